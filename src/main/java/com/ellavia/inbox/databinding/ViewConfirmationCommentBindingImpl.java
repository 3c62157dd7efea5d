/*
 * Binds a ConfirmationCommentVm to a form whose visible controls depend on the view model's action
 * type: a confirm button, a termination-date row with a terminate button, or an extension reason
 * field with a label and an extend button. Seven LiveData fields are observed, and their changes,
 * setViewModel and invalidateAll only set bits in mDirtyFlags. executeBindings reads those bits
 * once, re-reads the affected values and writes only the dependent views. Text typed into the two
 * input fields flows back to the comment and days LiveData through inverse listeners. A tap on the
 * date container asks the view model to show a date picker. submitButton is enabled while
 * selectedIndex is zero; extend and terminate also need non-empty days or date text.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.confirmation.ActionType;
import com.ellavia.inbox.details.confirmation.ConfirmationCommentVm;
import com.ellavia.inbox.generated.callback.OnClickListener;

import app.util.UiHelpers;
import app.ui.text.BindingHelpers;

public class ViewConfirmationCommentBindingImpl extends ViewConfirmationCommentBinding implements OnClickListener.Listener {

    /**
     * These two views have ids but no binding expression, so mapBindings finds them by id and puts
     * them in slots 11 and 12, after the root in slot 0 and the ten tagged views in slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.middle_lt, 11);
        sViewsWithIds.put(R.id.fromLine, 12);
    }
    // Writes text typed into commentField back to viewModel.comment
    public InverseBindingListener commentAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getInputValue reads the field's current text, which is dropped if the view model or
            // its comment LiveData is null. Setting the value fires slot 1, which marks 0x2 and
            // rebinds commentField.
            String callbackArg_0 = TextBindingAdapter.getInputValue(commentField);
            // localize variables for thread safety
            ConfirmationCommentVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes text typed into reasonField back to viewModel.days
    public InverseBindingListener reasonAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path for reasonField into days; the write fires slot 0, which marks 0x1 and
            // re-evaluates whether extendButton is enabled.
            String callbackArg_0 = TextBindingAdapter.getInputValue(reasonField);
            // localize variables for thread safety
            ConfirmationCommentVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDays = viewModel.getDays();
                if (viewModelDays != null) {
                    viewModelDays.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The only click callback, id 1, attached to containerLayout on full rebinds.
     */
    public final OnClickListener mCallback1;

    public ViewConfirmationCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 13 slots are the root, the ten tagged views and the two id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewConfirmationCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, 0 to 6, matching the cases in onFieldChange;
        // each bindings index must match the layout's tag for that view.
        super(bindingComponent, root, 7
            , (EllaViaButton) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (EllaViaInputTextField2) bindings[7]
            , (EllaViaButton) bindings[10]
            , (EllaViaInputTextField2) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (EllaViaButton) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.commentField.setTag(null);
        this.extendButton.setTag(null);
        this.reasonField.setTag(null);
        this.extendLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.terminateButton.setTag(null);
        this.dateLabel.setTag(null);
        this.terminationDateLabel.setTag(null);
        this.terminationDateValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first full bind has a listener to attach.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. The other change bits are 0x1 days, 0x2 comment,
                // 0x4 title, 0x8 statusCode, 0x10 selectedIndex, 0x20 dateText, 0x40 canEdit and
                // 0x80 viewModel. executeBindings adds derived bits from 0x200 upward to its local
                // copy only.
                mDirtyFlags = 0x100L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in an updateLiveDataRegistration call in
        // executeBindings; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDays((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusCode((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedIndex((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDateText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCanEdit((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to a whole-value change, sets its own bit and returns true,
     * so the base class schedules a rebind.
     */
    private boolean onChangeViewModelDays(MutableLiveData<String> ViewModelDays, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(MutableLiveData<String> ViewModelComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusCode(MutableLiveData<Integer> ViewModelStatusCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(MutableLiveData<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(MutableLiveData<String> ViewModelDateText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEdit(MutableLiveData<Boolean> ViewModelCanEdit, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Starts true and is cleared for any id other than viewModel.
        boolean variableSet = true;
        // 23 is the binding id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((ConfirmationCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ConfirmationCommentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask below, so a new view model re-reads all seven LiveData
            // and the action type.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change during the bind sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationCommentVm viewModel = mViewModel;
        // Stays true in the selectedIndex branch only when safeUnbox gives 0, which includes a
        // null index; other paths assign it.
        boolean viewModelSelectedIndexIsZero = true;
        boolean viewModelDaysNotEmpty;
        Integer viewModelSelectedIndexGetValue;
        String viewModelTitleGetValue;
        boolean actionTypeIsTerminate;
        String viewModelDaysGetValue;
        String viewModelCommentGetValue;
        boolean actionTypeIsConfirm;
        boolean viewModelDateTextNotEmpty;
        LiveData<Integer> viewModelSelectedIndex;
        boolean actionTypeIsExtend;
        String extendLabelText;
        String viewModelDateTextGetValue;

        // When no change bit is set, the defaults in the else branch leave every later write
        // skipped, because the derived bits are only added inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                // actionType comes from a plain getter and is not registered, so it is re-read
                // only when the view model is set or on a full rebind; a null type hides all six
                // action views.
                ActionType viewModelActionType = null;
                if (viewModel != null) {
                    // read viewModel.actionType
                    viewModelActionType = viewModel.getActionType();
                }
                actionTypeIsExtend = viewModelActionType == ActionType.Extend;
                actionTypeIsTerminate = viewModelActionType == ActionType.Terminate;
                actionTypeIsConfirm = viewModelActionType == ActionType.Confirm;
            } else {
                actionTypeIsConfirm = false;
                actionTypeIsExtend = false;
                actionTypeIsTerminate = false;
            }
            // 0x191 joins selectedIndex to days because extendButton's enabled state needs both.
            if ((dirtyFlags & 0x191L) != 0) {
                LiveData<String> viewModelDays = null;
                if (viewModel != null) {
                    // read viewModel.days
                    viewModelDays = viewModel.getDays();
                }
                updateLiveDataRegistration(0, viewModelDays);

                if (viewModelDays != null) {
                    viewModelDaysGetValue = viewModelDays.getValue();
                } else {
                    viewModelDaysGetValue = null;
                }

                // read viewModel.days.getValue().length() > 0
                viewModelDaysNotEmpty = (viewModelDaysGetValue != null ? viewModelDaysGetValue.length() : 0) > 0;
                // A derived bit for this pass only: 0x4000 marks non-empty days and sends the
                // 0x4400 block below to re-read selectedIndex.
                dirtyFlags |= viewModelDaysNotEmpty ? 0x4000L : 0x2000L;
            } else {
                viewModelDaysGetValue = null;
                viewModelDaysNotEmpty = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelComment = null;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateLiveDataRegistration(1, viewModelComment);

                if (viewModelComment != null) {
                    viewModelCommentGetValue = viewModelComment.getValue();
                } else {
                    viewModelCommentGetValue = null;
                }
            } else {
                viewModelCommentGetValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0x1c8L) != 0) {
                LiveData<Integer> viewModelStatusCode = null;
                LiveData<Boolean> viewModelCanEdit = null;
                if (viewModel != null) {
                    // read viewModel.statusCode
                    viewModelStatusCode = viewModel.statusCode;
                    // read viewModel.canEdit
                    viewModelCanEdit = viewModel.canEdit;
                }
                updateLiveDataRegistration(3, viewModelStatusCode);
                updateLiveDataRegistration(6, viewModelCanEdit);

                Integer viewModelStatusCodeGetValue = viewModelStatusCode != null ? viewModelStatusCode.getValue() : null;
                // statusCode and canEdit share a block because the extend label needs both. For
                // example, canEdit true with statusCode 3 formats extend_days with 3, while
                // canEdit false or null, via safeUnbox, picks extend_months.
                boolean viewModelCanEditGetValue = ViewDataBinding.safeUnbox(viewModelCanEdit != null
                        ? viewModelCanEdit.getValue() : null);
                dirtyFlags |= viewModelCanEditGetValue ? 0x1000L : 0x800L;

                // days or months wording, depending on viewModel.canEdit
                extendLabelText = String.format(this.extendLabel.getResources()
                        .getString(viewModelCanEditGetValue ? com.ellavia.domain.R.string.extend_days
                        : com.ellavia.domain.R.string.extend_months), viewModelStatusCodeGetValue);
            } else {
                extendLabelText = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                } else {
                    viewModelSelectedIndex = null;
                }
                updateLiveDataRegistration(4, viewModelSelectedIndex);

                if (viewModelSelectedIndex != null) {
                    viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                } else {
                    viewModelSelectedIndexGetValue = null;
                }
                // safeUnbox maps a null index to 0, so a missing selection counts as zero.
                if (ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue) != 0) {
                    viewModelSelectedIndexIsZero = false;
                }
            } else {
                viewModelSelectedIndex = null;
                viewModelSelectedIndexGetValue = null;
                // Forced false when selectedIndex was not re-read; the 0x4400 block restores it if
                // the days or date text is non-empty.
                viewModelSelectedIndexIsZero = false;
            }
            if ((dirtyFlags & 0x1b0L) != 0) {
                LiveData<String> viewModelDateText = null;
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.dateText;
                }
                updateLiveDataRegistration(5, viewModelDateText);

                if (viewModelDateText != null) {
                    viewModelDateTextGetValue = viewModelDateText.getValue();
                } else {
                    viewModelDateTextGetValue = null;
                }

                // read viewModel.dateText.getValue().length() != 0
                viewModelDateTextNotEmpty = (viewModelDateTextGetValue != null ? viewModelDateTextGetValue.length() : 0) != 0;
                // 0x400 routes a non-empty date text to the selectedIndex re-read below; != 0 and
                // the > 0 used for days agree for a length.
                dirtyFlags |= viewModelDateTextNotEmpty ? 0x400L : 0x200L;
            } else {
                viewModelDateTextNotEmpty = false;
                viewModelDateTextGetValue = null;
            }
        } else {
            viewModelDateTextGetValue = null;
            viewModelDaysNotEmpty = false;
            extendLabelText = null;
            viewModelTitleGetValue = null;
            viewModelSelectedIndexGetValue = null;
            viewModelSelectedIndexIsZero = false;
            viewModelDateTextNotEmpty = false;
            viewModelSelectedIndex = null;
            actionTypeIsTerminate = false;
            actionTypeIsExtend = false;
            viewModelDaysGetValue = null;
            viewModelCommentGetValue = null;
            actionTypeIsConfirm = false;
        }
        // a non-empty days or date text needs the current selectedIndex to decide the button state
        if ((dirtyFlags & 0x4400L) != 0) {
            // For example, dirtyFlags 0x1 with days "30" skips the selectedIndex branch, leaving
            // isZero false. Bit 0x4000 then brings execution here, so isZero is re-read from
            // selectedIndex and extendButton reflects the real index.
            if (viewModel != null) {
                viewModelSelectedIndex = viewModel.selectedIndex;
            }
            updateLiveDataRegistration(4, viewModelSelectedIndex);
            if (viewModelSelectedIndex != null) {
                viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
            }
            // Null again counts as zero here, the same as in the branch above.
            viewModelSelectedIndexIsZero = ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue) == 0;
        }
        long terminateFlags = dirtyFlags & 0x1b0L;
        // Parsed as (terminateFlags != 0 && dateTextNotEmpty) ? isZero : false, so an empty date
        // text disables terminate at any index, and a non-empty one with index 2 also gives false.
        boolean terminateEnabled = terminateFlags != 0 && viewModelDateTextNotEmpty ? viewModelSelectedIndexIsZero : false;
        long extendFlags = dirtyFlags & 0x191L;
        // Same shape for extend: days "30" with index 0 gives true, and empty days gives false.
        boolean extendEnabled = extendFlags != 0 && viewModelDaysNotEmpty ? viewModelSelectedIndexIsZero : false;

        // Only on a new view model or a full rebind, the same bits that re-read actionType.
        if ((dirtyFlags & 0x180L) != 0) {
                BaseAdapter.setVisible(this.submitButton, actionTypeIsConfirm);
                BaseAdapter.setVisible(this.containerLayout, actionTypeIsTerminate);
                BaseAdapter.setVisible(this.extendButton, actionTypeIsExtend);
                BaseAdapter.setVisible(this.reasonField, actionTypeIsExtend);
                BaseAdapter.setVisible(this.extendLabel, actionTypeIsExtend);
                BaseAdapter.setVisible(this.terminateButton, actionTypeIsTerminate);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // submitButton depends only on the index being zero or null, not on the comment
                // text.
                TextBindingAdapter.bindEnable(this.submitButton, viewModelSelectedIndexIsZero);
                TextBindingAdapter.setSelectedIndex(this.commentField, viewModelSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Full-rebind-only setup: the click listener, the resource-based field texts and
                // both inverse listeners are installed once, not on every value change.
                this.containerLayout.setOnClickListener(mCallback1);
                BindingHelpers.setFieldTextFromResource(this.commentField, com.ellavia.domain.R.string.comment, this.commentField);
                TextBindingAdapter.setInputListeners(this.commentField, commentAndroidTextAttrChanged);
                BindingHelpers.setFieldTextFromResource(this.reasonField, com.ellavia.domain.R.string.comments, this.reasonField);
                TextBindingAdapter.setInputListeners(this.reasonField, reasonAndroidTextAttrChanged);
                app.ui.text.BindingHelpers.setTextFromResource(this.terminationDateLabel, com.ellavia.domain.R.string.termination_date, this.terminationDateLabel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // Runs on 0x182, so text typed through commentAndroidTextAttrChanged comes back
                // here as the comment's new value.
                TextBindingAdapter.bindInputValue(this.commentField, viewModelCommentGetValue);
        }
        if (extendFlags != 0) {
                // extendFlags uses the same mask as the days read, so the button is re-evaluated
                // whenever days, selectedIndex or the model changes.
                TextBindingAdapter.bindEnable(this.extendButton, extendEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // 0x181 leaves out selectedIndex, so index changes do not rewrite reasonField's
                // text.
                TextBindingAdapter.bindInputValue(this.reasonField, viewModelDaysGetValue);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
                TextBindingAdapter.setLabelText(this.extendLabel, extendLabelText);
        }
        if (terminateFlags != 0) {
                TextBindingAdapter.bindEnable(this.terminateButton, terminateEnabled);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // dateLabel shows the view model's title, not dateText.
                TextViewBindingAdapter.setText(this.dateLabel, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // 0x1a0 leaves out selectedIndex, unlike the 0x1b0 mask used for terminateButton.
                TextViewBindingAdapter.setText(this.terminationDateValue, viewModelDateTextGetValue);
        }
    }
    // callbacks
    @Override
    public final void onClick(int callbackId) {
        // localize variables for thread safety
        ConfirmationCommentVm viewModel = mViewModel;
        // callbackId is not checked because mCallback1 is the only callback; with a null view
        // model the tap does nothing.
        if (viewModel != null) {
            viewModel.showDatePicker();
        }
    }
}
