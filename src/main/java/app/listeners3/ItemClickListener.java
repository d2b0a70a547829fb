/*
 * Click listener that, by type, hands a stored item to a stored target. Type 0 invokes a callback
 * with a value taken from a holder, and any other type passes a PurchaseItem to a
 * PurchaseClickListener's onItemClick callback. The target and item must match the classes that
 * type expects, or the casts fail on click.
 */
package app.listeners3;

import android.view.View;

import app.items.PurchaseItem;
import app.purchase.PurchaseClickListener;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public ItemClickListener(Object target, int type, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object target = this.target;
        switch (type) {
            case 0:
                tl.l_2 action = (tl.l_2) target;
                AvatarViewHolder holder = (AvatarViewHolder) item;
                action.invoke(holder.h());
                return;
            // Any type other than 0 takes this branch.
            default:
                PurchaseClickListener listener = (PurchaseClickListener) target;
                PurchaseItem purchaseItem = (PurchaseItem) item;
                listener.onItemClick.invoke(purchaseItem);
                return;
        }
    }
}
