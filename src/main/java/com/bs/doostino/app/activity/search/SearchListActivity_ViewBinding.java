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

import m4.b_2;
import m4.c_2;

/**
 * Binds the activity's views by id and wires the click handlers for imgViewType and floatFilter;
 * the binding also keeps its own references to the two clickable views.
 */
public class SearchListActivity_ViewBinding implements Unbinder {
  public final View imgViewType;

  public final View floatFilter;

  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    target.toolbar = (Toolbar) c_2.a(c_2.b(R.id.toolbar, source, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = (TextView) c_2.a(c_2.b(R.id.txtTitle, source, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.refreshLayout = (SwipeRefreshLayout) c_2.a(c_2.b(R.id.refreshLayout, source, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = (RecyclerView) c_2.a(c_2.b(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lottieView = (LottieAnimationView) c_2.a(c_2.b(R.id.lottieView, source, "field 'lottieView'"), R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
    // Kept as a plain View with no cast, so any view type under R.id.empty is accepted.
    target.empty = c_2.b(R.id.empty, source, "field 'empty'");
    target.editSearch = (EditText) c_2.a(c_2.b(R.id.editSearch, source, "field 'editSearch'"), R.id.editSearch, "field 'editSearch'", EditText.class);
    View view;
    // The same view serves as a field and as a click target, so it is looked up once and then cast
    // and given a listener.
    view=c_2.b(R.id.imgViewType, source, "field 'imgViewType' and method 'imgViewType'");
    target.imgViewType = (ImageView) c_2.a(view, R.id.imgViewType, "field 'imgViewType'", ImageView.class);
      imgViewType=view;
    // The listener holds the target activity, and unbind releases nothing, so the activity stays
    // reachable from the view for as long as the view exists.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.imgViewType();
      }
    });
    target.radarView = (RadarViewC) c_2.a(c_2.b(R.id.radarView, source, "field 'radarView'"), R.id.radarView, "field 'radarView'", RadarViewC.class);
    target.radarBack = (ImageView) c_2.a(c_2.b(R.id.radarBack, source, "field 'radarBack'"), R.id.radarBack, "field 'radarBack'", ImageView.class);
    target.adLayoutBottom = (ViewGroup) c_2.a(c_2.b(R.id.adLayoutBottom, source, "field 'adLayoutBottom'"), R.id.adLayoutBottom, "field 'adLayoutBottom'", ViewGroup.class);
    target.adLayout = (ViewGroup) c_2.a(c_2.b(R.id.adLayout, source, "field 'adLayout'"), R.id.adLayout, "field 'adLayout'", ViewGroup.class);

    // Unlike imgViewType, floatFilter is stored without a cast, so any View type works for it.
    view = c_2.b(R.id.floatFilter, source, "field 'floatFilter' and method 'filter'");
    target.floatFilter = view;
    floatFilter=view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.filter();
      }
    });

    target.txtSearchHint = (TextView) c_2.a(c_2.b(R.id.txtSearchHint, source, "field 'txtSearchHint'"), R.id.txtSearchHint, "field 'txtSearchHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The bindings are never released.
  }

 }
