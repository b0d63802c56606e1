package i2;

/** Stand-in: RxJava's Consumer under the shortened name the app imports it by; it is the served Consumer. */
public interface g_2<T> extends io.reactivex.functions.Consumer<T> {
}
