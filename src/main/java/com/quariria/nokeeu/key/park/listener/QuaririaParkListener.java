package com.quariria.nokeeu.key.park.listener;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkInWarning;

import java.util.List;

/**
 * 泊车业务回调抽象类.
 */
public class QuaririaParkListener {

    /**
     * 泊车结束.
     * 携带了需要回调的泊车警告信息 {@link QuaririaParkInWarning}.
     *
     * @param warnings 泊车警告信息
     */
    public void onParkInComplete(List<QuaririaParkInWarning> warnings) {

    }

    /**
     * 实际出库完成.
     */
    public void onParkOutComplete() {

    }

    /**
     * 泊车操作暂停.
     *
     * @param exceptions 异常信息，同一时刻可能出现的异常层次错误
     */
    public void onParkPause(List<QuaririaException> exceptions) {

    }

    /**
     * 自检流程结束，将自检结果回调.
     *
     * @param isSuccess  自检结果好坏
     * @param exceptions 自检结果
     */
    public void onParkSelfCheckResult(int isSuccess, List<QuaririaException> exceptions) {

    }

    /**
     * 泊车过程出现错误终止，需要回收资源，退出.
     *
     * @param exceptions 异常信息，同一时刻可能出现的异常层次错误
     */
    public void onParkStop(List<QuaririaException> exceptions) {

    }

    /**
     * 接收到车机入库消息.
     */
    public void onReceiveParkIn() {

    }

    /**
     * 接收到车机入库消息，并携带点火结果.
     *
     * @param result 蓝牙启动发动机的结果.
     */
    @Deprecated
    public void onReceiveParkIn(int result) {

    }

    /**
     * 根据点火结果，通知APP是否继续出库.
     *
     * @param success    点火结果，true就是点火成功
     * @param exceptions 点火失败，回调对应错误内容
     */
    public void onStartParkOutResult(boolean success, List<QuaririaException> exceptions) {

    }
}
