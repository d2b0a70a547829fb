package app.listeners3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity;
import com.bs.doostino.app.activity.main.MainActivity;

import app.profile.ProfilePopup;

/**
 * Click listener shared by several screens; {@code type} selects the action run on {@code target}.
 * Kinds 3 (SpringRotateMenu), 4 (a bubble-showcase internal), 5 (ActionPanel) and the default
 * (SelectionDialog) need classes that are not in the tree and do nothing here.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Each type expects a particular target class; a mismatched pair throws ClassCastException
        // at click time, not at construction.
        switch (type) {
            case 0:
                AdminAvatarsActivity adminAvatarsActivity = (AdminAvatarsActivity) target;
                adminAvatarsActivity.onBackPressed();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                String packageName = mainActivity.getPackageName();
                // Opens this app's store page by package name; request code 201 lets MainActivity
                // identify the result.
                mainActivity.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), 201);
                return;
            case 2:
                ProfilePopup profilePopup = (ProfilePopup) target;
                ViewPager2 viewPager2 = profilePopup.getBinding().galleryRecyclerView;
                // Steps back one page only when not on the first, so the pager never moves below
                // index 0.
                if (viewPager2.getCurrentItem() > 0) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                    return;
                }
                return;
            case 3:
                // SpringRotateMenu needs animation.SpringAnimator, not in the tree:
                // SpringRotateMenu springRotateMenu = (SpringRotateMenu) target;
                // springRotateMenu.collapseSpring.start();
                return;
            case 4:
                // BubbleShowCase's message view internals (a_2, its listener m), not in the stand-in:
                // j8.c_2 listener = ((BubbleMessageView.a_2) target).m;
                // // The listener field may be unset, in which case the click is ignored.
                // if (listener != null) {
                //     listener.a();
                //     return;
                // }
                return;
            case 5:
                // app.panel.ActionPanel is not in the tree:
                // ActionPanel actionPanel = (ActionPanel) target;
                // actionPanel.listener.onAction();
                return;
            // Every type other than 0 to 5 lands here, so an unknown type is treated as a
            // SelectionDialog target.
            default:
                // app.purchase.SelectionDialog is not in the tree:
                // SelectionDialog dialog = (SelectionDialog) target;
                // // Reports the selection before dismissing, so the callback runs while the dialog
                // // still holds it.
                // dialog.onSelected.invoke(dialog.selected.getId());
                // dialog.dismiss();
                return;
        }
    }
}
