package V3;

/** Stand-in: the shrunk checker-framework enum of literal kinds under its shortened name; the kind the app's qualifiers name. */
public enum s_2 {
    NULL
}
