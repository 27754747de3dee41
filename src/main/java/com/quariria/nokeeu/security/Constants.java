/*
 * Holds the integer codes of the security layer: SDK result codes, a separate set of TA error
 * codes, auth type codes, and enums that pair names with integers. The two error sets overlap in
 * value but not in meaning. For example, 1 is ERROR_PARAMETER_WRONG in one set and
 * QuaririaTAErrorCode_Failure in the other, so a caller must know which set a code came from.
 */
package com.quariria.nokeeu.security;

public class Constants {

    /**
     * 0 means success here. Failures use 1 to 8 and a separate block starting at 9800.
     */
    public static final int ERROR_OK = 0;
    public static final int ERROR_PARAMETER_WRONG = 1;
    public static final int ERROR_FAILED = 2;
    public static final int ERROR_CERTIFICATE_NOT_EXIST = 3;
    public static final int ERROR_CSR_WRONG_PARAMETER = 4;
    public static final int ERROR_AUTH_NOT_READY = 5;
    public static final int ERROR_INVALID_COMMON_NAME = 6;
    public static final int ERROR_NON_REAL_DEVICE = 7;
    public static final int ERROR_DEVICE_UNLOCKED = 8;
    public static final int ERROR_UNKNOWN = 9800;
    public static final int ERROR_PARAMETER_LENGTH = 9801;
    public static final int ERROR_NO_DATA = 9802;
    public static final int ERROR_BUFFER_TOO_SMALL = 9803;
    public static final int ERROR_CERT_VERIFY = 9804;

    /**
     * The TA codes run from 0 to 26 without gaps and share 0 for success. Value 2 is a parameter
     * error here, while 2 in the set above is ERROR_FAILED.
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
    public static final int QuaririaTAErrorCode_Calc_Key_Material_Wrong = 19;
    public static final int QuaririaTAErrorCode_Key_Format_Wrong = 20;
    public static final int QuaririaTAErrorCode_FileSystem_Wrong = 21;
    public static final int QuaririaTAErrorCode_TrustKey_Sign = 22;
    public static final int QuaririaTAErrorCode_TrustKey_Non_Key = 23;
    public static final int QuaririaTAErrorCode_TrustKey_Expired = 24;
    public static final int QuaririaTAErrorCode_TrustKey_Invalid = 25;
    public static final int QuaririaTAErrorCode_TrustKey_Server_Sign = 26;

    public static final int QuaririaAuthTypeFingerPrint = 1;
    public static final int QuaririaAuthTypeMetaData = 2;

    /**
     * Here getType matches the enum's ordinal, from Unknow at 0 to Device at 6.
     */
    public enum QuaririaCertificateType {
        Unknow(0),
        Root(1),
        VehicleOEM(2),
        DeviceOEM(3),
        Vehicle(4),
        SeRoot(5),
        Device(6);

        private int type;

        QuaririaCertificateType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * getMode gives the key size in bits, 128 or 256.
     */
    public enum AESMode {
        AES_MODE_128(128),
        AES_MODE_256(256);

        private int mode;

        AESMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    /**
     * ordinal() gives 0, 1 and 2, while getAlgorithm gives 0, 3 and 8, so numeric codes must come
     * from getAlgorithm.
     */
    public enum Algorithm {
        ALGORITHM_INVALID(0),
        ALGORITHM_AES128_CBC_HMACSHA256(3),
        ALGORITHM_AES128_CBC_HMACSHA256_80(8);

        private int alg;

        Algorithm(int alg) {
            this.alg = alg;
        }

        public int getAlgorithm() {
            return alg;
        }
    }

    /**
     * getType gives 1 and 2, one more than the ordinal values 0 and 1.
     */
    public enum TrustKeyAuthType {
        Index(1),
        PlainText(2);


        private int type;

        TrustKeyAuthType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
