/*
 * Looks up each required view of the search-list layout by resource id, casts it to the widget
 * type the activity expects, and stores it in the matching field of the activity. Two views, the
 * view-type toggle and the filter button, also get click listeners that call the activity's
 * imgViewType() and filter() methods, and this binder keeps their raw views in its own public
 * fields. The constructor has to run after the activity's layout is inflated. A missing view, or
 * one of the wrong type, makes findRequiredView or castView throw an exception whose message names
 * the field.
 */
package com.bs.doostino.app.activity.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlenex.RadarViewC;
import com.std.doostino.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchListActivity_ViewBinding implements Unbinder {
  /**
   * Untyped handle to the view-type toggle, stored next to the activity's ImageView field for the
   * same view.
   */
  public final View imgViewType;

  /**
   * Untyped handle to the filter button, the same object that is assigned to the activity's
   * floatFilter field.
   */
  public final View floatFilter;

  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    target.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.refreshLayout = (SwipeRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lottieView = (LottieAnimationView) Utils.castView(Utils.findRequiredView(source, R.id.lottieView, "field 'lottieView'"), R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
    // The empty-state view is stored as a plain View without a cast, so any widget type in the
    // layout is accepted.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.editSearch = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.editSearch, "field 'editSearch'"), R.id.editSearch, "field 'editSearch'", EditText.class);
    View view;
    // A single lookup serves both the field assignment and the click listener. The description
    // names the field and the method so that a lookup failure reports both.
    view=Utils.findRequiredView(source, R.id.imgViewType, "field 'imgViewType' and method 'imgViewType'");
    target.imgViewType = (ImageView) Utils.castView(view, R.id.imgViewType, "field 'imgViewType'", ImageView.class);
      imgViewType=view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap calls imgViewType() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgViewType();
      }
    });
    target.radarView = (RadarViewC) Utils.castView(Utils.findRequiredView(source, R.id.radarView, "field 'radarView'"), R.id.radarView, "field 'radarView'", RadarViewC.class);
    target.radarBack = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.radarBack, "field 'radarBack'"), R.id.radarBack, "field 'radarBack'", ImageView.class);
    target.adLayoutBottom = (ViewGroup) Utils.castView(Utils.findRequiredView(source, R.id.adLayoutBottom, "field 'adLayoutBottom'"), R.id.adLayoutBottom, "field 'adLayoutBottom'", ViewGroup.class);
    target.adLayout = (ViewGroup) Utils.castView(Utils.findRequiredView(source, R.id.adLayout, "field 'adLayout'"), R.id.adLayout, "field 'adLayout'", ViewGroup.class);

    // This view is not cast, because the activity holds the filter button as a plain View.
    view = Utils.findRequiredView(source, R.id.floatFilter, "field 'floatFilter' and method 'filter'");
    target.floatFilter = view;
    floatFilter=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });

    // This is the last lookup. The view must exist in the layout like every other view here, or
    // the constructor fails.
    target.txtSearchHint = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txtSearchHint, "field 'txtSearchHint'"), R.id.txtSearchHint, "field 'txtSearchHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The bindings are never released.
  }

 }
