package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.R$attr;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h0_2;

import com.stfalcon.chatkit.R$color;
import com.stfalcon.chatkit.R$dimen;
import com.stfalcon.chatkit.R$styleable;

import chatmodels.ChatMessageItem;

/**
 * Messages list, styled through the MessagesList XML attributes.
 */
public class MessagesList extends RecyclerView {

    public final com.stfalcon.chatkit.messages.f_2 r1;

    /**
     * Reads every MessagesList XML attribute once into a style object, with library color and
     * dimension resources as fallbacks; setAdapter passes that object to the adapter.
     */
    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        com.stfalcon.chatkit.messages.f_2 style = new com.stfalcon.chatkit.messages.f_2(context);
        // Every read below must come before the recycle at the end, because a recycled TypedArray
        // can no longer be read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R$styleable.MessagesList);
        // The default 0 means no auto-link types.
        style.c = attributes.getInt(R$styleable.MessagesList_textAutoLink, 0);

        // Link colors fall back to the theme's accent color.
        int[] outgoingAccentAttrs = new int[1];
        // One one-element array per lookup, and both hold colorAccent.
        int[] incomingAccentAttrs = new int[1];
        // The chained assignment puts colorAccent in the incoming array; the outgoing array gets
        // it two lines down.
        int accentAttr = incomingAccentAttrs[0] = R$attr.colorAccent;
        int incomingThemeData = new TypedValue().data;
        outgoingAccentAttrs[0] = accentAttr;
        TypedArray incomingAccent = style.a.obtainStyledAttributes(incomingThemeData, incomingAccentAttrs);
        // The default is 0, fully transparent, if the lookup yields no color; an XML link color
        // still overrides it below.
        int incomingAccentColor = incomingAccent.getColor(0, 0);
        // Recycled right after its single read; the outgoing lookup uses its own TypedArray.
        incomingAccent.recycle();
        style.d = attributes.getColor(R$styleable.MessagesList_incomingTextLinkColor, incomingAccentColor);
        int outgoingThemeData = new TypedValue().data;
        TypedArray outgoingAccent = style.a.obtainStyledAttributes(outgoingThemeData, outgoingAccentAttrs);
        int outgoingAccentColor = outgoingAccent.getColor(0, 0);
        outgoingAccent.recycle();
        style.e = attributes.getColor(R$styleable.MessagesList_outcomingTextLinkColor, outgoingAccentColor);

