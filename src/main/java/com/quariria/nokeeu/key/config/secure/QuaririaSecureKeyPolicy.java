package com.quariria.nokeeu.key.config.secure;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Energy Saving Key安全签名策略：
 * <p>
 * 1）SYMMETRIC_ENCRYPTION：    APP与TSP间以对称秘钥加密，APP与车端/外设间以对称秘钥加密，所有秘钥为TSP托管
 * 2）ASYMMETRIC_ENCRYPTION：   APP与TSP间以对称秘钥加密，APP与车端/外设间以非对称秘钥加密，APP证书为TSP托管
 * 3）NONE：                    不要安全码
 * 4）TRUSTKEY：                APP与TSP间非对称加密，APP与车端以对称秘钥加密，APP秘钥为TSP托管
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaSecureKeyPolicy {
    /**
     * 不要安全码
     */
    int NONE = 0x03;
    /**
     * 1. APP_TSP_SYMMETRIC_ENCRYPTION：    APP与TSP间以对称秘钥加密，APP与车端/外设间以对称秘钥加密，所有秘钥为TSP托管
     */
    int SYMMETRIC_ENCRYPTION = 0x01;
    /**
     * 2. APP_TSP_ASYMMETRIC_ENCRYPTION：   APP与TSP间以对称秘钥加密，APP与车端/外设间以非对称秘钥加密，APP证书为TSP托管
     */
    int ASYMMETRIC_ENCRYPTION = 0x02;
    /**
     * 4. APP_TSP_DECRYPTION_TRUST_KEY：    APP与TSP间非对称加密，APP与车端以对称秘钥加密，APP秘钥为TSP托管
     */
    int TRUSTKEY = 0x04;
}
