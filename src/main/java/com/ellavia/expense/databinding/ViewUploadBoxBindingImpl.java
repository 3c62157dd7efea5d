/*
 * Shows the upload box state from a QuickVm: the picked file name, or an upload prompt when there
 * is none, and a close or upload icon depending on whether a file path is set. It observes two
 * LiveData values from the view model in local field slots 0 and 1. onFieldChange turns their
 * change notices into dirty bits, and setQuickVm and invalidateAll add their own bits.
 * executeBindings then recomputes only the parts whose bits are set.
 */
package com.ellavia.expense.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.expense.expense.quick.QuickVm;

import app.ui.text.BindingHelpers;

public class ViewUploadBoxBindingImpl extends ViewUploadBoxBinding {

    /**
     * Only uploadBox is found by id, in slot 4; slots 1 to 3 are the other views the constructor
     * casts.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.uploadBox, 4);
    }

    // Bit 0x1: file name data, 0x2: file path data, 0x4: quickVm, 0x8: full rebind.
    public long mDirtyFlags;

    public ViewUploadBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ViewUploadBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots; slot 3 is ivUpload, slot 2 tvUploadText
        // and slot 1 tvReceiptLabel.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.ivUpload.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvUploadText.setTag(null);
        this.tvReceiptLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough: every mask in executeBindings includes it, so all views are
            // rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setQuickVm((QuickVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setQuickVm(QuickVm QuickVm) {
        this.mQuickVm = QuickVm;
        synchronized (this) {
            // 0x4 is part of both the name mask 0xD and the path mask 0xE, so a new view model
            // re-reads both LiveData values and re-registers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the file name LiveData and slot 1 the file path LiveData; a notice counts only
        // when fieldId is BR._all, and any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == com.ellavia.domain.BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuickVm quickVm = mQuickVm;
        boolean fileNameEmpty = false;
        String uploadText = null;
        String fileName;
        Drawable uploadIcon;
        if ((0xFL & dirtyFlags) != 0L) {
            // 0xD means the name data changed (0x1), the view model changed (0x4) or a full rebind
            // was asked for (0x8).
            long fileNameDirty = dirtyFlags & 0xDL;
            if (fileNameDirty != 0L) {
                LiveData fileNameData;
                if (quickVm != null) {
                    fileNameData = quickVm.getFileName();
                } else {
                    fileNameData = null;
                }
                // Keeps slot 0 watching the current view model's name LiveData, so a later value
                // triggers onFieldChange with localFieldId 0; a null LiveData stops the watch.
                updateLiveDataRegistration(0, fileNameData);
                if (fileNameData != null) {
                    fileName = (String) fileNameData.getValue();
                } else {
                    fileName = null;
                }
                // Example: null or "" counts as empty, while "scan.jpg" does not.
                fileNameEmpty = (fileName != null ? fileName.length() : 0) == 0;
                if (fileNameDirty != 0L) {
                    dirtyFlags |= fileNameEmpty ? 0x20L : 0x10L;
                }
            } else {
                fileName = null;
            }
            // 0xE covers a path data change (0x2), a view model change or a full rebind.
            long filePathDirty = dirtyFlags & 0xEL;
            if (filePathDirty != 0L) {
                LiveData filePathData;
                if (quickVm != null) {
                    filePathData = quickVm.getFileDbName();
                } else {
                    filePathData = null;
                }
                updateLiveDataRegistration(1, filePathData);
                String filePath;
                if (filePathData != null) {
                    filePath = (String) filePathData.getValue();
                } else {
                    filePath = null;
                }
                // Example: a path of "x" shows ic_close, while a null or empty path shows
                // ic_upload.
                boolean hasFile = (filePath != null ? filePath.length() : 0) > 0;
                if (filePathDirty != 0L) {
                    dirtyFlags |= hasFile ? 0x80L : 0x40L;
                }
                uploadIcon = AppCompatResources.getDrawable(this.ivUpload.getContext(), hasFile ? R.drawable.ic_close : R.drawable.ic_upload);
            } else {
                uploadIcon = null;
            }
        } else {
            uploadIcon = null;
            fileName = null;
        }
        long textDirty = 0xDL & dirtyFlags;
        if (textDirty != 0L) {
            // Uses the same mask as the name block, so fileNameEmpty here was just computed; an
            // empty name shows the upload_receipt string, otherwise the name itself.
            uploadText = fileNameEmpty ? this.tvUploadText.getResources().getString(com.ellavia.domain.R.string.upload_receipt) : fileName;
        }
        if ((0xEL & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUpload, uploadIcon);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvUploadText, uploadText);
        }
        // The receipt label comes from a fixed resource and is written only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            AppCompatTextView receiptLabel = this.tvReceiptLabel;
            BindingHelpers.setTextFromResource(receiptLabel, com.ellavia.domain.R.string.receipt, receiptLabel);
        }
    }

}
