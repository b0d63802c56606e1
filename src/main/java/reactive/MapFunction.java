package reactive;

/**
 * An RxJava mapping function under the app's own name.
 */
public interface MapFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
