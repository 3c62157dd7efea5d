/*
 * Binds the referral request dialog's seven input fields, submit button and included request
 * header to a RequestReferVm, and writes user edits in four of the fields back into its
 * MutableLiveData. Changes come in as dirty bits: setVariable sets the view-model bit, each
 * observed LiveData reaches its own bit through onFieldChange, and invalidateAll sets a
 * full-refresh bit. Each of these leads to a rebind, and executeBindings then takes and clears the
 * bits under this object's lock, rereads only the affected LiveData and updates only the affected
 * views. Edits go out through four InverseBindingListener fields, which are attached during the
 * first full bind. The included header binding gets the same lifecycle owner, invalidation and
 * pending-binding checks as this binding.
 */
package com.ellavia.referral.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.referral.referral.RequestReferVm;

import drawables.BindingAdapter;
import app.ui.text.BindingHelpers;

public class DialogRequestReferBindingImpl extends DialogRequestReferBinding  {

    /**
     * Slot 0 of the includes table is the root layout, which embeds request_header; the header's
     * binding is stored at slot 9 of the mapped array. The size 11 matches the 11 slots passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"request_header"},
            new int[] {9},
            new int[] {R.layout.request_header});
        sViewsWithIds = new SparseIntArray();
        // cl_submit is found by its id and stored at slot 10. Slot 0 holds the root
        // ConstraintLayout and slots 1 to 8 hold the views that the constructor casts.
        sViewsWithIds.put(R.id.cl_submit, 10);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener emailChangeListener =
                new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.email
                String callbackArg_0 = TextBindingAdapter.getInputValue(secondInput);
                RequestReferVm viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> viewModelEmail = viewModel.email;
                    if (viewModelEmail != null) {
                        // setValue is a main-thread call. The new value comes back through the
                        // slot-5 observer, which sets bit 0x20 and schedules a rebind.
                        viewModelEmail.setValue(callbackArg_0);
                    }
                }
            }
        };
    /**
     * Same write-back path as the email listener, from fourthInput into candidateName; the change
     * returns through slot 12 as bit 0x1000.
     */
    public InverseBindingListener nameChangeListener =
                new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.candidateName
                String callbackArg_0 = TextBindingAdapter.getInputValue(fourthInput);
                RequestReferVm viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> viewModelCandidateName = viewModel.candidateName;
                    if (viewModelCandidateName != null) {
                        viewModelCandidateName.setValue(callbackArg_0);
                    }
                }
            }
        };
    /**
     * Writes fifthInput's text into phoneNumber; the change returns through slot 7 as bit 0x80.
     */
    public InverseBindingListener phoneChangeListener =
                new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.phoneNumber
                String callbackArg_0 = TextBindingAdapter.getInputValue(fifthInput);
                RequestReferVm viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> viewModelPhoneNumber = viewModel.phoneNumber;
                    if (viewModelPhoneNumber != null) {
                        viewModelPhoneNumber.setValue(callbackArg_0);
                    }
                }
            }
        };
    /**
     * Writes sixthInput's text into comments; the change returns through slot 6 as bit 0x40.
     */
    public InverseBindingListener commentsChangeListener =
                new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.comments
                String callbackArg_0 = TextBindingAdapter.getInputValue(sixthInput);
                RequestReferVm viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> viewModelComments = viewModel.comments;
                    if (viewModelComments != null) {
                        viewModelComments.setValue(callbackArg_0);
                    }
                }
            }
        };

    /**
     * Resolves the root's views into an 11-slot array using the includes and id tables above, then
     * hands the array to the private constructor.
     */
    public DialogRequestReferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRequestReferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed local fields, ids 0 to 13 in onFieldChange. The array slots
        // are passed by position, so their order must match the superclass constructor's parameter
        // list.
        super(bindingComponent, root, 14
            , (EllaViaInputTextField2) bindings[4]
            , (EllaViaInputTextField2) bindings[2]
            , (EllaViaInputTextField2) bindings[3]
            , (EllaViaInputTextField2) bindings[1]
            , (EllaViaInputTextField2) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (EllaViaInputTextField2) bindings[6]
            , (EllaViaInputTextField2) bindings[7]
            , (RequestHeaderBinding) bindings[9]
            , (EllaViaButton) bindings[8]
            );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.seventhInput.setTag(null);
        // Registers the header as a child binding so its changes and rebinding are tracked
        // together with this one.
        setContainedBinding(this.requestHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8000 is needed because every mask tested in executeBindings includes it.
                // This one bit forces every branch to run, including the one-time setup block.
                mDirtyFlags = 0x8000L;
        }
        // The header is invalidated before the rebind request so that its values are also
        // reapplied in the next pass.
        requestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while this binding or the header still has changes not yet applied. The
        // header is checked outside this object's lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (RequestReferVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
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
        // Forwards the owner to the header so the header's LiveData is observed under the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        requestHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed object's local field id to its dirty bit, which is always 1 shifted
        // left by the id. For example, a phoneNumber change arrives as id 7 and sets 0x80. An id
        // outside 0 to 13 returns false, and the caller rebinds only when true is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveDataIsTalent((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveDataEmailErrorId((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveDataGender((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveDataCommentsErrorId((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveDataSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLiveDataEmail((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLiveDataComments((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLiveDataPhoneNumber((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeRequestHeader((RequestHeaderBinding) object, fieldId);
            case 9 :
                return onChangeViewModelLiveDataCountryCode((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelLiveDataNameErrorId((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelLiveDataUploadFileName((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLiveDataCandidateName((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelLiveDataPhoneErrorId((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only for BR._all, the id reported for a whole-object change.
     * Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelLiveDataIsTalent(MutableLiveData<Boolean> ViewModelLiveDataIsTalent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataEmailErrorId(MutableLiveData<Integer> ViewModelLiveDataEmailErrorId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataGender(MutableLiveData<String> ViewModelLiveDataGender, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataCommentsErrorId(MutableLiveData<Integer> ViewModelLiveDataCommentsErrorId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataSubmitEnabled(MutableLiveData<Boolean> ViewModelLiveDataSubmitEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataEmail(MutableLiveData<String> ViewModelLiveDataEmail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataComments(MutableLiveData<String> ViewModelLiveDataComments, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataPhoneNumber(MutableLiveData<String> ViewModelLiveDataPhoneNumber, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is left out of the 0xfeff mask in executeBindings. A header change still takes
     * effect because executeBindingsOn(requestHeader) runs at the end of every pass.
     */
    private boolean onChangeRequestHeader(RequestHeaderBinding RequestHeader, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataCountryCode(MutableLiveData<String> ViewModelLiveDataCountryCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataNameErrorId(MutableLiveData<Integer> ViewModelLiveDataNameErrorId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataUploadFileName(MutableLiveData<String> ViewModelLiveDataUploadFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataCandidateName(MutableLiveData<String> ViewModelLiveDataCandidateName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDataPhoneErrorId(MutableLiveData<Integer> ViewModelLiveDataPhoneErrorId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during this pass therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that every branch in this pass uses the same view model instance.
        RequestReferVm viewModel = mViewModel;
        Integer viewModelPhoneErrorIdGetValue = null;
        boolean viewModelIsTalent;
        String headerTitle;
        String resumePortfolioHint;
        Integer viewModelEmailErrorIdGetValue;
        String viewModelGenderGetValue;
        String viewModelEmailGetValue;
        String viewModelCountryCodeGetValue;
        String viewModelCandidateNameGetValue;
        Integer viewModelNameErrorIdGetValue;
        String viewModelUploadFileNameGetValue;
        boolean viewModelSubmitEnabled;
        String viewModelCommentsGetValue;
        Integer viewModelCommentsErrorIdGetValue;
        String viewModelPhoneNumberGetValue;

        // 0xfeff covers every bit in the low 16 except the header's 0x100, so when only the header
        // changed, no view-model value is read. Every mask tested later is a subset of 0xfeff, so
        // the defaults in the else branch never reach a view.
        if ((dirtyFlags & 0xfeffL) != 0L) {
            // Each section tests its own bit plus 0x4000 (new view model) and 0x8000 (full
            // refresh), for example 0xc001 for isTalent. The view update further down tests the
            // same mask, so a value left null here is never applied.
            long isTalentDirtyFlags = dirtyFlags & 0xc001L;
            if (isTalentDirtyFlags != 0L) {
                LiveData<Boolean> viewModelIsTalentData;
                if (viewModel != null) {
                    viewModelIsTalentData = viewModel.isTalent;
                } else {
                    viewModelIsTalentData = null;
                }
                // Moves the slot-0 observer to the current LiveData, or removes it when the
                // LiveData is null, so a replaced view model no longer notifies this binding
                // through its old instance.
                updateLiveDataRegistration(0, viewModelIsTalentData);
                // safeUnbox turns a missing or null value into false, so with no view model the
                // friend variant is shown.
                viewModelIsTalent = ViewDataBinding.safeUnbox(viewModelIsTalentData != null ? viewModelIsTalentData.getValue() : null);
                if (isTalentDirtyFlags != 0L) {
                    // marks which branch of the talent condition was taken
                    if (viewModelIsTalent) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    }
                }
                // Example: isTalent true gives the title refer_talent and the hint
                // resume_portfolio_mandatory; false or null gives refer_a_friend and
                // resume_portfolio.
                headerTitle = getRoot().getResources()
                        .getString(viewModelIsTalent ? com.ellavia.domain.R.string.refer_talent
                        : com.ellavia.domain.R.string.refer_a_friend);
                resumePortfolioHint = this.seventhInput.getResources()
                        .getString(viewModelIsTalent ? com.ellavia.domain.R.string.resume_portfolio_mandatory
                        : com.ellavia.domain.R.string.resume_portfolio);
            } else {
                viewModelIsTalent = false;
                headerTitle = null;
                resumePortfolioHint = null;
            }

            if ((dirtyFlags & 0xc002L) != 0L) {
                // The remaining sections repeat this pattern: re-register the slot's observer on
                // the current LiveData, then read its value, or null when the view model or
                // LiveData is missing.
                LiveData<Integer> viewModelEmailErrorId = viewModel != null ? viewModel.emailErrorId : null;
                updateLiveDataRegistration(1, viewModelEmailErrorId);
                viewModelEmailErrorIdGetValue = viewModelEmailErrorId != null ? viewModelEmailErrorId.getValue() : null;
            } else {
                viewModelEmailErrorIdGetValue = null;
            }

            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData<String> viewModelGender = viewModel != null ? viewModel.gender : null;
                updateLiveDataRegistration(2, viewModelGender);
                viewModelGenderGetValue = viewModelGender != null ? viewModelGender.getValue() : null;
            } else {
                viewModelGenderGetValue = null;
            }

            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData<Integer> viewModelCommentsErrorId = viewModel != null ? viewModel.commentsErrorId : null;
                updateLiveDataRegistration(3, viewModelCommentsErrorId);
                viewModelCommentsErrorIdGetValue = viewModelCommentsErrorId != null ? viewModelCommentsErrorId.getValue() : null;
            } else {
                viewModelCommentsErrorIdGetValue = null;
            }

            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<Boolean> viewModelSubmitEnabledData = viewModel != null ? viewModel.submitEnabled : null;
                updateLiveDataRegistration(4, viewModelSubmitEnabledData);
                viewModelSubmitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabledData != null ? viewModelSubmitEnabledData.getValue() : null);
            } else {
                viewModelSubmitEnabled = false;
            }

            if ((dirtyFlags & 0xc020L) != 0L) {
                LiveData<String> viewModelEmail = viewModel != null ? viewModel.email : null;
                updateLiveDataRegistration(5, viewModelEmail);
                viewModelEmailGetValue = viewModelEmail != null ? viewModelEmail.getValue() : null;
            } else {
                viewModelEmailGetValue = null;
            }

            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData<String> viewModelComments = viewModel != null ? viewModel.comments : null;
                updateLiveDataRegistration(6, viewModelComments);
                viewModelCommentsGetValue = viewModelComments != null ? viewModelComments.getValue() : null;
            } else {
                viewModelCommentsGetValue = null;
            }

            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<String> viewModelPhoneNumber = viewModel != null ? viewModel.phoneNumber : null;
                updateLiveDataRegistration(7, viewModelPhoneNumber);
                viewModelPhoneNumberGetValue = viewModelPhoneNumber != null ? viewModelPhoneNumber.getValue() : null;
            } else {
                viewModelPhoneNumberGetValue = null;
            }

            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData<String> viewModelCountryCode = viewModel != null ? viewModel.countryCode : null;
                updateLiveDataRegistration(9, viewModelCountryCode);
                viewModelCountryCodeGetValue = viewModelCountryCode != null ? viewModelCountryCode.getValue() : null;
            } else {
                viewModelCountryCodeGetValue = null;
            }

            if ((dirtyFlags & 0xc400L) != 0L) {
                LiveData<Integer> viewModelNameErrorId = viewModel != null ? viewModel.nameErrorId : null;
                updateLiveDataRegistration(10, viewModelNameErrorId);
                viewModelNameErrorIdGetValue = viewModelNameErrorId != null ? viewModelNameErrorId.getValue() : null;
            } else {
                viewModelNameErrorIdGetValue = null;
            }

            if ((dirtyFlags & 0xc800L) != 0L) {
                LiveData<String> viewModelUploadFileName = viewModel != null ? viewModel.uploadFileName : null;
                updateLiveDataRegistration(11, viewModelUploadFileName);
                viewModelUploadFileNameGetValue = viewModelUploadFileName != null ? viewModelUploadFileName.getValue() : null;
            } else {
                viewModelUploadFileNameGetValue = null;
            }

            // 0xd000 is candidateName's bit 0x1000 plus the two shared bits.
            if ((dirtyFlags & 0xd000L) != 0L) {
                LiveData<String> viewModelCandidateName = viewModel != null ? viewModel.candidateName : null;
                updateLiveDataRegistration(12, viewModelCandidateName);
                viewModelCandidateNameGetValue = viewModelCandidateName != null ? viewModelCandidateName.getValue() : null;
            } else {
                viewModelCandidateNameGetValue = null;
            }

            // Unlike the other sections, the phone error value keeps its initial null when the
            // mask is clear or the LiveData is missing, so no else branch is needed.
            if ((dirtyFlags & 0xe000L) != 0L) {
                LiveData<Integer> viewModelPhoneErrorId = viewModel != null ? viewModel.phoneErrorId : null;
                updateLiveDataRegistration(13, viewModelPhoneErrorId);
                if (viewModelPhoneErrorId != null) {
                    viewModelPhoneErrorIdGetValue = viewModelPhoneErrorId.getValue();
                }
            }
        } else {
            viewModelIsTalent = false;
            viewModelSubmitEnabled = false;
            viewModelPhoneNumberGetValue = null;
            viewModelNameErrorIdGetValue = null;
            viewModelCountryCodeGetValue = null;
            headerTitle = null;
            resumePortfolioHint = null;
            viewModelEmailErrorIdGetValue = null;
            viewModelGenderGetValue = null;
            viewModelCommentsErrorIdGetValue = null;
            viewModelEmailGetValue = null;
            viewModelCommentsGetValue = null;
            viewModelPhoneErrorIdGetValue = null;
            viewModelCandidateNameGetValue = null;
            viewModelUploadFileNameGetValue = null;
        }
        // one-time setup, only after invalidateAll()
        if ((dirtyFlags & 0x8000L) != 0L) {
            // The country, gender and upload fields get an arrow or upload icon and are made
            // non-focusable through bindFocusable(false). Each field's label is set from a string
            // resource.
            EllaViaInputTextField2 countryCodeInput = this.firstInput;
            Drawable arrowDown = AppCompatResources.getDrawable(countryCodeInput.getContext(), R.drawable.ic_arrow_down);
            int defaultIndex = TextBindingAdapter.DEFAULT_INDEX;
            countryCodeInput.setDrawable(arrowDown);
            TextBindingAdapter.bindFocusable(this.firstInput, false);
            BindingHelpers.setFieldTextFromResource(this.firstInput, com.ellavia.domain.R.string.country_code, this.firstInput);
            // The inverse listeners are attached here, once per full refresh, so that user edits
            // in email, name, phone and comments are written back through the listener fields
            // above.
            TextBindingAdapter.setInputListeners(this.secondInput, this.emailChangeListener);
            this.secondInput.setInputType(2);
            BindingHelpers.setFieldTextFromResource(this.secondInput, com.ellavia.domain.R.string.email_mandatory, this.secondInput);
            BindingAdapter.setDrawableFromRes(this.thirdInput, R.drawable.ic_arrow_down);
            TextBindingAdapter.bindFocusable(this.thirdInput, false);
            BindingHelpers.setFieldTextFromResource(this.thirdInput, com.ellavia.domain.R.string.gender_mandatory, this.thirdInput);
            TextBindingAdapter.setInputListeners(this.fourthInput, this.nameChangeListener);
            BindingHelpers.setFieldTextFromResource(this.fourthInput, com.ellavia.domain.R.string.candidate_name_mandatory, this.fourthInput);
            TextBindingAdapter.setInputListeners(this.fifthInput, this.phoneChangeListener);
            this.fifthInput.setInputType(3);
            // Limits phone input to 10 characters.
            this.fifthInput.setMaxLength(10);
            BindingHelpers.setFieldTextFromResource(this.fifthInput, com.ellavia.domain.R.string.phone_number, this.fifthInput);
            TextBindingAdapter.setInputListeners(this.sixthInput, this.commentsChangeListener);
            BindingHelpers.setFieldTextFromResource(this.sixthInput, com.ellavia.domain.R.string.comments, this.sixthInput);
            BindingAdapter.setDrawableFromRes(this.seventhInput, R.drawable.ic_upload);
            TextBindingAdapter.bindFocusable(this.seventhInput, false);
        }
        // Each view update below uses the same mask as the matching read above, so it only writes
        // values that were read in this pass.
        if ((dirtyFlags & 0xc200L) != 0L) {
            TextBindingAdapter.bindInputValue(this.firstInput, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.secondInput, viewModelEmailErrorIdGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextBindingAdapter.bindInputValue(this.secondInput, viewModelEmailGetValue);
        }
        // isTalent drives three views in one step: thirdInput's visibility through setVisibleGone,
        // the upload field's hint and the header title.
        if ((dirtyFlags & 0xc001L) != 0L) {
            BaseAdapter.setVisibleGone(this.thirdInput, viewModelIsTalent);
            TextBindingAdapter.bindInputHint(this.seventhInput, resumePortfolioHint);
            this.requestHeader.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextBindingAdapter.bindInputValue(this.thirdInput, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.fourthInput, viewModelNameErrorIdGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            TextBindingAdapter.bindInputValue(this.fourthInput, viewModelCandidateNameGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0L) {
            // Error ids go through bindErrorMsgIdValidated. The same mask as the read ensures a
            // null here means "no value" rather than "not read".
            TextBindingAdapter.bindErrorMsgIdValidated(this.fifthInput, viewModelPhoneErrorIdGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            TextBindingAdapter.bindInputValue(this.fifthInput, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.sixthInput, viewModelCommentsErrorIdGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextBindingAdapter.bindInputValue(this.sixthInput, viewModelCommentsGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextBindingAdapter.bindInputValue(this.seventhInput, viewModelUploadFileNameGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            // The header is flushed whenever the view model is replaced or the whole binding is
            // invalidated.
            this.requestHeader.flush();
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextBindingAdapter.bindEnable(this.submitButton, viewModelSubmitEnabled);
        }
        // Always runs last, so the header applies setTitle and its own pending changes in the same
        // pass, even when only 0x100 was set.
        executeBindingsOn(requestHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
