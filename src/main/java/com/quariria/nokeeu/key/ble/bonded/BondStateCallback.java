/*
 * Callback class whose bond-state result method does nothing unless a subclass overrides it.
 */
package com.quariria.nokeeu.key.ble.bonded;

public class BondStateCallback {

    public void onBondStateResult(@BleBondState int state){

    }
}
