/*
 * Holds a feasible flag and an int remain beside StatusResponse. The two are stored independently,
 * so remain is not checked against feasible.
 */
package com.bs.doostino.app.model;

public class GiftFeasibilityResponse extends StatusResponse {
    private boolean feasible;
    private int remain;

    public int getRemain() {
        return remain;
    }

    public boolean isFeasible() {
        return feasible;
    }

    public void setFeasible(boolean feasible) {
        this.feasible = feasible;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }
}
