/*
 * Binds the dashboard fragment's grid view and bottom link text view from a root view into the
 * fragment's fields, and clears them again on unbind. All binding happens in the constructor.
 * unbind works only once: it sets target to null first, so a second call throws
 * IllegalStateException.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class FragmentDashboard_ViewBinding implements Unbinder
{

    private FragmentDashboard target;


    public FragmentDashboard_ViewBinding(FragmentDashboard target, View source)
    {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent or the view
        // has another type.
        target.layoutGrid = Utils.findRequiredViewAsType(source, R.id.layout_grid, "field 'layoutGrid'", GridView.class);
        target.bottomLink = Utils.findRequiredViewAsType(source, R.id.bottom_link, "field 'bottomLink'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind()
    {
        FragmentDashboard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutGrid = null;
        target.bottomLink = null;
    }
}
