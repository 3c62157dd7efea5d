/*
 * Binds ReferralViewModel.referralItems to the veil list of the referral screen. setViewModel or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the
 * LiveData, registers an observer on it in slot 0 and hands its current list to
 * ReferralAdapterKt.setReferral. When that LiveData later changes, onFieldChange sets bit 0x1 and
 * the next rebind repeats the same read and hand-off.
 */
package com.ellavia.referral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.referral.referral.ReferralAdapterKt;
import com.ellavia.referral.referral.ReferralViewModel;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentReferralListBindingImpl extends FragmentReferralListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The swipe layout carries no binding expression, so it is found by id and placed in slot
        // 2 of the bindings array.
        viewIdMap.put(R.id.swipe_layout, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentReferralListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the veil list and 2 is the swipe
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private FragmentReferralListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (VerticalSwipeRefreshLayout) bindings[2]
            , (VeilRecyclerFrameView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate; the 0x7 mask covers it like the other two bits.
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
            if (com.ellavia.domain.BR.viewModel == variableId) {
                setViewModel((ReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ReferralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReferralItems((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReferralItems(LiveData<?> ViewModelReferralItems, int fieldId) {
        // Only a whole-value change of referralItems sets bit 0x1; returning true asks the base
        // class to rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen together under the lock, so a bit set during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelReferralItemsGetValue = null;
        ReferralViewModel viewModel = mViewModel;
        LiveData<?> viewModelReferralItems = null;

        // 0x7 covers all three bits, so a referralItems change, a new view model or invalidateAll
        // each reload the list. For example, setViewModel(null) sets 0x2, unregisters slot 0 and
        // passes a null list to setReferral.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.referralItems
                    viewModelReferralItems = viewModel.getReferralItems();
                }
                updateLiveDataRegistration(0, viewModelReferralItems);


                if (viewModelReferralItems != null) {
                    // read viewModel.referralItems.getValue()
                    viewModelReferralItemsGetValue = (List) viewModelReferralItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ReferralAdapterKt.setReferral(this.recyclerView, viewModelReferralItemsGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.referralItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
