/*
 * Checks, each on its own, the pieces the screens build on. It checks that
 * ApiClient.SignatureInterceptor adds a nonce and a keyed MD5 to every request URL, that the
 * sender DAO returns what was stored, and that BadWordFilter switches between the configured and
 * built-in lists. It also checks that a message's date is parsed from regDate and that
 * AppUtils.showStyledDialog wires its single button. Robolectric runs the Room database, Gson
 * models and dialogs on the JVM. The bad-word test writes the shared app settings and clears them
 * at both ends, so other tests see the built-in list.
 */
package com.bs.doostino.app;

import android.app.Activity;
import android.view.View;

import com.bs.doostino.app.model.AppSettingResponse;
import com.bs.doostino.app.model.ChatHistory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.std.doostino.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.listeners.UserAgentBuilder;
import app.network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.*;

/** The rules the screens rest on: signing, the sender cache, the bad-word filter, dates, dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void everyRequestIsSignedWithNonceAndKeyedHash() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{}"));
            // Only the interceptor is added, so anything the server sees beyond the original URL
            // is its work.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiClient.SignatureInterceptor()).build();
            client.newCall(new Request.Builder().url(server.url("/profile/get?page=1")).build()).execute().close();
            RecordedRequest request = server.takeRequest();
            // The nonce is read back from the recorded request, not predicted, because it changes
            // per request.
            String nonce = request.getRequestUrl().queryParameter("r");
            // The query the caller built must survive the signing untouched.
            assertEquals("1", request.getRequestUrl().queryParameter("page"));
            // The check is that c equals md5Hex of the nonce followed by the key bytes decoded as
            // UTF-8.
            assertEquals(AppUtils.md5Hex(nonce + new String(UserAgentBuilder.KEY_BYTES, "UTF-8")),
                    request.getRequestUrl().queryParameter("c"));
        }
    }

    @Test
    public void senderCacheReturnsStoredSenderAndNullForUnknown() {
        // Parsed by Gson so the JSON field names the server sends (_id, vip) are what reach the
        // DAO.
        ChatHistory.Sender sender = new Gson().fromJson("{\"_id\":\"u1\",\"name\":\"Sara\",\"vip\":true}", ChatHistory.Sender.class);
        myApplication.database.senderDao().insert(sender);
        ChatHistory.Sender read = myApplication.database.senderDao().getUser("u1");
        assertEquals("Sara", read.getName());
        assertTrue(read.isVip());
        // An unknown id gives null rather than throwing, so callers must check for it.
        assertNull(myApplication.database.senderDao().getUser("nobody"));
    }

    @Test
    public void badWordsComeFromTheSettingWhenSetElseTheBuiltInList() {
        // With no settings the filter must fall back to defaultBadWords.
        myApplication.Companion.setAppSettings(null);
        String builtIn = BadWordFilter.defaultBadWords.get(0);
        // The first built-in word, split by a hyphen after its first character and placed after
        // other text, must still match.
        assertTrue(BadWordFilter.containsBadWord("سلام " + builtIn.charAt(0) + "-" + builtIn.substring(1)));
        assertFalse(BadWordFilter.containsBadWord("hello there"));
        // Once bad_words is set, its comma-separated value replaces the built-in list rather than
        // adding to it, as the built-in word no longer matching shows.
        myApplication.Companion.setAppSettings(new Gson().fromJson("[{\"key\":\"bad_words\",\"value\":\"foo,bar\"}]",
                new TypeToken<List<AppSettingResponse.Result>>() {}.getType()));
        assertTrue(BadWordFilter.containsBadWord("a bar b"));
        assertFalse(BadWordFilter.containsBadWord(builtIn));
        // A prefix of a listed word does not match.
        assertFalse(BadWordFilter.containsBadWord("ba"));
        // Reset so later tests in the same JVM see the built-in list again.
        myApplication.Companion.setAppSettings(null);
    }

    @Test
    public void messageDateIsReadFromRegDate() {
        // The text is year/month/day hour:minute:second with unpadded month and day; its month 3
        // must come out as Calendar.MARCH, since Calendar months count from zero.
        ChatHistory message = new Gson().fromJson("{\"regDate\":\"2021/3/4 10:05:07\"}", ChatHistory.class);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(message.getCreatedAt());
        assertEquals(2021, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
        assertEquals(4, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, calendar.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void styledDialogRunsItsCallbackThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain Activity gets the app theme before the dialog is built.
        activity.setTheme(R.style.AppTheme);
        AtomicBoolean clicked = new AtomicBoolean();
        // Given one button label, showStyledDialog must show only the positive button; the lambda
        // is what that button runs.
        CallbackEvent dialog = AppUtils.showStyledDialog(activity, "OK", "title", "text", d -> clicked.set(true), R.drawable.dialog_error);
        assertTrue(dialog.dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.positiveButton.getVisibility());
        assertEquals(View.GONE, dialog.negativeButton.getVisibility());
        // One click must both run the callback and dismiss the dialog.
        dialog.positiveButton.performClick();
        assertTrue(clicked.get());
        assertFalse(dialog.dialog.isShowing());
    }
}
