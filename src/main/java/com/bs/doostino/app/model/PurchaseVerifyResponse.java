/*
 * Result of verifying a purchase: an operation, a transaction ID and an error string, with the
 * same error and operation names as StatusResponse but without extending it.
 */
package com.bs.doostino.app.model;

import androidx.annotation.Keep;

@Keep
public class PurchaseVerifyResponse {

    private String operation;
    private String transactionID;
    private String error;

    //region getter & setter
    public String getError() {
        return error;
    }

    public String getOperation() {
        return operation;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
    //endregion
}
