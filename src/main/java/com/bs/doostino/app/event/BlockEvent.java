/*
 * Mutable holder for one blocker id string, set by the constructor and replaceable through its
 * setter.
 */
package com.bs.doostino.app.event;

public class BlockEvent {
    private String blockerId;

    public BlockEvent(String blockerId) {
        this.blockerId = blockerId;
    }

    public String getBlockerId() {

        return blockerId;
    }

    public void setBlockerId(String blockerId) {
        this.blockerId = blockerId;
    }
}
