/*
 * Binds one clearance-checklist row to a ClearanceItem.InfoItem: task details come from its
 * clearanceTaskViewModel, and six LiveData fields on the item (enabled flag, recovery amount,
 * category status, remark, error resource id, file name) are observed through local slots 0 to 5.
 * setInfoItem, invalidateAll and the LiveData callbacks set bits in mDirtyFlags, and a rebind is
 * requested. executeBindings later snapshots and clears those bits and reads only the values whose
 * bits are set. It then adds derived branch bits (0x100 and up) to its local copy and pushes the
 * results to the views. The comment and recovery-amount fields are two-way: text watchers attached
 * on a full invalidation send typed text through the two inverse listeners into remarkLiveData and
 * amountLiveData.
 */
package com.ellavia.inbox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.ClearanceTaskViewModel;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaPlayerView;
import com.ellavia.inbox.model.ClearanceItem;

public class ItemClearanceChecklistBindingImpl extends ItemClearanceChecklistBinding {

    /**
     * Maps the IDs of views that have no binding expressions to slots 21 to 28 of the bindings
     * array, so mapBindings can find them by ID.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Writes the comment text back into infoItem.remarkLiveData
    public InverseBindingListener commentsChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text. A null infoItem or null remarkLiveData drops the edit
            // without storing it.
            String text = TextViewBindingAdapter.getTextString(commentText);
            ClearanceItem.InfoItem item = infoItem;
            if (item != null) {
                MutableLiveData<String> remarkLiveData = item.remarkLiveData;
                if (remarkLiveData != null) {
                    // setValue fires the remark observer (slot 3), which sets bit 0x8 and
                    // schedules a rebind. That rebind writes the same text back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when the text is
                    // unchanged, so typing does not loop.
                    remarkLiveData.setValue(text);
                }
            }
        }
    };
    // Writes the recovery amount text back into infoItem.amountLiveData
    public InverseBindingListener recoveryAmountChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path as the comment listener. The resulting amount change sets bit 0x2, which
            // falls inside the 0xca mask, so submit enablement is recomputed on every keystroke.
            String text = TextViewBindingAdapter.getTextString(recoveryAmountInput);
            ClearanceItem.InfoItem item = infoItem;
            if (item != null) {
                MutableLiveData<String> amountLiveData = item.amountLiveData;
                if (amountLiveData != null) {
                    amountLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Kept in this class rather than the parent; it is shown or hidden together with the submit
     * button, following enabled.
     */
    public final View separatorView;

