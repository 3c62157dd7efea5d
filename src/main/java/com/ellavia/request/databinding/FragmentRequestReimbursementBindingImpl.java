/*
 * Connects the reimbursement request screen's views to a RequestReimbursementVm. It observes
 * fifteen LiveData values on the view model plus the included header binding, and records each
 * change as a bit in mDirtyFlags. On executeBindings it re-reads only the values whose bits are
 * set and pushes them into the views' text, visibility, drawables, error messages and the submit
 * button's enabled state. Three input fields write user edits back into the view model's amount,
 * comment and quantity LiveData through inverse listeners, and the submit button calls the view
 * model's submit method. Bit 0x10000 marks a new view model and 0x20000 a full refresh, and every
 * observed value is re-read when either bit is set.
 */
package com.ellavia.request.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.request.generated.callback.OnClickListener;
import com.ellavia.request.reimbursement.RequestReimbursementVm;

import app.ui.text.BindingHelpers;

/**
 * Acts as the listener behind the submit button's OnClickListener, so clicks arrive in
 * _internalCallbackOnClick with the source id given at construction.
 */
public class FragmentRequestReimbursementBindingImpl extends FragmentRequestReimbursementBinding implements com.ellavia.request.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes and sViewsWithIds tell mapBindings where each view lands in the bindings array.
     * They are built once in the static block and shared by all instances.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count. It must match the count passed to mapBindings in the public
        // constructor, and it is one more than the highest slot (25) read in the private
        // constructor.
        sIncludes = new IncludedLayouts(26);
        // The root layout at slot 0 includes request_header. That binding is stored in slot 19 and
        // handed to the superclass as headerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {19},
            new int[] {R.layout.request_header});
        // These ids belong to views that carry no bound expressions but are still exposed as
        // fields. They take slots 20 to 25, after the bound views and the header include at 0 to
        // 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailView, 20);
        sViewsWithIds.put(R.id.cl_component, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.tv_bill_am_submitted, 23);
        sViewsWithIds.put(R.id.divider3, 24);
        sViewsWithIds.put(R.id.documentLy, 25);
    }
    // variables
    public final OnClickListener mCallback3;
    // listeners
    public InverseBindingListener amountfieldandroidHelperTextAttrChanged = new InverseBindingListener() {
        // Pushes what the user typed into amountField back into the view model's amount LiveData.
        // This listener is attached to amountField during the full-refresh pass of
        // executeBindings. Nothing is written while no view model is set or while its getAmount()
        // returns null.
        @Override
        public final void onChange() {
            // Inverse of viewModel.amount
            //         is viewModel.amount.k((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(amountField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel
            com.ellavia.request.reimbursement.RequestReimbursementVm viewModel = mVm;
            // viewModel.amount.k((java.lang.String) callbackArg_0)
            boolean viewModelAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched on every edit rather than cached, so a view model
                // swapped in through setVariable receives the next edit.
                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. The write
                    // notifies observers, including this binding through registration id 8, so
                    // onChangeVmAmount sets bit 0x100 and the value is bound back into amountField
                    // on the next pass.
                    viewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same write-back path as the amount listener, but it reads dateField and stores
     * the text into the view model's comment LiveData. It is attached to dateField during the
     * full-refresh pass.
     */
    public InverseBindingListener commentsandroidHelperTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.comment
            //         is viewModel.comment.k((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(dateField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ellavia.request.reimbursement.RequestReimbursementVm viewModel = mVm;
            // viewModel.comment.k((java.lang.String) callbackArg_0)
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // As with the amount listener, a missing view model or a null getComment() result
                // means the typed text is dropped.
                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // The new comment returns to this binding through registration id 2 as bit
                    // 0x4. That bit is part of the 0x3ca44 mask, so editing this field re-runs the
                    // submit-enabled chain.
                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads reasonField and writes the text into the view model's quantity LiveData. It is
     * attached to reasonField during the full-refresh pass.
     */
    public InverseBindingListener submittedBillAmountandroidHelperTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.quantity
            //         is viewModel.quantity.k((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(reasonField);
            // localize variables for thread safety
            // viewModel
            com.ellavia.request.reimbursement.RequestReimbursementVm viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quantity
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
            // viewModel.quantity.k((java.lang.String) callbackArg_0)
            boolean viewModelQuantityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuantity = viewModel.getQuantity();

                viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                if (viewModelQuantityJavaLangObjectNull) {




                    // The write returns through registration id 6 as bit 0x40, which is also in
                    // the 0x3ca44 mask. Clearing this field therefore disables submit on the next
                    // pass.
                    viewModelQuantity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 26-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then hands those slots to the superclass.
     * mDirtyFlags starts at -1, but invalidateAll at the end of construction replaces it with
     * 0x20000.
     */
    public FragmentRequestReimbursementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRequestReimbursementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed local fields, matching ids 0 to 15 in onFieldChange. Each
        // cast must agree with the type of the view placed at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.ellavia.handbook.databinding.RequestHeaderBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that marked the bound views in the layout. The root instead receives
        // this binding through setRootTag below.
        this.labelText.setTag(null);
        this.submitButton.setTag(null);
        this.amountField.setTag(null);
        this.dateField.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.statusText.setTag(null);
        // Registers the included header binding as contained in this one, so it is refreshed
        // together with this binding.
        setContainedBinding(this.headerBinding);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        this.reasonField.setTag(null);
        this.typeSelected.setTag(null);
        this.typeText1.setTag(null);
        this.typeText2.setTag(null);
        this.typeText3.setTag(null);
        this.typeText4.setTag(null);
        this.typeText5.setTag(null);
        this.typeText6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings. That way the listeners,
        // labels and header title are installed before any view model arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any local bit is still set. Failing that, pending work in
            // the header binding also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mVm = (com.ellavia.request.reimbursement.RequestReimbursementVm) variable;
            synchronized(this) {
                // Bit 0x10000 is in every field mask, so the next pass re-reads the new model's
                // LiveData and re-registers observers on it.
                mDirtyFlags |= 0x10000L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBillNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPayOnClaimVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRequestHeader((com.ellavia.handbook.databinding.RequestHeaderBinding) object, fieldId);
            case 4 :
                return onChangeVmPayOnClaim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmClosingBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmErrorMessageRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmPayOnClaimEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmAvailableBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmBillTillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmAttachmentError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmPayCodeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBillNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillNumber, int fieldId) {
        // Only a change reported as BR._all sets the bit. Any other field id is ignored and
        // returns false, so no rebind follows. Each handler below repeats this pattern with its
        // own bit.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayOnClaimVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPayOnClaimVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestHeader(com.ellavia.handbook.databinding.RequestHeaderBinding RequestHeader, int fieldId) {
        // The header's change sets 0x8, which the 0x3fff7 mask at the top of executeBindings
        // leaves out, so a header-only change reads no view-model values.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayOnClaim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPayOnClaim, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClosingBalance(androidx.lifecycle.MutableLiveData<java.lang.String> VmClosingBalance, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> VmQuantity, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessageRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmErrorMessageRes, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayOnClaimEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPayOnClaimEditable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvailableBalance(androidx.lifecycle.MutableLiveData<java.lang.String> VmAvailableBalance, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillTillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillTillDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachmentError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAttachmentError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayCodeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPayCodeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being updated then set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading mVm once keeps the whole pass on a single view model, even if setVariable runs
        // meanwhile.
        RequestReimbursementVm vm = mVm;
        // These equal bits 0x200000000 and 0x20000000, which record the attachment-error and
        // pay-code-name results. They are used again when those results are re-evaluated further
        // down.
        long flagAttachmentError = 8589934592L;
        long flagPayCodeNamePresent = 536870912L;
        String placeholderText = null;
        int payCodeNameLength;
        Drawable componentDrawable;
        int hasFileName;
        String amountValue;
        Boolean attachmentErrorValue;
        String billNumberValue;
        int hasQuantity;
        boolean payOnClaimHidden;
        boolean payOnClaimEditableValue;
        String closingBalanceValue;
        LiveData commentData;
        String billTillDateValue;
        String commentValue;
        String availableBalanceValue;
        LiveData remarksData;
        String quantityValue;
        String remarksValue;
        String fileNameValue;
        LiveData payCodeNameData;
        Drawable uploadDrawable;
        String payCodeNameValue;
        boolean hasPayCodeName;
        String attachmentLabel;
        LiveData attachmentErrorData;
        boolean hasAttachmentError;
        LiveData errorMessageResData;
        Integer errorMessageRes;
        boolean payOnClaimValue;
        // 0x3fff7 covers bits 0x1 to 0x20000 except the header's 0x8. When none of these is set,
        // the else branch at the end gives every local its default. Each inner block tests its own
        // bit together with 0x30000, so a new view model or a full refresh re-reads every value.
        if ((0x3fff7L & dirtyFlags) != 0L) {
            if ((0x30001L & dirtyFlags) != 0L) {
                LiveData billNumberData;
                if (vm != null) {
                    billNumberData = vm.getBillNumber();
                } else {
                    billNumberData = null;
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when that is null. Later changes therefore come back through onFieldChange case
                // 0 as bit 0x1, and the same id-to-bit pairing holds for each registration below.
                updateLiveDataRegistration(0, billNumberData);
                if (billNumberData != null) {
                    billNumberValue = (String) billNumberData.getValue();
                } else {
                    billNumberValue = null;
                }
            } else {
                billNumberValue = null;
            }
            if ((0x30002L & dirtyFlags) != 0L) {
                LiveData payOnClaimVisibleData;
                if (vm != null) {
                    payOnClaimVisibleData = vm.getPayOnClaimVisible();
                } else {
                    payOnClaimVisibleData = null;
                }
                updateLiveDataRegistration(1, payOnClaimVisibleData);
                // Inverts the visibility flag, treating null as false. A value of true gives
                // payOnClaimHidden false, while false or null gives true.
                payOnClaimHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(payOnClaimVisibleData != null
                        ? (Boolean) payOnClaimVisibleData.getValue() : null)));
            } else {
                payOnClaimHidden = false;
            }
            // commentData and commentValue are kept in outer variables because the submit chain
            // below reuses them instead of fetching again.
            if ((0x30004L & dirtyFlags) != 0L) {
                if (vm != null) {
                    commentData = vm.getComment();
                } else {
                    commentData = null;
                }
                updateLiveDataRegistration(2, commentData);
                if (commentData != null) {
                    commentValue = (String) commentData.getValue();
                } else {
                    commentValue = null;
                }
            } else {
                commentData = null;
                commentValue = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData payOnClaimData;
                if (vm != null) {
                    payOnClaimData = vm.getPayOnClaim();
                } else {
                    payOnClaimData = null;
                }
                updateLiveDataRegistration(4, payOnClaimData);
                payOnClaimValue = ViewDataBinding.safeUnbox(payOnClaimData != null ? (Boolean) payOnClaimData.getValue() : null);
            } else {
                payOnClaimValue = false;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData closingBalanceData;
                if (vm != null) {
                    closingBalanceData = vm.getClosingBalance();
                } else {
                    closingBalanceData = null;
                }
                updateLiveDataRegistration(5, closingBalanceData);
                if (closingBalanceData != null) {
                    closingBalanceValue = (String) closingBalanceData.getValue();
                } else {
                    closingBalanceValue = null;
                }
            } else {
                closingBalanceValue = null;
            }
            // 0x3ca44 combines the bits of every input to the submit check: comment 0x4, quantity
            // 0x40, errorMessageRes 0x200, remarks 0x800, attachmentError 0x4000 and payCodeName
            // 0x8000, plus 0x10000 and 0x20000. Quantity is read whenever any of them changes
            // because it starts that chain.
            long quantityDirty = dirtyFlags & 0x3ca44L;
            if (quantityDirty != 0L) {
                LiveData quantityData;
                if (vm != null) {
                    quantityData = vm.getQuantity();
                } else {
                    quantityData = null;
                }
                updateLiveDataRegistration(6, quantityData);
                if (quantityData != null) {
                    quantityValue = (String) quantityData.getValue();
                } else {
                    quantityValue = null;
                }
                // Null counts as length zero. For "12" the length is 2, so hasQuantity is 1 and
                // bit 0x200000 is added; null or "" adds 0x100000 instead. Only 0x200000 lets the
                // comment check below run.
                if ((quantityValue != null ? quantityValue.length() : 0) > 0) {
                    hasQuantity = 1;
                } else {
                    hasQuantity = 0;
                }
                if (quantityDirty != 0L) {
                    dirtyFlags |= hasQuantity != 0 ? 2097152L : 1048576L;
                }
            } else {
                hasQuantity = 0;
                quantityValue = null;
            }
            // The file name block decides both the drawable on iconImage and, further down,
            // whether typeSelected shows the name or an upload prompt.
            long fileNameDirty = dirtyFlags & 0x30080L;
            if (fileNameDirty != 0L) {
                LiveData fileNameData;
                if (vm != null) {
                    fileNameData = vm.getFileName();
                } else {
                    fileNameData = null;
                }
                updateLiveDataRegistration(7, fileNameData);
                if (fileNameData != null) {
                    fileNameValue = (String) fileNameData.getValue();
                } else {
                    fileNameValue = null;
                }
                if ((fileNameValue != null ? fileNameValue.length() : 0) > 0) {
                    hasFileName = 1;
                } else {
                    hasFileName = 0;
                }
                if (fileNameDirty != 0L) {
                    long withBranchFlag;
                    long withTextFlag;
                    if (hasFileName != 0) {
                        // Bit 0x80000 records that a file name is present and 0x40000 that it is
                        // absent.
                        withBranchFlag = dirtyFlags | 0x80000L;
                        withTextFlag = 34359738368L;
                    } else {
                        withBranchFlag = dirtyFlags | 0x40000L;
                        withTextFlag = 17179869184L;
                    }
                    dirtyFlags = withBranchFlag | withTextFlag;
                }
                // a chosen file can be removed, otherwise offer the upload action
                uploadDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(),
                        hasFileName != 0 ? R.drawable.ic_close : R.drawable.ic_upload);
            } else {
                hasFileName = 0;
                uploadDrawable = null;
                fileNameValue = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData amountData;
                if (vm != null) {
                    amountData = vm.getAmount();
                } else {
                    amountData = null;
                }
                updateLiveDataRegistration(8, amountData);
                if (amountData != null) {
                    amountValue = (String) amountData.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            // errorMessageRes is an Integer resource id. It is shown as dateField's error and is
            // also the last condition of the submit check.
            if ((dirtyFlags & 0x30200L) != 0L) {
                if (vm != null) {
                    errorMessageResData = vm.getErrorMessageRes();
                } else {
                    errorMessageResData = null;
                }
                updateLiveDataRegistration(9, errorMessageResData);
                if (errorMessageResData != null) {
                    errorMessageRes = (Integer) errorMessageResData.getValue();
                } else {
                    errorMessageRes = null;
                }
            } else {
                errorMessageRes = null;
                errorMessageResData = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData payOnClaimEditableData;
                if (vm != null) {
                    payOnClaimEditableData = vm.getPayOnClaimEditable();
                } else {
                    payOnClaimEditableData = null;
                }
                updateLiveDataRegistration(10, payOnClaimEditableData);
                payOnClaimEditableValue = ViewDataBinding.safeUnbox(payOnClaimEditableData != null ? (Boolean) payOnClaimEditableData.getValue() : null);
            } else {
                payOnClaimEditableValue = false;
            }
            // remarks is bound as amountField's error text and also takes part in the submit
            // check, where it must be empty.
            if ((dirtyFlags & 0x30800L) != 0L) {
                if (vm != null) {
                    remarksData = vm.getRemarks();
                } else {
                    remarksData = null;
                }
                updateLiveDataRegistration(11, remarksData);
                if (remarksData != null) {
                    remarksValue = (String) remarksData.getValue();
                } else {
                    remarksValue = null;
                }
            } else {
                remarksValue = null;
                remarksData = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData availableBalanceData;
                if (vm != null) {
                    availableBalanceData = vm.getAvailableBalance();
                } else {
                    availableBalanceData = null;
                }
                updateLiveDataRegistration(12, availableBalanceData);
                if (availableBalanceData != null) {
                    availableBalanceValue = (String) availableBalanceData.getValue();
                } else {
                    availableBalanceValue = null;
                }
            } else {
                availableBalanceValue = null;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData billTillDateData;
                if (vm != null) {
                    billTillDateData = vm.getBillTillDate();
                } else {
                    billTillDateData = null;
                }
                updateLiveDataRegistration(13, billTillDateData);
                if (billTillDateData != null) {
                    billTillDateValue = (String) billTillDateData.getValue();
                } else {
                    billTillDateValue = null;
                }
            } else {
                billTillDateValue = null;
            }
            // A null attachment error counts as false. The result picks the label for typeText1,
            // controls statusText, and is reused in the submit check.
            long attachmentDirty = dirtyFlags & 0x34000L;
            if (attachmentDirty != 0L) {
                if (vm != null) {
                    attachmentErrorData = vm.getAttachmentError();
                } else {
                    attachmentErrorData = null;
                }
                updateLiveDataRegistration(14, attachmentErrorData);
                if (attachmentErrorData != null) {
                    attachmentErrorValue = (Boolean) attachmentErrorData.getValue();
                } else {
                    attachmentErrorValue = null;
                }
                hasAttachmentError = ViewDataBinding.safeUnbox(attachmentErrorValue);
                if (attachmentDirty != 0L) {
                    // 0x200000000 is added when an error is present and 0x100000000 otherwise.
                    dirtyFlags |= hasAttachmentError ? 8589934592L : 4294967296L;
                }
                if (hasAttachmentError) {
                    // The label string is resolved through typeText1's resources, so it follows
                    // that view's configuration.
                    attachmentLabel = this.typeText1.getResources().getString(com.ellavia.domain.R.string.attachment_mandatory);
                } else {
                    attachmentLabel = this.typeText1.getResources().getString(com.ellavia.domain.R.string.attachment);
                }
            } else {
                hasAttachmentError = false;
                attachmentLabel = null;
                attachmentErrorData = null;
                attachmentErrorValue = null;
            }
            long payCodeNameDirty = dirtyFlags & 0x38000L;
            if (payCodeNameDirty != 0L) {
                if (vm != null) {
                    payCodeNameData = vm.getPayCodeName();
                } else {
                    payCodeNameData = null;
                }
                updateLiveDataRegistration(15, payCodeNameData);
                if (payCodeNameData != null) {
                    payCodeNameValue = (String) payCodeNameData.getValue();
                } else {
                    payCodeNameValue = null;
                }
                // A null or empty pay code name gives hasPayCodeName false and adds 0x10000000.
                // Any non-empty name adds 0x20000000.
                if (payCodeNameValue != null) {
                    payCodeNameLength = payCodeNameValue.length();
                } else {
                    payCodeNameLength = 0;
                }
                if (payCodeNameLength > 0) {
                    hasPayCodeName = true;
                } else {
                    hasPayCodeName = false;
                }
                if (payCodeNameDirty != 0L) {
                    dirtyFlags |= hasPayCodeName ? 536870912L : 268435456L;
                }
                // hide the drop-down arrow once a component is chosen
                componentDrawable = AppCompatResources.getDrawable(this.titleText.getContext(),
                        hasPayCodeName ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            } else {
                payCodeNameLength = 0;
                hasPayCodeName = false;
                componentDrawable = null;
                payCodeNameData = null;
                payCodeNameValue = null;
            }
        } else {
            // No field bit is set here, so each local gets its default. The apply steps below are
            // guarded by masks that are all clear in this case.
            payCodeNameLength = 0;
            hasPayCodeName = false;
            payOnClaimHidden = false;
            hasFileName = 0;
            hasQuantity = 0;
            availableBalanceValue = null;
            uploadDrawable = null;
            attachmentLabel = null;
            componentDrawable = null;
            billNumberValue = null;
            closingBalanceValue = null;
            quantityValue = null;
            payCodeNameData = null;
            attachmentErrorValue = null;
            errorMessageRes = null;
            fileNameValue = null;
            commentData = null;
            remarksValue = null;
            remarksData = null;
            commentValue = null;
            payCodeNameValue = null;
            attachmentErrorData = null;
            hasAttachmentError = false;
            payOnClaimEditableValue = false;
            payOnClaimValue = false;
            billTillDateValue = null;
            amountValue = null;
            errorMessageResData = null;
        }
        // the submit button is enabled only when every condition below holds
        int fieldsFilled;
        // This runs only when quantity was non-empty. It reuses commentData from above when the
        // comment was dirty and otherwise fetches it again. fieldsFilled becomes 1 when the
        // comment has at least one character.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (vm != null) {
                commentData = vm.getComment();
            }
            updateLiveDataRegistration(2, commentData);
            if (commentData != null) {
                commentValue = (String) commentData.getValue();
            }
            if ((commentValue != null ? commentValue.length() : 0) > 0) {
                fieldsFilled = 1;
            } else {
                fieldsFilled = 0;
            }
        } else {
            fieldsFilled = 0;
        }
        // When the file name is dirty and empty, typeSelected shows the please_upload_the_document
        // string instead. When that part is not dirty, fileNameValue is not applied below, so its
        // null value has no effect.
        if ((dirtyFlags & 0x30080L) != 0L) {
            if (hasFileName == 0) {
                placeholderText = this.typeSelected.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
                fileNameValue = placeholderText;
            }
        } else {
            fileNameValue = placeholderText;
        }
        // Folds the quantity result in, so fieldsFilled stays 1 only if both quantity and comment
        // are non-empty. Bit 0x8000000 or 0x4000000 then records the outcome.
        long fieldsDirty = dirtyFlags & 0x3ca44L;
        if (fieldsDirty != 0L) {
            if (hasQuantity == 0) {
                fieldsFilled = 0;
            }
            if (fieldsDirty != 0L) {
                if (fieldsFilled != 0) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            fieldsFilled = 0;
        }
        int fieldsValid;
        // This is the next link. With quantity and comment filled, remarks must be empty for
        // fieldsValid to be 1, and null counts as empty.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (vm != null) {
                remarksData = vm.getRemarks();
            }
            updateLiveDataRegistration(11, remarksData);
            if (remarksData != null) {
                remarksValue = (String) remarksData.getValue();
            }
            if ((remarksValue != null ? remarksValue.length() : 0) == 0) {
                fieldsValid = 1;
            } else {
                fieldsValid = 0;
            }
        } else {
            fieldsValid = 0;
        }
        long remarksDirty = dirtyFlags & 0x3ca44L;
        // fieldsValid is forced to 0 when an earlier link failed. Bit 0x80000000 or 0x40000000
        // then records the result.
        if (remarksDirty != 0L) {
            if (fieldsFilled == 0) {
                fieldsValid = 0;
            }
            if (remarksDirty != 0L) {
                if (fieldsValid != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            fieldsValid = 0;
        }
        // With the earlier links passing, the pay code name is checked again. If its value is
        // null, the length computed above (0 for null) decides, so null still means no name.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (vm != null) {
                payCodeNameData = vm.getPayCodeName();
            }
            updateLiveDataRegistration(15, payCodeNameData);
            if (payCodeNameData != null) {
                payCodeNameValue = (String) payCodeNameData.getValue();
            }
            hasPayCodeName = (payCodeNameValue != null ? payCodeNameValue.length() : payCodeNameLength) > 0;
            if ((0x38000L & dirtyFlags) != 0L) {
                dirtyFlags |= !hasPayCodeName ? 268435456L : flagPayCodeNamePresent;
            }
        }
        long componentDirty = dirtyFlags & 0x3ca44L;
        boolean componentValid;
        // componentValid carries the chain forward only when a pay code name is also present. Bit
        // 0x800000 or 0x400000 records the result.
        if (componentDirty != 0L) {
            if (fieldsValid != 0) {
                componentValid = hasPayCodeName;
            } else {
                componentValid = false;
            }
            if (componentDirty != 0L) {
                if (componentValid) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            componentValid = false;
        }
        boolean attachmentValid;
        // In the attachment link, the flag is read again and attachmentValid is its negation, with
        // null counting as no error. If the LiveData is null, the value read earlier is used.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (vm != null) {
                attachmentErrorData = vm.getAttachmentError();
            }
            updateLiveDataRegistration(14, attachmentErrorData);
            hasAttachmentError = ViewDataBinding.safeUnbox(attachmentErrorData != null ? (Boolean) attachmentErrorData.getValue() : attachmentErrorValue);
            if ((dirtyFlags & 0x34000L) != 0L) {
                dirtyFlags |= !hasAttachmentError ? 4294967296L : flagAttachmentError;
            }
            attachmentValid = !hasAttachmentError;
        } else {
            attachmentValid = false;
        }
        long attachmentCheckDirty = dirtyFlags & 0x3ca44L;
        // Any earlier failure clears attachmentValid. Bit 0x2000000 or 0x1000000 records the
        // result.
        if (attachmentCheckDirty != 0L) {
            if (!componentValid) {
                attachmentValid = false;
            }
            if (attachmentCheckDirty != 0L) {
                dirtyFlags |= attachmentValid ? 33554432L : 16777216L;
            }
        } else {
            attachmentValid = false;
        }
        boolean submitEnabled;
        // In the last link, errorMessageRes must be null or 0, since safeUnbox turns null into 0.
        // A non-zero resource id keeps the button disabled.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (vm != null) {
                errorMessageResData = vm.getErrorMessageRes();
            }
            updateLiveDataRegistration(9, errorMessageResData);
            if (errorMessageResData != null) {
                errorMessageRes = (Integer) errorMessageResData.getValue();
            }
            if (ViewDataBinding.safeUnbox(errorMessageRes) == 0) {
                submitEnabled = true;
            } else {
                submitEnabled = false;
            }
        } else {
            submitEnabled = false;
        }
        long submitDirty = dirtyFlags & 0x3ca44L;
        // This is the final gate. With quantity "2", comment "ok", remarks null, pay code name
        // "A1", attachment error false and errorMessageRes null, each link passes and
        // submitEnabled is true. Setting remarks to "x" stops the chain at fieldsValid, and the
        // button is disabled.
        if (submitDirty == 0L || !attachmentValid) {
            submitEnabled = false;
        }
        // labelText and noteText visibility follow whether a pay code name is present, and
        // noteText also shows the name itself. titleText's end drawable uses the arrow or
        // transparent choice made above.
        if ((dirtyFlags & 0x38000L) != 0L) {
            BaseAdapter.setVisible(this.labelText, hasPayCodeName);
            TextViewBindingAdapter.setDrawableEnd(this.titleText, componentDrawable);
            BaseAdapter.setVisible(this.noteText, hasPayCodeName);
            TextViewBindingAdapter.setText(this.noteText, payCodeNameValue);
        }
        if ((0x30001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, billNumberValue);
        }
        // Only invalidateAll sets 0x20000. As a result, the click handler, the three inverse
        // listeners, the field labels from string resources and the header title are installed on
        // a full refresh, not when a new view model arrives.
        if ((0x20000L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(mCallback3);
            TextBindingAdapter.setInputListeners(this.amountField, amountfieldandroidHelperTextAttrChanged);
            EllaViaInputTextField2 amountField = this.amountField;
            BindingHelpers.setFieldTextFromResource(amountField, com.ellavia.domain.R.string.claim_amount, amountField);
            TextBindingAdapter.setInputListeners(this.dateField, commentsandroidHelperTextAttrChanged);
            EllaViaInputTextField2 dateField = this.dateField;
            BindingHelpers.setFieldTextFromResource(dateField, com.ellavia.domain.R.string.comments_, dateField);
            this.headerBinding.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.reimbursement_request));
            AppCompatTextView titleText = this.titleText;
            BindingHelpers.setTextFromResource(titleText, com.ellavia.domain.R.string.select_component_formatted, titleText);
            TextBindingAdapter.setInputListeners(this.reasonField, submittedBillAmountandroidHelperTextAttrChanged);
            EllaViaInputTextField2 reasonField = this.reasonField;
            BindingHelpers.setFieldTextFromResource(reasonField, com.ellavia.domain.R.string.submitted_bill_amount, reasonField);
        }
        // The enabled state is applied whenever any input to the chain changed, including the
        // cases where submitEnabled was forced to false.
        if (submitDirty != 0L) {
            TextBindingAdapter.bindEnable(this.submitButton, submitEnabled);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            // amountField visibility follows payOnClaimEditable, with null treated as false.
            // Remarks is shown as its error text and amount as its value.
            BaseAdapter.setVisible(this.amountField, payOnClaimEditableValue);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            TextBindingAdapter.bindErrorMsg(this.amountField, remarksValue);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            TextBindingAdapter.bindInputValue(this.amountField, amountValue);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            // dateField receives the error resource id through bindErrorMsgIdValidated, and its
            // value from the comment LiveData.
            TextBindingAdapter.bindErrorMsgIdValidated(this.dateField, errorMessageRes);
        }
        if ((0x30004L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindInputValue(this.dateField, commentValue);
        }
        if ((0x30002L & dirtyFlags) != 0L) {
            // These three views receive the inverted flag, so they are passed true when
            // payOnClaimVisible is false or null.
            BaseAdapter.setVisible(this.dividerTop, payOnClaimHidden);
            BaseAdapter.setVisible(this.typeText5, payOnClaimHidden);
            BaseAdapter.setVisible(this.typeText6, payOnClaimHidden);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // These follow payOnClaim directly, with null treated as false. typeText3 also shows
            // the available balance further down.
            BaseAdapter.setVisible(this.dividerBottom, payOnClaimValue);
            BaseAdapter.setVisible(this.typeText2, payOnClaimValue);
            BaseAdapter.setVisible(this.typeText3, payOnClaimValue);
        }
        if ((0x34000L & dirtyFlags) != 0L) {
            // statusText visibility tracks the attachment error, and typeText1 shows the label
            // chosen for that state.
            BaseAdapter.setVisible(this.statusText, hasAttachmentError);
            TextViewBindingAdapter.setText(this.typeText1, attachmentLabel);
        }
        if ((0x30000L & dirtyFlags) != 0L) {
            this.headerBinding.flush();
        }
        if ((0x30080L & dirtyFlags) != 0L) {
            // iconImage shows the close or upload drawable, and typeSelected shows the file name
            // or the upload prompt.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, uploadDrawable);
            TextViewBindingAdapter.setText(this.typeSelected, fileNameValue);
        }
        if ((0x30040L & dirtyFlags) != 0L) {
            // reasonField is filled from quantity, which its inverse listener also writes.
            TextBindingAdapter.bindInputValue(this.reasonField, quantityValue);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            // typeText4 and typeText6 receive the bill-till date and the closing balance in the
            // steps that follow, each under its own field bit.
            TextViewBindingAdapter.setText(this.typeText3, availableBalanceValue);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            TextViewBindingAdapter.setText(this.typeText4, billTillDateValue);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(this.typeText6, closingBalanceValue);
        }
        // Runs the header binding's pending bindings after this binding's own views are updated,
        // including the title set during a full refresh.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Called through mCallback3 when submitButton is clicked; sourceId is not checked, since
        // mCallback3 is the one callback created here. mVm is read once, and a click before any
        // view model is set does nothing.
        com.ellavia.request.reimbursement.RequestReimbursementVm viewModel = mVm;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
}
