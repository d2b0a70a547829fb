/*
 * Holds two small static helpers beside an empty DialogCallback. toPixels converts a dp value to
 * pixels using a RecordCircleView's context, and concat4 joins four strings in order.
 */
package com.bs.doostino.app.activity;

import android.content.Context;

import com.ralmevio.recorderview.RecordCircleView;

import callbacks.DialogCallback;
import dialogs.CallbackEvent;
import kotlin.jvm.internal.Intrinsics;
import util.DpConverter;

public final class RecordViewHelper implements DialogCallback {
    public RecordViewHelper() {
    }

    @Override
    public void onCallback(CallbackEvent callbackEvent) {
    }

    /**
     * checkExpression is only the label used in the null-check message if the view has no context;
     * it does not change the result.
     */
    public static float toPixels(RecordCircleView recordCircleView, String checkExpression, float f) {
        Context castDialog = recordCircleView.getContext();
        Intrinsics.checkNotNullExpressionValue(castDialog, checkExpression);
        return DpConverter.convert(f, castDialog);
    }

    public static String concat4(String prefixMessage, String str2, String prefixMessage2, String str3) {
        // For example, concat4("a", "b", "c", "d") returns "abcd".
        return new StringBuilder(prefixMessage).append(str2).append(prefixMessage2).append(str3).toString();
    }
}
