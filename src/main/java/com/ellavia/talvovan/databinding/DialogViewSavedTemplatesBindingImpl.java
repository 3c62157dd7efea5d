/*
 * Binds the saved-templates dialog layout to a TemplateVm so that its empty view, its two buttons
 * and its template list follow four LiveData values on the view model. Each LiveData is observed
 * in a numbered slot. When one changes, onFieldChange sets that slot's bit in dirtyFlags.
 * setVariable and invalidateAll also set bits and request a rebind. executeBindings later takes
 * all pending bits at once and clears them, re-reads only the values whose bits are set and pushes
 * those into the views. Bits 6 and 7 are set only inside executeBindings, so the empty-state value
 * is read only when the loading value makes it matter.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.talvovan.template.TemplateVm;

import java.util.List;

public class DialogViewSavedTemplatesBindingImpl extends DialogViewSavedTemplatesBinding {

    /**
     * Lists views that have an id but no bound expression. They get fixed indexes 5 and 6, after
     * the bound views at 0 to 4, so that mapBindings puts them where the private constructor
     * expects them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.buttons, 6);
    }
    public final EllaViaEmptyView emptyView;

    public DialogViewSavedTemplatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven is the size of the bindings array: the root at 0, the bound views at 1 to 4 and
        // the two id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogViewSavedTemplatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of LiveData slots (0 to 3) used by updateLiveDataRegistration and
        // onFieldChange. The casts must match the indexes mapBindings filled: 6 is the buttons
        // container, 5 the heading, 2 the close button, 1 the template list and 3 the confirm
        // button.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (EllaViaButton) bindings[2]
            , (RecyclerView) bindings[1]
            , (EllaViaButton) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[4];
        // Clearing each bound view's tag removes the layout tag that mapBindings used to find it,
        // once the view has been looked up.
        this.emptyView.setTag(null);
        this.closeButton.setTag(null);
        this.templatesList.setTag(null);
        this.confirmButton.setTag(null);
        // Attaches this binding to the root view so that it can be looked up again from that view.
        setRootTag(root);
        // This runs after the field initializer has set every bit. It replaces all of them with
        // the invalidateAll bit alone, which still matches every group mask in executeBindings, so
        // the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x20 by itself satisfies the 0x33, 0x34
                // and 0x38 masks, so every value is re-read anyway.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whether it came from
            // setVariable, from a LiveData change or from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted. Any other id changes nothing and returns false, which
        // tells the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        // 23: binding id of the view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mVm = (TemplateVm) variable;
            synchronized(this) {
                // Bit 0x10 is in all three group masks, so a new view model makes every LiveData
                // be fetched from it again and re-registered.
                dirtyFlags |= 0x10L;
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
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so the two mappings must agree: 0 is empty state, 1 loading, 2 item selected and 3
        // template items. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmptyState((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmIsItemSelected((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmTemplateItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmptyState(MutableLiveData VmIsEmptyState, int fieldId) {
        // A LiveData registration reports a value change as fieldId 0. Any other id is ignored and
        // returns false, so no rebind follows. The three handlers below use the same check.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmIsLoading(MutableLiveData VmIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmIsItemSelected(MutableLiveData VmIsItemSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmTemplateItems(LiveData VmTemplateItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean vmIsEmptyStateGetValueBoolean = false;
        boolean vmIsLoadingGetValueBoolean = false;
        boolean vmIsLoadingGetValueBooleanVmIsEmptyStateGetValueBoolean = false;
        LiveData vmIsEmptyState = null;
        TemplateVm vm = this.mVm;
        LiveData vmIsLoading = null;
        Boolean vmIsEmptyStateGetValue = null;
        Boolean vmIsLoadingGetValue = null;
        boolean vmIsItemSelectedGetValueBoolean = false;
        LiveData vmTemplateItems = null;
        LiveData vmIsItemSelected = null;
        List vmTemplateItemsGetValue = null;
        Boolean vmIsItemSelectedGetValue = null;

        // 0x3f covers bits 0 to 5, the ones set from outside this method. Bits 6 and 7 are added
        // below from the loading value.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers bits 0, 1, 4 and 5. A change to the empty state also runs this block,
            // because the empty view's visibility needs the loading value as well.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (vm != null) {
                        // read vm.isLoading()
                        vmIsLoading = vm.isLoading();
                    }
                    // Observes the loading LiveData in slot 1. If vm or the LiveData is null, null
                    // is passed and the slot is cleared.
                    updateLiveDataRegistration(1, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading().getValue()
                        vmIsLoadingGetValue = (Boolean) vmIsLoading.getValue();
                    }


                    // read !ViewDataBinding.safeUnbox(vm.isLoading().getValue())
                    vmIsLoadingGetValueBoolean = !ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                // Records which side of the ternary is needed. Example: isLoading holds null,
                // safeUnbox gives false, the negation gives true, so 0x80 is set and the empty
                // state is read below. A true value sets 0x40 instead.
                if((dirtyFlags & 0x33L) != 0) {
                    if(vmIsLoadingGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x34 covers bits 2, 4 and 5. A missing view model, a missing LiveData or a null
            // value all unbox to false, which leaves both buttons disabled.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isItemSelected()
                        vmIsItemSelected = vm.isItemSelected();
                    }
                    updateLiveDataRegistration(2, vmIsItemSelected);


                    if (vmIsItemSelected != null) {
                        // read vm.isItemSelected().getValue()
                        vmIsItemSelectedGetValue = (Boolean) vmIsItemSelected.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isItemSelected().getValue())
                    vmIsItemSelectedGetValueBoolean = ViewDataBinding.safeUnbox(vmIsItemSelectedGetValue);
            }
            // 0x38 covers bits 3, 4 and 5. The list stays null when vm, the LiveData or its value
            // is null, and that null is passed on to setTemplates.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getTemplateItems()
                        vmTemplateItems = vm.getTemplateItems();
                    }
                    updateLiveDataRegistration(3, vmTemplateItems);


                    if (vmTemplateItems != null) {
                        // read vm.getTemplateItems().getValue()
                        vmTemplateItemsGetValue = (List) vmTemplateItems.getValue();
                    }
            }
        }

        // The empty state is fetched and observed only when not loading. While loading, the
        // ternary below gives false without needing it.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (vm != null) {
                        // read vm.isEmptyState()
                        vmIsEmptyState = vm.isEmptyState();
                    }
                    updateLiveDataRegistration(0, vmIsEmptyState);


                    if (vmIsEmptyState != null) {
                        // read vm.isEmptyState().getValue()
                        vmIsEmptyStateGetValue = (Boolean) vmIsEmptyState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isEmptyState().getValue())
                    vmIsEmptyStateGetValueBoolean = ViewDataBinding.safeUnbox(vmIsEmptyStateGetValue);
        }

        // Example: loading is false and the empty state is true, so the result is true. If loading
        // is true, the result is false whatever the empty state holds.
        if ((dirtyFlags & 0x33L) != 0) {

                // read (!ViewDataBinding.safeUnbox(vm.isLoading().getValue())) ? (ViewDataBinding.safeUnbox(vm.isEmptyState().getValue())) : (false)
                vmIsLoadingGetValueBooleanVmIsEmptyStateGetValueBoolean = ((vmIsLoadingGetValueBoolean) ? (vmIsEmptyStateGetValueBoolean) : (false));
        }
        // Uses the same 0x33 mask as the block above, so the empty view is updated whenever that
        // boolean was recomputed.
        if ((dirtyFlags & 0x33L) != 0) {

                // read BaseAdapter.setVisibleGone(emptyView, (!ViewDataBinding.safeUnbox(vm.isLoading().getValue())) ? (ViewDataBinding.safeUnbox(vm.isEmptyState().getValue())) : (false))
                BaseAdapter.setVisibleGone(this.emptyView, vmIsLoadingGetValueBooleanVmIsEmptyStateGetValueBoolean);
        }
        // Both buttons take the same selected flag, so they are always enabled or disabled
        // together.
        if ((dirtyFlags & 0x34L) != 0) {

                // read closeButton.setEnable(ViewDataBinding.safeUnbox(vm.isItemSelected().getValue()))
                this.closeButton.setEnable(vmIsItemSelectedGetValueBoolean);
                // read viewDesignation.setEnable(ViewDataBinding.safeUnbox(vm.isItemSelected().getValue()))
                this.confirmButton.setEnable(vmIsItemSelectedGetValueBoolean);
        }
        // Runs only for bits 3, 4 and 5, so a change to loading or selection state does not push
        // the template list again.
        if ((dirtyFlags & 0x38L) != 0) {

                // read JobBindingAdapterKt.setTemplates(templatesList,vmTemplateItemsGetValue)
                JobBindingAdapterKt.setTemplates(this.templatesList, vmTemplateItemsGetValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEmptyState()
        flag 1 (0x2L): vm.isLoading()
        flag 2 (0x4L): vm.isItemSelected()
        flag 3 (0x8L): vm.getTemplateItems()
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !ViewDataBinding.safeUnbox(vm.isLoading().getValue()) is false
        flag 7 (0x80L): !ViewDataBinding.safeUnbox(vm.isLoading().getValue()) is true
    flag mapping end*/
}
