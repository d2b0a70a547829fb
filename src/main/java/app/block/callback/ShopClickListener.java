/*
 * Dialog callback that opens ShopActivity from the block screen and ignores the event it is given.
 */
package app.block.callback;

import android.content.Intent;

import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;

import com.bs.doostino.app.activity.block.BlockActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;

public final class ShopClickListener implements DialogCallback {

   public final BlockActivity activity;

   public ShopClickListener(BlockActivity blockActivity) {
      activity = blockActivity;
   }

   @Override
   public void onClick(CallbackEvent clickEvent) {
      Intent intent = new Intent(activity, ShopActivity.class);
      activity.startActivity(intent);
   }

}
