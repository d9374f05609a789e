/*
 * Assigns TransportationActivity's two spinner fields and its button field from the view tree, and
 * nulls them on unbind. The one-argument constructor uses the activity window's decor view as the
 * search root. Each lookup is a required find, so a missing id or a view of another type stops
 * binding.
 */
package com.velrenex.app.kishan.vahan.activity.transportation;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class TransportationActivity_ViewBinding implements Unbinder {
  private TransportationActivity target;

  @UiThread
  public TransportationActivity_ViewBinding(TransportationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportationActivity_ViewBinding(TransportationActivity target, View source) {
    this.target = target;

    target.transfromationFrom = Utils.findRequiredViewAsType(source, R.id.transfromationFrom, "field 'transfromationFrom'", Spinner.class);
    target.transfromationTo = Utils.findRequiredViewAsType(source, R.id.transfromationTo, "field 'transfromationTo'", Spinner.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportationActivity target = this.target;
    // unbind may run only once: target is cleared before the fields, so a repeat call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transfromationFrom = null;
    target.transfromationTo = null;
    target.nextBtn = null;
  }
}
