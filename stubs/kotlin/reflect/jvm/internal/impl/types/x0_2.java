package kotlin.reflect.jvm.internal.impl.types;

/** Stand-in: the shrunk Kotlin reflection enum of type-parameter variance under its shortened name. */
public enum x0_2 {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
