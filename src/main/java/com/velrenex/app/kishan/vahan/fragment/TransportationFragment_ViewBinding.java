/*
 * Connects the three controls of a TransportationFragment layout to its fields: the constructor
 * looks each one up by id in the given root view and casts it to its declared type, and unbind
 * clears them again so the fragment no longer holds those views.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class TransportationFragment_ViewBinding implements Unbinder {
  private TransportationFragment target;

  public TransportationFragment_ViewBinding(TransportationFragment target, View source) {
    this.target = target;

    target.transfromationFrom = Utils.findRequiredViewAsType(source, R.id.transfromationFrom, "field 'transfromationFrom'", Spinner.class);
    target.transfromationTo = Utils.findRequiredViewAsType(source, R.id.transfromationTo, "field 'transfromationTo'", Spinner.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
  }

  @Override
  public void unbind() {
    TransportationFragment target = this.target;
    // Taking the target out before clearing the fields makes a second unbind call fail here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transfromationFrom = null;
    target.transfromationTo = null;
    target.nextBtn = null;
  }
}
