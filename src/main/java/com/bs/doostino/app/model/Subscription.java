/*
 * Serializable record of one subscription: its id, its type, an expiry date string and the package
 * it was bought with.
 */
package com.bs.doostino.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subscription implements Serializable {

    private String _id;
    private String subscribeType;
    /**
     * Kept as text; nothing here parses or compares it.
     */
    private String expireDate;
    /**
     * package is a reserved word in Java, so Gson maps the JSON key "package" onto the _package
     * field through this annotation.
     */
    @SerializedName("package")
    private PackageResponse.Package _package;

    //region getter & setter
    public String getExpireDate() {
        return expireDate;
    }

    public PackageResponse.Package getPackage() {
        return _package;
    }

    public String getSubscribeType() {
        return subscribeType;
    }

    public String get_id() {
        return _id;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setPackage(PackageResponse.Package _package) {
        this._package = _package;
    }

    public void setSubscribeType(String subscribeType) {
        this.subscribeType = subscribeType;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
    //endregion
}
