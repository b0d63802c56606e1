package dagger.internal;

/** Stand-in: the shrunk Dagger Factory under its shortened name; it is the served dagger.internal.Factory. */
public interface e_2<T> extends Factory<T> {
}
