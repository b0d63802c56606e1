package kotlin.ranges;

/** Stand-in: the shrunk kotlin.ranges.RangesKt under its shortened name, forwarding to the served one. */
public final class s_2 {
    private s_2() {
    }

    public static float A(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    public static int A(int value, int maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
