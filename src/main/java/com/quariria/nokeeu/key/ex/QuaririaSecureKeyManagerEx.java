/*
 * Entry point that forwards a command send to ExCommandBusiness, serialising callers on this
 * class's own lock.
 */
package com.quariria.nokeeu.key.ex;

import com.quariria.nokeeu.key.ex.command.ExCommandBusiness;
import com.quariria.nokeeu.key.ex.command.listener.ExCommandListener;

public class QuaririaSecureKeyManagerEx {

    public synchronized static void sendCommand(String vin, byte[] data, ExCommandListener listener) {
        ExCommandBusiness.sendCommand(vin, data, listener);
    }

}
