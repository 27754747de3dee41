/*
 * Stores a list of downloaded certificates for one key one at a time through the TA helper, then
 * reports the overall outcome once through the callback. Each item is turned into a DigitalCert
 * and handed to storeCertificate. The first failure stops the loop, and its error code and message
 * are passed to onError.
 */
package com.quariria.nokeeu.key.pki.cert;

import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.implementation.http.bean.CertItemBean;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.pki.bean.DigitalCert;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.util.List;

public class CertInstaller {
    private static final String TAG = "CertInstaller";

    public void installCert(String carKey, List<CertItemBean> certItemBeans,  QuaririaCallback quaririaCallback) {
        // Stays true for an empty list, so an empty list reports onSuccess without storing
        // anything.
        boolean install = true;

        // Starts as a default exception so the object is never null; on the failure path it is
        // always replaced before use.
        QuaririaException exception = new QuaririaException();

        for (CertItemBean certEntity : certItemBeans) {
            LogUtils.d(TAG, String.valueOf(certEntity));

            final TAResult taResult = DKTAHelper.getInstance().storeCertificate(carKey, DigitalCert.loadFrom(certEntity));
            if (!taResult.isSuccess()) {
                install = false;
                exception = new QuaririaException(taResult.getErrorCode(), taResult.getErrorMsg());
                // Stops at the first failed store. Certificates stored earlier in the loop are
                // kept, since no rollback happens here.
                break;
            }
        }

        if (install) {
            quaririaCallback.onSuccess();
        } else {
            quaririaCallback.onError(exception);
        }

    }

}
