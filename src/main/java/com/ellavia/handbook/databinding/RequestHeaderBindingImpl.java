/*
 * Fills the header's title view from the title variable. setTitle stores the string and sets dirty
 * bit 0x1, invalidateAll sets 0x4, and executeBindings writes the title whenever either bit is
 * present. The view model id is accepted but drives no binding, and flush has an empty body, so
 * the title text is the only thing this binding updates.
 */
package com.ellavia.handbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.handbook.base.RequestBaseVm;

public class RequestHeaderBindingImpl extends RequestHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // backIcon and iconHrHandbook have no expressions and are found by id, in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 2);
        sViewsWithIds.put(R.id.iconHrHandbook, 3);
    }

    public RequestHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RequestHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root header layout and slot 1 the tagged title view. The cast order must
        // match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit only, which the 0x5 mask in executeBindings accepts, so
            // the first bind writes the title even when it is still null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // The value is only cast: a non-RequestBaseVm fails with ClassCastException, and the
            // id still counts as set, while no field or dirty bit changes.
            RequestBaseVm vm = (RequestBaseVm) variable;
        } else if (com.ellavia.domain.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.title);
        super.requestRebind();
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so a setTitle call made during the bind schedules a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = this.title;


        // The 0x5 mask covers a title change (0x1) and a full refresh (0x4). Example: after
        // invalidateAll, 0x4 & 0x5 = 4, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
