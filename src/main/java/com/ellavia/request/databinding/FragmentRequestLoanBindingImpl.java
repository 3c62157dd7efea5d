/*
 * Binds the loan request form layout to a RequestLoanVm. It maps the inflated views into slots,
 * observes twenty LiveData values of the view model by slot index, and writes their values into
 * texts, icons, visibility and error states. setVariable stores the view model and invalidateAll
 * resets the dirty mask. onFieldChange marks the bit of whichever observed value changed, and
 * executeBindings later reads that mask, reloads only the affected values and updates only the
 * matching views. Three inverse listeners copy typed text back into the view model, and the
 * included header binding shares this binding's lifecycle owner, invalidation, pending checks and
 * passes.
 */
package com.ellavia.request.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.request.loan.RequestLoanVm;

import app.ui.text.BindingHelpers;

public class FragmentRequestLoanBindingImpl extends FragmentRequestLoanBinding {

    /**
     * Describes the single included layout. Inside the root view at slot 0, the request_header
     * layout goes into slot 21 of the 36-slot bindings array, and the constructor casts that slot
     * to the header binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {21},
            new int[] {com.ellavia.android.R.layout.request_header});
        // Views that have an id but no expressions are mapped to slots 22 to 35, so mapBindings
        // can fill those slots by id. They receive no expression bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.detailText, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.notice, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.loanType, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_last_req_date, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.toLine, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_details, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.row1, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_int_type, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.row2, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_max_limit, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.row3, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_eligibility, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.note, 35);
    }
    // Writes the edited comments back to vm.additionalInfo
    public InverseBindingListener commentsFieldListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text of commentsField and stores it in the view model. When mVm or
            // its LiveData is null the edit is dropped, not buffered, so text typed before
            // setVariable is written nowhere.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(commentsField);
            com.ellavia.request.loan.RequestLoanVm vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAdditionalInfo = vm.getAdditionalInfo();
                if (vmAdditionalInfo != null) {
                    vmAdditionalInfo.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited loan amount back to vm.reason
    public InverseBindingListener loanAmountFieldListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Follows the same pattern as the comments listener. The value is read from
            // loanAmountField at the moment of the change and is lost if mVm or getReason() is
            // null.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(loanAmountField);
            com.ellavia.request.loan.RequestLoanVm vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmReason = vm.getReason();
                if (vmReason != null) {
                    vmReason.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited number of EMIs back to vm.remarks
    public InverseBindingListener emiCountFieldListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The EMI text goes to getRemarks(), and a null view model or LiveData skips the
            // write.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(emiCountField);
            com.ellavia.request.loan.RequestLoanVm vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = vm.getRemarks();
                if (vmRemarks != null) {
                    vmRemarks.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty mask. Bits 0 to 20 follow the observed LiveData slots, bit 21 the vm variable and bit
     * 22 a full invalidate. Higher bits are set only inside executeBindings, to record which side
     * of a condition was taken. The all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentRequestLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 36-entry array with the layout's views. It uses sViewsWithIds for
        // slots found by id and sIncludes for the header in slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentRequestLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed here is the number of observable slots, matching cases 0 to 20 in
        // onFieldChange. Each cast must match the view type at that slot in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 21
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ellavia.handbook.databinding.RequestHeaderBinding) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // The tags were needed only by mapBindings to locate these views, so they are cleared once
        // mapping is done.
        this.submitButton.setTag(null);
        this.workflowLayout.setTag(null);
        this.ongoingLoansCard.setTag(null);
        this.commentsField.setTag(null);
        this.requiredDateText.setTag(null);
        this.eligibilityText.setTag(null);
        this.loanTypeValueText.setTag(null);
        this.noWorkflowText.setTag(null);
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.loanTypeText.setTag(null);
        this.uploadFileText.setTag(null);
        this.loanAmountField.setTag(null);
        this.formattedDateText.setTag(null);
        this.loanLimitValueText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.emiCountField.setTag(null);
        this.totalAmountText.setTag(null);
        this.interestRateText.setTag(null);
        this.ongoingLoansText.setTag(null);
        this.interestRateLabel.setTag(null);
        this.selectedLoanTypeText.setTag(null);
        this.uploadLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough. Bit 22 is part of the masks that guard
                // the first-stage reads, and the later chain flags are derived from those. The
                // same bit also selects the one-time setup block near the end of executeBindings.
                mDirtyFlags = 0x400000L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        headerBinding.invalidateAll();
        // Schedules a binding pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the vm bit and the invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because it runs as part of this binding's pass.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the vm variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Any value is cast to RequestLoanVm, so passing another type for this id throws
            // ClassCastException. Null is accepted and makes each view model read resolve to null.
            this.mVm = (com.ellavia.request.loan.RequestLoanVm) variable;
            synchronized(this) {
                // Bit 21 is part of every per-value mask in executeBindings. A new view model
                // therefore reloads and re-registers all observed LiveData on the next pass.
                mDirtyFlags |= 0x200000L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            // Unknown variable ids are reported as not handled, and state is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData in the header is observed with the same owner, so both bindings start and stop
        // updating together.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slots
        // outside 0 to 20 are ignored.
        switch (localFieldId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                // Each observed LiveData (and the included header at 7) owns the dirty bit of its index
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mVm is read once, so every block in this pass works against the same view model.
        RequestLoanVm vm = mVm;
        String uploadPrompt = null;
        boolean displayDateNotEmpty = true;
        boolean workflowNotShown;
        Boolean isWorkflowShownValue;
        boolean documentRequired;
        int fileNameLength;
        int displayDateLength;
        String uploadHint;
        Boolean isDocumentRequiredValue;
        String displayDate;
        String eligibilityMessage;
        Drawable dateDrawable;
        boolean hasPendingLoans;
        String interestRate;
        boolean fileNameNotEmpty;
        String pendingLoansMessage;
        String totalAmountMessage;
        String loanLimit;
        LiveData reasonData;
        String formattedDate;
        String reason;
        LiveData remarksData;
        Drawable fileDrawable;
        LiveData additionalInfoData;
        String remarks;
        String additionalInfo;
        LiveData displayDateData;
        String selectedLoanType;
        LiveData isWorkflowShownData;
        boolean loanTypeSelected;
        boolean workflowShown;
        LiveData loanAmountTextData;
        Drawable loanTypeDrawable;
        LiveData loanPurposeTextData;
        String loanAmountError;
        LiveData selectedPositionData;
        String loanPurposeError;
        Integer selectedPosition;
        LiveData isDocumentRequiredData;
        String loanType;
        LiveData fileNameData;
        String fileName;
        boolean notInterestFree;
        // The first stage runs when any bit from 0 to 22 except 7 is set. Each block inside tests
        // its own slot bit together with bits 21 and 22, re-registers the LiveData at that slot
        // and reads its value. When no bit applies, the else branch gives every local its empty
        // default.
        if ((dirtyFlags & 0x7fff7fL) != 0L) {
            if ((dirtyFlags & 0x600001L) != 0L) {
                LiveData isInterestFreeData;
                if (vm != null) {
                    isInterestFreeData = vm.isInterestFree();
                } else {
                    isInterestFreeData = null;
                }
                updateLiveDataRegistration(0, isInterestFreeData);
                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // interest free. Example: getValue() returns null, the inner unbox gives false,
                // the negation gives true, and true drives both interest rate views' visibility.
                notInterestFree = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(isInterestFreeData != null
                        ? (Boolean) isInterestFreeData.getValue() : null)));
            } else {
                notInterestFree = false;
            }
            // Keeps the masked value so the same test can gate the extra flag bit below.
            long displayDateFlags = dirtyFlags & 0x600002L;
            if (displayDateFlags != 0L) {
                if (vm != null) {
                    displayDateData = vm.getDisplayDate();
                } else {
                    displayDateData = null;
                }
                updateLiveDataRegistration(1, displayDateData);
                if (displayDateData != null) {
                    displayDate = (String) displayDateData.getValue();
                } else {
                    displayDate = null;
                }
                if (displayDate != null) {
                    displayDateLength = displayDate.length();
                } else {
                    displayDateLength = 0;
                }
                // Null and empty strings both count as no date.
                if (displayDateLength <= 0) {
                    displayDateNotEmpty = false;
                }
                if (displayDateFlags != 0L) {
                    // Sets bit 48 when a date is present and bit 47 otherwise, which records the
                    // branch in the local mask.
                    dirtyFlags |= displayDateNotEmpty ? 281474976710656L : 140737488355328L;
                }
                // With no date, the calendar icon is set at the end of requiredDateText. With a
                // date, the transparent drawable replaces it. displayDateNotEmpty also drives the
                // visibility of formattedDateText.
                dateDrawable = AppCompatResources.getDrawable(this.requiredDateText.getContext(),
                        !displayDateNotEmpty ? R.drawable.ic_calendar : R.drawable.transparent_bg);
            } else {
                displayDateLength = 0;
                displayDateNotEmpty = false;
                dateDrawable = null;
                displayDateData = null;
                displayDate = null;
            }
            // The loan type text from slot 2 is used only for loanTypeValueText and feeds no other
            // step.
            if ((dirtyFlags & 0x600004L) != 0L) {
                LiveData loanTypeData;
                if (vm != null) {
                    loanTypeData = vm.getLoanType();
                } else {
                    loanTypeData = null;
                }
                updateLiveDataRegistration(2, loanTypeData);
                if (loanTypeData != null) {
                    loanType = (String) loanTypeData.getValue();
                } else {
                    loanType = null;
                }
            } else {
                loanType = null;
            }
            // Slot 3 provides the comments text. It is read again in the submit chain once its
            // gating bit is set.
            if ((dirtyFlags & 0x600008L) != 0L) {
                if (vm != null) {
                    additionalInfoData = vm.getAdditionalInfo();
                } else {
                    additionalInfoData = null;
                }
                updateLiveDataRegistration(3, additionalInfoData);
                if (additionalInfoData != null) {
                    additionalInfo = (String) additionalInfoData.getValue();
                } else {
                    additionalInfo = null;
                }
            } else {
                additionalInfo = null;
                additionalInfoData = null;
            }
            // Slot 4 provides the EMI count text shown in emiCountField and checked later in the
            // submit chain.
            if ((dirtyFlags & 0x600010L) != 0L) {
                if (vm != null) {
                    remarksData = vm.getRemarks();
                } else {
                    remarksData = null;
                }
                updateLiveDataRegistration(4, remarksData);
                if (remarksData != null) {
                    remarks = (String) remarksData.getValue();
                } else {
                    remarks = null;
                }
            } else {
                remarks = null;
                remarksData = null;
            }
            // The mask 0x600420 also includes bit 10, the slot of isWorkflowLoaded, because the
            // no-workflow message depends on both values.
            long workflowFlags = dirtyFlags & 0x600420L;
            if (workflowFlags != 0L) {
                if (vm != null) {
                    isWorkflowShownData = vm.isWorkflowShown();
                } else {
                    isWorkflowShownData = null;
                }
                updateLiveDataRegistration(5, isWorkflowShownData);
                if (isWorkflowShownData != null) {
                    isWorkflowShownValue = (Boolean) isWorkflowShownData.getValue();
                } else {
                    isWorkflowShownValue = null;
                }
                workflowShown = ViewDataBinding.safeUnbox(isWorkflowShownValue);
                // Null unboxes to false, so an unknown state counts as not shown.
                workflowNotShown = !workflowShown;
                if (workflowFlags != 0L) {
                    // When the workflow is not shown, bit 36 (0x1000000000) is set, and that bit
                    // enables the isWorkflowLoaded read in the second stage. Otherwise bit 35 is
                    // set.
                    dirtyFlags |= workflowNotShown ? 68719476736L : 34359738368L;
                }
            } else {
                workflowShown = false;
                workflowNotShown = false;
                isWorkflowShownData = null;
                isWorkflowShownValue = null;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                LiveData eligibilityData;
                if (vm != null) {
                    eligibilityData = vm.getEligibilityCriteria();
                } else {
                    eligibilityData = null;
                }
                updateLiveDataRegistration(6, eligibilityData);
                // The Integer is passed straight into String.format with the eligibility_format
                // resource, and a null value is passed as null.
                Integer eligibility = eligibilityData != null ? (Integer) eligibilityData.getValue() : null;
                eligibilityMessage = String.format(eligibilityText.getResources().getString(com.ellavia.domain.R.string.eligibility_format), eligibility);
            } else {
                eligibilityMessage = null;
            }
            // Slot 8 gives the loan limit text, which is shown as it is.
            if ((dirtyFlags & 0x600100L) != 0L) {
                LiveData loanLimitData;
                if (vm != null) {
                    loanLimitData = vm.getLoanLimitText();
                } else {
                    loanLimitData = null;
                }
                updateLiveDataRegistration(8, loanLimitData);
                if (loanLimitData != null) {
                    loanLimit = (String) loanLimitData.getValue();
                } else {
                    loanLimit = null;
                }
            } else {
                loanLimit = null;
            }
            // Slot 9 gives the already formatted date shown in formattedDateText.
            if ((dirtyFlags & 0x600200L) != 0L) {
                LiveData formattedDateData;
                if (vm != null) {
                    formattedDateData = vm.getFormattedDate();
                } else {
                    formattedDateData = null;
                }
                updateLiveDataRegistration(9, formattedDateData);
                if (formattedDateData != null) {
                    formattedDate = (String) formattedDateData.getValue();
                } else {
                    formattedDate = null;
                }
            } else {
                formattedDate = null;
            }
            // Slot 11 holds the chosen file name. Whether it is empty picks both the end icon and
            // the text of uploadFileText.
            long fileNameFlags = dirtyFlags & 0x600800L;
            if (fileNameFlags != 0L) {
                if (vm != null) {
                    fileNameData = vm.getFileName();
                } else {
                    fileNameData = null;
                }
                updateLiveDataRegistration(11, fileNameData);
                if (fileNameData != null) {
                    fileName = (String) fileNameData.getValue();
                } else {
                    fileName = null;
                }
                if (fileName != null) {
                    fileNameLength = fileName.length();
                } else {
                    fileNameLength = 0;
                }
                if (fileNameLength > 0) {
                    fileNameNotEmpty = true;
                } else {
                    fileNameNotEmpty = false;
                }
                // Records the branch in two places. Bit 44 or bit 43 is added, and bit 54 or bit
                // 53 is added as well.
                if (fileNameFlags != 0L) {
                    long withDrawableFlag;
                    long withTextFlag;
                    if (fileNameNotEmpty) {
                        withDrawableFlag = dirtyFlags | 0x100000000000L;
                        withTextFlag = 18014398509481984L;
                    } else {
                        withDrawableFlag = dirtyFlags | 0x80000000000L;
                        withTextFlag = 9007199254740992L;
                    }
                    dirtyFlags = withDrawableFlag | withTextFlag;
                }
                // A chosen file shows the close icon and an empty one the upload icon. The empty
                // case also gets the upload prompt text later in the pass.
                if (fileNameNotEmpty) {
                    fileDrawable = AppCompatResources.getDrawable(this.uploadFileText.getContext(), R.drawable.ic_close);
                } else {
                    fileDrawable = AppCompatResources.getDrawable(this.uploadFileText.getContext(), R.drawable.ic_upload);
                }
            } else {
                fileNameLength = 0;
                fileNameNotEmpty = false;
                fileDrawable = null;
                fileNameData = null;
                fileName = null;
            }
            // The text from slot 12 goes to interestRateText. Whether that view is visible is
            // decided by slot 0 instead.
            if ((dirtyFlags & 0x601000L) != 0L) {
                LiveData interestRateData;
                if (vm != null) {
                    interestRateData = vm.getInterestRate();
                } else {
                    interestRateData = null;
                }
                updateLiveDataRegistration(12, interestRateData);
                if (interestRateData != null) {
                    interestRate = (String) interestRateData.getValue();
                } else {
                    interestRate = null;
                }
            } else {
                interestRate = null;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                LiveData pendingLoanCountData;
                if (vm != null) {
                    pendingLoanCountData = vm.getPendingLoanCount();
                } else {
                    pendingLoanCountData = null;
                }
                updateLiveDataRegistration(13, pendingLoanCountData);
                String pendingLoanCount;
                if (pendingLoanCountData != null) {
                    pendingLoanCount = (String) pendingLoanCountData.getValue();
                } else {
                    pendingLoanCount = null;
                }
                // The count is passed as a string into the you_have_ongoing_loans format, even
                // when it is null.
                pendingLoansMessage = String.format(this.ongoingLoansText.getResources().getString(com.ellavia.domain.R.string.you_have_ongoing_loans),
                        pendingLoanCount);
                // The card depends only on the count text being non-empty, and the string is not
                // parsed. Example: a count text of "0" has length 1, so hasPendingLoans is true.
                if ((pendingLoanCount != null ? pendingLoanCount.length() : 0) > 0) {
                    hasPendingLoans = true;
                } else {
                    hasPendingLoans = false;
                }
            } else {
                pendingLoansMessage = null;
                hasPendingLoans = false;
            }
            // The selected loan type is the first link of the submit chain. It is read whenever
            // any value in the submit mask 0x77c83a changes, not only slot 14. That mask covers
            // bits 21 and 22 and slots 1, 3, 4, 5, 11, 14 to 18 and 20.
            long loanTypeFlags = dirtyFlags & 0x77c83aL;
            if (loanTypeFlags != 0L) {
                LiveData selectedLoanTypeData;
                if (vm != null) {
                    selectedLoanTypeData = vm.getSelectedLoanType();
                } else {
                    selectedLoanTypeData = null;
                }
                updateLiveDataRegistration(14, selectedLoanTypeData);
                if (selectedLoanTypeData != null) {
                    selectedLoanType = (String) selectedLoanTypeData.getValue();
                } else {
                    selectedLoanType = null;
                }
                // A null or empty string counts as no selection.
                if ((selectedLoanType != null ? selectedLoanType.length() : 0) > 0) {
                    loanTypeSelected = true;
                } else {
                    loanTypeSelected = false;
                }
                // A selection sets bit 24 (0x1000000), which lets the reason read in the second
                // stage run. Bit 23 marks the other case.
                if (loanTypeFlags != 0L) {
                    if (loanTypeSelected) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // 0x604000 is slot 14 plus bits 21 and 22. The icon and the selected-type view are
                // recomputed only when one of those bits is set, not for other changes in the
                // submit mask.
                if ((dirtyFlags & 0x604000L) != 0L) {
                    dirtyFlags |= loanTypeSelected ? 1125899906842624L : 562949953421312L;
                }
                // A selection replaces the dropdown arrow with the transparent drawable.
                if ((dirtyFlags & 0x604000L) != 0L) {
                    if (loanTypeSelected) {
                        loanTypeDrawable = AppCompatResources.getDrawable(this.loanTypeText.getContext(), R.drawable.transparent_bg);
                    } else {
                        loanTypeDrawable = AppCompatResources.getDrawable(this.loanTypeText.getContext(), R.drawable.ic_arrow_down);
                    }
                } else {
                    loanTypeDrawable = null;
                }
            } else {
                loanTypeSelected = false;
                loanTypeDrawable = null;
                selectedLoanType = null;
            }
            // Slot 15 holds the error text shown on emiCountField. Later in the chain an empty
            // value means the EMI count is valid.
            if ((dirtyFlags & 0x608000L) != 0L) {
                if (vm != null) {
                    loanPurposeTextData = vm.getLoanPurposeText();
                } else {
                    loanPurposeTextData = null;
                }
                updateLiveDataRegistration(15, loanPurposeTextData);
                if (loanPurposeTextData != null) {
                    loanPurposeError = (String) loanPurposeTextData.getValue();
                } else {
                    loanPurposeError = null;
                }
            } else {
                loanPurposeTextData = null;
                loanPurposeError = null;
            }
            // Slot 16 decides whether a document must be attached. It picks the upload hint here
            // and gates the file check in the submit chain.
            if ((dirtyFlags & 0x610000L) != 0L) {
                if (vm != null) {
                    isDocumentRequiredData = vm.isDocumentRequired();
                } else {
                    isDocumentRequiredData = null;
                }
                updateLiveDataRegistration(16, isDocumentRequiredData);
                if (isDocumentRequiredData != null) {
                    isDocumentRequiredValue = (Boolean) isDocumentRequiredData.getValue();
                } else {
                    isDocumentRequiredValue = null;
                }
                documentRequired = ViewDataBinding.safeUnbox(isDocumentRequiredValue);
                if ((dirtyFlags & 0x100000000L) != 0L) {
                    dirtyFlags |= documentRequired ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x610000L) != 0L) {
                    dirtyFlags |= documentRequired ? 70368744177664L : 35184372088832L;
                }
                // A required document picks upload_file_mandatory and otherwise
                // upload_file_resignation. The text is applied with bindFormattedSmallHint at the
                // end of the pass.
                uploadHint = uploadLabel.getResources()
                        .getString(documentRequired ? com.ellavia.domain.R.string.upload_file_mandatory
                        : com.ellavia.domain.R.string.upload_file_resignation);
            } else {
                documentRequired = false;
                uploadHint = null;
                isDocumentRequiredData = null;
                isDocumentRequiredValue = null;
            }
            // Slot 17 is the text bound both ways with loanAmountField.
            if ((dirtyFlags & 0x620000L) != 0L) {
                if (vm != null) {
                    reasonData = vm.getReason();
                } else {
                    reasonData = null;
                }
                updateLiveDataRegistration(17, reasonData);
                if (reasonData != null) {
                    reason = (String) reasonData.getValue();
                } else {
                    reason = null;
                }
            } else {
                reasonData = null;
                reason = null;
            }
            // Slot 18 is an Integer. It is handed to the validated error binding of commentsField
            // and checked against zero in the submit chain.
            if ((dirtyFlags & 0x640000L) != 0L) {
                if (vm != null) {
                    selectedPositionData = vm.getSelectedPosition();
                } else {
                    selectedPositionData = null;
                }
                updateLiveDataRegistration(18, selectedPositionData);
                if (selectedPositionData != null) {
                    selectedPosition = (Integer) selectedPositionData.getValue();
                } else {
                    selectedPosition = null;
                }
            } else {
                selectedPositionData = null;
                selectedPosition = null;
            }
            // The total is a string passed into the totalAmount format resource.
            if ((dirtyFlags & 0x680000L) != 0L) {
                LiveData totalLoanAmountData;
                if (vm != null) {
                    totalLoanAmountData = vm.getTotalLoanAmount();
                } else {
                    totalLoanAmountData = null;
                }
                updateLiveDataRegistration(19, totalLoanAmountData);
                String totalLoanAmount = totalLoanAmountData != null ? (String) totalLoanAmountData.getValue() : null;
                totalAmountMessage = String.format(totalAmountText.getResources().getString(com.ellavia.domain.R.string.totalAmount), totalLoanAmount);
            } else {
                totalAmountMessage = null;
            }
            // Slot 20 is the error text of loanAmountField. The mask 0x700000 is slot 20 plus bits
            // 21 and 22.
            if ((0x700000L & dirtyFlags) != 0L) {
                if (vm != null) {
                    loanAmountTextData = vm.getLoanAmountText();
                } else {
                    loanAmountTextData = null;
                }
                updateLiveDataRegistration(20, loanAmountTextData);
                if (loanAmountTextData != null) {
                    loanAmountError = (String) loanAmountTextData.getValue();
                } else {
                    loanAmountError = null;
                }
            } else {
                loanAmountTextData = null;
                loanAmountError = null;
            }
        } else {
            // With no relevant bit set, these defaults make every later test false. In this case
            // only the header pass at the end still runs.
            hasPendingLoans = false;
            loanTypeSelected = false;
            workflowNotShown = false;
            displayDateNotEmpty = false;
            displayDateLength = 0;
            workflowShown = false;
            fileNameLength = 0;
            fileNameNotEmpty = false;
            documentRequired = false;
            notInterestFree = false;
            totalAmountMessage = null;
            fileDrawable = null;
            formattedDate = null;
            loanTypeDrawable = null;
            eligibilityMessage = null;
            loanLimit = null;
            selectedLoanType = null;
            dateDrawable = null;
            pendingLoansMessage = null;
            loanType = null;
            remarks = null;
            isWorkflowShownData = null;
            isWorkflowShownValue = null;
            additionalInfo = null;
            loanAmountTextData = null;
            loanAmountError = null;
            uploadHint = null;
            fileNameData = null;
            fileName = null;
            interestRate = null;
            displayDateData = null;
            additionalInfoData = null;
            remarksData = null;
            loanPurposeTextData = null;
            loanPurposeError = null;
            displayDate = null;
            isDocumentRequiredValue = null;
            isDocumentRequiredData = null;
            reasonData = null;
            reason = null;
            selectedPositionData = null;
            selectedPosition = null;
        }
        // The submit button is enabled only when every step of the form is valid;
        // each step below also requires the previous one.
        boolean workflowLoaded;
        boolean reasonFilled;
        // The second stage runs only when the first stage set bit 24 (a loan type is selected) or
        // bit 36 (the workflow is not shown).
        if ((dirtyFlags & 0x1001000000L) != 0L) {
            // isWorkflowLoaded in slot 10 is read and observed only while the workflow is hidden,
            // because it feeds only the no-workflow message.
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                LiveData isWorkflowLoadedData;
                if (vm != null) {
                    isWorkflowLoadedData = vm.isWorkflowLoaded();
                } else {
                    isWorkflowLoadedData = null;
                }
                updateLiveDataRegistration(10, isWorkflowLoadedData);
                workflowLoaded = ViewDataBinding.safeUnbox(isWorkflowLoadedData != null ? (Boolean) isWorkflowLoadedData.getValue() : null);
            } else {
                workflowLoaded = false;
            }
            // If the view model is null, reasonData keeps its first-stage value, which is null in
            // that case, so the reason is treated as empty.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (vm != null) {
                    reasonData = vm.getReason();
                }
                updateLiveDataRegistration(17, reasonData);
                if (reasonData != null) {
                    reason = (String) reasonData.getValue();
                }
                // Example: a reason of "5000" has length 4 and counts as filled, while null or ""
                // does not.
                if ((reason != null ? reason.length() : 0) > 0) {
                    reasonFilled = true;
                } else {
                    reasonFilled = false;
                }
            } else {
                reasonFilled = false;
            }
        } else {
            reasonFilled = false;
            workflowLoaded = false;
        }
        long reasonFlags = dirtyFlags & 0x77c83aL;
        if (reasonFlags != 0L) {
            // Each link is forced false when the previous link failed, so the chain acts as a
            // sequence of ANDs. With no loan type there is no valid reason, whatever its text is.
            if (!loanTypeSelected) {
                reasonFilled = false;
            }
            if (reasonFlags != 0L) {
                // Bit 26 (0x4000000) gates the remarks read that follows, and bit 25 marks the
                // failed case.
                if (reasonFilled) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            reasonFilled = false;
        }
        // The no-workflow text needs three things: the workflow bits were dirty, the workflow is
        // not shown, and it has been loaded. Example: isWorkflowShown false with isWorkflowLoaded
        // true gives true, while isWorkflowLoaded false or null keeps the message hidden.
        boolean showNoWorkflow = (dirtyFlags & 0x600420L) == 0L || !workflowNotShown ? false : workflowLoaded;
        boolean remarksFilled;
        // Remarks are re-read only after the reason step passed. The first-stage LiveData is
        // reused if the view model is null.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (vm != null) {
                remarksData = vm.getRemarks();
            }
            updateLiveDataRegistration(4, remarksData);
            if (remarksData != null) {
                remarks = (String) remarksData.getValue();
            }
            if ((remarks != null ? remarks.length() : 0) > 0) {
                remarksFilled = true;
            } else {
                remarksFilled = false;
            }
        } else {
            remarksFilled = false;
        }
        long remarksFlags = dirtyFlags & 0x77c83aL;
        if (remarksFlags != 0L) {
            // Remarks count only on top of a filled reason. Success sets bit 52
            // (0x10000000000000), which gates the comments read.
            if (!reasonFilled) {
                remarksFilled = false;
            }
            if (remarksFlags != 0L) {
                if (remarksFilled) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        } else {
            remarksFilled = false;
        }
        boolean additionalInfoFilled;
        // The comments text from slot 3 is the next field the chain requires.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (vm != null) {
                additionalInfoData = vm.getAdditionalInfo();
            }
            updateLiveDataRegistration(3, additionalInfoData);
            if (additionalInfoData != null) {
                additionalInfo = (String) additionalInfoData.getValue();
            }
            if ((additionalInfo != null ? additionalInfo.length() : 0) > 0) {
                additionalInfoFilled = true;
            } else {
                additionalInfoFilled = false;
            }
        } else {
            additionalInfoFilled = false;
        }
        long additionalInfoFlags = dirtyFlags & 0x77c83aL;
        if (additionalInfoFlags != 0L) {
            // Success sets bit 30 (1073741824), which gates the date read, and failure sets bit
            // 29.
            if (!remarksFilled) {
                additionalInfoFilled = false;
            }
            if (additionalInfoFlags != 0L) {
                dirtyFlags |= additionalInfoFilled ? 1073741824L : 536870912L;
            }
        } else {
            additionalInfoFilled = false;
        }
        // The display date is read again here, because the first stage reads it only when its own
        // slot, the view model or an invalidate is dirty.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (vm != null) {
                displayDateData = vm.getDisplayDate();
            }
            updateLiveDataRegistration(1, displayDateData);
            if (displayDateData != null) {
                displayDate = (String) displayDateData.getValue();
            }
            // When the string is null, the length measured in the first stage is used instead.
            if ((displayDate != null ? displayDate.length() : displayDateLength) > 0) {
                displayDateNotEmpty = true;
            } else {
                displayDateNotEmpty = false;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                dirtyFlags |= !displayDateNotEmpty ? 140737488355328L : 281474976710656L;
            }
        }
        long dateFlags = dirtyFlags & 0x77c83aL;
        boolean dateFilled;
        if (dateFlags != 0L) {
            // The date step passes only when the comments step passed and a date is present.
            // Success sets bit 38 (274877906944), which gates the next read, and failure sets bit
            // 37.
            if (additionalInfoFilled) {
                dateFilled = displayDateNotEmpty;
            } else {
                dateFilled = false;
            }
            if (dateFlags != 0L) {
                dirtyFlags |= dateFilled ? 274877906944L : 137438953472L;
            }
        } else {
            dateFilled = false;
        }
        // isWorkflowShown is read again under bit 38. With a null LiveData, the Boolean from the
        // first stage is reused before unboxing.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (vm != null) {
                isWorkflowShownData = vm.isWorkflowShown();
            }
            updateLiveDataRegistration(5, isWorkflowShownData);
            workflowShown = ViewDataBinding.safeUnbox(isWorkflowShownData != null ? (Boolean) isWorkflowShownData.getValue() : isWorkflowShownValue);
        }
        long workflowReadyFlags = dirtyFlags & 0x77c83aL;
        boolean workflowReady;
        // The workflow step needs the date step and a shown workflow. Success sets bit 40
        // (1099511627776), which lets the loan amount error be read.
        if (workflowReadyFlags != 0L) {
            if (dateFilled) {
                workflowReady = workflowShown;
            } else {
                workflowReady = false;
            }
            if (workflowReadyFlags != 0L) {
                dirtyFlags |= workflowReady ? 1099511627776L : 549755813888L;
            }
        } else {
            workflowReady = false;
        }
        boolean loanAmountValid;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (vm != null) {
                loanAmountTextData = vm.getLoanAmountText();
            }
            updateLiveDataRegistration(20, loanAmountTextData);
            if (loanAmountTextData != null) {
                loanAmountError = (String) loanAmountTextData.getValue();
            }
            // The loan amount is valid when its error text is null or empty, and any error text
            // fails it. Example: an error of "Required" has length 8 and fails the step.
            if ((loanAmountError != null ? loanAmountError.length() : 0) == 0) {
                loanAmountValid = true;
            } else {
                loanAmountValid = false;
            }
        } else {
            loanAmountValid = false;
        }
        long loanAmountFlags = dirtyFlags & 0x77c83aL;
        if (loanAmountFlags != 0L) {
            // Success sets bit 28 (268435456), which gates the EMI error read, and failure sets
            // bit 27.
            if (!workflowReady) {
                loanAmountValid = false;
            }
            if (loanAmountFlags != 0L) {
                dirtyFlags |= loanAmountValid ? 268435456L : 134217728L;
            }
        } else {
            loanAmountValid = false;
        }
        boolean loanPurposeValid;
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (vm != null) {
                loanPurposeTextData = vm.getLoanPurposeText();
            }
            updateLiveDataRegistration(15, loanPurposeTextData);
            if (loanPurposeTextData != null) {
                loanPurposeError = (String) loanPurposeTextData.getValue();
            }
            // As with the amount, an empty EMI error text means this step passes.
            if ((loanPurposeError != null ? loanPurposeError.length() : 0) == 0) {
                loanPurposeValid = true;
            } else {
                loanPurposeValid = false;
            }
        } else {
            loanPurposeValid = false;
        }
        long loanPurposeFlags = dirtyFlags & 0x77c83aL;
        if (loanPurposeFlags != 0L) {
            // Success sets bit 42 (4398046511104), which gates the position check.
            if (!loanAmountValid) {
                loanPurposeValid = false;
            }
            if (loanPurposeFlags != 0L) {
                dirtyFlags |= loanPurposeValid ? 4398046511104L : 2199023255552L;
            }
        } else {
            loanPurposeValid = false;
        }
        boolean positionValid;
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (vm != null) {
                selectedPositionData = vm.getSelectedPosition();
            }
            updateLiveDataRegistration(18, selectedPositionData);
            if (selectedPositionData != null) {
                selectedPosition = (Integer) selectedPositionData.getValue();
            }
            // safeUnbox turns null into 0, so a missing position passes and any other number
            // fails. Example: 0 or null gives true, and 2 gives false.
            if (ViewDataBinding.safeUnbox(selectedPosition) == 0) {
                positionValid = true;
            } else {
                positionValid = false;
            }
        } else {
            positionValid = false;
        }
        long positionFlags = dirtyFlags & 0x77c83aL;
        if (positionFlags != 0L) {
            // Success sets bit 32 (0x100000000). That bit gates the document check and is tested
            // again when the submit state is computed.
            if (!loanPurposeValid) {
                positionValid = false;
            }
            if (positionFlags != 0L) {
                if (positionValid) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            positionValid = false;
        }
        // The document rules apply only after every earlier step has passed.
        long documentFlags = dirtyFlags & 0x100000000L;
        if (documentFlags != 0L) {
            if (vm != null) {
                isDocumentRequiredData = vm.isDocumentRequired();
            }
            updateLiveDataRegistration(16, isDocumentRequiredData);
            // If the view model is null, the first-stage Boolean is reused. A null value unboxes
            // to false, so no file is demanded.
            documentRequired = ViewDataBinding.safeUnbox(isDocumentRequiredData != null ? (Boolean) isDocumentRequiredData.getValue() : isDocumentRequiredValue);
            if (documentFlags != 0L) {
                // A required document sets bit 34 (0x400000000), which gates the re-read of the
                // file name. Otherwise bit 33 is set.
                dirtyFlags |= documentRequired ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                dirtyFlags |= documentRequired ? 70368744177664L : 35184372088832L;
            }
        }
        // The file name is re-read only when a document is required, because only then does it
        // decide the submit state.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (vm != null) {
                fileNameData = vm.getFileName();
            }
            updateLiveDataRegistration(11, fileNameData);
            if (fileNameData != null) {
                fileName = (String) fileNameData.getValue();
            }
            // A null name falls back to the length measured in the first stage.
            fileNameNotEmpty = (fileName != null ? fileName.length() : fileNameLength) > 0;
            if ((dirtyFlags & 0x600800L) != 0L) {
                long withDrawableFlag;
                long withTextFlag;
                if (fileNameNotEmpty) {
                    withDrawableFlag = dirtyFlags | 0x100000000000L;
                    withTextFlag = 18014398509481984L;
                } else {
                    withDrawableFlag = dirtyFlags | 0x80000000000L;
                    withTextFlag = 9007199254740992L;
                }
                dirtyFlags = withDrawableFlag | withTextFlag;
            }
        }
        // Without bit 32 the button is disabled. With bit 32, the button is enabled unless a
        // document is required and no file is chosen. Example: all steps pass, documentRequired is
        // true and fileName is "", which gives false. With "scan.pdf" it gives true.
        boolean submitEnabled = (dirtyFlags & 0x100000000L) != 0L ? documentRequired ? fileNameNotEmpty : true : false;
        long formFlags = dirtyFlags & 0x77c83aL;
        // Clears the result again when no submit-related bit is dirty or the position step failed.
        if (formFlags == 0L || !positionValid) {
            submitEnabled = false;
        }
        // fileFlags is slot 11 plus bits 21 and 22. It guards both the prompt substitution and the
        // update of the upload text.
        long fileFlags = 0x600800L & dirtyFlags;
        if (fileFlags != 0L) {
            if (!fileNameNotEmpty) {
                // With no file chosen, the please_upload_the_document string is shown in place of
                // a name.
                uploadPrompt = this.uploadFileText.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
                fileName = uploadPrompt;
            }
        } else {
            // fileName becomes null here, but the upload text is not updated in this case, because
            // the same fileFlags guard its setter.
            fileName = uploadPrompt;
        }
        // The button state is pushed only when one of its inputs may have changed. An unrelated
        // update, such as the total amount, leaves the button as it was.
        if (formFlags != 0L) {
            TextBindingAdapter.bindEnable(submitButton, submitEnabled);
        }
        // 0x600020 is slot 5 plus bits 21 and 22. workflowShown drives the visibility of the
        // workflow layout.
        if ((dirtyFlags & 0x600020L) != 0L) {
            BaseAdapter.setVisibleGone(this.workflowLayout, workflowShown);
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            BaseAdapter.setVisibleGone(ongoingLoansCard, hasPendingLoans);
            TextViewBindingAdapter.setText(this.ongoingLoansText, pendingLoansMessage);
        }
        if ((0x640000L & dirtyFlags) != 0L) {
            // The selected position Integer is passed as it is, including null, to the validated
            // error binding of commentsField.
            TextBindingAdapter.bindErrorMsgIdValidated(this.commentsField, selectedPosition);
        }
        // commentsField shows slot 3, the same LiveData that commentsFieldListener writes back.
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextBindingAdapter.bindInputValue(this.commentsField, additionalInfo);
        }
        // Bit 22 is set only by invalidateAll. Input listeners, resource labels and the header
        // title are therefore applied once per full invalidate, not on every value change.
        if ((0x400000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setInputListeners(this.commentsField, commentsFieldListener);
            BindingHelpers.setFieldTextFromResource(this.commentsField, com.ellavia.domain.R.string.comments_, this.commentsField);
            BindingHelpers.setTextFromResource(this.requiredDateText, com.ellavia.domain.R.string.loan_required_date, this.requiredDateText);
            this.headerBinding.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.loan_request));
            BindingHelpers.setTextFromResource(this.loanTypeText, com.ellavia.domain.R.string.loan_type, this.loanTypeText);
            TextBindingAdapter.setInputListeners(this.loanAmountField, loanAmountFieldListener);
            BindingHelpers.setFieldTextFromResource(this.loanAmountField, com.ellavia.domain.R.string.loanAmount, this.loanAmountField);
            TextBindingAdapter.setInputListeners(this.emiCountField, emiCountFieldListener);
            BindingHelpers.setFieldTextFromResource(this.emiCountField, com.ellavia.domain.R.string.no_of_emi_normal, this.emiCountField);
        }
        // Both the end icon of requiredDateText and the visibility of formattedDateText come from
        // slot 1.
        if ((0x600002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.requiredDateText, dateDrawable);
            BaseAdapter.setVisibleGone(this.formattedDateText, displayDateNotEmpty);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            TextViewBindingAdapter.setText(eligibilityText, eligibilityMessage);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            TextViewBindingAdapter.setText(this.loanTypeValueText, loanType);
        }
        // The no-workflow text uses the same mask as the workflow block in the first stage, so it
        // is updated whenever showNoWorkflow could have changed.
        if ((0x600420L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(this.noWorkflowText, showNoWorkflow);
        }
        // The header is flushed when the view model is set or everything is invalidated. During a
        // full invalidate its title was set in the block above.
        if ((0x600000L & dirtyFlags) != 0L) {
            this.headerBinding.flush();
        }
        // loanTypeDrawable is non-null only when this same mask matched in the first stage.
        if ((0x604000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.loanTypeText, loanTypeDrawable);
            BaseAdapter.setVisibleGone(selectedLoanTypeText, loanTypeSelected);
            TextViewBindingAdapter.setText(selectedLoanTypeText, selectedLoanType);
        }
        // uploadFileText gets the upload or close icon and shows either the file name or the
        // prompt.
        if (fileFlags != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.uploadFileText, fileDrawable);
            TextViewBindingAdapter.setText(this.uploadFileText, fileName);
        }
        // The slot 20 error is shown on loanAmountField, and the same value decides the loan
        // amount step of the submit chain.
        if ((0x700000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindErrorMsg(this.loanAmountField, loanAmountError);
        }
        // loanAmountField shows the reason text from slot 17, the LiveData its inverse listener
        // writes to.
        if ((0x620000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindInputValue(this.loanAmountField, reason);
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            TextViewBindingAdapter.setText(this.formattedDateText, formattedDate);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            TextViewBindingAdapter.setText(loanLimitValueText, loanLimit);
        }
        // The slot 15 error text goes to emiCountField.
        if ((0x608000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindErrorMsg(this.emiCountField, loanPurposeError);
        }
        // emiCountField shows slot 4, which emiCountFieldListener writes back.
        if ((dirtyFlags & 0x600010L) != 0L) {
            TextBindingAdapter.bindInputValue(this.emiCountField, remarks);
        }
        if ((0x680000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(totalAmountText, totalAmountMessage);
        }
        // The interest rate label and value share one visibility, taken from slot 0.
        if ((0x600001L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(interestRateText, notInterestFree);
            BaseAdapter.setVisibleGone(this.interestRateLabel, notInterestFree);
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            TextViewBindingAdapter.setText(interestRateText, interestRate);
        }
        // The upload hint follows slot 16 and is applied only when that slot, the view model or a
        // full invalidate is dirty.
        if ((dirtyFlags & 0x610000L) != 0L) {
            TextBindingAdapter.bindFormattedSmallHint(uploadLabel, uploadHint);
        }
        // Runs the header's own pending bindings after this binding's views are set, so both
        // update in the same pass.
        executeBindingsOn(headerBinding);
    }
}
