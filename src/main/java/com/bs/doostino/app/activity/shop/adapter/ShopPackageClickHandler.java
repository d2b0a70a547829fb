package com.bs.doostino.app.activity.shop.adapter;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.model.PackageResponse;

import app.chat.ChatCallbacks;

import app.functions.Function1;

import internal.Intrinsics;

public final class ShopPackageClickHandler implements Function1 {
	public final ShoppingAdapter adapter;

	public ShopPackageClickHandler(ShoppingAdapter adapter) {
		this.adapter = adapter;
	}

	@Override // app.functions.Function1
	public final Object invoke(Object obj) {
		PackageResponse.Package pack = (PackageResponse.Package) obj;
		ShopActivity target = (ShopActivity) ((ChatCallbacks) this.adapter.itemClickListener).target;
		int i = ShopActivity.REQUEST_CODE;
		Intrinsics.checkNotNullParameter(target, "this$0");
		// The click only proceeds when the adapter's listener wraps a ShopActivity; a null target
		// fails here before any state changes.
		PreferenceStore.currentPackage = pack;
		Intrinsics.checkNotNull(pack);
		target.startPurchase(pack);
		return null;
	}
}
