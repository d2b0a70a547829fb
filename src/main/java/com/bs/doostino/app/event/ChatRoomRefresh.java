/*
 * Marker class with no state; its type is the only information it conveys.
 */
package com.bs.doostino.app.event;

public class ChatRoomRefresh {
}