    static {
        viewIdMap.put(R.id.card1, 21);
        viewIdMap.put(R.id.taskBox, 22);
        viewIdMap.put(R.id.prequisite, 23);
        viewIdMap.put(R.id.texts, 24);
        viewIdMap.put(R.id.tvName, 25);
        viewIdMap.put(R.id.subTaskHeading, 26);
        viewIdMap.put(com.ellavia.domain.R.id.icon, 27);
        viewIdMap.put(R.id.documentLy, 28);
    }
    public ItemClearanceChecklistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 slots cover indexes 0 to 28: tagged views fill 0 to 20, and the ID-only views from
        // viewIdMap fill 21 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, viewIdMap));
    }
    private ItemClearanceChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observation slots, matching the localFieldId cases 0 to 5 in
        // onFieldChange. The cast order must match the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[21]
            , (AppCompatImageView) bindings[2]
            , (TextInputLayout) bindings[12]
            , (ConstraintLayout) bindings[28]
            , (EllaViaButton) bindings[20]
            , (AppCompatEditText) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[27]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[23]
            , (TextInputLayout) bindings[14]
            , (AppCompatEditText) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[26]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[18]
            , (ConstraintLayout) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (EllaViaPlayerView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.nameText.setTag(null);
        this.nameLabel.setTag(null);
        this.iconImage.setTag(null);
        this.commentInputLy.setTag(null);
        this.submitButton.setTag(null);
        this.commentText.setTag(null);
        this.taskNameText.setTag(null);
        this.typeText.setTag(null);
        this.mandatoryMark.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.separatorView = (View) bindings[19];
        this.separatorView.setTag(null);
        this.onDateLabel.setTag(null);
        this.onDateText.setTag(null);
        this.recoveryAmountInputLy.setTag(null);
        this.recoveryAmountInput.setTag(null);
        this.categoryStatusText.setTag(null);
        this.uploadLayout.setTag(null);
        this.documentNameText.setTag(null);
        this.uploadHintText.setTag(null);
        this.ivAdd.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x80 alone. Every apply mask in
        // executeBindings includes 0x80, so the first pass writes all views and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during a bind, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Its value must be a ClassCastException-free
        // ClearanceItem.InfoItem, and any other id returns false so the caller can try elsewhere.
        if (com.ellavia.domain.BR.item == variableId) {
            setInfoItem((ClearanceItem.InfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInfoItem(ClearanceItem.InfoItem infoItem) {
        // The field is written before the flag, so the scheduled rebind reads the new item. Bit
        // 0x40 re-reads every value and re-registers all six LiveData slots against the new item.
        this.infoItem = infoItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoItemEnabledLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeInfoItemAmountLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeInfoItemCategoryStatusLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeInfoItemRemarkLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeInfoItemErrorLiveData((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeInfoItemFileNameLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Returning true makes the framework schedule a
     * rebind, and the other fieldIds are ignored. The five handlers that follow do the same for
     * slots 1 to 5, setting bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeInfoItemEnabledLiveData(MutableLiveData enabledLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoItemAmountLiveData(MutableLiveData amountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoItemCategoryStatusLiveData(MutableLiveData categoryStatusLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoItemRemarkLiveData(MutableLiveData remarkLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoItemErrorLiveData(MutableLiveData errorLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoItemFileNameLiveData(MutableLiveData fileNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and reset under the lock, so a change that arrives while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClearanceItem.InfoItem item = infoItem;
        String taskName;
        String imageName;
        boolean enabled;
        boolean notEnabled;
        int hasRemark;
        int fileNameLength;
        boolean hasFileName;
        boolean showImage;
        int errorResId;
        boolean notMandatory;
        String remark;
        String name;
        String categoryStatus;
        String onDate;
        boolean taskStatus;
        Drawable checkDrawable;
        LiveData amountLiveData;
        boolean video;
        LiveData fileNameLiveData;
        String amount;
        String fileName;

        // 0xff covers the six LiveData bits plus item (0x40) and full invalidation (0x80). The
        // derived bits above 0xff exist only in this local copy.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Task-derived values are re-read only when the item itself changed or everything was
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0L) {
                ClearanceTaskViewModel task;
                if (item != null) {
                    // read infoItem.clearanceTaskViewModel
                    task = item.clearanceTaskViewModel;
                } else {
                    task = null;
                }
                boolean mandatoryEmployeeSettlement;
                String attachmentFileName;
                // With no task, every visibility input is false and all texts are null.
                if (task != null) {
                    mandatoryEmployeeSettlement = task.getMandatoryEmployeeSettlement();
                    taskStatus = task.getTaskStatus();
                    attachmentFileName = task.getAttachmentFileName();
                    video = task.isVideo();
                    onDate = task.getOnDate();
                    name = task.getName();
                    showImage = task.getShowImage();
                    taskName = task.getTaskName();
                } else {
                    mandatoryEmployeeSettlement = false;
                    taskStatus = false;
                    video = false;
                    showImage = false;
                    taskName = null;
                    attachmentFileName = null;
                    onDate = null;
                    name = null;
                }
                notMandatory = !mandatoryEmployeeSettlement;
                // The format string comes from typeText's resources, so the view must be attached
                // to a resource context. A null attachmentFileName is still formatted.
                imageName = String.format(typeText.getResources().getString(com.ellavia.domain.R.string.image_name),
                        attachmentFileName);
            } else {
                // These defaults are never written to views, because the task block below is gated
                // on the same 0xc0 mask.
                notMandatory = false;
                taskStatus = false;
                video = false;
                showImage = false;
                taskName = null;
                imageName = null;
                onDate = null;
                name = null;
            }
            // 0xe1 includes the file-name bit 0x20, so the upload icon and hints are recomputed
            // when only the file name changes, not just when enabled changes.
            long enabledFlags = dirtyFlags & 0xe1L;
            if (enabledFlags != 0L) {
                LiveData enabledLiveData;
                if (item != null) {
                    // read infoItem.enabledLiveData
                    enabledLiveData = item.enabledLiveData;
                } else {
                    enabledLiveData = null;
                }
                // Points slot 0 at this item's LiveData. Passing null clears the slot, so a
                // previous item's LiveData stops driving this row.
                updateLiveDataRegistration(0, enabledLiveData);
                // A null LiveData or a null value unboxes to false, which treats the row as not
                // enabled.
                enabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
                if (enabledFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    // Example: enabled true adds 0x20000 and 0x80000. These later select the
                    // file-name re-read and the noFileName test; false adds 0x10000 and 0x40000
                    // instead.
                    if (enabled) {
                        updatedFlags = dirtyFlags | 0x20000L;
                        extraFlag = 524288L;
                    } else {
                        updatedFlags = dirtyFlags | 0x10000L;
                        extraFlag = 262144L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                notEnabled = !enabled;
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= notEnabled ? 2048L : 1024L;
                }
                // 0x1000 marks the enabled branch, which is the only case where an upload or close
                // icon is resolved below.
                if ((dirtyFlags & 0xe1L) != 0L) {
                    if (notEnabled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    // Not enabled uses the selected check-circle icon, and enabled uses the plain
                    // one. This is only resolved when 0xc1 says the icon must be rebound.
                    checkDrawable = AppCompatResources.getDrawable(iconImage.getContext(),
                            notEnabled ? R.drawable.ic_check_circle_sel : R.drawable.ic_check_circle);
                } else {
                    checkDrawable = null;
                }
            } else {
                checkDrawable = null;
                notEnabled = false;
                enabled = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (item != null) {
                    // read infoItem.amountLiveData
                    amountLiveData = item.amountLiveData;
                } else {
                    amountLiveData = null;
                }
                // Registering slot 1 here means later typing in the amount field comes back as bit
                // 0x2.
                updateLiveDataRegistration(1, amountLiveData);
                if (amountLiveData != null) {
                    amount = (String) amountLiveData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amountLiveData = null;
                amount = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData categoryStatusLiveData;
                if (item != null) {
                    // read infoItem.categoryStatusLiveData
                    categoryStatusLiveData = item.categoryStatusLiveData;
                } else {
                    categoryStatusLiveData = null;
                }
                // Slot 2 is the category status. Its text is written only under the 0xc4 mask.
                updateLiveDataRegistration(2, categoryStatusLiveData);
                if (categoryStatusLiveData != null) {
                    categoryStatus = (String) categoryStatusLiveData.getValue();
                } else {
                    categoryStatus = null;
                }
            } else {
                categoryStatus = null;
            }
            // 0xca means remark, amount, item or full invalidation. Amount is included so a new
            // amount re-runs the remark-and-amount validation.
            long remarkFlags = dirtyFlags & 0xcaL;
            if (remarkFlags != 0L) {
                LiveData remarkLiveData;
                if (item != null) {
                    // read infoItem.remarkLiveData
                    remarkLiveData = item.remarkLiveData;
                } else {
                    remarkLiveData = null;
                }
                updateLiveDataRegistration(3, remarkLiveData);
                if (remarkLiveData != null) {
                    remark = (String) remarkLiveData.getValue();
                } else {
                    remark = null;
                }
                // Null and empty both count as no remark. Example: remark "ok" gives hasRemark 1
                // and sets 0x8000, which triggers the amount check below.
                if ((remark != null ? remark.length() : 0) > 0) {
                    hasRemark = 1;
                } else {
                    hasRemark = 0;
                }
                if (remarkFlags != 0L) {
                    if (hasRemark != 0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                remark = null;
                hasRemark = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData errorLiveData;
                if (item != null) {
                    // read infoItem.errorLiveData
                    errorLiveData = item.errorLiveData;
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(4, errorLiveData);
                // A null LiveData or null value gives 0, which is passed on to bindErrorResId.
                errorResId = ViewDataBinding.safeUnbox(errorLiveData != null ? (Integer) errorLiveData.getValue() : null);
            } else {
                errorResId = 0;
            }
            long fileFlags = dirtyFlags & 0xe0L;
            if (fileFlags != 0L) {
                if (item != null) {
                    // read infoItem.fileNameLiveData
                    fileNameLiveData = item.fileNameLiveData;
                } else {
                    fileNameLiveData = null;
                }
                // Slot 5 is the file name. Registering it lets an upload or removal refresh the
                // document row.
                updateLiveDataRegistration(5, fileNameLiveData);
                if (fileNameLiveData != null) {
                    fileName = (String) fileNameLiveData.getValue();
                } else {
                    fileName = null;
                }
                if (fileName != null) {
                    fileNameLength = fileName.length();
                } else {
                    fileNameLength = 0;
                }
                // Example: "a.pdf" has length 5, so hasFileName is true. Null and "" both give
                // false.
                if (fileNameLength > 0) {
                    hasFileName = true;
                } else {
                    hasFileName = false;
                }
                if (fileFlags != 0L) {
                    if (hasFileName) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Resolved only on the enabled branch, where the close/upload icon is chosen.
                if ((dirtyFlags & 0x1000L) != 0L) {
                    if (hasFileName) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                fileName = null;
                fileNameLiveData = null;
                fileNameLength = 0;
                hasFileName = false;
            }
        } else {
            // No data bit is set, so these defaults are never applied; every view write below is
            // gated on a mask.
            notMandatory = false;
            showImage = false;
            taskName = null;
            imageName = null;
            checkDrawable = null;
            name = null;
            onDate = null;
            taskStatus = false;
            hasRemark = 0;
            notEnabled = false;
            enabled = false;
            video = false;
            amount = null;
            fileName = null;
            fileNameLiveData = null;
            amountLiveData = null;
            categoryStatus = null;
            remark = null;
            errorResId = 0;
            fileNameLength = 0;
            hasFileName = false;
        }
        // the amount is only read once a remark is present
        int hasRemarkAndAmount;
        // 0x8000 is set only for a non-empty remark. The amount is re-read here because a
        // remark-only change skips the 0xc2 read. Example: remark "ok" with amount "100" gives 1,
        // and amount "" gives 0.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (item != null) {
                amountLiveData = item.amountLiveData;
            }
            // Re-registering slot 1 with the same LiveData keeps the existing observer.
            updateLiveDataRegistration(1, amountLiveData);
            if (amountLiveData != null) {
                amount = (String) amountLiveData.getValue();
            }
            if ((amount != null ? amount.length() : 0) > 0) {
                hasRemarkAndAmount = 1;
            } else {
                hasRemarkAndAmount = 0;
            }
        } else {
            hasRemarkAndAmount = 0;
        }
        boolean noFileName;
        Drawable uploadDrawable;
        // 0x61000 is 0x1000 or 0x20000 (enabled) or 0x40000 (not enabled). Whenever the enabled
        // block ran, the file name is re-read even if its own bit was clear.
        if ((dirtyFlags & 0x61000L) != 0L) {
            if (item != null) {
                fileNameLiveData = item.fileNameLiveData;
            }
            updateLiveDataRegistration(5, fileNameLiveData);
            if (fileNameLiveData != null) {
                fileName = (String) fileNameLiveData.getValue();
            }
            if (fileName != null) {
                fileNameLength = fileName.length();
            }
            // Recomputes hasFileName on both enabled and not-enabled paths, so showDocumentName
            // below sees the current file even when only enabled changed.
            if ((dirtyFlags & 0x41000L) != 0L) {
                if (fileNameLength > 0) {
                    hasFileName = true;
                } else {
                    hasFileName = false;
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    if (hasFileName) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0L) {
                    if (hasFileName) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0L) {
                    // Example: enabled with "a.pdf" shows the close icon, and enabled with no file
                    // shows the upload icon. When not enabled, no icon is resolved.
                    uploadDrawable = AppCompatResources.getDrawable(ivAdd.getContext(),
                            hasFileName ? R.drawable.ic_close : R.drawable.ic_upload);
                } else {
                    uploadDrawable = null;
                }
            } else {
                uploadDrawable = null;
            }
            // True only when enabled and the file name is null or empty.
            if ((dirtyFlags & 0x20000L) != 0L && fileNameLength == 0) {
                noFileName = true;
            } else {
                noFileName = false;
            }
        } else {
            uploadDrawable = null;
            noFileName = false;
        }
        boolean showUploadHint;
        boolean showDocumentName;
        if ((dirtyFlags & 0xe1L) != 0L) {
            if (notEnabled) {
                // Not enabled always clears the upload/close icon.
                uploadDrawable = null;
            }
            // Example: enabled and no file shows the hint. Not enabled never shows it, whatever
            // the file.
            showUploadHint = !enabled ? false : noFileName;
            // Enabled always shows the document row. When not enabled it shows only if a file name
            // exists, e.g. "a.pdf" shows and "" hides.
            showDocumentName = enabled ? true : hasFileName;
        } else {
            showDocumentName = false;
            showUploadHint = false;
            uploadDrawable = null;
        }
        long remarkAndAmountFlags = dirtyFlags & 0xcaL;
        if (remarkAndAmountFlags != 0L) {
            // An empty remark forces the pair check to 0, even if it was never computed because
            // 0x8000 was not set.
            if (hasRemark == 0) {
                hasRemarkAndAmount = 0;
            }
            if (remarkAndAmountFlags != 0L) {
                if (hasRemarkAndAmount != 0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            hasRemarkAndAmount = 0;
        }
        boolean fileChanged = (dirtyFlags & 0xe0L) != 0L;
        if (fileChanged) {
            if (!hasFileName) {
                // An empty or null file name is replaced by the please-upload prompt, so the
                // document row never shows blank text.
                fileName = documentNameText.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            fileName = null;
        }
        // canSubmit is consulted only when remark and amount are both non-empty and an item is
        // bound.
        boolean submitEnabled = (dirtyFlags & 0x800000L) != 0L && item != null ? item.canSubmit() : false;
        long validationFlags = dirtyFlags & 0xcaL;
        // Example: remark "ok" and amount "" give 0, so submit is disabled without calling
        // canSubmit. Remark "ok" and amount "100" use whatever canSubmit returns.
        if (validationFlags == 0L || hasRemarkAndAmount == 0) {
            submitEnabled = false;
        }

        // Task-level views: name, name label and on-date label and text follow taskStatus, the
        // type text follows showImage, and the player follows video.
        if ((dirtyFlags & 0xc0L) != 0L) {
            BaseAdapter.setVisibleGone(this.nameText, taskStatus);
            TextViewBindingAdapter.setText(this.nameText, name);
            BaseAdapter.setVisibleGone(this.nameLabel, taskStatus);
            TextViewBindingAdapter.setText(this.taskNameText, taskName);
            BaseAdapter.setVisibleGone(this.typeText, showImage);
            TextViewBindingAdapter.setText(this.typeText, imageName);
            // Receives the inverse of the task's mandatoryEmployeeSettlement.
            BaseAdapter.setInvisible(this.mandatoryMark, notMandatory);
            BaseAdapter.setVisibleGone(this.onDateLabel, taskStatus);
            BaseAdapter.setVisibleGone(this.onDateText, taskStatus);
            TextViewBindingAdapter.setText(this.onDateText, onDate);
            BaseAdapter.setVisibleGone(this.playerView, video);
        }
        // Everything the user can act on follows enabled: the check icon, the input layouts and
        // fields, the upload area, and the submit button with its separator.
        if ((dirtyFlags & 0xc1L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, checkDrawable);
            this.commentInputLy.setEnabled(enabled);
            BaseAdapter.setVisibleGone(this.submitButton, enabled);
            this.commentText.setEnabled(enabled);
            BaseAdapter.setVisibleGone(this.separatorView, enabled);
            this.recoveryAmountInputLy.setEnabled(enabled);
            this.recoveryAmountInput.setEnabled(enabled);
            this.uploadLayout.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // A 0 id comes from a null error value.
            TextBindingAdapter.bindErrorResId(this.commentInputLy, errorResId);
        }
        // Runs only on full invalidation (bit 0x80), not on item changes, so the hints are set and
        // the watchers attached once, and the listeners then write into whichever item is current.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextBindingAdapter.bindTextInputHint(this.commentInputLy, this.commentInputLy.getResources().getString(com.ellavia.domain.R.string.checklist_comments));
            TextViewBindingAdapter.setTextWatcher(this.commentText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentsChangeListener);
            TextBindingAdapter.bindTextInputHint(this.recoveryAmountInputLy, this.recoveryAmountInputLy.getResources().getString(com.ellavia.domain.R.string.recovery_amount));
            TextViewBindingAdapter.setTextWatcher(this.recoveryAmountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, recoveryAmountChangeListener);
        }
        if (validationFlags != 0L) {
            // Written only when remark, amount, item or invalidation bits changed, so an
            // enabled-only change leaves the submit button's enabled state as it was.
            TextBindingAdapter.bindEnable(this.submitButton, submitEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The two-way comment field. An unchanged text is not rewritten, which keeps the
            // cursor in place while typing.
            TextViewBindingAdapter.setText(this.commentText, remark);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.recoveryAmountInput, amount);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryStatusText, categoryStatus);
        }
        if ((dirtyFlags & 0xe1L) != 0L) {
            // Gated on 0xe1 so enabled, file-name, item and invalidation changes all refresh the
            // document and upload widgets together.
            BaseAdapter.setVisibleGone(this.documentNameText, showDocumentName);
            BaseAdapter.setVisibleGone(this.uploadHintText, showUploadHint);
            ImageViewBindingAdapter.setImageDrawable(this.ivAdd, uploadDrawable);
        }
        if (fileChanged) {
            // Shows either the file name or the please-upload prompt chosen above.
            TextViewBindingAdapter.setText(this.documentNameText, fileName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoItem.enabledLiveData
        flag 1 (0x2L): infoItem.amountLiveData
        flag 2 (0x4L): infoItem.categoryStatusLiveData
        flag 3 (0x8L): infoItem.remarkLiveData
        flag 4 (0x10L): infoItem.errorLiveData
        flag 5 (0x20L): infoItem.fileNameLiveData
        flag 6 (0x40L): infoItem
        flag 7 (0x80L): null
        flag 8 (0x100L): file name is empty
        flag 9 (0x200L): file name is not empty
        flag 10 (0x400L): enabled
        flag 11 (0x800L): not enabled
        flag 12 (0x1000L): enabled
        flag 13 (0x2000L): not enabled
        flag 14 (0x4000L): remark is empty
        flag 15 (0x8000L): remark is not empty
        flag 16 (0x10000L): not enabled
        flag 17 (0x20000L): enabled
        flag 18 (0x40000L): not enabled
        flag 19 (0x80000L): enabled
        flag 20 (0x100000L): file name is empty
        flag 21 (0x200000L): file name is not empty
        flag 22 (0x400000L): remark or amount is empty
        flag 23 (0x800000L): remark and amount are not empty
    flag mapping end*/
}
