/*
 * Binds the city selection dialog to a CitySelectionVm in both directions. The search query
 * LiveData fills the city input, and the city items LiveData feeds the city list through
 * InvestmentBindingAdapterKt.setCityItems. Text typed into the input is written back to the search
 * query. setVariable, onFieldChange and invalidateAll each set a bit in mDirtyFlags: 0x1 for the
 * query, 0x2 for the items, 0x4 for the view model and 0x8 for everything. executeBindings then
 * takes and clears these bits and updates only the views whose mask matches. The flags are shared
 * state guarded by synchronized(this).
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.investment.propose.binding.InvestmentBindingAdapterKt;
import com.ellavia.investment.propose.selection.CitySelectionVm;

import java.util.List;

public class CitySelectionDialogBindingImpl extends CitySelectionDialogBinding  {

    /**
     * Maps layout view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 are read in the
     * constructor as the root, the city input and the city list.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etLayout, 3);
        sViewsWithIds.put(R.id.cityLayout, 4);
        sViewsWithIds.put(R.id.btnLayout, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
    }
    // listeners
    public InverseBindingListener viewModelCitySearchQueryAndroidxLifecycleLiveData = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited text back into viewModel.getSearchQuery()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            // If the view model or its search query is null, the typed text is dropped. Nothing is
            // written back until a view model with a non-null query is set.
            CitySelectionVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCitySearchQueryAndroidxLifecycleLiveDataJavaLangObjectNull = false;
            // viewModel.getSearchQuery()
            MutableLiveData<String> viewModelCitySearchQueryAndroidxLifecycleLiveData = null;

            viewModelCitySearchQueryAndroidxLifecycleLiveDataJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCitySearchQueryAndroidxLifecycleLiveDataJavaLangObjectNull) {

                viewModelCitySearchQueryAndroidxLifecycleLiveData = viewModel.getSearchQuery();
                // viewModel.getSearchQuery() != null
                boolean viewModelCitySearchQueryAndroidxLifecycleLiveDataJavaLangObjectNull_1 = (viewModelCitySearchQueryAndroidxLifecycleLiveData) != (null);
                if (viewModelCitySearchQueryAndroidxLifecycleLiveDataJavaLangObjectNull_1) {

                    viewModelCitySearchQueryAndroidxLifecycleLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // General
    public long mDirtyFlags = -1L;

    public CitySelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 7 slots, matching the indices 0 to 6 used below and in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CitySelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the search query LiveData and 1 is
        // the city items LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (EllaViaButton) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );


        this.cityInput.setTag(null);
        this.cityList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags on the mapped views are cleared, and setRootTag ties this binding to the root view.
        setRootTag(root);
        // Starts with every update pending, so the first executeBindings fills the input and the
        // list and installs the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both the 0xd and 0xe masks, so this bit alone forces the query
                // text, the city items and the text watcher to rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one raised while a rebind is already
            // scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than the view model leaves the binding untouched and returns
        // false. Setting the view model raises 0x4, which is in both masks, so the new model's
        // query and items are read again and the LiveData registrations move to them.
        boolean variableSet = true;
        // 23 is the variable id of the view model
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (CitySelectionVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Only a BR._all notification marks a field dirty. Any other field id, or an unknown local
        // field, returns false and leaves the flags as they are.
        switch (localFieldId) {
            case 0 :
                // viewModel.getSearchQuery() changed
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.cityItems changed
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being set then raises a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCitySearchQueryAndroidxLifecycleLiveDataGet = null;
        List viewModelCityItemsAndroidxLifecycleLiveDataGet = null;
        CitySelectionVm viewModel = mViewModel;
        LiveData viewModelCitySearchQueryAndroidxLifecycleLiveData = null;
        LiveData viewModelCityItemsAndroidxLifecycleLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a query change (0x1), a new view model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSearchQuery()
                    viewModelCitySearchQueryAndroidxLifecycleLiveData = viewModel.getSearchQuery();
                }
                // Called even when the LiveData is null, so the observer on a previous model's
                // query is removed. With no model, the input then receives null text.
                updateLiveDataRegistration(0, viewModelCitySearchQueryAndroidxLifecycleLiveData);

                if (viewModelCitySearchQueryAndroidxLifecycleLiveData != null) {
                    // read viewModel.getSearchQuery().getValue()
                    viewModelCitySearchQueryAndroidxLifecycleLiveDataGet = (java.lang.String) viewModelCitySearchQueryAndroidxLifecycleLiveData.getValue();
                }
            }
            // For example, a new query value sets only 0x1, and 0x1 & 0xe is 0, so the city list
            // is not rebound. A new items value sets 0x2 and skips the text.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cityItems
                    viewModelCityItemsAndroidxLifecycleLiveData = viewModel.getCityItems();
                }
                updateLiveDataRegistration(1, viewModelCityItemsAndroidxLifecycleLiveData);

                if (viewModelCityItemsAndroidxLifecycleLiveData != null) {
                    // read viewModel.cityItems.getValue()
                    viewModelCityItemsAndroidxLifecycleLiveDataGet = (List) viewModelCityItemsAndroidxLifecycleLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.cityInput, viewModelCitySearchQueryAndroidxLifecycleLiveDataGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is a fixed field, so the watcher is installed only on full
            // invalidation, not on every query change.
            TextViewBindingAdapter.setTextWatcher(this.cityInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.viewModelCitySearchQueryAndroidxLifecycleLiveData);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model, a null LiveData or a null items value reaches the adapter as a
            // null list.
            InvestmentBindingAdapterKt.setCityItems(this.cityList, viewModelCityItemsAndroidxLifecycleLiveDataGet);
        }
    }
}
