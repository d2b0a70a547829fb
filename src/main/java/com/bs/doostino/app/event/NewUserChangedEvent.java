/*
 * Stateless marker; nothing but its class identifies what it stands for.
 */
package com.bs.doostino.app.event;

public class NewUserChangedEvent {
}
