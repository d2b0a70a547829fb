/*
 * Plain holder for a notice's id, text, view count and date string; unlike several sibling models
 * it does not implement Serializable.
 */
package com.bs.doostino.app.model;

public class Notice {

    private String _id;
    private String message;
    /**
     * Defaults to 0 when unset.
     */
    private int views;
    private String regDate;

    //region getter & setter
    public String getMessage() {
        return message;
    }

    public String getRegDate() {
        return regDate;
    }

    public int getViews() {
        return views;
    }

    public String get_id() {
        return _id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
    //endregion
}
