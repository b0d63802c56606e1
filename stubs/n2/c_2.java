package n2;

/** Stand-in: javax.inject's Provider under the shortened name the app's generated injectors use; it is the served Provider. */
public interface c_2<T> extends javax.inject.Provider<T> {
}
