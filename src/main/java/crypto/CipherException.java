package crypto;

/**
 * A failure to encrypt or decrypt the app's stored secrets.
 */
public class CipherException extends Exception {

    public CipherException(String message) {
        super(message);
    }

    public CipherException(Throwable cause) {
        super(cause);
    }
}
