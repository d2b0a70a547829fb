package app.chat.fragment;

import static app.chat.fragment.ListsSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.network.ApiClient;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.main.fragment.DeletedChatroomFragment;
import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.event.PrivateChatRefreshEvent;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import server.StandInServer;
import server.State;

/**
 * The deleted chats (restore one, delete all for good) and the chat requests (approve, delete,
 * swipe, reload) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeletedAndRequestsTest {
    private final State server = StandInServer.state;

    @After
    public void close() {
        ListsSession.closeAll();
    }

    @Test
    public void aDeletedChatComesBack() throws Exception {
        Users.User me = ListsSession.signIn("Lili");
        // A message from the signed-in user starts a chat; deleting that chat through the API
        // moves it to the deleted list that the fragment shows.
        String chat = server.sendMessage(me.getId(), server.addUser("Mina"), "hello");
        api().DeleteChatRoom(chat).execute();
        DeletedChatroomFragment fragment = ListsSession.show(new DeletedChatroomFragment());
        // The test waits for a row's view holder, not just for the item count, because the click
        // needs a laid-out view.
        waitFor(() -> row(fragment.binding.recyclerView, 0) != null);

        row(fragment.binding.recyclerView, 0).performClick();
        // tvok confirms the restore dialog that the row click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 0);
        // The restored chat is back as the first chat on page 1 of the chat list.
        assertEquals(chat, api().ChatList(1).execute().body().getChats().get(0).get_id());
    }

    @Test
    public void deletedChatsGoForGood() throws Exception {
        Users.User me = ListsSession.signIn("Nima");
        // One chat is started by the signed-in user and one by the other user, so the delete-all
        // covers chats from both directions.
        api().DeleteChatRoom(server.sendMessage(me.getId(), server.addUser("Omid"), "hi")).execute();
        api().DeleteChatRoom(server.sendMessage(server.addUser("Pari"), me.getId(), "hi")).execute();
        DeletedChatroomFragment fragment = ListsSession.show(new DeletedChatroomFragment());
        waitFor(() -> fragment.adapter.getItemCount() == 2);

        // The delete-all button asks first; after confirming, both the deleted list and the chat
        // list on the server must be empty.
        fragment.binding.btnDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 0 && fragment.binding.empty.getVisibility() == View.VISIBLE);
        assertTrue(api().UserChatDeleted(1).execute().body().getChats().isEmpty());
        assertTrue(api().ChatList(1).execute().body().getChats().isEmpty());
    }

    @Test
    public void anApprovedRequestJoinsTheChats() throws Exception {
        Users.User me = ListsSession.signIn("Qasem");
        // A message from a new user to the signed-in user arrives as a chat request rather than as
        // a chat.
        String chat = server.sendMessage(server.addUser("Reza"), me.getId(), "may I?");
        UserPrivateChatFragment fragment = ListsSession.show(new UserPrivateChatFragment());
        waitFor(() -> row(fragment.binding.recyclerView, 0) != null);

        row(fragment.binding.recyclerView, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 0);
        // An approved request leaves the requests list and becomes the first chat on page 1.
        assertEquals(chat, api().ChatList(1).execute().body().getChats().get(0).get_id());
    }

    @Test
    public void aSwipedRequestIsDeleted() throws Exception {
        Users.User me = ListsSession.signIn("Sima");
        String chat = server.sendMessage(server.addUser("Taha"), me.getId(), "hi");
        UserPrivateChatFragment fragment = ListsSession.show(new UserPrivateChatFragment());
        RecyclerView list = fragment.binding.recyclerView;
        waitFor(() -> row(list, 0) != null);

        // The ItemTouchHelper is registered as the list's item decoration 0 and keeps its callback
        // in the private mCallback field; calling onSwiped on that callback stands in for a drag
        // gesture.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // tvNeutral is the choice in the swipe's dialog that deletes the request; the chat then
        // shows up among the deleted chats.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNeutral).performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 0 && fragment.binding.empty.getVisibility() == View.VISIBLE);
        assertEquals(chat, api().UserChatDeleted(1).execute().body().getChats().get(0).get_id());
    }

    @Test
    public void requestsReloadWhenNewOnesAreCounted() throws Exception {
        Users.User me = ListsSession.signIn("Umid");
        UserPrivateChatFragment fragment = ListsSession.show(new UserPrivateChatFragment());
        // The first load's reply, or it could land after the reload's and empty the list again.
        waitFor(() -> fragment.binding.moreProgress.progressLayout.getVisibility() != View.VISIBLE
                && fragment.binding.empty.getVisibility() == View.VISIBLE);

        server.sendMessage(server.addUser("Vida"), me.getId(), "hi");
        // The event with a count of 1 tells the fragment that new requests exist, which makes it
        // load the list again.
        EventBus.getDefault().post(new PrivateChatRefreshEvent(1));
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        List<ChatRoom> requests = fragment.adapter.getItems();
        // Member 0 of the loaded request is the user who sent the message.
        assertEquals("Vida", requests.get(0).getMembers().get(0).getName());
        assertEquals(View.GONE, fragment.binding.empty.getVisibility());
    }

    @Test
    public void aReloadThatFailsStopsTheSpinner() throws Exception {
        ListsSession.signIn("Yalda");
        UserPrivateChatFragment fragment = ListsSession.show(new UserPrivateChatFragment());
        waitFor(() -> fragment.binding.moreProgress.progressLayout.getVisibility() != View.VISIBLE);

        // From here on, every chat list request gets a 500, so the reload below fails.
        TestApp.answer("/chat/list", reply -> new MockResponse().setResponseCode(500));
        // A pull on the list, as SwipeRefreshLayout hands it on.
        fragment.binding.refreshLayout.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener in the private mListener field; calling onRefresh
        // after setRefreshing(true) is what a pull does.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(fragment.binding.refreshLayout, "mListener").onRefresh();
        waitFor(() -> fragment.baseBinding.errorContainer.getVisibility() == View.VISIBLE);
        // The error view shows and the spinner has stopped, even though the refresh failed.
        assertFalse(fragment.binding.refreshLayout.isRefreshing());
    }

    private static ApiCalls api() {
        return ApiClient.getApiCalls(myApplication.appContext);
    }

    /**
     * Returns null while the position has no view holder yet, so waitFor can poll this until the
     * row is laid out.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
