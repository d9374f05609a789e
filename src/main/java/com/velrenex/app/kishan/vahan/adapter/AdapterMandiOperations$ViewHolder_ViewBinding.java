/*
 * Looks up each widget of a mandi-operations row by resource id under the given root view and
 * stores it, cast to its expected type, in the matching field of an
 * AdapterMandiOperations.ViewHolder. All lookups happen in the constructor, so a missing id or a
 * view of the wrong type fails there rather than when the adapter first uses the field. unbind
 * later nulls every one of those fields and can run only once per binding object, because it
 * clears its own target reference and a second call finds it null.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class AdapterMandiOperations$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private AdapterMandiOperations.ViewHolder target;

  public AdapterMandiOperations$ViewHolder_ViewBinding(AdapterMandiOperations.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the exception raised when the id is absent under
    // source or the found view is not a TextView.
    target.lableMandiType = Utils.findRequiredViewAsType(source, R.id.lable_mandi_type, "field 'lableMandiType'", TextView.class);
    target.txtMandiType = Utils.findRequiredViewAsType(source, R.id.txt_mandi_type, "field 'txtMandiType'", TextView.class);
    target.lableState = Utils.findRequiredViewAsType(source, R.id.lable_state, "field 'lableState'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.lableLicenceNoUnified = Utils.findRequiredViewAsType(source, R.id.lable_licence_no_unified, "field 'lableLicenceNoUnified'", TextView.class);
    target.txtLicenceNoUnified = Utils.findRequiredViewAsType(source, R.id.txt_licence_no_unified, "field 'txtLicenceNoUnified'", TextView.class);
    target.layoutLicenceNoUnified = Utils.findRequiredViewAsType(source, R.id.layout_licence_no_unified, "field 'layoutLicenceNoUnified'", LinearLayout.class);
    target.lableDistrict = Utils.findRequiredViewAsType(source, R.id.lable_district, "field 'lableDistrict'", TextView.class);
    target.txtDistrict = Utils.findRequiredViewAsType(source, R.id.txt_district, "field 'txtDistrict'", TextView.class);
    target.layoutDistrict = Utils.findRequiredViewAsType(source, R.id.layout_district, "field 'layoutDistrict'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.layoutMandiLicence = Utils.findRequiredViewAsType(source, R.id.layout_mandi_licence, "field 'layoutMandiLicence'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
    target.childMandiLicenceList = Utils.findRequiredViewAsType(source, R.id.child_mandi_licence_list, "field 'childMandiLicenceList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterMandiOperations.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped right after the null check, so this binding stops holding the
    // holder before any field is touched.
    this.target = null;

    // Nulling each field releases the row's views even if the holder object itself stays reachable
    // elsewhere.
    target.lableMandiType = null;
    target.txtMandiType = null;
    target.lableState = null;
    target.txtState = null;
    target.lableLicenceNoUnified = null;
    target.txtLicenceNoUnified = null;
    target.layoutLicenceNoUnified = null;
    target.lableDistrict = null;
    target.txtDistrict = null;
    target.layoutDistrict = null;
    target.cardView = null;
    target.layoutMandiLicence = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.childMandiLicenceList = null;
  }
}
