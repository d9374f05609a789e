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
import butterknife.b.c_2;

import com.velrenex.app.kishan.vahan.R;

/**
 * Fills the form fields of ENaampostloadfragment from an inflated layout by R.id, and clears them
 * again on unbind. No listeners are attached here, so unbinding only has to null fields.
 */
public class ENaampostloadfragment_ViewBinding implements Unbinder {
  private ENaampostloadfragment target;

  public ENaampostloadfragment_ViewBinding(ENaampostloadfragment target, View source) {
    this.target = target;

    // Each assignment pairs a target field with the R.id of the same name. A field added here
    // needs its own line in unbind, or the fragment keeps that view after unbinding.
    target.sourcespinnervillagecontainer = c_2.c(source, R.id.sourcespinnervillagecontainer, "field 'sourcespinnervillagecontainer'", LinearLayout.class);
    target.request_valid_till_layout = c_2.c(source, R.id.request_valid_till_layout, "field 'request_valid_till_layout'", LinearLayout.class);
    target.request_valid_till_edText = c_2.c(source, R.id.request_valid_till_edText, "field 'request_valid_till_edText'", TextView.class);
    target.transportation_from_date = c_2.c(source, R.id.transportation_from_date, "field 'transportation_from_date'", TextView.class);
    target.transportation_to_date = c_2.c(source, R.id.transportation_to_date, "field 'transportation_to_date'", TextView.class);
    target.transportaion_to_date_layout = c_2.c(source, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout'", LinearLayout.class);
    target.transportaion_from_date_layout = c_2.c(source, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout'", LinearLayout.class);
    target.sourceState = c_2.c(source, R.id.sourceState, "field 'sourceState'", Spinner.class);
    target.sourceDistrict = c_2.c(source, R.id.sourceDistrict, "field 'sourceDistrict'", Spinner.class);
    target.sourceBlockSpinner = c_2.c(source, R.id.sourceBlockSpinner, "field 'sourceBlockSpinner'", Spinner.class);
    target.sourcevillageSpinner = c_2.c(source, R.id.sourcevillageSpinner, "field 'sourcevillageSpinner'", Spinner.class);
    target.statedestinationSpinner = c_2.c(source, R.id.statedestinationSpinner, "field 'statedestinationSpinner'", Spinner.class);
    target.districtDestinationSpinner = c_2.c(source, R.id.districtDestinationSpinner, "field 'districtDestinationSpinner'", Spinner.class);
    target.blockDestinationSpinner = c_2.c(source, R.id.blockDestinationSpinner, "field 'blockDestinationSpinner'", Spinner.class);
    target.commodityGroupSpinner = c_2.c(source, R.id.commodityGroupSpinner, "field 'commodityGroupSpinner'", Spinner.class);
    target.commodityNAmeSpinner = c_2.c(source, R.id.commodityNAmeSpinner, "field 'commodityNAmeSpinner'", Spinner.class);
    target.weightQuintalsEdText = c_2.c(source, R.id.weightQuintalsEdText, "field 'weightQuintalsEdText'", EditText.class);
    target.weightMetricTons = c_2.c(source, R.id.weightMetricTons, "field 'weightMetricTons'", EditText.class);
    target.vehicleTypeSpinner = c_2.c(source, R.id.vehicleTypeSpinner, "field 'vehicleTypeSpinner'", Spinner.class);
    target.no_of_vehicles = c_2.c(source, R.id.no_of_vehicles, "field 'no_of_vehicles'", EditText.class);
    target.fulltruckRdBtn = c_2.c(source, R.id.fulltruckRdBtn, "field 'fulltruckRdBtn'", RadioButton.class);
    target.partialtruckRdBtn = c_2.c(source, R.id.partialtruckRdBtn, "field 'partialtruckRdBtn'", RadioButton.class);
    target.radioGroup = c_2.c(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.nameEditText = c_2.c(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.mobileNumberEdiText = c_2.c(source, R.id.mobileNumberEdiText, "field 'mobileNumberEdiText'", EditText.class);
    target.alternateMobileEditText = c_2.c(source, R.id.alternateMobileEditText, "field 'alternateMobileEditText'", EditText.class);
    target.sourceAddress = c_2.c(source, R.id.sourceAddress, "field 'sourceAddress'", EditText.class);
    target.sourcePincode = c_2.c(source, R.id.sourcePincode, "field 'sourcePincode'", EditText.class);
    target.destinationAddress = c_2.c(source, R.id.destinationAddress, "field 'destinationAddress'", EditText.class);
    target.destinationPincode = c_2.c(source, R.id.destinationPincode, "field 'destinationPincode'", EditText.class);
    target.sendEnquiryBtn = c_2.c(source, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // this.target is read and nulled before any field is touched. A second unbind therefore throws
    // IllegalStateException instead of running the clearing again.
    ENaampostloadfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment holding no view from this layout once it is unbound.
    // The list must stay in step with the assignments in the constructor.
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
