/*
 * Dialog callback passed by applyVipPreference to the VIP dialog; on click it starts ShopActivity
 * from the fragment's host activity.
 */
package com.bs.doostino.app.activity.setting.fragment;

import android.content.Intent;

import com.bs.doostino.app.activity.shop.ShopActivity;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

public final class ShopOpenListener implements DialogCallback {
    public final SettingsFragment fragment;

    public ShopOpenListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CallbackEvent callbackEvent) {
        fragment.startActivity(new Intent(fragment.getActivity(), ShopActivity.class));
    }
}
