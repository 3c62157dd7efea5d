/*
 * Binds an interview feedback screen to an InterviewFeedbackVm: sixteen LiveData fields of the
 * view model drive visibility, texts, lists, rating icons and whether the action view is enabled,
 * while taps and edits flow back into the model. Each observed LiveData has a local field id from
 * 0 to 15 and a matching bit in mDirtyFlags, from 0x1 up to 0x8000; 0x10000 marks a newly set view
 * model and 0x20000 a full invalidation. Change callbacks only set bits under the object lock, and
 * executeBindings later takes and clears those bits, rereads the dirty values and pushes them to
 * the views. Rating option clicks and the remove-attachment click reach _internalCallbackOnClick
 * through OnClickListener instances that each carry a source id. Two inverse listeners write typed
 * remarks and the chosen tab back into the model.
 */
package com.ellavia.feedback.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.model.feedback.FeedbackRating;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.feedback.generated.callback.OnClickListener;
import com.ellavia.feedback.interview.InterviewFeedbackVm;
import com.ellavia.feedback.survey.databinding.FeedBackBindingAdapterKt;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Implements OnClickListener.Listener so that every click listener built in the constructor calls
 * back into this object, passing its own source id.
 */
public class FragmentInterviewFeedbackBindingImpl extends FragmentInterviewFeedbackBinding implements com.ellavia.feedback.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to their slot in the 44-entry bindings array that mapBindings fills; the views
     * listed here are found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 31 to 43 are only located, never given bound values; the constructor hands several
        // of them, such as cardTitle at 31 and heading at 43, straight to the superclass.
        sViewsWithIds.put(com.ellavia.android.R.id.cardTitle, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_title, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.tvName, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.tvFileName, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.delete_icon, 35);
        sViewsWithIds.put(com.ellavia.android.R.id.key2, 36);
        sViewsWithIds.put(com.ellavia.android.R.id.key3, 37);
        sViewsWithIds.put(com.ellavia.android.R.id.emojiLy, 38);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 39);
        sViewsWithIds.put(com.ellavia.android.R.id.emojiLL, 40);
        sViewsWithIds.put(com.ellavia.android.R.id.imageRecycler1, 41);
        sViewsWithIds.put(com.ellavia.android.R.id.tvAdd, 42);
        sViewsWithIds.put(com.ellavia.android.R.id.heading, 43);
    }
    // views
    public final CardView mboundView18;
    // listeners
    public final OnClickListener mOnClickListener1;
    /**
     * Field suffixes do not match source ids: mOnClickListener1 carries id 2 and mOnClickListener5
     * carries id 1, so trace the wiring through the constructor rather than by the names.
     */
    public final OnClickListener mOnClickListener2;
    public final OnClickListener mOnClickListener3;
    public final OnClickListener mOnClickListener4;
    public final OnClickListener mOnClickListener5;
    public final OnClickListener mOnClickListener6;
    // variables
    public long mDirtyFlags = -1L;
    /**
     * Attached to remarksInput only in the first bind. Each change reads the field's current text
     * and stores it in viewModel.remarks. With no view model or no remarks LiveData, the edit is
     * dropped and nothing is stored.
     */
    public InverseBindingListener remarksInputinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.remarks: the typed text is written back to the view model
            String inputText = TextBindingAdapter.getInputValue(remarksInput);
            // localize variables for thread safety
            InterviewFeedbackVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRemarks = viewModel.remarks;
                if (viewModelRemarks != null) {
                    viewModelRemarks.setValue(inputText);
                }
            }
        }
    };
    /**
     * Attached to tabs by setCurrentTabListener in the first bind. The index from getCurrentTab is
     * boxed into selectedTab. On the next bind that value decides which tab content is shown: 0
     * shows the first, 1 the second.
     */
    public InverseBindingListener tabsAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.selectedTab: the selected tab is written back to the view model
            int callback = BaseAdapter.getCurrentTab(tabs);
            // localize variables for thread safety
            InterviewFeedbackVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSelectedTab = viewModel.selectedTab;
                if (viewModelSelectedTab != null) {
                    viewModelSelectedTab.setValue(callback);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view into a 44-slot array, using sViewsWithIds for views known
     * only by id; the private constructor then picks typed views out of that array.
     */
    public FragmentInterviewFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private FragmentInterviewFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of local field ids (0 to 15) that onFieldChange and
        // updateLiveDataRegistration share. Each cast below must match the view type found at its
        // slot.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once the array is built, the tags on views that receive bound values, and on the root,
        // are cleared; the id-only views from sViewsWithIds are left untouched.
        this.addAttachmentView.setTag(null);
        this.messageView.setTag(null);
        this.firstTabContent.setTag(null);
        this.secondTabContent.setTag(null);
        this.surveyList.setTag(null);
        this.remarksInput.setTag(null);
        this.strongHireOption.setTag(null);
        this.holdOption.setTag(null);
        this.hireOption.setTag(null);
        this.removeAttachmentView.setTag(null);
        this.strongHireIcon.setTag(null);
        this.holdIcon.setTag(null);
        this.hireIcon.setTag(null);
        this.noHireIcon.setTag(null);
        this.strongNoHireIcon.setTag(null);
        this.roundTypeText.setTag(null);
        this.contentView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The CardView at slot 22 has no superclass field, so it is kept here; executeBindings
        // shows it only while the first tab is selected.
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[22];
        this.mboundView18.setTag(null);
        this.placeholderView.setTag(null);
        this.actionView.setTag(null);
        this.noHireOption.setTag(null);
        this.skillsList.setTag(null);
        this.additionalSkillsList.setTag(null);
        this.tabs.setTag(null);
        this.strongNoHireOption.setTag(null);
        this.scheduledTimeView.setTag(null);
        this.roundNameView.setTag(null);
        this.durationView.setTag(null);
        this.attachmentNameView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so that the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mOnClickListener1 = new com.ellavia.feedback.generated.callback.OnClickListener(this, 2);
        mOnClickListener5 = new com.ellavia.feedback.generated.callback.OnClickListener(this, 1);
        mOnClickListener6 = new com.ellavia.feedback.generated.callback.OnClickListener(this, 6);
        mOnClickListener4 = new com.ellavia.feedback.generated.callback.OnClickListener(this, 5);
        mOnClickListener2 = new com.ellavia.feedback.generated.callback.OnClickListener(this, 4);
        mOnClickListener3 = new com.ellavia.feedback.generated.callback.OnClickListener(this, 3);
        // Sets the first-bind bit, so the first executeBindings evaluates every field and attaches
        // all listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20000 rather than ORing it in. That one bit refreshes everything,
     * because each field's test mask includes it (0x20000 & 0x30040 is nonzero, so the rating
     * icons are rebuilt). It alone also opens the one-time block that attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, that is after invalidateAll, setViewModel or a LiveData change
     * and before executeBindings clears the flags; the read is done under the same lock that
     * writes them.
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
     * Accepts only the viewModel variable id. Any other id leaves the binding untouched and
     * returns false, so the caller can tell the variable was not taken. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.feedback.interview.InterviewFeedbackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is assigned outside the lock, and only the flag update is synchronized. Bit
     * 0x10000 appears in every field mask, so the next bind rereads all sixteen LiveData from the
     * new model and moves the observations onto them. It does not reattach the listeners, which
     * read mViewModel when they fire. Passing null is allowed: every read then falls back to its
     * default.
     */
    @Override
    public final void setViewModel(com.ellavia.feedback.interview.InterviewFeedbackVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding's own properties learn that the viewModel variable
        // changed, before the rebind is requested.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id that executeBindings passed to updateLiveDataRegistration,
     * so case n and registration n must stay paired; each cast relies on that pairing. An unknown
     * id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRemarks((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAdditionalSkills((LiveData<List<?>>) object, fieldId);
            case 3 :
                return onChangeViewModelRoundType((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSurveyItems((LiveData<List<?>>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedTab((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFeedbackRating((MutableLiveData<FeedbackRating>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelRoundName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelAttachmentName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelSkills((LiveData<List<?>>) object, fieldId);
            case 11 :
                return onChangeViewModelDuration((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelScheduledTime((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelRemarksMaxLength((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelActionEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape. Only a BR._all notification, the id under which
     * LiveData changes arrive, sets the field's bit and returns true; any other field id is
     * ignored and returns false. isLoading owns bit 0x1.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns both the remarks text binding and its read in the next pass; the maximum
     * length has its own bit, 0x4000.
     */
    private boolean onChangeViewModelRemarks(MutableLiveData<String> viewModelRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalSkills(LiveData<List<?>> viewModelAdditionalSkills, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only roundTypeText.
     */
    private boolean onChangeViewModelRoundType(MutableLiveData<Integer> viewModelRoundType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurveyItems(LiveData<List<?>> viewModelSurveyItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of both tab contents, of mboundView18 and the current tab of
     * tabs, all from one value.
     */
    private boolean onChangeViewModelSelectedTab(MutableLiveData<Integer> viewModelSelectedTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebuilds the selected state of all five options and all five icons together, so
     * they cannot disagree with each other.
     */
    private boolean onChangeViewModelFeedbackRating(MutableLiveData<FeedbackRating> viewModelFeedbackRating, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData<String> viewModelTitleText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoundName(MutableLiveData<String> viewModelRoundName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates three visibilities and the name text in one step, keeping the add and
     * remove views mutually exclusive.
     */
    private boolean onChangeViewModelAttachmentName(MutableLiveData<String> viewModelAttachmentName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes skillsList only; additionalSkillsList has its own bit, 0x4.
     */
    private boolean onChangeViewModelSkills(LiveData<List<?>> viewModelSkills, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(MutableLiveData<String> viewModelDuration, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduledTime(MutableLiveData<String> viewModelScheduledTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 only affects whether messageView is visible, since its text is not bound here.
     */
    private boolean onChangeViewModelMessage(MutableLiveData<String> viewModelMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarksMaxLength(MutableLiveData<Integer> viewModelRemarksMaxLength, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 toggles actionView's enabled state and nothing else.
     */
    private boolean onChangeViewModelActionEnabled(MutableLiveData<Boolean> viewModelActionEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so changes arriving during the pass set fresh
     * bits and trigger another pass instead of being lost. The first phase reads each dirty
     * LiveData and derives display values, and the second applies them to views under the same
     * masks. Each mask is the field's own bit plus 0x10000 and 0x20000; 0x30800 for duration, for
     * example.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. A null model leaves every derived value below at its declared
        // default.
        com.ellavia.feedback.interview.InterviewFeedbackVm viewModel = mViewModel;
        boolean contentVisible = false;
        String viewModelRemarksValue = null;
        List viewModelAdditionalSkillsValue = null;
        Integer viewModelRoundTypeValue = null;
        List viewModelSurveyItemsValue = null;
        int viewModelSelectedTabValue = 0;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        boolean viewModelFeedbackRatingHire = false;
        boolean viewModelFeedbackRatingStrongHire = false;
        boolean viewModelFeedbackRatingHold = false;
        boolean viewModelFeedbackRatingStrongNoHire = false;
        boolean viewModelFeedbackRatingNoHire = false;
        Drawable hireDrawable = null;
        Drawable strongHireDrawable = null;
        Drawable holdDrawable = null;
        Drawable strongNoHireDrawable = null;
        Drawable noHireDrawable = null;
        String viewModelTitleTextValue = null;
        String viewModelRoundNameValue = null;
        String viewModelAttachmentNameValue = null;
        boolean attachmentEmpty = false;
        boolean attachmentPresent = false;
        List viewModelSkillsValue = null;
        String viewModelDurationValue = null;
        String viewModelScheduledTimeValue = null;
        boolean messagePresent = false;
        Integer viewModelRemarksMaxLengthValue = null;
        boolean viewModelActionEnabledValue = false;

        // 0x3ffff covers the sixteen field bits and the two whole-binding bits. With none set, the
        // read phase is skipped and every apply test below fails too.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            if ((dirtyFlags & 0x30001L) != 0) {
                    LiveData viewModelIsLoading = null;
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Re-registering field 0 on each pass keeps the binding observing the current
                    // model's LiveData. With a null model it is passed null.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    // safeUnbox turns null into false, so with no model or no value yet the
                    // content is shown: null becomes false, and its negation is true.
                    Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null;
                    // the content is shown while nothing is loading
                    contentVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsLoadingValue)));
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    LiveData viewModelRemarks = null;
                    if (viewModel != null) {
                        viewModelRemarks = viewModel.remarks;
                    }
                    updateLiveDataRegistration(1, viewModelRemarks);

                    if (viewModelRemarks != null) {
                        viewModelRemarksValue = (String) viewModelRemarks.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    LiveData viewModelAdditionalSkills = null;
                    if (viewModel != null) {
                        viewModelAdditionalSkills = viewModel.additionalSkills;
                    }
                    updateLiveDataRegistration(2, viewModelAdditionalSkills);

                    if (viewModelAdditionalSkills != null) {
                        viewModelAdditionalSkillsValue = (List) viewModelAdditionalSkills.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    LiveData viewModelRoundType = null;
                    if (viewModel != null) {
                        viewModelRoundType = viewModel.roundType;
                    }
                    updateLiveDataRegistration(3, viewModelRoundType);

                    if (viewModelRoundType != null) {
                        viewModelRoundTypeValue = (Integer) viewModelRoundType.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    LiveData viewModelSurveyItems = null;
                    if (viewModel != null) {
                        viewModelSurveyItems = viewModel.surveyItems;
                    }
                    updateLiveDataRegistration(4, viewModelSurveyItems);

                    if (viewModelSurveyItems != null) {
                        viewModelSurveyItemsValue = (List) viewModelSurveyItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    LiveData viewModelSelectedTab = null;
                    if (viewModel != null) {
                        viewModelSelectedTab = viewModel.selectedTab;
                    }
                    updateLiveDataRegistration(5, viewModelSelectedTab);

                    // A null LiveData or value unboxes to 0, which selects the first tab. Only 0
                    // and 1 map to content; for 2, say, both flags are false, both contents hide,
                    // and tabs is still set to 2.
                    viewModelSelectedTabValue = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? (Integer) viewModelSelectedTab.getValue() : null);
                    firstTabSelected = viewModelSelectedTabValue == 0;
                    secondTabSelected = viewModelSelectedTabValue == 1;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    LiveData viewModelFeedbackRating = null;
                    if (viewModel != null) {
                        viewModelFeedbackRating = viewModel.feedbackRating;
                    }
                    updateLiveDataRegistration(6, viewModelFeedbackRating);

                    FeedbackRating viewModelFeedbackRatingValue = null;
                    if (viewModelFeedbackRating != null) {
                        viewModelFeedbackRatingValue = (FeedbackRating) viewModelFeedbackRating.getValue();
                    }

                    // Identity comparisons against the enum constants. A null rating makes all
                    // five false, so every option shows unselected and every icon its plain
                    // drawable. Since the value is a single constant, at most one of the five is
                    // true.
                    viewModelFeedbackRatingHire = (viewModelFeedbackRatingValue) == (FeedbackRating.HIRE);
                    viewModelFeedbackRatingStrongHire = (viewModelFeedbackRatingValue) == (FeedbackRating.STRONG_HIRE);
                    viewModelFeedbackRatingHold = (viewModelFeedbackRatingValue) == (FeedbackRating.HOLD);
                    viewModelFeedbackRatingStrongNoHire = (viewModelFeedbackRatingValue) == (FeedbackRating.STRONG_NO_HIRE);
                    viewModelFeedbackRatingNoHire = (viewModelFeedbackRatingValue) == (FeedbackRating.NO_HIRE);
                if((dirtyFlags & 0x30040L) != 0) {
                    if(viewModelFeedbackRatingHire) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x30040L) != 0) {
                    if(viewModelFeedbackRatingStrongHire) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x30040L) != 0) {
                    if(viewModelFeedbackRatingHold) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x30040L) != 0) {
                    if(viewModelFeedbackRatingStrongNoHire) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x30040L) != 0) {
                    if(viewModelFeedbackRatingNoHire) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // each rating icon shows its selected variant when that rating is chosen
                    hireDrawable = AppCompatResources.getDrawable(hireIcon.getContext(), viewModelFeedbackRatingHire ? com.ellavia.android.R.drawable.great_selected : com.ellavia.android.R.drawable.ic_great);
                    strongHireDrawable = AppCompatResources.getDrawable(strongHireIcon.getContext(), viewModelFeedbackRatingStrongHire ? com.ellavia.android.R.drawable.excellent_selected : com.ellavia.android.R.drawable.ic_excellent);
                    holdDrawable = AppCompatResources.getDrawable(holdIcon.getContext(), viewModelFeedbackRatingHold ? com.ellavia.android.R.drawable.ic_hold_selected : com.ellavia.android.R.drawable.ic_hold);
                    if (viewModelFeedbackRatingStrongNoHire) {
                        strongNoHireDrawable = AppCompatResources.getDrawable(strongNoHireIcon.getContext(), com.ellavia.android.R.drawable.terrible_selected);
                    }
                    else {
                        strongNoHireDrawable = AppCompatResources.getDrawable(strongNoHireIcon.getContext(), com.ellavia.android.R.drawable.ic_terrible);
                    }
                    if (viewModelFeedbackRatingNoHire) {
                        noHireDrawable = AppCompatResources.getDrawable(noHireIcon.getContext(), com.ellavia.android.R.drawable.poor_selected);
                    }
                    else {
                        noHireDrawable = AppCompatResources.getDrawable(noHireIcon.getContext(), com.ellavia.android.R.drawable.ic_poor);
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    LiveData viewModelTitleText = null;
                    if (viewModel != null) {
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(7, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        viewModelTitleTextValue = (String) viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    LiveData viewModelRoundName = null;
                    if (viewModel != null) {
                        // Unlike the other fields, the round name comes through a getter, and it
                        // is registered as field 8 like the others.
                        viewModelRoundName = viewModel.getRoundName();
                    }
                    updateLiveDataRegistration(8, viewModelRoundName);

                    if (viewModelRoundName != null) {
                        viewModelRoundNameValue = (String) viewModelRoundName.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    LiveData viewModelAttachmentName = null;
                    if (viewModel != null) {
                        viewModelAttachmentName = viewModel.attachmentName;
                    }
                    updateLiveDataRegistration(9, viewModelAttachmentName);

                    if (viewModelAttachmentName != null) {
                        viewModelAttachmentNameValue = (String) viewModelAttachmentName.getValue();
                    }

                    // A null name counts as length 0. attachmentEmpty and attachmentPresent are
                    // always opposites: a 12-character name gives false and true, showing the name
                    // and remove views and hiding the add view.
                    int attachmentNameLength = viewModelAttachmentNameValue != null ? viewModelAttachmentNameValue.length() : 0;
                    attachmentEmpty = attachmentNameLength == 0;
                    attachmentPresent = attachmentNameLength > 0;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    LiveData viewModelSkills = null;
                    if (viewModel != null) {
                        viewModelSkills = viewModel.skills;
                    }
                    updateLiveDataRegistration(10, viewModelSkills);

                    if (viewModelSkills != null) {
                        viewModelSkillsValue = (List) viewModelSkills.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    LiveData viewModelDuration = null;
                    if (viewModel != null) {
                        viewModelDuration = viewModel.duration;
                    }
                    updateLiveDataRegistration(11, viewModelDuration);

                    if (viewModelDuration != null) {
                        viewModelDurationValue = (String) viewModelDuration.getValue();
                    }
            }
            // Bit 0x1000 feeds scheduledTimeView's text and nothing else.
            if ((dirtyFlags & 0x31000L) != 0) {
                    LiveData viewModelScheduledTime = null;
                    if (viewModel != null) {
                        viewModelScheduledTime = viewModel.scheduledTime;
                    }
                    updateLiveDataRegistration(12, viewModelScheduledTime);

                    if (viewModelScheduledTime != null) {
                        viewModelScheduledTimeValue = (String) viewModelScheduledTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    LiveData viewModelMessage = null;
                    if (viewModel != null) {
                        viewModelMessage = viewModel.message;
                    }
                    updateLiveDataRegistration(13, viewModelMessage);

                    String viewModelMessageValue = null;
                    if (viewModelMessage != null) {
                        viewModelMessageValue = (String) viewModelMessage.getValue();
                    }

                    // Only whether the message is present is derived; a null or zero-length
                    // message gives false and hides messageView.
                    messagePresent = (viewModelMessageValue != null ? viewModelMessageValue.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    LiveData viewModelRemarksMaxLength = null;
                    if (viewModel != null) {
                        viewModelRemarksMaxLength = viewModel.remarksMaxLength;
                    }
                    updateLiveDataRegistration(14, viewModelRemarksMaxLength);

                    if (viewModelRemarksMaxLength != null) {
                        viewModelRemarksMaxLengthValue = (Integer) viewModelRemarksMaxLength.getValue();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    LiveData viewModelActionEnabled = null;
                    if (viewModel != null) {
                        viewModelActionEnabled = viewModel.actionEnabled;
                    }
                    updateLiveDataRegistration(15, viewModelActionEnabled);

                    // A null LiveData or value unboxes to false, leaving actionView disabled until
                    // the model supplies true.
                    viewModelActionEnabledValue = ViewDataBinding.safeUnbox(viewModelActionEnabled != null ? (Boolean) viewModelActionEnabled.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30200L) != 0) {
                // The apply phase uses the same masks as the read phase, so each value written
                // here was computed above in this pass. The defaults of clean fields are never
                // applied.
                BaseAdapter.setVisible(this.addAttachmentView, attachmentEmpty);
                BaseAdapter.setVisible(this.removeAttachmentView, attachmentPresent);
                BaseAdapter.setVisible(this.attachmentNameView, attachmentPresent);
                TextViewBindingAdapter.setText(this.attachmentNameView, viewModelAttachmentNameValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
                BaseAdapter.setVisible(this.messageView, messagePresent);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
                BaseAdapter.setVisible(this.firstTabContent, firstTabSelected);
                BaseAdapter.setVisible(this.secondTabContent, secondTabSelected);
                // mboundView18 follows the first tab exactly like firstTabContent, so both hide or
                // show together.
                BaseAdapter.setVisible(this.mboundView18, firstTabSelected);
                // Written after the visibility changes and in the same block, so the selected tab
                // and the visible content come from one selectedTab value.
                BaseAdapter.setCurrentTab(this.tabs, viewModelSelectedTabValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
                FeedBackBindingAdapterKt.setSurveyItems(this.surveyList, viewModelSurveyItemsValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
                // A null maximum length is unboxed to 0 before it reaches setMaxLength.
                this.remarksInput.setMaxLength(ViewDataBinding.safeUnbox(viewModelRemarksMaxLengthValue));
        }
        if ((dirtyFlags & 0x30002L) != 0) {
                // Within each pass the maximum length is applied before the remarks text.
                TextBindingAdapter.bindInputValue(this.remarksInput, viewModelRemarksValue);
        }
        // Only invalidateAll sets 0x20000, and the constructor calls it, so listeners, the notes
        // text and the hidden placeholder are applied in the first bind. A later setViewModel does
        // not repeat them; the listeners read mViewModel when they fire and so follow the new
        // model.
        if ((dirtyFlags & 0x20000L) != 0) {
                TextBindingAdapter.setInputListeners(this.remarksInput, remarksInputinputTextAttrChanged);
                {
                    EllaViaInputTextField2 view = this.remarksInput;
                    BindingHelpers.setFieldTextFromResource(view, com.ellavia.domain.R.string.notes, view);
                }
                this.strongHireOption.setOnClickListener(mOnClickListener4);
                this.holdOption.setOnClickListener(mOnClickListener3);
                this.hireOption.setOnClickListener(mOnClickListener2);
                this.removeAttachmentView.setOnClickListener(mOnClickListener6);
                // placeholderView is hidden with a constant, so only a full invalidation touches
                // it.
                BaseAdapter.setVisible(this.placeholderView, false);
                this.noHireOption.setOnClickListener(mOnClickListener1);
                BaseAdapter.setCurrentTabListener(this.tabs, tabsAttrChanged);
                this.strongNoHireOption.setOnClickListener(mOnClickListener5);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
                // Each option's selected state and its icon come from the same boolean computed
                // above, so an option and its icon always agree.
                TextBindingAdapter.bindViewSelected(this.strongHireOption, viewModelFeedbackRatingStrongHire);
                TextBindingAdapter.bindViewSelected(this.holdOption, viewModelFeedbackRatingHold);
                TextBindingAdapter.bindViewSelected(this.hireOption, viewModelFeedbackRatingHire);
                ImageViewBindingAdapter.setImageDrawable(this.strongHireIcon, strongHireDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.holdIcon, holdDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.hireIcon, hireDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.noHireIcon, noHireDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.strongNoHireIcon, strongNoHireDrawable);
                TextBindingAdapter.bindViewSelected(this.noHireOption, viewModelFeedbackRatingNoHire);
                TextBindingAdapter.bindViewSelected(this.strongNoHireOption, viewModelFeedbackRatingStrongNoHire);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
                // roundType is an Integer and may be null; it is passed to bindIdText as it
                // stands.
                TextBindingAdapter.bindIdText(this.roundTypeText, viewModelRoundTypeValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
                BaseAdapter.setVisible(this.contentView, contentVisible);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
                this.actionView.setEnabled(viewModelActionEnabledValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
                // Both skill lists use the same adapter, each fed from its own LiveData and dirty
                // bit (0x400 here, 0x4 below).
                FeedBackBindingAdapterKt.setCandidateSkills(this.skillsList, viewModelSkillsValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
                FeedBackBindingAdapterKt.setCandidateSkills(this.additionalSkillsList, viewModelAdditionalSkillsValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledTimeView, viewModelScheduledTimeValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roundNameView, viewModelRoundNameValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, viewModelDurationValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        com.ellavia.feedback.interview.InterviewFeedbackVm viewModel = mViewModel;

        // sourceId is the id given to each OnClickListener in the constructor. Every case does
        // nothing when the view model is null. Cases 1 to 5 each pass one rating to
        // updateFeedbackRating; the icons change only once feedbackRating changes and sets bit
        // 0x40.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.updateFeedbackRating(FeedbackRating.STRONG_NO_HIRE);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.updateFeedbackRating(FeedbackRating.NO_HIRE);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.updateFeedbackRating(FeedbackRating.HOLD);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.updateFeedbackRating(FeedbackRating.HIRE);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.updateFeedbackRating(FeedbackRating.STRONG_HIRE);
                }
                break;
            }
            case 6: {
                // clears the attached file
                if ((viewModel != null)) {
                    // The cleared name has length 0 on the next bind, which shows
                    // addAttachmentView and hides removeAttachmentView and attachmentNameView.
                    viewModel.attachmentName.setValue("");
                }
                break;
            }
        }
    }
}
