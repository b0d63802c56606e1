package com.module.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Standard Base64 (RFC 4648) for the app's data: bytes to text and back, and to and from files.
 * Bad input is reported as an IOException.
 */
public class Base64Codec {

    /** encodeBytes option: the URL- and file-safe alphabet ('-' and '_'). */
    public static final int URL_SAFE = 16;

    protected Base64Codec() {
    }

    public static String encodeBytes(byte[] source, int options) throws IOException {
        if (source == null) {
            throw new IOException("nothing to encode");
        }
        Base64.Encoder encoder = (options & URL_SAFE) != 0 ? Base64.getUrlEncoder() : Base64.getEncoder();
        return encoder.encodeToString(source);
    }

    public static byte[] decode(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }

    /**
     * Writes the Base64 text of the value into the file.
     */
    public static void encodeToFile(String filePath, String value) throws IOException {
        writeFile(filePath, encodeBytes(value.getBytes(StandardCharsets.UTF_8), 0));
    }

    /**
     * Writes the bytes that the Base64 text stands for into the file.
     */
    public static void decodeToFile(String data, String filePath) throws IOException {
        Files.write(new File(filePath).toPath(), decode(data));
    }

    public static void writeFile(String filePath, String value) throws IOException {
        Files.write(new File(filePath).toPath(), value.getBytes(StandardCharsets.UTF_8));
    }

    public static String readFile(String filePath) throws IOException {
        return new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
    }
}
