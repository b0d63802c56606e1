package V3;

/** Stand-in: the shrunk checker-framework enum of type-use locations under its shortened name; the locations the app's qualifiers name. */
public enum I_2 {
    EXPLICIT_LOWER_BOUND,
    EXPLICIT_UPPER_BOUND,
    LOWER_BOUND,
    RECEIVER,
    RETURN
}
