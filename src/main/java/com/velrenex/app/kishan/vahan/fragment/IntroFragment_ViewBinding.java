/*
 * Binds the intro fragment's WebView from a root view into its webview field, and sets the field
 * to null on unbind. unbind sets target to null first, so a second call throws
 * IllegalStateException.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class IntroFragment_ViewBinding implements Unbinder
{

    private IntroFragment target;


    public IntroFragment_ViewBinding(IntroFragment target, View source)
    {
        this.target = target;

        // Fails with an error naming the field if no WebView has this id.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }


    @Override
    @CallSuper
    public void unbind()
    {
        IntroFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
    }
}
