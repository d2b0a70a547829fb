/*
 * Static helpers that wrap view visibility, short toasts and avatar loading so that screens call
 * one place. Several pairs are plain aliases of each other.
 */
package app.dialogs.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.Users;

// Small view helpers shared by the screens: visibility, messages and avatars.
public final class ViewUtils {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Alias of show; both end in VISIBLE.
     */
    public static void showView(View view) {
        show(view);
    }

    /**
     * Alias of hide; both end in GONE, so the view also gives up its space.
     */
    public static void hideView(View view) {
        hide(view);
    }

    /**
     * Shows an Android toast directly, while showToast hands the message to AppUtils instead.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Activity activity, String message) {
        AppUtils.showToast(activity, message);
    }

    /**
     * AppUtils takes border before size, so the arguments are reordered here.
     */
    public static void loadAvatar(ImageView imageView, Object user, Users.AvatarSize size, boolean border) {
        AppUtils.loadAvatarImage(imageView, user, border, size);
    }

    public static void showAvatar(ImageView imageView, Object user, Users.AvatarSize size, boolean border) {
        loadAvatar(imageView, user, size, border);
    }

    public static void loadImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Covers a row with its blur view.
     */
    public static void blur(View blurView) {
        // Blurring here only means making the given view visible; this method draws no effect.
        show(blurView);
    }

    /**
     * Called after each authorised request; nothing waits on it.
     */
    public static void onRequestFinished(Context context) {
    }
}
