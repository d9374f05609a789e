/*
 * Connects Postcommodityfragment's view fields to the views of an inflated layout, and wires ten
 * of those views to the fragment's single onViewClicked handler. The constructor looks up every
 * view under source by id, casts it to its field's type and stores it on the fragment. For each
 * clickable view it also keeps the view in a private field and attaches a listener that forwards
 * the clicked view. unbind reverses this and may run only once: it nulls each fragment field, then
 * detaches the ten listeners and drops the kept views.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class Postcommodityfragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; while it is null, any further unbind call throws
   * instead of clearing the fields again.
   */
  private Postcommodityfragment target;

  /**
   * This field and the nine like it below keep each view that got a click listener. unbind nulls
   * the fragment fields first, so these are then the only handles left for detaching the
   * listeners.
   */
  private View view7f090396;

  private View view7f090395;

  private View view7f09030e;

  private View view7f090069;

  private View view7f090315;

  private View view7f09020c;

  private View view7f090130;

  private View view7f09038d;

  private View view7f090108;

  private View view7f09005c;

  /**
   * Every lookup here is required. A layout that lacks one of the ids, or holds a view of another
   * type under it, makes the constructor throw with the quoted field description rather than leave
   * a field null.
   */
  public Postcommodityfragment_ViewBinding(final Postcommodityfragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so its field cast and its listener refer to
    // the same lookup.
    View view;
    target.commodityGroupSpinner = Utils.findRequiredViewAsType(source, R.id.commodityGroupSpinner, "field 'commodityGroupSpinner'", Spinner.class);
    target.commodityNAmeSpinner = Utils.findRequiredViewAsType(source, R.id.commodityNAmeSpinner, "field 'commodityNAmeSpinner'", Spinner.class);
    target.quantityUntiSpinner = Utils.findRequiredViewAsType(source, R.id.quantityUntiSpinner, "field 'quantityUntiSpinner'", Spinner.class);
    target.transportation_from_date = Utils.findRequiredViewAsType(source, R.id.transportation_from_date, "field 'transportation_from_date'", TextView.class);
    target.transportation_to_date = Utils.findRequiredViewAsType(source, R.id.transportation_to_date, "field 'transportation_to_date'", TextView.class);
    // Clickable views are found as a plain View first and then cast for the fragment field, while
    // the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout' and method 'onViewClicked'");
    target.transportaion_to_date_layout = Utils.castView(view, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout'", LinearLayout.class);
    view7f090396 = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener. The debouncing base class ignores further clicks until the main
    // thread has run once more after an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to this same method with itself as the argument, so
        // onViewClicked must tell the ten views apart by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout' and method 'onViewClicked'");
    target.transportaion_from_date_layout = Utils.castView(view, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout'", LinearLayout.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EditText.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.mobileNumberEdiText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEdiText, "field 'mobileNumberEdiText'", EditText.class);
    target.alternateMobileEditText = Utils.findRequiredViewAsType(source, R.id.alternateMobileEditText, "field 'alternateMobileEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn' and method 'onViewClicked'");
    target.sendEnquiryBtn = Utils.castView(view, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn'", Button.class);
    view7f09030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vareitySpinner = Utils.findRequiredViewAsType(source, R.id.vareitySpinner, "field 'vareitySpinner'", Spinner.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_img_select, "field 'btnImgSelect' and method 'onViewClicked'");
    target.btnImgSelect = Utils.castView(view, R.id.btn_img_select, "field 'btnImgSelect'", ImageView.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'onViewClicked'");
    target.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", ImageView.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_img, "field 'layoutSelectImg' and method 'onViewClicked'");
    target.layoutSelectImg = Utils.castView(view, R.id.layout_select_img, "field 'layoutSelectImg'", LinearLayout.class);
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.productDescription, "field 'productDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.harvestDateLayout, "field 'harvestDateLayout' and method 'onViewClicked'");
    target.harvestDateLayout = Utils.castView(view, R.id.harvestDateLayout, "field 'harvestDateLayout'", LinearLayout.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.harvestDate = Utils.findRequiredViewAsType(source, R.id.harvestDate, "field 'harvestDate'", TextView.class);
    target.fandvsaleheader = Utils.findRequiredViewAsType(source, R.id.fandvsaleheader, "field 'fandvsaleheader'", TextView.class);
    target.cropMasterSpinner = Utils.findRequiredViewAsType(source, R.id.cropMasterSpinner, "field 'cropMasterSpinner'", Spinner.class);
    target.minimumquantity = Utils.findRequiredViewAsType(source, R.id.minimumquantity, "field 'minimumquantity'", EditText.class);
    // The three radio buttons are wired like the other clickable views, so a tap on any of them
    // also reaches onViewClicked, besides the checked-state change the RadioButton makes itself.
    view = Utils.findRequiredView(source, R.id.traderRdBtn, "field 'traderRdBtn' and method 'onViewClicked'");
    target.traderRdBtn = Utils.castView(view, R.id.traderRdBtn, "field 'traderRdBtn'", RadioButton.class);
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exporterRdButton, "field 'exporterRdButton' and method 'onViewClicked'");
    target.exporterRdButton = Utils.castView(view, R.id.exporterRdButton, "field 'exporterRdButton'", RadioButton.class);
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bothRdBtn, "field 'bothRdBtn' and method 'onViewClicked'");
    target.bothRdBtn = Utils.castView(view, R.id.bothRdBtn, "field 'bothRdBtn'", RadioButton.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; once the constructor returns, every one of the fragment's bound
    // fields is non-null.
    target.visibilityOptionSpinner = Utils.findRequiredViewAsType(source, R.id.visibilityOptionSpinner, "field 'visibilityOptionSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before anything else, so a second call finds
    // null and throws IllegalStateException instead of clearing again.
    Postcommodityfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the fragment's 27 bound fields so the fragment no longer holds the views; any
    // later dereference of them in the fragment throws a NullPointerException.
    target.commodityGroupSpinner = null;
    target.commodityNAmeSpinner = null;
    target.quantityUntiSpinner = null;
    target.transportation_from_date = null;
    target.transportation_to_date = null;
    target.transportaion_to_date_layout = null;
    target.transportaion_from_date_layout = null;
    target.quantity = null;
    target.nameEditText = null;
    target.mobileNumberEdiText = null;
    target.alternateMobileEditText = null;
    target.sendEnquiryBtn = null;
    target.vareitySpinner = null;
    target.rate = null;
    target.btnImgSelect = null;
    target.showImg = null;
    target.layoutSelectImg = null;
    target.productDescription = null;
    target.harvestDateLayout = null;
    target.harvestDate = null;
    target.fandvsaleheader = null;
    target.cropMasterSpinner = null;
    target.minimumquantity = null;
    target.traderRdBtn = null;
    target.exporterRdButton = null;
    target.bothRdBtn = null;
    target.visibilityOptionSpinner = null;

    // Detaching each listener drops the fragment reference captured by that view's listener. This
    // uses the kept view fields because the fragment's own fields are already null at this point;
    // the kept fields are then nulled too.
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f09030e.setOnClickListener(null);
    view7f09030e = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
  }
}
