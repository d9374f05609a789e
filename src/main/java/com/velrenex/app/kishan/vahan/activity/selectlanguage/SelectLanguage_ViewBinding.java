/*
 * Links SelectLanguage's two annotated view fields to the views with ids btn_next and mListVw, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, and each
 * id goes through findRequiredViewAsType, so a missing or wrongly typed view fails during binding.
 */
package com.velrenex.app.kishan.vahan.activity.selectlanguage;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class SelectLanguage_ViewBinding implements Unbinder {
  private SelectLanguage target;

  @UiThread
  public SelectLanguage_ViewBinding(SelectLanguage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLanguage_ViewBinding(SelectLanguage target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.mListVw = Utils.findRequiredViewAsType(source, R.id.mListVw, "field 'mListVw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLanguage target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.mListVw = null;
  }
}
