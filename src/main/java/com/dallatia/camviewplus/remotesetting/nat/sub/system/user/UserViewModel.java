/*
 * Tracks which of three user screens is current and publishes each change as a ViewEvent named by
 * the destination. It also declares the event names UserPolicyViewModel posts and holds the
 * UserRepository set from outside.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.base.ViewEvent;

public class UserViewModel extends BaseUserViewModel {

    static final String userListDestination = "userList";
    static final String userPasswordDestination = "userPassword";
    static final String userPolicyDestination = "userPolicy";
    static final String queryFailedEvent = "queryFailed";
    static final String queryExceptionEvent = "queryException";
    static final String saveFailedEvent = "saveFailed";
    static final String saveSuccessEvent = "saveSuccess";
    /**
     * Starts on the user list; navigate accepts any string without checking it against the three
     * destinations.
     */
    private String currentDestination = userListDestination;
    private UserRepository userRepository;

    public String getCurrentDestination() {
        return currentDestination;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public void navigate(String destination) {
        currentDestination = destination;
        this.setViewEvent(new ViewEvent<>(currentDestination));
    }

    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
