package app.recording;

/**
 * Attempt outcome, each constant bound to a fixed int that getValue returns.
 */
public enum AttemptStatus {
    DID_NOT_ATTEMPT(0),
    SUCCEEDED(1),
    FAILED(2),;

    private final int value;

    private AttemptStatus(int value) {
        this.value = value;
    }

    /**
     * Get a AttemptStatus by its value.
     *
     * @return null if the value is not found.
     */
    public static AttemptStatus findByValue(int value) {
        // Any number other than 0, 1 or 2 yields null, so callers must handle it. Keep this switch
        // in step with the constants above.
        switch (value) {
            case 0:
                return DID_NOT_ATTEMPT;
            case 1:
                return SUCCEEDED;
            case 2:
                return FAILED;
            default:
                return null;
        }
    }

    /**
     * Get a AttemptStatus by its name.
     *
     * @return null if the name is not found.
     */
    public static AttemptStatus findByName(String name) {
        // Exact, case-sensitive match. A null name returns null.
        if ("DID_NOT_ATTEMPT".equals(name)) {
            return DID_NOT_ATTEMPT;
        }
        if ("SUCCEEDED".equals(name)) {
            return SUCCEEDED;
        }
        if ("FAILED".equals(name)) {
            return FAILED;
        }
        return null;
    }

    public int getValue() {
        return value;
    }

}
