package com.bs.doostino.app.model;

/**
 * Result of rechecking failed purchases: sum is the amount credited back.
 */
public class StoreCheckResponse extends StatusResponse {

    private long sum;

    public long getSum() {
        return sum;
    }
}
