/*
 * Abstract binding for a face-info view. Its constructor takes a capture button and a back button
 * but forwards only the component, root and local field count, and it keeps neither view.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFaceInfoBinding extends ViewDataBinding {
  
    public ViewFaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellavia.essentials.widget.EllaViaButton autoClickCaptureButton, androidx.appcompat.widget.AppCompatImageView infoBackButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
