/*
 * Binds the single RecyclerView of a ViewPostLoadFragment layout to its field by id and clears it
 * on unbind; a second unbind throws because the target is cleared first.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ViewPostLoadFragment_ViewBinding implements Unbinder {
  private ViewPostLoadFragment target;

  public ViewPostLoadFragment_ViewBinding(ViewPostLoadFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or the view found is not a
    // RecyclerView.
    target.viewPostLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.viewPostLoadRecyclerView, "field 'viewPostLoadRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewPostLoadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPostLoadRecyclerView = null;
  }
}
