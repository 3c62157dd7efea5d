/*
 * Binds the city-picker's text field two ways to the view model's searchQuery LiveData. Setting
 * the view model or a searchQuery change sets a dirty bit, and executeBindings then reads
 * searchQuery and writes it into etCity. On a full-refresh pass, executeBindings also attaches a
 * text watcher whose inverseBindingListener copies edited text back into searchQuery. Only etCity
 * carries a binding; the other views are found by id and held by the base class.
 */
package com.ellavia.travel.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;

public class FragmentTravelCityDialogBindingImpl extends FragmentTravelCityDialogBinding  {

    /**
     * Slots 2 to 8 are views found by id. Slot 0 is the root and slot 1 is etCity, both found by
     * tag, so mapBindings is asked for 9 slots.
     */
    @SuppressLint("UseSparseArrays")
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.ellavia.android.R.id.closeLayout, 2);
        viewIndexMap.put(com.ellavia.android.R.id.close, 3);
        viewIndexMap.put(com.ellavia.android.R.id.etLayout, 4);
        viewIndexMap.put(com.ellavia.android.R.id.cityLayout, 5);
        viewIndexMap.put(com.ellavia.domain.R.id.list_item, 6);
        viewIndexMap.put(com.ellavia.android.R.id.btnLayout, 7);
        viewIndexMap.put(com.ellavia.android.R.id.btnDone, 8);
    }

    public FragmentTravelCityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private FragmentTravelCityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, number 0, which holds searchQuery.
        super(bindingComponent, root, 1
                , (EllaViaButton) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (AppCompatEditText) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[6]
                );
        this.etCity.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the only bit that attaches the text watcher, so it must be set at construction. It
     * also falls within mask 0x7, so the text is filled on the same pass.
     */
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

    /**
     * The view model is stored directly rather than through a setter: bit 0x2 is ORed in,
     * BR.viewModel is notified and a rebind is requested. Other ids return false, and a wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.travel.travelRequest.TravelCityDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all; any other field id is ignored.
     */
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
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
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        com.ellavia.travel.travelRequest.TravelCityDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;

        // 0x7 covers all three bits, so any change re-reads searchQuery and re-observes it in slot
        // 0. A missing view model or LiveData leaves the text as null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    updateLiveDataRegistration(0, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                    }
        }
        // Same mask as the read step, so etCity is rewritten whenever searchQuery was re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelSearchQueryGetValue);
        }
        // Runs only on a full refresh. The three nulls leave out the before, during and after
        // callbacks, so edits reach only inverseBindingListener.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, null, null, null, inverseBindingListener);
        }
    }
    /**
     * Called after etCity's text changes. It writes the text into searchQuery only when both the
     * view model and its LiveData exist; otherwise the edit is dropped. The write can set bit 0x1
     * through onFieldChange, which leads to a pass that sets the same text back into etCity.
     */
    @Nullable
    public androidx.databinding.InverseBindingListener inverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String etCityGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ellavia.travel.travelRequest.TravelCityDialogViewModel viewModel = mViewModel;
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchQuery = viewModel.getSearchQuery();

                boolean viewModelSearchQueryJavaLangObjectNull = false;

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {



                    viewModelSearchQuery.setValue((etCityGetText));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
