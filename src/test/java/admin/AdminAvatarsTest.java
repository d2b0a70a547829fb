package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiClient;
import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/** Avatar moderation: an admin approves one uploaded avatar and rejects another. */
@RunWith(RobolectricTestRunner.class)
public class AdminAvatarsTest {

    @Test
    public void approveAndRejectUploadedAvatars() throws Exception {
        Users.User sara = AdminSession.signIn("Sara", false);
        StandInServer.state.uploadAvatar(sara.getId(), "uploads/sara.jpg");
        Users.User nima = AdminSession.signIn("Nima", false);
        StandInServer.state.uploadAvatar(nima.getId(), "uploads/nima.jpg");
        AdminSession.signIn("Admin", true);

        AdminAvatarsActivity activity = Robolectric.buildActivity(AdminAvatarsActivity.class).setup().get();
        AdminSession.waitFor(() -> activity.adapter.getItemCount() == 2);
        row(activity, "Sara").itemView.findViewById(R.id.btnAccept).performClick();
        AdminSession.waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals("uploads/sara.jpg", profile(sara).getAvatar());

        row(activity, "Nima").itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCan).performClick();
        AdminSession.waitFor(() -> activity.adapter.getItemCount() == 0);
        assertEquals("rejected", profile(nima).getLastAvatarStatus());
        assertFalse("uploads/nima.jpg".equals(profile(nima).getAvatar()));
    }

    private static RecyclerView.ViewHolder row(AdminAvatarsActivity activity, String name) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        AdminSession.waitFor(() -> list.getChildCount() == activity.adapter.getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (((TextView) holder.itemView.findViewById(R.id.txtName)).getText().toString().equals(name)) return holder;
        }
        throw new AssertionError("no row for " + name);
    }

    private static Users.User profile(Users.User user) throws Exception {
        return ApiClient.getApiCalls(RuntimeEnvironment.getApplication()).profileUser(user.getId()).execute().body().getUser();
    }
}
