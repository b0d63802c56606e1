/*
 * Single-method contract comparing two non-null TypeBound values for equality.
 */
package types.model;

import nullability.NonNull2;

public interface TypeChecker  {

    public abstract boolean isEqualTo(@NonNull2 TypeBound first, @NonNull2 TypeBound second);
}
