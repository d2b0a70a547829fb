/*
 * Holds one mutable user id; plain class, so instances compare by reference.
 */
package com.bs.doostino.app.event

class DonateEvent(var userId: String) {
}
