/*
 * Binds the child views of an EnumPostLoadListAdapter row to the fields of its ViewHolder for
 * ButterKnife. ButterKnife.bind finds this class by the holder's binary class name, which is why
 * the name contains a $. The constructor looks up each required view in source and assigns it to
 * the matching holder field. unbind later clears those fields and can run only once.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class EnumPostLoadListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; setting it to null marks the bindings as cleared.
     */
    private EnumPostLoadListAdapter.ViewHolder target;

    public EnumPostLoadListAdapter$ViewHolder_ViewBinding(EnumPostLoadListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from source or the view
        // has a different type. The quoted field text only appears in that error message.
        target.idTxtRequestId = Utils.findRequiredViewAsType(source, R.id.id_txtRequestId, "field 'idTxtRequestId'", TextView.class);
        target.idRequestId = Utils.findRequiredViewAsType(source, R.id.id_requestId, "field 'idRequestId'", TextView.class);
        target.zonalBenchLinear = Utils.findRequiredViewAsType(source, R.id.zonalBenchLinear, "field 'zonalBenchLinear'", LinearLayout.class);
        target.idStatus = Utils.findRequiredViewAsType(source, R.id.id_status, "field 'idStatus'", TextView.class);
        target.caseStatusLinear = Utils.findRequiredViewAsType(source, R.id.caseStatusLinear, "field 'caseStatusLinear'", LinearLayout.class);
        target.idTxtLotId = Utils.findRequiredViewAsType(source, R.id.id_txtLotId, "field 'idTxtLotId'", TextView.class);
        target.lotId = Utils.findRequiredViewAsType(source, R.id.lot_id, "field 'lotId'", TextView.class);
        target.lblUserName = Utils.findRequiredViewAsType(source, R.id.lbl_user_name, "field 'lblUserName'", TextView.class);
        target.idUserName = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'idUserName'", TextView.class);
        target.diaryNumberLinear = Utils.findRequiredViewAsType(source, R.id.diaryNumberLinear, "field 'diaryNumberLinear'", LinearLayout.class);
        target.idTxtMobile = Utils.findRequiredViewAsType(source, R.id.id_txtMobile, "field 'idTxtMobile'", TextView.class);
        target.idMobile = Utils.findRequiredViewAsType(source, R.id.id_mobile, "field 'idMobile'", TextView.class);
        target.caseNumberLinear = Utils.findRequiredViewAsType(source, R.id.caseNumberLinear, "field 'caseNumberLinear'", LinearLayout.class);
        target.idTxtCommodityGroup = Utils.findRequiredViewAsType(source, R.id.id_txtCommodityGroup, "field 'idTxtCommodityGroup'", TextView.class);
        target.commodityGroupName = Utils.findRequiredViewAsType(source, R.id.commodity_group_name, "field 'commodityGroupName'", TextView.class);
        target.idTxtParentCommodityGroup = Utils.findRequiredViewAsType(source, R.id.id_txtParentCommodityGroup, "field 'idTxtParentCommodityGroup'", TextView.class);
        target.idParentCommodityGroup = Utils.findRequiredViewAsType(source, R.id.id_parentCommodityGroup, "field 'idParentCommodityGroup'", TextView.class);
        // This field and idQuantity below are bound as LinearLayout, not TextView, so the layout's
        // views with these ids must be containers.
        target.idTxtResponseNo = Utils.findRequiredViewAsType(source, R.id.id_txtResponseNo, "field 'idTxtResponseNo'", LinearLayout.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
        target.weightVal = Utils.findRequiredViewAsType(source, R.id.weightVal, "field 'weightVal'", TextView.class);
        target.idQuantity = Utils.findRequiredViewAsType(source, R.id.id_quantity, "field 'idQuantity'", LinearLayout.class);
        // The card and the Next button are looked up just like the text views, so every id in this
        // list must exist in the row layout.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.idBtnNext = Utils.findRequiredViewAsType(source, R.id.id_btn_next, "field 'idBtnNext'", Button.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local first so the field can be cleared before the holder's
        // fields are reset.
        EnumPostLoadListAdapter.ViewHolder target = this.target;
        // A second unbind call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each view field to null releases the holder's references to the row's views; any
        // later access to one of these fields throws NullPointerException.
        target.idTxtRequestId = null;
        target.idRequestId = null;
        target.zonalBenchLinear = null;
        target.idStatus = null;
        target.caseStatusLinear = null;
        target.idTxtLotId = null;
        target.lotId = null;
        target.lblUserName = null;
        target.idUserName = null;
        target.diaryNumberLinear = null;
        target.idTxtMobile = null;
        target.idMobile = null;
        target.caseNumberLinear = null;
        target.idTxtCommodityGroup = null;
        target.commodityGroupName = null;
        target.idTxtParentCommodityGroup = null;
        target.idParentCommodityGroup = null;
        target.idTxtResponseNo = null;
        target.weight = null;
        target.weightVal = null;
        target.idQuantity = null;
        target.cardView = null;
        target.idBtnNext = null;
    }
}
