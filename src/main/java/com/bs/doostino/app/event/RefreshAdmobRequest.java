/*
 * Data-free marker class; receiving an instance of this type is the whole message.
 */
package com.bs.doostino.app.event;

public class RefreshAdmobRequest {
}
