/*
 * Copies the views a PostLoadFragment uses from its inflated layout into the fragment's fields,
 * and clears them on unbind. The constructor only looks each view up by R.id with a type check and
 * registers no click listeners, so the binding attaches no behaviour to any view. unbind removes
 * the fragment reference from this object before nulling the fields. That makes it single-use: a
 * second call throws IllegalStateException.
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
 * Holds only the fragment reference; with no listeners registered, there are no view references to
 * keep for cleanup.
 */
public class PostLoadFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private PostLoadFragment target;

  /**
   * source must contain every id listed. A missing view or a view of another type throws during
   * the lookup, leaving earlier fields assigned and later ones unset.
   */
  public PostLoadFragment_ViewBinding(PostLoadFragment target, View source) {
    this.target = target;

    // Each assignment is independent of the others; the string argument appears in the failure
    // message so a missing view can be traced to its field.
    target.sourcespinnervillagecontainer = Utils.findRequiredViewAsType(source, R.id.sourcespinnervillagecontainer, "field 'sourcespinnervillagecontainer'", LinearLayout.class);
    target.request_valid_till_layout = Utils.findRequiredViewAsType(source, R.id.request_valid_till_layout, "field 'request_valid_till_layout'", LinearLayout.class);
    // request_valid_till_edText and the two transportation date fields are bound as TextView, not
    // EditText, so through these fields callers get only TextView's API.
    target.request_valid_till_edText = Utils.findRequiredViewAsType(source, R.id.request_valid_till_edText, "field 'request_valid_till_edText'", TextView.class);
    target.transportation_from_date = Utils.findRequiredViewAsType(source, R.id.transportation_from_date, "field 'transportation_from_date'", TextView.class);
    target.transportation_to_date = Utils.findRequiredViewAsType(source, R.id.transportation_to_date, "field 'transportation_to_date'", TextView.class);
    target.transportaion_to_date_layout = Utils.findRequiredViewAsType(source, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout'", LinearLayout.class);
    target.transportaion_from_date_layout = Utils.findRequiredViewAsType(source, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout'", LinearLayout.class);
    // Source location uses four spinners, state through village. The destination side binds only
    // state, district and block spinners.
    target.sourceState = Utils.findRequiredViewAsType(source, R.id.sourceState, "field 'sourceState'", Spinner.class);
    target.sourceDistrict = Utils.findRequiredViewAsType(source, R.id.sourceDistrict, "field 'sourceDistrict'", Spinner.class);
    target.sourceBlockSpinner = Utils.findRequiredViewAsType(source, R.id.sourceBlockSpinner, "field 'sourceBlockSpinner'", Spinner.class);
    target.sourcevillageSpinner = Utils.findRequiredViewAsType(source, R.id.sourcevillageSpinner, "field 'sourcevillageSpinner'", Spinner.class);
    target.statedestinationSpinner = Utils.findRequiredViewAsType(source, R.id.statedestinationSpinner, "field 'statedestinationSpinner'", Spinner.class);
    target.districtDestinationSpinner = Utils.findRequiredViewAsType(source, R.id.districtDestinationSpinner, "field 'districtDestinationSpinner'", Spinner.class);
    target.blockDestinationSpinner = Utils.findRequiredViewAsType(source, R.id.blockDestinationSpinner, "field 'blockDestinationSpinner'", Spinner.class);
    target.commodityGroupSpinner = Utils.findRequiredViewAsType(source, R.id.commodityGroupSpinner, "field 'commodityGroupSpinner'", Spinner.class);
    target.commodityNAmeSpinner = Utils.findRequiredViewAsType(source, R.id.commodityNAmeSpinner, "field 'commodityNAmeSpinner'", Spinner.class);
    // Both weight inputs are bound as separate EditText fields; no link between the two values is
    // set up here.
    target.weightQuintalsEdText = Utils.findRequiredViewAsType(source, R.id.weightQuintalsEdText, "field 'weightQuintalsEdText'", EditText.class);
    target.weightMetricTons = Utils.findRequiredViewAsType(source, R.id.weightMetricTons, "field 'weightMetricTons'", EditText.class);
    target.vehicleTypeSpinner = Utils.findRequiredViewAsType(source, R.id.vehicleTypeSpinner, "field 'vehicleTypeSpinner'", Spinner.class);
    target.no_of_vehicles = Utils.findRequiredViewAsType(source, R.id.no_of_vehicles, "field 'no_of_vehicles'", EditText.class);
    // The two truck radio buttons and their radioGroup are bound as three separate fields, and
    // none of them gets a listener.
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
    // sendEnquiryBtn is bound as a plain Button field; unlike the submit and enquiry buttons in
    // this document's other bindings, it gets no click handler here.
    target.sendEnquiryBtn = Utils.findRequiredViewAsType(source, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after this binding's own
    // reference is dropped.
    PostLoadFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail with a null target during the
    // field clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment stops holding these views
    // after release.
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
