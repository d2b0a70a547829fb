/*
 * Holds a single onlyProfile flag, which stays false when the no-argument constructor is used and
 * nothing calls the setter.
 */
package com.bs.doostino.app.event;

public class LoadProfileEvent {

    boolean onlyProfile = false;

    public LoadProfileEvent() {
    }

    public boolean onlyProfile() {
        return onlyProfile;
    }

    public void setOnlyProfile(boolean onlyProfile) {
        this.onlyProfile = onlyProfile;
    }

    public LoadProfileEvent(boolean onlyProfile) {
        this.onlyProfile = onlyProfile;
    }
}
