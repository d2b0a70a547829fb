/*
 * Empty marker whose type is its only content.
 */
package com.bs.doostino.app.event;

public class RefreshNoticeEvent {
}
