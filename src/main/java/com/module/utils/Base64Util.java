/*
 * Wraps Base64Codec so callers get plain return values. Every helper except writeFile prints the
 * IOException and returns null, an empty string or nothing, while writeFile rethrows it. It also
 * converts between URL-safe Base64 without padding and the standard alphabet the codec decodes.
 */
package com.module.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;

public class Base64Util {

    private static final String TAG = "Base64Util";



    public static void encodeToFile(String filePath, String value) {
        try {
            Base64Codec.encodeToFile(filePath, value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    // 解析 "<scheme> <base64>" 格式，返回解码后按 ':' 拆分的各部分，格式错误时返回 null
    public static String[] decodeParts(@NonNull String token) {
        // A token with a part count other than two returns null; a double space between scheme and
        // payload also does, since split(" ") then yields an empty middle part.
        String[] parts = token.split(" ");
        if (parts.length != 2) {
            Log.e(TAG, "error format");
            return null;
        }

        String tmpToken = parts[1];

        try {
            // new String(byte[]) uses the platform default charset; a decoded value with no ':'
            // comes back as a one-element array.
            tmpToken = new String(Base64Codec.decode(tmpToken));
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "error format");
            return null;
        }

        return tmpToken.split(":");
    }



    public static String decodeUrlSafe(String token) {
        String adaptedToken = token.replace('-', '+').replace('_', '/');

        // Restores the padding that encodeUrlSafe strips: a length of 10 (10 % 4 = 2) gets "==",
        // 11 gets "=", and a remainder of 0 or 1 is left as is.
        switch (adaptedToken.length() % 4) {
            case 2:
                adaptedToken += "==";
                break;
            case 3:
                adaptedToken += "=";
                break;
        }

        try {
            return new String(Base64Codec.decode(adaptedToken));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static void decodeToFile(String filePath, String value) {
        try {
            Base64Codec.decodeToFile(filePath, value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeFile(String filePath, String value) {
        try {
            Base64Codec.writeFile(filePath, value);
        } catch (IOException e) {
            e.printStackTrace();
            // Unlike the other helpers, a write failure is rethrown unchecked so the caller sees
            // it.
            throw new RuntimeException(e);
        }
    }


    public static String readFile(String filePath) {
        String data = null;
        try {
            data = Base64Codec.readFile(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    public static String encodeString(String input) {
        return encodeUrlSafe(input.getBytes(Charset.forName("UTF-8")));
    }

    public static String encodeUrlSafe(byte[] input) {
        String encoded = "";

        try {
            // Padding is removed and '+' and '/' become '-' and '_', the inverse of the mapping in
            // decodeUrlSafe; on failure the result stays empty.
            encoded = Base64Codec.encodeBytes(input, 16).replace("=", "").replace("+", "-").replace("/", "_");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return encoded;
    }
}
