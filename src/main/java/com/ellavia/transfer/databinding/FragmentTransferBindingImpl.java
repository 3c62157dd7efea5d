/*
 * Binds the transfer form layout to a TransferVm. It pushes the view model's LiveData values
 * (detail text, effective date, comment text, three error ids and whether a remark is mandatory)
 * into text views and the remark input, and writes remark edits back to the comment LiveData.
 * Changes are kept as bits in mDirtyFlags: setVariable, onFieldChange and invalidateAll set bits
 * and request a rebind, and executeBindings later takes and clears those bits under the object
 * lock and updates only the views whose masks match. Invalidation, pending checks, lifecycle owner
 * and binding passes are all forwarded to the same eleven included detail bindings.
 */
package com.ellavia.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.transfer.TransferVm;

import app.ui.text.BindingHelpers;

/**
 * Concrete binding for the transfer fragment layout; the view fields and the viewModel it assigns
 * are inherited from FragmentTransferBinding.
 */
public class FragmentTransferBindingImpl extends FragmentTransferBinding {

    /**
     * Describes 31 binding slots; slot 9, a ConstraintLayout, is the parent that holds eleven
     * view_transfer_detail includes, whose bindings mapBindings places in slots 12 to 22.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(9, 
            new String[] {"view_transfer_detail", "view_transfer_detail", "view_transfer_detail", "view_transfer_detail", "view_transfer_detail", "view_transfer_detail", "view_transfer_detail", "view_transfer_detail", "view_transfer_detail", "view_transfer_detail", "view_transfer_detail"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail, R.layout.view_transfer_detail});
        // Views found by their android:id rather than a binding tag, mapped to slots 23 to 30;
        // none of them takes part in an expression here, they are only handed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDate, 23);
        sViewsWithIds.put(R.id.divider1, 24);
        sViewsWithIds.put(R.id.clReasons, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.choiceView, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.headingDetails, 29);
        sViewsWithIds.put(R.id.clButtons, 30);
    }
    // listeners
    public InverseBindingListener remarkInverseListener = new InverseBindingListener() {
        // Called when the remark input's text changes; it is attached only in the full-invalidate
        // pass of executeBindings, and copies the current input text into the view model's comment
        // LiveData.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getCommentText().getValue()
            //         is viewModel.getCommentText().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getInputValue(remarkInput);
            TransferVm viewModel = FragmentTransferBindingImpl.this.viewModel;
            // With no view model or no comment LiveData the edit is dropped, so nothing is written
            // back until setVariable has supplied a view model.
            if (viewModel != null) {
                MutableLiveData<String> viewModelCommentText = viewModel.getCommentText();
                if (viewModelCommentText != null) {
                    viewModelCommentText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20000 mirror local field ids 0 to 17 (bit = 1 << id), 0x40000 marks a new view
     * model and 0x80000 a full invalidate; it starts at -1, every bit set, until the constructor's
     * invalidateAll replaces it. Read and written only while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 31-slot array: tagged views in the
        // low slots, includes in slots 12 to 22, id-only views in slots 23 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the local field count, ids 0 to 17, each with its own dirty bit; a field 18 would
        // take bit 0x40000, which already marks a new view model.
        super(bindingComponent, root, 18
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (EllaViaButton) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[27]
            , (MaterialCardView) bindings[30]
            , (ConstraintLayout) bindings[25]
            , (EllaViaInputTextField2) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[26]
            , (View) bindings[24]
            , (ConstraintLayout) bindings[23]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[29]
            , (RecyclerView) bindings[28]
            , (EllaViaButton) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (ViewTransferDetailBinding) bindings[17]
            , (ViewTransferDetailBinding) bindings[12]
            , (ViewTransferDetailBinding) bindings[13]
            , (ViewTransferDetailBinding) bindings[15]
            , (ViewTransferDetailBinding) bindings[22]
            , (ViewTransferDetailBinding) bindings[19]
            , (ViewTransferDetailBinding) bindings[20]
            , (ViewTransferDetailBinding) bindings[16]
            , (ViewTransferDetailBinding) bindings[21]
            , (ViewTransferDetailBinding) bindings[18]
            , (ViewTransferDetailBinding) bindings[14]
            );
        // Clears the tags that mapBindings matched on, so these views carry no leftover binding
        // tag; setRootTag below then stores this binding on the root.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.labelText.setTag(null);
        this.remarkInput.setTag(null);
        this.clDetails.setTag(null);
        this.reasonLabel.setTag(null);
        this.dateLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        // Makes this binding the container of each include, so a rebind request from an include is
        // routed to this binding and served by its executeBindings pass.
        setContainedBinding(this.detailFirst);
        setContainedBinding(this.detailSecond);
        setContainedBinding(this.detailThird);
        setContainedBinding(this.detailFourth);
        setContainedBinding(this.detailFifth);
        setContainedBinding(this.detailSixth);
        setContainedBinding(this.detailSeventh);
        setContainedBinding(this.detailEighth);
        setContainedBinding(this.detailNinth);
        setContainedBinding(this.detailTenth);
        setContainedBinding(this.detailEleventh);
        setRootTag(root);
        // Schedules the first pass with everything marked; mDirtyFlags goes from -1 to 0x80000
        // here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80000 is part of every mask in executeBindings, so
                // any pending bits it drops are covered anyway, and it alone selects the one-time
                // block that sets fixed texts and the remark listener.
                mDirtyFlags = 0x80000L;
        }
        detailSecond.invalidateAll();
        detailThird.invalidateAll();
        detailEleventh.invalidateAll();
        detailFourth.invalidateAll();
        detailEighth.invalidateAll();
        detailFirst.invalidateAll();
        detailTenth.invalidateAll();
        detailSixth.invalidateAll();
        detailSeventh.invalidateAll();
        detailNinth.invalidateAll();
        detailFifth.invalidateAll();
        // The includes are invalidated before the rebind request, so the scheduled pass finds them
        // dirty as well.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the includes are asked only when this
            // binding has nothing pending, and the first true ends the scan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailSecond.hasPendingBindings()) {
            return true;
        }
        if (detailThird.hasPendingBindings()) {
            return true;
        }
        if (detailEleventh.hasPendingBindings()) {
            return true;
        }
        if (detailFourth.hasPendingBindings()) {
            return true;
        }
        if (detailEighth.hasPendingBindings()) {
            return true;
        }
        if (detailFirst.hasPendingBindings()) {
            return true;
        }
        if (detailTenth.hasPendingBindings()) {
            return true;
        }
        if (detailSixth.hasPendingBindings()) {
            return true;
        }
        if (detailSeventh.hasPendingBindings()) {
            return true;
        }
        if (detailNinth.hasPendingBindings()) {
            return true;
        }
        if (detailFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves all state untouched and
        // returns false to report it was not handled. A value of another type fails the cast with
        // ClassCastException.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (TransferVm) variable;
            synchronized(this) {
                // Bit 0x40000 is in every view-model mask of executeBindings, so a new view model
                // makes the next pass re-read and re-register all seven LiveData sources.
                mDirtyFlags |= 0x40000L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding; LiveData registered through
        // updateLiveDataRegistration is only observed while an owner is set, so without one,
        // LiveData changes do not reach the views.
        super.setLifecycleOwner(lifecycleOwner);
        detailSecond.setLifecycleOwner(lifecycleOwner);
        detailThird.setLifecycleOwner(lifecycleOwner);
        detailEleventh.setLifecycleOwner(lifecycleOwner);
        detailFourth.setLifecycleOwner(lifecycleOwner);
        detailEighth.setLifecycleOwner(lifecycleOwner);
        detailFirst.setLifecycleOwner(lifecycleOwner);
        detailTenth.setLifecycleOwner(lifecycleOwner);
        detailSixth.setLifecycleOwner(lifecycleOwner);
        detailSeventh.setLifecycleOwner(lifecycleOwner);
        detailNinth.setLifecycleOwner(lifecycleOwner);
        detailFifth.setLifecycleOwner(lifecycleOwner);
    }

    // Field ids 0-6, 8, 10, 14 and 15 are the included detail bindings, the others the view model's LiveData
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps id n to bit 1 << n, e.g. id 13 (remark mandatory) sets 0x2000; only
        // BR._all reports set a bit and return true, which makes the base class request a rebind,
        // while any other field id or a local id above 17 returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Bits for ids 0 to 6, 8, 10, 14 and 15 appear in no mask in executeBindings, so such
            // a change updates no view here and only leads to a pass whose real work is the
            // executeBindingsOn calls at its end.
            case 1 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            default :
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // being updated set fresh bits and get a later pass of their own instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferVm viewModel = this.viewModel;
        String viewModelEffectiveDateGetValue = null;
        String viewModelStatusTextGetValue;
        Integer viewModelDetailErrorGetValue;
        Integer viewModelEffectiveDateErrorGetValue;
        Integer viewModelCommentErrorGetValue;
        String java_lang_StringRemark;
        String viewModelCommentTextGetValue;

        // 0xf3a80 joins the seven LiveData bits (ids 7, 9, 11, 12, 13, 16 and 17) with 0x40000 and
        // 0x80000; each inner mask is one LiveData bit plus those two, e.g. 0xc0200 reacts to id
        // 9, a new view model or a full invalidate.
        if ((dirtyFlags & 0xf3a80L) != 0) {
                if ((dirtyFlags & 0xc0080L) != 0) {
                        // read viewModel.statusText
                        LiveData<String> viewModelStatusText = viewModel != null ? viewModel.getDetailText() : null;
                        // Swaps the LiveData observed at id 7 for the one just read, and
                        // unregisters it when the view model or its LiveData is null; the value
                        // read is then null as well.
                        updateLiveDataRegistration(7, viewModelStatusText);
                        viewModelStatusTextGetValue = viewModelStatusText != null ? viewModelStatusText.getValue() : null;
                } else {
                        viewModelStatusTextGetValue = null;
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                        // read viewModel.getDetailError()
                        LiveData<Integer> viewModelDetailError = viewModel != null ? viewModel.getDetailError() : null;
                        updateLiveDataRegistration(9, viewModelDetailError);
                        viewModelDetailErrorGetValue = viewModelDetailError != null ? viewModelDetailError.getValue() : null;
                } else {
                        viewModelDetailErrorGetValue = null;
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                        // read viewModel.getEffectiveDateError()
                        LiveData<Integer> viewModelEffectiveDateError = viewModel != null ? viewModel.getEffectiveDateError() : null;
                        updateLiveDataRegistration(11, viewModelEffectiveDateError);
                        viewModelEffectiveDateErrorGetValue = viewModelEffectiveDateError != null ? viewModelEffectiveDateError.getValue() : null;
                } else {
                        viewModelEffectiveDateErrorGetValue = null;
                }
                if ((dirtyFlags & 0xc1000L) != 0) {
                        // read viewModel.getCommentError()
                        LiveData<Integer> viewModelCommentError = viewModel != null ? viewModel.getCommentError() : null;
                        updateLiveDataRegistration(12, viewModelCommentError);
                        viewModelCommentErrorGetValue = viewModelCommentError != null ? viewModelCommentError.getValue() : null;
                } else {
                        viewModelCommentErrorGetValue = null;
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                        // read viewModel.getRemarkMandatory()
                        LiveData<Boolean> viewModelRemarkMandatory = viewModel != null ? viewModel.getRemarkMandatory() : null;
                        updateLiveDataRegistration(13, viewModelRemarkMandatory);
                        // safeUnbox turns a null or missing value into false.
                        boolean viewModelRemarkMandatoryGetValue = ViewDataBinding.safeUnbox(viewModelRemarkMandatory != null ? viewModelRemarkMandatory.getValue() : null);

                        if((dirtyFlags & 0xc2000L) != 0) {
                            if(viewModelRemarkMandatoryGetValue) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }

                        // With remark mandatory true the hint is remark_man; false, null or no
                        // view model all give R.string.remark.
                        java_lang_StringRemark = remarkInput.getResources().getString(viewModelRemarkMandatoryGetValue ? com.ellavia.domain.R.string.remark_man : R.string.remark);
                } else {
                        java_lang_StringRemark = null;
                }
                if ((dirtyFlags & 0xd0000L) != 0) {
                        // read viewModel.getCommentText()
                        LiveData<String> viewModelCommentText = viewModel != null ? viewModel.getCommentText() : null;
                        updateLiveDataRegistration(16, viewModelCommentText);
                        viewModelCommentTextGetValue = viewModelCommentText != null ? viewModelCommentText.getValue() : null;
                } else {
                        viewModelCommentTextGetValue = null;
                }
                if ((dirtyFlags & 0xe0000L) != 0) {
                        // read viewModel.getEffectiveDate()
                        LiveData<String> viewModelEffectiveDate = viewModel != null ? viewModel.getEffectiveDate() : null;
                        updateLiveDataRegistration(17, viewModelEffectiveDate);
                        // When the LiveData is missing, the value keeps its initial null, so
                        // valueText is given null below.
                        if (viewModelEffectiveDate != null) {
                            viewModelEffectiveDateGetValue = viewModelEffectiveDate.getValue();
                        }
                }
        } else {
            // Reached only when no LiveData bit and neither 0x40000 nor 0x80000 is set; the nulls
            // only satisfy definite assignment, since no view block below can match then.
            viewModelStatusTextGetValue = null;
            viewModelDetailErrorGetValue = null;
            viewModelEffectiveDateErrorGetValue = null;
            java_lang_StringRemark = null;
            viewModelCommentTextGetValue = null;
            viewModelCommentErrorGetValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc0200L) != 0) {
            // titleText shows the detail error and subtitleText the effective-date error, each an
            // Integer id handed to bindIdOrText, null when missing.
            TextBindingAdapter.bindIdOrText(this.titleText, viewModelDetailErrorGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextBindingAdapter.bindIdOrText(this.subtitleText, viewModelEffectiveDateErrorGetValue);
        }
        // Runs only after invalidateAll, including the constructor's, and not on a view model
        // swap: fixed button and label texts, the enabled cancel button and the remark inverse
        // listener are set once per invalidate.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextBindingAdapter.bindBtnText(this.actionButton, actionButton.getResources().getString(com.ellavia.domain.R.string.submit));
            BindingHelpers.setTextFromResource(this.labelText, com.ellavia.domain.R.string.what_do_you_want_to_change, this.labelText);

            // Until this first pass has run, remark edits are not copied back to the comment
            // LiveData.
            TextBindingAdapter.setInputListeners(this.remarkInput, remarkInverseListener);

            BindingHelpers.setTextFromResource(this.reasonLabel, com.ellavia.domain.R.string.reason_mandatory, this.reasonLabel);

            BindingHelpers.setTextFromResource(this.dateLabel, com.ellavia.domain.R.string.teams_transfer_date, this.dateLabel);

            TextBindingAdapter.bindBtnText(this.cancelButton, cancelButton.getResources().getString(com.ellavia.domain.R.string.cancel));
            TextBindingAdapter.bindEnable(this.cancelButton, true);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // The comment error id is shown on the remark input on bit 0x1000 (id 12) or a new
            // view model.
            TextBindingAdapter.bindErrorMsgIdValidated(this.remarkInput, viewModelCommentErrorGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextBindingAdapter.bindInputHint(this.remarkInput, java_lang_StringRemark);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // The comment text is written into the same input the inverse listener reads, on bit
            // 0x10000 (id 16) or a new view model.
            TextBindingAdapter.bindInputValue(this.remarkInput, viewModelCommentTextGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // statusText shows the LiveData returned by getDetailText, observed under id 7.
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGetValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // valueText shows the effective date, on bit 0x20000 (id 17) or a new view model.
            TextViewBindingAdapter.setText(this.valueText, viewModelEffectiveDateGetValue);
        }
        // The included bindings run last, after this binding's own views, in this fixed order.
        executeBindingsOn(detailSecond);
        executeBindingsOn(detailThird);
        executeBindingsOn(detailEleventh);
        executeBindingsOn(detailFourth);
        executeBindingsOn(detailEighth);
        executeBindingsOn(detailFirst);
        executeBindingsOn(detailTenth);
        executeBindingsOn(detailSixth);
        executeBindingsOn(detailSeventh);
        executeBindingsOn(detailNinth);
        executeBindingsOn(detailFifth);
    }

}
