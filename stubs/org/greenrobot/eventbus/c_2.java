package org.greenrobot.eventbus;

/**
 * Stand-in: the shrunk EventBus under its shortened name. f() is the default bus; q and t post and
 * post sticky on the served EventBus.
 */
public final class c_2 {
    private static final c_2 DEFAULT = new c_2(EventBus.getDefault());

    private final EventBus bus;

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    public static c_2 f() {
        return DEFAULT;
    }

    public void q(Object event) {
        bus.post(event);
    }

    public void t(Object event) {
        bus.postSticky(event);
    }
}
