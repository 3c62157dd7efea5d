/*
 * Binds one day cell: the day config's text goes into the day text view, and a click on the root
 * is routed to the item click listener with the current config. setDayConfig and
 * setOnItemClickListener store their value, set a dirty bit and request a rebind. executeBindings
 * then copies and clears the bits under the lock and updates only the views whose inputs changed.
 * Bit 0x1 is the config, 0x2 the listener and 0x4 the full invalidation.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.DayConfig;
import com.ellavia.essentials.generated.callback.OnClickListener;

public class ItemDayBindingImpl extends ItemDayBinding implements OnClickListener.Listener {

    /**
     * Views that have ids but no binding expression get slots 2 to 4; dayText takes slot 1 and the
     * root slot 0, neither with an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.img_comp_off, 3);
        sViewsWithIds.put(R.id.checkInCount, 4);
    }
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback1;

    public ItemDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        // One callback object with source id 1 serves the root click. It is created before
        // invalidateAll so the first binding pass can attach it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.ellavia.domain.BR.item == variableId) {
            setDayConfig((DayConfig) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            setOnItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDayConfig(DayConfig DayConfig) {
        this.mDayConfig = DayConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setOnItemClickListener(OnItemClickListener<DayConfig> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DayConfig dayConfig = mDayConfig;
        String dayConfigText = null;
        String dayTextAndroidTextDayConfigText = null;

        // Mask 0x5 recomputes the text when the config changed or on a full rebind. A null config
        // leaves the text null, so the view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dayConfig != null) {
                    // read dayConfig.text
                    dayConfigText = dayConfig.getText();
                }
                dayTextAndroidTextDayConfigText = dayConfigText;
        }
        // The click callback never changes, so it is attached only on a full rebind. A listener
        // change (0x2) needs no view update because the callback reads the listener at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, dayTextAndroidTextDayConfigText);
        }
    }

    /**
     * Runs when the root is clicked and reads both fields at that moment, so the latest config and
     * listener are used. sourceId is not consulted since there is one callback, and with no
     * listener the click is ignored. Example: after setDayConfig(d) and setOnItemClickListener(l),
     * a click calls l.onItemClick(d), even if no binding pass has run since.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        DayConfig dayConfig = mDayConfig;
        boolean onItemClickListenerJavaLangObjectNull = false;
        OnItemClickListener<DayConfig> onItemClickListener = mOnItemClickListener;

        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(dayConfig);
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
