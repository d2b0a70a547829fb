/*
 * Signs up a new user, opens the main screen, and checks that tab 0 carries the calls label and,
 * once selected, shows a CallsFragment whose info text is visible. The page is looked up by the
 * fragment tag "f0" and polled until its view exists, and the activity is destroyed at the end.
 */
package app.call;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;

/** The main screen's calls tab. */
@RunWith(RobolectricTestRunner.class)
public class CallsTabTest {

    @Test
    public void callsTabShowsItsPage() throws Exception {
        TestApp.signUp(UUID.randomUUID().toString(), "female", "Mina");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabLayout.Tab tab = main.binding.content.tabLayout.getTabAt(0);
        assertEquals(main.getString(R.string.tab_calls), tab.getText().toString());
        tab.select();
        TestApp.waitFor(() -> {
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f0");
            // The null check on getView keeps the poll from throwing while the page's view is not
            // yet created.
            return page instanceof CallsFragment && page.getView() != null && page.getView().findViewById(R.id.txtInfo).isShown();
        });
        // Destroying the activity ends its lifecycle before the next test runs.
        controller.destroy();
    }
}
