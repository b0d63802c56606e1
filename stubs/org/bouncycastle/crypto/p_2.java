package org.bouncycastle.crypto;

/** Stand-in: the shrunk Bouncy Castle InvalidCipherTextException under its shortened name; it is the served one. */
public class p_2 extends InvalidCipherTextException {
    public p_2() {
    }

    public p_2(String message) {
        super(message);
    }
}
