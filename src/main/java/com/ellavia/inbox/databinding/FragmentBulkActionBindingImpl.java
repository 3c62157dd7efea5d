/*
 * Binds the bulk action screen's view model to three views: the chips layout gets the type items
 * list, the empty view's visibility follows whether loading finished with an empty list, and the
 * action button receives the isSubmitting value through bindEnable. Setting the view model, or a
 * change in any of its three observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock. It re-reads only the sources
 * whose bits are set, re-registers observers on the LiveData it read, and pushes the results to
 * the views through the binding adapters.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentBulkActionBindingImpl extends FragmentBulkActionBinding  {

    /**
     * Maps the layout ids of views that have no binding expression to fixed slots 4, 5 and 6 of
     * the bindings array, so mapBindings places them where the constructor reads them as the close
     * button, title and swipe layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
        sViewsWithIds.put(R.id.swipe_layout, 6);
    }
    // views
    public final com.ellavia.essentials.widget.EllaViaEmptyView mboundView3;

    public FragmentBulkActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 7-slot array: slot 0 is the root layout,
        // slots 1 to 3 are the views with binding expressions, and slots 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentBulkActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange:
        // 0 isSubmitting, 1 isLoaded, 2 typeItems.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view in the layout.
        this.chipsLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Kept as a field because executeBindings toggles this empty view's visibility.
        this.mboundView3 = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so that the first executeBindings
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) on its own is enough for a full rebind, because each mask tested
                // in executeBindings (0x1f, 0x19, 0x1e, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.inbox.bulkaction.BulkActionVm) variable;
            synchronized(this) {
                // Flag 3 (0x8) is in all three branch masks, so a new view model makes the next
                // pass re-read all three LiveData and move their observers onto the new instances.
                mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
        // Returning true tells the caller that flags changed and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmitting, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x1 falls only in mask 0x19, so a change in isSubmitting rebinds just the
                    // action button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoaded, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x1e, so a change in isLoaded recomputes only the
                    // empty view's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeItems(androidx.lifecycle.LiveData ViewModelTypeItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x4 falls in both 0x1e and 0x1c, so a new list refreshes the chips and also
                    // re-checks whether the empty view should show.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSubmittingGetValue = false;
        boolean viewModelIsLoadedGetValue = false;
        androidx.lifecycle.LiveData viewModelTypeItems = null;
        java.util.List viewModelTypeItemsGetValue = null;
        com.ellavia.inbox.bulkaction.BulkActionVm viewModel = mViewModel;
        boolean viewModelTypeItemsGetValueEmpty = false;

        // 0x1f covers all five source flags; when none is set, only a 0x40 bit could still matter
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.LiveData viewModelIsSubmitting = null;

                    if (viewModel != null) {
                        // read viewModel.isSubmitting
                        viewModelIsSubmitting = viewModel.isSubmitting();
                    }
                    // Points observer slot 0 at the current LiveData, or at null when there is no
                    // view model. The unboxing step that follows turns a missing or null value
                    // into false.
                    updateLiveDataRegistration(0, viewModelIsSubmitting);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitting.getValue())
                viewModelIsSubmittingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitting != null ? (java.lang.Boolean) viewModelIsSubmitting.getValue() : null);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    androidx.lifecycle.LiveData viewModelIsLoaded = null;

                    if (viewModel != null) {
                        // read viewModel.isLoaded
                        viewModelIsLoaded = viewModel.isLoaded();
                    }
                    // As with slot 0, a missing LiveData or a null value unboxes to false.
                    updateLiveDataRegistration(1, viewModelIsLoaded);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoaded.getValue())
                    viewModelIsLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoaded != null ? (java.lang.Boolean) viewModelIsLoaded.getValue() : null);
                    // the emptiness of viewModel.typeItems is only read while viewModel.isLoaded is true
                    if (viewModelIsLoadedGetValue) {
                        // Choosing 0x40 or 0x20 routes the emptiness check: with 0x40 the block
                        // below reads the list size, and with 0x20 the list is not checked and
                        // showEmptyView comes out false.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
            }
            // 0x1c covers typeItems, the view model and a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeItems
                        viewModelTypeItems = viewModel.getTypeItems();
                    }
                    updateLiveDataRegistration(2, viewModelTypeItems);


                    // With no LiveData the list stays null, and the chips adapter receives null.
                    if (viewModelTypeItems != null) {
                        // read viewModel.typeItems.getValue()
                        viewModelTypeItemsGetValue = (java.util.List) viewModelTypeItems.getValue();
                    }
            }
        }
        // The list is read again here because this block can run when only isLoaded changed (0x2),
        // in which case the 0x1c branch above was skipped.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeItems
                    viewModelTypeItems = viewModel.getTypeItems();
                }
                updateLiveDataRegistration(2, viewModelTypeItems);


                // A null list counts as empty: null gives size 0, and 0 == 0 is true. A list of 3
                // items gives false.
                if (viewModelTypeItems != null) {
                    // read viewModel.typeItems.getValue()
                    viewModelTypeItemsGetValue = (java.util.List) viewModelTypeItems.getValue();
                }


                // read viewModel.typeItems.getValue().isEmpty()
                viewModelTypeItemsGetValueEmpty = ((viewModelTypeItemsGetValue != null) ? viewModelTypeItemsGetValue.size() : 0) == 0;
        }
        // read viewModel.isLoaded.getValue() ? viewModel.typeItems.getValue().isEmpty() : false
        boolean showEmptyView = (dirtyFlags & 0x1eL) != 0 && viewModelIsLoadedGetValue ? viewModelTypeItemsGetValueEmpty : false;

        // The chips layout receives the list as read, which can be null.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setChipsets(this.chipsLayout, viewModelTypeItemsGetValue);
        }
        // showEmptyView is true only when this mask is hit, isLoaded is true and the list is
        // empty. For example, loaded with 0 items gives true; not loaded with 0 items gives false.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView3, showEmptyView);
        }
        // The action button receives the unboxed isSubmitting value, which is false when no value
        // is present.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.actionButton, viewModelIsSubmittingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSubmitting()
        flag 1 (0x2L): viewModel.isLoaded()
        flag 2 (0x4L): viewModel.getTypeItems()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoaded() is false
        flag 6 (0x40L): viewModel.isLoaded() is true
    flag mapping end*/
}
