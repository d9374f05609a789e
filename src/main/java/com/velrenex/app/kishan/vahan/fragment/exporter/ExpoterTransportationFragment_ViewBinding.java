/*
 * Connects ExpoterTransportationFragment to its layout: the constructor looks up the two spinners
 * and the Next button by id and stores them in the fragment's fields, throwing if a view is
 * missing or of another type. unbind clears those fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ExpoterTransportationFragment_ViewBinding implements Unbinder {
  private ExpoterTransportationFragment target;

  public ExpoterTransportationFragment_ViewBinding(ExpoterTransportationFragment target,
      View source) {
    this.target = target;

    target.transfromationFrom = Utils.findRequiredViewAsType(source, R.id.transfromationFrom, "field 'transfromationFrom'", Spinner.class);
    target.transfromationTo = Utils.findRequiredViewAsType(source, R.id.transfromationTo, "field 'transfromationTo'", Spinner.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ExpoterTransportationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transfromationFrom = null;
    target.transfromationTo = null;
    target.nextBtn = null;
  }
}
