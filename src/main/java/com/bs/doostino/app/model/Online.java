/*
 * Serializable presence state: an on/off status and a last-seen time kept as unparsed text.
 */
package com.bs.doostino.app.model;

import java.io.Serializable;

public class Online implements Serializable {

    /**
     * Defaults to false when absent.
     */
    private boolean status;
    private String lastSeen;

    //region getter & setter
    public String getLastSeen() {
        return lastSeen;
    }

    public boolean isStatus() {
        return status;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
    //endregion
}
