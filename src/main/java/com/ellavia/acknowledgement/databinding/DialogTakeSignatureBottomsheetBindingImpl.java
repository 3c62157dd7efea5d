/*
 * Pushes TakeSignatureVm state into the take-signature bottom sheet and writes the selected tab
 * back into it. setVariable, the three LiveData callbacks and invalidateAll OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears them, re-reads only the
 * LiveData whose bit, the view model bit 0x8 or the full-refresh bit 0x10 is set, and updates the
 * views. Bits 0x1, 0x2 and 0x4 belong to slots 0 to 2: getUploadState, isLoading and isSubmitting.
 * tabSelectedListener closes the loop by copying the current tab index into the uploadState
 * LiveData.
 */
package com.ellavia.acknowledgement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.acknowledgement.signature.TakeSignatureVm;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class DialogTakeSignatureBottomsheetBindingImpl extends DialogTakeSignatureBottomsheetBinding {

    /**
     * Views with ids but no binding expression; slots 10 and 11 later become uploadLabel and
     * uploadHintText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardInfo, 7);
        sViewsWithIds.put(R.id.appCompatImageView3, 8);
        sViewsWithIds.put(R.id.signaturePad, 9);
        sViewsWithIds.put(R.id.tvUploadText1, 10);
        sViewsWithIds.put(R.id.tvUploadSignature1, 11);
        sViewsWithIds.put(R.id.materialCardView2, 12);
        sViewsWithIds.put(R.id.buttons, 13);
    }

    /**
     * Every bit set at construction; the constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public DialogTakeSignatureBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 is the root, 1 to 6 are tagged views, 7 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogTakeSignatureBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (MaterialCardView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (EllaViaButton) bindings[5]
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[12]
            , (SignaturePad) bindings[9]
            , (EllaViaButton) bindings[6]
            , (TabLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            );
        // Only views from tagged slots 0 to 6 have their layout tags cleared; slots from
        // sViewsWithIds are left alone.
        this.container.setTag(null);
        this.uploadButton.setTag(null);
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clearButton.setTag(null);
        this.signatureTabs.setTag(null);
        this.drawHintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone enables every branch, including the one-time
                // listener hookup.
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
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (TakeSignatureVm) variable;
            synchronized(this) {
                // 0x8 makes executeBindings re-read all three LiveData from the new view model.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 uploadState, 1
        // isLoading, 2 isSubmitting.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadState((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitting((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUploadState(MutableLiveData<Integer> ViewModelUploadState, int fieldId) {
        // Only a whole-object change sets the bit; other field ids return false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(MutableLiveData<Boolean> ViewModelIsSubmitting, int fieldId) {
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
        // Snapshot and clear under the lock, so changes that land during this pass set new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelUploadState = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelUploadStateGetValueInt0 = false;
        boolean viewModelUploadStateGetValueInt1 = false;
        LiveData<Boolean> viewModelIsSubmitting = null;
        int androidxDataBindingViewDataBindingSafeUnboxViewModelUploadStateGetValue = 0;
        TakeSignatureVm viewModel = mViewModel;
        boolean androidxDataBindingViewDataBindingSafeUnboxViewModelIsSubmittingGetValue = false;
        Boolean viewModelIsLoadingGetValue = null;
        String viewModelUploadStateGetValueIntViewBaseGetStringComEllaviaDomainRStringYouCanD = null;
        Integer viewModelUploadStateGetValue1 = null;
        Boolean viewModelIsSubmittingGetValue = null;

        // 0x1f covers bits 0x1 to 0x10; with none set there is nothing to do.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is slot 0, the view model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.uploadState
                    viewModelUploadState = null;
                if (viewModel != null) {
                    // Re-registers slot 0 so the binding follows whichever uploadState the current
                    // view model returns.
                    viewModelUploadState = viewModel.getUploadState();
                }
                updateLiveDataRegistration(0, viewModelUploadState);

                if (viewModelUploadState != null) {
                    // read viewModel.uploadState.getValue()
                    viewModelUploadStateGetValue1 = viewModelUploadState.getValue();
                }
                // A null LiveData or value unboxes to 0, which selects drawing mode.
                androidxDataBindingViewDataBindingSafeUnboxViewModelUploadStateGetValue = ViewDataBinding.safeUnbox(viewModelUploadStateGetValue1);

                // read viewModel.uploadState.getValue() == 1
                viewModelUploadStateGetValueInt1 = (androidxDataBindingViewDataBindingSafeUnboxViewModelUploadStateGetValue) == (1);
                // read viewModel.uploadState.getValue() == 0
                viewModelUploadStateGetValueInt0 = (androidxDataBindingViewDataBindingSafeUnboxViewModelUploadStateGetValue) == (0);
                // 0x40 records state 0 and 0x20 any other state.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelUploadStateGetValueInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // Traced: state 0 gives the draw hint, while 1, or any other value such as 2,
                    // gives the upload hint.
                    viewModelUploadStateGetValueIntViewBaseGetStringComEllaviaDomainRStringYouCanD = this.drawHintText.getResources().getString(viewModelUploadStateGetValueInt0 ? com.ellavia.domain.R.string.you_can_draw_your_signature_in_below_drawing_area : com.ellavia.domain.R.string.you_can_upload_your_signature_from_below);
            }
            // 0x1a: slot 1, view model or full refresh; null unboxes to false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                androidxDataBindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // 0x1c: slot 2, view model or full refresh; null unboxes to false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.isSubmitting
                    viewModelIsSubmitting = null;
                if (viewModel != null) {
                    viewModelIsSubmitting = viewModel.isSubmitting();
                }
                updateLiveDataRegistration(2, viewModelIsSubmitting);

                if (viewModelIsSubmitting != null) {
                    // read viewModel.isSubmitting.getValue()
                    viewModelIsSubmittingGetValue = viewModelIsSubmitting.getValue();
                }
                androidxDataBindingViewDataBindingSafeUnboxViewModelIsSubmittingGetValue = ViewDataBinding.safeUnbox(viewModelIsSubmittingGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Traced for state 1: container gets true, cardView false and the tab index is 1; for
            // state 0 the two flags swap and the tab is 0; for 2 both flags are false.
            BaseAdapter.setVisibleGone(this.container, viewModelUploadStateGetValueInt1);
            BaseAdapter.setVisibleGone(this.cardView, viewModelUploadStateGetValueInt0);
            BaseAdapter.setCurrentTab(this.signatureTabs, androidxDataBindingViewDataBindingSafeUnboxViewModelUploadStateGetValue);
            TextViewBindingAdapter.setText(this.drawHintText, viewModelUploadStateGetValueIntViewBaseGetStringComEllaviaDomainRStringYouCanD);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // bindEnable gets the isSubmitting value itself, not its negation; likewise
            // clearButton gets isLoading below.
            TextBindingAdapter.bindEnable(this.uploadButton, androidxDataBindingViewDataBindingSafeUnboxViewModelIsSubmittingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.bindEnable(this.clearButton, androidxDataBindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh, so setting a view model does not re-add the
            // listener.
            BaseAdapter.setCurrentTabListener(this.signatureTabs, tabSelectedListener);
        }
    }

    /**
     * Inverse side of the tab binding: when the tab changes, the current index is stored into
     * uploadState, whose observer on slot 0 then marks 0x1 and rebinds the views.
     */
    public InverseBindingListener tabSelectedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.uploadState: writes the selected tab back
            int callbackArg_0 = BaseAdapter.getCurrentTab(signatureTabs);
            TakeSignatureVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<Integer> viewModelUploadState = null;
            boolean viewModelUploadStateJavaLangObjectNull = false;

            // With a null view model or a null uploadState nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUploadState = viewModel.getUploadState();
                viewModelUploadStateJavaLangObjectNull = (viewModelUploadState) != (null);
                if (viewModelUploadStateJavaLangObjectNull) {
                    // setValue must run on the main thread, as MutableLiveData requires.
                    viewModelUploadState.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
}
