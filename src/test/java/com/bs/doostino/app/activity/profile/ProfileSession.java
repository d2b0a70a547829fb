/*
 * Sets up test sessions for the profile screens: a signed-in user on the StandInServer, a picture
 * file, a gallery pick through the image sheet, and presses on dialogs. signIn must run before any
 * screen is built, because it stores the token, the profile and the app settings that the screens
 * read. confirm and pickFromGallery both rely on waitFor, which runs the main looper until the
 * app's replies and dialogs have arrived. The static block runs once, before any of this, so that
 * Retrofit hands its replies to the main looper.
 */
package com.bs.doostino.app.activity.profile;

import android.content.Context;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.std.doostino.app.R;
import com.yalantis.ucrop.UCrop;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;
import server.StandInServer;
import server.State;

/**
 * Signs a new user in through the stand-in server as the app does, with the server's settings
 * loaded, and runs the main looper until the app's replies have arrived.
 */
final class ProfileSession {
    static {
        // Retrofit 2.9 hands replies to the main thread, as on a device, only where java.vm.name
        // is "Dalvik"; OkHttp is set up first so that it keeps its JVM platform.
        new okhttp3.OkHttpClient();
        // The real VM name is kept here so the finally block can put it back for all other code.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Initialising the class here, while the property reads Dalvik, makes Retrofit choose
            // its Android platform, and that choice lasts for the JVM's life.
            Class.forName("retrofit2.Platform", true, ProfileSession.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The signed-in user as the server holds it, with the subscriptions of these types. */
    static State.User signIn(String name, String... subscribeTypes) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiCalls api = TestApp.api();
        // A random social id makes every call create a new user, and the token saved here lets the
        // later calls act as that user.
        PreferenceStore.saveToken(context, api.SocialSignUp(UUID.randomUUID().toString(), "female", "25", name,
                "\tتهران\tتهران", "ایران", null, null, null, null, null, null).execute().body().getToken());
        Users.User user = api.profile().execute().body().getUser();
        for (String type : subscribeTypes) {
            JsonObject subscription = new JsonObject();
            subscription.addProperty("subscribeType", type);
            subscription.addProperty("expireDate", "2099/1/1");
            JsonObject pack = new JsonObject();
            pack.addProperty("title", type);
            subscription.add("package", pack);
            // Subscriptions are written straight into the server's record with an expiry in 2099,
            // so they count as active.
            StandInServer.state.user(user.getId()).profile.getAsJsonArray("subscriptions").add(subscription);
        }
        // The profile is fetched again after the subscriptions so that the stored copy includes
        // them.
        PreferenceStore.saveProfile(api.profile().execute().body().getUser());
        myApplication.Companion.setAppSettings(api.AppSettings().execute().body().getResult());
        // The caller gets the server's own record, so a test can change or read the profile there
        // directly.
        return StandInServer.state.user(user.getId());
    }

    /** A small picture file, as the cropper leaves one. */
    static File picture(int color) throws Exception {
        // The result is a 32 by 32 picture of one colour, saved as a JPEG at quality 90 in a
        // temporary file.
        File file = File.createTempFile("picked", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Picks the picture as a user does once the image-source sheet is up: its gallery row, the
     * system picker and the cropper, whose output file it writes.
     */
    static void pickFromGallery(Activity activity, File picture) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The sheet has two rows, and the second row is the gallery.
        waitFor(() -> rows.getChildCount() == 2);
        // Granting the media permissions before the click lets the system picker open straight
        // away.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        rows.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The cropper does not run, so the picture is copied to the output path it was given
        // before its result comes back.
        Files.copy(picture.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    /** Presses the first button of the dialog shown last. */
    static void confirm() throws InterruptedException {
        // confirm waits until a dialog is showing, so it can follow a click whose dialog comes
        // after a server reply.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvok).performClick();
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each pass idles the main looper for 20 ms of its clock and then sleeps 10 ms, so 1000
        // passes take at least 10 s of real time.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // The condition is tested only after a looper pass, so even one that already holds
            // gets a single run of pending work first.
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
