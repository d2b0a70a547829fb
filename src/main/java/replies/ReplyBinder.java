/*
 * Shows or hides a row's reply preview from a Reply. A plain or missing quoted message fills the
 * text. A structured one is converted to a message type, and an image type gets a thumbnail
 * through the ImageLoader instead of text. Any of the preview's views may be missing from the row;
 * each is skipped when null.
 */
package replies;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Reply;
import com.google.gson.Gson;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.commons.ImageLoader;

/**
 * Fills a message row's reply preview (replyLayout) with the quoted message: its text, or a
 * thumbnail when it is an image, and its sender's name; a row that replies to nothing hides it.
 */
public final class ReplyBinder {
    private final Reply reply;
    private final View itemView;
    private final ImageLoader imageLoader;

    public ReplyBinder(Reply reply, View itemView, ImageLoader imageLoader) {
        this.reply = reply;
        this.itemView = itemView;
        this.imageLoader = imageLoader;
    }

    public void bind() {
        View layout = itemView.findViewById(R.id.replyLayout);
        // Rows whose layout has no reply preview are left untouched.
        if (layout == null) return;
        if (reply == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        TextView text = itemView.findViewById(R.id.txtReply);
        ImageView thumb = itemView.findViewById(R.id.imgThumbReply);
        TextView name = itemView.findViewById(R.id.txtReplyUsername);
        // A reply without a sender shows an empty name instead of failing.
        if (name != null) name.setText(reply.getSender() == null ? "" : reply.getSender().getName());
        Object quoted = reply.getMessage();
        // Text replies, and replies with no message, show the text and always hide the thumbnail.
        if (quoted instanceof String || quoted == null) {
            if (text != null) text.setText(quoted == null ? "" : (String) quoted);
            if (thumb != null) thumb.setVisibility(View.GONE);
            return;
        }
        Gson gson = new Gson();
        // Writing the object back to JSON and reading it as MessageType turns any structure with
        // matching fields into that class.
        ChatHistory.MessageType type = gson.fromJson(gson.toJson(quoted), ChatHistory.MessageType.class);
        // Any type beginning with "image", such as "image/png", counts as an image. A null type is
        // not an image, and the text is then set to null, which shows as empty.
        boolean image = type.getType() != null && type.getType().startsWith("image");
        if (text != null) text.setText(image ? "" : type.getType());
        if (thumb != null) {
            thumb.setVisibility(image ? View.VISIBLE : View.GONE);
            // The thumbnail is loaded only for images and only when a loader was given; otherwise
            // it stays hidden or keeps whatever it showed before.
            if (image && imageLoader != null) imageLoader.loadImage(thumb, type.getUrl(), null);
        }
    }
}
