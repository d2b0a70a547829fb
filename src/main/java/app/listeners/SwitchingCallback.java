package app.listeners;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.views.s0_2;

import callbacks.DeleteChatRoomCallback;

import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.ChatRoom;

import java.util.ArrayList;
import java.util.Objects;

import app.network.ApiClient;
import app.admin.report.ReportListFragment;
import app.chat.b4_2;
import app.chat.i4_2;
import app.chat.k4_2;
import app.chat.v2_2;
import app.chat.x0_2;

/**
 * One listener type serving several unrelated interfaces; kind picks the body for interfaces that
 * have more than one, and target must be the object type that body casts to.
 */
public final class SwitchingCallback implements bk.a_2, h1.b_2.c_2, h2.d_2.c_2, x7.s_2.a_2, SwipeRefreshLayout.f_2, tc.o_2.a_2 {
    // Selects which of the grouped callback bodies runs
    public final int kind;
    public final Object target;

    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // h2.d_2.c_2
    public final boolean a(h2.e_2 contentInfo, int i, Bundle bundle) {
        View view = (View) this.target;
        // The permission request runs only when the IME flags it (bit 1) on API 25 and up; a
        // failed request drops the whole commit and reports false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                contentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.a.d();
            // A caller's bundle is copied, not changed, before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        h2.e_2.c_2 impl = contentInfo.a;
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.a()));
        c2.i_2.b_2 builder;
        // API 31 and up has a platform builder; older levels fill the compat builder's fields
        // directly. Both pass source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new c2.i_2.a_2(clipData, 2);
        } else {
            c2.i_2.c_2 compatBuilder = new c2.i_2.c_2();
            builder = compatBuilder;
            compatBuilder.a = clipData;
            compatBuilder.b = 2;
        }
        builder.b(impl.c());
        builder.a(bundle);
        // True only when the view consumed the whole payload and nothing was handed back.
        return s0_2.k(view, builder.build()) == null;
    }

    @Override // tc.o_2.a_2
    public final Object apply(Object obj) {
        tc.o_2 eventStore = (tc.o_2) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        jc.b_2 encoding = tc.o_2.f;
        eventStore.getClass();
        // Dropped-event counts are cleared and the upload time is stamped in one pass over the
        // given database, so the next metrics report starts from zero.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
        return null;
    }

    @Override // bk.a_2
    public final void b(ak.a_2 event) {
        // Kind 0 starts a random search with the search type reset to empty; any other kind runs
        // the stored callback.
        switch (this.kind) {
            case 0:
                MainActivity this$0 = (MainActivity) this.target;
                int i = MainActivity.chatTab;
                ul.j_2.f(this$0, "this$0");
                this$0.searchType = "";
                this$0.startRandomSearch();
                return;
            default:
                tl.a_2 callback = (tl.a_2) this.target;
                ul.j_2.f(callback, "$callback");
                callback.a();
                return;
        }
    }

    @Override // h1.b_2.c_2
    public Object c(h1.b_2.a_2 completer) {
        // The returned string only labels the pending completion; the completer is kept so the
        // owner can finish it later.
        switch (this.kind) {
            case 0:
                ((x0_2.f_2) this.target).a = completer;
                return "waitFor3AResult";
            default:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                // The completer is stored under the surface's own lock so that termination reads a
                // consistent value.
                synchronized (deferrableSurface.a) {
                    deferrableSurface.d = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
        }
    }

    public void completeRequest(i4_2 response) {
        k4_2 session = (k4_2) this.target;
        Objects.requireNonNull(session.f);
        v2_2 repository = session.b;
        // The session moves from the e set to the c set under the repository lock, so no reader
        // sees it in both or neither.
        synchronized (repository.b) {
            repository.c.add(session);
            repository.e.remove(session);
        }
        // Only sessions listed before this one get c() called; the loop stops at this session.
        for (b4_2 other : (ArrayList<b4_2>) repository.b()) {
            if (other == session) {
                break;
            }
            other.c();
        }
        session.f.n(response);
    }

    @Override
    public final void f(int i) {
        AdminUserChatActivity this$0 = (AdminUserChatActivity) this.target;
        int i2 = AdminUserChatActivity.STATIC_INIT;
        ul.j_2.f(this$0, "this$0");
        // The position must still index the adapter's items when the click arrives; a stale
        // position throws or picks the wrong room.
        String roomId = ((ChatRoom) this$0.getRoomAdapter().items.get(i)).get_id();
        ul.j_2.e(roomId, "get_id(...)");
        ApiClient.getApiCalls(this$0).DeleteChatRoom(roomId).enqueue(new DeleteChatRoomCallback(this$0, i));
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.f_2
    public final void d() {
        ReportListFragment this$0 = (ReportListFragment) this.target;
        int i = ReportListFragment.DEFAULT_FLAG;
        ul.j_2.f(this$0, "this$0");
        // A pull to refresh always reloads from the first page.
        this$0.page = 1;
        this$0.loadReports();
    }
}
