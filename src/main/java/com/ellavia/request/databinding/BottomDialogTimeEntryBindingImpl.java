/*
 * Binds a time-entry bottom dialog's views to a TimeEntryVm. Each of sixteen observed LiveData
 * fields sets its own bit in a shared dirty-flag word when it changes. executeBindings then reads
 * only the fields whose bits are set and pushes their values into the views. Two inverse listeners
 * write the reason radio group and the comments input back into the view model, and four click
 * callbacks send taps on the date and time rows to setDate or setTime. The submit button's enabled
 * state comes from a chain of checks in which each link runs only if the previous one passed.
 * Every shown method reads or changes mDirtyFlags inside synchronized(this).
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
import com.ellavia.essentials.widget.calendar.CalenderType;
import com.ellavia.request.AttendanceRegularizationType;
import com.ellavia.request.attendance.TimeEntryVm;
import com.ellavia.request.generated.callback.OnClickListener;

import app.util.UiHelpers;
import app.ui.text.BindingHelpers;

public class BottomDialogTimeEntryBindingImpl extends BottomDialogTimeEntryBinding implements com.ellavia.request.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids of views that have an id but no binding expression to their slot in the
     * array mapBindings fills. Slots 25 to 36 are used here and match the casts in the private
     * constructor; for example slot 33 becomes the balance-limit ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fromLine, 25);
        sViewsWithIds.put(R.id.toLine, 26);
        sViewsWithIds.put(R.id.checkLine, 27);
        sViewsWithIds.put(R.id.checkoutLine, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.error_request, 30);
        sViewsWithIds.put(R.id.dividerWp, 31);
        sViewsWithIds.put(R.id.error_request_wp, 32);
        sViewsWithIds.put(R.id.balanceLimitBox, 33);
        sViewsWithIds.put(R.id.key, 34);
        sViewsWithIds.put(R.id.limit, 35);
        sViewsWithIds.put(R.id.documentLy, 36);
    }
    /**
     * Each callback wraps this binding with a source id from 1 to 4. A click on the owning layout
     * calls _internalCallbackOnClick with that id, which chooses the view model action.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;

    /**
     * Reverse half of the reason binding. It is registered on radioGroup during a full
     * invalidation and copies the group's selected value into
     * selectedAttendanceRegularisationReason. Setting that LiveData raises onFieldChange slot 9,
     * and the rebind then calls setSelected on the group again.
     */
    public InverseBindingListener remarksListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.selectedAttendanceRegularisationReason.getValue()
            //         is viewModel.selectedAttendanceRegularisationReason.setValue((java.lang.String) callbackArg_0)
            String viewModelSelectedAttendanceRegularisationReasonValue = TextBindingAdapter.getSelected(radioGroup);
            // viewModel
            TimeEntryVm viewModel = mViewModel;
            // The group can change before setViewModel has run or after the view model drops the
            // field; in either case the user's choice is not stored.
            if (viewModel != null) {
                MutableLiveData<String> viewModelSelectedAttendanceRegularisationReason = viewModel.selectedAttendanceRegularisationReason;
                if (viewModelSelectedAttendanceRegularisationReason != null) {
                    viewModelSelectedAttendanceRegularisationReason.setValue(viewModelSelectedAttendanceRegularisationReasonValue);
                }
            }
        }
    };
    /**
     * Reverse half of the comments binding: copies inputField's current text into
     * viewModel.comments. Slot 0 then marks bit 0x1, so the next pass re-binds the text and
     * re-runs the submit check.
     */
    public InverseBindingListener commentsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.comments.getValue()
            //         is viewModel.comments.setValue((java.lang.String) callbackArg_0)
            String viewModelCommentsValue = TextBindingAdapter.getInputValue(inputField);
            // viewModel
            TimeEntryVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComments = viewModel.comments;
                if (viewModelComments != null) {
                    viewModelComments.setValue(viewModelCommentsValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20000.
     * Bits 0x1 to 0x8000 stand for LiveData slots 0 to 15 in onFieldChange order, 0x10000 for a
     * new view model and 0x20000 for a full invalidation. Bits above 0x20000 are set only in
     * executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    public BottomDialogTimeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 37-slot array (indexes 0 to 36) from the
        // layout's tagged views and the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private BottomDialogTimeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of LiveData slots this binding can observe, matching cases 0 to 15
        // in onFieldChange. Each cast must match the view type at that slot in the layout, or
        // inflation throws ClassCastException.
        super(bindingComponent, root, 16
            , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[22]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[26]
            , (me.grantland.widget.AutofitTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (me.grantland.widget.AutofitTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (me.grantland.widget.AutofitTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Clears the layout tags that mapBindings used to find each bound view; the root view gets
        // its own tag from setRootTag below.
        this.radioGroup.setTag(null);
        this.toDateLayout.setTag(null);
        this.checkOutLayout.setTag(null);
        this.fromDateLayout.setTag(null);
        this.checkInLayout.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        this.workPlanLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.workPlanDropdown.setTag(null);
        this.locationDropdown.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no field of its own, so it is only cleared
        // here.
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.fileNameText.setTag(null);
        this.startTimeLabel.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeLabel.setTag(null);
        this.endTimeText.setTag(null);
        this.noticeText.setTag(null);
        this.fromDateLabel.setTag(null);
        this.fromDateText.setTag(null);
        this.toDateLabel.setTag(null);
        this.toDateText.setTag(null);
        this.locationText.setTag(null);
        this.workPlanText.setTag(null);
        this.uploadLabel.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // All four callbacks are assigned before invalidateAll, so the listener setup under bit
        // 0x20000 attaches real objects rather than null.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        // Marks the first full bind. Without it the dialog would show empty views and attach no
        // listeners until some LiveData changed.
        invalidateAll();
    }

    /**
     * Replaces the flag word with 0x20000 instead of OR-ing it in. Every field mask in
     * executeBindings has the form 0x3xxxx, so this one bit makes every field be read; for example
     * 0x30001 & 0x20000 is nonzero. It is also the only bit that attaches listeners and static
     * labels.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, whether from a field change, a new view model
     * or a full invalidation.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id. Any other id returns false without changing state,
     * so the caller can tell the variable was not applied.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TimeEntryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10000. Every field mask includes it, so the next pass re-reads all sixteen fields
     * and re-registers observers on the new view model's LiveData, which drops those of the old
     * one. The static labels under 0x20000 are not redone, and the click callbacks read mViewModel
     * at click time, so they follow the new model anyway.
     */
    @Override
    public final void setViewModel(TimeEntryVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 << n;
     * for example slot 9 is the selected reason and sets 0x200. The case order must stay in step
     * with those registration calls. Returning true asks for a rebind; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComments((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkPlan((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVisitType((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelFileName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowVisitFields((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAttendanceRegularizationType((MutableLiveData<AttendanceRegularizationType>) object, fieldId);
            case 8 :
                return onChangeViewModelLocation((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedAttendanceRegularisationReason((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelToDate((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelUploadMandatory((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelFromDate((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelStartTime((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCommentsErrorId((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelShowNotice((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-object change id used for LiveData updates; other field
     * ids leave the flags alone and return false. The same pattern repeats below, one bit per
     * slot.
     */
    private boolean onChangeViewModelComments(MutableLiveData<String> viewModelComments, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkPlan(MutableLiveData<String> viewModelWorkPlan, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(MutableLiveData<String> viewModelEndTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsVisible(MutableLiveData<Boolean> viewModelCommentsVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitType(MutableLiveData<Integer> viewModelVisitType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(MutableLiveData<String> viewModelFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVisitFields(MutableLiveData<Boolean> viewModelShowVisitFields, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80. The regularization type decides which date and time rows are enabled and which
     * texts are greyed.
     */
    private boolean onChangeViewModelAttendanceRegularizationType(MutableLiveData<AttendanceRegularizationType> viewModelAttendanceRegularizationType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(MutableLiveData<String> viewModelLocation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAttendanceRegularisationReason(MutableLiveData<String> viewModelSelectedAttendanceRegularisationReason, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(MutableLiveData<String> viewModelToDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadMandatory(MutableLiveData<Boolean> viewModelUploadMandatory, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(MutableLiveData<String> viewModelFromDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(MutableLiveData<String> viewModelStartTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsErrorId(MutableLiveData<Integer> viewModelCommentsErrorId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNotice(MutableLiveData<Boolean> viewModelShowNotice, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A change that arrives while
     * views are updating sets fresh bits and leads to another pass instead of being lost. The
     * local copy then gains high bits that record the outcome of earlier decisions, and later
     * steps test those bits.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        TimeEntryVm viewModel = mViewModel;
        // These defaults (null, false, 0) are what reach the views when viewModel or a LiveData is
        // null, so such a bind shows empty text, hides toggled views and disables submit.
        LiveData<String> viewModelComments = null;
        String commentsValue = null;
        LiveData<String> viewModelWorkPlan = null;
        String workPlanValue = null;
        int workPlanLength = 0;
        boolean hasWorkPlan = false;
        Drawable workPlanDrawableEnd = null;
        LiveData<String> viewModelEndTime = null;
        String endTimeValue = null;
        boolean commentsVisible = false;
        String locationLabelText = null;
        LiveData<String> viewModelFileName = null;
        String fileNameValue = null;
        int fileNameLength = 0;
        boolean hasFileName = false;
        LiveData<Boolean> viewModelShowVisitFields = null;
        Boolean showVisitFieldsValue = null;
        boolean showVisitFields = false;
        boolean notForgetIn = false;
        boolean notForgetOut = false;
        int startTimeColor = 0;
        int endTimeColor = 0;
        int fromDateColor = 0;
        int toDateColor = 0;
        LiveData<String> viewModelLocation = null;
        String locationValue = null;
        int locationLength = 0;
        boolean hasLocation = false;
        Drawable locationDrawableEnd = null;
        String selectedReasonValue = null;
        String toDateValue = null;
        LiveData<Boolean> viewModelUploadMandatory = null;
        Boolean uploadMandatoryValue = null;
        boolean isUploadMandatory = false;
        String uploadLabelText = null;
        String fromDateValue = null;
        LiveData<String> viewModelStartTime = null;
        String startTimeValue = null;
        LiveData<Integer> viewModelCommentsErrorId = null;
        Integer commentsErrorId = null;
        boolean showNotice = false;

        // 0x3ffff covers all eighteen input bits; if none are set, every value-reading block is
        // skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each block tests its field's own bit together with 0x30000, so it also runs after a
            // view-model swap or a full invalidation.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comments
                    viewModelComments = viewModel.comments;
                }
                // Observes this LiveData under slot 0 in place of any earlier one. Passing null,
                // when there is no view model, removes the observer.
                updateLiveDataRegistration(0, viewModelComments);
                if (viewModelComments != null) {
                    commentsValue = viewModelComments.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workPlan
                    viewModelWorkPlan = viewModel.workPlan;
                }
                updateLiveDataRegistration(1, viewModelWorkPlan);
                if (viewModelWorkPlan != null) {
                    workPlanValue = viewModelWorkPlan.getValue();
                }
                if (workPlanValue != null) {
                    workPlanLength = workPlanValue.length();
                }
                // Examples: null or "" gives length 0 and false, and "Site visit" gives 10 and
                // true. This decides the dropdown arrow and whether workPlanText is visible.
                hasWorkPlan = workPlanLength > 0;
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    if (hasWorkPlan) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    dirtyFlags |= hasWorkPlan ? 0x200000000000L : 0x100000000000L;
                }
                // The down arrow shows while no work plan is chosen and is swapped for a
                // transparent drawable once a value exists. The drawable is resolved with the
                // dropdown's own context so its theme applies.
                workPlanDrawableEnd = AppCompatResources.getDrawable(this.workPlanDropdown.getContext(),
                        hasWorkPlan ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }
                updateLiveDataRegistration(2, viewModelEndTime);
                if (viewModelEndTime != null) {
                    endTimeValue = viewModelEndTime.getValue();
                }
            }
            // 0x3696f is 0x30000 plus the bits of every submit input: comments, workPlan, endTime,
            // commentsVisible, fileName, showVisitFields, location, uploadMandatory, startTime and
            // commentsErrorId. commentsVisible is re-read whenever any of them changes because it
            // is the first link of the submit chain.
            if ((dirtyFlags & 0x3696fL) != 0) {
                LiveData<Boolean> viewModelCommentsVisible = null;
                if (viewModel != null) {
                    // read viewModel.commentsVisible
                    viewModelCommentsVisible = viewModel.commentsVisible;
                }
                updateLiveDataRegistration(3, viewModelCommentsVisible);
                commentsVisible = ViewDataBinding.safeUnbox(viewModelCommentsVisible != null ? viewModelCommentsVisible.getValue() : null);
                if ((dirtyFlags & 0x3696fL) != 0) {
                    // The visible case sets 0x800000000000, which gates the comments re-read at
                    // the start of the submit chain.
                    dirtyFlags |= !commentsVisible ? 0x400000000000L : 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<Integer> viewModelVisitType = null;
                if (viewModel != null) {
                    // read viewModel.visitType
                    viewModelVisitType = viewModel.visitType;
                }
                updateLiveDataRegistration(4, viewModelVisitType);
                // safeUnbox turns null into 0, so only an exact value of 1 selects the office
                // label and every other value, including null, selects the city label.
                boolean isOffice = ViewDataBinding.safeUnbox(viewModelVisitType != null ? viewModelVisitType.getValue() : null) == 1;
                if ((dirtyFlags & 0x30010L) != 0) {
                    dirtyFlags |= isOffice ? 0x2000000L : 0x1000000L;
                }
                // The text is resolved through the dropdown's resources and applied later, only
                // when bit 0x10 or the global bits are dirty.
                locationLabelText = this.locationDropdown.getResources()
                        .getString(isOffice ? com.ellavia.domain.R.string.office_men : com.ellavia.domain.R.string.city_men);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fileName
                    viewModelFileName = viewModel.fileName;
                }
                updateLiveDataRegistration(5, viewModelFileName);
                if (viewModelFileName != null) {
                    fileNameValue = viewModelFileName.getValue();
                }
                if (fileNameValue != null) {
                    fileNameLength = fileNameValue.length();
                }
                // Same rule as hasWorkPlan: an empty or null name counts as no file. The value is
                // kept because the upload check and the prompt text below both read it.
                hasFileName = fileNameLength > 0;
                if ((dirtyFlags & 0x30020L) != 0) {
                    dirtyFlags |= hasFileName ? 0x8000000000000L : 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showVisitFields
                    viewModelShowVisitFields = viewModel.showVisitFields;
                }
                updateLiveDataRegistration(6, viewModelShowVisitFields);
                if (viewModelShowVisitFields != null) {
                    showVisitFieldsValue = viewModelShowVisitFields.getValue();
                }
                // A null value unboxes to false, which hides both visit layouts.
                showVisitFields = ViewDataBinding.safeUnbox(showVisitFieldsValue);
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (showVisitFields) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<AttendanceRegularizationType> viewModelAttendanceRegularizationType = null;
                if (viewModel != null) {
                    // read viewModel.attendanceRegularizationType
                    viewModelAttendanceRegularizationType = viewModel.attendanceRegularizationType;
                }
                updateLiveDataRegistration(7, viewModelAttendanceRegularizationType);
                AttendanceRegularizationType type = null;
                if (viewModelAttendanceRegularizationType != null) {
                    type = viewModelAttendanceRegularizationType.getValue();
                }
                // Any type other than FORGET_IN, including null, leaves the to-date and check-out
                // rows enabled; the same holds for FORGET_OUT and the from-date and check-in rows.
                notForgetIn = type != AttendanceRegularizationType.FORGET_IN;
                notForgetOut = type != AttendanceRegularizationType.FORGET_OUT;
                boolean isForgetIn = type == AttendanceRegularizationType.FORGET_IN;
                boolean isForgetOut = type == AttendanceRegularizationType.FORGET_OUT;
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (isForgetIn) {
                        dirtyFlags |= 0x8000000L | 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (isForgetOut) {
                        dirtyFlags |= 0x2000000000L | 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L | 0x10000000000L;
                    }
                }
                // the side fixed by the regularization type is greyed out
                toDateColor = ViewDataBinding.getColorFromResource(this.toDateText, isForgetIn ? R.color.grey : R.color.black);
                endTimeColor = ViewDataBinding.getColorFromResource(this.endTimeText, isForgetIn ? R.color.grey : R.color.black);
                // Example: with FORGET_OUT the from date and start time turn grey and their rows
                // are disabled, while the to date and end time stay black and enabled. With
                // FORGET_IN it is the other way round, and with any other type all four are black.
                fromDateColor = ViewDataBinding.getColorFromResource(this.fromDateText, isForgetOut ? R.color.grey : R.color.black);
                startTimeColor = ViewDataBinding.getColorFromResource(this.startTimeText, isForgetOut ? R.color.grey : R.color.black);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.location;
                }
                updateLiveDataRegistration(8, viewModelLocation);
                if (viewModelLocation != null) {
                    locationValue = viewModelLocation.getValue();
                }
                if (locationValue != null) {
                    locationLength = locationValue.length();
                }
                // Same length rule as the work plan; it drives the location arrow drawable and
                // locationText visibility.
                hasLocation = locationLength > 0;
                if ((dirtyFlags & 0x30100L) != 0) {
                    dirtyFlags |= hasLocation ? 0x200000000L : 0x100000000L;
                }
                locationDrawableEnd = AppCompatResources.getDrawable(this.locationDropdown.getContext(),
                        hasLocation ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<String> viewModelSelectedAttendanceRegularisationReason = null;
                if (viewModel != null) {
                    // read viewModel.selectedAttendanceRegularisationReason
                    viewModelSelectedAttendanceRegularisationReason = viewModel.selectedAttendanceRegularisationReason;
                }
                updateLiveDataRegistration(9, viewModelSelectedAttendanceRegularisationReason);
                if (viewModelSelectedAttendanceRegularisationReason != null) {
                    selectedReasonValue = viewModelSelectedAttendanceRegularisationReason.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData<String> viewModelToDate = null;
                if (viewModel != null) {
                    // read viewModel.toDate
                    viewModelToDate = viewModel.toDate;
                }
                updateLiveDataRegistration(10, viewModelToDate);
                if (viewModelToDate != null) {
                    toDateValue = viewModelToDate.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uploadMandatory
                    viewModelUploadMandatory = viewModel.uploadMandatory;
                }
                updateLiveDataRegistration(11, viewModelUploadMandatory);
                if (viewModelUploadMandatory != null) {
                    uploadMandatoryValue = viewModelUploadMandatory.getValue();
                }
                // Null unboxes to false, so an unset flag treats the upload as optional.
                isUploadMandatory = ViewDataBinding.safeUnbox(uploadMandatoryValue);
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (isUploadMandatory) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    dirtyFlags |= isUploadMandatory ? 0x20000000000000L : 0x10000000000000L;
                }
                // The label switches between the mandatory and the optional upload string and is
                // applied under bit 0x800.
                uploadLabelText = this.uploadLabel.getResources()
                        .getString(isUploadMandatory ? com.ellavia.domain.R.string.upload_file_mandatory
                        : com.ellavia.domain.R.string.upload_file);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<String> viewModelFromDate = null;
                if (viewModel != null) {
                    // read viewModel.fromDate
                    viewModelFromDate = viewModel.fromDate;
                }
                updateLiveDataRegistration(12, viewModelFromDate);
                if (viewModelFromDate != null) {
                    fromDateValue = viewModelFromDate.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                updateLiveDataRegistration(13, viewModelStartTime);
                if (viewModelStartTime != null) {
                    startTimeValue = viewModelStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentsErrorId
                    viewModelCommentsErrorId = viewModel.commentsErrorId;
                }
                updateLiveDataRegistration(14, viewModelCommentsErrorId);
                if (viewModelCommentsErrorId != null) {
                    commentsErrorId = viewModelCommentsErrorId.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<Boolean> viewModelShowNotice = null;
                if (viewModel != null) {
                    // read viewModel.showNotice
                    viewModelShowNotice = viewModel.showNotice;
                }
                updateLiveDataRegistration(15, viewModelShowNotice);
                // A null value unboxes to false and hides the notice.
                showNotice = ViewDataBinding.safeUnbox(viewModelShowNotice != null ? viewModelShowNotice.getValue() : null);
            }
        }

        // The submit button is enabled only when comments, visit details, upload,
        // start time and end time are all valid; each step is evaluated only if the previous one passed.
        boolean hasComments = false;
        // Bit 0x800000000000 is set only while comments are visible. The value is read again
        // because commentsValue is still null when a different submit input changed; for example,
        // when only startTime changed, the 0x30001 block was skipped.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (viewModel != null) {
                viewModelComments = viewModel.comments;
            }
            updateLiveDataRegistration(0, viewModelComments);
            if (viewModelComments != null) {
                commentsValue = viewModelComments.getValue();
            }
            String trimmedComments = null;
            if (commentsValue != null) {
                trimmedComments = commentsValue.trim();
            }
            // Whitespace alone does not count: "   " trims to "" with length 0, so hasComments
            // stays false.
            if ((trimmedComments != null ? trimmedComments.length() : 0) > 0) {
                hasComments = true;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (hasComments) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        boolean commentsValid = false;
        // 0x800000 marks non-blank comments. safeUnbox maps a null error id to 0, so comments pass
        // when the error id is null or 0 and fail for any nonzero id.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelCommentsErrorId = viewModel.commentsErrorId;
            }
            updateLiveDataRegistration(14, viewModelCommentsErrorId);
            if (viewModelCommentsErrorId != null) {
                commentsErrorId = viewModelCommentsErrorId.getValue();
            }
            commentsValid = ViewDataBinding.safeUnbox(commentsErrorId) == 0;
        }
        // Forces the check to fail unless comments are both visible and non-blank, whatever the
        // error id says.
        if ((dirtyFlags & 0x800000000000L) == 0 || !hasComments) {
            commentsValid = false;
        }
        // A hidden comments field counts as valid, so that link passes without any comment text.
        // 0x20000000 then opens the visit-details step.
        if ((dirtyFlags & 0x3696fL) != 0) {
            if (!commentsVisible) {
                commentsValid = true;
            }
            if (commentsValid) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        } else {
            commentsValid = false;
        }
        // Re-reads showVisitFields for the chain; if the LiveData is missing, the earlier value
        // read in the first phase is used.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                viewModelShowVisitFields = viewModel.showVisitFields;
            }
            updateLiveDataRegistration(6, viewModelShowVisitFields);
            showVisitFields = ViewDataBinding.safeUnbox(viewModelShowVisitFields != null ? viewModelShowVisitFields.getValue() : showVisitFieldsValue);
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (showVisitFields) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        // 0x2000000000000 is set only when visit fields are shown, so the work plan is re-read and
        // checked only then.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (viewModel != null) {
                viewModelWorkPlan = viewModel.workPlan;
            }
            updateLiveDataRegistration(1, viewModelWorkPlan);
            if (viewModelWorkPlan != null) {
                workPlanValue = viewModelWorkPlan.getValue();
            }
            // Falls back to the length measured earlier when the fresh read gives null, so a work
            // plan seen in the first phase is not lost.
            hasWorkPlan = (workPlanValue != null ? workPlanValue.length() : workPlanLength) > 0;
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                dirtyFlags |= hasWorkPlan ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                dirtyFlags |= !hasWorkPlan ? 0x100000000000L : 0x200000000000L;
            }
        }
        // 0x80000000000 is set only when a work plan exists, so the location is checked only after
        // the work plan passes.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (viewModel != null) {
                viewModelLocation = viewModel.location;
            }
            updateLiveDataRegistration(8, viewModelLocation);
            if (viewModelLocation != null) {
                locationValue = viewModelLocation.getValue();
            }
            hasLocation = (locationValue != null ? locationValue.length() : locationLength) > 0;
            if ((dirtyFlags & 0x30100L) != 0) {
                dirtyFlags |= hasLocation ? 0x200000000L : 0x100000000L;
            }
        }
        boolean visitDetailsValid;
        // With visit fields shown, both values are required; for example work plan "A" with
        // location "" fails.
        if ((dirtyFlags & 0x2000000000000L) != 0 && hasWorkPlan) {
            visitDetailsValid = hasLocation;
        } else {
            visitDetailsValid = false;
        }
        // Hidden visit fields count as valid. If the comments step failed, 0x20000000 was never
        // set and this step fails too.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (!showVisitFields) {
                visitDetailsValid = true;
            }
        } else {
            visitDetailsValid = false;
        }
        // Joins this link to the comments result. 0x200000 opens the upload step, and 0x100000
        // records the failure.
        if ((dirtyFlags & 0x3696fL) != 0) {
            if (!commentsValid) {
                visitDetailsValid = false;
            }
            if (visitDetailsValid) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            visitDetailsValid = false;
        }
        // Upload settings are read again only after comments and visit details have passed; a null
        // LiveData falls back to the earlier value.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelUploadMandatory = viewModel.uploadMandatory;
            }
            updateLiveDataRegistration(11, viewModelUploadMandatory);
            isUploadMandatory = ViewDataBinding.safeUnbox(viewModelUploadMandatory != null ? viewModelUploadMandatory.getValue() : uploadMandatoryValue);
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= isUploadMandatory ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                dirtyFlags |= isUploadMandatory ? 0x20000000000000L : 0x10000000000000L;
            }
        }
        // 0x80000000 is set only when the upload is mandatory, so the file name is re-read only
        // when it is needed.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                viewModelFileName = viewModel.fileName;
            }
            updateLiveDataRegistration(5, viewModelFileName);
            if (viewModelFileName != null) {
                fileNameValue = viewModelFileName.getValue();
            }
            hasFileName = (fileNameValue != null ? fileNameValue.length() : fileNameLength) > 0;
            if ((dirtyFlags & 0x30020L) != 0) {
                dirtyFlags |= hasFileName ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        boolean uploadValid;
        // An optional upload always passes this link, while a mandatory one needs a non-empty file
        // name.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (isUploadMandatory) {
                uploadValid = hasFileName;
            } else {
                uploadValid = true;
            }
        } else {
            uploadValid = false;
        }
        // Combines with the visit-details result; 0x80000 opens the start-time step.
        if ((dirtyFlags & 0x3696fL) != 0) {
            if (!visitDetailsValid) {
                uploadValid = false;
            }
            if ((dirtyFlags & 0x3696fL) != 0) {
                dirtyFlags |= uploadValid ? 0x80000L : 0x40000L;
            }
        } else {
            uploadValid = false;
        }
        boolean startTimeValid = false;
        // Start time passes when it is a non-empty string; its format is not checked.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelStartTime = viewModel.startTime;
            }
            updateLiveDataRegistration(13, viewModelStartTime);
            if (viewModelStartTime != null) {
                startTimeValue = viewModelStartTime.getValue();
            }
            if ((startTimeValue != null ? startTimeValue.length() : 0) > 0) {
                startTimeValid = true;
            }
        }
        // The prompt string replaces fileNameValue only after hasFileName has been used by the
        // upload check, so the prompt never counts as an uploaded file. It only fills the text
        // shown in fileNameText.
        if ((dirtyFlags & 0x30020L) != 0) {
            if (!hasFileName) {
                fileNameValue = this.fileNameText.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            fileNameValue = null;
        }
        // A failed upload link forces the start-time link to fail; 0x800000000 opens the end-time
        // step.
        if ((dirtyFlags & 0x3696fL) != 0) {
            if (!uploadValid) {
                startTimeValid = false;
            }
            if ((dirtyFlags & 0x3696fL) != 0) {
                dirtyFlags |= startTimeValid ? 0x800000000L : 0x400000000L;
            }
        } else {
            startTimeValid = false;
        }
        boolean submitEnabled = false;
        // End time is the last link. Example: comments and visit fields hidden, upload optional,
        // start "09:00" and end "" gives a disabled button, while end "18:00" enables it.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (viewModel != null) {
                viewModelEndTime = viewModel.endTime;
            }
            updateLiveDataRegistration(2, viewModelEndTime);
            if (viewModelEndTime != null) {
                endTimeValue = viewModelEndTime.getValue();
            }
            if ((endTimeValue != null ? endTimeValue.length() : 0) > 0) {
                submitEnabled = true;
            }
        }
        // When no submit input changed in this pass, submitFlags is 0, the button is left
        // untouched and keeps its previous state.
        long submitFlags = dirtyFlags & 0x3696fL;
        if (submitFlags == 0 || !startTimeValid) {
            submitEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x30200L) != 0) {
            // Forward half of the reason binding; remarksListener carries the group's changes back
            // to the view model.
            TextBindingAdapter.setSelected(this.radioGroup, selectedReasonValue);
        }
        // Bit 0x20000 comes only from invalidateAll. Listeners, click handlers and fixed labels
        // are set here once per full invalidation, not on every field change.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextBindingAdapter.setSelectedAttrChanged(this.radioGroup, remarksListener);
            // Source ids map as 1 from date, 2 to date, 3 check-in and 4 check-out, matching the
            // cases in _internalCallbackOnClick.
            this.toDateLayout.setOnClickListener(mCallback2);
            this.checkOutLayout.setOnClickListener(mCallback4);
            this.fromDateLayout.setOnClickListener(mCallback1);
            this.checkInLayout.setOnClickListener(mCallback3);
            TextBindingAdapter.setInputValueAttrChanged(this.inputField, commentsListener);
            BindingHelpers.applyStringRes(this.inputField, com.ellavia.domain.R.string.comments_format, this.inputField);
            UiHelpers.applyStringRes(this.workPlanDropdown, com.ellavia.domain.R.string.work_plan_men, this.workPlanDropdown);
            TextBindingAdapter.setStyledLabel(this.startTimeLabel, this.startTimeLabel.getResources().getString(com.ellavia.domain.R.string.start_time_));
            TextBindingAdapter.setStyledLabel(this.endTimeLabel, this.endTimeLabel.getResources().getString(com.ellavia.domain.R.string.end_time_));
            TextBindingAdapter.setStyledLabel(this.fromDateLabel, this.fromDateLabel.getResources().getString(com.ellavia.domain.R.string.from_date_mandatory));
            TextBindingAdapter.setStyledLabel(this.toDateLabel, this.toDateLabel.getResources().getString(com.ellavia.domain.R.string.to_date_mandatory));
        }
        // Applies the enabled states and colours worked out from the regularization type;
        // disabling a layout also stops its click callback from firing.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.toDateLayout.setEnabled(notForgetIn);
            this.checkOutLayout.setEnabled(notForgetIn);
            this.fromDateLayout.setEnabled(notForgetOut);
            this.checkInLayout.setEnabled(notForgetOut);
            this.startTimeText.setTextColor(startTimeColor);
            this.endTimeText.setTextColor(endTimeColor);
            this.fromDateText.setTextColor(fromDateColor);
            this.toDateText.setTextColor(toDateColor);
        }
        // Shows or hides the comments field; the same commentsVisible value also lets the submit
        // chain skip the comments check.
        if ((dirtyFlags & 0x30008L) != 0) {
            BaseAdapter.setVisible(this.inputField, commentsVisible);
        }
        // Passes the error id, which may be null, to the input field; a nonzero id also fails the
        // comments link.
        if ((dirtyFlags & 0x34000L) != 0) {
            TextBindingAdapter.setErrorMsgId(this.inputField, commentsErrorId);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Forward half of the comments binding; commentsListener carries the user's edits back
            // to the view model.
            TextBindingAdapter.bindInputValue(this.inputField, commentsValue);
        }
        if (submitFlags != 0) {
            TextBindingAdapter.setEnable(this.submitButton, submitEnabled);
        }
        // Both visit layouts share one flag, matching the submit chain, which checks work plan and
        // location only when this flag is true.
        if ((dirtyFlags & 0x30040L) != 0) {
            BaseAdapter.setVisible(this.workPlanLayout, showVisitFields);
            BaseAdapter.setVisible(this.locationLayout, showVisitFields);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.workPlanDropdown, workPlanDrawableEnd);
            // The chosen work plan text is shown only when it is non-empty; the arrow drawable set
            // above is its counterpart.
            BaseAdapter.setVisible(this.workPlanText, hasWorkPlan);
            TextViewBindingAdapter.setText(this.workPlanText, workPlanValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextBindingAdapter.setStyledText(this.locationDropdown, locationLabelText);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.locationDropdown, locationDrawableEnd);
            // Same rule for location: the text is visible only when non-empty, and the drawable
            // was chosen from the same hasLocation value.
            BaseAdapter.setVisible(this.locationText, hasLocation);
            TextViewBindingAdapter.setText(this.locationText, locationValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // Shows either the chosen file name or the upload prompt filled in by the chain.
            TextViewBindingAdapter.setText(this.fileNameText, fileNameValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, startTimeValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, endTimeValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // The notice is hidden when showNotice is false or null.
            BaseAdapter.setVisible(this.noticeText, showNotice);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.fromDateText, fromDateValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.toDateText, toDateValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextBindingAdapter.setStyledText(this.uploadLabel, uploadLabelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // viewModel
        TimeEntryVm viewModel = mViewModel;
        // sourceId is the id given to each OnClickListener in the constructor. The view model is
        // read at click time, so a click with no view model does nothing, and ids outside 1 to 4
        // are ignored.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // invoke viewModel.setDate(CalenderType.FROM_DATE)
                    viewModel.setDate(CalenderType.FROM_DATE);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // invoke viewModel.setTime(CalenderType.CHECK_OUT)
                    viewModel.setTime(CalenderType.CHECK_OUT);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // invoke viewModel.setTime(CalenderType.CHECK_IN)
                    viewModel.setTime(CalenderType.CHECK_IN);
                }
                break;
            }
            // Id 2 belongs to toDateLayout; it is disabled for FORGET_IN, so this case runs only
            // when the to date may be edited.
            case 2: {
                if (viewModel != null) {
                    // invoke viewModel.setDate(CalenderType.TO_DATE)
                    viewModel.setDate(CalenderType.TO_DATE);
                }
                break;
            }
        }
    }
}
