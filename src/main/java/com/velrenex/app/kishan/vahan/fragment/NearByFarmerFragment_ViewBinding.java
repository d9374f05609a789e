/*
 * Assigns the fragment's four view fields from an inflated view and clears them again on unbind.
 * The constructor looks up each id in the source view, and unbind nulls both the target reference
 * and those fields.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velrenex.app.kishan.vahan.R;

public class NearByFarmerFragment_ViewBinding implements Unbinder {
  private NearByFarmerFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field when an id is absent or
   * has the wrong type, so the layout must contain all four views.
   */
  public NearByFarmerFragment_ViewBinding(NearByFarmerFragment target, View source) {
    this.target = target;

    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_Search_List, "field 'rvSearchList'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipyRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.ListContainer = Utils.findRequiredViewAsType(source, R.id.ListContainer, "field 'ListContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NearByFarmerFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchList = null;
    target.swipeContainer = null;
    target.noData = null;
    target.ListContainer = null;
  }
}
