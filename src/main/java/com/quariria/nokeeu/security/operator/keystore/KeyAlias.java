/*
 * Holds the fixed keystore alias used for the imported secret key.
 */
package com.quariria.nokeeu.security.operator.keystore;

public class KeyAlias {

    /**
     * 需导入到安全可信应用的子密钥别名
     */
    public static final String IMPORTED_KEY_ALIAS = "QuariRiaImportedSecretKeyAlias";
}
