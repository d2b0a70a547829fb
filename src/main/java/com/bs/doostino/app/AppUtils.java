/*
 * Static helpers shared by the app's screens. They build dialogs on DialogBuilder or
 * MaterialDialog using the app's font and GrayDark colours, load avatars and sounds, check device
 * and network state, format numbers and text, and show a custom snackbar. Several helpers read
 * global state from myApplication (connectionId, appContext, settings) and from PreferenceStore
 * (the stored androidId and the user profile). Every playSound call shares one static MediaPlayer.
 * Most DialogBuilder helpers swallow exceptions from show() and still return the built dialog, so
 * callers keep a handle to it.
 */
package com.bs.doostino.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bs.doostino.app.activity.BaseActivity;
import com.bs.doostino.app.event.GameRequestEvent;
import com.bs.doostino.app.extra.TSnackbar.SnackbarManager;
import com.bs.doostino.app.extra.TSnackbar.TSnackbar;
import com.bs.doostino.app.model.Member;
import com.bs.doostino.app.model.RequestBroadcastInfo;
import com.bs.doostino.app.model.Users;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.gson.Gson;
import com.std.doostino.app.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.dialogs.builder.DialogBuilder;
import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;
import app.images.ImageLoader;
import app.dialogs.listeners.CompletionForwarder;
import app.dialogs.listeners.ForwardingDialogCallback;
import app.dialogs.listeners.NoOpListSelectionCallback;
import app.dialogs.listeners.SnackbarClickListener;
import app.snackbar.SnackbarActionClickListener;
import androidx.core.content.res.ResourcesCompat;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.util.DialogUtils;

public final class AppUtils {
    /**
     * Holds only the player from the latest playSound call. A new call releases the earlier
     * player before replacing the reference.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Returns nameEn unless it is null or "ایران"; otherwise namePr, with its first two
     * comma- or tab-separated parts joined by "، ".
     */
    public static String chooseDisplayName(String nameEn, String namePr) {
        // Join the first two comma- or tab-separated parts of namePr
        String[] parts = namePr.split("\t|,");
        // Splitting on the regex \t|, turns "Tehran,Iran,Asia" into "Tehran، Iran" and drops any
        // third part. A name with no separator, or an empty one, is returned unchanged.
        String persianName = parts.length == 1 ? namePr : parts[0] + "، "  + parts[1];

        // If nameEn is null or "ایران", use namePr
        if (nameEn == null || nameEn.equals("ایران")) {
            return persianName;
        }

        // Otherwise use nameEn
        return nameEn;
    }

