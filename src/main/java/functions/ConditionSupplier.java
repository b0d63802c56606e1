package functions;

/**
 * The condition of an RxJava repeatUntil, under the app's own name.
 */
public interface ConditionSupplier extends io.reactivex.functions.BooleanSupplier {
}
