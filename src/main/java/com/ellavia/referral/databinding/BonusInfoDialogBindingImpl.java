/*
 * Concrete binding that shows TalvoVanDetailVm's bonus-type text in messageText and enables the
 * button. mDirtyFlags records what changed: value 1 means the observed LiveData changed, 2 means a
 * new view model was set, and 4 means a full refresh. executeBindings takes a snapshot of the
 * flags and clears them under the lock, then applies only the parts whose bits are set. The text
 * is rebound on any of the three bits, while the button is touched only on a full refresh.
 */
package com.ellavia.referral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;

public class BonusInfoDialogBindingImpl extends BonusInfoDialogBinding {
    /**
     * Maps the ids of the two views that have no binding expressions to slots 3 and 4 of the
     * five-slot array filled by mapBindings. Slots 0–2 are the tagged root, the message view and
     * the button.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.emojiLy, 3);
        sparseIntArray.put(com.ellavia.domain.R.id.title, 4);
    }

    public BonusInfoDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TalvoVanDetailVm talvoVanDetailVm = this.viewModel;
        // Mask 7 covers all three bits. For example, if only the LiveData changed (j = 1), then j2
        // = 1 and the text is re-read and set again.
        long j2 = j & 7;
        String str = null;
        if (j2 != 0) {
            LiveData liveData = null;
            if (talvoVanDetailVm != null) {
                liveData = talvoVanDetailVm.getBonusTypeText();
            }
            // This observes the LiveData in local slot 0, so later changes reach onFieldChange
            // with i = 0. With a null view model, nothing is observed and the text is set to null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                str = (String) liveData.getValue();
            }
        }
        // Enabling the button is constant, so it runs only on a full refresh (bit 4) and not on
        // later data changes.
        if ((4 & j) != 0) {
            TextBindingAdapter.bindEnable(this.button, true);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.messageText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set. Because the text mask 7 includes it, the text is
            // rebound too.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 23 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (23 != i) {
            return false;
        }
        this.viewModel = (TalvoVanDetailVm) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
        return true;
    }

    private BonusInfoDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The array slots are 3 for the emoji layout, 2 for the button, 4 for the title and 1 for
        // the message. The 1 passed before them is the number of observed local fields.
        super(dataBindingComponent, view, 1, (ConstraintLayout) objArr[3], (EllaViaButton) objArr[2], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        // The layout tags have been used by mapBindings by this point, so they are cleared from
        // the bound views. The root is then re-tagged through setRootTag.
        this.button.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        if (i != 0) {
            return false;
        }
        MutableLiveData mutableLiveData = (MutableLiveData) obj;
        // Only a whole-value change (property id 0) of slot 0 marks bit 1. Any other property id
        // returns false, which triggers no rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            z = true;
        }
        return z;
    }
}
