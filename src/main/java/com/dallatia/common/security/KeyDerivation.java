package com.dallatia.common.security;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * PBKDF2 (RFC 8018) over a raw byte password with the given HMAC.
 */
final class KeyDerivation {

    private KeyDerivation() {
    }

    static byte[] pbkdf2(String hmacAlgorithm, byte[] password, byte[] salt, int iterations, int keyLength)
            throws GeneralSecurityException {
        Mac mac = Mac.getInstance(hmacAlgorithm);
        mac.init(new SecretKeySpec(password, hmacAlgorithm));
        int hashLength = mac.getMacLength();
        byte[] out = new byte[keyLength];
        int blocks = (keyLength + hashLength - 1) / hashLength;
        for (int block = 1; block <= blocks; block++) {
            mac.update(salt);
            mac.update(new byte[]{(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
            byte[] u = mac.doFinal();
            byte[] t = u.clone();
            for (int i = 1; i < iterations; i++) {
                u = mac.doFinal(u);
                for (int j = 0; j < t.length; j++) {
                    t[j] ^= u[j];
                }
            }
            int offset = (block - 1) * hashLength;
            System.arraycopy(t, 0, out, offset, Math.min(hashLength, keyLength - offset));
        }
        return out;
    }
}
