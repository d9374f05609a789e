/*
 * Connects a LanguageAdapter row holder to its views: the constructor looks up the English name,
 * regional name and radio button inside the row view and stores them on the holder, and unbind
 * sets them back to null.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class LanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.ViewHolder target;

  public LanguageAdapter$ViewHolder_ViewBinding(LanguageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLanguageName = Utils.findRequiredViewAsType(source, R.id.mLanguageName, "field 'mLanguageName'", TextView.class);
    target.mRegionalLanguageName = Utils.findRequiredViewAsType(source, R.id.mRegionalLanguageName, "field 'mRegionalLanguageName'", TextView.class);
    target.mLanguageNameRb = Utils.findRequiredViewAsType(source, R.id.mLanguageNameRb, "field 'mLanguageNameRb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LanguageAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageName = null;
    target.mRegionalLanguageName = null;
    target.mLanguageNameRb = null;
  }
}
