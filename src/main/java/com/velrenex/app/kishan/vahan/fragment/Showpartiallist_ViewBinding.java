/*
 * Binds the two views of Showpartiallist. The constructor looks up each id in the inflated layout
 * and assigns the view to the fragment's package-private field, failing if the view is missing or
 * has the wrong type. unbind clears those fields.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class Showpartiallist_ViewBinding implements Unbinder {
  private Showpartiallist target;

  @UiThread
  public Showpartiallist_ViewBinding(Showpartiallist target, View source) {
    this.target = target;

    target.partialListRecyclerView = Utils.findRequiredViewAsType(source, R.id.partialListRecyclerView, "field 'partialListRecyclerView'", RecyclerView.class);
    target.notePartialLoad = Utils.findRequiredViewAsType(source, R.id.notePartialLoad, "field 'notePartialLoad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Showpartiallist target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partialListRecyclerView = null;
    target.notePartialLoad = null;
  }
}
