/*
 * Signup result on top of the status fields: the new user id, an integer remain value, and three
 * strings that describe a block.
 */
package com.bs.doostino.app.model;

public class SignupResponse extends StatusResponse {

    private String userId;
    /**
     * Defaults to 0 when absent, indistinguishable from a real zero.
     */
    private int remain;
    /**
     * The three block strings are independent, and each one is null when absent; nothing requires
     * them to appear together.
     */
    private String blockType;
    private String blockReason;
    private String blockUserMsg;

    //region getter & setter
    public String getBlockReason() {
        return blockReason;
    }

    public String getBlockType() {
        return blockType;
    }

    public String getBlockUserMsg() {
        return blockUserMsg;
    }

    public int getRemain() {
        return remain;
    }

    public String getUserId() {
        return userId;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public void setBlockUserMsg(String blockUserMsg) {
        this.blockUserMsg = blockUserMsg;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    //endregion
}
