/*
 * Keeps one ParkingBusiness per vin through BaseMultiton. The manager itself is a singleton
 * created when the Holder class first loads.
 */
package com.quariria.nokeeu.key.park.business;

import com.quariria.nokeeu.key.framework.BaseMultiton;

public class ParkingBusinessManager extends BaseMultiton<ParkingBusiness> {
    private String nowVin = "";


    public static class Holder {
        private static ParkingBusinessManager holder = new ParkingBusinessManager();

        private Holder() {
        }
    }

    public static ParkingBusinessManager getInstance() {
        return Holder.holder;
    }

    public ParkingBusiness getParkingBusiness(String vin) {
        // nowVin must be set before super.get, so that generate builds a new entry for this vin
        // when the base class creates one.
        nowVin = vin;
        return super.get(nowVin);
    }

    @Override
    public ParkingBusiness generate() {
        return new ParkingBusiness(nowVin);
    }


}
