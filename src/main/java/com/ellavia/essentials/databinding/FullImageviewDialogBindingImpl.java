/*
 * Binds the full-image dialog layout. The constructor maps the layout's views once into an array,
 * hands the pager, indicator and close button to the parent, tags the root and schedules a first
 * binding pass. No view reads a bound value, so the dirty flags only track whether a pass is still
 * owed: invalidateAll sets them, hasPendingBindings reports them and executeBindings clears them.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellavia.android.R;
import com.ellavia.essentials.ui.fullimageview.FullImageViewVm;

import me.relex.circleindicator.CircleIndicator;

public class FullImageviewDialogBindingImpl extends FullImageviewDialogBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * the constructor reads by position rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPagerImages, 1);
        sViewsWithIds.put(R.id.indicatorImages, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    public FullImageviewDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views. The private constructor casts by
        // these indices, so the count and the id table must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FullImageviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (CircleIndicator) bindings[2]
            , (ViewPager) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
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
            // the layout does not read the view model; only its type is checked
            FullImageViewVm vm = (FullImageViewVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
