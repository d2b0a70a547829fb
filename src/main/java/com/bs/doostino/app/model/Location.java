/*
 * Read-only coordinates; both read 0.0 until filled, because Java zeroes double fields.
 */
package com.bs.doostino.app.model;

/**
 * A user's saved position: x is the latitude, y the longitude.
 */
public class Location {

    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
