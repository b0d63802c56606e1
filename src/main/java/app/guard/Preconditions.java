package app.guard;

public class Preconditions {

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param param      the exception message
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String param) {
        // Only a false expression throws. The message is passed through unchanged and may itself
        // be null.
        if (!expression) {
            throw new IllegalArgumentException(param);
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @param param     the exception message
     * @throws NullPointerException if {@code reference} is null
     */
    public static void checkNotNull(Object reference, String param) {
        // Throws only for a null reference; every non-null value passes.
        if (reference == null) {
            throw new NullPointerException(param);
        }
    }

}
