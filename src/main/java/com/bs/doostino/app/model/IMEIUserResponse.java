/*
 * Wraps a list of Users.User beside StatusResponse; result has package access, so classes in this
 * package can read it directly.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class IMEIUserResponse extends StatusResponse {
    List<Users.User> result;

    public List<Users.User> getResult() {
        return result;
    }

    public void setResult(List<Users.User> result) {
        this.result = result;
    }
}
