package com.amazon.whisperplay.thrift;

/** Stand-in: the Fling SDK's Thrift TException. */
public class TException extends Exception {
    public TException() {
    }

    public TException(String message) {
        super(message);
    }

    public TException(String message, Throwable cause) {
        super(message, cause);
    }
}
