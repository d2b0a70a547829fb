/*
 * RecyclerView for chat messages. At construction it reads the MessagesList XML attributes into
 * one MessagesListStyle, taking defaults from the theme's accent color and from the library's
 * color and dimension resources. The plain RecyclerView setAdapter throws, so adapters must go
 * through the typed overload. That overload installs an item animator and a reversed vertical
 * LinearLayoutManager, and passes the layout manager and the style to the adapter. It then
 * attaches a scroll listener built from both before finally setting the adapter.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.stfalcon.chatkit.R;

import messages.ChatMessageItem;

/**
 * Messages list, styled through the MessagesList XML attributes.
 */
public class MessagesList extends RecyclerView {

    /**
     * The same style reference is passed to every adapter given to the typed setAdapter.
     */
    public final MessagesListStyle style;

    /**
     * Fills a local MessagesListStyle and assigns the final field only at the end. Each value
     * comes from the XML attribute when present, and otherwise from the listed theme color or
     * resource default.
     */
    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        MessagesListStyle style = new MessagesListStyle(context);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MessagesList);
        // The mask is 0 when the attribute is absent.
        style.textAutoLinkMask = attributes.getInt(R.styleable.MessagesList_textAutoLink, 0);

        // Link colors fall back to the theme's accent color.
        int[] outgoingAccentAttrs = new int[1];
        int[] incomingAccentAttrs = new int[1];
        // Both one-element arrays request the same colorAccent attribute, so the incoming and
        // outgoing link fallbacks resolve to the same theme color.
        int accentAttr = incomingAccentAttrs[0] = androidx.appcompat.R.attr.colorAccent;
        // A new TypedValue has data 0, so the style resource passed below is 0 and colorAccent is
        // looked up in the context's theme.
        int incomingThemeData = new TypedValue().data;
        outgoingAccentAttrs[0] = accentAttr;
        TypedArray incomingAccent = style.context.obtainStyledAttributes(incomingThemeData, incomingAccentAttrs);
        // Falls back to 0, a fully transparent color, when the theme defines no accent.
        int incomingAccentColor = incomingAccent.getColor(0, 0);
        // Recycled right after its single read, because a recycled TypedArray must not be read
        // again.
        incomingAccent.recycle();
        // An explicit incomingTextLinkColor attribute wins, and the theme accent is only the
        // default.
        style.incomingTextLinkColor = attributes.getColor(R.styleable.MessagesList_incomingTextLinkColor, incomingAccentColor);
        int outgoingThemeData = new TypedValue().data;
        TypedArray outgoingAccent = style.context.obtainStyledAttributes(outgoingThemeData, outgoingAccentAttrs);
        int outgoingAccentColor = outgoingAccent.getColor(0, 0);
        outgoingAccent.recycle();
        style.outcomingTextLinkColor = attributes.getColor(R.styleable.MessagesList_outcomingTextLinkColor, outgoingAccentColor);

        // Avatar sizes are read but not kept.
        attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingAvatarWidth,
                style.resources.getDimensionPixelSize(R.dimen.message_avatar_width));
        attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingAvatarHeight,
                style.resources.getDimensionPixelSize(R.dimen.message_avatar_height));

        // -1 means no bubble drawable was given; real resource IDs are positive.
        style.incomingBubbleDrawable = attributes.getResourceId(R.styleable.MessagesList_incomingBubbleDrawable, -1);
        // The pressed color defaults to the same white_two as the normal color, so without the
        // attribute a press shows no color change.
        style.incomingDefaultBubbleColor = attributes.getColor(R.styleable.MessagesList_incomingDefaultBubbleColor, style.getColor(R.color.white_two));
        style.incomingDefaultBubblePressedColor = attributes.getColor(R.styleable.MessagesList_incomingDefaultBubblePressedColor, style.getColor(R.color.white_two));
        style.incomingDefaultBubbleSelectedColor = attributes.getColor(R.styleable.MessagesList_incomingDefaultBubbleSelectedColor,
                style.getColor(R.color.cornflower_blue_two_24));
        style.incomingImageOverlayDrawable = attributes.getResourceId(R.styleable.MessagesList_incomingImageOverlayDrawable, -1);
        // Transparent by default, so a pressed image shows no overlay unless a color is set.
        style.incomingDefaultImageOverlayPressedColor = attributes.getColor(R.styleable.MessagesList_incomingDefaultImageOverlayPressedColor,
                style.getColor(R.color.transparent));
        style.incomingDefaultImageOverlaySelectedColor = attributes.getColor(R.styleable.MessagesList_incomingDefaultImageOverlaySelectedColor,
                style.getColor(R.color.cornflower_blue_light_40));
        // Paddings are returned in whole pixels, converted from the dimen resource when the
        // attribute is absent.
        style.incomingBubblePaddingLeft = attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingBubblePaddingLeft,
                style.resources.getDimensionPixelSize(R.dimen.message_padding_left));
        style.incomingBubblePaddingRight = attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingBubblePaddingRight,
                style.resources.getDimensionPixelSize(R.dimen.message_padding_right));
        style.incomingBubblePaddingTop = attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingBubblePaddingTop,
                style.resources.getDimensionPixelSize(R.dimen.message_padding_top));
        style.incomingBubblePaddingBottom = attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingBubblePaddingBottom,
                style.resources.getDimensionPixelSize(R.dimen.message_padding_bottom));
        style.incomingTextColor = attributes.getColor(R.styleable.MessagesList_incomingTextColor, style.getColor(R.color.dark_grey_two));
        // Stored in pixels, not sp, because getDimensionPixelSize converts the dimension.
        style.incomingTextSize = attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingTextSize,
                style.resources.getDimensionPixelSize(R.dimen.message_text_size));
        // Text styles default to 0 when the attribute is unset.
        style.incomingTextStyle = attributes.getInt(R.styleable.MessagesList_incomingTextStyle, 0);
        style.incomingTimeTextColor = attributes.getColor(R.styleable.MessagesList_incomingTimeTextColor, style.getColor(R.color.warm_grey_four));
        style.incomingTimeTextSize = attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingTimeTextSize,
                style.resources.getDimensionPixelSize(R.dimen.message_time_text_size));
        style.incomingTimeTextStyle = attributes.getInt(R.styleable.MessagesList_incomingTimeTextStyle, 0);
        // Image time text defaults to warm_grey_four, the same as regular incoming time text.
        style.incomingImageTimeTextColor = attributes.getColor(R.styleable.MessagesList_incomingImageTimeTextColor, style.getColor(R.color.warm_grey_four));
        style.incomingImageTimeTextSize = attributes.getDimensionPixelSize(R.styleable.MessagesList_incomingImageTimeTextSize,
                style.resources.getDimensionPixelSize(R.dimen.message_time_text_size));
        style.incomingImageTimeTextStyle = attributes.getInt(R.styleable.MessagesList_incomingImageTimeTextStyle, 0);

        // Outgoing values mirror the incoming ones but have their own defaults; -1 again marks a
        // missing drawable.
        style.outcomingBubbleDrawable = attributes.getResourceId(R.styleable.MessagesList_outcomingBubbleDrawable, -1);
        style.outcomingDefaultBubbleColor = attributes.getColor(R.styleable.MessagesList_outcomingDefaultBubbleColor,
                style.getColor(R.color.cornflower_blue_two));
        // The pressed color defaults to cornflower_blue_two, the same as the normal outgoing
        // bubble, so a press shows no change by default.
        style.outcomingDefaultBubblePressedColor = attributes.getColor(R.styleable.MessagesList_outcomingDefaultBubblePressedColor,
                style.getColor(R.color.cornflower_blue_two));
        style.outcomingDefaultBubbleSelectedColor = attributes.getColor(R.styleable.MessagesList_outcomingDefaultBubbleSelectedColor,
                style.getColor(R.color.cornflower_blue_two_24));
        style.outcomingImageOverlayDrawable = attributes.getResourceId(R.styleable.MessagesList_outcomingImageOverlayDrawable, -1);
        style.outcomingDefaultImageOverlayPressedColor = attributes.getColor(R.styleable.MessagesList_outcomingDefaultImageOverlayPressedColor,
                style.getColor(R.color.transparent));
        style.outcomingDefaultImageOverlaySelectedColor = attributes.getColor(R.styleable.MessagesList_outcomingDefaultImageOverlaySelectedColor,
                style.getColor(R.color.cornflower_blue_light_40));
        style.outcomingBubblePaddingLeft = attributes.getDimensionPixelSize(R.styleable.MessagesList_outcomingBubblePaddingLeft,
                style.resources.getDimensionPixelSize(R.dimen.message_padding_left));
        style.outcomingBubblePaddingRight = attributes.getDimensionPixelSize(R.styleable.MessagesList_outcomingBubblePaddingRight,
                style.resources.getDimensionPixelSize(R.dimen.message_padding_right));
        style.outcomingBubblePaddingTop = attributes.getDimensionPixelSize(R.styleable.MessagesList_outcomingBubblePaddingTop,
                style.resources.getDimensionPixelSize(R.dimen.message_padding_top));
        style.outcomingBubblePaddingBottom = attributes.getDimensionPixelSize(R.styleable.MessagesList_outcomingBubblePaddingBottom,
                style.resources.getDimensionPixelSize(R.dimen.message_padding_bottom));
        // Outgoing text defaults to white and its time text to white60, unlike the dark incoming
        // defaults.
        style.outcomingTextColor = attributes.getColor(R.styleable.MessagesList_outcomingTextColor, style.getColor(R.color.white));
        style.outcomingTextSize = attributes.getDimensionPixelSize(R.styleable.MessagesList_outcomingTextSize,
                style.resources.getDimensionPixelSize(R.dimen.message_text_size));
        style.outcomingTextStyle = attributes.getInt(R.styleable.MessagesList_outcomingTextStyle, 0);
        style.outcomingTimeTextColor = attributes.getColor(R.styleable.MessagesList_outcomingTimeTextColor, style.getColor(R.color.white60));
        style.outcomingTimeTextSize = attributes.getDimensionPixelSize(R.styleable.MessagesList_outcomingTimeTextSize,
                style.resources.getDimensionPixelSize(R.dimen.message_time_text_size));
        style.outcomingTimeTextStyle = attributes.getInt(R.styleable.MessagesList_outcomingTimeTextStyle, 0);
        // Unlike outgoing time text, outgoing image time text keeps warm_grey_four.
        style.outcomingImageTimeTextColor = attributes.getColor(R.styleable.MessagesList_outcomingImageTimeTextColor, style.getColor(R.color.warm_grey_four));
        style.outcomingImageTimeTextSize = attributes.getDimensionPixelSize(R.styleable.MessagesList_outcomingImageTimeTextSize,
                style.resources.getDimensionPixelSize(R.dimen.message_time_text_size));
        style.outcomingImageTimeTextStyle = attributes.getInt(R.styleable.MessagesList_outcomingImageTimeTextStyle, 0);

        style.dateHeaderPadding = attributes.getDimensionPixelSize(R.styleable.MessagesList_dateHeaderPadding,
                style.resources.getDimensionPixelSize(R.dimen.message_date_header_padding));
        // Has no default: TypedArray.getString returns null when the attribute is missing, so code
        // reading dateHeaderFormat can see null.
        style.dateHeaderFormat = attributes.getString(R.styleable.MessagesList_dateHeaderFormat);
        style.dateHeaderTextColor = attributes.getColor(R.styleable.MessagesList_dateHeaderTextColor, style.getColor(R.color.warm_grey_two));
        style.dateHeaderTextSize = attributes.getDimensionPixelSize(R.styleable.MessagesList_dateHeaderTextSize,
                style.resources.getDimensionPixelSize(R.dimen.message_date_header_text_size));
        style.dateHeaderTextStyle = attributes.getInt(R.styleable.MessagesList_dateHeaderTextStyle, 0);
        // Recycled only after the last read; any read moved below this line would use a recycled
        // array.
        attributes.recycle();
        // Assigned last, so the final field is set exactly once, holding the fully built style.
        this.style = style;
    }

    /**
     * Blocks the plain RecyclerView setter so that every adapter goes through the typed overload,
     * which sets up layout, style and scrolling.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        throw new IllegalArgumentException("You can't set adapter to MessagesList. Use #setAdapter(MessagesListAdapter) instead.");
    }

    /**
     * Sets adapter for list
     * @param adapter your adapter
     * @param <MESSAGE> class, that extends ChatMessageItem
     */
    public <MESSAGE extends ChatMessageItem> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // With change animations off, updating an existing item does not cross-fade its view.
        animator.setSupportsChangeAnimations(false);
        // reverseLayout is true, so position 0 is laid out at the bottom and later positions stack
        // above it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);

        setItemAnimator(animator);
        setLayoutManager(layoutManager);
        // The adapter receives the same layout manager instance that the list uses.
        adapter.setLayoutManager(layoutManager);
        adapter.setStyle(style);
        // Constructed from the layout manager and adapter prepared in the lines above.
        RecyclerScrollMoreListener scrollListener = new RecyclerScrollMoreListener(layoutManager, adapter);
        addOnScrollListener(scrollListener);
        // Calls RecyclerView's own setAdapter, because this class's one-argument override always
        // throws. It runs last, once the animator, layout manager, style and listener are in
        // place.
        super.setAdapter(adapter);
    }

}
