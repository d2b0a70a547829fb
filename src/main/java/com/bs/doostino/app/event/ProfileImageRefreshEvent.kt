/*
 * Stateless marker class; each instance is distinct because equality is by reference.
 */
package com.bs.doostino.app.event

class ProfileImageRefreshEvent {
}
