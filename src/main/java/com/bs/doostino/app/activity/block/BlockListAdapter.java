/*
 * RecyclerView adapter that draws BlockUser rows from users and turns taps into actions on the
 * BlockActivity reached through listener, which the handlers cast to BlockListenerBinder. A
 * whole-row tap opens an unblock confirmation on any tab except 0. An avatar tap requests the
 * user's profile. The message button either asks a non-VIP user to subscribe or opens a bottom
 * sheet for sending a message. BlockActivity.refreshBlockList assigns context, listener and users
 * directly before attaching the adapter.
 */
package com.bs.doostino.app.activity.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.model.BlockUser;
import com.bs.doostino.app.myApplication;
import com.bumptech.glide.Glide;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;

import app.block.callback.SendClickListener;
import app.block.callback.ShopClickListener;
import app.block.callback.UnblockClickListener;
import app.images.ImageLoader;
import app.network.ApiClient;

import java.util.List;

import app.util.DateFormatter;

public final class BlockListAdapter extends RecyclerView.Adapter<BlockListAdapter.ViewHolder>
{
    public Context context;
    /**
     * Has no methods of its own; each click handler casts it to BlockListenerBinder to reach the
     * activity, and null turns off all three tap actions.
     */
    public BlockListAdapter.UserActionListener listener;
    /**
     * Shares its instance with BlockActivity.blockedUsers; getItemCount treats null as an empty
     * list.
     */
    public List<BlockUser> users;


    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder2, final int n) {
        final List<BlockUser> users = this.users;
        final BlockUser.User mainUser = users.get(n).getUser();
        Context context = this.context;
        // A null user means a deleted account. The row gets a fixed name text and the record's
        // registration date, its block icon and message button are hidden, and its avatar image is
        // cleared.
        if (mainUser == null) {
            viewHolder2.txtName.setText("\u062d\u0630\u0641 \u0634\u062f\u0647");
            viewHolder2.txtStatus.setText(DateFormatter.format(context, users.get(n).getRegDate()));
            viewHolder2.imgBlock.setVisibility(View.GONE);
            viewHolder2.btnMessage.setVisibility(View.GONE);
            // Clearing Glide on the recycled image view stops a previous row's avatar from showing
            // or still loading into this row.
            Glide.with(viewHolder2.imgAvatar.getContext()).clear(viewHolder2.imgAvatar);
        }
        else {
            viewHolder2.txtName.setText(mainUser.getName());
            viewHolder2.txtStatus.setText(DateFormatter.format(context, users.get(n).getRegDate()));
            viewHolder2.txtOnline.setVisibility(View.GONE);
            // Both the block icon and the message button follow isBlocked. BlockedUsersCallback
            // sets it to true and BlockedByUsersCallback sets it to false, so only the list from
            // UserBlockGet shows them.
            viewHolder2.imgBlock.setVisibility(mainUser.isBlocked() ? View.VISIBLE : View.GONE);
            viewHolder2.btnMessage.setVisibility(mainUser.isBlocked() ? View.VISIBLE : View.GONE);
            // With no picture, a placeholder is picked by gender: the value "male" gives ic_male
            // and every other value gives ic_female.
            if (mainUser.getPicture() == null) {
                Integer drawableResId;
                if (mainUser.getGender().equals("male")) {
                    drawableResId = R.drawable.ic_male;
                } else {
                    drawableResId = R.drawable.ic_female;
                }
                ImageView imgAvatar = viewHolder2.imgAvatar;
                // Both avatar branches request a 50dp image, converted to pixels for the device's
                // screen density.
                ImageLoader.loadAvatar(drawableResId, imgAvatar, AppUtils.dpToPx(imgAvatar.getContext(), 50));
            }
            else {
                // The stored picture value is appended to the R.string.server resource to form the
                // full image address.
                String imageUrl = context.getResources().getString(R.string.server) + mainUser.getPicture();
                ImageView imgAvatar2 = viewHolder2.imgAvatar;
                ImageLoader.loadAvatar(imageUrl, imgAvatar2, AppUtils.dpToPx(imgAvatar2.getContext(), 50));
            }
        }
        // The blur overlay is hidden on every bind, for both deleted and live users.
        viewHolder2.blurview.setVisibility(View.GONE);
    }
    
    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        // Inflating with the parent but without attaching lets the row take layout params from the
        // RecyclerView, which attaches the row itself.
        return new ViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_user_list_row, recyclerView, false));
    }
    
    @Override
    public final int getItemCount() {
        int size;
        if (this.users == null) {
            size = 0;
        }
        else {
            size = this.users.size();
        }
        return size;
    }
    
    @Override
    public final long getItemId(final int n) {
        // Item ids are plain positions, so a row's id changes whenever rows above it are inserted
        // or removed.
        return n;
    }
    
    public interface UserActionListener {
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.blurview)
        RealtimeBlurView blurview;
        @BindView(R.id.btnMessage)
        Button btnMessage;
        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;
        @BindView(R.id.imgBlock)
        ImageView imgBlock;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtOnline)
        TextView txtOnline;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        
        /**
         * The whole row is the target for onClick; the avatar and the message button get their own
         * listeners through the row binding.
         */
        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }
        
        @OnClick(R.id.btnMessage)
        public void btnMessage() {
            final BlockListAdapter self = BlockListAdapter.this;
            final BlockUser blockUser = self.users.get(this.getAdapterPosition());
            if (self.listener != null && blockUser.getUser() != null) {
                BlockActivity mActivity = ((BlockListenerBinder)self.listener).activity;
                // VIP status comes from the stored profile. Non-VIP users get a two-button dialog
                // whose action is a ShopClickListener on the activity.
                if (!PreferenceStore.getProfile(mActivity).isVIP()) {
                    int tabIndex = BlockActivity.DEFAULT_TAB_INDEX;
                    AppUtils.showTwoButtonDialog(mActivity, mActivity.getString(R.string.subscribe), mActivity.getString(R.string.ok), mActivity.getString(R.string.specialVIP), "\u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 VIP \u0645\u062c\u0627\u0632 \u0627\u0633\u062a\u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u06cc\u0631\u06cc\u062f \u0648 \u0627\u0632 \u06a9\u0644\u06cc \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u0630\u0627\u0628 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0630\u062a \u0628\u0628\u0631\u06cc\u062f.\ufe0f", new ShopClickListener(mActivity), 0);
                }
                else {
                    final String _id = blockUser.getUser().get_id();
                    int tabIndex = BlockActivity.DEFAULT_TAB_INDEX;
                    mActivity.getClass();
                    // The sheet layout is inflated without a parent and then set as the
                    // BottomSheetDialog content. SendClickListener gets the recipient id, the
                    // message field and the sheet itself.
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_send_message_via_support, null);
                    final TextView textView = (TextView)inflate.findViewById(R.id.txtCost);
                    final Button button = (Button)inflate.findViewById(R.id.btnOk);
                    final EditText editText = (EditText)inflate.findViewById(R.id.editMessage);
                    final String sendMessageCost = myApplication.connectionId;
                    // The cost shown in the text comes from the "block_msg_cost" integer setting.
                    textView.setText("\u0647\u0632\u06cc\u0646\u0647 \u0647\u0631 \u067e\u06cc\u0627\u0645 " + myApplication.Companion.getSettingInt("block_msg_cost") + " \u0633\u06a9\u0647 \u0627\u0633\u062a.");
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
                    button.setOnClickListener(new SendClickListener(mActivity, _id, editText, bottomSheetDialog));
                    bottomSheetDialog.setContentView(inflate);
                    // design_bottom_sheet is the Material container view inside BottomSheetDialog;
                    // giving it a transparent background leaves only the inflated layout's own
                    // background visible.
                    bottomSheetDialog.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                    bottomSheetDialog.show();
                }
            }
        }

        @OnClick(R.id.imgAvatar)
        public void imgAvatar() {
            final BlockListAdapter self = BlockListAdapter.this;
            
            final BlockUser.User mainUser = self.users.get(this.getAdapterPosition()).getUser();
            try {
                if (self.listener == null) {
                    return;
                }
                if (mainUser == null) {
                    return;
                }
                if (mainUser.getPicture() == null) {
                    return;
                }
                final UserActionListener listener = self.listener;
                final String userId = mainUser.get_id();
                final BlockActivity mActivity = ((BlockListenerBinder)listener).activity;
                mActivity.getClass();
                // The response goes to BlockProfileCallback, which shows the returned user in a
                // ProfilePopup.
                ApiClient.getApiCalls(mActivity).profileUser(userId).enqueue(new BlockProfileCallback(mActivity));
            }
            catch (final Exception ex) {}
        }
        
        @Override
        public final void onClick(final View view) {
            final BlockListAdapter self = BlockListAdapter.this;
            final BlockUser blockUser = self.users.get(this.getAdapterPosition());
            if (self.listener != null && blockUser.getUser() != null) {
                final int position = this.getAdapterPosition();
                final BlockListenerBinder blockListenerBinder = (BlockListenerBinder)self.listener;
                final BlockActivity activity = blockListenerBinder.activity;
                if (activity.tabLayout.getSelectedTabPosition() == 0) {
                    return;
                }
                final Context mActivity = blockListenerBinder.activity;
                // UnblockClickListener receives the binder, the record and the adapter position
                // taken at tap time, so the confirmed action targets the row that was tapped.
                AppUtils.showMultiButtonDialog(mActivity, mActivity.getString(R.string.unblock_user), activity.getString(R.string.cancel), null, activity.getString(R.string.unblock_user), blockUser.getUser().getName() + " " + activity.getString(R.string.do_unblock), null, new UnblockClickListener(blockListenerBinder, blockUser, position), null, null, R.drawable.dialog_warning, null);
            }
        }
    }
}
