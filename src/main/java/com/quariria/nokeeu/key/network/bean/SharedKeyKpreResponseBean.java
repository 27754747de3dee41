/*
 * Serializable holder for a response carrying a kpre string, its vin and vckLength.
 */
package com.quariria.nokeeu.key.network.bean;

import java.io.Serializable;

public class SharedKeyKpreResponseBean implements Serializable {

    public String kpre;
    public String vin;
    public int vckLength;
}
