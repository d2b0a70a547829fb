/*
 * Empty marker class; receivers can only act on its type, since it carries no data.
 */
package com.bs.doostino.app.event;

public class BuySuccessEvent {
}
