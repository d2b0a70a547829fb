/*
 * Glide app module that keeps the base class options and then sets Glide's log level to
 * android.util.Log.DEBUG.
 */
package com.stfalcon.chatkit;

import android.content.Context;

import android.util.Log;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(final Context context, final GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setLogLevel(Log.DEBUG);
    }
}
