/*
 * Reports the outcome of a profile picture upload along with the inherited status fields: an
 * upload count and a flag for an avatar check.
 */
package com.bs.doostino.app.model;

public class ProfileUploadResponse extends StatusResponse {

    /**
     * Defaults to 0 when absent, which cannot be told apart from a real count of zero.
     */
    private int remainingUploads;
    /**
     * Defaults to false when absent.
     */
    private boolean adminAvatarCheck;

    //region getter & setter
    public int getRemainingUploads() {
        return remainingUploads;
    }

    public boolean isAdminAvatarCheck() {
        return adminAvatarCheck;
    }

    public void setAdminAvatarCheck(boolean adminAvatarCheck) {
        this.adminAvatarCheck = adminAvatarCheck;
    }

    public void setRemainingUploads(int remainingUploads) {
        this.remainingUploads = remainingUploads;
    }
    //endregion
}
