/*
 * Click handler that, for users who are not VIP, opens a subscription dialog whose first button
 * starts ShopActivity; for VIP users a click does nothing. The VIP flag is fixed at construction,
 * so an existing listener never sees a later subscription.
 */
package com.bs.doostino.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bs.doostino.app.activity.shop.ShopActivity;
import com.std.doostino.app.R;

public final class VipClickListener implements View.OnClickListener {
    public final Boolean isVip;
    public final Context context;

    public VipClickListener(Boolean isUserVip, Context mContext) {
        isVip = isUserVip;
        context = mContext;
    }

    @Override
    public final void onClick(View v) {
        if(!isVip)
            AppUtils.showTwoButtonDialog(context, context.getString(R.string.subscribe), context.getString(R.string.ok), context.getString(R.string.specialVIP), "این قابلیت فقط برای کاربران VIP مجاز است، اشتراک بگیرید و از کلی امکانات جذاب در برنامه لذت ببرید.️", (dialog) -> {
                context.startActivity(new Intent(context, ShopActivity.class));
            }, 0);

    }
}
