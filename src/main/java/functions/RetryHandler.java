package functions;

/**
 * The handler of an RxJava retryWhen, under the app's own name.
 */
public interface RetryHandler<T, R> extends io.reactivex.functions.Function<T, R> {
}
