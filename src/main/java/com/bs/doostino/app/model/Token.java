/*
 * Holds an access token string and a refresh token string, plus error and operation fields,
 * without extending StatusResponse.
 */
package com.bs.doostino.app.model;

public class Token {

    private String token;
    private String error;
    private String operation;
    private String refToken;

    //region getter & setter
    public String getError() {
        return error;
    }

    public String getOperation() {
        return operation;
    }

    public String getRefToken() {
        return refToken;
    }

    public String getToken() {
        return token;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setRefToken(String refToken) {
        this.refToken = refToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
    //endregion
}