        // Avatar sizes are read but not kept.
        attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingAvatarWidth,
                style.b.getDimensionPixelSize(R$dimen.message_avatar_width));
        attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingAvatarHeight,
                style.b.getDimensionPixelSize(R$dimen.message_avatar_height));

        // getResourceId returns -1 when the attribute is absent, which marks that no custom bubble
        // drawable was given.
        style.f = attributes.getResourceId(R$styleable.MessagesList_incomingBubbleDrawable, -1);
        style.g = attributes.getColor(R$styleable.MessagesList_incomingDefaultBubbleColor, style.a(R$color.white_two));
        // The pressed default equals the normal bubble color, so pressing shows no change unless
        // XML sets one.
        style.h = attributes.getColor(R$styleable.MessagesList_incomingDefaultBubblePressedColor, style.a(R$color.white_two));
        style.i = attributes.getColor(R$styleable.MessagesList_incomingDefaultBubbleSelectedColor,
                style.a(R$color.cornflower_blue_two_24));
        style.j = attributes.getResourceId(R$styleable.MessagesList_incomingImageOverlayDrawable, -1);
        style.k = attributes.getColor(R$styleable.MessagesList_incomingDefaultImageOverlayPressedColor,
                style.a(R$color.transparent));
        style.l = attributes.getColor(R$styleable.MessagesList_incomingDefaultImageOverlaySelectedColor,
                style.a(R$color.cornflower_blue_light_40));
        // Padding falls back to the library's dimension resources, which are already converted to
        // pixels.
        style.m = attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingBubblePaddingLeft,
                style.b.getDimensionPixelSize(R$dimen.message_padding_left));
        style.n = attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingBubblePaddingRight,
                style.b.getDimensionPixelSize(R$dimen.message_padding_right));
        style.o = attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingBubblePaddingTop,
                style.b.getDimensionPixelSize(R$dimen.message_padding_top));
        style.p = attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingBubblePaddingBottom,
                style.b.getDimensionPixelSize(R$dimen.message_padding_bottom));
        style.q = attributes.getColor(R$styleable.MessagesList_incomingTextColor, style.a(R$color.dark_grey_two));
        style.r = attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingTextSize,
                style.b.getDimensionPixelSize(R$dimen.message_text_size));
        // The default 0 is the normal text style.
        style.s = attributes.getInt(R$styleable.MessagesList_incomingTextStyle, 0);
        style.t = attributes.getColor(R$styleable.MessagesList_incomingTimeTextColor, style.a(R$color.warm_grey_four));
        style.u = attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingTimeTextSize,
                style.b.getDimensionPixelSize(R$dimen.message_time_text_size));
        style.v = attributes.getInt(R$styleable.MessagesList_incomingTimeTextStyle, 0);
        style.w = attributes.getColor(R$styleable.MessagesList_incomingImageTimeTextColor, style.a(R$color.warm_grey_four));
        style.x = attributes.getDimensionPixelSize(R$styleable.MessagesList_incomingImageTimeTextSize,
                style.b.getDimensionPixelSize(R$dimen.message_time_text_size));
        style.y = attributes.getInt(R$styleable.MessagesList_incomingImageTimeTextStyle, 0);

        // The outgoing attributes mirror the incoming block with their own defaults; the attribute
        // names keep the "outcoming" spelling.
        style.z = attributes.getResourceId(R$styleable.MessagesList_outcomingBubbleDrawable, -1);
        style.A = attributes.getColor(R$styleable.MessagesList_outcomingDefaultBubbleColor,
                style.a(R$color.cornflower_blue_two));
        // As with incoming bubbles, the pressed default repeats the normal color.
        style.B = attributes.getColor(R$styleable.MessagesList_outcomingDefaultBubblePressedColor,
                style.a(R$color.cornflower_blue_two));
        style.C = attributes.getColor(R$styleable.MessagesList_outcomingDefaultBubbleSelectedColor,
                style.a(R$color.cornflower_blue_two_24));
        style.D = attributes.getResourceId(R$styleable.MessagesList_outcomingImageOverlayDrawable, -1);
        style.E = attributes.getColor(R$styleable.MessagesList_outcomingDefaultImageOverlayPressedColor,
                style.a(R$color.transparent));
        style.F = attributes.getColor(R$styleable.MessagesList_outcomingDefaultImageOverlaySelectedColor,
                style.a(R$color.cornflower_blue_light_40));
        style.G = attributes.getDimensionPixelSize(R$styleable.MessagesList_outcomingBubblePaddingLeft,
                style.b.getDimensionPixelSize(R$dimen.message_padding_left));
        style.H = attributes.getDimensionPixelSize(R$styleable.MessagesList_outcomingBubblePaddingRight,
                style.b.getDimensionPixelSize(R$dimen.message_padding_right));
        style.I = attributes.getDimensionPixelSize(R$styleable.MessagesList_outcomingBubblePaddingTop,
                style.b.getDimensionPixelSize(R$dimen.message_padding_top));
        style.J = attributes.getDimensionPixelSize(R$styleable.MessagesList_outcomingBubblePaddingBottom,
                style.b.getDimensionPixelSize(R$dimen.message_padding_bottom));
        style.K = attributes.getColor(R$styleable.MessagesList_outcomingTextColor, style.a(R$color.white));
        style.L = attributes.getDimensionPixelSize(R$styleable.MessagesList_outcomingTextSize,
                style.b.getDimensionPixelSize(R$dimen.message_text_size));
        style.M = attributes.getInt(R$styleable.MessagesList_outcomingTextStyle, 0);
        style.N = attributes.getColor(R$styleable.MessagesList_outcomingTimeTextColor, style.a(R$color.white60));
        style.O = attributes.getDimensionPixelSize(R$styleable.MessagesList_outcomingTimeTextSize,
                style.b.getDimensionPixelSize(R$dimen.message_time_text_size));
        style.P = attributes.getInt(R$styleable.MessagesList_outcomingTimeTextStyle, 0);
        style.Q = attributes.getColor(R$styleable.MessagesList_outcomingImageTimeTextColor, style.a(R$color.warm_grey_four));
        style.R = attributes.getDimensionPixelSize(R$styleable.MessagesList_outcomingImageTimeTextSize,
                style.b.getDimensionPixelSize(R$dimen.message_time_text_size));
        style.S = attributes.getInt(R$styleable.MessagesList_outcomingImageTimeTextStyle, 0);

        style.T = attributes.getDimensionPixelSize(R$styleable.MessagesList_dateHeaderPadding,
                style.b.getDimensionPixelSize(R$dimen.message_date_header_padding));
        // This is null when the attribute is absent; no default format is supplied here.
        style.U = attributes.getString(R$styleable.MessagesList_dateHeaderFormat);
        style.V = attributes.getColor(R$styleable.MessagesList_dateHeaderTextColor, style.a(R$color.warm_grey_two));
        style.W = attributes.getDimensionPixelSize(R$styleable.MessagesList_dateHeaderTextSize,
                style.b.getDimensionPixelSize(R$dimen.message_date_header_text_size));
        style.X = attributes.getInt(R$styleable.MessagesList_dateHeaderTextStyle, 0);
        // Recycled after the last read. Any attribute read placed after this line would fail.
        attributes.recycle();
        // Assigned last, so the final field only ever holds a fully populated style.
        r1 = style;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // This blocks the plain RecyclerView overload, so every adapter goes through the typed
        // setAdapter, which wires the layout manager, style and scroll listener.
        throw new IllegalArgumentException("You can't set adapter to MessagesList. Use #setAdapter(MessagesListAdapter) instead.");
    }

    /**
     * Sets adapter for list
     * @param adapter your adapter
     * @param <MESSAGE> class, that extends ChatMessageItem
     */
    public <MESSAGE extends ChatMessageItem> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        h0_2 animator = new androidx.recyclerview.widget.g_2();
        animator.g = false;
        // Reverse layout puts adapter position 0 at the bottom and fills the list upward from
        // there.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);

        setItemAnimator(animator);
        setLayoutManager(layoutManager);
        // The adapter gets the same layout manager and style as the list. Both are set before the
        // adapter is attached at the end.
        adapter.k = layoutManager;
        adapter.l = r1;
        // The listener shares the layout manager and adapter, and its fields are filled in before
        // it is registered.
        com.stfalcon.chatkit.messages.g_2 scrollListener = new com.stfalcon.chatkit.messages.g_2();
        scrollListener.b = 0;
        scrollListener.c = true;
        scrollListener.d = layoutManager;
        scrollListener.a = adapter;
        j(scrollListener);
        // Attached last, once the animator, layout manager and listener are in place.
        super.setAdapter(adapter);
    }

}
