/*
 * Keeps the letter acknowledgement screen in step with its view model. Four LiveData values are
 * observed in slots 0-3: uploaded file name, loading, remarks, and the isEmpty slot filled from
 * isBusy. Their changes, a new view model (0x10) or invalidateAll (0x20) set low bits in
 * mDirtyFlags. executeBindings then adds branch bits (0x40-0x2000) recording which side of each
 * condition was taken, so the formatted document string and the isEmpty read happen only when a
 * branch needs them. Loading and isEmpty together set the visibility flags of the document card,
 * the list view and the empty view.
 */
package com.ellavia.acknowledgement.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaEmptyView;

public class FragmentAckOfLetterBindingImpl extends FragmentAckOfLetterBinding  {

    /**
     * Only ivAckIcon has no binding expression, so it alone is located by ID, at index 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAckIcon, 6);
    }
    /**
     * Held only by this subclass. It is read from bindings[5] after the base constructor runs and
     * is driven by the visibility flags in executeBindings.
     */
    public final EllaViaEmptyView emptyView;

    public FragmentAckOfLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: index 0 is cast to ConstraintLayout and indexes 1-6
        // are the views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentAckOfLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching onFieldChange cases 0-3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (MaterialCardView) bindings[2]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.docText.setTag(null);
        this.docCard.setTag(null);
        this.listView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Assigned before its tag is cleared, because emptyView is not a base-class field and
        // stays null until this line.
        this.emptyView = (EllaViaEmptyView) bindings[5];
        this.emptyView.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Schedules the first bind. The field initializer has already set mDirtyFlags to all ones,
        // and invalidateAll replaces that with the single 0x20 bit.
        invalidateAll();
    }

    /**
     * 0x20 is part of every outer mask (0x3f, 0x31, 0x3a and 0x34), so a full invalidation
     * recomputes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.acknowledgement.letter.AckOfLetterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in each of those masks as well, so a new or null model re-reads every LiveData
     * and moves all four observers.
     */
    @Override
    public void setViewModel(com.ellavia.acknowledgement.letter.AckOfLetterVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots map to bits 0x1 (file name), 0x2 (loading), 0x4 (remarks) and 0x8 (isEmpty). A true
     * return makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadedFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUploadedFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUploadedFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isEmpty change sets 0x8, which is part of mask 0x3a. That recomputes the loading block
     * and all three visibility flags, not only the isEmpty read.
     */
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the flags, cleared under the lock. Branch bits are ORed only into
     * that copy, never into mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGetValueInt3 = false;
        com.ellavia.acknowledgement.letter.AckOfLetterVm viewModel = mViewModel;
        java.lang.String viewModelUploadedFileNameGetValueInt1 = null;
        java.lang.String viewModelRemarksGetValue = null;
        int viewModelUploadedFileNameLengthInt0 = 0;
        boolean viewModelLoadingValueInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUploadedFileName = null;
        boolean viewModelUploadedFileNameLengthGreaterThan0ViewModelUploadedFileNameGetValueLengthInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValueInt3 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;
        java.lang.String viewModelUploadedFileNameLengthGreaterThan0ViewModelUploadedFileNameGetValueLengthInt0Java = null;
        boolean viewModelLoadingValueInt3ViewModelIsEmptyGetValueInt3Java = false;
        boolean viewModelLoadingValueInt2ViewModelIsEmptyNotJava = false;
        boolean viewModelLoadingValueInt3ViewModelIsEmptyNotJava = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        java.lang.String docTextAndroidStringAckLetterDocformatViewModelUploadedFileNameGetValue = null;
        boolean viewModelIsEmptyNot = false;
        java.lang.Boolean viewModelLoadingValue = null;

        // 0x3f covers the six low flags; branch bits above 0x20 are derived during this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadedFileName
                        viewModelUploadedFileName = viewModel.getUploadedFileName();
                    }
                    updateLiveDataRegistration(0, viewModelUploadedFileName);


                    if (viewModelUploadedFileName != null) {
                        // read viewModel.uploadedFileName.getValue()
                        viewModelUploadedFileNameGetValueInt1 = viewModelUploadedFileName.getValue();
                    }


                    if (viewModelUploadedFileNameGetValueInt1 != null) {
                        // read viewModel.uploadedFileName.getValue().length()
                        viewModelUploadedFileNameLengthInt0 = viewModelUploadedFileNameGetValueInt1.length();
                    }


                    // read viewModel.uploadedFileName.getValue().length() > 0
                    viewModelUploadedFileNameLengthGreaterThan0ViewModelUploadedFileNameGetValueLengthInt0 = (viewModelUploadedFileNameLengthInt0) > (0);
                // Records which side of the docText conditional applies: 0x200 when the name is
                // non-empty, otherwise 0x100. For example, "offer.pdf" has length 9, so 0x200 is
                // set and the format string is built below. A null or empty name sets 0x100
                // instead.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelUploadedFileNameLengthGreaterThan0ViewModelUploadedFileNameGetValueLengthInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Mask 0x3a covers loading, isEmpty, view model and invalidate all. safeUnbox makes a
            // null loading value false.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoaderState();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // Inside this block exactly one of 0x800 (loading) or 0x400 (not loading) is set.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelLoadingValueInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingValueInt3 = !viewModelLoadingValueInt2;
                // When not loading, 0x80 and 0x2000 are set; when loading, 0x40 and 0x1000 are
                // set. Either way a bit of 0x2880 ends up set (0x800 when loading, 0x80 when not),
                // so isEmpty is read whenever this block runs.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelLoadingValueInt3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Under mask 0x34 the remarks value is kept for the note text, which is formatted in
            // the setter phase below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarks
                        viewModelRemarks = viewModel.getRemarks();
                    }
                    updateLiveDataRegistration(2, viewModelRemarks);


                    if (viewModelRemarks != null) {
                        // read viewModel.remarks.getValue()
                        viewModelRemarksGetValue = viewModelRemarks.getValue();
                    }
            }
        }
        // isEmpty is read only on the branches that use it. safeUnbox turns a null value into
        // false, so an unset value counts as not empty.
        if ((dirtyFlags & 0x2880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isBusy();
                }
                // Slot 3 is registered here, outside the 0x3f block, because whether it is read
                // depends on the branch bits.
                updateLiveDataRegistration(3, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                viewModelIsEmptyGetValueInt3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                viewModelIsEmptyNot = !viewModelIsEmptyGetValueInt3;
        }

        // Formats only when the name is non-empty, so the resource string is not loaded for an
        // empty or null name.
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.format(docText.getResources().getString(com.ellavia.domain.R.string.ack_letter_docformat), viewModel.uploadedFileName.getValue())
                docTextAndroidStringAckLetterDocformatViewModelUploadedFileNameGetValue = java.lang.String.format(this.docText.getResources().getString(com.ellavia.domain.R.string.ack_letter_docformat), viewModelUploadedFileNameGetValueInt1);
        }

        if ((dirtyFlags & 0x3aL) != 0) {

                // empty view: not loading and empty; list: loading and not empty; doc card: not loading and not empty
                viewModelLoadingValueInt3ViewModelIsEmptyGetValueInt3Java = ((viewModelLoadingValueInt3) ? (viewModelIsEmptyGetValueInt3) : (false));
                // Example: loading true with isEmpty true leaves all three flags false, while
                // loading false with isEmpty false flags only the doc card.
                viewModelLoadingValueInt2ViewModelIsEmptyNotJava = ((viewModelLoadingValueInt2) ? (viewModelIsEmptyNot) : (false));
                viewModelLoadingValueInt3ViewModelIsEmptyNotJava = ((viewModelLoadingValueInt3) ? (viewModelIsEmptyNot) : (false));
        }

        // For a null or empty name the raw value is bound as it is, giving null or empty text.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.uploadedFileName.getValue().length() > 0 ? String.format(...) : viewModel.uploadedFileName.getValue()
                viewModelUploadedFileNameLengthGreaterThan0ViewModelUploadedFileNameGetValueLengthInt0Java = ((viewModelUploadedFileNameLengthGreaterThan0ViewModelUploadedFileNameGetValueLengthInt0) ? (docTextAndroidStringAckLetterDocformatViewModelUploadedFileNameGetValue) : (viewModelUploadedFileNameGetValueInt1));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docText, viewModelUploadedFileNameLengthGreaterThan0ViewModelUploadedFileNameGetValueLengthInt0Java);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.docCard, viewModelLoadingValueInt3ViewModelIsEmptyNotJava);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.listView, viewModelLoadingValueInt2ViewModelIsEmptyNotJava);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyView, viewModelLoadingValueInt3ViewModelIsEmptyGetValueInt3Java);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The remarks value is inserted into the ack_please_ack_miscellaneous_note resource
            // string, and a null remarks value is still passed to String.format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, java.lang.String.format(this.noteText.getResources().getString(com.ellavia.domain.R.string.ack_please_ack_miscellaneous_note), viewModelRemarksGetValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadedFileName
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.remarks
        flag 3 (0x8L): viewModel.isEmpty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !viewModel.loading.getValue() is false
        flag 7 (0x80L): !viewModel.loading.getValue() is true
        flag 8 (0x100L): viewModel.uploadedFileName.getValue().length() > 0 is false
        flag 9 (0x200L): viewModel.uploadedFileName.getValue().length() > 0 is true
        flag 10 (0x400L): viewModel.loading.getValue() is false
        flag 11 (0x800L): viewModel.loading.getValue() is true
        flag 12 (0x1000L): !viewModel.loading.getValue() is false
        flag 13 (0x2000L): !viewModel.loading.getValue() is true
    flag mapping end*/
}
