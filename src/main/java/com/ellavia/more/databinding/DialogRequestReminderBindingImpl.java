/*
 * Binds a RequestCommentVm to a dialog with one input field and one button, driven by a bit set of
 * dirty flags. Setting the vm, or a change in any of its three LiveData values (selectedIndex,
 * selectedId, commentText), sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears the bits under the lock and refreshes only the views those bits reach. The
 * button label comes from selectedId and its enabled state from selectedIndex, while commentText
 * flows into the field and, through commentChangeListener, back out of it. The field's resource
 * text and its input listener are applied only on a full invalidate.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ellavia.more.request.RequestCommentVm;

import app.ui.text.BindingHelpers;

/**
 * Binds a RequestCommentVm to the reminder dialog. It sets the submit button's label and enabled
 * state, and keeps hourTextField's text in sync with requestVm.commentText in both directions.
 */
public class DialogRequestReminderBindingImpl extends DialogRequestReminderBinding  {

    /**
     * Gives the title view slot 3 of the bindings array, which the private constructor casts to
     * AppCompatTextView; slots 0 to 2 are filled by mapBindings without this map.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // Writes the text entered in hourTextField back into requestVm.commentText
    @Nullable
    public InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text. If there is no vm, or its commentText is null, the
            // input is dropped, so nothing is stored until a vm is bound.
            String reminderFieldInputValue = TextBindingAdapter.getInputValue(hourTextField);
            RequestCommentVm requestVm = mRequestVm;
            if (requestVm != null) {
                MutableLiveData<String> requestVmCommentText = requestVm.getCommentText();
                if (requestVmCommentText != null) {
                    requestVmCommentText.setValue(reminderFieldInputValue);
                }
            }
        }
    };

    public DialogRequestReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 views: 0 is the root layout, 1 is hourTextField, 2 is disagree and
        // 3 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogRequestReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching slots 0 to 2 passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (EllaViaButton) bindings[2]
            , (EllaViaInputTextField2) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Tags on the bound views and the root are reset once mapBindings has located them, and
        // setRootTag then ties the root view to this binding.
        this.disagree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hourTextField.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only bit 0x10 is set, but every mask in executeBindings includes 0x10, so a full
        // invalidate reruns every block, including the one-time resource text and listener setup.
        // It also replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes; any other id returns false so the
        // caller knows it was not applied.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setRequestVm((RequestCommentVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRequestVm(@Nullable RequestCommentVm RequestVm) {
        this.mRequestVm = RequestVm;
        // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new vm makes executeBindings re-read
        // and re-register all three LiveData. The 0x10 block, with the resource text and listener,
        // does not rerun.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selectedIndex, 1 is
        // selectedId and 2 is commentText. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestVmSelectedIndex((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeRequestVmSelectedId((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeRequestVmCommentText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestVmSelectedIndex(MutableLiveData<Integer> RequestVmSelectedIndex, int fieldId) {
        // Only a BR._all notification marks the bit. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestVmSelectedId(LiveData<Integer> RequestVmSelectedId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestVmCommentText(MutableLiveData<String> RequestVmCommentText, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer requestVmSelectedIndexGet = null;
        RequestCommentVm requestVm = mRequestVm;
        int androidxDatabindingViewDataBindingSafeUnboxRequestVmSelectedId = 0;
        // requestVm.selectedIndex == 0
        boolean requestVmSelectedIndexIsZero = false;
        // requestVm.selectedId == 0
        boolean requestVmSelectedIdIsZero = false;
        String requestVmCommentTextGet = null;
        // 0x1f covers all five primary bits; the derived bits 0x20 to 0x100 are set only on the
        // local copy during this pass.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData requestVmSelectedIndex = null;
                if (requestVm != null) {
                    requestVmSelectedIndex = requestVm.getSelectedIndex();
                }
                // Slot 0 now observes the current vm's selectedIndex. Passing null when there is
                // no vm drops the observer on the previous one.
                updateLiveDataRegistration(0, requestVmSelectedIndex);

                if (requestVmSelectedIndex != null) {
                    requestVmSelectedIndexGet = (Integer) requestVmSelectedIndex.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing vm or an unset value counts
                // as index zero.
                requestVmSelectedIndexIsZero = ViewDataBinding.safeUnbox(requestVmSelectedIndexGet) == 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData requestVmSelectedId = null;
                if (requestVm != null) {
                    requestVmSelectedId = requestVm.getSelectedId();
                }
                updateLiveDataRegistration(1, requestVmSelectedId);

                // The same null-to-0 rule applies here: with no vm, selectedId is 0 and the label
                // becomes undo.
                androidxDatabindingViewDataBindingSafeUnboxRequestVmSelectedId = ViewDataBinding.safeUnbox(
                        requestVmSelectedId != null ? (Integer) requestVmSelectedId.getValue() : null);
                requestVmSelectedIdIsZero = androidxDatabindingViewDataBindingSafeUnboxRequestVmSelectedId == 0;
                if (requestVmSelectedIdIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> requestVmCommentText = null;
                if (requestVm != null) {
                    requestVmCommentText = requestVm.getCommentText();
                }
                updateLiveDataRegistration(2, requestVmCommentText);

                if (requestVmCommentText != null) {
                    requestVmCommentTextGet = requestVmCommentText.getValue();
                }
            }
        }
        String javaLangStringSubmitButtonGetStringCmSend = null;
        // Example: selectedId 1 sets 0x80, then 0x40, and loads cancel. selectedId 2 sets 0x80,
        // then 0x20, and loads send.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean requestVmSelectedIdIsOne = androidxDatabindingViewDataBindingSafeUnboxRequestVmSelectedId == 1;
            if (requestVmSelectedIdIsOne) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            javaLangStringSubmitButtonGetStringCmSend = disagree.getResources().getString(
                    requestVmSelectedIdIsOne ? com.ellavia.domain.R.string.cancel : com.ellavia.domain.R.string.send);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A zero id never enters the 0x80 block, so undo is its only label. The button text is
            // rebound whenever selectedId or the vm changes.
            if (requestVmSelectedIdIsZero) {
                javaLangStringSubmitButtonGetStringCmSend = disagree.getResources().getString(com.ellavia.domain.R.string.undo);
            }
            TextBindingAdapter.bindBtnText(this.disagree, javaLangStringSubmitButtonGetStringCmSend);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The button is enabled only when selectedIndex is 0 or null. The raw Integer, which
            // may be null, is passed on to bindErrorMsgIdValidated.
            TextBindingAdapter.bindEnable(this.disagree, requestVmSelectedIndexIsZero);
            TextBindingAdapter.bindErrorMsgIdValidated(this.hourTextField, requestVmSelectedIndexGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate, so the resource text and the inverse listener are
            // attached once per invalidate, not on every value change.
            BindingHelpers.setFieldTextFromResource(this.hourTextField, com.ellavia.domain.R.string.reminder_comment, this.hourTextField);
            TextBindingAdapter.setInputListeners(this.hourTextField, commentChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Pushes commentText into the field. Edits travel back through commentChangeListener
            // into the same LiveData, whose change sets bit 0x4 and reaches this line again.
            TextBindingAdapter.bindInputValue(this.hourTextField, requestVmCommentTextGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestVm.selectedIndex
        flag 1 (0x2L): requestVm.selectedId
        flag 2 (0x4L): requestVm.commentText
        flag 3 (0x8L): requestVm
        flag 4 (0x10L): null
        flag 5 (0x20L): requestVm.selectedId != 1 (send)
        flag 6 (0x40L): requestVm.selectedId == 1 (cancel)
        flag 7 (0x80L): requestVm.selectedId != 0 (cancel or send)
        flag 8 (0x100L): requestVm.selectedId == 0 (undo)
    flag mapping end*/
}
