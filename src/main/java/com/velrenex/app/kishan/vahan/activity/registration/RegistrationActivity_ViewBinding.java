/*
 * Connects a RegistrationActivity to its five clickable views. For each view, the constructor
 * finds the required view, casts it into the matching field, keeps the view and attaches a
 * debouncing click listener. The four tab buttons forward the clicked view to onViewClicked(View),
 * while the back image calls the no-argument onViewClicked. unbind may run only once; it clears
 * the fields and detaches all five listeners.
 */
package com.velrenex.app.kishan.vahan.activity.registration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * Each stored view outlives the cleared activity fields, so unbind can still remove its
   * listener.
   */
  private View view7f090066;

  private View view7f090067;

  private View view7f090060;

  private View view7f09007e;

  private View view7f09007c;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_farmer, "field 'btnFarmer' and method 'onViewClicked'");
    target.btnFarmer = Utils.castView(view, R.id.btn_farmer, "field 'btnFarmer'", Button.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets the shared handler switch on its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transporter, "field 'btnTransporter' and method 'onViewClicked'");
    target.btnTransporter = Utils.castView(view, R.id.btn_transporter, "field 'btnTransporter'", Button.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service_provider, "field 'btnServiceProvider' and method 'onViewClicked'");
    target.btnServiceProvider = Utils.castView(view, R.id.btn_service_provider, "field 'btnServiceProvider'", Button.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back image uses the overload without a view argument, so it never reaches the tab
        // switch.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fpo, "field 'btnFpo' and method 'onViewClicked'");
    target.btnFpo = Utils.castView(view, R.id.btn_fpo, "field 'btnFpo'", Button.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFarmer = null;
    target.btnTransporter = null;
    target.btnServiceProvider = null;
    target.btnBack = null;
    target.btnFpo = null;

    // Listeners are detached so the views no longer hold a reference to the activity through their
    // handlers.
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
  }
}
