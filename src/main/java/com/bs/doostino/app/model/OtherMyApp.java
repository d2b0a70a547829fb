/*
 * Immutable entry built in code: the constructor sets every field once, and only getters follow.
 * iconres holds an Android resource id as an int, which is meaningful only against this app's
 * resources.
 */
package com.bs.doostino.app.model;

/**
 * One of the maker's other apps: its package name, title, description and icon.
 */
public class OtherMyApp {
    private final String id;
    private final String name;
    private final String desc;
    private final int iconres;

    public OtherMyApp(String id, String name, String desc, int iconres) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.iconres = iconres;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconres() {
        return iconres;
    }
}
