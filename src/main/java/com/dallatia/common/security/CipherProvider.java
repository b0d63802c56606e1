package com.dallatia.common.security;

import android.content.Context;
import android.text.TextUtils;

import java.security.Key;
import java.security.SecureRandom;

import crypto.CipherException;

/**
 * Hands out the app's ciphers. getCipher gives the cipher of the app's own secrets: AES-GCM
 * (AesGcmCipher) under a random key made on first use and kept in EncryptionPrefs.
 * getSimpleCipher gives AesGcmCipher, for data encrypted under a password the caller gives.
 */
public final class CipherProvider {

    private static final String ENCRYPT_MODE = "AES_GCM";
    private static final String KEY_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static CipherBase appCipher;

    private CipherProvider() {
    }

    public static synchronized CipherBase getCipher(Context context) {
        if (appCipher == null) {
            EncryptionPrefs prefs = EncryptionPrefs.getInstance(context);
            String key = prefs.getEncryptedKey();
            if (TextUtils.isEmpty(key)) {
                key = generateRandomKey(32);
                prefs.saveEncryptedKey(key);
                prefs.saveEncryptMode(ENCRYPT_MODE);
            }
            appCipher = new AppCipher(key);
        }
        return appCipher;
    }

    public static AesGcmCipher getSimpleCipher() {
        return new AesGcmCipher();
    }

    /**
     * A random key of the given length, of letters and digits.
     */
    public static String generateRandomKey(int length) {
        StringBuilder key = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    private static final class AppCipher extends CipherBase {
        private final AesGcmCipher aesGcmCipher = new AesGcmCipher();

        AppCipher(String key) {
            super(key);
        }

        @Override
        public String decrypt(String encryptedBase64String) throws CipherException {
            if (TextUtils.isEmpty(encryptedBase64String)) {
                throw new CipherException("nothing to decrypt");
            }
            try {
                return aesGcmCipher.decrypt(keyName, encryptedBase64String);
            } catch (RuntimeException e) {
                throw new CipherException(e);
            }
        }

        @Override
        public String encrypt(String plaintext) throws CipherException {
            return aesGcmCipher.encrypt(keyName, plaintext);
        }

        @Override
        protected Key getAesKey() throws CipherException {
            throw new CipherException("the key is derived for each message");
        }
    }
}
