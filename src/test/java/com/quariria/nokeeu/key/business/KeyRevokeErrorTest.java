/*
 * Presents the SDK as initialized with a signed-in user through InitCache and AccountCache. It
 * then replaces the HTTP layer with a RequestHelper proxy lambda that decrypts the request's
 * parameters field through Resolver, records the keyId in it, and answers with a body holding code
 * 4012. KeyShareBusiness.keyRevoke must not report failure before the main looper is idled, and
 * afterwards it must report the server's code and message.
 */
package com.quariria.nokeeu.key.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.cache.InitCache;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;
import com.quariria.nokeeu.key.compat.stone.callback.VckRevokeCallback;
import com.quariria.nokeeu.key.components.implementation.http.RequestHelper;
import com.quariria.nokeeu.key.security.Resolver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An error code the key server answers reaches the caller's callback, code and message unchanged.
 * The server is stood in by the SDK's network proxy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyRevokeErrorTest {

    @After
    public void tearDown() {
        // setProxy is a static setter, so the proxy is cleared to keep it out of later tests in
        // the same JVM.
        RequestHelper.setProxy(null);
    }

    @Test
    public void serverErrorCodeReachesTheCallback() {
        // keyRevoke reads the context, init flag and user id from these shared caches, so they are
        // filled before the call.
        InitCache.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        InitCache.getInstance().setInit(true);
        AccountCache.getInstance().setUserId("user-1");
        // One-element arrays let the lambda and the anonymous callback write results that the test
        // method reads afterwards.
        final String[] revokedKeyId = {null};
        RequestHelper.setProxy((url, method, headers, body, callback) -> {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            // The parameters field is an encrypted string; decrypting it gives JSON that holds the
            // keyId.
            String parameters = Resolver.getInstance().decrypt(request.get("parameters").getAsString());
            revokedKeyId[0] = JsonParser.parseString(parameters).getAsJsonObject().get("keyId").getAsString();
            // The transport reports success; the error is carried only by the code and msg in the
            // body.
            callback.onSuccess(null, "{\"code\":4012,\"msg\":\"key already revoked\"}");
        });

        final VckException[] failure = {null};
        KeyShareBusiness.keyRevoke("key-7", "LSVAB2BM5KN123456", new VckRevokeCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(VckException e) {
                failure[0] = e;
            }
        });
        // Nothing has reached the callback yet, which shows the result is delivered later through
        // the main looper.
        assertNull(failure[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // The key id passed to keyRevoke must be the one sent in the encrypted parameters.
        assertEquals("key-7", revokedKeyId[0]);
        assertNotNull(failure[0]);
        assertEquals(4012, failure[0].getErrorCode());
        assertEquals("key already revoked", failure[0].getErrorMsg());
    }
}
