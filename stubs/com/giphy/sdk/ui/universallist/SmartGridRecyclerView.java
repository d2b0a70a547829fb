// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served; the GIF service is not reached here): the grid of results.
package com.giphy.sdk.ui.universallist;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid of GIFs under the search field; with no GIF service it stays empty.
 */
public class SmartGridRecyclerView extends RecyclerView {

    public SmartGridRecyclerView(Context context) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, 2));
    }
}
