/*
 * Binds MandiOperationsTraderFragment's views. The constructor finds each required view by id and
 * casts it into the fragment's fields. It routes the four clickable views, btn_unified,
 * btn_mandi_wise, spinner_mandi and btn_submit, to a single onViewClicked(View) handler, which
 * receives the tapped view and can branch on it. unbind nulls every field and detaches those four
 * listeners. It must follow the constructor and may run only once.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class MandiOperationsTraderFragment_ViewBinding implements Unbinder {
  private MandiOperationsTraderFragment target;

  /**
   * Each of these fields holds one clickable view so unbind can clear its listener: btn_unified,
   * btn_mandi_wise, spinner_mandi and btn_submit, in declaration order.
   */
  private View view7f09007f;

  private View view7f090070;

  private View view7f090339;

  private View view7f09007d;

  public MandiOperationsTraderFragment_ViewBinding(final MandiOperationsTraderFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the inflated
    // layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_unified, "field 'btnUnified' and method 'onViewClicked'");
    target.btnUnified = Utils.castView(view, R.id.btn_unified, "field 'btnUnified'", RadioButton.class);
    view7f09007f = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so repeated taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mandi_wise, "field 'btnMandiWise' and method 'onViewClicked'");
    target.btnMandiWise = Utils.castView(view, R.id.btn_mandi_wise, "field 'btnMandiWise'", RadioButton.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler use findRequiredViewAsType, which looks up and casts in
    // one step.
    target.spinnerStateUnified = Utils.findRequiredViewAsType(source, R.id.spinner_state_unified, "field 'spinnerStateUnified'", Spinner.class);
    target.edtLicenceNoUnified = Utils.findRequiredViewAsType(source, R.id.edt_licence_no_unified, "field 'edtLicenceNoUnified'", EditText.class);
    target.layoutUnified = Utils.findRequiredViewAsType(source, R.id.layout_unified, "field 'layoutUnified'", LinearLayout.class);
    target.spinnerStateMandiWise = Utils.findRequiredViewAsType(source, R.id.spinner_state_mandi_wise, "field 'spinnerStateMandiWise'", Spinner.class);
    target.spinnerCityMandiWise = Utils.findRequiredViewAsType(source, R.id.spinner_city_mandi_wise, "field 'spinnerCityMandiWise'", Spinner.class);
    // spinner_mandi is cast to TextView, not Spinner, and gets a click listener, so its taps are
    // handled by onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.spinner_mandi, "field 'spinnerMandi' and method 'onViewClicked'");
    target.spinnerMandi = Utils.castView(view, R.id.spinner_mandi, "field 'spinnerMandi'", TextView.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLicence = Utils.findRequiredViewAsType(source, R.id.layout_licence, "field 'layoutLicence'", LinearLayout.class);
    target.layoutMandiwise = Utils.findRequiredViewAsType(source, R.id.layout_mandiwise, "field 'layoutMandiwise'", LinearLayout.class);
    // The submit button also goes through the shared onViewClicked, so the fragment has to tell it
    // apart by the passed view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The licence RecyclerView is bound as a plain field, with no listener here.
    target.listLicence = Utils.findRequiredViewAsType(source, R.id.list_licence, "field 'listLicence'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MandiOperationsTraderFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping them referenced.
    target.btnUnified = null;
    target.btnMandiWise = null;
    target.spinnerStateUnified = null;
    target.edtLicenceNoUnified = null;
    target.layoutUnified = null;
    target.spinnerStateMandiWise = null;
    target.spinnerCityMandiWise = null;
    target.spinnerMandi = null;
    target.layoutLicence = null;
    target.layoutMandiwise = null;
    target.btnSubmit = null;
    target.listLicence = null;

    // Each saved view has its listener removed and is then dropped, breaking the link from view to
    // fragment.
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
  }
}
