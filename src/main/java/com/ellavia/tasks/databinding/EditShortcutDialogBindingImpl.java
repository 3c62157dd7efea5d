/*
 * Binds an EditShortcutVm to the edit-shortcut dialog through three observed LiveData values
 * (shortcuts, items and formValid), each with its own dirty bit, plus one bit for the view model
 * itself and one for a full refresh. Setting the view model, or a change in any observed LiveData,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the
 * flags under the lock, re-reads only the values whose bits are set and pushes them into the
 * views. The shortcuts list fills selectedShortcutsList and decides whether contentLayout shows,
 * the items list fills shortcutsList, and formValid drives doneBtn.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.tasks.shortcuts.EditShortcutVm;

import java.util.List;

public class EditShortcutDialogBindingImpl extends EditShortcutDialogBinding {

    /**
     * Maps view ids to slots 5 to 9 of the bindings array, for views reached by id; slots 0 to 4
     * are filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWarning, 5);
        sViewsWithIds.put(R.id.iv_alert, 6);
        sViewsWithIds.put(R.id.tvNotes, 7);
        sViewsWithIds.put(R.id.clAddShortcut, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    public EditShortcutDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private EditShortcutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, which match the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (EllaViaButton) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            );
        // Each tag that mapBindings used to find a view is cleared once the view is mapped.
        this.contentLayout.setTag(null);
        this.doneBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shortcutsList.setTag(null);
        this.selectedShortcutsList.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so invalidateAll replaces its
        // all-ones value with just bit 0x10. That bit is in every branch mask of executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Every mask in executeBindings includes 0x10, so the next pass re-reads
     * all three LiveData values.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            this.mViewModel = (EditShortcutVm) variable;
            synchronized(this) {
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
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 is
        // shortcuts, 1 is items and 2 is formValid. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShortcuts((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelItems((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelFormValid((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1. Returning true tells the base class that a rebind is
     * needed.
     */
    private boolean onChangeViewModelShortcuts(LiveData ViewModelShortcuts, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(MutableLiveData ViewModelFormValid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelShortcutsValue = null;
        LiveData viewModelShortcuts = null;
        boolean viewModelFormValidValue = false;
        List viewModelItemsItems = null;
        int viewModelShortcutsValueInt0Int1 = 0;
        LiveData viewModelItems = null;
        Boolean viewModelFormValidGet = null;
        EditShortcutVm viewModel = mViewModel;
        MutableLiveData viewModelFormValid = null;
        boolean viewModelShortcutsValueInt0 = false;

        // 0x1f covers all five bits. Example: a new items value sets only 0x2, which matches 0x1a
        // but not 0x19 or 0x1c, so only shortcutsList is rebound.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getShortcuts() : null
                    viewModelShortcuts = (viewModel != null) ? viewModel.getShortcuts() : null;
                    // Registering on each pass points local field 0 at the current view model's
                    // LiveData; with a null view model, null is registered.
                    updateLiveDataRegistration(0, viewModelShortcuts);
                    if (viewModelShortcuts != null) {
                        viewModelShortcutsValue = (List) viewModelShortcuts.getValue();
                    }
                // A null list counts as size 0. With no view model or no value,
                // viewModelShortcutsValueInt0 is false and setVisibleGone gets false for
                // contentLayout.
                viewModelShortcutsValueInt0Int1 = ((viewModelShortcutsValue)!= null) ? ((viewModelShortcutsValue).size()) : (0);
                // shortcuts list is not empty
                viewModelShortcutsValueInt0 = (viewModelShortcutsValueInt0Int1) != (0);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.getItems() : null
                    viewModelItems = (viewModel != null) ? viewModel.getItems() : null;
                    updateLiveDataRegistration(1, viewModelItems);
                    if (viewModelItems != null) {
                        viewModelItemsItems = (List) viewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.getFormValid() : null
                    viewModelFormValid = (viewModel != null) ? viewModel.getFormValid() : null;
                    updateLiveDataRegistration(2, viewModelFormValid);
                    if (viewModelFormValid != null) {
                        viewModelFormValidGet = (Boolean) viewModelFormValid.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so bindEnable receives false for
                    // doneBtn until formValid holds true.
                    viewModelFormValidValue = ViewDataBinding.safeUnbox(viewModelFormValidGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BaseAdapter.setVisibleGone(this.contentLayout, viewModelShortcutsValueInt0);
            // The list is passed as read, which can be null when there is no view model or no
            // value yet.
            TaskBindingAdapterKt.setEditShortcutItemsList(this.selectedShortcutsList, viewModelShortcutsValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.bindEnable(this.doneBtn, viewModelFormValidValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // viewModelItemsItems stays null when the view model or its items value is missing,
            // and is still passed on.
            TaskBindingAdapterKt.addShortCutItems(this.shortcutsList, viewModelItemsItems);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getShortcuts()
        flag 1 (0x2L): viewModel.getItems()
        flag 2 (0x4L): viewModel.getFormValid()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
