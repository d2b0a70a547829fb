package app.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import kotlin.jvm.internal.Intrinsics;

public final class PagerOrMediaClickListener implements View.OnClickListener {

    /**
     * Kind 0 means target is a ProfilePopup (the popup's next-picture arrow). The other kind was
     * the GIPHY picker's own "open in GIPHY" link, which the picker stand-in does not have.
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
        Integer itemCount = null;
        Object target = this.target;
        switch(kind) {
            case 0 -> {
                ProfilePopup fragment = (ProfilePopup)target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewPager2 pager = fragment.getBinding().galleryRecyclerView;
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
        }
    }
}
