// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served; the GIF service is not reached here): the picker's settings.
package com.giphy.sdk.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of the GIF picker: the tab it opens on.
 */
public class GPHSettings implements Parcelable {

    /**
     * Fixed at gif with no setter in this stub, unlike the GIPHY SDK, where the tab the picker
     * opens on can be set.
     */
    private GPHContentType selectedContentType = GPHContentType.gif;

    public GPHSettings() {
    }

    public GPHContentType getSelectedContentType() {
        return selectedContentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(selectedContentType.name());
    }

    public static final Creator<GPHSettings> CREATOR = new Creator<GPHSettings>() {
        @Override
        public GPHSettings createFromParcel(Parcel source) {
            GPHSettings settings = new GPHSettings();
            settings.selectedContentType = GPHContentType.valueOf(source.readString());
            return settings;
        }

        @Override
        public GPHSettings[] newArray(int size) {
            return new GPHSettings[size];
        }
    };
}
