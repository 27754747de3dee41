/*
 * Checks the headers on the requests the stub server received after a login: the user id and
 * access token of the session, and a signature the test recomputes on its own. signature()
 * rebuilds the signed string from the received body and two headers. It signs that string with the
 * key the server stored for the account. A match therefore shows the app used the same fields,
 * order and key. The login request itself must carry an empty signature header.
 */
package com.quariria.nokey.account

import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps.PHONE
import com.quariria.nokey.account.AccountSteps.mine
import com.quariria.stub.server.StubServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * J38: the requests the server receives carry the headers the interceptors compute: the session's user and token, and a
 * signature, HMAC-SHA256 with the key the login handed out, of the body's top-level fields with timestamp and nonce.
 */
@RunWith(AndroidHost::class)
class SigningTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    /**
     * Header names are matched ignoring case; first throws when the header is absent, which fails
     * the test.
     */
    private fun StubServer.Received.header(name: String) = headers.entries.first { it.key.equals(name, true) }.value

    private fun signature(request: StubServer.Received, key: ByteArray): String {
        // A blank body is signed as an empty object, which leaves only timestamp and nonce in the
        // signed string.
        val body = if (request.body.isBlank()) JSONObject() else JSONObject(request.body)
        // sortedMapOf keeps keys in natural string order, so the joined string lists the fields
        // alphabetically, whatever order the body used.
        val fields = sortedMapOf("timestamp" to request.header("X-Nokey-Timestamp"), "nonce" to request.header("X-Nokey-Nonce"))
        // Nested objects and arrays contribute an empty value, and scalars their string form. For
        // example, body {"b":1,"a":{"x":2}} with timestamp t and nonce n gives
        // a=&b=1&nonce=n&timestamp=t.
        body.keys().forEach { k -> fields[k] = body.get(k).let { if (it is JSONObject || it is JSONArray) "" else it.toString() } }
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
        // The MAC covers the UTF-8 bytes of the joined string, and the result is compared as
        // standard Base64.
        return Base64.getEncoder().encodeToString(mac.doFinal(fields.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray()))
    }

    @Test
    fun requestsAreSignedWithTheSessionKey() {
        app.start()
        app.login(PHONE)
        mine(app)
        val account = app.server.account(PHONE)!!
        // The server stores the account's key as Base64; decoding it gives the raw HMAC key.
        val key = Base64.getDecoder().decode(account["signKey"] as String)
        assertEquals("", app.server.received("user/a/v6/login").single().header("X-Nokey-Signature"))
        // the app's own service and the jsbridge one
        for (path in listOf("user/a/v1/queryUserInfo", "vehicle/a/v7/list")) {
            // Each wait takes the last request on that path, since the pages' calls may land after
            // mine returns.
            val request = app.waitFor { app.server.received(path).lastOrNull() }
            assertEquals(account["userId"], request.header("X-Nokey-UserId"))
            assertTrue(request.header("X-Nokey-AccessToken").isNotEmpty())
            // The path serves as the assertion message, so a failure names the request that was
            // signed differently.
            assertEquals(path, signature(request, key), request.header("X-Nokey-Signature"))
        }
    }
}
