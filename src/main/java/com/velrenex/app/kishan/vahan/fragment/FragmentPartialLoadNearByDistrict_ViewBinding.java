/*
 * Binds the partial-load dialog's recycler view, note text and close button from a root view into
 * the fragment's fields, and sets them to null on unbind. The constructor does all the lookups.
 * unbind sets this.target to null before clearing, so a second call throws IllegalStateException
 * and leaves the fragment untouched.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class FragmentPartialLoadNearByDistrict_ViewBinding implements Unbinder
{

    private FragmentPartialLoadNearByDistrict target;


    public FragmentPartialLoadNearByDistrict_ViewBinding(FragmentPartialLoadNearByDistrict target, View source)
    {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing or the view
        // has another type.
        target.partialListRecyclerView = Utils.findRequiredViewAsType(source, R.id.partialListRecyclerView, "field 'partialListRecyclerView'", RecyclerView.class);
        target.notePartialLoad = Utils.findRequiredViewAsType(source, R.id.notePartialLoad, "field 'notePartialLoad'", TextView.class);
        target.imgBtnClose = Utils.findRequiredViewAsType(source, R.id.imgBtnClose, "field 'imgBtnClose'", ImageButton.class);
    }


    @Override
    @CallSuper
    public void unbind()
    {
        FragmentPartialLoadNearByDistrict target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.partialListRecyclerView = null;
        target.notePartialLoad = null;
        target.imgBtnClose = null;
    }
}
