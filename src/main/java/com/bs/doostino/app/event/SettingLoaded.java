/*
 * Marker class carrying no data; only its type matters.
 */
package com.bs.doostino.app.event;

public class SettingLoaded {
}
