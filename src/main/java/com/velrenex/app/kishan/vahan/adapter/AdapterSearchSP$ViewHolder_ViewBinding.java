/*
 * Connects the views of one search-result card to the fields of an AdapterSearchSP.ViewHolder and
 * later releases them. The constructor looks up ten views by id in the inflated card and assigns
 * them: text fields, three LinearLayout containers, the call button, the card itself and the
 * verified icon. unbind clears all ten and forgets the holder.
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

public class AdapterSearchSP$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSearchSP.ViewHolder target;

  public AdapterSearchSP$ViewHolder_ViewBinding(AdapterSearchSP.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception that names the field. So a
    // layout that lacks any of these ten views fails when the holder is created.
    target.idSpName = Utils.findRequiredViewAsType(source, R.id.id_sp_name, "field 'idSpName'", TextView.class);
    target.zonalBenchLinear = Utils.findRequiredViewAsType(source, R.id.zonalBenchLinear, "field 'zonalBenchLinear'", LinearLayout.class);
    target.idHiringCost = Utils.findRequiredViewAsType(source, R.id.id_hiring_cost, "field 'idHiringCost'", TextView.class);
    target.diaryNumberLinear = Utils.findRequiredViewAsType(source, R.id.diaryNumberLinear, "field 'diaryNumberLinear'", LinearLayout.class);
    target.idAddress = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'idAddress'", TextView.class);
    target.caseNumberLinear = Utils.findRequiredViewAsType(source, R.id.caseNumberLinear, "field 'caseNumberLinear'", LinearLayout.class);
    target.idContactNo = Utils.findRequiredViewAsType(source, R.id.id_ContactNo, "field 'idContactNo'", TextView.class);
    target.idCall = Utils.findRequiredViewAsType(source, R.id.id_call, "field 'idCall'", Button.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.verified = Utils.findRequiredViewAsType(source, R.id.verified, "field 'verified'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterSearchSP.ViewHolder target = this.target;
    // A second unbind call throws here, because the holder reference was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were assigned. After this the holder must not
    // be bound again through this object.
    target.idSpName = null;
    target.zonalBenchLinear = null;
    target.idHiringCost = null;
    target.diaryNumberLinear = null;
    target.idAddress = null;
    target.caseNumberLinear = null;
    target.idContactNo = null;
    target.idCall = null;
    target.cardView = null;
    target.verified = null;
  }
}
