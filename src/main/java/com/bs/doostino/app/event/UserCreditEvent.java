/*
 * Field-less marker class; its type is the entire message it carries.
 */
package com.bs.doostino.app.event;

public class UserCreditEvent {
}
