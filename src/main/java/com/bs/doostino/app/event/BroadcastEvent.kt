/*
 * Wraps one mutable string; as a plain class, equality is by reference.
 */
package com.bs.doostino.app.event

class BroadcastEvent(var value: String) {
}
