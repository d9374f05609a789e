/*
 * Looks up every view the post-load form needs in an inflated layout, stores each one in a field
 * of an ENaampostloadfragment, and clears those fields again on unbind. The constructor must run
 * against a layout that contains all the listed ids, and it must run before the fragment reads any
 * of these fields. Unbind may run only once; afterwards all of the fragment's view fields are null
 * and this object cannot be reused. No click handlers or adapters are attached here; only
 * references are stored.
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
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

/**
 * Implements Unbinder, so the owner can release all the view references through the single unbind
 * call.
 */
public class ENaampostloadfragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private ENaampostloadfragment target;

  /**
   * Each lookup searches source for the id and casts the result to the stated widget class.
   * ButterKnife's Utils throws an IllegalStateException quoting the field text if the id is
   * missing or the view is of another type. A layout lacking any of these thirty-one views
   * therefore fails here, instead of failing later with a null field.
   */
  public ENaampostloadfragment_ViewBinding(ENaampostloadfragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the failure message; the container and date views
    // come first.
    target.sourcespinnervillagecontainer = Utils.findRequiredViewAsType(source, R.id.sourcespinnervillagecontainer, "field 'sourcespinnervillagecontainer'", LinearLayout.class);
    target.request_valid_till_layout = Utils.findRequiredViewAsType(source, R.id.request_valid_till_layout, "field 'request_valid_till_layout'", LinearLayout.class);
    target.request_valid_till_edText = Utils.findRequiredViewAsType(source, R.id.request_valid_till_edText, "field 'request_valid_till_edText'", TextView.class);
    target.transportation_from_date = Utils.findRequiredViewAsType(source, R.id.transportation_from_date, "field 'transportation_from_date'", TextView.class);
    target.transportation_to_date = Utils.findRequiredViewAsType(source, R.id.transportation_to_date, "field 'transportation_to_date'", TextView.class);
    target.transportaion_to_date_layout = Utils.findRequiredViewAsType(source, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout'", LinearLayout.class);
    target.transportaion_from_date_layout = Utils.findRequiredViewAsType(source, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout'", LinearLayout.class);
    // Binds the source location spinners from state down to village, then the destination spinners
    // from state to block; no adapter or listener is set on them here.
    target.sourceState = Utils.findRequiredViewAsType(source, R.id.sourceState, "field 'sourceState'", Spinner.class);
    target.sourceDistrict = Utils.findRequiredViewAsType(source, R.id.sourceDistrict, "field 'sourceDistrict'", Spinner.class);
    target.sourceBlockSpinner = Utils.findRequiredViewAsType(source, R.id.sourceBlockSpinner, "field 'sourceBlockSpinner'", Spinner.class);
    target.sourcevillageSpinner = Utils.findRequiredViewAsType(source, R.id.sourcevillageSpinner, "field 'sourcevillageSpinner'", Spinner.class);
    target.statedestinationSpinner = Utils.findRequiredViewAsType(source, R.id.statedestinationSpinner, "field 'statedestinationSpinner'", Spinner.class);
    target.districtDestinationSpinner = Utils.findRequiredViewAsType(source, R.id.districtDestinationSpinner, "field 'districtDestinationSpinner'", Spinner.class);
    target.blockDestinationSpinner = Utils.findRequiredViewAsType(source, R.id.blockDestinationSpinner, "field 'blockDestinationSpinner'", Spinner.class);
    target.commodityGroupSpinner = Utils.findRequiredViewAsType(source, R.id.commodityGroupSpinner, "field 'commodityGroupSpinner'", Spinner.class);
    target.commodityNAmeSpinner = Utils.findRequiredViewAsType(source, R.id.commodityNAmeSpinner, "field 'commodityNAmeSpinner'", Spinner.class);
    // The two weight fields are independent EditText views here; nothing in this class converts
    // between quintals and metric tons.
    target.weightQuintalsEdText = Utils.findRequiredViewAsType(source, R.id.weightQuintalsEdText, "field 'weightQuintalsEdText'", EditText.class);
    target.weightMetricTons = Utils.findRequiredViewAsType(source, R.id.weightMetricTons, "field 'weightMetricTons'", EditText.class);
    target.vehicleTypeSpinner = Utils.findRequiredViewAsType(source, R.id.vehicleTypeSpinner, "field 'vehicleTypeSpinner'", Spinner.class);
    target.no_of_vehicles = Utils.findRequiredViewAsType(source, R.id.no_of_vehicles, "field 'no_of_vehicles'", EditText.class);
    // The two truck-load radio buttons and their group are bound separately, so the fragment can
    // read either a button's checked state or the group's checked id.
    target.fulltruckRdBtn = Utils.findRequiredViewAsType(source, R.id.fulltruckRdBtn, "field 'fulltruckRdBtn'", RadioButton.class);
    target.partialtruckRdBtn = Utils.findRequiredViewAsType(source, R.id.partialtruckRdBtn, "field 'partialtruckRdBtn'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.mobileNumberEdiText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEdiText, "field 'mobileNumberEdiText'", EditText.class);
    target.alternateMobileEditText = Utils.findRequiredViewAsType(source, R.id.alternateMobileEditText, "field 'alternateMobileEditText'", EditText.class);
    target.sourceAddress = Utils.findRequiredViewAsType(source, R.id.sourceAddress, "field 'sourceAddress'", EditText.class);
    target.sourcePincode = Utils.findRequiredViewAsType(source, R.id.sourcePincode, "field 'sourcePincode'", EditText.class);
    target.destinationAddress = Utils.findRequiredViewAsType(source, R.id.destinationAddress, "field 'destinationAddress'", EditText.class);
    target.destinationPincode = Utils.findRequiredViewAsType(source, R.id.destinationPincode, "field 'destinationPincode'", EditText.class);
    // Bound last, and like every view here it gets no click listener from this class.
    target.sendEnquiryBtn = Utils.findRequiredViewAsType(source, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the nulling below still has the
    // fragment to work on.
    ENaampostloadfragment target = this.target;
    // A second unbind call finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping those
    // views alive; fragment code that reads these fields after unbind will see null.
    target.sourcespinnervillagecontainer = null;
    target.request_valid_till_layout = null;
    target.request_valid_till_edText = null;
    target.transportation_from_date = null;
    target.transportation_to_date = null;
    target.transportaion_to_date_layout = null;
    target.transportaion_from_date_layout = null;
    target.sourceState = null;
    target.sourceDistrict = null;
    target.sourceBlockSpinner = null;
    target.sourcevillageSpinner = null;
    target.statedestinationSpinner = null;
    target.districtDestinationSpinner = null;
    target.blockDestinationSpinner = null;
    target.commodityGroupSpinner = null;
    target.commodityNAmeSpinner = null;
    target.weightQuintalsEdText = null;
    target.weightMetricTons = null;
    target.vehicleTypeSpinner = null;
    target.no_of_vehicles = null;
    target.fulltruckRdBtn = null;
    target.partialtruckRdBtn = null;
    target.radioGroup = null;
    target.nameEditText = null;
    target.mobileNumberEdiText = null;
    target.alternateMobileEditText = null;
    target.sourceAddress = null;
    target.sourcePincode = null;
    target.destinationAddress = null;
    target.destinationPincode = null;
    target.sendEnquiryBtn = null;
  }
}
