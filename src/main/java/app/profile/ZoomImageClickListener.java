/*
 * Opens ZoomImageActivity for one gallery item when its image is tapped. The activity is passed
 * the full image address, built from the server string resource and the item's picture path.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bs.doostino.app.activity.ZoomImageActivity;
import com.std.doostino.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomImageClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;

    public final int position;

    public final GalleryAdapter.GalleryViewHolder holder;

    public ZoomImageClickListener(GalleryAdapter.GalleryViewHolder holder, GalleryAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GalleryAdapter.GalleryViewHolder holder = this.holder;
        // A null holder or adapter throws here, before anything opens.
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        GalleryAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The zoom screen opens only when the blur overlay is hidden.
        if(holder.blurText.getVisibility() != View.VISIBLE) {
            Context context = adapter.context;
            Intent intent = new Intent(context, ZoomImageActivity.class);
            // The server string and the picture path are joined with no separator added. position,
            // fixed when the listener was built, picks the item from galleryItems at tap time.
            intent.putExtra("Image", context.getResources().getString(R.string.server)+adapter.galleryItems.get(this.position).getPicture());
            // The same adapter context both builds and starts the intent.
            context.startActivity(intent);
        }
    }
}
