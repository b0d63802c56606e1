/*
 * Encrypts and decrypts strings with AES-GCM under a 256-bit key that PBKDF2 with HmacSHA256
 * derives from a key string and a random 32-byte salt. encrypt(key, text) draws a fresh salt and
 * 12-byte IV, derives the key, encrypts the UTF-8 bytes, moves the 16-byte tag that Cipher appends
 * to behind the IV, and Base64-encodes the result without line breaks. decrypt(key, text) undoes
 * this by fixed offsets, reattaching the tag to the ciphertext as Cipher expects before decrypting
 * with the key derived from the stored salt.
 */
package com.dallatia.common.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypto.CipherException;

/**
 * 使用AES-GCM算法 加解密
 * 数据格式: salt(32) + 密文 + iv(12) + tag(16)
 */
public final class AesGcmCipher extends CipherBase {

    private static final String TAG = "SimpleAesGcmcipher";
    /**
     * Sums to 10096 rounds, and both directions derive with it, so changing it makes earlier
     * output undecryptable.
     */
    private static final int PBKDF2_ITERATIONS = 6100 + 3996;

    public AesGcmCipher() {
        super("");
    }

    /**
     * The key string is encoded with the platform default charset, while texts use UTF-8; the
     * 32-byte output is an AES-256 key.
     */
    private byte[] getSecretKey(String aeskey, byte[] salt) throws GeneralSecurityException {
        return KeyDerivation.pbkdf2("HmacSHA256",
                aeskey.getBytes(),
                salt,
                PBKDF2_ITERATIONS,
                32);
    }

    @Override
    public String decrypt(String encryptedBase64String) throws CipherException {
        return null;
    }

    @Override
    public String encrypt(String plaintext) throws CipherException {
        return null;
    }

    @Override
    protected Key getAesKey() throws CipherException {
        return null;
    }

    private Key getAesKey(byte[] secretKey) {
        return new SecretKeySpec(secretKey, "AES/GCM/NoPadding");
    }

    /**
     * For decoded length L, salt is bytes 0-31, ciphertext 32 to L-29, IV L-28 to L-17 and the tag
     * the last 16. A 5-byte plaintext gives L = 32+5+12+16 = 65 and a 21-byte cipherData. Decoded
     * input under 32 bytes fails at the salt copy, and input under 44 bytes fails at the
     * cipherData allocation. Both failures are runtime exceptions raised outside the try, so they
     * do not surface as CipherException.
     */
    public String decrypt(String key, String encryptedBase64String) throws CipherException {

        byte[] prefix = Base64.decode(encryptedBase64String, Base64.NO_WRAP);

        byte[] salt = new byte[32];
        System.arraycopy(prefix, 0, salt, 0, 32);

        byte[] tagData = new byte[16]; //最后16个字节的tag
        System.arraycopy(prefix, prefix.length - 16, tagData, 0, 16);
        byte[] ivData = new byte[12]; // 12个字节iv
        System.arraycopy(prefix, prefix.length - 12 - 16, ivData, 0, 12);

        //真正的密文数据
        byte[] cipherData = new byte[prefix.length - 12 - 16 - 16];
        System.arraycopy(prefix, 32, cipherData, 0, prefix.length - 60);  //salt之后的密文
        System.arraycopy(tagData, 0, cipherData, prefix.length - 60, 16);//密文后面拼上tag

        try {
            byte[] secretKey = getSecretKey(key, salt);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit tag length matches the 16 tag bytes sliced off the end.
            GCMParameterSpec parameterSpec = new GCMParameterSpec(128, ivData, 0, 12);
            cipher.init(Cipher.DECRYPT_MODE, getAesKey(secretKey), parameterSpec);

            //此处就是cipherData解密后的数据
            byte[] outBuffer = new byte[cipher.getOutputSize(cipherData.length)];
            // doFinal checks the tag; a wrong key or any changed byte throws AEADBadTagException,
            // rethrown below as CipherException.
            cipher.doFinal(cipherData, 0, cipherData.length, outBuffer, 0);
            return new String(outBuffer, StandardCharsets.UTF_8);

        } catch (GeneralSecurityException e) {
            throw new CipherException(e);
        }
    }

    public String encrypt(String client_encrypt_key, String plainText) throws CipherException {

        SecureRandom secureRandom = new SecureRandom();

        // A new salt per call yields a new key, so equal inputs encrypt to different strings.
        byte[] salt = secureRandom.generateSeed(32);

        try {
            Cipher encryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = secureRandom.generateSeed(12);
            GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);
            encryptCipher.init(Cipher.ENCRYPT_MODE, getAesKey(getSecretKey(client_encrypt_key, salt)), parameterSpec);

            byte[] iv2 = encryptCipher.getIV();

            byte[] inputData = plainText.getBytes(StandardCharsets.UTF_8);

            byte[] encryptStr = new byte[encryptCipher.getOutputSize(inputData.length)];
            // GCM output is the ciphertext followed by the 16-byte tag, so encryptStr holds n + 16
            // bytes for n input bytes.
            encryptCipher.doFinal(inputData, 0, inputData.length, encryptStr, 0);

            byte[] tagData = new byte[16]; //最后16个字节的tag
            System.arraycopy(encryptStr, encryptStr.length - 16, tagData, 0, 16);

            //salt + 密文 + iv + tag
            byte[] allData = new byte[salt.length + encryptStr.length - 16 + iv.length + tagData.length];

            System.arraycopy(salt, 0, allData, 0, salt.length);
            System.arraycopy(encryptStr, 0, allData, salt.length, encryptStr.length - 16);  //salt之后的密文
            System.arraycopy(iv2, 0, allData, salt.length + encryptStr.length - 16, 12);// iv
            // salt.length + encryptStr.length - 4 is 32 + (n + 16) - 4 = 32 + n + 12, the slot
            // right after the IV.
            System.arraycopy(tagData, 0, allData, salt.length + encryptStr.length - 4, tagData.length);// tag

            return Base64.encodeToString(allData, Base64.NO_WRAP);

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            throw new CipherException(e);
        }
    }

}
