/*
 * Mutable setting for one vehicle: a vin, an int type and an on/off flag. The constructor sets all
 * three, and the setters can change them afterwards.
 */
package com.quariria.nokeeu.key.compat.stone.business.bean;

import com.google.gson.Gson;

/**
 * 车辆状态配置
 *
 * 
 */
public class VckSetupBean {

    private String vin;

    private int type;

    private boolean isOpen;

    /**
     * 车辆控制指令参数
     *
     * @param vin    车辆vin码
     * @param type   车辆控制指令参数
     * @param isOpen true-开启、false-关闭
     */
    public VckSetupBean( String vin, int type, boolean isOpen ) {
        this.vin = vin;
        this.type = type;
        this.isOpen = isOpen;
    }

    public int getType() {
        return type;
    }

    public String getVin() {
        return vin;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen( boolean open ) {
        isOpen = open;
    }

    public void setType( int type ) {
        this.type = type;
    }

    public void setVin( String vin ) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Serializes with a new Gson on each call using the field names, for example
        // {"vin":"A1","type":2,"isOpen":true}. By Gson's default, a null vin is left out of the
        // output.
        return new Gson().toJson( this );
    }
}
