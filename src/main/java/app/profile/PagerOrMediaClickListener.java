package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.giphy.sdk.core.models.Media;

import app.media.MediaSheet;
import kotlin.jvm.internal.Intrinsics;

public final class PagerOrMediaClickListener implements View.OnClickListener {

    /**
     * Kind 0 means target is a ProfilePopup; any other value means target is a MediaSheet.
     */
    public final int kind;
    public final Object target;

    public PagerOrMediaClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        String url = null;
        Integer itemCount = null;
        Object target = this.target;
        switch(kind) {
            case 0 -> {
                ProfilePopup fragment = (ProfilePopup)target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewPager2 pager = fragment.getBinding().viewPager;
                int currentItem = pager.getCurrentItem();
                RecyclerView.Adapter adapter = pager.getAdapter();
                if(adapter != null) {
                    itemCount = adapter.getItemCount();
                }
                // Throws when the pager has no adapter, since itemCount stays null.
                Intrinsics.checkNotNull(itemCount);
                int count = itemCount;
                // Advances only when not already on the last page, e.g. page 2 of 3 moves to the
                // last page.
                if(currentItem < count - 1) {
                    pager.setCurrentItem(pager.getCurrentItem()+1);
                }
            }
            default -> {
                MediaSheet fragment = (MediaSheet)target;
                Media media;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.context;
                if(context != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    media = fragment.media;
                    if(media != null) {
                        url = media.getUrl();
                    }
                    // With no media the URL is null and Uri.parse will throw.
                    intent.setData(Uri.parse(url));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting from a
                    // non-activity context.
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
                // The sheet is dismissed whether or not the link was opened.
                fragment.dismiss();
            }
        }
    }
}
