/*
 * Holds one banner id, set only through the constructor and read back by getBannerId.
 */
package com.bs.doostino.app.model;

public class Banner {
    private String bannerId;

    public Banner(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerId() {
        return bannerId;
    }
}
