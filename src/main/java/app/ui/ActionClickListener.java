package app.ui;

import android.view.View;

import app.chat.holders.ViewHolderB;
import app.dialogs.BasePopup;
import app.dialogs.ChatDialog;
import app.profile.ProfilePopup;

import app.functions.l_2;

import ul.j_2;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object payload;
    public final Object owner;

    public ActionClickListener(Object param, int action, Object owner) {
        this.action = action;
        this.payload = param;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        Object ownerCopy = owner;
        Object paramCopy = payload;
        if (action == 0) {
            l_2 callback = (l_2) paramCopy;
            ItemViewHolder holder = (ItemViewHolder) ownerCopy;
            j_2.f(callback, "$action");
            j_2.f(holder, "this$0");
            callback.invoke(Integer.valueOf(holder.g()));
        } else if (action != 1) {
            BasePopup dialog = (ChatDialog) paramCopy;
            ProfilePopup popup = (ProfilePopup) ownerCopy;
            int zero = ProfilePopup.ZERO;
            j_2.f(popup, "this$0");
            dialog.dismiss();
            popup.showVipDialog();
        } else {
            l_2 callback = (l_2) paramCopy;
            ViewHolderB holder = (ViewHolderB) ownerCopy;
            int viewType = ViewHolderB.DEFAULT_VIEW_TYPE;
            j_2.f(callback, "$action");
            j_2.f(holder, "this$0");
            callback.invoke(Integer.valueOf(holder.g()));
        }
    }
}
