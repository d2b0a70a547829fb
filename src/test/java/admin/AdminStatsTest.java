/*
 * Checks that the admin stats screen, reached from the main screen's stats icon, counts one more
 * today on three charts after a user with a market is added, and that today's x-axis label is the
 * Persian-calendar day and month. The open helper clicks the icon, builds the started
 * AdminChartActivity from its intent and waits for data, so each call gives a fresh screen. The
 * two screens, taken before and after the new user, are compared bar by bar at index TODAY.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;
import com.bs.doostino.app.activity.admin.stats.AdminChartActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.std.doostino.app.R;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;

/** The admin panel's stats icon opens the daily charts; today's bars count a new sign-up by its market. */
@RunWith(RobolectricTestRunner.class)
public class AdminStatsTest {
    /**
     * The last bar is today's, since the label check at the end formats today's date for this
     * index; if DAYS were 30, TODAY would be 29.
     */
    private static final int TODAY = AdminChartActivity.DAYS - 1;

    @Test
    public void statsIconOpensChartsCountingToday() throws Exception {
        // The true flag signs in with admin rights, which the stats icon and chart screen need.
        AdminSession.signIn("Stats", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first screen is read before the new user exists, so the later difference counts only
        // that user.
        AdminChartActivity before = open(main);
        String id = StandInServer.state.addUser("Newcomer");
        // Setting appMarket places the sign-up in the market chart's myket series as well as in
        // the totals.
        StandInServer.state.user(id).profile.addProperty("appMarket", "myket");
        AdminChartActivity after = open(main);

        int[] charts = {R.id.chartActivity, R.id.chartRegister, R.id.chartEendpint};
        int[] sets = {0, 0, 3}; // the market chart's fourth series is myket
        for (int i = 0; i < charts.length; i++)
            assertEquals(today(before, charts[i], sets[i]) + 1, today(after, charts[i], sets[i]), 0f);
        Date now = new Date();
        // The day uses English digits and the month a Persian name, both in the Persian calendar,
        // as the axis formatter is expected to render them.
        String label = new SimpleDateFormat("dd", new ULocale("en@calendar=persian")).format(now) + " "
                + new SimpleDateFormat("MMMM", new ULocale("fa_IR@calendar=persian")).format(now);
        assertEquals(label, chart(after, R.id.chartActivity).getXAxis().getValueFormatter().getFormattedValue(TODAY));
    }

    private static AdminChartActivity open(MainActivity main) throws Exception {
        ShadowLooper.idleMainLooper(); // clicks are debounced until the main looper runs
        main.findViewById(R.id.imgAdminStats).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AdminChartActivity.class.getName(), intent.getComponent().getClassName());
        AdminChartActivity screen = Robolectric.buildActivity(AdminChartActivity.class, intent).setup().get();
        // Only the market chart's data is waited for; the other two charts are then read as
        // already loaded.
        AdminSession.waitFor(() -> chart(screen, R.id.chartEendpint).getData() != null);
        return screen;
    }

    private static BarChart chart(AdminChartActivity screen, int id) {
        return screen.findViewById(id);
    }

    private static float today(AdminChartActivity screen, int chart, int set) {
        // Throws if the chart has no data or fewer data sets than the index asks for.
        return chart(screen, chart).getData().getDataSetByIndex(set).getEntryForIndex(TODAY).getY();
    }
}
