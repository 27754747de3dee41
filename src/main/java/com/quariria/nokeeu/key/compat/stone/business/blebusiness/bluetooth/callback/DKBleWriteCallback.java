package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback;

/**
 * desc: 蓝牙发送数据回调
 */
public interface DKBleWriteCallback {

    /*发送结果*/
    void onWriteResult(boolean isSucc,byte[] data, String failReason);

}
