/*
 * Date header row for the chat message list, built on the ChatKit date header holder: on bind it
 * turns the header Date into a GregorianCalendar and shows the text that a new ChartHelper formats
 * from it.
 */
package app.chat.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.Date;
import java.util.GregorianCalendar;

import app.images.ChartHelper;

public final class DateMessageHolder extends MessageHolders.DefaultDateHeaderViewHolder {

    public final TextView dateText;

    public DateMessageHolder(@NonNull View itemView) {
        super(itemView);

        // The field stays null when the layout has no messageText view, and onBind then writes
        // nothing.
        dateText = (TextView) itemView.findViewById(R.id.messageText);
    }

    @Override
    public void onBind(Date date) {
        if (dateText != null) {
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(date);
            ChartHelper helper = new ChartHelper(0);
            helper.setDate(cal);
            dateText.setText(helper.formatted());
        }
    }

}
