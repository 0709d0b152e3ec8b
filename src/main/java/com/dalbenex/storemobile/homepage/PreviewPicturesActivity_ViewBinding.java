/*
 * Connects PreviewPicturesActivity's iv_preview_pictures field to its layout view and releases it
 * again. The one-argument constructor searches the window's decor view. unbind clears the field
 * and may be called only once.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.utils.PinchImageView;

public class PreviewPicturesActivity_ViewBinding implements Unbinder {
    private PreviewPicturesActivity target;

    public PreviewPicturesActivity_ViewBinding(PreviewPicturesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreviewPicturesActivity_ViewBinding(PreviewPicturesActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a PinchImageView; the quoted text
        // names the field in that error.
        target.iv_preview_pictures = Utils.findRequiredViewAsType(source, R.id.iv_preview_pictures, "field 'iv_preview_pictures'", PinchImageView.class);
    }

    @Override
    public void unbind() {
        PreviewPicturesActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_preview_pictures = null;
    }
}
