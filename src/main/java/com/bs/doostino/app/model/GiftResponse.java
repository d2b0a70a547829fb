/*
 * Adds one int gift to StatusResponse through a getter and setter.
 */
package com.bs.doostino.app.model;

public class GiftResponse extends StatusResponse {
    private int gift;

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }
}
