/*
 * Holds a command, a status code and a nested data record. The record's email, alias, text and key
 * are exposed through flat getters that delegate to GoogleHomeData. No setters exist, so the class
 * only reads these fields.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

public class RegisterGoogleHomeBean {

    private String command;
    private GoogleHomeData data;
    private int status;

    public String getCommand() { return command; }
    /**
     * These delegating getters dereference data, so each one throws NullPointerException when data
     * is null.
     */
    public String getDeviceAlias() {
        return data.extractDeviceAlias();
    }

    public String getEmail() {
        return data.extractEmail();
    }

    public String getPrivateKey() {
        return data.extractPrivateKey();
    }

    public int getStatus() { return status; }

    public String getText() {
        return data.extractText();
    }
    @Override
    public String toString() {
        // Calls data.toString() directly, so this throws when data is null instead of printing
        // "null".
        return "RegisterGoogleHomeBean{"
            + "status=" + status
            + ", command='" + command + '\''
            + ", data" + data.toString()
            + '}';
    }

    /**
     * Its fields are read only through the outer bean's getters and its toString.
     */
    private static class GoogleHomeData {
        private String email;
        private String deviceAlias;
        private String text;

        private String privateKey;

        String extractDeviceAlias() {
            return deviceAlias;
        }

        String extractEmail() {
            return email;
        }

        String extractPrivateKey() {
            return privateKey;
        }

        String extractText() {
            return text;
        }

        @Override
        public String toString() {
            return "data{"
                + "email='" + email + '\''
                + ", deviceAlias='" + deviceAlias + '\''
                + ", text='" + text + '\''
                + ", privateKey='" + privateKey + '\''
                + '}';
        }
    }
}
