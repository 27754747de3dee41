/*
 * Two checks on a vehicle's key security policy value: isTrustKey matches 4 and isPKI matches 2,
 * and both return false for a null property.
 */
package com.quariria.nokeeu.key.business.connect;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;

public class ConnectTool {

    public static boolean isTrustKey(QuaririaVehicleProperty vehicleProperty) {
        return vehicleProperty != null
                && vehicleProperty.getVehicleSecureKeyPolicy()
                == 4;
    }

    public static boolean isPKI(QuaririaVehicleProperty vehicleProperty) {
        return vehicleProperty != null
                && vehicleProperty.getVehicleSecureKeyPolicy()
                == 2;
    }
}
