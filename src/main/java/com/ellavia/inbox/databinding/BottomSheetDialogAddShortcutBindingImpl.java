/*
 * Keeps the add-shortcut sheet's views in step with an AddShortCutVm. setVariable and the LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads only
 * the view-model values whose bits are set and pushes them into the title input, description
 * input, save button and icon. Two InverseBindingListener fields carry typed text the other way,
 * into the view model's getName() and getDescription() LiveData. mDirtyFlags is shared between the
 * code that sets bits and executeBindings, which copies and clears it under the object's lock.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.inbox.details.AddShortCutVm;

import app.ui.text.BindingHelpers;

public class BottomSheetDialogAddShortcutBindingImpl extends BottomSheetDialogAddShortcutBinding {

    /**
     * Maps the id-only views to slots 5 to 8 of the nine-slot array that mapBindings fills; the
     * constructor casts those slots back out, so each index here must match the one used there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.cl_add_shortcut, 6);
        sViewsWithIds.put(R.id.tv_add_shortcut, 7);
        sViewsWithIds.put(R.id.materialCardImage, 8);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener shortcutNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the title input reports an edit and copies its current text into
            // viewModel.getName(); if no view model is bound, or its LiveData is null, the edit is
            // dropped and nothing is stored.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(titleInput);
            // localize variables for thread safety
            // viewModel
            AddShortCutVm viewModel = mViewModel;
            // viewModel.shortcutName != null
            boolean viewModelShortcutNameJavaLangObjectNull = false;
            // viewModel.shortcutName
            MutableLiveData<java.lang.String> viewModelShortcutName = null;

            viewModelShortcutNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelShortcutNameJavaLangObjectNull) {
                viewModelShortcutName = viewModel.getName();

                viewModelShortcutNameJavaLangObjectNull = (viewModelShortcutName) != (null);
                if (viewModelShortcutNameJavaLangObjectNull) {
                    viewModelShortcutName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener shortcutUrlListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path as the name listener, but the description input's text goes into
            // viewModel.getDescription(), which is bound to the URL field.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(descriptionInput);
            // localize variables for thread safety
            // viewModel.shortcutUrl != null
            boolean viewModelShortcutUrlJavaLangObjectNull = false;
            // viewModel
            AddShortCutVm viewModel = mViewModel;
            // viewModel.shortcutUrl
            MutableLiveData<java.lang.String> viewModelShortcutUrl = null;

            viewModelShortcutUrlJavaLangObjectNull = (viewModel) != (null);
            if (viewModelShortcutUrlJavaLangObjectNull) {
                viewModelShortcutUrl = viewModel.getDescription();

                viewModelShortcutUrlJavaLangObjectNull = (viewModelShortcutUrl) != (null);
                if (viewModelShortcutUrlJavaLangObjectNull) {
                    viewModelShortcutUrl.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // status bit map
    public long mDirtyFlags = -1L;

    /**
     * Bit layout of mDirtyFlags as used below: 0x1 sortOrder, 0x2 selected, 0x4 name, 0x8 count,
     * 0x10 description, 0x20 the viewModel variable, 0x40 full invalidation. 0x80 and 0x100 exist
     * only in executeBindings' local copy. The field starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public BottomSheetDialogAddShortcutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BottomSheetDialogAddShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots the base class keeps; it has to cover ids 0
        // to 4, which updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags on the bound views and the root layout are cleared once mapBindings has used them
        // to place the views in slots; setRootTag then ties the root view to this binding.
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.saveButton.setTag(null);
        this.iconImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in: 0x40 alone is enough because
                // every mask tested in executeBindings includes it, so the next pass rereads every
                // value and also sets labels and listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves all state untouched and
        // returns false, so the caller can tell it was not handled.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (AddShortCutVm) variable;
            synchronized(this) {
                // 0x20 is in every mask executeBindings checks, so a new view model makes all five
                // LiveData be looked up again and re-registered against the new instance.
                mDirtyFlags |= 0x20L;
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
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 sortOrder, 1
        // selected, 2 name, 3 count, 4 description. Any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortOrder((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShortcutName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShortcutUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortOrder(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSortOrder, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is the slot's bit marked, and
        // returning true tells the base class to schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortcutName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShortcutName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortcutUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShortcutUrl, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddShortCutVm viewModel = mViewModel;
        java.lang.Integer viewModelSortOrderJavaLangObjectNullViewModelSortOrderGet = null;
        java.lang.String viewModelShortcutNameJavaLangObjectGet = null;
        boolean viewModelShortcutNameNotEmpty = false;
        java.lang.Integer viewModelCountGet = null;
        java.lang.String viewModelShortcutUrlJavaLangObjectGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means sortOrder changed, a new view model was set, or the whole binding was
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.sortOrder
                    LiveData<java.lang.Integer> viewModelSortOrder = null;
                    if ((viewModel) != (null)) {
                        viewModelSortOrder = viewModel.getSortOrder();
                    }
                    // Re-registering slot 0 on each such pass keeps the observer on the current
                    // view model's LiveData; a null argument drops the old observer when no view
                    // model is bound.
                    updateLiveDataRegistration(0, viewModelSortOrder);

                    if (viewModelSortOrder != null) {
                        viewModelSortOrderJavaLangObjectNullViewModelSortOrderGet = viewModelSortOrder.getValue();
                    }
            }
            // 0x76 also includes 0x2 and 0x10 because the save-button rule and the icon both need
            // the name, so the name is read whenever selected or the description changes.
            if ((dirtyFlags & 0x76L) != 0) {
                // read viewModel.shortcutName
                LiveData<java.lang.String> viewModelShortcutName = null;
                if ((viewModel) != (null)) {
                    viewModelShortcutName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelShortcutName);

                if (viewModelShortcutName != null) {
                    viewModelShortcutNameJavaLangObjectGet = viewModelShortcutName.getValue();
                }

                // Worked case: a name of "  Inbox " trims to "Inbox", length 5, so 0x100 is set
                // and selected is read below; a name of "   " or null gives length 0, sets 0x80
                // instead, and the button ends up disabled.
                if ((dirtyFlags & 0x66L) != 0) {
                    // the save button needs a name that is not blank
                    java.lang.String viewModelShortcutNameTrimmed = null;
                    if (viewModelShortcutNameJavaLangObjectGet != null) {
                        viewModelShortcutNameTrimmed = viewModelShortcutNameJavaLangObjectGet.trim();
                    }
                    viewModelShortcutNameNotEmpty = (viewModelShortcutNameTrimmed != null ? viewModelShortcutNameTrimmed.length() : 0) > 0;
                    if (viewModelShortcutNameNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.count
                    LiveData<java.lang.Integer> viewModelCount = null;
                    if ((viewModel) != (null)) {
                        viewModelCount = viewModel.getCount();
                    }
                    updateLiveDataRegistration(3, viewModelCount);

                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                    // read viewModel.shortcutUrl
                    LiveData<java.lang.String> viewModelShortcutUrl = null;
                    if ((viewModel) != (null)) {
                        viewModelShortcutUrl = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelShortcutUrl);

                    if (viewModelShortcutUrl != null) {
                        viewModelShortcutUrlJavaLangObjectGet = viewModelShortcutUrl.getValue();
                    }
            }
        }
        // 0x100 is set only in the local copy above, so selected is read and its slot
        // re-registered only while the name is non-blank; with a blank name, slot 1 keeps whatever
        // registration it had before.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.selected
            LiveData<java.lang.Boolean> viewModelSelected = null;
            if ((viewModel) != (null)) {
                viewModelSelected = viewModel.getSelected();
            }
            updateLiveDataRegistration(1, viewModelSelected);
            // safeUnbox turns a null Boolean into false, so an unset selected value leaves the
            // button off.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
        }
        // Net rule: the button is enabled only when the name is non-blank and selected is true.
        // For example, "Inbox" with selected true gives true, and "Inbox" with selected null gives
        // false.
        if ((dirtyFlags & 0x66L) == 0 || !viewModelShortcutNameNotEmpty) {
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.titleInput, viewModelSortOrderJavaLangObjectNullViewModelSortOrderGet);
        }
        // Labels and text listeners depend on nothing in the view model, so they are set only on a
        // full invalidation, not when a new view model is bound.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingHelpers.setFieldTextFromResource(this.titleInput, com.ellavia.domain.R.string.shortcut_name, this.titleInput);
            TextBindingAdapter.setInputListeners(this.titleInput, shortcutNameListener);
            BindingHelpers.setFieldTextFromResource(this.descriptionInput, com.ellavia.domain.R.string.url, this.descriptionInput);
            TextBindingAdapter.setInputListeners(this.descriptionInput, shortcutUrlListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextBindingAdapter.bindInputValue(this.titleInput, viewModelShortcutNameJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The description field's error message is driven by the count LiveData, not by the
            // description value.
            TextBindingAdapter.bindErrorMsgWithoutValidation(this.descriptionInput, viewModelCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextBindingAdapter.bindInputValue(this.descriptionInput, viewModelShortcutUrlJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            TextBindingAdapter.bindEnable(this.saveButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The icon takes both the description value and the name, which is why 0x74 covers
            // both of their bits.
            TextBindingAdapter.bindImageUrlAndName(this.iconImage, viewModelShortcutUrlJavaLangObjectGet, viewModelShortcutNameJavaLangObjectGet);
        }
    }
}
