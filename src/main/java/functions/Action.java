package functions;

/**
 * An RxJava action under the app's own name.
 */
public interface Action extends io.reactivex.functions.Action {
}
