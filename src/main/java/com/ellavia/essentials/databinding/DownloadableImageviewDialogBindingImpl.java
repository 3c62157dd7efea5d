/*
 * Drives an image download dialog from a view model with two LiveData values: a not-image flag and
 * a document name. setVariable with the viewModel id stores the model, raises bit 0x4 and queues a
 * rebind. executeBindings reads and registers each LiveData (field 0 for the flag, field 1 for the
 * name), sets the visibility of both containers from the flag and writes the name into the file
 * name view. Emissions return through onFieldChange, which raises bit 0x1 or 0x2, so only the
 * affected views refresh.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class DownloadableImageviewDialogBindingImpl extends DownloadableImageviewDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 4 to 10; slots 0 to 3 (root, preview container, file name,
        // no-preview container) are found by tag.
        sViewsWithIds.put(R.id.tvDocument, 4);
        sViewsWithIds.put(R.id.ivDoc, 5);
        sViewsWithIds.put(R.id.tvNoPreview, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.cl_buttons, 8);
        sViewsWithIds.put(R.id.tvDownload, 9);
        sViewsWithIds.put(R.id.tvOK, 10);
    }

    public DownloadableImageviewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DownloadableImageviewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for the not-image LiveData and 1 for the document name; the
        // casts reorder the slots into the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.clPreview.setTag(null);
        this.clNoPreview.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // The model is stored here directly, and bit 0x4 makes both LiveData reads repeat on
            // the next rebind.
            this.mImageDownloadVm = (com.ellavia.essentials.ui.imagedownloadview.ImageDownloadVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The locked copy-and-clear lets a change arriving mid-pass raise new bits for another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imageDownloadVmIsNotImageGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> imageDownloadVmDocumentName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> imageDownloadVmIsNotImage = null;
        java.lang.Boolean imageDownloadVmIsNotImageGetValue1 = null;
        java.lang.String imageDownloadVmDocumentNameGetValue = null;
        com.ellavia.essentials.ui.imagedownloadview.ImageDownloadVm imageDownloadVm = mImageDownloadVm;
        boolean imageDownloadVmIsNotImageGetValueInvImageDownloadVmIsNotImageGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a flag emission, a new model or invalidate-all. A name-only
            // change gives 0x2 & 0xd = 0, so the flag is not reread and the containers keep their
            // state.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (imageDownloadVm != null) {
                        // read imageDownloadVm.isNotImage
                        imageDownloadVmIsNotImage = imageDownloadVm.isNotImage();
                    }
                    // Slot 0 now observes the current flag LiveData; registering null removes an
                    // earlier observer.
                    updateLiveDataRegistration(0, imageDownloadVmIsNotImage);


                    if (imageDownloadVmIsNotImage != null) {
                        imageDownloadVmIsNotImageGetValue1 = imageDownloadVmIsNotImage.getValue();
                    }
                    // read imageDownloadVm.isNotImage.getValue()
                    imageDownloadVmIsNotImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(imageDownloadVmIsNotImageGetValue1);
                    // read !imageDownloadVm.isNotImage.getValue()
                    imageDownloadVmIsNotImageGetValueInvImageDownloadVmIsNotImageGetValue = !imageDownloadVmIsNotImageGetValue;
            }
            // 0xe is 0x2 | 0x4 | 0x8; a flag-only emission gives 0x1 & 0xe = 0 and leaves the file
            // name untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (imageDownloadVm != null) {
                        // read imageDownloadVm.documentName
                        imageDownloadVmDocumentName = imageDownloadVm.getDocumentName();
                    }
                    updateLiveDataRegistration(1, imageDownloadVmDocumentName);


                    if (imageDownloadVmDocumentName != null) {
                        // read imageDownloadVm.documentName.getValue()
                        imageDownloadVmDocumentNameGetValue = imageDownloadVmDocumentName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two containers always receive opposite values, both computed in the 0xd branch.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.clPreview, imageDownloadVmIsNotImageGetValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.clNoPreview, imageDownloadVmIsNotImageGetValueInvImageDownloadVmIsNotImageGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, imageDownloadVmDocumentNameGetValue);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageDownloadVmIsNotImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeImageDownloadVmDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageDownloadVmIsNotImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ImageDownloadVmIsNotImage, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDownloadVmDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> ImageDownloadVmDocumentName, int fieldId) {
        // Field 1 raises bit 0x2, so only the 0xe branch, the file name, is refreshed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDownloadVm.isNotImage
        flag 1 (0x2L): imageDownloadVm.documentName
        flag 2 (0x4L): imageDownloadVm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
