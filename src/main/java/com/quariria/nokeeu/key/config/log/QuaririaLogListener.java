package com.quariria.nokeeu.key.config.log;

import com.quariria.nokeeu.key.compat.stone.VckLogProxy;

/**
 * 日志监听
 */
public interface QuaririaLogListener extends VckLogProxy {
}
