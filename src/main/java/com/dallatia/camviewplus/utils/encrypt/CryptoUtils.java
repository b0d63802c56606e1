package com.dallatia.camviewplus.utils.encrypt;

import com.blankj.utilcode.util.EncodeUtils;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import ApiModels.EncryptedPassword;

/**
 * The device's secrets handling (its TransKey answers): a password hashed with the device's salt
 * (PBKDF2-HmacSHA256), and a secret sent encrypted to the device's X25519 public key: an
 * ephemeral key agreement, SHA-256 of the shared secret as the AES-256-GCM key, sent as Base64 of
 * ephemeral public key (32) + nonce (12) + ciphertext and tag.
 */
public final class CryptoUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtils() {
    }

    public static byte[] pbkdf2(String password, byte[] salt, int iterations, int keyLength) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());
        generator.init(password.getBytes(StandardCharsets.UTF_8), salt, iterations);
        return ((KeyParameter) generator.generateDerivedParameters(keyLength * 8)).getKey();
    }

    /**
     * The secret encrypted to the device's public key (Base64), tagged with the key's seq.
     */
    public static EncryptedPassword encPassword(String publicKey, int seq, String password) {
        EncryptedPassword encrypted = new EncryptedPassword();
        try {
            encrypted.password = encryptPassword(publicKey, password, seq);
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException(e);
        }
        encrypted.seq = seq;
        return encrypted;
    }

    public static String encryptPassword(String publicKey, String plainText, int seq) throws InvalidCipherTextException {
        X25519PrivateKeyParameters ephemeral = new X25519PrivateKeyParameters(RANDOM);
        byte[] ephemeralPublic = ephemeral.generatePublicKey().getEncoded();
        byte[] sealed = seal(ephemeral, publicKey, plainText);
        byte[] all = new byte[ephemeralPublic.length + sealed.length];
        System.arraycopy(ephemeralPublic, 0, all, 0, ephemeralPublic.length);
        System.arraycopy(sealed, 0, all, ephemeralPublic.length, sealed.length);
        return EncodeUtils.base64Encode2String(all);
    }

    /** The secret sealed with this one-time key to the device's public key: nonce (12) + ciphertext and tag. */
    public static byte[] seal(X25519PrivateKeyParameters ephemeral, String publicKey, String plainText) throws InvalidCipherTextException {
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(ephemeral);
        byte[] shared = new byte[agreement.getAgreementSize()];
        agreement.calculateAgreement(new X25519PublicKeyParameters(EncodeUtils.base64Decode(publicKey), 0), shared, 0);

        SHA256Digest digest = new SHA256Digest();
        digest.update(shared, 0, shared.length);
        byte[] key = new byte[digest.getDigestSize()];
        digest.doFinal(key, 0);

        byte[] nonce = new byte[12];
        RANDOM.nextBytes(nonce);
        GCMBlockCipher cipher = new GCMBlockCipher(new AESEngine());
        cipher.init(true, new AEADParameters(new KeyParameter(key), 128, nonce));
        byte[] input = plainText.getBytes(StandardCharsets.UTF_8);
        byte[] output = new byte[nonce.length + cipher.getOutputSize(input.length)];
        System.arraycopy(nonce, 0, output, 0, nonce.length);
        int length = cipher.processBytes(input, 0, input.length, output, nonce.length);
        cipher.doFinal(output, nonce.length + length);
        return output;
    }
}
