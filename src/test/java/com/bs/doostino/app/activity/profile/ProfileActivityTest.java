package com.bs.doostino.app.activity.profile;

import static com.bs.doostino.app.activity.profile.ProfileSession.signIn;
import static com.bs.doostino.app.activity.profile.ProfileSession.waitFor;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** The own profile screen, as the app opens it for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsTheStoredProfileThenTheServersCopy() throws Exception {
        State.User user = signIn("Sara");
        user.profile.addProperty("about", "سلام به همه");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Sara", activity.binding.txtName.getText().toString());
        assertEquals("25 ساله از تهران", activity.binding.txtLocation.getText().toString());
        waitFor(() -> activity.binding.txtAbout.getText().toString().equals("سلام به همه"));
    }
}
