/*
 * Three plain constants with no fields or methods for the three variance cases.
 */
package types.model;

public enum Variance {
    FOR_SUBTYPING,

    FOR_INCORPORATION,

    FROM_EXPRESSION
}
