/*
 * Binds one BoardingItem to a checklist card. Its task item fills the name, date, type and status
 * views. Its enabled, comment, path and errorComment LiveData decide which views are enabled,
 * visible or filled, and text typed into commentInput is written back to item.comment. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads just the values they call for, derives further bits from what
 * it read, and updates only the views whose bits are set. Each change to mDirtyFlags after
 * construction is made under the binding's own lock.
 */
package com.ellavia.inbox.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.OnboardTask;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.inbox.model.BoardingItem;

public class ItemBoardingChecklistBindingImpl extends ItemBoardingChecklistBinding {

    /**
     * Maps the ids of views that have no binding expression to fixed slots 15 to 18 of the array
     * that mapBindings fills, so the constructor can pick them out. Slots 0 to 14 hold the bound
     * views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card1, 15);
        sViewsWithIds.put(R.id.taskBox, 16);
        sViewsWithIds.put(R.id.texts, 17);
        sViewsWithIds.put(R.id.documentLy, 18);
    }
    // views
    @NonNull
    public final View taskBox;
    /**
     * uploadIcon gets the inverse visibility flag of taskBox: its flag is true only while
     * item.enabled is false.
     */
    @NonNull
    public final AppCompatImageView uploadIcon;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener commentWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in commentInput and copies the text into item.comment, which
        // makes the comment binding two-way. It is attached as a listener in executeBindings
        // during a full rebind.
        @Override
        public final void onChange() {
            // Inverse of item.comment.value
            java.lang.String comment = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            // item
            @Nullable BoardingItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            // Without an item, or when item.comment is null, the typed text is dropped and nothing
            // is stored.
            if (itemJavaLangObjectNull) {

                // item.comment
                @Nullable androidx.lifecycle.MutableLiveData<java.lang.String> itemComment = item.getComment();
                // item.comment != null
                boolean itemCommentJavaLangObjectNull = false;

                itemCommentJavaLangObjectNull = (itemComment) != (null);
                if (itemCommentJavaLangObjectNull) {

                    // setValue notifies the observer registered in executeBindings as local field
                    // 2, which sets bit 0x4 and schedules a rebind that writes the stored value
                    // back into commentInput. setValue is a main-thread call, and text watchers on
                    // a view fire on the UI thread.
                    itemComment.setValue((java.lang.String) comment);
                }
            }
        }
    };
    // bits 0-3: item.enabled, item.errorComment, item.comment, item.path; bit 4: item; bit 5: full rebind
    public long mDirtyFlags = -1L;

    public ItemBoardingChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the view array: slots 0 to 14 for bound views and 15 to 18 for the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ItemBoardingChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed LiveData fields, ids 0 to 3 in onFieldChange. The array
        // entries are passed positionally to the parent constructor, so each index must line up
        // with its parameter. Slots 13 and 2 are not passed up but are kept here as taskBox and
        // uploadIcon.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.ellavia.essentials.widget.EllaViaPlayerView) bindings[5]
            );
        this.commentLayout.setTag(null);
        this.dateText.setTag(null);
        this.uploadButton.setTag(null);
        this.commentInput.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.taskBox = (android.view.View) bindings[13];
        this.taskBox.setTag(null);
        this.uploadIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.uploadIcon.setTag(null);
        this.documentText.setTag(null);
        this.errorText.setTag(null);
        this.pathText.setTag(null);
        this.previewImage.setTag(null);
        this.playerView.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind,
        // so every view gets its initial value on the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in: bit 0x20 is part of every mask tested in
                // executeBindings, so it alone makes the next pass refresh all views. It is also
                // the only bit that sets the hint and attaches the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is known to this binding; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((BoardingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable BoardingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is part of every mask except the 0x20-only one. So a new item refreshes all
            // views but does not attach the text watcher again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. A true
        // result makes ViewDataBinding request a rebind, and an unknown id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemErrorComment((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemEnabled, int fieldId) {
        // LiveData changes are reported with BR._all, so any other field id is ignored and leaves
        // the flags unchanged.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemErrorComment(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemErrorComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemComment(androidx.lifecycle.MutableLiveData<java.lang.String> ItemComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPath(androidx.lifecycle.MutableLiveData<java.lang.String> ItemPath, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one step under the lock means a change that arrives
            // while views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BoardingItem item = mItem;
        boolean itemTaskItemShowImage;
        String imageNameText;
        Boolean itemEnabledValue;
        boolean itemNotEnabled;
        boolean itemCommentNotEmpty;
        int itemPathValueLength;
        boolean itemPathNotEmpty;
        String itemTaskItemFullNameWithDate;
        boolean itemTaskItemOptional;
        String itemTaskItemTaskName;
        Integer itemErrorCommentValue;
        boolean itemTaskItemTaskStatus;
        String itemCommentValue;
        boolean uploadIconVisible;
        LiveData itemEnabled;
        boolean itemEnabledUnboxed;
        boolean itemTaskItemIsVideo;
        LiveData itemPath;
        String itemPathValue;

        // 0x3f covers all six source bits. With none set, every local keeps its default and each
        // view update below is skipped, since each is gated by a mask of those bits.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x30L) != 0L) {
                // read item.taskItem
                OnboardTask itemTaskItem;
                // A null item or a null task item gives false for every flag and null for every
                // text.
                if (item != null) {
                    itemTaskItem = item.getTaskItem();
                } else {
                    itemTaskItem = null;
                }
                boolean itemTaskItemMandatoryEmployeeCreation;
                String itemTaskItemAttachmentFileName;
                if (itemTaskItem != null) {
                    itemTaskItemFullNameWithDate = itemTaskItem.getFullNameWithDate();
                    itemTaskItemMandatoryEmployeeCreation = itemTaskItem.getMandatoryEmployeeCreation();
                    itemTaskItemIsVideo = itemTaskItem.isVideo();
                    itemTaskItemTaskName = itemTaskItem.getTaskName();
                    itemTaskItemTaskStatus = itemTaskItem.getTaskStatus();
                    itemTaskItemAttachmentFileName = itemTaskItem.getAttachmentFileName();
                    itemTaskItemShowImage = itemTaskItem.getShowImage();
                } else {
                    itemTaskItemShowImage = false;
                    itemTaskItemMandatoryEmployeeCreation = false;
                    itemTaskItemIsVideo = false;
                    itemTaskItemTaskStatus = false;
                    itemTaskItemFullNameWithDate = null;
                    itemTaskItemTaskName = null;
                    itemTaskItemAttachmentFileName = null;
                }
                // A task that is not mandatory for employee creation counts as optional, and that
                // value is what statusText is given.
                itemTaskItemOptional = !itemTaskItemMandatoryEmployeeCreation;
                // The image_name resource is formatted with the attachment file name, which is
                // null when there is no task item.
                imageNameText = String.format(typeText.getResources().getString(com.ellavia.domain.R.string.image_name), itemTaskItemAttachmentFileName);
            } else {
                itemTaskItemShowImage = false;
                itemTaskItemOptional = false;
                itemTaskItemIsVideo = false;
                itemTaskItemTaskStatus = false;
                imageNameText = null;
                itemTaskItemFullNameWithDate = null;
                itemTaskItemTaskName = null;
            }
            // 0x39 covers enabled, path, item or full rebind. Enabled is read on path changes too,
            // because the document text, path text and preview all depend on both values.
            long enabledFlags = dirtyFlags & 0x39L;
            if (enabledFlags != 0L) {
                // read item.enabled
                if (item != null) {
                    itemEnabled = item.getEnabled();
                } else {
                    itemEnabled = null;
                }
                // Registering under id 0 moves the observer to this LiveData, so replacing the
                // item stops watching the old item's field.
                updateLiveDataRegistration(0, itemEnabled);
                if (itemEnabled != null) {
                    itemEnabledValue = (Boolean) itemEnabled.getValue();
                } else {
                    itemEnabledValue = null;
                }
                // safeUnbox turns a null value into false, so a missing enabled value is treated
                // as disabled.
                itemEnabledUnboxed = ViewDataBinding.safeUnbox(itemEnabledValue);
                if (enabledFlags != 0L) {
                    if (itemEnabledUnboxed) {
                        // These derived bits record the branch taken: 0x8000 and 0x20000 for
                        // enabled, 0x4000 and 0x10000 for disabled. 0x8000 and 0x10000 later
                        // decide whether the path is read again.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    }
                }
                itemNotEnabled = !itemEnabledUnboxed;
                if ((dirtyFlags & 0x39L) != 0L) {
                    if (itemNotEnabled) {
                        // 0x800 marks not enabled and 0x400 enabled. 0x400 later triggers the path
                        // read that chooses the preview drawable.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // When only the path bit led here, 0x31 is clear and the value stays false. The
                // icon update below uses the same mask, so that value is not applied.
                uploadIconVisible = (dirtyFlags & 0x31L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(itemNotEnabled)) : false;
            } else {
                itemNotEnabled = false;
                itemEnabledUnboxed = false;
                uploadIconVisible = false;
                itemEnabled = null;
                itemEnabledValue = null;
            }
            // errorComment is read only for its own bit, a new item or a full rebind.
            if ((dirtyFlags & 0x32L) != 0L) {
                // read item.errorComment
                LiveData itemErrorComment;
                if (item != null) {
                    itemErrorComment = item.getErrorComment();
                } else {
                    itemErrorComment = null;
                }
                updateLiveDataRegistration(1, itemErrorComment);
                if (itemErrorComment != null) {
                    itemErrorCommentValue = (Integer) itemErrorComment.getValue();
                } else {
                    itemErrorCommentValue = null;
                }
            } else {
                itemErrorCommentValue = null;
            }
            // 0x35 includes the enabled bit as well as comment, item and full, because the upload
            // button depends on the comment and enabled together.
            long commentFlags = dirtyFlags & 0x35L;
            if (commentFlags != 0L) {
                // read item.comment
                LiveData itemComment;
                if (item != null) {
                    itemComment = item.getComment();
                } else {
                    itemComment = null;
                }
                updateLiveDataRegistration(2, itemComment);
                if (itemComment != null) {
                    itemCommentValue = (String) itemComment.getValue();
                } else {
                    itemCommentValue = null;
                }
                // Null and an empty string both count as empty; for example, "ok" sets 0x80 and ""
                // sets 0x40.
                itemCommentNotEmpty = (itemCommentValue != null ? itemCommentValue.length() : 0) > 0;
                if (commentFlags != 0L) {
                    if (itemCommentNotEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                itemCommentNotEmpty = false;
                itemCommentValue = null;
            }
            // The path is read here for its own bit, a new item or a full rebind. A change to
            // enabled alone reads it later through 0x400 or 0x10000 instead.
            long itemPathFlags = dirtyFlags & 0x38L;
            if (itemPathFlags != 0L) {
                // read item.path
                if (item != null) {
                    itemPath = item.getPath();
                } else {
                    itemPath = null;
                }
                updateLiveDataRegistration(3, itemPath);
                if (itemPath != null) {
                    itemPathValue = (String) itemPath.getValue();
                } else {
                    itemPathValue = null;
                }
                if (itemPathValue != null) {
                    itemPathValueLength = itemPathValue.length();
                } else {
                    itemPathValueLength = 0;
                }
                itemPathNotEmpty = itemPathValueLength > 0;
                if (itemPathFlags != 0L) {
                    if (itemPathNotEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0L) {
                    if (itemPathNotEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                itemPathValue = null;
                itemPath = null;
                itemPathValueLength = 0;
                itemPathNotEmpty = false;
            }
        } else {
            itemTaskItemShowImage = false;
            imageNameText = null;
            itemNotEnabled = false;
            uploadIconVisible = false;
            itemCommentNotEmpty = false;
            itemTaskItemTaskStatus = false;
            itemTaskItemFullNameWithDate = null;
            itemTaskItemOptional = false;
            itemTaskItemIsVideo = false;
            itemTaskItemTaskName = null;
            itemEnabledValue = null;
            itemPathValue = null;
            itemPath = null;
            itemEnabled = null;
            itemErrorCommentValue = null;
            itemCommentValue = null;
            itemEnabledUnboxed = false;
            itemPathValueLength = 0;
            itemPathNotEmpty = false;
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0L) {
            // read item.enabled
            if (item != null) {
                // Re-reading enabled covers a change to the comment alone. For example, typing
                // sets bit 0x4 only, so 0x39 is clear and the batch never read enabled. Without
                // this step itemEnabledUnboxed would stay false and the upload button would be
                // passed false.
                itemEnabled = item.getEnabled();
            }
            updateLiveDataRegistration(0, itemEnabled);
            itemEnabledUnboxed = ViewDataBinding.safeUnbox(itemEnabled != null ? (Boolean) itemEnabled.getValue() : itemEnabledValue);
            if ((dirtyFlags & 0x39L) != 0L) {
                if (itemEnabledUnboxed) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                }
            }
        }
        Drawable previewImageDrawable;
        // 0x400 is set only when enabled is true, so the path is read again here to pick the
        // preview drawable even if only enabled changed.
        if ((dirtyFlags & 0x400L) != 0L) {
            // read item.path
            if (item != null) {
                itemPath = item.getPath();
            }
            updateLiveDataRegistration(3, itemPath);
            if (itemPath != null) {
                itemPathValue = (String) itemPath.getValue();
            }
            if (itemPathValue != null) {
                itemPathValueLength = itemPathValue.length();
            }
            itemPathNotEmpty = itemPathValueLength > 0;
            if ((dirtyFlags & 0x38L) != 0L) {
                if (itemPathNotEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (itemPathNotEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // A non-empty path gives ic_close, and an empty or null path gives ic_upload. The next
            // test drops the drawable again when the item is disabled.
            if (itemPathNotEmpty) {
                previewImageDrawable = AppCompatResources.getDrawable(previewImage.getContext(), R.drawable.ic_close);
            } else {
                previewImageDrawable = AppCompatResources.getDrawable(previewImage.getContext(), R.drawable.ic_upload);
            }
        } else {
            previewImageDrawable = null;
        }
        long commentEnabledFlags = dirtyFlags & 0x35L;
        boolean commentAndEnabled;
        // The upload button can get true only when the comment has text and the item is enabled.
        // 0x2000 and 0x1000 record the two outcomes.
        if (commentEnabledFlags != 0L) {
            if (itemCommentNotEmpty) {
                commentAndEnabled = itemEnabledUnboxed;
            } else {
                commentAndEnabled = false;
            }
            if (commentEnabledFlags != 0L) {
                if (commentAndEnabled) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            commentAndEnabled = false;
        }
        // the preview icon is only shown while the item is enabled
        if ((dirtyFlags & 0x39L) == 0L || itemNotEnabled) {
            previewImageDrawable = null;
        }
        // item.updateError() is called only when 0x2000 is set, meaning the comment is non-empty
        // and the item enabled; otherwise the result is false.
        boolean uploadButtonEnabled = (dirtyFlags & 0x2000L) != 0L && item != null ? item.updateError() : false;
        boolean pathEmptyWhileEnabled;
        // 0x8000 or 0x10000 means enabled was read, so the path is read again to give both
        // visibility values below a current path.
        if ((dirtyFlags & 0x18000L) != 0L) {
            // read item.path
            if (item != null) {
                itemPath = item.getPath();
            }
            updateLiveDataRegistration(3, itemPath);
            if (itemPath != null) {
                itemPathValue = (String) itemPath.getValue();
            }
            if (itemPathValue != null) {
                itemPathValueLength = itemPathValue.length();
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                itemPathNotEmpty = itemPathValueLength > 0;
                if ((dirtyFlags & 0x38L) != 0L) {
                    if (itemPathNotEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0L) {
                    if (itemPathNotEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            // True only when enabled and the path is empty. For example, enabled with path ""
            // gives true, while enabled with "a.pdf", or disabled, gives false.
            pathEmptyWhileEnabled = (dirtyFlags & 0x8000L) != 0L && itemPathValueLength == 0;
        } else {
            pathEmptyWhileEnabled = false;
        }
        long uploadButtonFlags = dirtyFlags & 0x35L;
        if (uploadButtonFlags == 0L || !commentAndEnabled) {
            uploadButtonEnabled = false;
        }
        long visibilityFlags = dirtyFlags & 0x39L;
        boolean documentTextVisible;
        boolean pathTextVisible;
        if (visibilityFlags != 0L) {
            // pathTextVisible is true only when enabled with no path. documentTextVisible is true
            // when enabled or when a path exists; for example, disabled with path "a.pdf" gives
            // false and true.
            pathTextVisible = !itemEnabledUnboxed ? false : pathEmptyWhileEnabled;
            documentTextVisible = itemEnabledUnboxed ? true : itemPathNotEmpty;
        } else {
            documentTextVisible = false;
            pathTextVisible = false;
        }
        long documentTextFlags = dirtyFlags & 0x38L;
        // documentText receives the path, or the please_upload_the_document string when the path
        // is null or empty.
        if (documentTextFlags != 0L) {
            if (!itemPathNotEmpty) {
                itemPathValue = documentText.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            itemPathValue = null;
        }

        // Both comment views take the enabled value. taskBox gets enabled as its visibility flag
        // and uploadIcon the reverse.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.commentLayout.setEnabled(itemEnabledUnboxed);
            this.commentInput.setEnabled(itemEnabledUnboxed);
            BaseAdapter.setVisibleGone(this.taskBox, itemEnabledUnboxed);
            BaseAdapter.setVisibleGone(this.uploadIcon, uploadIconVisible);
        }
        // Done only on a full rebind, so the hint is set and the inverse watcher attached once per
        // invalidateAll, not on each item change.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextBindingAdapter.bindTextInputHint(this.commentLayout, this.commentLayout.getResources().getString(com.ellavia.domain.R.string.checklist_comments));
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentWatcher);
        }
        // Task item fields change only with a new item or a full rebind. statusText is passed the
        // optional flag and dateText the task status.
        if ((dirtyFlags & 0x30L) != 0L) {
            BaseAdapter.setVisibleGone(this.dateText, itemTaskItemTaskStatus);
            TextViewBindingAdapter.setText(this.dateText, itemTaskItemFullNameWithDate);
            TextViewBindingAdapter.setText(this.nameText, itemTaskItemTaskName);
            BaseAdapter.setVisibleGone(this.typeText, itemTaskItemShowImage);
            TextViewBindingAdapter.setText(this.typeText, imageNameText);
            BaseAdapter.setInvisible(this.statusText, itemTaskItemOptional);
            BaseAdapter.setVisibleGone(this.playerView, itemTaskItemIsVideo);
        }
        if (uploadButtonFlags != 0L) {
            TextBindingAdapter.bindEnable(this.uploadButton, uploadButtonEnabled);
        }
        // 0x34 is comment, item or full, so a change to enabled alone does not rewrite the comment
        // text.
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.commentInput, itemCommentValue);
        }
        if (visibilityFlags != 0L) {
            BaseAdapter.setVisibleGone(this.documentText, documentTextVisible);
            BaseAdapter.setVisibleGone(this.pathText, pathTextVisible);
            ImageViewBindingAdapter.setImageDrawable(this.previewImage, previewImageDrawable);
        }
        if (documentTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.documentText, itemPathValue);
        }
        // errorText gets the Integer from item.errorComment, which is null when the item or its
        // LiveData is missing.
        if ((dirtyFlags & 0x32L) != 0L) {
            TextBindingAdapter.bindIdOrText(this.errorText, itemErrorCommentValue);
        }
    }
}
