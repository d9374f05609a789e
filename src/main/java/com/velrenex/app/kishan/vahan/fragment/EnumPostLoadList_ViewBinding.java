/*
 * Connects the two bound view fields of EnumPostLoadList. The constructor looks up each required
 * view by id in the inflated root and assigns it with its expected type, and unbind clears both
 * fields. Because unbind first sets target to null, calling it a second time throws
 * IllegalStateException.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class EnumPostLoadList_ViewBinding implements Unbinder {
  private EnumPostLoadList target;

  public EnumPostLoadList_ViewBinding(EnumPostLoadList target, View source) {
    this.target = target;

    target.rvEnumPostLoadList = Utils.findRequiredViewAsType(source, R.id.rv_enumPostLoadList, "field 'rvEnumPostLoadList'", RecyclerView.class);
    target.layoutEnumPostLoadList = Utils.findRequiredViewAsType(source, R.id.layout_enumPostLoadList, "field 'layoutEnumPostLoadList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnumPostLoadList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEnumPostLoadList = null;
    target.layoutEnumPostLoadList = null;
  }
}
