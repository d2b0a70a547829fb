package com.bs.doostino.app.activity.shop.adapter;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.model.PackageResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPackageClickHandler implements Function1 {
	public final ShoppingAdapter adapter;

	public ShopPackageClickHandler(ShoppingAdapter adapter) {
		this.adapter = adapter;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		PackageResponse.Package pack = (PackageResponse.Package) obj;
		ShopActivity target = (ShopActivity) this.adapter.itemClickListener;
		int i = ShopActivity.REQUEST_CODE;
		Intrinsics.checkNotNullParameter(target, "this$0");
		// The click only proceeds when the adapter's listener is a ShopActivity; a null target
		// fails here before any state changes.
		PreferenceStore.currentPackage = pack;
		Intrinsics.checkNotNull(pack);
		target.startPurchase(pack);
		return null;
	}
}
