/*
 * Stateless marker class; an instance conveys nothing beyond its type.
 */
package com.bs.doostino.app.event;

public class SocketConnected {
}
