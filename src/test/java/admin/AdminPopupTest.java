package admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import app.profile.ProfilePopup;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.admin.imeiuser.IMEIUserUserListActivity;
import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity;
import com.bs.doostino.app.activity.admin.usergifts.AdminUserGiftsActivity;
import com.bs.doostino.app.activity.admin.usertransfer.AdminUserTransferActivity;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's profile popup as an admin sees it: the messages icon and the admin menu open that user's screens. */
@RunWith(RobolectricTestRunner.class)
public class AdminPopupTest {

    @Test
    public void adminIconsOpenTheUsersScreens() throws Exception {
        Users.User user = TestApp.signUp(UUID.randomUUID().toString(), "male", "Managed");
        AdminSession.signIn("Admin", true);
        Users.User listed = new Users.User();
        listed.setId(user.getId());
        listed.setName("Managed");
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfilePopup popup = new ProfilePopup(host, listed);
        AdminSession.waitFor(() -> popup.profile.getRegDate() != null);

        popup.binding.imgUserMessage.performClick();
        assertOpened(host, AdminUserMessageActivity.class, user);
        int[] items = {R.id.itemImei, R.id.itemUserTransfer, R.id.itemUserGifts};
        Class<?>[] screens = {IMEIUserUserListActivity.class, AdminUserTransferActivity.class, AdminUserGiftsActivity.class};
        for (int i = 0; i < items.length; i++) {
            popup.binding.imgMenu.performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(items[i]).performClick();
            assertOpened(host, screens[i], user);
        }
    }

    private static void assertOpened(Activity host, Class<?> screen, Users.User user) {
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(user.getId(), ((Users.User) opened.getSerializableExtra("Profile")).getId());
    }
}
