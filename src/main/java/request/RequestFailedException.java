package request;

/**
 * A device request that failed (no answer or an error status), as opposed to an answer that
 * reports a failure.
 */
public class RequestFailedException extends Exception {

    public RequestFailedException(String message) {
        super(message);
    }
}
