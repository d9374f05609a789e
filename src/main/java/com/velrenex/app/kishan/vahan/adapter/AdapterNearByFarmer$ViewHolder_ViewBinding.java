/*
 * Finds the widgets of a nearby-farmer row by resource id under the given root view and stores
 * each, cast to its declared type, in the matching field of an AdapterNearByFarmer.ViewHolder. A
 * missing id or a view of another type makes the constructor throw, so the row layout and these
 * ids must stay in step. unbind nulls every field it set and may run only once.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class AdapterNearByFarmer$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws IllegalStateException.
   */
  private AdapterNearByFarmer.ViewHolder target;

  public AdapterNearByFarmer$ViewHolder_ViewBinding(AdapterNearByFarmer.ViewHolder target,
      View source) {
    this.target = target;

    target.idName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'idName'", TextView.class);
    target.idCommodityGroup = Utils.findRequiredViewAsType(source, R.id.id_commodity_group, "field 'idCommodityGroup'", TextView.class);
    target.idCommodities = Utils.findRequiredViewAsType(source, R.id.id_commodities, "field 'idCommodities'", TextView.class);
    target.idAddress = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'idAddress'", TextView.class);
    // The id is mixed-case, id_ContactNo, and must match the layout exactly.
    target.idContactNo = Utils.findRequiredViewAsType(source, R.id.id_ContactNo, "field 'idContactNo'", TextView.class);
    target.idCall = Utils.findRequiredViewAsType(source, R.id.id_call, "field 'idCall'", Button.class);
    target.verified = Utils.findRequiredViewAsType(source, R.id.verified, "field 'verified'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lblName'", TextView.class);
    target.idTranspotationDates = Utils.findRequiredViewAsType(source, R.id.id_transpotation_dates, "field 'idTranspotationDates'", TextView.class);
    target.idDestiAddress = Utils.findRequiredViewAsType(source, R.id.id_desti_address, "field 'idDestiAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterNearByFarmer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped right after the null check so the binding no longer holds the holder.
    this.target = null;

    // Clearing the fields releases the row's views even if the holder stays reachable.
    target.idName = null;
    target.idCommodityGroup = null;
    target.idCommodities = null;
    target.idAddress = null;
    target.idContactNo = null;
    target.idCall = null;
    target.verified = null;
    target.cardView = null;
    target.lblName = null;
    target.idTranspotationDates = null;
    target.idDestiAddress = null;
  }
}
