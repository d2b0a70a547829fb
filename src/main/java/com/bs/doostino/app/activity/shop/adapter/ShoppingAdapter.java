/*
 * Lists purchasable packages in a RecyclerView using two row kinds, chosen from each package's
 * type string: coin packages and subscription packages. getItemViewType maps the type to a
 * ViewType ordinal. onCreateViewHolder inflates the matching layout and checks each required child
 * by hand before wrapping it in a binding-backed holder. onBindViewHolder fills that row from the
 * package at the same position and attaches a purchase click listener. Shown prices are the stored
 * price divided by ten with a toman label, and when an observer registers, each package's price
 * button is measured to record the widest one.
 */
package com.bs.doostino.app.activity.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.PackageResponse;
import com.std.doostino.app.R;

import java.util.List;
import java.util.Locale;

import com.std.doostino.app.databinding.ViewShoppingListRowBinding;
import com.std.doostino.app.databinding.ViewShoppingSubscriptionListRowBinding;
import transferlist.TransferListAltViewHolder;
import transferlist.TransferListViewHolder;
import listeners.PackageClickListener;
import androidx.viewbinding.ViewBindings;

public final class ShoppingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to measure price buttons; row views are inflated with the parent's own inflater.
     */
    public LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the item count and binding always read the caller's
     * current list.
     */
    public List<PackageResponse.Package> packages;
    public ItemClickListener itemClickListener;
    /**
     * Widest measured price button in pixels; it starts at 0 and is only ever raised.
     */
    public int maxButtonWidth;
    public Context context;

    public ShoppingAdapter(Context context, List<PackageResponse.Package> packages, LayoutInflater inflater) {
        this.context = context;
        this.packages = packages;
        this.inflater = inflater;
    }

    @Override
    public final int getItemCount() {
        return packages.size();
    }

    @Override
    public final long getItemId(int index) {
        // The position doubles as the id, so ids follow positions rather than packages when the
        // list changes.
        return index;
    }

    @Override
    public final int getItemViewType(int position) {
        // A null type makes the string switch throw. Any type other than shop or subscription
        // returns -1, which onCreateViewHolder turns into an empty holder.
        PackageResponse.Package item = packages.get(position);
        String itemType = item.getType();
        switch (itemType) {
            case "shop":
                // Ordinals are used here: SHOP is 0 and SUBSCRIPTION is 1.
                return ViewType.SHOP.ordinal();
            case "subscription":
                return ViewType.SUBSCRIPTION.ordinal();
        }
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        PackageResponse.Package object = packages.get(i);
        // The branch follows the holder's class, so empty holders made for unknown types match
        // neither branch and stay blank.
        if (vh instanceof TransferListViewHolder) {
            TransferListViewHolder holder = (TransferListViewHolder) vh;
            // A new click handler wrapping this adapter is created on every bind.
            ShopPackageClickHandler clickHandler = new ShopPackageClickHandler(this);
            float talkerCount = object.getCount() / 28.0F;
            // Round up when the fractional part exceeds 0.4
            if (talkerCount - (int) talkerCount > 0.4) {
                talkerCount += 1.0F;
            }
            ViewShoppingListRowBinding binding = holder.binding;
            // Locale.ENGLISH fixes how the count is formatted, whatever the device locale.
            String format = holder.itemView.getContext().getString(R.string.coin_count_with_score);
            binding.txtTitle.setText(String.format(Locale.ENGLISH, format, object.getCount()));
            String description = object.getDescription();
            View root = binding.rootView;
            // An empty description is replaced by the computed figure; a null one would throw
            // here.
            if (description.length() == 0) {
                // Example: count 100 gives 100 / 28 = 3.57, and the 0.57 fraction lifts it to
                // 4.57. The cast then makes 4, and integer division by 2 shows 2. Count 28 gives
                // 1.0, stays 1 and shows 0.
                binding.txtSubTitle.setText(AppUtils.formatNumber((int) talkerCount / 2) + " " + root.getContext().getString(R.string.talker));
            } else {
                binding.txtSubTitle.setText(object.getDescription());
            }
            Button button = (Button) binding.paymentLayout.findViewById(R.id.btnBuy);
            // Integer division drops the last digit: a price of 50000 is shown as 5000 toman.
            button.setText(AppUtils.formatNumberWithUnit(object.getPrice() / 10, " " + root.getContext().getString(R.string.toman)));
            button.setOnClickListener(new PackageClickListener(1, object, clickHandler));
        } else if (vh instanceof TransferListAltViewHolder) {
            TransferListAltViewHolder holder = (TransferListAltViewHolder) vh;
            ShopPackageClickHandlerAlt clickHandler = new ShopPackageClickHandlerAlt(this);
            ViewShoppingSubscriptionListRowBinding binding = holder.binding;
            // Default label, replaced below when the package is a donation.
            binding.subbtnBuy.setText("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9");
            Button buyButton = binding.subbtnBuy;
            ImageView icon = binding.imgIcon;
            // Lower-casing with Locale.ROOT makes the sku match case-insensitive and independent
            // of locale. The checks run in order, so an sku containing both gold and view gets the
            // gold icon.
            if (object.getSkuId().toLowerCase(Locale.ROOT).contains("gold")) {
                icon.setImageResource(2131231094);
            } else if (object.getSkuId().toLowerCase(Locale.ROOT).contains("view")) {
                icon.setImageResource(R.drawable.viewer);
            } else if (object.getSkuId().toLowerCase(Locale.ROOT).contains("donate")) {
                icon.setImageResource(R.drawable.donate);
                buyButton.setText("\u062d\u0645\u0627\u06cc\u062a \u06a9\u0646");
            } else {
                icon.setImageResource(R.drawable.vip_card);
            }
            binding.txtsubSpecialTitle.setText(object.getTitle());
            binding.txtsubSpecialDesc.setText(object.getDescription());
            View itemView = holder.itemView;
            String cost = AppUtils.formatNumberWithUnit(object.getPrice() / 10, itemView.getContext().getResources().getString(R.string.toman));
            binding.txtsubCost.setText(cost);
            // Undiscounted price rebuilt from the percentage: price 90000 with discount 10 gives
            // 90000 + 10 * 90000 / 100 = 99000, shown as 9900.
            int totalPrice = object.getPrice() + object.getDiscount() * object.getPrice() / 100;
            String oldCost = AppUtils.formatNumberWithUnit(totalPrice / 10, itemView.getContext().getResources().getString(R.string.toman));
            TextView oldCostView = binding.txtsubOldCost;
            oldCostView.setText(oldCost);
            // The struck-through old price appears only when the discount is above zero.
            oldCostView.setVisibility(object.getDiscount() > 0 ? View.VISIBLE : View.GONE);
            // OR-ing the flag sets it without clearing other paint flags, so repeated binds leave
            // it unchanged.
            oldCostView.setPaintFlags(oldCostView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            buyButton.setOnClickListener(new PackageClickListener(1, object, clickHandler));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate from the parent's context rather than from the stored inflater.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ViewType.SHOP.ordinal()) {
            View inflate = layoutInflater.inflate(R.layout.view_shopping_list_row, parent, false);
            // The id being checked is tracked so that the exception names the first missing child.
            int i = R.id.paymentLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.paymentLayout);
            if (linearLayout != null) {
                i = R.id.txtSubTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSubTitle);
                if (textView != null) {
                    i = R.id.txtTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                    if (textView2 != null) {
                        return new TransferListViewHolder(new ViewShoppingListRowBinding((RelativeLayout) inflate, linearLayout, textView, textView2));
                    }
                }
            }
            // Reached only when a required child is missing, meaning the layout does not match
            // what the binding expects.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else if (viewType != ViewType.SUBSCRIPTION.ordinal()) {
            // Any other view type gets an empty holder that shows nothing.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        } else {
            View inflate2 = layoutInflater.inflate(R.layout.view_shopping_subscription_list_row, parent, false);
            int i2 = R.id.imgIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.imgIcon);
            if (imageView != null) {
                i2 = R.id.subbtnBuy;
                Button button = (Button) ViewBindings.findChildViewById(inflate2, R.id.subbtnBuy);
                if (button != null) {
                    i2 = R.id.subline1;
                    // These three children must exist but are not kept in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.subline1)) != null) {
                        i2 = R.id.subscriptionCardView;
                        if (((CardView) ViewBindings.findChildViewById(inflate2, R.id.subscriptionCardView)) != null) {
                            i2 = R.id.titleline;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.titleline)) != null) {
                                i2 = R.id.txtsubCost;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txtsubCost);
                                if (textView3 != null) {
                                    i2 = R.id.txtsubOldCost;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txtsubOldCost);
                                    if (textView4 != null) {
                                        i2 = R.id.txtsubSpecialDesc;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txtsubSpecialDesc);
                                        if (textView5 != null) {
                                            i2 = R.id.txtsubSpecialTitle;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txtsubSpecialTitle);
                                            if (textView6 != null) {
                                                return new TransferListAltViewHolder(new ViewShoppingSubscriptionListRowBinding((RelativeLayout) inflate2, imageView, button, textView3, textView4, textView5, textView6));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    /**
     * Runs whenever an observer registers, such as when a RecyclerView takes this adapter. Each
     * run re-measures all current packages before handing the observer to super.
     */
    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver recyclerView) {
        for (PackageResponse.Package object : packages) {
            // Inflated without a parent only to measure its price text; this button is never
            // shown.
            Button button = (Button) inflater.inflate(R.layout.view_shopping_list_row_button, null);
            button.setText(AppUtils.formatNumberWithUnit(object.getPrice() / 10, " ".concat(context.getString(R.string.toman))));
            button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (maxButtonWidth < button.getMeasuredWidth()) {
                maxButtonWidth = button.getMeasuredWidth();
            }
        }
        super.registerAdapterDataObserver(recyclerView);
    }

    public interface ItemClickListener {}

    // Define the different view types
    public enum ViewType {
        SHOP(1),
        SUBSCRIPTION(2);

        /**
         * Stored but never read; view types use ordinal() instead.
         */
        private int value;

        ViewType(int value) {
            this.value = value;
        }
    }

    /**
     * ButterKnife-style holder whose fields are filled by ShoppingAdapter$ViewHolder_ViewBinding.
     * The adapter's own rows use TransferListViewHolder and TransferListAltViewHolder instead.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnBuy)
        Button btnBuy;
        @BindView(R.id.paymentLayout)
        View paymentLayout;
        @BindView(R.id.txtSubTitle)
        TextView txtSubTitle;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        /**
         * The payment area and the buy button are both routed here through separate debounced
         * listeners in the binding class.
         */
        @OnClick({
            R.id.paymentLayout,
            R.id.btnBuy
        })
        public void onPaymentClick(View view) {
            throw null;
        }

        protected ViewHolder() {
            super(null);
        }
    }
}
