package e2;

/** Stand-in: Dagger's MembersInjector under the shortened name the app's generated injectors use; it is the served MembersInjector. */
public interface g_2<T> extends dagger.MembersInjector<T> {
}
