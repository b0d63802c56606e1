package functions;

/**
 * An RxJava consumer under the app's own name.
 */
public interface Consumer2<T> extends io.reactivex.functions.Consumer<T> {
}
