/*
 * Compile-time settings: the SDK security type this build uses, and boxed true and false flags for
 * code that needs Boolean objects.
 */
package app.keys.config;

import com.quariria.nokeeu.key.sdk.SDKFeature;

public final class KeyConfig {

    public static final SDKFeature.FEATURE_SECURITY_TYPE SECURITY_TYPE = SDKFeature.FEATURE_SECURITY_TYPE.QuariRiaTA_TRUST_KEY;

    public static final Boolean ENABLED = true;
    public static final Boolean DISABLED = false;

}
