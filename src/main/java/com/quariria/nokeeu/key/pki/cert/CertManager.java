/*
 * Checks which certificates the TA helper holds for a vehicle and returns the device certificate's
 * bytes. Each has* method makes one loadCertificate call and treats a certificate as present only
 * when the result succeeds, its error code is not -3 and it carries data. hasBaseCert chains three
 * of these checks. The class also defines the numeric error codes used with the TA.
 */
package com.quariria.nokeeu.key.pki.cert;

import com.quariria.nokeeu.key.pki.bean.DigitalCert;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

public class CertManager {
    private static final String TAG = "CertManager";

    /**
     * Returns an empty array, never null, when loading fails. On success the data is cast to
     * byte[], and any other data type throws ClassCastException.
     */
    public static byte[] getDeviceCert(String vin) {
        TAResult result = DKTAHelper.getInstance().loadCertificate(vin, DigitalCert.CERT_TYPE_DEVICE);
        if (result.isSuccess()) {
            return (byte[]) result.getResData();
        }

        return new byte[0];
    }

    /**
     * Checks in a fixed order, root, then vehicle OEM, then device OEM, and && stops at the first
     * missing one. At most three loadCertificate calls are made.
     */
    public static boolean hasBaseCert(String vin) {
        return hasRootCert(vin) && hasVehicleOEMCert(vin) && hasDeviceOEMCert(vin);
    }

    public static boolean hasDeviceCert(String vin) {
        TAResult result = DKTAHelper.getInstance().loadCertificate(vin, DigitalCert.CERT_TYPE_DEVICE);
        // A result counts as missing if its error code is -3, even when isSuccess is true, or if
        // it has no data. The same test is repeated in every has* method.
        if (result.getErrorCode() != -3 && result.isSuccess() && result.getResData() != null) {
            return true;
        }
        return false;
    }

    private static boolean hasDeviceOEMCert(String vin) {
        TAResult result = DKTAHelper.getInstance().loadCertificate(vin, DigitalCert.CERT_TYPE_DEVICE_OEM);
        if (result.getErrorCode() != -3 && result.isSuccess() && result.getResData() != null) {
            return true;
        }
        return false;
    }

    private static boolean hasRootCert(String vin) {
        TAResult result = DKTAHelper.getInstance().loadCertificate(vin, DigitalCert.CERT_TYPE_ROOT);
        if (result.getErrorCode() != -3 && result.isSuccess() && result.getResData() != null) {
            return true;
        }
        return false;
    }

    public static boolean hasSERootCert(String vin) {
        TAResult result = DKTAHelper.getInstance().loadCertificate(vin, DigitalCert.CERT_TYPE_SE_ROOT);
        if (result.getErrorCode() != -3 && result.isSuccess() && result.getResData() != null) {
            return true;
        }
        return false;
    }

    public static boolean hasVehicleCert(String vin) {
        TAResult result = DKTAHelper.getInstance().loadCertificate(vin, DigitalCert.CERT_TYPE_VEHICLE);
        if (result.getErrorCode() != -3 && result.isSuccess() && result.getResData() != null) {
            return true;
        }
        return false;
    }

    private static boolean hasVehicleOEMCert(String vin) {
        TAResult result = DKTAHelper.getInstance().loadCertificate(vin, DigitalCert.CERT_TYPE_VEHICLE_OEM);
        if (result.getErrorCode() != -3 && result.isSuccess() && result.getResData() != null) {
            return true;
        }
        return false;
    }

    /**
     * TA error codes run from 0 to 18. Their numbers overlap with the ERROR_ set below; for
     * example 1 means Failure here but PARAMETER_WRONG there. A code can only be read correctly if
     * you know which set it came from.
     */
    public static final int QuaririaTAErrorCode_OK = 0;
    public static final int QuaririaTAErrorCode_Failure = 1;
    public static final int QuaririaTAErrorCode_Parameter_Wrong = 2;
    public static final int QuaririaTAErrorCode_Cert_Verify_Fail = 3;
    public static final int QuaririaTAErrorCode_Cert_PEM_Wrong = 4;
    public static final int QuaririaTAErrorCode_SQLLITE_Wrong = 5;
    public static final int QuaririaTAErrorCode_KeyStore_Wrong = 6;
    public static final int QuaririaTAErrorCode_Decrypt_Wrong = 7;
    public static final int QuaririaTAErrorCode_Encrypt_Wrong = 8;
    public static final int QuaririaTAErrorCode_Decompose_Packet_Wrong = 9;
    public static final int QuaririaTAErrorCode_Store_Ephemeral_Pubkey_Wrong = 10;
    public static final int QuaririaTAErrorCode_Signature_Verify_Wrong = 11;
    public static final int QuaririaTAErrorCode_Set_Local_Env_Wrong = 12;
    public static final int QuaririaTAErrorCode_Gen_Local_KeyPair_Wrong = 13;
    public static final int QuaririaTAErrorCode_Gen_Local_Signature_Wrong = 14;
    public static final int QuaririaTAErrorCode_Compose_Packet_Wrong = 15;
    public static final int QuaririaTAErrorCode_Get_KeyStore_PubKey_Wrong = 16;
    public static final int QuaririaTAErrorCode_Create_CSR_Wrong = 17;
    public static final int QuaririaTAErrorCode_Get_Cert_Info_Wrong = 18;

    public static final int ERROR_OK = 0;
    public static final int ERROR_PARAMETER_WRONG = 1;
    public static final int ERROR_FAILED = 2;
    public static final int ERROR_CERTIFICATE_NOT_EXIST = 3;
    public static final int ERROR_CSR_WRONG_PARAMETER = 4;
    public static final int ERROR_AUTH_NOT_READY = 5;
    public static final int ERROR_INVALID_COMMON_NAME = 6;

    /**
     * Each following code adds one to the previous: PARAMETER_LENGTH is 9801, NO_DATA 9802,
     * BUFFER_TOO_SMALL 9803 and CERT_VERIFY 9804.
     */
    public static final int ERROR_UNKNOWN = 9800;
    public static final int ERROR_PARAMETER_LENGTH = ERROR_UNKNOWN + 1;
    public static final int ERROR_NO_DATA = ERROR_PARAMETER_LENGTH + 1;
    public static final int ERROR_BUFFER_TOO_SMALL = ERROR_NO_DATA + 1;
    public static final int ERROR_CERT_VERIFY = ERROR_BUFFER_TOO_SMALL + 1;
}
