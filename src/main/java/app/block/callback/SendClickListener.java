/*
 * Click handler that sends the text currently in messageInput to receiverId through the API's
 * ChatMessageForce call. SendMessageCallback handles the reply and dismisses the bottom sheet on
 * success.
 */
package app.block.callback;

import android.view.View;
import android.widget.EditText;

import app.network.ApiClient;

import com.bs.doostino.app.activity.block.BlockActivity;

public final class SendClickListener implements View.OnClickListener {

   public final BlockActivity activity;
   public final String receiverId;
   public final EditText messageInput;
   public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

   public SendClickListener(
      BlockActivity blockActivity,
      String receiverId,
      EditText messageInput,
      com.google.android.material.bottomsheet.BottomSheetDialog dialog
   ) {
      this.activity = blockActivity;
      this.receiverId = receiverId;
      this.messageInput = messageInput;
      this.dialog = dialog;
   }


   @Override
   public final void onClick(View view) {
      // The text is read on each click, so an empty field sends an empty string.
      String messageText = messageInput.getText().toString();

      ApiClient.getApiCalls(activity)
         .ChatMessageForce(null, receiverId, messageText)
         .enqueue(new SendMessageCallback(activity, dialog));

   }

}
