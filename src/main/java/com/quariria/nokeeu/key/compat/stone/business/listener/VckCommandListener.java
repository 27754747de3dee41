/*
 * Callbacks for the stages of a command described by a VckCommandBean: whether it was sent, that
 * it is executing, and how execution ended. Each failure callback carries a VckException, and
 * execution success also carries a list of integers.
 */
package com.quariria.nokeeu.key.compat.stone.business.listener;

import com.quariria.nokeeu.key.compat.stone.business.bean.VckCommandBean;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

import java.util.ArrayList;

public interface VckCommandListener {

    void onSendSuccess(VckCommandBean bean);

    void onSendFail(VckCommandBean bean, VckException vckException);

    void onExecuting(VckCommandBean bean);

    void onExecuteSuccess(VckCommandBean bean, ArrayList<Integer> arrayList);

    void onExecuteFailure(VckCommandBean bean, VckException exception);

}
