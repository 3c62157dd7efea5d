/*
 * Keeps the HR-handbook screen in step with its view model. Six LiveData values (file name, title,
 * loading, subject, media link and body) are observed in local slots 0-5, and each change sets one
 * bit in mDirtyFlags. executeBindings reads those bits and refreshes only the views they affect.
 * setViewModel and invalidateAll set the two high bits, 0x40 and 0x80, which every block mask
 * includes, so a new view model or a full invalidation re-reads every LiveData and re-registers
 * its observer. Updates are not applied at once: requestRebind schedules executeBindings, and
 * hasPendingBindings reports whether any bit is still waiting.
 */
package com.ellavia.acknowledgement.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;

public class FragmentAckOfHrHandbookBindingImpl extends FragmentAckOfHrHandbookBinding  {

    /**
     * Indexes into the bindings array for views that have no binding expression and so are found
     * by ID: subject at 10 and desc at 11. Views that do have expressions are found through their
     * layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subject, 10);
        sViewsWithIds.put(R.id.desc, 11);
    }

    /**
     * mapBindings walks the inflated root and fills a 12-slot array (indexes 0-11), which the
     * private constructor then casts into the typed view fields.
     */
    public FragmentAckOfHrHandbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentAckOfHrHandbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding can observe, matching case labels 0-5 in
        // onFieldChange. Each index must agree with the layout; for example, bindings[1] becomes
        // contentCard and bindings[0] is cast to NestedScrollView.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.webkit.WebView) bindings[4]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views can carry ordinary tags afterwards.
        this.descLabel.setTag(null);
        this.descText.setTag(null);
        this.headingText.setTag(null);
        this.contentCard.setTag(null);
        this.webView.setTag(null);
        this.listView.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        this.titleLabel.setTag(null);
        this.titleText.setTag(null);
        // setRootTag lets this binding be looked up later from its root view, and invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them, leaving only the 0x80 bit set. Every block mask in
     * executeBindings contains 0x80, so all views are still recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings. The read takes the same
     * lock that the setters and change handlers use when writing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the viewModel variable ID to setViewModel and returns false for any other ID without
     * touching the binding. A viewModel value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.acknowledgement.handbook.AckOfHrHandbookVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every block mask includes, so the next executeBindings reads all six
     * LiveData values from the new model and moves the observers off the old one. A null model
     * unregisters every slot and binds null or false values.
     */
    @Override
    public void setViewModel(com.ellavia.acknowledgement.handbook.AckOfHrHandbookVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes; each slot maps to one bit,
     * from slot 0 at 0x1 up to slot 5 at 0x20. Returning true asks the base class to schedule a
     * rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyPolicyFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPolicyTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPolicySubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMediaLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPolicyBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that ID marks the file-name bit 0x1.
     * The other five handlers follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelCompanyPolicyFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyPolicyFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPolicyTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicySubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPolicySubject, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaLink, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPolicyBody, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock before binding. A change that lands while
     * views are being updated sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, so a missing view model or LiveData binds empty values
        // and false visibility flags instead of failing.
        java.lang.String viewModelPolicyTitleHeadingTextAndroidStringAckHandbookHeadingViewModelPolicyTitleGetValue = null;
        com.ellavia.acknowledgement.handbook.AckOfHrHandbookVm viewModel = mViewModel;
        java.lang.String viewModelCompanyPolicyFileNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPolicyTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPolicyBody = null;
        int viewModelCompanyPolicyFileNameLengthInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyPolicyFileName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValueInt1 = false;
        java.lang.String viewModelPolicyTitleGetValue = null;
        java.lang.String viewModelMediaLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPolicySubject = null;
        int viewModelMediaLinkLengthInt0 = 0;
        boolean viewModelMediaLinkLengthGreaterThan0ViewModelMediaLinkGetValueLengthInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaLink = null;
        boolean viewModelCompanyPolicyFileNameLengthGreaterThan0ViewModelCompanyPolicyFileNameGetValueLengthInt0 = false;
        java.lang.String viewModelPolicyBodyGetValue = null;
        java.lang.String viewModelPolicySubjectGetValue = null;
        boolean viewModelLoadingValue = false;

        // 0xff covers all eight flags. Each inner mask is one LiveData bit plus 0xc0, the
        // view-model and invalidate-all bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 covers file name, view model and invalidate all. For example, a file name
            // of length 12 gives a true flag, while a null or empty name gives length 0 and false.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyPolicyFileName
                        viewModelCompanyPolicyFileName = viewModel.getCompanyPolicyFileName();
                    }
                    // Moves slot 0's observer onto the current LiveData; passing null removes it,
                    // so a cleared view model stops receiving updates.
                    updateLiveDataRegistration(0, viewModelCompanyPolicyFileName);


                    if (viewModelCompanyPolicyFileName != null) {
                        // read viewModel.companyPolicyFileName.getValue()
                        viewModelCompanyPolicyFileNameGetValue = viewModelCompanyPolicyFileName.getValue();
                    }


