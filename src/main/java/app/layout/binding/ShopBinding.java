/*
 * Inflates activity_shop and gathers its seven child views into final fields, and fails at once
 * when the layout lacks any of them. inflate inflates with no parent and looks each id up in a
 * fixed order inside a labelled block. It either returns the filled binding or leaves the block to
 * report the first missing id by its resource name. getRoot returns the same root, already typed
 * as LinearLayout.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.std.doostino.app.R;

/**
 * Binding for the shop screen (activity_shop): the subscription carousel and the package list,
 * shown once loaded in place of the loading view.
 */
public final class ShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final RecyclerView vipRecyclerView;

  @NonNull
  public final Button vipBuyButton;

  @NonNull
  public final RecyclerView packagesRecyclerView;

  public ShopBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ProgressBar loadingView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout vipLayout, @NonNull RecyclerView vipRecyclerView,
      @NonNull Button vipBuyButton, @NonNull RecyclerView packagesRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.vipLayout = vipLayout;
    this.vipRecyclerView = vipRecyclerView;
    this.vipBuyButton = vipBuyButton;
    this.packagesRecyclerView = packagesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and with attachToRoot false, so the caller must
    // attach the returned root itself, for example through setContentView(getRoot()). The root's
    // own layout params are not resolved against a parent here.
    View rootView = inflater.inflate(R.layout.activity_shop, null, false);
    int id;
    // id holds the id being looked up, so a break names the first view that is missing.
    missingId: {
      // The lookups run in field order, so if both toolbar and loadingView were absent the
      // exception names toolbar. Each later lookup is reached only after every earlier view was
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }
      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipRecyclerView == null) {
        break missingId;
      }
      id = R.id.vipBuyButton;
      Button vipBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyButton == null) {
        break missingId;
      }
      id = R.id.packagesRecyclerView;
      RecyclerView packagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packagesRecyclerView == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout; any other root throws ClassCastException here.
      return new ShopBinding((LinearLayout) rootView, toolbar, loadingView, contentLayout,
          vipLayout, vipRecyclerView, vipBuyButton, packagesRecyclerView);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    // getResourceName turns that id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
