/*
 * Fills the language dialog's list from a view model's languages LiveData. setLanguageVm, also
 * reached through setVariable with the viewModel id, stores the model, raises bit 0x2 and queues a
 * rebind. executeBindings reads the LiveData, registers it as observed field 0 and passes its
 * current list to setData on the list view. A later emission reaches onChangeLanguageVmLanguages
 * through onFieldChange and raises bit 0x1, so the next rebind pushes the new list. Bit 0x4 is
 * invalidate-all.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class DialogSelectLanguageBindingImpl extends DialogSelectLanguageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title is mapped by id into slot 2; the root at 0 and the list at 1 are found by tag.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public DialogSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, which the languages LiveData uses at index 0.
        super(bindingComponent, root, 1
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setLanguageVm((com.ellavia.essentials.ui.languagedialog.LanguageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLanguageVm(com.ellavia.essentials.ui.languagedialog.LanguageVm LanguageVm) {
        this.mLanguageVm = LanguageVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData languageVmLanguages = null;
        java.util.List languageVmLanguagesGetValue = null;
        com.ellavia.essentials.ui.languagedialog.LanguageVm languageVm = mLanguageVm;

        // 0x7 is the union of the model, list and invalidate-all bits, so any of them repeats the
        // whole read; an emission leaves flags 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (languageVm != null) {
                    // read languageVm.languages
                    languageVmLanguages = languageVm.getLanguages();
                }
                // Re-registering at slot 0 moves the observer to the current model's LiveData, and
                // registering null removes the old one when the model or its LiveData is missing.
                updateLiveDataRegistration(0, languageVmLanguages);


                if (languageVmLanguages != null) {
                    // read languageVm.languages.getValue()
                    languageVmLanguagesGetValue = (java.util.List) languageVmLanguages.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or an empty LiveData hands null to setData.
            com.ellavia.essentials.ui.languagedialog.SetTasksKt.setData(this.recyclerView, languageVmLanguagesGetValue);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLanguageVmLanguages((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageVmLanguages(androidx.lifecycle.LiveData LanguageVmLanguages, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageVm.languages
        flag 1 (0x2L): languageVm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
