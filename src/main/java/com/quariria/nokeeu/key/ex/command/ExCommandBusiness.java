/*
 * Starts a new ExCommandSender for each command; the class lock covers only building and starting
 * it, not waiting for the reply.
 */
package com.quariria.nokeeu.key.ex.command;

import com.quariria.nokeeu.key.ex.command.listener.ExCommandListener;

public class ExCommandBusiness {


    public synchronized static void sendCommand(String vin, byte[] data, ExCommandListener listener) {
        new ExCommandSender().setVin(vin).setData(data).setListener(listener).start();
    }

}
