package com.bs.doostino.app.activity.shop.adapter;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.model.PackageResponse;

import app.chat.ChatCallbacks;

import app.functions.Function1;

import internal.Intrinsics;

public final class ShopPackageClickHandlerAlt implements Function1 {
	public final ShoppingAdapter adapter;

	public ShopPackageClickHandlerAlt(ShoppingAdapter adapter) {
		this.adapter = adapter;
	}

	@Override // app.functions.Function1
	public final Object invoke(Object obj) {
		PackageResponse.Package pack = (PackageResponse.Package) obj;
		ShopActivity target = (ShopActivity) ((ChatCallbacks) this.adapter.itemClickListener).target;
		int i = ShopActivity.REQUEST_CODE;
		Intrinsics.checkNotNullParameter(target, "this$0");
		// Stored before the null check, so a null package still overwrites the shared current
		// package before the check throws.
		PreferenceStore.currentPackage = pack;
		Intrinsics.checkNotNull(pack);
		target.startPurchase(pack);
		return null;
	}
}
