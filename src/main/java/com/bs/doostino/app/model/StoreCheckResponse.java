/*
 * Carries the outcome from StatusResponse plus sum, an int that reads 0 until filled.
 */
package com.bs.doostino.app.model;

/**
 * Result of rechecking failed purchases: sum is the amount credited back.
 */
public class StoreCheckResponse extends StatusResponse {

    private int sum;

    public int getSum() {
        return sum;
    }
}
