/*
 * Stores the signed-in user's profile and token as Gson JSON strings, plus loose string, boolean
 * and long values, in the app's default SharedPreferences through static getters and setters. Some
 * methods take a Context argument, while others read myApplication.appContext, so those return
 * defaults or skip writes until that field is set. Each getter returns null, "", false or 0 when
 * its context is null, and each setter does nothing. Writes go through apply(), which updates the
 * in-memory preferences at once and saves to disk in the background.
 */
package com.bs.doostino.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bs.doostino.app.model.PackageResponse;
import com.bs.doostino.app.model.Token;
import com.bs.doostino.app.model.Users;
import com.google.gson.Gson;

public final class PreferenceStore {

    /**
     * Held only in memory; nothing in this class saves, restores or clears it, so it is lost
     * whenever the process ends.
     */
    public static PackageResponse.Package currentPackage;

    /*Methods for reading and saving data in the default shared preferences*/

    public static Users.User getProfile(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String data = prefs.getString("profile", "");
        // The "" default stands for an absent key, so a profile never saved, or removed through
        // saveProfile(null), reads back as null instead of being parsed.
        return data.equals("") ? null : gson.fromJson(data, Users.User.class);
    }

    public static Token getToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String data = prefs.getString("token", "");
        // Same rule as getProfile: a missing key or a token removed through saveToken(null) gives
        // null.
        return data.equals("") ? null : gson.fromJson(data, Token.class);
    }

    /**
     * Uses the application context rather than a parameter; a missing key, a stored "" and a null
     * context all give "", so callers cannot tell them apart.
     */
    public static String getString(String key) {
        Context context = myApplication.appContext;
        if (context == null) {
            return "";
        }
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, "");
    }

    public static boolean getBoolean(String key) {
        Context context = myApplication.appContext;
        if (context == null) {
            return false;
        }
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, false);
    }

    /**
     * A stored 0, a missing key and a null context all give 0.
     */
    public static long getLong(String key) {
        Context context = myApplication.appContext;
        if (context == null) {
            return 0;
        }
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getLong(key, 0);
    }

    /**
     * A null person removes the key, so getProfile returns null afterwards; otherwise the whole
     * stored object is replaced by the new JSON, with no merging of fields.
     */
    public static void saveProfile(Users.User person) {
        Context context = myApplication.appContext;
        if (context == null) {
            return;
        }
        SharedPreferences.Editor prefs =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (person == null) {
            prefs.remove("profile").apply();
        } else {
            Gson gson = new Gson();
            String data = gson.toJson(person);

            prefs.putString("profile", data);
            prefs.apply();
        }
    }

    /**
     * Takes an explicit context, unlike saveProfile, so it works before myApplication.appContext
     * is set; a null token removes the key, so getToken then returns null.
     */
    public static void saveToken(Context context, Token token) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor prefs =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (token == null) {
            prefs.remove("token").apply();
        } else {
            Gson gson = new Gson();
            String data = gson.toJson(token);

            prefs.putString("token", data);
            prefs.apply();
        }
    }

    public static void putLong(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * A null value removes the key rather than storing "", because getString cannot store null
     * meaningfully. Afterwards getString returns "".
     */
    public static void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

}
