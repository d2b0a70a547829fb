/*
 * Four checks of admin screens about one user, all built the same way: sign in as the user and
 * create data through the API or the server state, sign in as an admin, then start the screen with
 * the user in the "Profile" extra and read its laid-out rows. texts collects one TextView's text
 * from every visible row, so the assertions see what the screen shows, in its order. The payment
 * tests complete a purchase by handing the last path segment of the payment link to the server
 * state's pay method.
 */
package admin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity;
import com.bs.doostino.app.activity.admin.payment.AdminUserPaymentActivity;
import com.bs.doostino.app.activity.admin.zenleren.ZenleRenActivity;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.PackageResponse;
import com.bs.doostino.app.model.Users;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/** The lists an admin opens for one user: their payments and their messages. */
@RunWith(RobolectricTestRunner.class)
public class AdminUserListsTest {

    @Test
    public void paymentsShowPaidAndUnpaidWithTheirSum() throws Exception {
        Users.User buyer = AdminSession.signIn("Buyer", false);
        ApiCalls api = TestApp.api();
        List<PackageResponse.Package> coins = api.StorePackage("shop").execute().body().getRegular();
        // The link for the first package is kept because its last path segment is what pay marks
        // as paid.
        String paid = api.PaymentZarrin(coins.get(0).get_id(), "com.std.doostino.app").execute().body().getLink();
        // The second purchase is started but never paid, which gives the unpaid row.
        api.PaymentZarrin(coins.get(1).get_id(), "com.std.doostino.app").execute();
        // For a link ending in /abc, lastIndexOf finds the final slash and pay receives abc.
        StandInServer.state.pay(paid.substring(paid.lastIndexOf('/') + 1));
        AdminSession.signIn("Admin", true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminUserPaymentActivity.class).putExtra("Profile", buyer);
        AdminUserPaymentActivity activity = Robolectric.buildActivity(AdminUserPaymentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        AdminSession.waitFor(() -> list.getChildCount() == 2);
        // The expected order puts the later, unpaid purchase first and the paid one second.
        assertEquals(List.of("تراکنش ناموفق", "تراکنش موفق"), texts(list, R.id.txtStatus));
        // The title counts both purchases but sums only the paid one, with its price divided by 10
        // and grouped by the default locale; a price of 500000 would show as 50,000.
        assertEquals("Buyer: 2 خرید، " + String.format("%,d", coins.get(0).getPrice() / 10) + " تومان",
                ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void buyersListShowsTheLatestBuyerFirst() throws Exception {
        // A random name makes sure the first row belongs to this buyer and not to one left by an
        // earlier test.
        String name = "Buyer " + java.util.UUID.randomUUID();
        AdminSession.signIn(name, false);
        ApiCalls api = TestApp.api();
        String paid = api.PaymentZarrin(api.StorePackage("shop").execute().body().getRegular().get(0).get_id(), "com.std.doostino.app").execute().body().getLink();
        StandInServer.state.pay(paid.substring(paid.lastIndexOf('/') + 1));
        AdminSession.signIn("Admin", true);

        ZenleRenActivity activity = Robolectric.buildActivity(ZenleRenActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Any laid-out row ends the wait, since only the first row is checked.
        AdminSession.waitFor(() -> list.getChildCount() > 0);
        assertEquals(name, texts(list, R.id.txtName).get(0));
    }

    @Test
    public void messagesOfOneUserByChatType() throws Exception {
        Users.User writer = AdminSession.signIn("Writer", false);
        // One group message and one direct message, so each tab has exactly one row.
        StandInServer.state.sendGroupMessage(writer.getId(), StandInServer.state.addGroup("Friends", writer.getId()), "hello all");
        StandInServer.state.sendMessage(writer.getId(), StandInServer.state.addUser("Friend"), "hello you");
        AdminSession.signIn("Admin", true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminUserMessageActivity.class).putExtra("Profile", writer);
        AdminUserMessageActivity activity = Robolectric.buildActivity(AdminUserMessageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        AdminSession.waitFor(() -> list.getChildCount() == 1);
        assertEquals(List.of("hello all"), texts(list, R.id.txtMessage));
        // Tab 0 shows the group message and tab 1 the direct one; switching tabs refills the same
        // RecyclerView.
        activity.binding.tabLayout.getTabAt(1).select();
        AdminSession.waitFor(() -> texts(list, R.id.txtMessage).equals(List.of("hello you")));
    }

    @Test
    public void anAdminReportsAGroupMessageOfTheUser() throws Exception {
        Users.User writer = AdminSession.signIn("Writer", false);
        StandInServer.state.sendGroupMessage(writer.getId(), StandInServer.state.addGroup("Friends", writer.getId()), "rude words");
        AdminSession.signIn("Admin", true);
        // Existing reports are cleared first, so the report read at the end is the first one on
        // page 1 of group reports.
        TestApp.api().adminReportDelete().execute();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminUserMessageActivity.class).putExtra("Profile", writer);
        AdminUserMessageActivity activity = Robolectric.buildActivity(AdminUserMessageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        AdminSession.waitFor(() -> list.getChildCount() == 1);
        // The row click opens a BottomSheetDialog, and its btnOk button sends the report.
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The wait ends once a newer dialog has replaced the sheet; that dialog's tv2 view must
        // then show the sent string.
        AdminSession.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
        assertEquals(activity.getString(R.string.sent),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tv2)).getText().toString());
        assertEquals("rude words", TestApp.api().adminReport(1, "group").execute().body().getReports().get(0).getMessage().getMessage());
    }

    /**
     * Reads only the children that are laid out, not every adapter item; a row without a TextView
     * under id fails with an exception.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }
}
