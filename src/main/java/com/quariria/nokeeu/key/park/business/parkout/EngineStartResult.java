package com.quariria.nokeeu.key.park.business.parkout;

/**
 * <p >启动的失败原因<p/>
 */
public @interface EngineStartResult {
}
