/*
 * Implements the block list adapter's user-action listener and keeps the BlockActivity it was
 * given in a final field.
 */
package com.bs.doostino.app.activity.block;

public final class BlockListenerBinder implements BlockListAdapter.UserActionListener {
    public final BlockActivity activity;

    public BlockListenerBinder(BlockActivity activity) {
        this.activity = activity;
    }
}