                    if (viewModelCompanyPolicyFileNameGetValue != null) {
                        // read viewModel.companyPolicyFileName.getValue().length()
                        viewModelCompanyPolicyFileNameLengthInt0 = viewModelCompanyPolicyFileNameGetValue.length();
                    }


                    // read viewModel.companyPolicyFileName.getValue().length() > 0
                    viewModelCompanyPolicyFileNameLengthGreaterThan0ViewModelCompanyPolicyFileNameGetValueLengthInt0 = (viewModelCompanyPolicyFileNameLengthInt0) > (0);
            }
            // Under mask 0xc2 the title is inserted into the ack_handbook_heading resource string
            // with String.format. A null title is still passed as the format argument.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyTitle
                        viewModelPolicyTitle = viewModel.getPolicyTitle();
                    }
                    updateLiveDataRegistration(1, viewModelPolicyTitle);


                    if (viewModelPolicyTitle != null) {
                        // read viewModel.policyTitle.getValue()
                        viewModelPolicyTitleGetValue = viewModelPolicyTitle.getValue();
                    }


                    // read com.ellavia.domain.R.string.ack_handbook_heading | viewModel.policyTitle.getValue()
                    viewModelPolicyTitleHeadingTextAndroidStringAckHandbookHeadingViewModelPolicyTitleGetValue = java.lang.String.format(this.headingText.getResources().getString(com.ellavia.domain.R.string.ack_handbook_heading), viewModelPolicyTitleGetValue);
            }
            // Under mask 0xc4, getLoaderState fills loading slot 2. safeUnbox turns a null value
            // into false, so an unset loader counts as not loading and the negated flag is true.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoaderState();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }


                    // read !viewModel.loading.getValue()
                    viewModelLoadingValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingValue);
            }
            // Under mask 0xc8 the subject value is bound as plain text, with no length check.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policySubject
                        viewModelPolicySubject = viewModel.getPolicySubject();
                    }
                    updateLiveDataRegistration(3, viewModelPolicySubject);


                    if (viewModelPolicySubject != null) {
                        // read viewModel.policySubject.getValue()
                        viewModelPolicySubjectGetValue = viewModelPolicySubject.getValue();
                    }
            }
            // Under mask 0xd0 this runs the same length test as the file name, here deciding the
            // flag for the title label and title text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaLink
                        viewModelMediaLink = viewModel.getMediaLink();
                    }
                    updateLiveDataRegistration(4, viewModelMediaLink);


                    if (viewModelMediaLink != null) {
                        // read viewModel.mediaLink.getValue()
                        viewModelMediaLinkGetValue = viewModelMediaLink.getValue();
                    }


                    if (viewModelMediaLinkGetValue != null) {
                        // read viewModel.mediaLink.getValue().length()
                        viewModelMediaLinkLengthInt0 = viewModelMediaLinkGetValue.length();
                    }


                    // read viewModel.mediaLink.getValue().length() > 0
                    viewModelMediaLinkLengthGreaterThan0ViewModelMediaLinkGetValueLengthInt0 = (viewModelMediaLinkLengthInt0) > (0);
            }
            // Under mask 0xe0 the body string is read here and handed to the WebView loader below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyBody
                        viewModelPolicyBody = viewModel.getPolicyBody();
                    }
                    updateLiveDataRegistration(5, viewModelPolicyBody);


                    if (viewModelPolicyBody != null) {
                        // read viewModel.policyBody.getValue()
                        viewModelPolicyBodyGetValue = viewModelPolicyBody.getValue();
                    }
            }
        }
        // The label and the value receive the same flag, so they appear and disappear together.
        // The text is set even when the flag is false.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.descLabel, viewModelCompanyPolicyFileNameLengthGreaterThan0ViewModelCompanyPolicyFileNameGetValueLengthInt0);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.descText, viewModelCompanyPolicyFileNameLengthGreaterThan0ViewModelCompanyPolicyFileNameGetValueLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelCompanyPolicyFileNameGetValue);
        }
        // The media-link flag drives both title views, and titleText receives the link string
        // itself.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.titleLabel, viewModelMediaLinkLengthGreaterThan0ViewModelMediaLinkGetValueLengthInt0);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.titleText, viewModelMediaLinkLengthGreaterThan0ViewModelMediaLinkGetValueLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMediaLinkGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelPolicyTitleHeadingTextAndroidStringAckHandbookHeadingViewModelPolicyTitleGetValue);
        }
        // The two views get opposite flags: contentCard is true when not loading and listView is
        // true while loading, so exactly one of them is flagged at a time.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.contentCard, viewModelLoadingValueInt1);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.listView, viewModelLoadingValue);
        }
        // loadWebviewContent receives the body even when it is null, and it runs on every
        // view-model change as well as on body changes.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.loadWebviewContent(this.webView, viewModelPolicyBodyGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelPolicySubjectGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyPolicyFileName
        flag 1 (0x2L): viewModel.policyTitle
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.policySubject
        flag 4 (0x10L): viewModel.mediaLink
        flag 5 (0x20L): viewModel.policyBody
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
