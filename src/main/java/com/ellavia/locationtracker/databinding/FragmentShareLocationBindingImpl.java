/*
 * Binds the share-location form to a ShareLocationViewModel in both directions. Outward,
 * executeBindings pushes shareText into the input field and selectedIndex into its error binding,
 * each under its own dirty-flag mask. Inward, the inputFieldtext listener copies typed text into
 * shareText. That write changes the LiveData, which sets flag 0x1, so the next pass rebinds the
 * same text. The field label and the spannable note come from string resources and are set only on
 * full invalidation.
 */
package com.ellavia.locationtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.locationtracker.ui.detail.ShareLocationViewModel;

import app.ui.text.BindingHelpers;

public class FragmentShareLocationBindingImpl extends FragmentShareLocationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five views are found by id into slots 3 to 7. Slots 0 to 2 are the root layout, noteText
        // and inputField.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerData, 3);
        sViewsWithIds.put(R.id.shareLiveLocation, 4);
        sViewsWithIds.put(R.id.note_lay, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.shareMyLocation, 7);
    }
    // writes the typed text back into viewModel.shareText
    public InverseBindingListener inputFieldtext = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The text is read first and is dropped when the view model or its shareText is null.
            String callbackArg_0 = TextBindingAdapter.getInputValue(inputField);
            ShareLocationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelShareText = viewModel.getShareText();
                if (viewModelShareText != null) {
                    viewModelShareText.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentShareLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so null is passed for them; 8 is the slot count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentShareLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are shareText (0) and selectedIndex (1).
        super(bindingComponent, root, 2
            , (EllaViaInputTextField2) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (EllaViaButton) bindings[7]
            );
        this.inputField.setTag(null);
        this.layout.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, which lies in every mask, so the first pass binds both values
                // and attaches the listener.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Delegates so the 0x4 flag and the property notification happen in one place; a value
            // of another type throws at the cast.
            setViewModel((ShareLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ShareLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both value masks (0xd and 0xe), so both LiveData are re-read. The listener
            // and resources under 0x8 are not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareText(MutableLiveData<String> ViewModelShareText, int fieldId) {
        // Only BR._all sets the flag, here and in the handler below; other field ids return false
        // and cause no rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(MutableLiveData<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelShareText = null;
        String viewModelShareTextGetValue = null;
        ShareLocationViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelSelectedIndex = null;
        Integer viewModelSelectedIndexGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareText
                    viewModelShareText = viewModel.getShareText();
                }
                // Field 0 is registered with the current LiveData even when it is null, replacing
                // the observation left by an earlier view model.
                updateLiveDataRegistration(0, viewModelShareText);


                if (viewModelShareText != null) {
                    // read viewModel.shareText.getValue()
                    viewModelShareTextGetValue = viewModelShareText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(1, viewModelSelectedIndex);


                // The value stays null when the view model or its LiveData is null, and that null
                // reaches bindErrorMsgIdValidated.
                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.getValue()
                    viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: when only selectedIndex changed, the flags are 0x2. 0x2 & 0xe is nonzero
            // and 0x2 & 0xd is zero, so only this call reruns.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputField, viewModelSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.bindInputValue(this.inputField, viewModelShareTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only in this block, so it is set once per full invalidation
            // rather than on every text change.
            TextBindingAdapter.setInputListeners(this.inputField, inputFieldtext);
            BindingHelpers.setFieldTextFromResource(this.inputField, com.ellavia.domain.R.string.purpose, this.inputField);
            TextBindingAdapter.bindSpannableNoteText(this.noteText, this.noteText.getResources().getString(com.ellavia.domain.R.string.expense_share_location_note));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareText
        flag 1 (0x2L): viewModel.selectedIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
