/*
 * Binds the image source bottom sheet: the constructor maps six ids into a seven-slot array, hands
 * the rows and icons to the parent and schedules a first bind. An ImageOptionVm may be set as the
 * view model, yet no view reads it, so executeBindings does nothing beyond clearing the dirty
 * flags.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import com.ellavia.android.R;
import com.ellavia.essentials.ui.imageoption.ImageOptionVm;

public class BottomSheetDialogImageOptionBindingImpl extends BottomSheetDialogImageOptionBinding {

    /**
     * Slots alternate row then icon: camera 1 and 2, gallery 3 and 4, document 5 and 6, with slot
     * 0 kept for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_camera, 1);
        sViewsWithIds.put(R.id.iv_camera, 2);
        sViewsWithIds.put(R.id.cl_gallery, 3);
        sViewsWithIds.put(R.id.iv_gallery, 4);
        sViewsWithIds.put(R.id.cl_document, 5);
        sViewsWithIds.put(R.id.iv_document, 6);
    }

    public BottomSheetDialogImageOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BottomSheetDialogImageOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to cameraLayout, 5 to documentLayout, 3 to galleryLayout, then icons 2, 6
        // and 4, matching the parent constructor's order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag this binding uses; with no data variable bound there is no
                // per-variable flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // The layout binds nothing to the view model; only its type is checked.
            ImageOptionVm vm = (ImageOptionVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
