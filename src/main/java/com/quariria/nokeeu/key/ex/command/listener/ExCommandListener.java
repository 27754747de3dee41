package com.quariria.nokeeu.key.ex.command.listener;

import com.quariria.nokeeu.key.ex.command.ExCommandResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * Base listener with empty callbacks, so a subclass overrides only the events it needs; a callback
 * it leaves alone does nothing.
 */
public class ExCommandListener {
    /**
     * 发送指令成功时调用
     * @param response
     */
    public void onSendSuccess(ExCommandResponse response) {

    }

    /**
     * 发送指令失败时调用
     * @param response
     * @param ex
     */
    public void onSendFail(ExCommandResponse response, QuaririaException ex) {

    }

    /**
     * 发送指令成功，执行指令时调用
     * @param response
     * @param ex
     */
    public void onResult(ExCommandResponse response, QuaririaException ex) {

    }
}
