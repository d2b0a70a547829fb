/*
 * Holds one member's profile and account state as a serializable value object: identity, display
 * data, presence, block info and several boolean flags. Subscription status is not stored as flags
 * but derived on each call from the subscribes list, where specific entries switch on isGoldenStar
 * and isVIP.
 */
package com.bs.doostino.app.model;

import java.io.Serializable;
import java.util.List;

public class Member implements Serializable {

    private String _id;
    private String name;
    private String picture;
    private String gender;
    private Boolean hasSubscription;
    private List<String> subscribes;
    /**
     * The boxed flags start non-null (false or true), but a setter or deserializer can store null,
     * and callers that unbox these values then throw NullPointerException.
     */
    private Boolean isRestrict = false;
    private Boolean isActive = true;
    private Block blocked;
    private Boolean isVerify = false;
    private Online online;
    private Boolean isAdmin = false;

    //region getter & setter
    public Block getBlocked() {
        return blocked;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public Online getOnline() {
        return online;
    }

    public String getPicture() {
        return picture;
    }

    public String get_id() {
        return _id;
    }

    public Boolean isActive() {
        return isActive;
    }

    /**
     * Unboxes the Boolean field into a primitive, so it throws NullPointerException if isAdmin has
     * been set to null; by default it is false.
     */
    public boolean isAdmin() {
        return isAdmin;
    }

    /**
     * A null subscribes list yields false rather than an exception; the match is an exact,
     * case-sensitive list entry, so ["golden","remove_ads"] makes both this and isVIP true.
     */
    public boolean isGoldenStar() {
        return subscribes != null && subscribes.contains("golden");
    }

    public Boolean isRestrict() {
        return isRestrict;
    }

    public boolean isVIP() {
        return subscribes != null && subscribes.contains("remove_ads");
    }

    public Boolean isVerified() {
        return isVerify;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setBlocked(Block blocked) {
        this.blocked = blocked;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(Online online) {
        this.online = online;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRestrict(Boolean restrict) {
        isRestrict = restrict;
    }

    public void setVerify(Boolean verify) {
        isVerify = verify;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
    //endregion
}
