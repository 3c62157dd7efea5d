/*
 * Binds an expense advance details screen to an ExpenseAdvanceVm by observing nine of its LiveData
 * fields, whose values fill text views, two input layouts and the visibility of the details and
 * placeholder views. A change never touches views directly: onFieldChange, setExpenseAdvanceVm and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots
 * and clears those bits and refreshes just the views whose mask matches. The two editable fields
 * work in the other direction: their text watchers call the inverse listeners, which store typed
 * text in the model's amount and remarks LiveData, and that marks those fields dirty in turn. The
 * methods here touch mDirtyFlags only while holding the binding's own lock.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.ExpenseAdvanceData;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.inbox.details.expanse.ExpenseAdvanceVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public class FragmentExpanseBindingImpl extends FragmentExpanseBinding {

    /**
     * Puts three views that are found by id into fixed slots 17 to 19 of the 20-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView detailsScrollView;
    /**
     * attachmentTitle and the text views below are set from the ExpenseAdvanceData value, except
     * dateValueText, which follows the model's date text LiveData, and projectLabel, whose
     * visibility alone follows isProject.
     */
    public final AppCompatTextView attachmentTitle;
    public final AppCompatTextView advanceCodeText;
    public final AppCompatTextView dateValueText;
    public final AppCompatTextView projectLabel;
    public final AppCompatTextView projectNameText;
    public final AppCompatTextView requestedAmountText;
    public final AppCompatTextView outstandingBalanceText;
    public final AppCompatTextView dateTimeText;
    public final AppCompatTextView remarksText;

    // Writes the text typed into the amount field back to the view model
    public InverseBindingListener approvalAmountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The model is read at each change rather than captured, so after setExpenseAdvanceVm
            // the typed text goes to the new model.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInputEdit);
            boolean expenseAdvanceVmJavaLangObjectNull = false;
            MutableLiveData<String> expenseAdvanceVmAmount = null;
            boolean expenseAdvanceVmAmountJavaLangObjectNull = false;
            ExpenseAdvanceVm expenseAdvanceVm = FragmentExpanseBindingImpl.this.mExpenseAdvanceVm;

            expenseAdvanceVmJavaLangObjectNull = (expenseAdvanceVm) != (null);
            // With no model or no amount LiveData, the typed text is dropped rather than stored.
            if (expenseAdvanceVmJavaLangObjectNull) {
                expenseAdvanceVmAmount = expenseAdvanceVm.getAmount();

                expenseAdvanceVmAmountJavaLangObjectNull = (expenseAdvanceVmAmount) != (null);
                if (expenseAdvanceVmAmountJavaLangObjectNull) {
                    // The write reaches onChangeExpenseAdvanceVmAmount, and the rebind hands the
                    // same text back to firstInputEdit; TextViewBindingAdapter.setText leaves a
                    // field alone when its text is equal, so this round trip does not loop.
                    expenseAdvanceVmAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the text typed into the comments field back to the view model
    public InverseBindingListener commentsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Mirrors the amount listener for secondInputEdit, storing its text in the remarks
            // LiveData, which the pass at mask 0x640 reads back into the same field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInputEdit);
            boolean expenseAdvanceVmJavaLangObjectNull = false;
            MutableLiveData<String> expenseAdvanceVmRemarks = null;
            ExpenseAdvanceVm expenseAdvanceVm = FragmentExpanseBindingImpl.this.mExpenseAdvanceVm;
            boolean expenseAdvanceVmRemarksJavaLangObjectNull = false;

            expenseAdvanceVmJavaLangObjectNull = (expenseAdvanceVm) != (null);
            if (expenseAdvanceVmJavaLangObjectNull) {
                expenseAdvanceVmRemarks = expenseAdvanceVm.getRemarks();

                expenseAdvanceVmRemarksJavaLangObjectNull = (expenseAdvanceVmRemarks) != (null);
                // Same guard as the amount listener: without a model or remarks LiveData, the
                // comment text is not kept.
                if (expenseAdvanceVmRemarksJavaLangObjectNull) {
                    expenseAdvanceVmRemarks.setValue(callbackArg_0);
                }
            }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewActivityLog, 17);
        sViewsWithIds.put(R.id.imageViewAttachment, 18);
        sViewsWithIds.put(R.id.errorMsg, 19);
    }

    // Bits 0x1..0x100 track the observed LiveData fields, 0x200 the view model, 0x400 the initial binding
    public long mDirtyFlags = -1L;

    public FragmentExpanseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and collects the 20 bound views into an array indexed by slot,
        // and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentExpanseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData this binding can observe, matching local field ids 0 to 8 in
        // updateLiveDataRegistration and onFieldChange; slots 11 to 19 go to the views the base
        // class holds.
        super(bindingComponent, root, 9
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[14]
                , (VeilRecyclerFrameView) bindings[16]
                , (AppCompatTextView) bindings[19]
                , (AppCompatEditText) bindings[13]
                , (AppCompatImageView) bindings[18]
                , (AppCompatEditText) bindings[15]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[11]
        );
        // Clears the tags the layout used to mark bound views, now that each one sits in its slot.
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.veilRecycler.setTag(null);
        this.firstInputEdit.setTag(null);
        this.secondInputEdit.setTag(null);
        // The root layout in slot 0 is not kept as a field; only its tag is cleared.
        ConstraintLayout variable = (ConstraintLayout) bindings[0];
        variable.setTag(null);
        this.detailsScrollView = (NestedScrollView) bindings[1];
        this.detailsScrollView.setTag(null);
        this.attachmentTitle = (AppCompatTextView) bindings[10];
        this.attachmentTitle.setTag(null);
        this.advanceCodeText = (AppCompatTextView) bindings[2];
        this.advanceCodeText.setTag(null);
        this.dateValueText = (AppCompatTextView) bindings[3];
        this.dateValueText.setTag(null);
        this.projectLabel = (AppCompatTextView) bindings[4];
        this.projectLabel.setTag(null);
        this.projectNameText = (AppCompatTextView) bindings[5];
        this.projectNameText.setTag(null);
        this.requestedAmountText = (AppCompatTextView) bindings[6];
        this.requestedAmountText.setTag(null);
        this.outstandingBalanceText = (AppCompatTextView) bindings[7];
        this.outstandingBalanceText.setTag(null);
        this.dateTimeText = (AppCompatTextView) bindings[8];
        this.dateTimeText.setTag(null);
        this.remarksText = (AppCompatTextView) bindings[9];
        this.remarksText.setTag(null);
        this.secondLabelText.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the initial -1 with 0x400 and requests the first pass, which then runs every
        // block because each mask in executeBindings includes 0x400.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x400 before the first pass, means some views still wait for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are lost; that is harmless because
            // 0x400 alone matches every mask in executeBindings.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only the item id is accepted; any other id returns false so the caller knows this
            // layout has no such variable, and a value for item that is not an ExpenseAdvanceVm
            // fails the cast.
            if (com.ellavia.domain.BR.item == variableId) {
                setExpenseAdvanceVm((ExpenseAdvanceVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setExpenseAdvanceVm(ExpenseAdvanceVm expenseAdvanceVm) {
        // The field is set before the bit so a pass that sees 0x200 reads the new model; 0x200 is
        // in every per-field mask, so all nine LiveData are read again and their observation moves
        // to this model, or stops if it is null.
        this.mExpenseAdvanceVm = expenseAdvanceVm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets listeners of the bindable item property learn of the new model.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so these cases must stay
        // in step with executeBindings: 0 date text, 1 note, 2 subtitle, 3 advance data, 4 status
        // text, 5 is project, 6 remarks, 7 amount, 8 is visible.
        switch (localFieldId) {
            case 0 :
                return onChangeExpenseAdvanceVmDateText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeExpenseAdvanceVmNote((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeExpenseAdvanceVmSubtitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeExpenseAdvanceVmAdvanceData((MutableLiveData<ExpenseAdvanceData>) object, fieldId);
            case 4 :
                return onChangeExpenseAdvanceVmStatusText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeExpenseAdvanceVmIsProject((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeExpenseAdvanceVmRemarks((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeExpenseAdvanceVmAmount((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeExpenseAdvanceVmIsVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown id reports no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeExpenseAdvanceVmDateText(MutableLiveData<String> ExpenseAdvanceVmDateText, int fieldId) {
        // A LiveData change arrives as BR._all; returning true after setting 0x1 asks the base
        // class to schedule a pass that refreshes the date text.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseAdvanceVmNote(MutableLiveData<String> ExpenseAdvanceVmNote, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseAdvanceVmSubtitle(MutableLiveData<String> ExpenseAdvanceVmSubtitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseAdvanceVmAdvanceData(MutableLiveData<ExpenseAdvanceData> ExpenseAdvanceVmAdvanceData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseAdvanceVmStatusText(MutableLiveData<String> ExpenseAdvanceVmStatusText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseAdvanceVmIsProject(MutableLiveData<Boolean> ExpenseAdvanceVmIsProject, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseAdvanceVmRemarks(MutableLiveData<String> ExpenseAdvanceVmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseAdvanceVmAmount(MutableLiveData<String> ExpenseAdvanceVmAmount, int fieldId) {
        // Also fires when the amount listener stores typed text, so bit 0x80 follows both model
        // updates and typing.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseAdvanceVmIsVisible(MutableLiveData<Boolean> ExpenseAdvanceVmIsVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change that lands while
            // views are being set raises a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works on the same instance even if
        // setExpenseAdvanceVm runs meanwhile; that call sets 0x200 again for the next pass.
        ExpenseAdvanceVm expenseAdvanceVm = mExpenseAdvanceVm;
        String dateTextValue = null;
        String noteValue = null;
        String subtitleValue = null;
        String advanceCode = null;
        String outstandingBalanceValue = null;
        String projectName = null;
        String remarks = null;
        boolean showImage = false;
        String requestedAmountValue = null;
        String documentFileNam = null;
        String dateTime = null;
        String outstandingBalanceFormatted = null;
        String requestedAmountFormatted = null;
        String statusTextValue = null;
        boolean isProject = false;
        String remarksTextValue = null;
        String amountValue = null;
        boolean isVisible = false;
        boolean isNotVisible = false;

        // Each block below tests 0x600 plus its own field bit, so the first pass or a new model
        // refreshes every field, while one LiveData change refreshes only its own; for example,
        // typing a comment sets 0x40, which matches 0x640 and no other mask.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                    LiveData expenseAdvanceVmDateText = null;
                    if (expenseAdvanceVm != null) {
                        expenseAdvanceVmDateText = expenseAdvanceVm.getDateText();
                    }
                    // Registering under slot 0 replaces the LiveData watched there, so a new
                    // model's date text is observed in place of the old one; passing null only
                    // stops observing.
                    updateLiveDataRegistration(0, expenseAdvanceVmDateText);

                    if (expenseAdvanceVmDateText != null) {
                        dateTextValue = (String) expenseAdvanceVmDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    LiveData expenseAdvanceVmNote = null;
                    if (expenseAdvanceVm != null) {
                        expenseAdvanceVmNote = expenseAdvanceVm.getNote();
                    }
                    updateLiveDataRegistration(1, expenseAdvanceVmNote);

                    if (expenseAdvanceVmNote != null) {
                        noteValue = (String) expenseAdvanceVmNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    LiveData expenseAdvanceVmSubtitle = null;
                    if (expenseAdvanceVm != null) {
                        expenseAdvanceVmSubtitle = expenseAdvanceVm.getSubtitle();
                    }
                    updateLiveDataRegistration(2, expenseAdvanceVmSubtitle);

                    if (expenseAdvanceVmSubtitle != null) {
                        subtitleValue = (String) expenseAdvanceVmSubtitle.getValue();
                    }
            }
            // One value feeds seven text views and the attachment title visibility; when the
            // LiveData or its value is null, every derived string stays null and showImage stays
            // false.
            if ((dirtyFlags & 0x608L) != 0) {
                    LiveData expenseAdvanceVmAdvanceData = null;
                    ExpenseAdvanceData advanceData = null;
                    if (expenseAdvanceVm != null) {
                        expenseAdvanceVmAdvanceData = expenseAdvanceVm.getAdvanceData();
                    }
                    updateLiveDataRegistration(3, expenseAdvanceVmAdvanceData);

                    if (expenseAdvanceVmAdvanceData != null) {
                        advanceData = (ExpenseAdvanceData) expenseAdvanceVmAdvanceData.getValue();
                    }

                    if (advanceData != null) {
                        advanceCode = advanceData.getAdvanceCode();
                        outstandingBalanceValue = advanceData.getOutstandingBalanceValue();
                        projectName = advanceData.getProjectName();
                        remarks = advanceData.getRemarks();
                        showImage = advanceData.getShowImage();
                        requestedAmountValue = advanceData.getRequestedAmountValue();
                        documentFileNam = advanceData.getDocumentFileNam();
                        dateTime = advanceData.getDateTime();
                    }

                    // Formatting runs even when advanceData is null, passing null into the amount_
                    // pattern; both amounts use that pattern, read from the resources of the view
                    // they end up in.
                    outstandingBalanceFormatted = String.format(outstandingBalanceText.getResources().getString(com.ellavia.domain.R.string.amount_), outstandingBalanceValue);
                    requestedAmountFormatted = String.format(requestedAmountText.getResources().getString(com.ellavia.domain.R.string.amount_), requestedAmountValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    LiveData statusTextText = null;
                    if (expenseAdvanceVm != null) {
                        statusTextText = expenseAdvanceVm.getStatusText();
                    }
                    updateLiveDataRegistration(4, statusTextText);

                    if (statusTextText != null) {
                        statusTextValue = (String) statusTextText.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    LiveData expenseAdvanceVmIsProject = null;
                    if (expenseAdvanceVm != null) {
                        expenseAdvanceVmIsProject = expenseAdvanceVm.isProject();
                    }
                    updateLiveDataRegistration(5, expenseAdvanceVmIsProject);

                    // safeUnbox turns a missing LiveData or a null value into false.
                    isProject = ViewDataBinding.safeUnbox(expenseAdvanceVmIsProject != null ? (Boolean) expenseAdvanceVmIsProject.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    LiveData expenseAdvanceVmRemarks = null;
                    if (expenseAdvanceVm != null) {
                        expenseAdvanceVmRemarks = expenseAdvanceVm.getRemarks();
                    }
                    updateLiveDataRegistration(6, expenseAdvanceVmRemarks);

                    if (expenseAdvanceVmRemarks != null) {
                        remarksTextValue = (String) expenseAdvanceVmRemarks.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    LiveData expenseAdvanceVmAmount = null;
                    if (expenseAdvanceVm != null) {
                        expenseAdvanceVmAmount = expenseAdvanceVm.getAmount();
                    }
                    updateLiveDataRegistration(7, expenseAdvanceVmAmount);

                    if (expenseAdvanceVmAmount != null) {
                        amountValue = (String) expenseAdvanceVmAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    LiveData expenseAdvanceVmIsVisible = null;
                    if (expenseAdvanceVm != null) {
                        expenseAdvanceVmIsVisible = expenseAdvanceVm.isVisible;
                    }
                    updateLiveDataRegistration(8, expenseAdvanceVmIsVisible);

                    isVisible = ViewDataBinding.safeUnbox(expenseAdvanceVmIsVisible != null ? (Boolean) expenseAdvanceVmIsVisible.getValue() : null);
                    // isNotVisible is the negation of isVisible, so with no model or a null value
                    // isVisible is false and isNotVisible is true.
                    isNotVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!isVisible));
            }
        }
        // Each write block reuses the mask of the read block that produced its values; if the two
        // differed, a view would be set from a local still holding its null or false default.
        if ((dirtyFlags & 0x604L) != 0) {
            // The subtitle drives the first layout's error text, and a null subtitle clears the
            // error.
            this.firstInputLayout.setError(subtitleValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The note becomes the helper text under the same layout as the amount field.
            this.firstInputLayout.setHelperText(noteValue);
        }
        // Hints and text watchers are set only on passes that carry 0x400, that is, the first one
        // and any after invalidateAll, so value changes never reattach the inverse listeners.
        if ((dirtyFlags & 0x400L) != 0) {
            TextBindingAdapter.textInputHint(this.firstInputLayout, firstInputLayout.getResources().getString(com.ellavia.domain.R.string.approval_amount_hint));
            TextBindingAdapter.textInputHint(this.secondInputLayout, secondInputLayout.getResources().getString(com.ellavia.domain.R.string.comments));
            TextViewBindingAdapter.setTextWatcher(this.firstInputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, approvalAmountListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentsListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The status text drives the comments layout's error, and null clears it.
            this.secondInputLayout.setError(statusTextValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The shimmer placeholder shows while the details are hidden
            BaseAdapter.setVisibleGone(this.veilRecycler, isNotVisible);
            BaseAdapter.setVisibleGone(this.detailsScrollView, isVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // When this amount came from the amount listener it already matches the field, so the
            // text and cursor stay as typed.
            TextViewBindingAdapter.setText(this.firstInputEdit, amountValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.secondInputEdit, remarksTextValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The attachment title follows showImage, which is false when there is no advance
            // data.
            BaseAdapter.setVisibleGone(this.attachmentTitle, showImage);
            TextViewBindingAdapter.setText(this.advanceCodeText, advanceCode);
            TextViewBindingAdapter.setText(this.projectNameText, projectName);
            TextViewBindingAdapter.setText(this.requestedAmountText, requestedAmountFormatted);
            TextViewBindingAdapter.setText(this.outstandingBalanceText, outstandingBalanceFormatted);
            TextViewBindingAdapter.setText(this.dateTimeText, dateTime);
            TextViewBindingAdapter.setText(this.remarksText, remarks);
            // secondLabelText, a view held by the base class, shows the document file name.
            TextViewBindingAdapter.setText(this.secondLabelText, documentFileNam);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.dateValueText, dateTextValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The project label and project name share one flag, so they change visibility
            // together; with no model the flag is false.
            BaseAdapter.setVisibleGone(this.projectLabel, isProject);
            BaseAdapter.setVisibleGone(this.projectNameText, isProject);
        }
    }
}
