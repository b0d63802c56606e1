package functions;

/**
 * An RxJava consumer under the app's own name; its accept may throw.
 */
public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
