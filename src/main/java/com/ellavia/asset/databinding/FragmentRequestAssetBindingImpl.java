/*
 * Keeps the asset request screen in step with a RequestAssetVm and drives the included request
 * header. The LiveData values searchText, assetItems and selectedIndex are observed in slots 1 to
 * 3. A change to any of them, a new view model or invalidateAll sets bits in mDirtyFlags, and
 * executeBindings reads and clears those bits and updates only the matching views. Text typed in
 * the description field goes back into viewModel.searchText through
 * descriptionFieldandroidTextAttrChanged. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also reach the header binding.
 */
package com.ellavia.asset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellavia.android.R;

public class FragmentRequestAssetBindingImpl extends FragmentRequestAssetBinding  {

        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;
        static {
            // Nine binding slots in all, matching the count passed to mapBindings.
            sIncludes = new ViewDataBinding.IncludedLayouts(9);
            // The request_header layout included under the root (index 0) becomes its own binding
            // in slot 3, which the constructor casts to RequestHeaderBinding.
            sIncludes.setIncludes(0, 
                new String[] {"request_header"},
                new int[] {3},
                new int[] {R.layout.request_header});
            // Id-based views: materialCardView 4, title1 5, rgExpenseType 6, jobDetailCardView 7,
            // title 8. Slots 1 and 2, the description field and the assets list, are not listed
            // here and are located through their layout tags.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.materialCardView, 4);
            sViewsWithIds.put(R.id.title1, 5);
            sViewsWithIds.put(R.id.rgExpenseType, 6);
            sViewsWithIds.put(R.id.jobDetailCardView, 7);
            sViewsWithIds.put(com.ellavia.domain.R.id.title, 8);
        }

    /**
     * Pending-work bits guarded by synchronized(this): 0x1 header, 0x2 to 0x8 the three LiveData
     * slots, 0x10 the view model, 0x20 a full refresh. The constructor's invalidateAll replaces
     * the initial all-ones value with 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentRequestAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        private FragmentRequestAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Four observer slots: 0 for the header, and 1 to 3 for the view model's LiveData
            // fields.
            super(bindingComponent, root, 4
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
                , (com.ellavia.handbook.databinding.RequestHeaderBinding) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
            this.descriptionField.setTag(null);
            // Registers the header as a binding contained in this one.
            setContainedBinding(this.headerBinding);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            this.assetsList.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Every mask tested in executeBindings includes 0x20, so this bit alone runs
                    // every block.
                    mDirtyFlags = 0x20L;
            }
            // The header is invalidated too, so its own views are refreshed as well.
            headerBinding.invalidateAll();
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the header counts as pending work for this screen.
            if (headerBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Passes the owner on, so LiveData observed by the header uses the same lifecycle.
            headerBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public final boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
                if (com.ellavia.domain.BR.viewModel == variableId) {
                    // Routes through setViewModel so that the dirty bit and the rebind request are
                    // applied; any id other than viewModel returns false.
                    setViewModel((com.ellavia.asset.request.RequestAssetVm) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public final void setViewModel(com.ellavia.asset.request.RequestAssetVm ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // 0x10 makes every LiveData read block run against the new view model, since 0x32,
                // 0x34 and 0x38 all contain it.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Returns true, and so has the base class schedule a rebind, only for a BR._all
            // change. Slot n sets bit 1 << n; for example, slot 2 (assetItems) sets 0x4.
            switch (localFieldId) {
                case 0 : {
                    com.ellavia.handbook.databinding.RequestHeaderBinding headerBinding = (com.ellavia.handbook.databinding.RequestHeaderBinding) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    return false;
                }
                case 1 : {
                    androidx.lifecycle.MutableLiveData<?> viewModelSearchText = (androidx.lifecycle.MutableLiveData<?>) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                    return false;
                }
                case 2 : {
                    androidx.lifecycle.MutableLiveData<?> viewModelAssetItems = (androidx.lifecycle.MutableLiveData<?>) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                    return false;
                }
                case 3 : {
                    androidx.lifecycle.MutableLiveData<?> viewModelSelectedIndex = (androidx.lifecycle.MutableLiveData<?>) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized(this) {
                                mDirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Taking and zeroing the bits under the lock lets a change made during this pass
                // queue another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.Integer viewModelSelectedIndexGetValue = null;
            java.lang.String viewModelSearchTextGetValue = null;
            androidx.lifecycle.MutableLiveData<? extends java.util.List> viewModelAssetItems = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
            java.util.List viewModelAssetItemsGetValue = null;
            com.ellavia.asset.request.RequestAssetVm viewModel = mViewModel;

            if ((dirtyFlags & 0x3eL) != 0) {


                // 0x32 is searchText (0x2) plus viewModel (0x10) plus full refresh (0x20); 0x34
                // and 0x38 follow the same pattern for assetItems and selectedIndex.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.getSearchText();
                        }
                        // Moves the slot 1 observer to the current searchText LiveData, or removes
                        // it when there is none; slots 2 and 3 below follow the same pattern.
                        updateLiveDataRegistration(1, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            // read viewModel.searchText.getValue()
                            viewModelSearchTextGetValue = viewModelSearchText.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.assetItems
                            viewModelAssetItems = viewModel.getAssetItems();
                        }
                        updateLiveDataRegistration(2, viewModelAssetItems);


                        if (viewModelAssetItems != null) {
                            // read viewModel.assetItems.getValue()
                            viewModelAssetItemsGetValue = viewModelAssetItems.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedIndex
                            viewModelSelectedIndex = viewModel.getSelectedIndex();
                        }
                        updateLiveDataRegistration(3, viewModelSelectedIndex);


                        if (viewModelSelectedIndex != null) {
                            // read viewModel.selectedIndex.getValue()
                            viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.descriptionField, viewModelSelectedIndexGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.descriptionField, viewModelSearchTextGetValue);
            }
            // 0x20 only: the listener, the field's text resource and the header title are set once
            // per full refresh, not on each LiveData change.
            if ((dirtyFlags & 0x20L) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.descriptionField, descriptionFieldandroidTextAttrChanged);
                app.ui.text.BindingHelpers.setFieldTextFromResource(this.descriptionField, com.ellavia.domain.R.string.description, this.descriptionField);
                // Sets the header's title from a string resource, loaded through the root view's
                // resources.
                this.headerBinding.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.asset_request));
            }
            if ((dirtyFlags & 0x30L) != 0) {

                executeBindingsOn(this.headerBinding);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // Hands the list to the recycler; the list is null when the view model or its
                // assetItems LiveData is null or unset.
                com.ellavia.asset.adapter.AssetsBindingAdapterKt.setAssetItems(this.assetsList, viewModelAssetItemsGetValue);
            }
            // Runs the header's pending bindings on every pass, whichever bits were dirty.
            executeBindingsOn(headerBinding);
        }
        // Writes the edited description back into viewModel.searchText
        public InverseBindingListener descriptionFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the description text first, then writes it only if the view model and its
            // searchText LiveData both exist; otherwise the edit is not stored.
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(descriptionField);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ellavia.asset.request.RequestAssetVm viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
        /* flag mapping
            flag 0 (0x1L): headerBinding
            flag 1 (0x2L): viewModel.searchText
            flag 2 (0x4L): viewModel.assetItems
            flag 3 (0x8L): viewModel.selectedIndex
            flag 4 (0x10L): viewModel
            flag 5 (0x20L): null
        flag mapping end*/
}
