/*
 * Drives avatar moderation against StandInServer from end to end. With avatarReview on, two users
 * each upload an avatar through the API. An admin then opens AdminAvatarsActivity, accepts one row
 * with its button and rejects the other through the dialog its row opens. Each decision is checked
 * on the user's profile as fetched from the server, and the row helper finds a row by its shown
 * name once all rows are laid out.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.std.doostino.app.R;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/** Avatar moderation: an admin approves one uploaded avatar and rejects another. */
@RunWith(RobolectricTestRunner.class)
public class AdminAvatarsTest {

    @Test
    public void approveAndRejectUploadedAvatars() throws Exception {
        // Turns on review so each upload is still pending when the admin list loads; it is set
        // back to false as the test's last step.
        StandInServer.state.avatarReview = true;
        Users.User sara = AdminSession.signIn("Sara", false);
        String saraAvatar = upload();
        Users.User nima = AdminSession.signIn("Nima", false);
        String nimaAvatar = upload();
        AdminSession.signIn("Admin", true);

        AdminAvatarsActivity activity = Robolectric.buildActivity(AdminAvatarsActivity.class).setup().get();
        // Expects exactly the two pending uploads made above.
        AdminSession.waitFor(() -> activity.adapter.getItemCount() == 2);
        row(activity, "Sara").itemView.findViewById(R.id.btnAccept).performClick();
        AdminSession.waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals(saraAvatar, profile(sara).getAvatar());

        row(activity, "Nima").itemView.performClick();
        // The row click opens a dialog, and its tvCan view is the reject choice, which the status
        // and avatar checks below confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCan).performClick();
        AdminSession.waitFor(() -> activity.adapter.getItemCount() == 0);
        assertEquals("failed", profile(nima).getLastAvatarStatus());
        assertFalse(nimaAvatar.equals(profile(nima).getAvatar()));
        StandInServer.state.avatarReview = false;
    }

    private static RecyclerView.ViewHolder row(AdminAvatarsActivity activity, String name) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until every adapter item has a child view, so the name search sees all the rows.
        AdminSession.waitFor(() -> list.getChildCount() == activity.adapter.getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (((TextView) holder.itemView.findViewById(R.id.txtName)).getText().toString().equals(name)) return holder;
        }
        throw new AssertionError("no row for " + name);
    }

    /** The signed-in user uploads an avatar as the profile screen does; it waits for review. */
    private static String upload() throws Exception {
        TestApp.api().profileUploadAI(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "a.jpg", RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg"))).build()).execute();
        // Reads the upload back from the uploader's own profile as getUploadedAvatar, to compare
        // with the avatar after the decision.
        return TestApp.api().profile().execute().body().getUser().getUploadedAvatar();
    }

    private static Users.User profile(Users.User user) throws Exception {
        return TestApp.api().profileUser(user.getId()).execute().body().getUser();
    }
}
