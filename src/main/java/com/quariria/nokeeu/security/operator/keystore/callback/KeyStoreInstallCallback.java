/*
 * Callback for keystore setup, reporting either the resulting TAAbility or a TAException.
 */
package com.quariria.nokeeu.security.operator.keystore.callback;

import com.quariria.nokeeu.security.operator.TAAbility;
import com.quariria.nokeeu.security.operator.exception.TAException;

public interface KeyStoreInstallCallback {
    void onPublicKeyGenerated(TAAbility ability);

    void onError(TAException e);
}
