/*
 * Mutable holder for one vehicle control command: vin, command code, parameter, reason and result
 * bytes. Callers fill it through setters before handing it to the command path.
 */
package com.quariria.nokeeu.key.compat.stone.business.bean;

import com.quariria.nokeeu.key.tools.DKString;

/**
 * 车辆控制指令
 * 
 */
public class VckCommandBean {

    private String vin;

    private int command;

    /**
     * Defaults to -1 when setParameter is never called, so an unset parameter can be told apart
     * from an explicit 0.
     */
    private int parameter = -1;

    /**
     * The reason and result bytes default to 0 until set.
     */
    private byte reason = 0;

    private byte result = 0;

    public int getCommand() {
        return command;
    }

    public int getParameter() {
        return parameter;
    }

    public byte getReason() {
        return reason;
    }

    public byte getResult() {
        return result;
    }

    public String getVin() {
        return vin;
    }

    public void setCommand( int command ) {
        this.command = command;
    }

    public void setParameter( int parameter ) {
        this.parameter = parameter;
    }

    public void setReason( byte reason ) {
        this.reason = reason;
    }

    public void setResult( byte result ) {
        this.result = result;
    }

    public void setVin( String vin ) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // The vin is passed through DKString.captchaString instead of being printed raw, while the
        // other four fields are printed as plain numbers.
        return "VckCommandBean{" +
                "vin=" + DKString.captchaString(vin) +
                ", command=" + command +
                ", parameter=" + parameter +
                ", reason=" + reason +
                ", result=" + result +
                '}';
    }
}
