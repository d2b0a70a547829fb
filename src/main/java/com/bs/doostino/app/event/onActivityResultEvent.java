/*
 * Bundles an activity result's request code, result code and Intent into one immutable object,
 * read through public final fields; data may be null when the result carried none.
 */
package com.bs.doostino.app.event;

import android.content.Intent;

/**
 * An activity result, passed on to whoever listens for it.
 */
public class onActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public onActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
