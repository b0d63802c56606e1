/*
 * Process-wide holder for two strings, an encrypted key and an encrypt mode, kept in the
 * preferences file named after the package with an _preferences suffix. Getters return an empty
 * string for a value never saved. Saves use apply(), so reads see the new value at once while the
 * disk write happens in the background.
 */
package com.dallatia.common.security;

import android.content.Context;
import android.content.SharedPreferences;

public class EncryptionPrefs {
    private static final String ENCRYPTED_KEY_PREF = "encrypted_aes_key";
    private static final String ENCRYPT_MODE_PREF = "encrypt_mode";
    private static EncryptionPrefs instance;
    private static SharedPreferences preferences;

    private EncryptionPrefs(Context context) {
        // Only the application context is kept, and only the first caller's context is ever used.
        preferences =  context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static EncryptionPrefs getInstance(Context context) {
        if (instance == null)
            instance = new EncryptionPrefs(context);

        return instance;
    }

    public String getEncryptMode() {
        return preferences.getString(ENCRYPT_MODE_PREF, "");
    }

    public String getEncryptedKey() {
        return preferences.getString(ENCRYPTED_KEY_PREF, "");
    }

    public void saveEncryptMode(String encryptMode) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ENCRYPT_MODE_PREF, encryptMode);
        editor.apply();
    }

    public void saveEncryptedKey(String encryptedKey) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ENCRYPTED_KEY_PREF, encryptedKey);
        editor.apply();
    }
}
