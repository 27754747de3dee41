// Stand-in for the OSS object storage (plain local replacement, loopback only): PutObject and GetObject as the
// OSS SDK sends them to a custom domain bound to one bucket (localhost: /key, signed as /bucket/key).
package com.quariria.stub.oss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The object storage the app puts avatars into, one bucket under its own domain. The SDK addresses an IP endpoint only
 * with a Host header of the client's configuration, which the app sets none of, so the endpoint is named localhost:
 * the SDK takes a name that is not OSS's own for a custom domain bound to the bucket. A put is signed as OSS signs requests ("OSS keyId:signature",
 * the HMAC-SHA1 of verb, Content-MD5, Content-Type, Date, the x-oss- headers and /bucket/key with the key's
 * secret) and carries the key's x-oss-security-token; it is taken only when {@link Keys} knows that key with that
 * token, and the bytes are kept under the key (200 with an ETag). Refusals answer OSS's error XML: 403
 * InvalidAccessKeyId, 403 SignatureDoesNotMatch. A get answers the kept bytes, else 404 NoSuchKey.
 * <pre>
 *   ObjectStorage storage = new ObjectStorage("bucket", keys).start();
 *   storage.baseUrl();   // "http://localhost:PORT": the endpoint (Constant.URL.ossUrl); an object is at baseUrl/key
 * </pre>
 */
public final class ObjectStorage {

    /** The credentials handed out for the storage. */
    public interface Keys {
        /** The secret of an access key handed out with that security token and not expired; null if none. */
        String secret(String accessKeyId, String securityToken);
    }

    private record StoredObject(byte[] bytes, String type, String etag) {
    }

    private final String bucket;
    private final Keys keys;
    private final Map<String, StoredObject> objects = new HashMap<>();  // key -> object
    private final List<String> requests = new ArrayList<>();
    private HttpServer http;

    public ObjectStorage(String bucket, Keys keys) {
        this.bucket = bucket;
        this.keys = keys;
    }

    public synchronized ObjectStorage start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The endpoint, without a trailing "/". */
    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    /** The bytes kept under a key; null if none. */
    public synchronized byte[] object(String key) {
        StoredObject o = objects.get(key);
        return o == null ? null : o.bytes;
    }

    /** The requests received, oldest first, as "METHOD /key STATUS". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        byte[] in = ex.getRequestBody().readAllBytes();
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        int status;
        synchronized (this) {
            // Every method but PUT is answered as a GET here; OSS handles DELETE, HEAD and the
            // others each in its own way.
            status = "PUT".equals(ex.getRequestMethod()) ? put(ex, key, in) : get(ex, key);
            requests.add(ex.getRequestMethod() + " /" + key + " " + status);
        }
    }

    private int put(HttpExchange ex, String key, byte[] in) throws IOException {
        String authorization = header(ex, "Authorization");
        int colon = authorization.indexOf(':');
        String keyId = authorization.startsWith("OSS ") && colon > 0 ? authorization.substring(4, colon) : "";
        String secret = keys.secret(keyId, header(ex, "x-oss-security-token"));
        if (secret == null) return error(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        // The Date header is signed but its age is not checked; OSS refuses a request too far from
        // its own clock.
        if (!sign(secret, canonical(ex, "/" + bucket + "/" + key)).equals(authorization.substring(colon + 1)))
            return error(ex, 403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
        // The body's MD5 becomes the ETag, but a Content-MD5 header is only signed, never checked
        // against the body as OSS does.
        String etag = "\"" + HexFormat.of().withUpperCase().formatHex(digest(in)) + "\"";
        objects.put(key, new StoredObject(in, header(ex, "Content-Type"), etag));
        ex.getResponseHeaders().set("ETag", etag);
        return send(ex, 200, "", new byte[0]);
    }

    private int get(HttpExchange ex, String key) throws IOException {
        StoredObject o = objects.get(key);
        if (o == null) return error(ex, 404, "NoSuchKey", "The specified key does not exist.");
        ex.getResponseHeaders().set("ETag", o.etag);
        return send(ex, 200, o.type, o.bytes);
    }

    /** Verb, Content-MD5, Content-Type, Date, the x-oss- headers (lower case, sorted) and the resource, a line each. */
    private static String canonical(HttpExchange ex, String resource) {
        StringBuilder s = new StringBuilder(ex.getRequestMethod()).append('\n');
        for (String name : new String[]{"Content-MD5", "Content-Type", "Date"}) s.append(header(ex, name)).append('\n');
        Map<String, String> oss = new TreeMap<>();
        ex.getRequestHeaders().forEach((k, v) -> {
            if (k.toLowerCase().startsWith("x-oss-")) oss.put(k.toLowerCase(), v.get(0).trim());
        });
        oss.forEach((k, v) -> s.append(k).append(':').append(v).append('\n'));
        return s.append(resource).toString();
    }

    private static String sign(String secret, String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(byte[] in) {
        try {
            return MessageDigest.getInstance("MD5").digest(in);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static int error(HttpExchange ex, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id") + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n";
        return send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        if (!type.isEmpty()) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        return status;
    }
}
