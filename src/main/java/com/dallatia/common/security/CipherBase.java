package com.dallatia.common.security;

import java.security.Key;

import crypto.CipherException;

/**
 * A cipher for the app's stored secrets (device passwords, database keys): text in, Base64 text
 * out. The name given is the name of the key it works with.
 */
public abstract class CipherBase {

    protected final String keyName;

    protected CipherBase(String keyName) {
        this.keyName = keyName;
    }

    public abstract String decrypt(String encryptedBase64String) throws CipherException;

    public abstract String encrypt(String plaintext) throws CipherException;

    protected abstract Key getAesKey() throws CipherException;
}