    /**
     * Returns the MD5 digest of message's UTF-8 bytes as 32 lowercase hex characters, or null if
     * either the algorithm or the charset is unavailable.
     */
    public static String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] b = md.digest(message.getBytes("UTF-8"));
            StringBuffer hex = new StringBuffer();
            int i;

            // Adding 0x100 forces three hex digits, so dropping the first one keeps a leading
            // zero: byte 0x0A gives "10a", then "0a". The & 0xFF maps negative bytes into 0–255.
            for (i = 0; i < b.length; i++)
                hex.append(Integer.toHexString(0x0100 + (b[i] & 0x00FF)).substring(1, 3));

            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    /**
     * Builds and shows a one-button dialog. The button runs onOk, if given, and then dismisses.
     * Any exception from show() is swallowed, so the built dialog is returned either way.
     */
    public static CallbackEvent showStyledDialog(Context activity, String buttonText, String title, String message, DialogCallback onOk, int iconRestId) {
        Typeface tf = ResourcesCompat.getFont(activity, R.font.iranyekanmobile);
        DialogBuilder dialogBuilder = new DialogBuilder(activity)
                                            .title(title)
                                            .message(message)
                                            .titleColor(activity.getResources().getColor(R.color.GrayDark))
                                            .messageColor(activity.getResources().getColor(R.color.GrayDark))
                                            .titleTypeface(tf)
                                            .typeface(tf)
                                            .showProgress(false)
                                            .positiveListener((dialog) -> {
                                                if(onOk != null)
                                                    onOk.onClick(dialog);
                                                dialog.dismiss();
                                            })
                                            .positiveText(buttonText);

        CallbackEvent alertDialog = dialogBuilder.buildDialog();
        // An icon id of 0 leaves the icon view untouched.
        if (iconRestId != 0)
            alertDialog.iconView.setImageResource(iconRestId);
        try {
            alertDialog.show();
        } catch (Exception e){
        }
        return alertDialog;
    }

    /**
     * One-button dialog with an icon and a title only. The message is empty and, with no callback,
     * the button just dismisses.
     */
    public static void showIconDialog(int iconResId, Context activity, String buttonText, String title) {
        showStyledDialog(activity, buttonText, title, "", null, iconResId);
    }

    /**
     * Shows message as the dialog title under a Close button. There is no callback, so the button
     * only dismisses.
     */
    public static void showCloseDialog(Context activity, String message, int icon) {
        showStyledDialog(activity, activity.getString(R.string.close), message, "", null, icon);
    }

    /**
     * Each of the positive, negative and neutral buttons is added only when its text is non-null,
     * and each runs its optional callback before dismissing. The progress indicator is on exactly
     * when a neutral button is requested. Exceptions from show() are swallowed and the built
     * dialog is returned.
     */
    public static CallbackEvent showMultiButtonDialog(Context activity, String positiveText, String negativeText, String neutralText, String title, String message, String subtitle, DialogCallback onOk, DialogCallback onNegative, DialogCallback onNeutral, int icon, String customText) {
        Typeface tf = ResourcesCompat.getFont(activity, R.font.iranyekanmobile);
        DialogBuilder dialogBuilder = new DialogBuilder(activity)
                .title(title)
                .message(message)
                .subtitle(subtitle)
                .titleColor(activity.getResources().getColor(R.color.GrayDark))
                .messageColor(activity.getResources().getColor(R.color.GrayDark))
                .titleTypeface(tf)
                .typeface(tf)
                .showProgress(neutralText != null)
                .customText(customText);

        if (positiveText != null)
            dialogBuilder.positiveListener(dialog -> {
                if (onOk != null)
                    onOk.onClick(dialog);
                dialog.dismiss();
            }).positiveText(positiveText);
        if (negativeText != null)
            dialogBuilder.negativeListener(dialog -> {
                if (onNegative != null)
                    onNegative.onClick(dialog);
                dialog.dismiss();
            }).negativeText(negativeText);
        if (neutralText != null)
            dialogBuilder.neutralListener(dialog -> {
                if (onNeutral != null)
                    onNeutral.onClick(dialog);
                dialog.dismiss();
            }).neutralText(neutralText);

        dialogBuilder.iconRes(icon);
        CallbackEvent alertDialog = dialogBuilder.buildDialog();
        try {
            alertDialog.show();
        } catch (Exception e) {
        }
        return alertDialog;
    }

    /**
     * The first button runs onOk and then dismisses; the second only dismisses. This method
     * returns nothing, so callers cannot dismiss the dialog later.
     */
    public static void showTwoButtonDialog(Context activity, String button1Text, String button2Text, String title, String message, DialogCallback onOk, int iconRes) {
        Typeface tf = ResourcesCompat.getFont(activity, R.font.iranyekanmobile);
        DialogBuilder dialogBuilder = new DialogBuilder(activity)
                .title(title)
                .message(message)
                .titleColor(activity.getResources().getColor(R.color.GrayDark))
                .messageColor(activity.getResources().getColor(R.color.GrayDark))
                .titleTypeface(tf)
                .typeface(tf)
                .showProgress(false)
                .positiveListener((dialog) -> {
                    if (onOk != null)
                        onOk.onClick(dialog);
                    dialog.dismiss();
                })
                .positiveText(button1Text)
                .negativeListener((dialog) -> dialog.dismiss())
                .negativeText(button2Text)
                .iconRes(iconRes);

        CallbackEvent alertDialog = dialogBuilder.buildDialog();
        try {
            alertDialog.show();
        } catch (Exception e){
        }
    }



    /**
     * Passes null for the neutral text, subtitle and custom text, so only the positive and
     * negative buttons appear and no progress is shown.
     */
    public static void showPositiveNegativeDialog(Context activity, String button1Text, String button2Text, String title, String message, DialogCallback onOk, DialogCallback onNegative, int iconRes) {
        showMultiButtonDialog(activity, button1Text, button2Text, null, title, message, null, onOk, onNegative, null, iconRes, null);
    }

    /**
     * Builds a light-themed MaterialDialog around customView but does not show it; the caller must
     * call show(). onOk receives the dialog's view when the positive button is pressed and null
     * whenever the dialog is dismissed, so the listener must handle a null argument.
     */
    public static MaterialDialog showViewDialog(Context activity, View customView, String title, String submitText, String negativeButtonText, View.OnClickListener onOk) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(title);
        builder.titleGravity(GravityEnum.START);
        builder.contentGravity(GravityEnum.END);
        builder.customView(customView, false);
        builder.dismissListener(dialog1 -> {
            if(onOk != null)
                onOk.onClick(null);
        });
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public final void onPositive(MaterialDialog dialog1) {
                if(onOk != null)
                    onOk.onClick(dialog1.getView());
            }
        });
        builder.cancelable(true);
        builder.negativeText(negativeButtonText);
        builder.positiveText(submitText);
        builder.theme(Theme.LIGHT);
        MaterialDialog dialog = builder.build();

        // The action buttons are taken from the built dialog so that both get the app font.
        TextView button1 = (TextView) dialog.getActionButton(DialogAction.NEGATIVE);
        Typeface tf = ResourcesCompat.getFont(activity, R.font.iranyekanmobile);
        button1.setTypeface(tf);

        TextView button2 = (TextView) dialog.getActionButton(DialogAction.POSITIVE);

        button2.setTypeface(tf);
        return dialog;
    }

    /**
     * Shows a short toast built from the view_toast layout, with message placed in its text view.
     */
    public static void showToast(Activity activity, String message) {
        LayoutInflater mLayoutInflater = activity.getLayoutInflater();
        View customView = mLayoutInflater.inflate(R.layout.view_toast, (ViewGroup) activity.findViewById(R.id.toast_layout_root));

        Toast me = new Toast(activity);
        TextView text = (TextView) customView.findViewById(R.id.text);
        text.setText(message);
        me.setDuration(Toast.LENGTH_SHORT);
        me.setView(customView);
        me.show();
    }

    /**
     * Converts dp to pixels using the screen's horizontal dpi: px = dp × xdpi / 160, rounded. With
     * xdpi 320, 10 dp gives 20 px; with xdpi 401.5, 150 dp gives 376.4, rounded to 376.
     */
    public static int dpToPx(Context context, int dp) {
        float px = dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String androidId = PreferenceStore.getString("androidId");

        if (androidId.isEmpty())
            return android_id;
        else
            return androidId;
    }

    /**
     * Wraps a game request for broadcast. The connectionId argument goes into the serialized
     * GameRequestEvent, while the broadcast carries myApplication.connectionId. The value is the
     * caller's json, a comma, then the event JSON: json "{a}" yields "{a},{…event…}".
     */
    public static RequestBroadcastInfo buildGameRequest(String json, String userId, String connectionId, String uniqueId, String value) {
        Gson mGson = new Gson();
        GameRequestEvent gameRequestEvent = new GameRequestEvent("شطرنج", connectionId, userId, uniqueId, value);
        String jsonRequest = mGson.toJson(gameRequestEvent);

        RequestBroadcastInfo requestBroadcastInfo = new RequestBroadcastInfo();
        requestBroadcastInfo.setConnId(myApplication.connectionId);
        requestBroadcastInfo.setType("broadcast");
        requestBroadcastInfo.setValue(json + "," + jsonRequest);
        return requestBroadcastInfo;
    }

    /**
     * Hides the soft keyboard through the focused view's window token. With no focused view there
     * is no token, so nothing happens.
     */
    public static void hideKeyboard(BaseActivity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);


        View view = activity.getCurrentFocus();


        if (view != null)
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * True when a stored "androidId" will override the system id in getDeviceId.
     */
    public static Boolean isIdSet() {
        return !PreferenceStore.getString("androidId").isEmpty();
    }

    /**
     * True when the signed-in user's account is flagged as a Google account (flag 1), whose users
     * are offered no gifts or calls.
     */
    public static boolean isGoogleAccount() {
        return PreferenceStore.getProfile(myApplication.appContext).getFlag() == 1;
    }


    /**
     * Reports a VPN when an interface name contains "tun", "ppp" or "pptp". The name is updated
     * only for interfaces that are up, so each test checks the most recent up interface seen. A
     * SocketException is logged and yields false.
     */
    public static boolean isVpnActive() {
        try {
            String iface = "";
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Shows a non-cancelable multi-choice list with nothing preselected. Because autoDismiss is
     * off, button presses do not close the dialog on their own; they reach itemListener through
     * ForwardingDialogCallback. The negative button has a fixed Persian label and the positive
     * button is tinted green.
     */
    public static void showListDialog(Context activity, ArrayList<String> choiceItems, String title, String okButtonText, MaterialDialog.ButtonCallback itemListener) {
        Typeface tf = ResourcesCompat.getFont(activity, R.font.iranyekanmobile);
        Integer[] selectIndex = new Integer[0];
        MaterialDialog.Builder mbuilder = new MaterialDialog.Builder(activity);
        mbuilder.typeface(tf, tf);
        mbuilder.title(title);
        mbuilder.titleGravity(GravityEnum.START);
        mbuilder.contentGravity(GravityEnum.END).itemsGravity(GravityEnum.END);
        mbuilder.autoDismiss(false);
        CharSequence[] items = choiceItems.toArray(new String[choiceItems.size()]);
        // Items and a custom view are mutually exclusive on this builder; items() throws for a
        // custom view.
        mbuilder.items(items);
        NoOpListSelectionCallback selectionCallback = new NoOpListSelectionCallback();
        mbuilder.itemsCallbackMultiChoice(selectIndex, selectionCallback);
        mbuilder.callback(new ForwardingDialogCallback(itemListener));
        // Colour state list from android.R.color.holo_green_dark
        TypedValue value = new TypedValue();
        Context builderContext = mbuilder.getContext();
        builderContext.getResources().getValue(android.R.color.holo_green_dark, value, true);
        int type = value.type;
        // If the resource resolves to a plain colour int, an action-text state list is built from
        // it; otherwise it is loaded as a colour state list resource.
        mbuilder.positiveColor(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT
                ? DialogUtils.getActionTextStateList(builderContext, value.data)
                : builderContext.getResources().getColorStateList(android.R.color.holo_green_dark));
        mbuilder.positiveText(okButtonText);
        mbuilder.cancelable(false);
        mbuilder.negativeText("لغو");
        mbuilder.theme(Theme.LIGHT);
        mbuilder.show();
    }

    /**
     * Shorthand that draws a border and requests the 64 avatar size.
     */
    public static void loadAvatar(ImageView imageView, Object user) {
        loadAvatarImage(imageView, user, true, Users.AvatarSize.Avatar64);
    }

    /**
     * Accepts a picture path string, a Users.User or a Member. Only the object forms supply an id,
     * VIP and admin flags and a gender; a string supplies only the path. The image loads from the
     * server base URL plus the path, or a gender icon is used when there is no picture.
     */
    public static void loadAvatarImage(ImageView imageView, Object user, Boolean border, Users.AvatarSize avatarSize) {
        String picUrl = null;
        String gender = null;
        String _id = null;
        boolean vip = false;
        boolean admin = false;
        if(user instanceof String) {
            picUrl = (String) user;
        }else if(user instanceof Users.User) {
            _id = ((Users.User) user).getId();
            vip = ((Users.User) user).isVIP();
            admin = ((Users.User) user).isAdmin();
            // A Users.User gets a picture only when its default avatar exists, and then at the
            // requested size; otherwise the gender fallback below applies.
            if (((Users.User) user).getAvatar(Users.AvatarSize.Default) != null)
                picUrl = ((Users.User) user).getAvatar(avatarSize);
            gender = ((Users.User) user).getGender();
        }else if(user instanceof Member) {
            _id = ((Member) user).get_id();
            vip = ((Member) user).isVIP();
            admin = ((Member) user).isAdmin();
            picUrl = ((Member) user).getPicture();
            gender = ((Member) user).getGender();
        }

        String connectionId = myApplication.connectionId;
        String supportChatUserId = myApplication.Companion.getSettingValue("support_chat_user_id");

        // The support chat user, matched only as a Users.User, gets the support border. Otherwise
        // VIP admins get the admin border, other VIPs the VIP border, and everyone else, including
        // non-VIP admins, the normal border.
        if (border)
            if(supportChatUserId.equals(_id) && user instanceof Users.User)
                imageView.setBackgroundResource(R.drawable.border_circle_support);
            else
                imageView.setBackgroundResource(vip ? ((admin) ? R.drawable.border_circle_admin : R.drawable.border_circle_vip) : R.drawable.border_circle_normal);

        // The picture and the fallback icon are both requested at 150 dp converted by dpToPx. Any
        // gender other than "male" or "آقا" falls back to the female icon.
        if (picUrl != null && imageView.getContext() != null)
                ImageLoader.loadImage(imageView.getContext().getString(R.string.server) + picUrl, imageView, dpToPx(imageView.getContext(), 150), null);
        else
            ImageLoader.loadDrawable(gender.equals("male") || gender.equals("آقا") ? R.drawable.ic_male : R.drawable.ic_female, imageView, dpToPx(imageView.getContext(), 150));

    }

    /**
     * Plays an asset file through the shared static player, releasing the previous player first so
     * only one sound plays at a time. prepare() is synchronous, so start() runs on a ready player.
     * On failure the exception is logged, and the new unstarted player stays in mediaPlayer until
     * the next call releases it.
     */
    public static void playSound(Context context, String soundAsset, boolean looping) {
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor descriptor;
        try {
            descriptor = context.getAssets().openFd(soundAsset);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.setLooping(looping);
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new CompletionForwarder());
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a non-cancelable one-button dialog; the button calls listener with a null
     * view and then dismisses. show() is not wrapped here, so its exceptions reach the caller.
     */
    public static CallbackEvent showActionDialog(Context context, String title, String message, String buttonLabel, View.OnClickListener listener, int iconRes) {
        Typeface tf = ResourcesCompat.getFont(context, R.font.iranyekanmobile);
        DialogBuilder dialogBuilder = new DialogBuilder(context)
                .title(title)
                .titleColor(context.getResources().getColor(R.color.GrayDark))
                .messageColor(context.getResources().getColor(R.color.GrayDark))
                .titleTypeface(tf)
                .typeface(tf)
                .message(message)
                .positiveListener((dialog) -> {
                    if(listener != null)
                        listener.onClick(null);
                    dialog.dismiss();
                })
                .positiveText(buttonLabel)
                .cancelable(false)
                .showProgress(false)
                .iconRes(iconRes);
        // Extra padding and zero margin are applied only when there is a button label.
        if(buttonLabel != null) {
            dialogBuilder.padding(100);
            dialogBuilder.margin(0);
        }
        CallbackEvent alertDialog = dialogBuilder.buildDialog();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Removes each leading character that is '0' or 'A' and keeps the rest: "00A120" becomes
     * "120", and "0A0" becomes an empty string.
     */
    public static String stripLeadingZeros(String value) {

        int i = 0;
        while (i < value.length() && (value.charAt(i) == '0' || value.charAt(i) == 'A'))
            i++;

        StringBuffer sb = new StringBuffer(value);
        sb.replace(0, i, "");
        value = sb.toString();

        return value;
    }


    /**
     * Replaces each occurrence of the Persian word with the app_name string, padded by one space
     * on each side.
     */
    public static String replaceAppName(String text) {
        String myAppConnectionId = myApplication.connectionId;
        return text.replace("دوستانه", " " + myApplication.appContext.getString(R.string.app_name) + " ");
    }

    /**
     * Shows a TSnackbar with a sender name, an avatar and a message. For users who are not VIP the
     * name is blurred, and a message marked vip gets an action button. Tapping the snackbar goes
     * to VipClickListener. The snackbar is queued directly on SnackbarManager under its lock.
     */
    public static void showSnackbar(CoordinatorLayout coordinatorLayout,
                                     String name, CharSequence message, String image_url, Boolean vip, int duration) {

            Context mContext = coordinatorLayout.getContext();
            Typeface tf = ResourcesCompat.getFont(coordinatorLayout.getContext(), R.font.iranyekanmobile);
            View parent = coordinatorLayout;
            ViewGroup snackbarContainer = null;
            // Searches up from coordinatorLayout for the snackbar parent. A CoordinatorLayout is
            // taken at once, the content FrameLayout ends the search, other FrameLayouts are kept
            // as a fallback, and a toolbar hands over to its next ViewGroup sibling. The starting
            // view is itself a CoordinatorLayout, so the first pass already selects it.
            findContainer:
            do {
                if (parent instanceof CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    snackbarContainer = (ViewGroup) parent;
                    break;
                }
                if (parent instanceof FrameLayout) {
                    if (parent.getId() == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        snackbarContainer = (ViewGroup) parent;
                        break;
                    }
                    // It's not the content view but we'll use it as our fallback
                    snackbarContainer = (ViewGroup) parent;
                } else if ((parent instanceof Toolbar || parent instanceof android.widget.Toolbar)
                        && parent.getParent() instanceof ViewGroup) {
                    // Use the first ViewGroup sibling that follows the toolbar
                    ViewGroup da = (ViewGroup) parent.getParent();
                    if (da.getChildCount() > 1) {
                        final int n = da.getChildCount();
                        findSibling:
                        for (int i2 = 0; i2 < n; i2++) {
                            if (da.getChildAt(i2) == parent) {
                                if (i2 < n - 1) {
                                    View child;
                                    // Moves forward past the toolbar, skipping siblings that are
                                    // not ViewGroups; the bounds check exits when no sibling is
                                    // left.
                                    do {
                                        if (i2 >= n) {
                                            break findSibling;
                                        }
                                        i2++;
                                        child = da.getChildAt(i2);
                                    } while (!(child instanceof ViewGroup));
                                    snackbarContainer = (ViewGroup) child;
                                    break findContainer;
                                }
                                // The toolbar is the last child, so there is no sibling to use and
                                // the search continues with the parent.
                                break;
                            }
                        }
                    }
                }
                // The walk stops when the parent is not a View, as at the view root.
                final ViewParent parent2 = parent.getParent();
                parent = parent2 instanceof View ? (View) parent2 : null;
            } while (parent != null);
            TSnackbar snackbar = new TSnackbar(snackbarContainer);

            snackbar.getView().getMessageView().setText(message);
            snackbar.duration = duration;
            TSnackbar.SnackbarLayout view = snackbar.getView();

            // The current user's VIP status from the stored profile controls the action button,
            // the blur and the click handler below.
            Boolean isUserVip = PreferenceStore.getProfile(mContext).isVIP();

            // Only a VIP-marked message shown to a non-VIP user gets the action button.
            if (!isUserVip && vip) {
                SnackbarClickListener onClickListener = new SnackbarClickListener(view);

                Button actionButton = snackbar.getView().getActionView();
                if (TextUtils.isEmpty("ببینم😃")) {
                    actionButton.setVisibility(View.GONE);
                    actionButton.setOnClickListener(null);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("ببینم😃");
                    actionButton.setOnClickListener(new SnackbarActionClickListener(snackbar, onClickListener));
                }
            }

            view.setBackgroundResource(R.drawable.transparent_background);

            view.getMessageView().setTypeface(tf);
            view.getMessageView().setTextColor(Color.WHITE);

            TextView textview = (TextView) view.findViewById(R.id.txtName);
            textview.setText(name);

            // Blur radius, in pixels, for the name's mask filter.
            int radius = 12;
            // Blur the sender's name for non-VIP users
            if (!isUserVip) {
                // The mask filter is drawn with the text view on a software layer, and the
                // RealtimeBlurView overlay is shown as well.
                textview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                textview.getPaint().setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
                ((RealtimeBlurView) view.findViewById(R.id.blurview)).setVisibility(isUserVip ? View.GONE : View.VISIBLE);
            }

            ImageView imageView = view.getImageView();
            // A null image_url shows the unknown-user drawable; otherwise the avatar loads from
            // the server base URL plus image_url at 150 dp.
            if (image_url != null) {
                ImageLoader.loadAvatar(mContext.getString(R.string.server) + image_url, imageView, dpToPx(imageView.getContext(), 150));
            } else {
                imageView.setImageResource(R.drawable.uknown_user);
            }

            // The listener keeps the VIP flag read above, so a later change in status is not seen
            // by this snackbar.
            view.setOnClickListener(new VipClickListener(isUserVip, mContext));

            // Queues the snackbar with SnackbarManager while holding its lock, so the current and
            // next records change together.
            SnackbarManager manager = SnackbarManager.getInstance();
            int snackbarDuration = snackbar.duration;
            SnackbarManager.Callback callback = snackbar.managerCallback;
            synchronized (manager.lock) {
                // If this snackbar is already showing, its duration is refreshed and its timeout
                // restarted from now.
                if (manager.isCurrentSnackbar(callback)) {
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    current.duration = snackbarDuration;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                } else {
                    // Otherwise the pending record is reused, with its duration updated, if it
                    // already belongs to this snackbar; any other pending record is replaced by a
                    // new one.
                    SnackbarManager.SnackbarRecord next = manager.nextSnackbar;
                    if (next != null && callback != null && next.callback.get() == callback) {
                        manager.nextSnackbar.duration = snackbarDuration;
                    } else {
                        manager.nextSnackbar = new SnackbarManager.SnackbarRecord(snackbarDuration, callback);
                    }
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    // Asks to cancel the current snackbar with event code 4. If there is none, or
                    // that call returns false, the pending record is promoted straight to current
                    // and shown.
                    if (current == null || !SnackbarManager.cancelSnackbarLocked(current, 4)) {
                        manager.currentSnackbar = null;
                        SnackbarManager.SnackbarRecord nextRecord = manager.nextSnackbar;
                        if (nextRecord != null) {
                            manager.currentSnackbar = nextRecord;
                            manager.nextSnackbar = null;
                            SnackbarManager.Callback nextCallback = nextRecord.callback.get();
                            // The record's callback reference can be empty; then nothing is shown
                            // and the current slot is cleared.
                            if (nextCallback != null) {
                                nextCallback.show();
                            } else {
                                manager.currentSnackbar = null;
                            }
                        }
                    }
                }
            }
        }

    /**
     * Groups thousands with US symbols regardless of the device locale and never prints decimals:
     * 1234567 gives "1,234,567", 0 gives "0" and -1500 gives "-1,500".
     */
    public static String formatNumber(int amount) {
        DecimalFormatSymbols separator = new DecimalFormatSymbols(Locale.US);
        return new DecimalFormat("#,##0",separator).format(amount);
    }

    /**
     * For example, 1500 gives "1,500", then a space, then the unit.
     */
    public static String formatNumberWithUnit(int amount, String unit) {
        return formatNumber(amount) + " " + unit;
    }
}
