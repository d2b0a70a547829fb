// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served; the GIF service is not reached here): the picker's content.
package com.giphy.sdk.ui.views.dialogview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;
import com.giphy.sdk.ui.views.GiphySearchBar;

/**
 * The GIF picker's content: a search field over the result grid, and a note that no GIFs can be
 * fetched here.
 */
public class GiphyDialogView extends LinearLayout {

    public GiphyDialogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(new GiphySearchBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView empty = new TextView(context);
        empty.setText("No GIFs available");
        empty.setPadding(32, 32, 32, 32);
        addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(new SmartGridRecyclerView(context), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
