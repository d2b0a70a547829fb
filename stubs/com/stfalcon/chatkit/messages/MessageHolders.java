// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): which row holder and layout shows which item.
package com.stfalcon.chatkit.messages;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.std.doostino.app.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import messages.ChatMessageItem;
import messages.ProfileHost;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The holder class, layout and payload for each kind of row: date headers, incoming and outgoing
 * text and image messages, and registered content types. A message is outgoing when its author is
 * the adapter's sender.
 */
public class MessageHolders {

    static final int VIEW_TYPE_DATE_HEADER = 0;
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_IMAGE = 2;
    private static final int VIEW_TYPE_CONTENT = 3;

    /**
     * These start empty, so date headers are not shown and create throws for any other kind until
     * its config is set, whereas ChatKit's MessageHolders starts with a default holder and layout
     * for every kind.
     */
    private HolderConfig dateHeaderConfig;
    private final HolderConfig[] incoming = new HolderConfig[3];
    private final HolderConfig[] outcoming = new HolderConfig[3];
    private final List<ContentTypeConfig> contentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends ChatMessageItem>> holder, int layout) {
        return setIncomingTextConfig(holder, layout, null);
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends ChatMessageItem>> holder, int layout, Object payload) {
        incoming[VIEW_TYPE_TEXT] = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends ChatMessageItem>> holder, int layout) {
        return setOutcomingTextConfig(holder, layout, null);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends ChatMessageItem>> holder, int layout, Object payload) {
        outcoming[VIEW_TYPE_TEXT] = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends ProfileHost.MessageBinder>> holder, int layout) {
        return setIncomingImageConfig(holder, layout, null);
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends ProfileHost.MessageBinder>> holder, int layout, Object payload) {
        incoming[VIEW_TYPE_IMAGE] = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<? extends ProfileHost.MessageBinder>> holder, int layout) {
        return setOutcomingImageConfig(holder, layout, null);
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<? extends ProfileHost.MessageBinder>> holder, int layout, Object payload) {
        outcoming[VIEW_TYPE_IMAGE] = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setDateHeaderConfig(Class<? extends ViewHolder<Date>> holder, int layout) {
        dateHeaderConfig = new HolderConfig(holder, layout, null);
        return this;
    }

    /**
     * Shows the messages that the checker accepts for this type with the given holders, ahead of
     * the text and image rows.
     */
    public <MESSAGE extends ChatMessageItem> MessageHolders registerContentType(byte type,
            Class<? extends BaseMessageViewHolder<MESSAGE>> incomingHolder, Object incomingPayload, int incomingLayout,
            Class<? extends BaseMessageViewHolder<MESSAGE>> outcomingHolder, Object outcomingPayload, int outcomingLayout,
            ContentChecker<? super MESSAGE> contentChecker) {
        // Type 0 is accepted here; ChatKit's registerContentType throws IllegalArgumentException
        // for it.
        contentTypes.add(new ContentTypeConfig(type, contentChecker,
                new HolderConfig(incomingHolder, incomingLayout, incomingPayload),
                new HolderConfig(outcomingHolder, outcomingLayout, outcomingPayload)));
        return this;
    }

    public <MESSAGE extends ChatMessageItem> MessageHolders registerContentType(byte type,
            Class<? extends BaseMessageViewHolder<MESSAGE>> incomingHolder, int incomingLayout,
            Class<? extends BaseMessageViewHolder<MESSAGE>> outcomingHolder, int outcomingLayout,
            ContentChecker<? super MESSAGE> contentChecker) {
        return registerContentType(type, incomingHolder, null, incomingLayout, outcomingHolder, null, outcomingLayout, contentChecker);
    }

    /** Date headers are shown only once their holder and layout are set. */
    boolean hasDateHeaders() {
        return dateHeaderConfig != null;
    }

    /** View type of an item: the config's index, negative for outgoing messages. */
    @SuppressWarnings("unchecked")
    int getViewType(Object item, String senderId) {
        if (item instanceof Date) return VIEW_TYPE_DATE_HEADER;
        ChatMessageItem message = (ChatMessageItem) item;
        boolean outgoing = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        int type = VIEW_TYPE_TEXT;
        for (int i = 0; i < contentTypes.size(); i++) {
            ContentTypeConfig config = contentTypes.get(i);
            if (((ContentChecker<ChatMessageItem>) config.checker).hasContentFor(message, config.type)) {
                // The view type comes from the registration order; ChatKit uses the registered
                // type byte itself.
                type = VIEW_TYPE_CONTENT + i;
                break;
            }
        }
        if (type == VIEW_TYPE_TEXT && (outgoing ? outcoming : incoming)[VIEW_TYPE_IMAGE] != null
                && message instanceof ProfileHost.MessageBinder && ((ProfileHost.MessageBinder) message).getImageUrl() != null) {
            type = VIEW_TYPE_IMAGE;
        }
        return outgoing ? -type : type;
    }

    ViewHolder<?> create(ViewGroup parent, int viewType, ImageLoader imageLoader, MessagesListStyle style) {
        HolderConfig config;
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            config = dateHeaderConfig;
        } else {
            int type = Math.abs(viewType);
            if (type >= VIEW_TYPE_CONTENT) {
                ContentTypeConfig content = contentTypes.get(type - VIEW_TYPE_CONTENT);
                config = viewType > 0 ? content.incoming : content.outcoming;
            } else {
                config = (viewType > 0 ? incoming : outcoming)[type];
            }
        }
        if (config == null) throw new IllegalStateException("No holder set for view type " + viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        ViewHolder<?> holder;
        try {
            try {
                holder = (ViewHolder<?>) config.holder.getDeclaredConstructor(View.class, Object.class).newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                holder = (ViewHolder<?>) config.holder.getDeclaredConstructor(View.class).newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder<?>) holder).imageLoader = imageLoader;
            if (style != null) ((BaseMessageViewHolder<?>) holder).applyStyle(style);
        } else if (holder instanceof DefaultDateHeaderViewHolder && style != null) {
            ((DefaultDateHeaderViewHolder) holder).applyStyle(style);
        }
        return holder;
    }

    /** Tells whether a message has the content of a registered type. */
    public interface ContentChecker<MESSAGE extends ChatMessageItem> {

        boolean hasContentFor(MESSAGE message, byte type);
    }

    /** Base of the message rows: the payload given with its config, and the image loader. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends ChatMessageItem> extends ViewHolder<MESSAGE> {

        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        void applyStyle(MessagesListStyle style) {
        }
    }

    /** An incoming message: its author's avatar is loaded into messageUserAvatar. */
    public abstract static class BaseIncomingMessageViewHolder<MESSAGE extends ChatMessageItem> extends BaseMessageViewHolder<MESSAGE> {

        protected View userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (userAvatar != null && imageLoader != null) imageLoader.loadAvatar(userAvatar, message.getUser());
        }
    }

    /** An outgoing message. */
    public abstract static class BaseOutcomingMessageViewHolder<MESSAGE extends ChatMessageItem> extends BaseMessageViewHolder<MESSAGE> {

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
        }
    }

    /** An incoming text message: the text goes into messageText. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends ChatMessageItem> extends BaseIncomingMessageViewHolder<MESSAGE> {

        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) text.setText(message.getText());
        }

        @Override
        void applyStyle(MessagesListStyle style) {
            styleText(text, style.incomingTextColor, style.incomingTextSize, style.incomingTextLinkColor, style.textAutoLinkMask);
        }
    }

    /** An outgoing text message: the text goes into messageText. */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends ChatMessageItem> extends BaseOutcomingMessageViewHolder<MESSAGE> {

        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) text.setText(message.getText());
        }

        @Override
        void applyStyle(MessagesListStyle style) {
            styleText(text, style.outcomingTextColor, style.outcomingTextSize, style.outcomingTextLinkColor, style.textAutoLinkMask);
        }
    }

    /** An incoming image message: the image loader fills the view with id image. */
    public static class IncomingImageMessageViewHolder<MESSAGE extends ChatMessageItem & ProfileHost.MessageBinder> extends BaseIncomingMessageViewHolder<MESSAGE> {

        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
        }

        /** Extra data for the image loader, such as a size; none by default. */
        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }

    /** An outgoing image message: the image loader fills the view with id image. */
    public static class OutcomingImageMessageViewHolder<MESSAGE extends ChatMessageItem & ProfileHost.MessageBinder> extends BaseOutcomingMessageViewHolder<MESSAGE> {

        protected ImageView image;

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
        }

        /** Extra data for the image loader, such as a size; none by default. */
        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }

    /** A date header row: the day goes into messageText. */
    public static class DefaultDateHeaderViewHolder extends ViewHolder<Date> {

        protected TextView text;
        protected DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);

        public DefaultDateHeaderViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(Date date) {
            if (text != null) text.setText(dateFormat.format(date));
        }

        void applyStyle(MessagesListStyle style) {
            if (style.dateHeaderFormat != null) dateFormat = new SimpleDateFormat(style.dateHeaderFormat, Locale.getDefault());
            if (text == null) return;
            text.setTextColor(style.dateHeaderTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.dateHeaderTextSize);
            text.setPadding(style.dateHeaderPadding, style.dateHeaderPadding, style.dateHeaderPadding, style.dateHeaderPadding);
        }
    }

    private static void styleText(TextView text, int color, int sizePx, int linkColor, int autoLinkMask) {
        if (text == null) return;
        text.setTextColor(color);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        text.setLinkTextColor(linkColor);
        text.setAutoLinkMask(autoLinkMask);
    }

    private static final class HolderConfig {
        final Class<?> holder;
        final int layout;
        final Object payload;

        HolderConfig(Class<?> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    private static final class ContentTypeConfig {
        final byte type;
        final ContentChecker<?> checker;
        final HolderConfig incoming;
        final HolderConfig outcoming;

        ContentTypeConfig(byte type, ContentChecker<?> checker, HolderConfig incoming, HolderConfig outcoming) {
            this.type = type;
            this.checker = checker;
            this.incoming = incoming;
            this.outcoming = outcoming;
        }
    }
}
