/*
 * Binds the save-template dialog to a SaveTemplateVm. Setting the view model or any change to an
 * observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * those bits, re-registers the LiveData it needs and updates only the affected views. Bits 0x1,
 * 0x2 and 0x4 stand for the error id, template name and comment LiveData, 0x8 for a new view model
 * and 0x10 for a full refresh. Bits 0x20 to 0x100 are set only locally inside executeBindings, to
 * record which branch of a condition was taken. Text typed into the input field flows back into
 * the comment LiveData through titleChangeListener.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.talvovan.template.SaveTemplateVm;

import app.ui.text.BindingHelpers;

public class DialogSavedTemplateBindingImpl extends DialogSavedTemplateBinding  {

    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array: heading goes to index 4 and the buttons container to index 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.buttons, 5);
    }
    // Inverse binding: pushes the text of the input field back into the view model
    public InverseBindingListener titleChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field text first; if the view model or its comment LiveData is null, the
            // text is dropped instead of stored.
            String callbackArg_0 = TextBindingAdapter.getInputValue(inputField);
            // localize variables for thread safety
            SaveTemplateVm saveTemplateVm = mSaveTemplateVm;
            if (saveTemplateVm != null) {
                MutableLiveData<String> saveTemplateVmComment = saveTemplateVm.getComment();
                if (saveTemplateVmComment != null) {
                    saveTemplateVmComment.setValue(callbackArg_0);
                }
            }
        }
    };

    public DialogSavedTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root scroll view, 1 to 3 are the tagged input field and the two
        // buttons, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogSavedTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (EllaViaButton) bindings[2]
            , (EllaViaButton) bindings[3]
            , (EllaViaInputTextField2) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views leaves setTag free for other
        // uses on them.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.inputField.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first full bind; mDirtyFlags starts with every bit set but is replaced here
        // by the single refresh bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full refresh because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the refresh bit left by invalidateAll, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setSaveTemplateVm((SaveTemplateVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSaveTemplateVm(SaveTemplateVm SaveTemplateVm) {
        this.mSaveTemplateVm = SaveTemplateVm;
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x8, so each LiveData is re-read from
            // the new view model and its observer moved there.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot 0, 1 or 2 to the handler that sets the matching dirty
        // bit; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSaveTemplateVmErrorResId((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSaveTemplateVmTemplateName((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSaveTemplateVmComment((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveTemplateVmErrorResId(MutableLiveData SaveTemplateVmErrorResId, int fieldId) {
        // Only a whole-object change (BR._all) marks the error id dirty; any other field id
        // returns false and schedules nothing, and the two handlers below follow the same rule.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveTemplateVmTemplateName(MutableLiveData SaveTemplateVmTemplateName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveTemplateVmComment(MutableLiveData SaveTemplateVmComment, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            // Copies the flags and clears them under the lock, so a change arriving while views
            // are updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SaveTemplateVm saveTemplateVm = mSaveTemplateVm;
        Integer saveTemplateVmErrorResIdValue = null;
        String saveTemplateVmCommentValue = null;
        boolean saveTemplateVmCommentLengthGt0 = false;

        // 0x1f covers the three LiveData bits, the view model bit and the refresh bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 means error id, view model or refresh; only then is the error LiveData
            // re-read and its observer moved.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData saveTemplateVmErrorResId = saveTemplateVm != null ? saveTemplateVm.getErrorResId() : null;
                updateLiveDataRegistration(0, saveTemplateVmErrorResId);
                if (saveTemplateVmErrorResId != null) {
                    saveTemplateVmErrorResIdValue = (Integer) saveTemplateVmErrorResId.getValue();
                }
            }

            // Mask 0x1e also contains the template-name bit 0x2, so a name change re-evaluates the
            // comment as well, which the save-button result below needs.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData saveTemplateVmComment = saveTemplateVm != null ? saveTemplateVm.getComment() : null;
                updateLiveDataRegistration(2, saveTemplateVmComment);
                if (saveTemplateVmComment != null) {
                    saveTemplateVmCommentValue = (String) saveTemplateVmComment.getValue();
                }
                // Null counts as length 0. A comment of "abc" gives true and sets bit 0x40; null
                // or "" gives false and sets bit 0x20.
                saveTemplateVmCommentLengthGt0 = (((saveTemplateVmCommentValue) != null) ? (saveTemplateVmCommentValue.length()) : (0)) > (0);
                if(saveTemplateVmCommentLengthGt0) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // the template name is only read when the comment is not empty
        boolean saveTemplateVmTemplateNameLengthGt0 = false;
        // Because this block runs only on 0x40, the template name is observed only while the
        // comment is non-empty. With an empty comment, slot 1 keeps its previous registration and
        // the name counts as empty.
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData saveTemplateVmTemplateName = saveTemplateVm != null ? saveTemplateVm.getTemplateName() : null;
            updateLiveDataRegistration(1, saveTemplateVmTemplateName);
            String saveTemplateVmTemplateNameValue = null;
            if (saveTemplateVmTemplateName != null) {
                saveTemplateVmTemplateNameValue = (String) saveTemplateVmTemplateName.getValue();
            }
            saveTemplateVmTemplateNameLengthGt0 = (((saveTemplateVmTemplateNameValue) != null) ? (saveTemplateVmTemplateNameValue.length()) : (0)) > (0);
        }

        boolean bothFilled = false;
        // Example: comment "abc" with name "" gives false and sets 0x80. Comment "abc" with name
        // "Plan" gives true and sets 0x100, which lets isCommentValid decide below.
        if ((dirtyFlags & 0x1eL) != 0) {
            bothFilled = saveTemplateVmCommentLengthGt0 && saveTemplateVmTemplateNameLengthGt0;
            if(bothFilled) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        // the save button is enabled when both values are filled and the view model accepts the comment
        boolean saveEnabled = ((dirtyFlags & 0x100L) != 0 && saveTemplateVm != null) ? saveTemplateVm.isCommentValid() : false;
        // Forces false when nothing in this group changed or either value is empty, so the
        // isCommentValid answer counts only when both are filled.
        if ((dirtyFlags & 0x1eL) == 0 || !bothFilled) {
            saveEnabled = false;
        }

        // One-time setup on a full refresh: the first button is always enabled, and the field gets
        // its label, the inverse-binding listeners and a 50-character limit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setEnable(true);
            BindingHelpers.setFieldTextFromResource(this.inputField,
                    com.ellavia.domain.R.string.template_name, this.inputField);
            TextBindingAdapter.setInputListeners(this.inputField, titleChangeListener);
            this.inputField.setMaxLength(50);
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            this.secondButton.setEnable(saveEnabled);
        }

        // Mask 0x1c means comment, view model or refresh. The field shows the comment value, which
        // is also what titleChangeListener writes back.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.bindInputValue(this.inputField, saveTemplateVmCommentValue);
        }

        // Passes the error resource id, which may be null, to the adapter whenever the error
        // LiveData, the view model or the refresh bit changed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputField, saveTemplateVmErrorResIdValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
