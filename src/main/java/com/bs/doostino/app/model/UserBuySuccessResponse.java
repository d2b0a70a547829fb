/*
 * Status-bearing response for a completed purchase, carrying one float result.
 */
package com.bs.doostino.app.model;

public class UserBuySuccessResponse extends StatusResponse {

    /**
     * Package-private and primitive, so it defaults to 0.0 when absent.
     */
    float result;

    //region getter & setter
    public float getResult() {
        return result;
    }

    public void setResult(float result) {
        this.result = result;
    }
    //endregion
}
