/*
 * Public parking entry point for one vehicle. It gets a ParkingBusiness from the
 * ParkingBusinessManager singleton, keyed by the vehicle property's sn, and forwards each call to
 * it. Set the listener before enabling park-in or park-out, because until then events go to a
 * default listener.
 */
package com.quariria.nokeeu.key.park;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.park.business.ParkingBusiness;
import com.quariria.nokeeu.key.park.business.ParkingBusinessManager;
import com.quariria.nokeeu.key.park.listener.QuaririaParkListener;

public class QuaririaParkManager {
    private ParkingBusiness parkingBusiness;

    public QuaririaParkManager(QuaririaVehicleProperty vehicleProperty) {

        ParkingBusinessManager instance = ParkingBusinessManager.getInstance();
        parkingBusiness = instance.getParkingBusiness(vehicleProperty.getSn());

    }


    public void setEffectivelyTouching(boolean isEnable) {
        parkingBusiness.setEffectivelyTouching(isEnable);
    }



    public void setParkListener(QuaririaParkListener listener) {
        parkingBusiness.setParkListener(listener);
    }

    /**
     * Starts park-in: sets device status 1, starts sending phone-side data, then starts the
     * self-check.
     */
    public void enableParkIn() {
        parkingBusiness.enableParkingIn();
    }

    public void cancelPark() {
        parkingBusiness.cancelPark();
    }

    /**
     * Ignored once a direction has been chosen. The first accepted call also starts the park-out
     * self-check.
     */
    public void setParkOutDirection(int direction) {
        parkingBusiness.setParkOutDirection(direction);
    }

    public void parkOut() {
        parkingBusiness.parkingOut();

    }

}
