package functions;

/**
 * Combines the range and the data responses of a settings page into its items (Observable.zip),
 * an RxJava bi-function under the app's own name.
 */
public interface ResponseCombiner<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
