/*
 * Social signup result that adds a user id and a Token, which holds the access and refresh token
 * strings, to the inherited status fields.
 */
package com.bs.doostino.app.model;

public class SocialSignupResponse extends StatusResponse {

    private String userId;
    private Token token;

    public Token getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
