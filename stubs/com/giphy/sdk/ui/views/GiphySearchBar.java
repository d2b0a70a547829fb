// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served; the GIF service is not reached here): the picker's search field.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The search field at the top of the GIF picker.
 */
public class GiphySearchBar extends FrameLayout {

    private final EditText searchInput;

    public GiphySearchBar(Context context) {
        super(context);
        searchInput = new EditText(context);
        searchInput.setSingleLine(true);
        searchInput.setHint("GIPHY");
        addView(searchInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getSearchInput() {
        return searchInput;
    }
}
