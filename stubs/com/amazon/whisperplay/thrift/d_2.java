package com.amazon.whisperplay.thrift;

/** Stand-in: the Fling SDK's Thrift TException under its shortened name. */
public class d_2 extends Exception {
    public d_2() {
    }

    public d_2(String message) {
        super(message);
    }

    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
