/*
 * Dialog callback that sends the unblock request for one BlockUser, using the activity held by the
 * BlockListenerBinder. It hands the response to UnblockCallback along with the position and the
 * user.
 */
package app.block.callback;

import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;
import app.network.ApiClient;

import com.bs.doostino.app.activity.block.BlockActivity;
import com.bs.doostino.app.activity.block.BlockListenerBinder;
import com.bs.doostino.app.model.BlockUser;

public final class UnblockClickListener implements DialogCallback {

   public final BlockUser user;
   public final BlockListenerBinder host;
   public final int position;

   public UnblockClickListener(BlockListenerBinder activity, BlockUser unblockUser, int position) {
      this.host = activity;
      this.user = unblockUser;
      this.position = position;
   }

   @Override
   public void onClick(CallbackEvent clickEvent) {
      BlockActivity activity = host.activity;
      // The user is handed on, so the callback finds its row again when the response arrives.
      ApiClient.getApiCalls(activity)
         .UserUnBlock(user.getUser().get_id())
         .enqueue(new UnblockCallback(activity, position, user));

   }

}
