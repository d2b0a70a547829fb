/*
 * Serializable pair of a regDate string and a status flag. Being Serializable lets a ChatRoom,
 * which is Serializable and holds a Block in its blocked field, go through Java serialization.
 */
package com.bs.doostino.app.model;

import java.io.Serializable;

public class Block implements Serializable {
    private String regDate;
    private boolean status;

    public String getRegDate(){
        return regDate;
    }

    public boolean isStatus(){
        return status;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
