/*
 * Shows either a signature image or an upload prompt for a SnapshotsItem.SignatureItem, depending
 * on the hasSignature flag of its EmployeeInfo. setSignatureItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request. executeBindings takes and clears the
 * bits under the lock and, if either bit is set, reads the data and updates three views. The image
 * and the two upload texts receive opposite visibility flags for the same data object.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.domain.model.profile.EmployeeInfo;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.profile.SnapshotsItem;

public class SnapshotsSignatureItemBindingImpl extends SnapshotsSignatureItemBinding  {

    public long mDirtyFlags = -1;

    /**
     * Maps an id-only view, one with no binding expression, to array slot 4 so mapBindings finds
     * it by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clUploadView, 4);
    }

    public SnapshotsSignatureItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: 0 is the root, 1 the signature image, 2 the hint text, 3 the
        // button text and 4 the id-mapped upload layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SnapshotsSignatureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.signatureImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.uploadButtonText.setTag(null);
    this.uploadHintText.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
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
    // Any other variable id returns false. A value of another type throws in the cast.
    if (com.ellavia.domain.BR.item == variableId) {
        setSignatureItem((SnapshotsItem.SignatureItem) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public final void setSignatureItem(SnapshotsItem.SignatureItem SignatureItem) {
    this.mSignatureItem = SignatureItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
}

@Override
public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and zeroed inside one lock, so a concurrent setter schedules a fresh
        // pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SnapshotsItem.SignatureItem signatureItem = mSignatureItem;
    EmployeeInfo signatureItemData = null;
    boolean signatureItemDataNoSignature = false;
    boolean signatureItemDataHasSignature = false;
    String signatureItemDataSignaturePath = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (signatureItem != null) {
                    // read signatureItem.data
                    signatureItemData = signatureItem.getData();
                }


                // A null item or null data leaves hasSignature false and the path null.
                // noSignature then becomes true, so the upload texts get true and the image gets
                // false.
                if (signatureItemData != null) {
                    // read signatureItem.data.hasSignature
                    signatureItemDataHasSignature = signatureItemData.getHasSignature();
                    // read signatureItem.data.signaturePath
                    signatureItemDataSignaturePath = signatureItemData.getSignaturePath();
                }




                // read !signatureItem.data.hasSignature
                signatureItemDataNoSignature = !signatureItemDataHasSignature;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: hasSignature true passes true to the image and false to both texts. The path is
        // passed to loadImageUrl whatever hasSignature is.
        BaseAdapter.setVisibleGone(this.signatureImage, signatureItemDataHasSignature);
        TextBindingAdapter.loadImageUrl(this.signatureImage, signatureItemDataSignaturePath);
        BaseAdapter.setVisibleGone(this.uploadButtonText, signatureItemDataNoSignature);
        BaseAdapter.setVisibleGone(this.uploadHintText, signatureItemDataNoSignature);
    }
}
}
