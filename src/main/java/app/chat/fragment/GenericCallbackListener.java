package app.chat.fragment;

import android.content.Intent;
import android.view.View;

import adapters.ChatRoomAdapter;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.i2_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bs.doostino.app.activity.admin.blocklist.AdminUsersBlockActivity;
import com.bs.doostino.app.activity.profile.ProfileActivity;
import com.bs.doostino.app.model.ProfileVisitResponse;
import com.bs.doostino.app.viewholder.user.UserVisitViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import java.util.ArrayList;

import app.profile.ProfilePopup;

import app.chat.g2_2;

import visits.VisitsPage;

// One class serves several callbacks; kind selects the target type and behaviour.
public final class GenericCallbackListener implements callbacks.DialogCallback, h1.b_2.c_2, SwipeRefreshLayout.OnRefreshListener, d2.o_2 {
    public final int kind;
    public final Object target;

    public GenericCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // d2.o_2
    public boolean a(View view) {
        // Used only when target is a BottomSheetDragHandleView; the kind is not checked here, so
        // any other target throws on the cast.
        BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) this.target;
        int marker = BottomSheetDragHandleView.m;
        return dragHandleView.c();
    }

    @Override // callbacks.DialogCallback
    public void onEvent(events.CallbackEvent callbackEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 opens the profile screen; every other kind expects a ProfilePopup target.
            case 0:
                AdminChatRoomFragment adminChatRoomFragment = (AdminChatRoomFragment) target;
                int fragmentMarker = AdminChatRoomFragment.initMarker;
                ul.j_2.f(adminChatRoomFragment, "this$0");
                adminChatRoomFragment.startActivity(new Intent(adminChatRoomFragment.requireActivity(), ProfileActivity.class));
                return;
            default:
                ProfilePopup profilePopup = (ProfilePopup) target;
                int popupMarker = ProfilePopup.initMarker;
                ul.j_2.f(profilePopup, "this$0");
                profilePopup.openChat();
                return;
        }
    }

    @Override // h1.b_2.c_2
    public Object c(h1.b_2.a_2 completer) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                u.l0_2 camera = (u.l0_2) target;
                camera.getClass();
                try {
                    i2_2 config = camera.a_5.a().b();
                    ArrayList arrayList = new ArrayList(config.c);
                    arrayList.add(camera.X.f);
                    // The j0_2 callback added after the session callbacks receives the completer,
                    // which completes the future when the session state is reached.
                    arrayList.add(new u.j0_2(camera, completer));
                    camera.b.a.d(camera.j.a_5, camera.c, g2_2.a(arrayList));
                } catch (CameraAccessExceptionCompat | SecurityException e) {
                    camera.v("Unable to open camera for configAndClose: " + e.getMessage(), e);
                    // On open failure the future is failed right away so callers are not left
                    // waiting.
                    completer.d(e);
                }
                return "configAndCloseTask";
            default:
                ((d0.j0_2) target).f = completer;
                return "RequestCompleteFuture";
        }
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.kind) {
            // Only kind 2 is the block-list screen; every other kind is treated as VisitsPage.
            case 2:
                AdminUsersBlockActivity adminUsersBlockActivity = (AdminUsersBlockActivity) this.target;
                int activityMarker = AdminUsersBlockActivity.initMarker;
                ul.j_2.f(adminUsersBlockActivity, "this$0");
                // Resets to the first page before reloading, so paging starts over.
                adminUsersBlockActivity.page = 1;
                adminUsersBlockActivity.loadUsers();
                return;
            default:
                VisitsPage visitsPage = (VisitsPage) this.target;
                int pageMarker = VisitsPage.initMarker;
                ul.j_2.f(visitsPage, "this$0");
                visitsPage.page = 1;
                ChatRoomAdapter<ProfileVisitResponse.Visit, UserVisitViewHolder> chatRoomAdapter = visitsPage.adapter;
                if (chatRoomAdapter == null) {
                    ul.j_2.l("adapter");
                    throw null;
                }
                // Cleared before loading so that page 1 results replace old rows instead of being
                // appended.
                chatRoomAdapter.clear();
                visitsPage.loadVisits();
                return;
        }
    }
}
