/*
 * Binds a SeekbarDividerItem's left and right values into two text views. setSeekbarDividerItem,
 * or setVariable with id 11, stores the item, sets bit 1 and requests a rebind; invalidateAll sets
 * bit 2. executeBindings takes and clears the bits under the instance lock and rewrites both texts
 * when either bit is set.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.more.galvotro.SeekbarDividerItem;

public class ItemSeekbarDividerBindingImpl extends ItemSeekbarDividerBinding {

    /**
     * The divider views are reached by id in slots 3 and 4; the texts come from binding tags in
     * slots 1 and 2.
     */
    public static final SparseIntArray sViewIds;
    public final AppCompatTextView labelText;
    public long dirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.ellavia.android.R.id.divider_left, 3);
        sViewIds.put(com.ellavia.android.R.id.divider_right, 4);
    }

    private ItemSeekbarDividerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // dividerLeft is slot 3 (R.id.divider_left) and valueText is slot 1; slot 4 goes to the
        // base constructor's second view argument.
        super(dataBindingComponent, view, 0, (View) objArr[3], (View) objArr[4], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // labelText, slot 2, is held only in this class.
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        this.labelText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ItemSeekbarDividerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Array size 5 covers tagged slots 0 to 2 plus the two divider ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewIds));
    }

    @Override // com.ellavia.more.databinding.ItemSeekbarDividerBinding
    public final void setSeekbarDividerItem(SeekbarDividerItem seekbarDividerItem) {
        this.seekbarDividerItem = seekbarDividerItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String leftValue;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SeekbarDividerItem seekbarDividerItem = this.seekbarDividerItem;
        String rightValue = null;
        long itemFlags = j & 3;
        // A null item leaves both values null. Because bits are still set in that case, both texts
        // are then cleared.
        if (itemFlags != 0 && seekbarDividerItem != null) {
            leftValue = seekbarDividerItem.getLeftValue();
            rightValue = seekbarDividerItem.getRightValue();
        } else {
            leftValue = null;
        }
        if (itemFlags != 0) {
            // The values are placed crosswise: the right value goes into labelText and the left
            // value into valueText.
            TextViewBindingAdapter.setText(this.labelText, rightValue);
            TextViewBindingAdapter.setText(this.valueText, leftValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 11 is the only variable; a value of the wrong type throws ClassCastException at the
        // cast.
        if (11 != i) {
            return false;
        }
        setSeekbarDividerItem((SeekbarDividerItem) obj);
        return true;
    }
}
