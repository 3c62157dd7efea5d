/*
 * Binds ChooseLanguageVm to the language screen: the view model's language LiveData drives both
 * the text of tvChooseLang and whether the Get Started button is enabled. setVariable and the
 * LiveData observer each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views they affect. A lifecycle owner must be
 * set on the binding for LiveData changes to arrive.
 */
package com.ellavia.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.android.language.ui.ChooseLanguageVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import app.ui.text.BindingHelpers;

public class FragmentChooseLanguageBindingImpl extends FragmentChooseLanguageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are views mapped by id only. Slot 0 is the root, slot 1 is tvChooseLang and
        // slot 2 is btnGetStarted, so mapBindings is given 8 slots.
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.right_guideline, 4);
        sViewsWithIds.put(R.id.portion_guideline, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    public FragmentChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for viewModel.language. The portion guideline is slot 5 and
        // the right one slot 4, matching sViewsWithIds rather than the parameter order.
        super(bindingComponent, root, 1
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags left on the bound views once mapBindings has found them.
        this.btnGetStarted.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvChooseLang.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x4L, so the first executeBindings runs both branches.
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
        // Only the viewModel id is accepted. For any other id the method returns false and nothing
        // changes.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (ChooseLanguageVm) variable;
            synchronized(this) {
                // Bit 0x2L falls inside the 0x7L mask, so a new view model rereads language and
                // refreshes both views.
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
            // Local field 0 is the language LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguage, int fieldId) {
        // A notification for the whole LiveData sets 0x1L. Other field ids return false, so no
        // rebind is requested.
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
        java.lang.String viewModelLanguage = null;
        int viewModelLanguageCharSequenceLength0 = 0;
        LiveData<String> viewModelLanguage1 = null;
        java.lang.String viewModelLanguageTrim = null;
        boolean viewModelLanguageCharSequenceLengthGreaterThanInt0 = false;

        synchronized(this) {
            // Takes and clears the flags together under the lock. A change arriving while the
            // views update then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.android.language.ui.ChooseLanguageVm viewModel = this.viewModel;
        // 0x7L covers the language, view-model and full-rebind bits, so any pending change reaches
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage1 = viewModel.getLanguage();
                }
                // Runs even when viewModel is null, passing null so that a cleared or swapped view
                // model's old LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelLanguage1);

                if (viewModelLanguage1 != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguage = viewModelLanguage1.getValue();
                }
                // read viewModel.language.getValue().trim()
                viewModelLanguageTrim = viewModelLanguage!= null ? viewModelLanguage.trim() : null;
                // Example: value " en " trims to "en", length 2 > 0, so the button is enabled. A
                // null language leaves the length at 0, so the button is disabled.
                if(viewModelLanguageTrim!=null) {
                    // read viewModel.language.getValue().trim().length()
                    viewModelLanguageCharSequenceLength0 = viewModelLanguageTrim.length();
                }

                // read viewModel.language.getValue().trim().length() > 0
                viewModelLanguageCharSequenceLengthGreaterThanInt0 = viewModelLanguageCharSequenceLength0 > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Next uses the trimmed length, while tvChooseLang receives the untrimmed value.
            TextBindingAdapter.bindEnable(this.btnGetStarted, viewModelLanguageCharSequenceLengthGreaterThanInt0);
            TextViewBindingAdapter.setText(this.tvChooseLang, viewModelLanguage);
        }
        // Only a full rebind reaches this. It runs after setText above, so on that pass
        // tvChooseLang is handed the choose_your_language resource last.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingHelpers.setTextFromResource(this.tvChooseLang, R.string.choose_your_language, this.tvChooseLang);
        }
    }
    // dirty flags: 0x1L viewModel.language, 0x2L viewModel, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
