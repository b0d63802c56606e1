package rxfunctions;

/**
 * An RxJava function under the app's own name.
 */
public interface Function2<T, R> extends io.reactivex.functions.Function<T, R> {
}
