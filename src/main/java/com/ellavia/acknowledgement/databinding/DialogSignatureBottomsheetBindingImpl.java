/*
 * Pushes SignatureVm state into the signature bottom sheet views. setVariable, the LiveData change
 * callbacks and invalidateAll each OR a bit into mDirtyFlags and request a rebind; executeBindings
 * then takes and clears those bits, re-reads and re-registers only the LiveData whose bit, the
 * view model bit 0x10 or the full-refresh bit 0x20 is set, and writes the derived values to the
 * views. Bits 0x1 to 0x8 belong to LiveData slots 0 to 3: getHasSignature, isSignatureEnabled,
 * getSignatureUrl and getLetterId.
 */
package com.ellavia.acknowledgement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.acknowledgement.signature.SignatureVm;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;

public class DialogSignatureBottomsheetBindingImpl extends DialogSignatureBottomsheetBinding  {

    /**
     * Views with layout ids but no binding expression, mapped to binding slots 9 to 12 so
     * mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopIcon, 9);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 10);
        sViewsWithIds.put(R.id.clUploadView, 11);
        sViewsWithIds.put(R.id.buttons, 12);
    }

    /**
     * Every bit set at construction; invalidateAll in the constructor then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public DialogSignatureBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 is the root, 1 to 8 are views tagged for binding, 9 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogSignatureBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes; slot 10, the title id, is
        // passed in the titleView position.
        super(bindingComponent, root, 4
            , (EllaViaButton) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (EllaViaButton) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // The layout tags used to locate these views are cleared, then setRootTag links the root
        // back to this binding and invalidateAll schedules the first full bind.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.signatureLabel.setTag(null);
        this.signatureText.setTag(null);
        this.noteText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, since every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (SignatureVm) variable;
            synchronized(this) {
                // 0x10 makes executeBindings re-read all four LiveData from the new view model.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            // Ids other than viewModel leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so case 0 is the LiveData from getHasSignature.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFileAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSignatureEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSignatureUrl((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLetterId((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFileAvailable(MutableLiveData<Boolean> ViewModelIsFileAvailable, int fieldId) {
        // Only a whole-object change marks the bit; any other field id returns false and so
        // triggers no rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSignatureEnabled(MutableLiveData<Boolean> ViewModelIsSignatureEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignatureUrl(MutableLiveData<String> ViewModelSignatureUrl, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetterId(MutableLiveData<String> ViewModelLetterId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDataBindingViewDataBindingSafeUnboxViewModelIsSignatureEnabledGetValue = false;
        String viewModelSignatureUrlGetValue = null;
        SignatureVm viewModel = mViewModel;
        LiveData<Boolean> viewModelIsSignatureEnabled = null;
        LiveData<String> viewModelLetterId = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxViewModelIsFileAvailableGetValue = false;
        boolean androidxDataBindingViewBaseSafeUnboxViewModelIsFileAvailableGetValue = false;
        LiveData<Boolean> viewModelIsFileAvailable = null;
        int viewModelLetterIdGetValueLength = 0;
        LiveData<String> viewModelSignatureUrl = null;
        String stringViewModelLetterId = null;
        String viewModelLetterIdGetValue = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxViewModelLetterIdGetValueLength0 = false;
        String viewModelIsFileAvailableGetValueViewBaseGetStringComEllaviaDomainRStringSign = null;
        Boolean viewModelIsFileAvailableGetValue1 = null;
        Boolean viewModelIsSignatureEnabledGetValue1 = null;

        // 0x3f covers bits 0x1 to 0x20; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is slot 0, the view model or a full refresh: for example a new view model
            // (0x10) reaches here because 0x10 & 0x31 is non-zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.isFileAvailable
                    viewModelIsFileAvailable = null;
                if (viewModel != null) {
                    viewModelIsFileAvailable = viewModel.getHasSignature();
                }
                // Re-registers slot 0 against the current LiveData, so a swapped view model stops
                // the old one from marking bits.
                updateLiveDataRegistration(0, viewModelIsFileAvailable);

                if (viewModelIsFileAvailable != null) {
                    // read viewModel.isFileAvailable.getValue()
                    viewModelIsFileAvailableGetValue1 = viewModelIsFileAvailable.getValue();
                }
                // A null LiveData or null value unboxes to false, so the no-signature text and
                // visibility are used.
                androidxDataBindingViewDataBindingSafeUnboxViewModelIsFileAvailableGetValue = ViewDataBinding.safeUnbox(viewModelIsFileAvailableGetValue1);
                if((dirtyFlags & 0x31L) != 0) {
                    // 0x80 records the true branch and 0x40 the false one.
                    if(androidxDataBindingViewDataBindingSafeUnboxViewModelIsFileAvailableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // True picks my_digital_signature, false signature_not_available.
                    viewModelIsFileAvailableGetValueViewBaseGetStringComEllaviaDomainRStringSign = this.signatureText.getResources().getString(androidxDataBindingViewDataBindingSafeUnboxViewModelIsFileAvailableGetValue ? com.ellavia.domain.R.string.my_digital_signature :com.ellavia.domain.R.string.signature_not_available);
                    // read !safeUnbox(viewModel.isFileAvailable.getValue())
                    androidxDataBindingViewBaseSafeUnboxViewModelIsFileAvailableGetValue = ViewDataBinding.safeUnbox(!androidxDataBindingViewDataBindingSafeUnboxViewModelIsFileAvailableGetValue);
            }
            // 0x32: slot 1, view model or full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.isSignatureEnabled
                    viewModelIsSignatureEnabled = null;
                if (viewModel != null) {
                    viewModelIsSignatureEnabled = viewModel.isSignatureEnabled();
                }
                updateLiveDataRegistration(1, viewModelIsSignatureEnabled);

                if (viewModelIsSignatureEnabled != null) {
                    // read viewModel.isSignatureEnabled.getValue()
                    viewModelIsSignatureEnabledGetValue1 = viewModelIsSignatureEnabled.getValue();
                }
                // Unboxes null to false, leaving the confirm button disabled until the value is
                // true.
                androidxDataBindingViewDataBindingSafeUnboxViewModelIsSignatureEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsSignatureEnabledGetValue1);
            }
            // 0x34: slot 2, view model or full refresh; the URL stays null when either the
            // LiveData or its value is absent.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.signatureUrl
                    viewModelSignatureUrl = null;
                if (viewModel != null) {
                    viewModelSignatureUrl = viewModel.getSignatureUrl();
                }
                updateLiveDataRegistration(2, viewModelSignatureUrl);

                if (viewModelSignatureUrl != null) {
                    // read viewModel.signatureUrl.getValue()
                    viewModelSignatureUrlGetValue = viewModelSignatureUrl.getValue();
                }
            }
            // 0x38: slot 3, view model or full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.letterId
                    viewModelLetterId = null;
                if (viewModel != null) {
                    viewModelLetterId = viewModel.getLetterId();
                }
                updateLiveDataRegistration(3, viewModelLetterId);

                if (viewModelLetterId != null) {
                    // read viewModel.letterId.getValue()
                    viewModelLetterIdGetValue = viewModelLetterId.getValue();
                }

                stringViewModelLetterId = viewModelLetterIdGetValue;
            // A null letter id leaves the length at 0 and so counts as empty.
            if (stringViewModelLetterId != null) {
                // read viewModel.letterId.getValue().length()
                viewModelLetterIdGetValueLength = stringViewModelLetterId.length();
            }

                // read viewModel.letterId.getValue().length() > 0
                androidxDataBindingViewDataBindingSafeUnboxViewModelLetterIdGetValueLength0 = (viewModelLetterIdGetValueLength) > (0);
                if((dirtyFlags & 0x38L) != 0) {
                    // 0x200 marks a non-empty letter id, 0x100 an empty or null one.
                    if(androidxDataBindingViewDataBindingSafeUnboxViewModelLetterIdGetValueLength0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Null takes the same path as an empty string: length stays 0, so noteText also gets the
        // ack_note resource; any id of length 1 or more is shown unchanged.
        if ((dirtyFlags & 0x38L) != 0) {
            if (androidxDataBindingViewDataBindingSafeUnboxViewModelLetterIdGetValueLength0) {
                stringViewModelLetterId = viewModelLetterIdGetValue;
            } else {
                // an empty letter id falls back to the acknowledgement note
                stringViewModelLetterId = this.noteText.getResources().getString(com.ellavia.domain.R.string.ack_note);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Follows isSignatureEnabled whenever slot 1, the view model or a full refresh is
            // dirty.
            this.confirmButton.setEnable(androidxDataBindingViewDataBindingSafeUnboxViewModelIsSignatureEnabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full refresh (0x20) touches the cancel button; setting a view model alone
            // does not.
            this.cancelButton.setEnable(true);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // iconView and signatureLabel take the file flag, hintText and footerText its
            // negation, so the two pairs always get opposite values.
            BaseAdapter.setVisibleGone(this.iconView, androidxDataBindingViewDataBindingSafeUnboxViewModelIsFileAvailableGetValue);
            BaseAdapter.setVisibleGone(this.signatureLabel, androidxDataBindingViewDataBindingSafeUnboxViewModelIsFileAvailableGetValue);
            TextViewBindingAdapter.setText(this.signatureText, viewModelIsFileAvailableGetValueViewBaseGetStringComEllaviaDomainRStringSign);
            BaseAdapter.setVisibleGone(this.hintText, androidxDataBindingViewBaseSafeUnboxViewModelIsFileAvailableGetValue);
            BaseAdapter.setVisibleGone(this.footerText, androidxDataBindingViewBaseSafeUnboxViewModelIsFileAvailableGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the URL value, possibly null, to loadImageUrl whenever slot 2, the view model
            // or a full refresh is dirty.
            TextBindingAdapter.loadImageUrl(this.iconView, viewModelSignatureUrlGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, stringViewModelLetterId);
        }
    }
}
