// Stand-in for the vehicle's BLE key module (Robolectric runs and tests only): the vehicle's side of the
// trust-key session, laid out as the key SDK's SecurityEngineImpl writes it.
package com.quariria.stub.vehicle;

import com.quariria.nokeeu.security.QuaririaTrustKey;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One authenticated session. The phone opens it with authType(1) | keyId length(1) | keyId | na(16) |
 * ephemeral P-256 key(65) | ECDSA signature by its device key; the vehicle answers errorCode(2) | nb(16) |
 * ephemeral key(65) | ECDSA signature of na | nb | key by the vehicle key. From the ECDH secret,
 * HMAC-SHA256(secret, label | na | nb): label 1 = AES-128 key and the phone's IV, 2 = the vehicle's IV,
 * 3 = HMAC key. Packets: algorithm(1) | counter(4) | AES-128-CBC with 0x80 padding | HMAC-SHA256 of all
 * before, cut to 10 bytes for algorithm 8.
 */
final class VehicleSession {

    static final int NONCE = 16, POINT = 65;
    private static final SecureRandom RANDOM = new SecureRandom();

    final QuaririaTrustKey key;
    final byte[] answer;
    private final byte[] aesKey, phoneIv, vehicleIv, hmacKey;
    private byte algorithm = 3;
    private int counter;

    VehicleSession(QuaririaTrustKey key, byte[] na, byte[] phonePoint, KeyPair vehicleKey) throws GeneralSecurityException {
        this.key = key;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(((ECPublicKey) vehicleKey.getPublic()).getParams());
        KeyPair ephemeral = generator.generateKeyPair();
        byte[] nb = new byte[NONCE];
        RANDOM.nextBytes(nb);
        byte[] point = point((ECPublicKey) ephemeral.getPublic());
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(publicKey(phonePoint, vehicleKey), true);
        byte[] secret = agreement.generateSecret();
        byte[] first = hmac(secret, concat(new byte[]{1}, na, nb));
        aesKey = Arrays.copyOf(first, 16);
        phoneIv = Arrays.copyOfRange(first, 16, 32);
        vehicleIv = Arrays.copyOf(hmac(secret, concat(new byte[]{2}, na, nb)), 16);
        hmacKey = hmac(secret, concat(new byte[]{3}, na, nb));
        answer = concat(new byte[2], nb, point, sign(vehicleKey.getPrivate(), concat(na, nb, point)));
    }

    /** The answer refusing an authentication: the error code, the rest of the layout left empty. */
    static byte[] refusal(int errorCode) {
        return ByteBuffer.allocate(2 + NONCE + POINT + 1).putShort((short) errorCode).array();
    }

    /** The plain data of a phone packet, or null when its MAC or padding is wrong. */
    byte[] decrypt(byte[] packet) throws GeneralSecurityException {
        int macSize = packet.length == 0 ? 0 : macSize(packet[0]);
        if (packet.length < 5 + 16 + macSize) {
            return null;
        }
        byte[] body = Arrays.copyOf(packet, packet.length - macSize);
        if (!MessageDigest.isEqual(Arrays.copyOfRange(packet, body.length, packet.length), mac(packet[0], body))) {
            return null;
        }
        algorithm = packet[0];
        byte[] plain = aes(Cipher.DECRYPT_MODE, phoneIv, Arrays.copyOfRange(body, 5, body.length));
        int end = plain.length - 1;
        while (end > 0 && plain[end] != (byte) 0x80) {
            end--;
        }
        return end <= 0 ? null : Arrays.copyOf(plain, end);
    }

    /** A packet for the phone, in the algorithm the phone last used. */
    byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        byte[] padded = Arrays.copyOf(plain, (plain.length / 16 + 1) * 16);
        padded[plain.length] = (byte) 0x80;
        byte[] body = concat(ByteBuffer.allocate(5).put(algorithm).putInt(++counter).array(), aes(Cipher.ENCRYPT_MODE, vehicleIv, padded));
        return concat(body, mac(algorithm, body));
    }

    private byte[] aes(int mode, byte[] iv, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    private byte[] mac(byte algorithm, byte[] body) throws GeneralSecurityException {
        return Arrays.copyOf(hmac(hmacKey, body), macSize(algorithm));
    }

    private static int macSize(byte algorithm) {
        return algorithm == 8 ? 10 : 32;
    }

    static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    static byte[] sign(PrivateKey key, byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    static boolean verify(PublicKey key, byte[] data, byte[] signed) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(key);
            signature.update(data);
            return signature.verify(signed);
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    /** A public key from its 65-byte uncompressed point, on the curve of the vehicle's key. */
    static ECPublicKey publicKey(byte[] point, KeyPair curveOf) throws GeneralSecurityException {
        ECPoint w = new ECPoint(new BigInteger(1, Arrays.copyOfRange(point, 1, 33)), new BigInteger(1, Arrays.copyOfRange(point, 33, 65)));
        return (ECPublicKey) KeyFactory.getInstance("EC")
                .generatePublic(new ECPublicKeySpec(w, ((ECPublicKey) curveOf.getPublic()).getParams()));
    }

    /** The 65-byte uncompressed point of a P-256 public key. */
    static byte[] point(ECPublicKey key) {
        byte[] out = new byte[POINT];
        out[0] = 0x04;
        byte[] x = key.getW().getAffineX().toByteArray(), y = key.getW().getAffineY().toByteArray();
        System.arraycopy(x, Math.max(0, x.length - 32), out, 1 + Math.max(0, 32 - x.length), Math.min(32, x.length));
        System.arraycopy(y, Math.max(0, y.length - 32), out, 33 + Math.max(0, 32 - y.length), Math.min(32, y.length));
        return out;
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
