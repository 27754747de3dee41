/*
 * Process-wide multiton that gives one MultiConnect per string key, created on the first get
 * through generate.
 */
package com.quariria.nokeeu.key.multi;

import com.quariria.nokeeu.key.framework.BaseMultiton;

/**
 * 提供从模块管理类实例
 */
public class MultiConnectManger extends BaseMultiton<MultiConnect> {
    
    public static class Holder {
        private static MultiConnectManger holder = new MultiConnectManger();

        private Holder() {
        }
    }
    
    public static MultiConnectManger getInstance() {
        return Holder.holder;
    }
    
    /**
     * Returns a new MultiConnect whose slave map stays empty until startConnect runs.
     */
    @Override
    public MultiConnect generate() {
        return new MultiConnect();
    }
}
