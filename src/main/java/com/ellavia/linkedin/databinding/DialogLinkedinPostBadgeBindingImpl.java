/*
 * Concrete binding for the badge-posting dialog: it maps the layout's views, pushes the eight
 * LiveData values of LinkedInPostBadgeVm into them, and writes edits of the description back into
 * the model's postText. All changes go through one dirty-flag word. setViewModel, invalidateAll
 * and each LiveData change handler set bits under a lock and request a rebind. executeBindings
 * later takes and clears the word, re-reads only the LiveData whose own bit (or the view-model or
 * full-rebind bit) is set, re-registers observers on them, and updates only the views that depend
 * on those values.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;

import com.ellavia.android.R;

public class DialogLinkedinPostBadgeBindingImpl extends DialogLinkedinPostBadgeBinding {

    /**
     * Views that have an id but no binding expression are placed after the bound views at indices
     * 0 to 10; the private constructor reads indices 11 to 17 from the 18-slot array that
     * mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.backIcon, 12);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 13);
        sViewsWithIds.put(R.id.header1, 14);
        sViewsWithIds.put(R.id.clImage, 15);
        sViewsWithIds.put(R.id.rlList, 16);
        sViewsWithIds.put(R.id.iv_camera, 17);
    }
    // Writes the edited description back into the view model
    public androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // This runs on each text change once executeBindings has installed it as the watcher's
            // inverse listener. The text is stored only when both the view model and its postText
            // LiveData exist; otherwise the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            com.ellavia.linkedin.LinkedInPostBadgeVm viewModel = mViewModel;
            // viewModel.postText != null
            boolean viewModelPostTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPostText = viewModel.getPostText();

                viewModelPostTextJavaLangObjectNull = (viewModelPostText) != (null);
                if (viewModelPostTextJavaLangObjectNull) {
                    // The new value reaches the observer registered under field id 3, which sets
                    // bit 0x8 and rebinds etDescription with the same text. The adapter's setText
                    // leaves the field alone when the text is unchanged, so the round trip does
                    // not loop.
                    viewModelPostText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogLinkedinPostBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 18 views, indexed by the views'
        // binding tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogLinkedinPostBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData this binding observes; it sizes the local field slots behind
        // updateLiveDataRegistration ids 0 to 7 and the onFieldChange cases.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The bound views and the root layout have their tags cleared after mapping; setRootTag
        // then ties the root view to this binding.
        this.tvHeader.setTag(null);
        this.tvSubtitle.setTag(null);
        this.etDescription.setTag(null);
        this.tilDescription.setTag(null);
        this.rvBadges.setTag(null);
        this.ivCamera.setTag(null);
        this.ivRemove.setTag(null);
        this.ivBadge.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCount.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit. It is assigned rather than OR-ed, which replaces
                // the initial all-ones value and any pending bits; this is harmless because every
                // mask in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the word is read under the
            // same lock that the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.linkedin.LinkedInPostBadgeVm) variable);
        }
        else {
            // Any variable id other than viewModel returns false, telling the caller this layout
            // does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.linkedin.LinkedInPostBadgeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every read mask in executeBindings, so a new model, or null, causes
            // all eight LiveData to be re-read and re-registered. The watcher and the hint are not
            // redone, because they need 0x200.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding for the viewModel property; the views
        // update in the rebind requested next.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration for that LiveData,
        // and each case turns it into the bit 1 shifted left by the id; for example, id 3
        // (postText) sets 0x8. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMedia((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPostText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProfilePic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBadgeImagePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDesignation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        // Only a whole-object change counts, and a LiveData update arrives with fieldId BR._all.
        // Returning true marks the binding for rebinding.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMedia(androidx.lifecycle.LiveData ViewModelSelectedMedia, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfilePic, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeImagePath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBadgeImagePath, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesignation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set raises new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelCompanyNameLiveData = null;
        java.lang.String viewModelCompanyName = null;
        androidx.lifecycle.LiveData viewModelSelectedMediaLiveData = null;
        java.util.List viewModelSelectedMedia = null;
        androidx.lifecycle.LiveData viewModelStatusTextLiveData = null;
        java.lang.String viewModelStatusText = null;
        androidx.lifecycle.LiveData viewModelPostTextLiveData = null;
        java.lang.String viewModelPostText = null;
        androidx.lifecycle.LiveData viewModelProfilePicLiveData = null;
        java.lang.String viewModelProfilePic = null;
        androidx.lifecycle.LiveData viewModelEmployeeNameLiveData = null;
        java.lang.String viewModelEmployeeName = null;
        androidx.lifecycle.LiveData viewModelBadgeImagePathLiveData = null;
        java.lang.String viewModelBadgeImagePath = null;
        androidx.lifecycle.LiveData viewModelDesignationLiveData = null;
        java.lang.String viewModelDesignation = null;
        com.ellavia.linkedin.LinkedInPostBadgeVm viewModel = mViewModel;
        boolean stringLength = false;
        int javaLangStringViewModelBadgeImagePathLength = 0;
        boolean viewModelStatusTextIsEmpty = false;

        // 0x3ff covers all ten bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the LiveData's own bit plus 0x300. For companyName, bit 0x1 gives
            // 0x301, so the company is re-read if it changed, if the model was replaced, or if
            // everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyNameLiveData = viewModel.getCompany();
                    }
                    // Registration happens even when the LiveData is null; this drops the observer
                    // on a previous model's LiveData and attaches one to the new instance under id
                    // 0.
                    updateLiveDataRegistration(0, viewModelCompanyNameLiveData);


                    if (viewModelCompanyNameLiveData != null) {
                        viewModelCompanyName = (java.lang.String) viewModelCompanyNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMedia
                        viewModelSelectedMediaLiveData = viewModel.getSelectedMedia();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedMediaLiveData);


                    if (viewModelSelectedMediaLiveData != null) {
                        viewModelSelectedMedia = (java.util.List) viewModelSelectedMediaLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusTextLiveData = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(2, viewModelStatusTextLiveData);


                    if (viewModelStatusTextLiveData != null) {
                        viewModelStatusText = (java.lang.String) viewModelStatusTextLiveData.getValue();
                    }


                // a missing status text counts as empty
                viewModelStatusTextIsEmpty = (viewModelStatusText != null ? viewModelStatusText.length() : 0) == 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postText
                        viewModelPostTextLiveData = viewModel.getPostText();
                    }
                    updateLiveDataRegistration(3, viewModelPostTextLiveData);


                    if (viewModelPostTextLiveData != null) {
                        viewModelPostText = (java.lang.String) viewModelPostTextLiveData.getValue();
                    }
            }
            // profilePic and employeeName share one block because ivBadge needs both; either bit
            // 0x10 or 0x20 re-reads both values, so a new name alone still re-reads the picture
            // path.
            if ((dirtyFlags & 0x330L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePic and viewModel.employeeName
                        viewModelProfilePicLiveData = viewModel.getProfileImagePath();
                        viewModelEmployeeNameLiveData = viewModel.getEmployeeName();
                    }
                    updateLiveDataRegistration(4, viewModelProfilePicLiveData);
                    updateLiveDataRegistration(5, viewModelEmployeeNameLiveData);


                    if (viewModelProfilePicLiveData != null) {
                        viewModelProfilePic = (java.lang.String) viewModelProfilePicLiveData.getValue();
                    }
                    if (viewModelEmployeeNameLiveData != null) {
                        viewModelEmployeeName = (java.lang.String) viewModelEmployeeNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeImagePath
                        viewModelBadgeImagePathLiveData = viewModel.getBadgeImagePath();
                    }
                    updateLiveDataRegistration(6, viewModelBadgeImagePathLiveData);


                    if (viewModelBadgeImagePathLiveData != null) {
                        viewModelBadgeImagePath = (java.lang.String) viewModelBadgeImagePathLiveData.getValue();
                    }


                // A null path counts as length 0, so stringLength is true only for a non-empty
                // path; an empty string and null both give false.
                javaLangStringViewModelBadgeImagePathLength = viewModelBadgeImagePath != null ? viewModelBadgeImagePath.length() : 0;
                stringLength = javaLangStringViewModelBadgeImagePathLength > 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.designation
                        viewModelDesignationLiveData = viewModel.getDesignation();
                    }
                    updateLiveDataRegistration(7, viewModelDesignationLiveData);


                    if (viewModelDesignationLiveData != null) {
                        viewModelDesignation = (java.lang.String) viewModelDesignationLiveData.getValue();
                    }
            }
        }

        // postText flows out to the edit field under bit 0x8, and edits flow back in through the
        // inverse listener.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelPostText);
        }
        // These bindings do not depend on the model, so they run only on a full rebind: the
        // watcher carrying the inverse listener is installed, and the hint is set from the
        // post_description string.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindTextInputHint(this.tilDescription, this.tilDescription.getResources().getString(com.ellavia.domain.R.string.post_description));
        }
        // With an empty or null badge path, stringLength is false, so setVisibleGone gets false
        // for both ivCamera and ivRemove, while loadImageUrl still receives the path.
        if ((dirtyFlags & 0x340L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.ivCamera, stringLength);
            com.ellavia.essentials.databinding.TextBindingAdapter.loadImageUrl(this.ivCamera, viewModelBadgeImagePath);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.ivRemove, stringLength);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.ivBadge, viewModelProfilePic, viewModelEmployeeName);
        }
        // The status text doubles as the error message. Null or empty text clears the error and
        // enables share; any other text is shown as the error and disables share.
        if ((dirtyFlags & 0x304L) != 0) {

            this.tilDescription.setError(viewModelStatusText);
            this.share.setEnable(viewModelStatusTextIsEmpty);
        }
        // selectedMedia is passed as a raw List, and it is null when the model or its LiveData is
        // missing.
        if ((dirtyFlags & 0x302L) != 0) {

            BadgeBindingAdapterKt.setBadgeImages(this.rvBadges, viewModelSelectedMedia);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelCompanyName);
        }
        // 0x320 leaves out profilePic's 0x10, so a new picture alone leaves tvCount as it is, even
        // though its block re-read the name.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelEmployeeName);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, viewModelDesignation);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces the word with 0x200. Bits
     * 0x1 to 0x80 belong to the eight LiveData in field-id order, 0x100 to the view model, and
     * 0x200 to a full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
