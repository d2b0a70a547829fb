// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): the list's look, read by MessagesList.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * The MessagesList XML attributes, one field each, as MessagesList reads them; the default holders
 * apply the text and date header values.
 */
class MessagesListStyle {

    final Context context;
    final Resources resources;

    int textAutoLinkMask;
    int incomingTextLinkColor;
    int outcomingTextLinkColor;

    int incomingBubbleDrawable;
    int incomingDefaultBubbleColor;
    int incomingDefaultBubblePressedColor;
    int incomingDefaultBubbleSelectedColor;
    int incomingImageOverlayDrawable;
    int incomingDefaultImageOverlayPressedColor;
    int incomingDefaultImageOverlaySelectedColor;
    int incomingBubblePaddingLeft;
    int incomingBubblePaddingRight;
    int incomingBubblePaddingTop;
    int incomingBubblePaddingBottom;
    int incomingTextColor;
    int incomingTextSize;
    int incomingTextStyle;
    int incomingTimeTextColor;
    int incomingTimeTextSize;
    int incomingTimeTextStyle;
    int incomingImageTimeTextColor;
    int incomingImageTimeTextSize;
    int incomingImageTimeTextStyle;

    int outcomingBubbleDrawable;
    int outcomingDefaultBubbleColor;
    int outcomingDefaultBubblePressedColor;
    int outcomingDefaultBubbleSelectedColor;
    int outcomingImageOverlayDrawable;
    int outcomingDefaultImageOverlayPressedColor;
    int outcomingDefaultImageOverlaySelectedColor;
    int outcomingBubblePaddingLeft;
    int outcomingBubblePaddingRight;
    int outcomingBubblePaddingTop;
    int outcomingBubblePaddingBottom;
    int outcomingTextColor;
    int outcomingTextSize;
    int outcomingTextStyle;
    int outcomingTimeTextColor;
    int outcomingTimeTextSize;
    int outcomingTimeTextStyle;
    int outcomingImageTimeTextColor;
    int outcomingImageTimeTextSize;
    int outcomingImageTimeTextStyle;

    int dateHeaderPadding;
    String dateHeaderFormat;
    int dateHeaderTextColor;
    int dateHeaderTextSize;
    int dateHeaderTextStyle;

    /**
     * Only context and resources are set here, so every style field stays 0 or null until someone
     * assigns it, whereas ChatKit builds this style with MessagesListStyle.parse, which reads each
     * field from the XML attributes.
     */
    MessagesListStyle(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
