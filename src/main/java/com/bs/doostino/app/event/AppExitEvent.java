/*
 * Field-less marker object; its class alone is the message, with nothing else carried.
 */
package com.bs.doostino.app.event;

public class AppExitEvent {

    public AppExitEvent() {
    }
}
