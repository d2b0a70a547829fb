/*
 * Handles a tap on a shop package: it casts the adapter's click listener to ShopActivity, stores
 * the chosen package in the shared PreferenceStore.currentPackage, then starts the purchase for
 * that package on the activity.
 */
package com.bs.doostino.app.activity.shop.adapter;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.model.PackageResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPackageClickHandlerAlt implements Function1 {
	public final ShoppingAdapter adapter;

	public ShopPackageClickHandlerAlt(ShoppingAdapter adapter) {
		this.adapter = adapter;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		PackageResponse.Package pack = (PackageResponse.Package) obj;
		ShopActivity target = (ShopActivity) this.adapter.itemClickListener;
		int i = ShopActivity.REQUEST_CODE;
		Intrinsics.checkNotNullParameter(target, "this$0");
		// The package is written to the shared field before its null check, so a null package is
		// stored before checkNotNull throws.
		PreferenceStore.currentPackage = pack;
		Intrinsics.checkNotNull(pack);
		target.startPurchase(pack);
		return null;
	}
}
