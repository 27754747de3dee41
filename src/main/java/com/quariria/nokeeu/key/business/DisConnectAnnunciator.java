/*
 * Thread that waits on a private mutex until release() notifies it or five seconds pass, then
 * calls the disconnect callback if one is set.
 */
package com.quariria.nokeeu.key.business;

/**
 * 断开连接时 广播断开结果
 */
public class DisConnectAnnunciator extends Thread {

    private final Object mutex = new Object();
    private DisConnectCallBack disConnectCallBack;

    public void release() {
        synchronized (mutex) {
            // A notify sent before run() begins waiting is not kept, so that call still ends only
            // at the timeout.
            mutex.notify();
        }
    }

    @Override
    public void run() {
        super.run();
        synchronized (mutex) {
            try {
                mutex.wait(5000);           // 等待5秒后没有结果返回,则返回结果
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (disConnectCallBack != null) {
                disConnectCallBack.onDisConnectResult();
            }
        }
    }

    public void setDisConnectCallBack(DisConnectCallBack disConnectCallBack) {
        this.disConnectCallBack = disConnectCallBack;
    }

    public interface DisConnectCallBack {
        void onDisConnectResult();
    }
}
