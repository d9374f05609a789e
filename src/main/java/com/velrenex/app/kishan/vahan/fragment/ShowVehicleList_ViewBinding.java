/*
 * Connects ShowVehicleList's three annotated view fields to views in the inflated layout, and
 * clears them again on unbind. The constructor resolves each id with findRequiredViewAsType, which
 * fails with the quoted field description when a view is missing or has the wrong type.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ShowVehicleList_ViewBinding implements Unbinder {
    private ShowVehicleList target;

    public ShowVehicleList_ViewBinding(ShowVehicleList target, View source) {
        this.target = target;

        target.vehicleDropRecyclerView = Utils.findRequiredViewAsType(source, R.id.vehicleDropRecyclerView, "field 'vehicleDropRecyclerView'", RecyclerView.class);
        target.vehicleStatusSpinner = Utils.findRequiredViewAsType(source, R.id.vehicleStatusSpinner, "field 'vehicleStatusSpinner'", Spinner.class);
        target.statusTxView = Utils.findRequiredViewAsType(source, R.id.statusTxView, "field 'statusTxView'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowVehicleList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target makes unbind one-shot, because a second call reaches the check above
        // and throws.
        this.target = null;

        target.vehicleDropRecyclerView = null;
        target.vehicleStatusSpinner = null;
        target.statusTxView = null;
    }
}
