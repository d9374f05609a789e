/*
 * Fills the fourteen view fields of a PartialLoadAdapter row holder from its row view and clears
 * them again on unbind. Each lookup finds the view by the id paired with that field and checks its
 * type. The field name is part of the message if the view is missing or has another type.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class PartialLoadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartialLoadAdapter.ViewHolder target;

  /**
   * Runs once per holder. Every lookup is required, so the row layout must contain each id listed
   * below.
   */
  public PartialLoadAdapter$ViewHolder_ViewBinding(PartialLoadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The pairings here tie snake-case layout ids to holder fields, such as id_sp_name to
    // idSpName.
    target.idSpName = Utils.findRequiredViewAsType(source, R.id.id_sp_name, "field 'idSpName'", TextView.class);
    target.zonalBenchLinear = Utils.findRequiredViewAsType(source, R.id.zonalBenchLinear, "field 'zonalBenchLinear'", LinearLayout.class);
    target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodityName, "field 'commodityName'", TextView.class);
    target.diaryNumberLinear = Utils.findRequiredViewAsType(source, R.id.diaryNumberLinear, "field 'diaryNumberLinear'", LinearLayout.class);
    target.idAddress = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'idAddress'", TextView.class);
    target.caseNumberLinear = Utils.findRequiredViewAsType(source, R.id.caseNumberLinear, "field 'caseNumberLinear'", LinearLayout.class);
    target.idContactNo = Utils.findRequiredViewAsType(source, R.id.id_ContactNo, "field 'idContactNo'", TextView.class);
    target.idCall = Utils.findRequiredViewAsType(source, R.id.id_call, "field 'idCall'", Button.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.verified = Utils.findRequiredViewAsType(source, R.id.verified, "field 'verified'", ImageView.class);
    target.parentcommodityName = Utils.findRequiredViewAsType(source, R.id.parentcommodityName, "field 'parentcommodityName'", TextView.class);
    target.dest_address = Utils.findRequiredViewAsType(source, R.id.dest_address, "field 'dest_address'", TextView.class);
    target.dateTxView = Utils.findRequiredViewAsType(source, R.id.dateTxView, "field 'dateTxView'", TextView.class);
    target.id_callSP = Utils.findRequiredViewAsType(source, R.id.id_callSP, "field 'id_callSP'", Button.class);
  }

  @Override
  public void unbind() {
    // The member is nulled before the fields are cleared. A repeated unbind therefore finds null
    // and throws, rather than clearing the fields twice.
    PartialLoadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSpName = null;
    target.zonalBenchLinear = null;
    target.commodityName = null;
    target.diaryNumberLinear = null;
    target.idAddress = null;
    target.caseNumberLinear = null;
    target.idContactNo = null;
    target.idCall = null;
    target.cardView = null;
    target.verified = null;
    target.parentcommodityName = null;
    target.dest_address = null;
    target.dateTxView = null;
    target.id_callSP = null;
  }
}
