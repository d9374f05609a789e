/*
 * Connects the twelve view fields of FarmerSearchSPFragment to views in the inflated layout. The
 * views btn_current, btn_registered and btn_search also get click listeners that forward to the
 * fragment's single onViewClicked method. Those three views are kept in this object so that unbind
 * can detach their listeners after nulling the fields. A second unbind throws
 * IllegalStateException.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velrenex.app.kishan.vahan.R;

public class FarmerSearchSPFragment_ViewBinding implements Unbinder {
  private FarmerSearchSPFragment target;

  /**
   * This reference, and the two below it, outlive the nulled target fields, so the listeners can
   * still be removed during unbind.
   */
  private View btnCurrentView;

  private View btnRegisteredView;

  private View btnSearchView;

  public FarmerSearchSPFragment_ViewBinding(final FarmerSearchSPFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so that the same view can be both assigned to the
    // field and given a listener. The quoted text names both uses for the error raised when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.btn_current, "field 'btnCurrent' and method 'onViewClicked'");
    target.btnCurrent = Utils.castView(view, R.id.btn_current, "field 'btnCurrent'", RadioButton.class);
    btnCurrentView = view;
    // The debouncing listener drops a click that arrives while another is still being handled. All
    // three buttons call onViewClicked, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_registered, "field 'btnRegistered' and method 'onViewClicked'");
    target.btnRegistered = Utils.castView(view, R.id.btn_registered, "field 'btnRegistered'", RadioButton.class);
    btnRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.spinnerVehicle = Utils.findRequiredViewAsType(source, R.id.spinner_vehicle, "field 'spinnerVehicle'", Spinner.class);
    target.spinnerDistance = Utils.findRequiredViewAsType(source, R.id.spinner_distance, "field 'spinnerDistance'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_Search_List, "field 'rvSearchList'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipyRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.ListContainer = Utils.findRequiredViewAsType(source, R.id.ListContainer, "field 'ListContainer'", LinearLayout.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", Spinner.class);
  }

  @Override
  public void unbind() {
    FarmerSearchSPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.btnCurrent = null;
    target.btnRegistered = null;
    target.txtLocation = null;
    target.spinnerVehicle = null;
    target.spinnerDistance = null;
    target.btnSearch = null;
    target.rvSearchList = null;
    target.swipeContainer = null;
    target.noData = null;
    target.ListContainer = null;
    target.note = null;
    target.spinnerBlock = null;

    // Removing each listener stops the views from holding anonymous listeners that capture the
    // fragment after unbinding.
    btnCurrentView.setOnClickListener(null);
    btnCurrentView = null;
    btnRegisteredView.setOnClickListener(null);
    btnRegisteredView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
