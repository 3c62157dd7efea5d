/*
 * Connects the expense advance request form's views to an ExpanseAdvanceRequestVm. Each observed
 * LiveData and the included request header own one bit of mDirtyFlags. A change callback sets that
 * bit and asks for a rebind. executeBindings then takes and clears the flags, re-reads only the
 * LiveData whose masks are hit (re-registering their observers), and writes the results to the
 * views. Typed amount and purpose text flows back into the view model through the two
 * InverseBindingListeners, and a submit click calls submitRequest. The header binding is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.ellavia.request.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.android.R;
import com.ellavia.domain.model.request.ExpansePolicy;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.expanseAdvanceReq.ExpanseAdvanceRequestVm;
import com.ellavia.request.generated.callback.OnClickListener;

import app.ui.text.BindingHelpers;

public class ExpanseAdvanceReqBindingImpl extends ExpanseAdvanceReqBinding implements OnClickListener.Listener {

    /**
     * Fourteen binding slots in all; setIncludes in the static block says which slot holds the
     * included header.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Views that have an id but no binding expression, mapped so the constructor can fetch them by
     * slot.
     */
    public static final SparseIntArray sViewsWithIds;
    // Two-way binding: pushes the amount field's text back to the view model.
    public InverseBindingListener amountTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Called by the text watcher attached to amountInput during full invalidation, after
            // each edit.
            String textString = TextViewBindingAdapter.getTextString(ExpanseAdvanceReqBindingImpl.this.amountInput);
            ExpanseAdvanceRequestVm viewModel = ExpanseAdvanceReqBindingImpl.this.mViewModel;
            // If no view model or LiveData is set yet, the edit is dropped, so nothing throws
            // before setVariable runs.
            if (viewModel != null) {
                MutableLiveData<String> amountText = viewModel.amountText;
                if (amountText != null) {
                    // MutableLiveData.setValue must run on the main thread. Once the amountText
                    // observer exists, this sets 0x40, and the next pass writes the same text back
                    // to the field.
                    amountText.setValue(textString);
                }
            }
        }
    };
    // Two-way binding: pushes the purpose field's text back to the view model.
    public InverseBindingListener purposeTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Mirrors amountTextListener for purposeInput and purposeText; it is registered on
            // purposeInput in the full-invalidation block.
            String textString = TextViewBindingAdapter.getTextString(ExpanseAdvanceReqBindingImpl.this.purposeInput);
            ExpanseAdvanceRequestVm viewModel = ExpanseAdvanceReqBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> purposeText = viewModel.purposeText;
                if (purposeText != null) {
                    purposeText.setValue(textString);
                }
            }
        }
    };
    // Dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Text view in slot 1 that shows the formatted outstanding-amount message.
     */
    public final AppCompatTextView mboundView1;
    /**
     * The only click callback, with source id 1; it routes submit clicks into
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback18;

    static {
        // Slot 0 is the root layout, and its request_header include is bound into slot 11.
        sIncludes.setIncludes(0,
            new String[] {"request_header"},
            new int[] {11},
            new int[] {R.layout.request_header});
        // et_attachment lands in slot 12 and uploadFile in slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_attachment, 12);
        sViewsWithIds.put(R.id.uploadFile, 13);
    }

    /**
     * mapBindings walks the view tree once and fills a 14-entry array by tag and id, which the
     * private constructor then casts into typed fields.
     */
    public ExpanseAdvanceReqBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ExpanseAdvanceReqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields, matching ids 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (TextInputLayout) bindings[4]
            , (EllaViaButton) bindings[10]
            , (TextInputLayout) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (EllaViaInputTextField2) bindings[8]
            , (EllaViaInputTextField2) bindings[3]
            , (AppCompatEditText) bindings[7]
            , (RequestHeaderBinding) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.amountLayout.setTag(null);
        this.submitButton.setTag(null);
        this.purposeLayout.setTag(null);
        this.amountInput.setTag(null);
        this.dateField.setTag(null);
        this.projectField.setTag(null);
        this.purposeInput.setTag(null);
        // Makes the header a child of this binding so the two are linked.
        setContainedBinding(this.headerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This view is kept only here because no typed field in the parent class holds it.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pendingText.setTag(null);
        this.attachmentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with the full-invalidation bit and schedules the first
        // pass.
        invalidateAll();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is ignored because mCallback18 is the only callback. Without a view model, a
        // click does nothing.
        ExpanseAdvanceRequestVm viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitRequest();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any pending single bits. That is harmless
            // because 0x1000 is in every mask executeBindings tests, except the 0x4000 bit, which
            // the policy step recomputes.
            mDirtyFlags = 0x1000L;
        }
        // The header is refreshed too, so its title is set again in the same pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any local bit is set, or while the header still has its own
        // work queued.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            mViewModel = (ExpanseAdvanceRequestVm) variable;
            synchronized (this) {
                // Bit 0x800 appears in the policy, text, error, helper, date, project and
                // file-name masks. A new view model therefore makes every LiveData read, and its
                // observer registration, run again against it.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData observers follow the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateLiveDataRegistration in executeBindings, and 4
        // is the header. Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonEnabled((MutableLiveData) object, fieldId);
            case 1 :
                return onChangePolicyData((LiveData) object, fieldId);
            case 2 :
                return onChangeAmountError((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeProjectText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeHeaderBinding((RequestHeaderBinding) object, fieldId);
            case 5 :
                return onChangePurposeText((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeAmountText((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeFileNameText((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeDateText((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeAmountHelperText((MutableLiveData) object, fieldId);
            case 10 :
                return onChangePurposeError((MutableLiveData) object, fieldId);
        }
        // Unknown ids return false, so no rebind is scheduled.
        return false;
    }
    /**
     * Like every handler below, this sets its bit only for BR._all notifications and ignores other
     * field ids. buttonEnabled owns 0x1, which is part of the policy mask 0x1803.
     */
    private boolean onChangeButtonEnabled(MutableLiveData buttonEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * policyData owns 0x2, which drives the outstanding message, project visibility, pending label
     * and submit state.
     */
    private boolean onChangePolicyData(LiveData policyData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * amountError owns 0x4, which feeds amountLayout's error.
     */
    private boolean onChangeAmountError(MutableLiveData amountError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * projectText owns 0x8, which feeds projectField's value.
     */
    private boolean onChangeProjectText(MutableLiveData projectText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header bit 0x10 is outside mask 0x1fef, and no setter tests it. A header-only change is
     * applied solely through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeHeaderBinding(RequestHeaderBinding headerBinding, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * purposeText owns 0x20, which is written back into purposeInput.
     */
    private boolean onChangePurposeText(MutableLiveData purposeText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * amountText owns 0x40, which is written back into amountInput.
     */
    private boolean onChangeAmountText(MutableLiveData amountText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * fileNameText owns 0x80, which drives attachmentName and its placeholder.
     */
    private boolean onChangeFileNameText(MutableLiveData fileNameText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * dateText owns 0x100, which feeds dateField's value.
     */
    private boolean onChangeDateText(MutableLiveData dateText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * amountHelperText owns 0x200, which feeds amountLayout's helper text.
     */
    private boolean onChangeAmountHelperText(MutableLiveData amountHelperText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * purposeError owns 0x400, which feeds purposeLayout's error.
     */
    private boolean onChangePurposeError(MutableLiveData purposeError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means bits set by another thread during
        // this pass trigger a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExpanseAdvanceRequestVm viewModel = mViewModel;
        // Stays false unless the 0x1802 step reads a non-null policy.
        boolean isProject = false;
        String outstandingError;
        boolean actionStatus;
        String amountError;
        String projectText;
        String amountText;
        boolean hasFileName;
        boolean notActioned;
        String amountHelperText;
        String dateText;
        String purposeError;
        String purposeText;
        String fileName;

        // 0x1fef covers every source bit except the header bit 0x10. With only 0x10 set, all reads
        // are skipped and the defaults below are used.
        if ((dirtyFlags & 0x1fefL) != 0L) {
            // 0x1803 adds the buttonEnabled bit, so a buttonEnabled change also re-reads the
            // policy, because submit enablement depends on both.
            long policyFlags = dirtyFlags & 0x1803L;
            if (policyFlags != 0L) {
                // read viewModel.policyData
                LiveData policyData = viewModel != null ? viewModel.getPolicyData() : null;
                // Moves the slot-1 observer to the current LiveData, or drops it when that is
                // null.
                updateLiveDataRegistration(1, policyData);
                ExpansePolicy policy = policyData != null ? (ExpansePolicy) policyData.getValue() : null;
                // 0x1802 excludes the buttonEnabled bit, so a buttonEnabled-only change leaves the
                // outstanding message and visibilities alone.
                if ((dirtyFlags & 0x1802L) != 0L) {
                    int outstandingAmount;
                    if (policy != null) {
                        outstandingAmount = policy.getOutstandingAmount();
                        isProject = policy.isProject();
                    } else {
                        // With no policy, the message is formatted with 0 as the amount.
                        outstandingAmount = 0;
                    }
                    outstandingError = String.format(mboundView1.getResources()
                            .getString(com.ellavia.domain.R.string.expanse_outstanding_error),
                            Integer.valueOf(outstandingAmount));
                } else {
                    outstandingError = null;
                }
                // A missing policy counts as not actioned.
                actionStatus = policy != null && policy.getActionStatus();
                notActioned = !actionStatus;
                // The branch is recorded in the extra bits 0x4000 and 0x2000 so that the
                // buttonEnabled read below runs only for a request that is not yet actioned.
                if (notActioned) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            } else {
                outstandingError = null;
                actionStatus = false;
                notActioned = false;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                // read viewModel.amountError
                LiveData amountErrorData = viewModel != null ? viewModel.amountError : null;
                // Registered even when null, so switching view models drops the old observer.
                updateLiveDataRegistration(2, amountErrorData);
                // A null value later clears the layout's error through setError(null).
                amountError = amountErrorData != null ? (String) amountErrorData.getValue() : null;
            } else {
                amountError = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                // read viewModel.projectText
                LiveData projectTextData = viewModel != null ? viewModel.projectText : null;
                updateLiveDataRegistration(3, projectTextData);
                projectText = projectTextData != null ? (String) projectTextData.getValue() : null;
            } else {
                projectText = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                // read viewModel.purposeText
                LiveData purposeTextData = viewModel != null ? viewModel.purposeText : null;
                updateLiveDataRegistration(5, purposeTextData);
                purposeText = purposeTextData != null ? (String) purposeTextData.getValue() : null;
            } else {
                purposeText = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                // read viewModel.amountText
                LiveData amountTextData = viewModel != null ? viewModel.amountText : null;
                updateLiveDataRegistration(6, amountTextData);
                amountText = amountTextData != null ? (String) amountTextData.getValue() : null;
            } else {
                amountText = null;
            }
            long fileNameFlags = dirtyFlags & 0x1880L;
            if (fileNameFlags != 0L) {
                // read viewModel.fileNameText
                LiveData fileNameData = viewModel != null ? viewModel.getFileNameText() : null;
                updateLiveDataRegistration(7, fileNameData);
                fileName = fileNameData != null ? (String) fileNameData.getValue() : null;
                // A null or empty name gives a length of 0, so hasFileName is false.
                hasFileName = (fileName != null ? fileName.length() : 0) > 0;
                dirtyFlags |= hasFileName ? 0x10000L : 0x8000L;
            } else {
                fileName = null;
                hasFileName = false;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                // read viewModel.dateText
                LiveData dateTextData = viewModel != null ? viewModel.getDateText() : null;
                updateLiveDataRegistration(8, dateTextData);
                dateText = dateTextData != null ? (String) dateTextData.getValue() : null;
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                // read viewModel.amountHelperText
                LiveData amountHelperData = viewModel != null ? viewModel.amountHelperText : null;
                updateLiveDataRegistration(9, amountHelperData);
                amountHelperText = amountHelperData != null ? (String) amountHelperData.getValue() : null;
            } else {
                amountHelperText = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                // read viewModel.purposeError
                LiveData purposeErrorData = viewModel != null ? viewModel.purposeError : null;
                updateLiveDataRegistration(10, purposeErrorData);
                purposeError = purposeErrorData != null ? (String) purposeErrorData.getValue() : null;
            } else {
                purposeError = null;
            }
        } else {
            purposeError = null;
            dateText = null;
            amountError = null;
            outstandingError = null;
            actionStatus = false;
            projectText = null;
            purposeText = null;
            amountText = null;
            amountHelperText = null;
            notActioned = false;
            hasFileName = false;
            fileName = null;
        }

        boolean buttonEnabled;
        // For example, a policy with actionStatus true sets only 0x2000, so buttonEnabled is not
        // read and stays false.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // read viewModel.buttonEnabled, only needed while the request is not yet actioned
            LiveData buttonEnabledData = viewModel != null ? viewModel.getButtonEnabled() : null;
            updateLiveDataRegistration(0, buttonEnabledData);
            // safeUnbox turns a null Boolean into false.
            buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
        } else {
            buttonEnabled = false;
        }
        long fileNameFlags = dirtyFlags & 0x1880L;
        if (fileNameFlags != 0L) {
            // For example, a null or empty name becomes the please_upload_the_document string,
            // while a name such as receipt.pdf is shown as it is.
            if (!hasFileName) {
                fileName = attachmentName.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            fileName = null;
        }
        long policyFlags = dirtyFlags & 0x1803L;
        if (policyFlags != 0L) {
            // An actioned request forces the button off whatever buttonEnabled holds. For example,
            // actionStatus true with buttonEnabled true still binds false.
            if (!notActioned) {
                buttonEnabled = false;
            }
        } else {
            // Outside the policy step this value is unused, because bindEnable is guarded by
            // policyFlags.
            buttonEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.amountLayout.setError(amountError);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.amountLayout.setHelperText(amountHelperText);
        }
        // Setup that no LiveData drives runs only on full invalidation. This covers the prefix,
        // hints, click listener, text watchers, field icons and labels, header title and pending
        // label.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.amountLayout.setPrefixText(amountLayout.getResources().getString(com.ellavia.domain.R.string.rupee));
            TextBindingAdapter.bindTextInputHint(this.amountLayout, this.amountLayout.getResources().getString(com.ellavia.domain.R.string.expanse_request_amount));
            this.submitButton.setOnClickListener(mCallback18);
            this.purposeLayout.setHelperText(purposeLayout.getResources().getString(com.ellavia.domain.R.string.expanse_reason_hint));
            TextBindingAdapter.bindTextInputHint(this.purposeLayout, purposeLayout.getResources().getString(com.ellavia.domain.R.string.expanse_purpose));
            // This watcher is what sends amountInput edits back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountTextListener);
            BindingHelpers.setFieldIconFromResource(this.dateField, R.drawable.ic_calendar, this.dateField);
            // The date and project fields are made non-focusable here, with their icons and labels
            // set next to them.
            TextBindingAdapter.bindFocusable(this.dateField, false);
            BindingHelpers.setFieldTextFromResource(this.dateField, com.ellavia.domain.R.string.expanse_date, this.dateField);
            BindingHelpers.setFieldIconFromResource(this.projectField, R.drawable.ic_arrow_down, this.projectField);
            TextBindingAdapter.bindFocusable(this.projectField, false);
            BindingHelpers.setFieldTextFromResource(this.projectField, com.ellavia.domain.R.string.project_request, this.projectField);
            TextViewBindingAdapter.setTextWatcher(this.purposeInput, null, null, null, purposeTextListener);
            this.headerBinding.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.expanse_advance_request));
            TextViewBindingAdapter.setText(this.pendingText, pendingText.getResources().getString(com.ellavia.domain.R.string.request_is_pending));
        }
        if (policyFlags != 0L) {
            // Binds the value settled by the not-actioned check above.
            TextBindingAdapter.bindEnable(this.submitButton, buttonEnabled);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            this.purposeLayout.setError(purposeError);
        }
        // Typed text comes back here through amountTextListener and amountText.
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, amountText);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            TextBindingAdapter.bindInputValue(this.dateField, dateText);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // The project field's visibility follows isProject, and the pending label's follows
            // actionStatus.
            BaseAdapter.setVisibleGone(this.projectField, isProject);
            TextViewBindingAdapter.setText(this.mboundView1, outstandingError);
            BaseAdapter.setVisibleGone(this.pendingText, actionStatus);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextBindingAdapter.bindInputValue(this.projectField, projectText);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.purposeInput, purposeText);
        }
        // The header is flushed only when the view model changes or on full invalidation.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.headerBinding.flush();
        }
        if (fileNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.attachmentName, fileName);
        }
        // Runs the header's own pending bindings in the same pass, so it stays in step with this
        // screen.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
