/*
 * Looks up the empty-truck form's views in an inflated layout, stores them in an
 * EmptyTrucksFragment, and routes clicks on seven of them to the fragment's onViewClicked methods.
 * The submit button calls the no-argument onViewClicked. The four rural/urban radio buttons and
 * the two date layouts call onViewClicked(View) with the tapped view, so the fragment tells them
 * apart by that view. Each clickable view is also kept in a field here, so unbind can remove its
 * listener after nulling the fragment's fields.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class EmptyTrucksFragment_ViewBinding implements Unbinder {
  private EmptyTrucksFragment target;

  /**
   * The clickable views, kept so unbind can detach their listeners; until then each listener
   * refers to the fragment.
   */
  private View submitBtnView;
  private View btnRuralSourceView;
  private View btnUrbanSourceView;
  private View btnRuralDestView;
  private View btnUrbanDestView;
  private View startDateLayoutView;
  private View endDateLayoutView;

  public EmptyTrucksFragment_ViewBinding(final EmptyTrucksFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the fragment field,
    // remembered here, and then given a listener.
    View view;
    target.edtTruckCapacity = Utils.findRequiredViewAsType(source, R.id.edtTruckCapacity, "field 'edtTruckCapacity'", EditText.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.mobileNumberEdiText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEdiText, "field 'mobileNumberEdiText'", EditText.class);
    target.ratesTxview = Utils.findRequiredViewAsType(source, R.id.ratesTxview, "field 'ratesTxview'", TextView.class);
    target.negotiableTxview = Utils.findRequiredViewAsType(source, R.id.negotiableTxview, "field 'negotiableTxview'", TextView.class);
    // findRequiredView returns the plain View, which castView then checks against Button; the
    // listener is set on that same object.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a reset posted
    // to the view runs, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // No listener is set on the radio groups themselves; clicks reach the fragment through the
    // individual buttons below.
    target.source_rd_grp = Utils.findRequiredViewAsType(source, R.id.source_rd_grp, "field 'source_rd_grp'", RadioGroup.class);
    target.dest_rd_grp = Utils.findRequiredViewAsType(source, R.id.dest_rd_grp, "field 'dest_rd_grp'", RadioGroup.class);
    // Each of the four rural/urban buttons gets its own listener, which passes v, the tapped
    // button, to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.btn_rural_source, "field 'btn_rural_source' and method 'onViewClicked'");
    target.btn_rural_source = Utils.castView(view, R.id.btn_rural_source, "field 'btn_rural_source'", RadioButton.class);
    btnRuralSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_urban_source, "field 'btn_urban_source' and method 'onViewClicked'");
    target.btn_urban_source = Utils.castView(view, R.id.btn_urban_source, "field 'btn_urban_source'", RadioButton.class);
    btnUrbanSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rural_dest, "field 'btn_rural_dest' and method 'onViewClicked'");
    target.btn_rural_dest = Utils.castView(view, R.id.btn_rural_dest, "field 'btn_rural_dest'", RadioButton.class);
    btnRuralDestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_urban_dest, "field 'btn_urban_dest' and method 'onViewClicked'");
    target.btn_urban_dest = Utils.castView(view, R.id.btn_urban_dest, "field 'btn_urban_dest'", RadioButton.class);
    btnUrbanDestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Source and destination each have state, district, block and town spinners, plus the
    // vehicle-type spinner; all of these are stored without listeners.
    target.spinnersourceState = Utils.findRequiredViewAsType(source, R.id.spinnersourceState, "field 'spinnersourceState'", Spinner.class);
    target.spinnersourceDistrict = Utils.findRequiredViewAsType(source, R.id.spinnersourceDistrict, "field 'spinnersourceDistrict'", Spinner.class);
    target.spinnersourceBlock = Utils.findRequiredViewAsType(source, R.id.spinnersourceBlock, "field 'spinnersourceBlock'", Spinner.class);
    target.spinnerdestState = Utils.findRequiredViewAsType(source, R.id.spinnerdestState, "field 'spinnerdestState'", Spinner.class);
    target.spinnerdestDistrict = Utils.findRequiredViewAsType(source, R.id.spinnerdestDistrict, "field 'spinnerdestDistrict'", Spinner.class);
    target.spinnerdestTown = Utils.findRequiredViewAsType(source, R.id.spinnerdestTown, "field 'spinnerdestTown'", Spinner.class);
    target.spinnersourceTown = Utils.findRequiredViewAsType(source, R.id.spinnersourceTown, "field 'spinnersourceTown'", Spinner.class);
    target.spinnerdestBlock = Utils.findRequiredViewAsType(source, R.id.spinnerdestBlock, "field 'spinnerdestBlock'", Spinner.class);
    target.vehicleTypeOnBoard = Utils.findRequiredViewAsType(source, R.id.vehicleTypeOnBoard, "field 'vehicleTypeOnBoard'", Spinner.class);
    // The date rows are LinearLayouts that receive clicks through this listener, while the text
    // views that show the dates are bound below without one.
    view = Utils.findRequiredView(source, R.id.startDateLayout, "field 'startDateLayout' and method 'onViewClicked'");
    target.startDateLayout = Utils.castView(view, R.id.startDateLayout, "field 'startDateLayout'", LinearLayout.class);
    startDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDateLayout, "field 'endDateLayout' and method 'onViewClicked'");
    target.endDateLayout = Utils.castView(view, R.id.endDateLayout, "field 'endDateLayout'", LinearLayout.class);
    endDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.startDateTxView = Utils.findRequiredViewAsType(source, R.id.startDateTxView, "field 'startDateTxView'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyTrucksFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first; the kept views below still exist for the listener
    // removal that follows.
    target.edtTruckCapacity = null;
    target.nameEditText = null;
    target.mobileNumberEdiText = null;
    target.ratesTxview = null;
    target.negotiableTxview = null;
    target.submitBtn = null;
    target.source_rd_grp = null;
    target.dest_rd_grp = null;
    target.btn_rural_source = null;
    target.btn_urban_source = null;
    target.btn_rural_dest = null;
    target.btn_urban_dest = null;
    target.spinnersourceState = null;
    target.spinnersourceDistrict = null;
    target.spinnersourceBlock = null;
    target.spinnerdestState = null;
    target.spinnerdestDistrict = null;
    target.spinnerdestTown = null;
    target.spinnersourceTown = null;
    target.spinnerdestBlock = null;
    target.vehicleTypeOnBoard = null;
    target.startDateLayout = null;
    target.endDateLayout = null;
    target.startDateTxView = null;
    target.endDate = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so a view that
    // outlives the binding does not keep the fragment alive. These calls rely on the constructor
    // having finished, since only then are the kept views non-null.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    btnRuralSourceView.setOnClickListener(null);
    btnRuralSourceView = null;
    btnUrbanSourceView.setOnClickListener(null);
    btnUrbanSourceView = null;
    btnRuralDestView.setOnClickListener(null);
    btnRuralDestView = null;
    btnUrbanDestView.setOnClickListener(null);
    btnUrbanDestView = null;
    startDateLayoutView.setOnClickListener(null);
    startDateLayoutView = null;
    endDateLayoutView.setOnClickListener(null);
    endDateLayoutView = null;
  }
}
