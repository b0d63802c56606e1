package functions;

/**
 * An RxJava consumer under the app's own name.
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
