/*
 * Checks how identity documents are shown and deleted. A fresh user uploads an ID image, and
 * another plain user fetching that profile gets null docs. An admin then opens ProfilePopup for a
 * user object with only id and name, long-presses the one listed document and confirms the dialog.
 * Both the adapter and the server's docs array end up empty.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;
import app.profile.ProfilePopup;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;
import java.util.UUID;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/** A user's identity documents in the profile popup: listed for an admin, who deletes one; hidden from other users. */
@RunWith(RobolectricTestRunner.class)
public class AdminDocumentsTest {

    @Test
    public void adminSeesAndDeletesAUsersDocument() throws Exception {
        Users.User owner = TestApp.signUp(UUID.randomUUID().toString(), "male", "Owner");
        TestApp.api().profileUploadDoc(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "id.jpg", RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg"))).build()).execute();
        AdminSession.signIn("Plain", false);
        // A non-admin must get no docs list at all, not an empty one.
        assertNull(TestApp.api().profileUser(owner.getId()).execute().body().getUser().getDocs());

        AdminSession.signIn("Admin", true);
        Users.User listed = new Users.User();
        listed.setId(owner.getId());
        listed.setName("Owner");
        // Only id and name are set, as in a list entry, so the documents shown must come from the
        // popup's own fetch.
        ProfilePopup popup = new ProfilePopup(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), listed);
        AdminSession.waitFor(() -> popup.binding.recyclerView.getChildCount() == 1);
        // A long press on the document image opens the delete confirmation, which tvok confirms.
        popup.binding.recyclerView.getChildAt(0).findViewById(R.id.imgDoc).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        AdminSession.waitFor(() -> popup.adapter.getItemCount() == 0);
        assertEquals(0, StandInServer.state.user(owner.getId()).profile.getAsJsonArray("docs").size());
    }
}
