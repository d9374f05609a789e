/*
 * Stores the From and To spinners and the Next button of an ENaamtransportationfragment from its
 * layout, and clears them on unbind.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ENaamtransportationfragment_ViewBinding implements Unbinder {
  private ENaamtransportationfragment target;

  public ENaamtransportationfragment_ViewBinding(ENaamtransportationfragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, with a message naming the field.
    target.transfromationFrom = Utils.findRequiredViewAsType(source, R.id.transfromationFrom, "field 'transfromationFrom'", Spinner.class);
    target.transfromationTo = Utils.findRequiredViewAsType(source, R.id.transfromationTo, "field 'transfromationTo'", Spinner.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ENaamtransportationfragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transfromationFrom = null;
    target.transfromationTo = null;
    target.nextBtn = null;
  }
}
