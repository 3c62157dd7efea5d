/*
 * Drives the travel approval screen from a ZalbeNiaVm. View-model booleans switch the title,
 * status text, veil list, list container, empty text and scroll area on or off. Two lists feed the
 * pending and history recyclers, and a remark string fills the status text. setViewModel sets bit
 * 0x40 and invalidateAll sets 0x80, and either one re-reads every LiveData, while a single
 * LiveData change sets only its own bit. executeBindings then reads and re-registers only the
 * sources whose bits are set and applies only the matching view updates.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

/**
 * Binds the travel approval screen to a ZalbeNiaVm. Six LiveData fields of the view model
 * are observed, each in its own slot 0–5, and each slot owns one dirty bit.
 */
public class ZalbeNiaFragmentBindingImpl extends ZalbeNiaFragmentBinding  {

    /**
     * Only infoCard is found by its id, at index 9 of the ten-entry array; the other indices are
     * filled from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoCard, 9);
    }
    /**
     * Three views kept only by this class: listContainer toggles opposite to the veil,
     * scrollContainer follows the reject flag, and statusText shows the cancel remark with
     * visibility taken from isModified.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    public ZalbeNiaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ZalbeNiaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per LiveData; the card at index 9 is handed to the superclass
        // and gets no binding in this class.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.tvTitle.setTag(null);
        this.rvPending.setTag(null);
        this.veilList.setTag(null);
        this.tvEmpty.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.listContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.listContainer.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollContainer.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.statusText.setTag(null);
        this.rvHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
                // 0x80 is inside every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0), so a full refresh re-reads and re-applies everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false and leave the view model unchanged.
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((com.ellavia.travel.approval.ZalbeNiaVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.travel.approval.ZalbeNiaVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Like 0x80, bit 0x40 is part of every mask, so a new view model re-registers all six
            // LiveData sources, moving observers off the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isModified, 1 showVeil,
        // 2 isRejectVisible, 3 contentItems, 4 travelItems, 5 cancelRemark. Each handler ORs in
        // bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsModified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowVeil((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRejectVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContentItems((androidx.lifecycle.LiveData<java.util.List>) object, fieldId);
            case 4 :
                return onChangeViewModelTravelItems((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 5 :
                return onChangeViewModelCancelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsModified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsModified, int fieldId) {
        // Each handler reacts only to BR._all; returning true lets the superclass schedule a
        // rebind, while false for any other id causes none.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVeil(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowVeil, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRejectVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRejectVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentItems(androidx.lifecycle.LiveData<java.util.List> ViewModelContentItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelItems(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelTravelItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCancelRemark, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared together under the lock, so a LiveData change during
        // this pass sets a new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelIsModified = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowVeil = null;
        boolean viewModelIsModifiedGetSafeUnbox = false;
        androidx.lifecycle.LiveData viewModelIsRejectVisible = null;
        boolean viewModelIsRejectVisibleGetSafeUnbox = false;
        androidx.lifecycle.LiveData viewModelContentItems = null;
        java.util.List viewModelContentItemsGet = null;
        androidx.lifecycle.LiveData viewModelTravelItems = null;
        java.util.List viewModelTravelItemsGet = null;
        androidx.lifecycle.LiveData viewModelCancelRemark = null;
        java.lang.String viewModelCancelRemarkGet = null;
        com.ellavia.travel.approval.ZalbeNiaVm viewModel = mViewModel;
        boolean viewModelShowVeilSafeUnboxNot = false;
        boolean viewModelShowVeilSafeUnbox = false;
        boolean viewModelIsRejectVisibleGetSafeUnboxNot = false;

        // 0xff covers all eight bits; each inner test combines one source bit with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isModified
                    viewModelIsModified = viewModel.isModified();
                }
                // Registration runs even when the view model is null, which clears slot 0's
                // observer; safeUnbox turns a missing LiveData or a null value into false.
                updateLiveDataRegistration(0, viewModelIsModified);
                viewModelIsModifiedGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsModified != null ? (java.lang.Boolean) viewModelIsModified.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowVeil()
                    viewModelShowVeil = viewModel.getShowVeil();
                }
                updateLiveDataRegistration(1, viewModelShowVeil);
                viewModelShowVeilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVeil != null ? viewModelShowVeil.getValue() : null);
                // The negated value drives listContainer, so the veil list and the list container
                // always receive opposite flags.
                viewModelShowVeilSafeUnboxNot = !viewModelShowVeilSafeUnbox;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRejectVisible
                    viewModelIsRejectVisible = viewModel.isRejectVisible();
                }
                updateLiveDataRegistration(2, viewModelIsRejectVisible);
                viewModelIsRejectVisibleGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRejectVisible != null ? (java.lang.Boolean) viewModelIsRejectVisible.getValue() : null);
                // Example: isRejectVisible false, null or with no view model gives false here and
                // true for its negation, so tvEmpty is shown and scrollContainer hidden.
                viewModelIsRejectVisibleGetSafeUnboxNot = !viewModelIsRejectVisibleGetSafeUnbox;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentItems
                    viewModelContentItems = viewModel.getContentItems();
                }
                updateLiveDataRegistration(3, viewModelContentItems);
                // A null LiveData leaves the list null, and null is still passed to the recycler
                // binding below.
                if (viewModelContentItems != null) {
                    viewModelContentItemsGet = (java.util.List) viewModelContentItems.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.travelItems
                    viewModelTravelItems = viewModel.getTravelItems();
                }
                updateLiveDataRegistration(4, viewModelTravelItems);
                if (viewModelTravelItems != null) {
                    viewModelTravelItemsGet = (java.util.List) viewModelTravelItems.getValue();
                }
            }
            // Example: a cancelRemark change sets 0x20. With flags 0x20 only this block and the
            // statusText setText run, because 0x20 fails every other mask (0x20 & 0xc1 == 0, 0x20
            // & 0xd0 == 0, and so on).
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cancelRemark
                    viewModelCancelRemark = viewModel.getCancelRemark();
                }
                updateLiveDataRegistration(5, viewModelCancelRemark);
                if (viewModelCancelRemark != null) {
                    viewModelCancelRemarkGet = (java.lang.String) viewModelCancelRemark.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // tvTitle and statusText share the isModified flag, so both appear or hide together.
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.tvTitle, viewModelIsModifiedGetSafeUnbox);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.statusText, viewModelIsModifiedGetSafeUnbox);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The pending list is given contentItems; the history list further down is given
            // travelItems.
            com.ellavia.essentials.databinding.ListBindingAdapterKt.contentItemsForTravel(this.rvPending, viewModelContentItemsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.veilList, viewModelShowVeilSafeUnbox);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.listContainer, viewModelShowVeilSafeUnboxNot);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.tvEmpty, viewModelIsRejectVisibleGetSafeUnboxNot);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.scrollContainer, viewModelIsRejectVisibleGetSafeUnbox);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // statusText's text comes from cancelRemark while its visibility comes from
            // isModified, so the remark can be updated while the text is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelCancelRemarkGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Passes the current travelItems list, or null when the view model or its LiveData is
            // missing.
            com.ellavia.travel.travelRequest.TravelBindingAdapterKt.setTravelRequestItem(this.rvHistory, viewModelTravelItemsGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
