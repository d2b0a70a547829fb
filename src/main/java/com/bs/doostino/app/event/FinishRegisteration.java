/*
 * Empty marker class; only its type is meaningful to whoever receives it.
 */
package com.bs.doostino.app.event;

public class FinishRegisteration {
}
