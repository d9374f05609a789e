/*
 * Binds the seven profile text views of TAProfileFragment. The constructor looks up each id in the
 * inflated source view and assigns it to the matching package-private field, throwing if any view
 * is missing or is not a TextView. unbind releases the fragment and sets every field back to null,
 * so the views can be garbage-collected once the layout is gone.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class TAProfileFragment_ViewBinding implements Unbinder {
  private TAProfileFragment target;

  @UiThread
  public TAProfileFragment_ViewBinding(TAProfileFragment target, View source) {
    this.target = target;

    target.txtTAName = Utils.findRequiredViewAsType(source, R.id.txt_ta_name, "field 'txtTAName'", TextView.class);
    target.txtMemberName = Utils.findRequiredViewAsType(source, R.id.txt_member_name, "field 'txtMemberName'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_mobile_no, "field 'txtMobileNo'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtDistrict = Utils.findRequiredViewAsType(source, R.id.txt_district, "field 'txtDistrict'", TextView.class);
    target.txtMandi = Utils.findRequiredViewAsType(source, R.id.txt_mandi, "field 'txtMandi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TAProfileFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTAName = null;
    target.txtMemberName = null;
    target.txtMobileNo = null;
    target.txtEmail = null;
    target.txtState = null;
    target.txtDistrict = null;
    // After this, any late callback that touches these fields would see null.
    target.txtMandi = null;
  }
}
