package qualifier;

/**
 * Where a type is used, for a qualifier's default locations.
 */
public enum TypeUseLocation {
    EXPLICIT_LOWER_BOUND,
    EXPLICIT_UPPER_BOUND
}
