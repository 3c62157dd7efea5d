/*
 * Binds a social-profile view model to its screen: an image built from an image path and a name,
 * two chip groups filled from two suggestion lists, and one text field that shows and edits a
 * comment and also takes an approval status through its error binding. Changes travel as bits in
 * mDirtyFlags, one per observed LiveData, one for the view model and one for a full invalidation.
 * setViewModel, invalidateAll and the onChange handlers set bits and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the LiveData whose masks match and
 * writes those values to the views, while the inverse listener carries typed text back into
 * comment.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import com.ellavia.android.R;

import app.ui.text.BindingHelpers;

public class FragmentSocialProfileBindingImpl extends FragmentSocialProfileBinding  {

    /**
     * Maps view resource ids to slots 7 to 14 of the 15-slot bindings array that mapBindings fills
     * for the constructor.
     */
    public static final android.util.SparseIntArray idMap = new android.util.SparseIntArray();
    static {
        idMap.put(R.id.firstView, 7);
        idMap.put(R.id.tv_upload_photo, 8);
        idMap.put(R.id.cl_profile, 9);
        idMap.put(R.id.iv_camera, 10);
        idMap.put(R.id.cl_hobby, 11);
        idMap.put(R.id.iv_hobbies, 12);
        idMap.put(R.id.cl_skills, 13);
        idMap.put(R.id.iv_skills, 14);
    }
    // Writes the text of the input field back into viewModel.comment
    public androidx.databinding.InverseBindingListener inputFieldandroidInputValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // current value of the input field
            java.lang.String viewModelCommentGetValue = null;
            // viewModel
            com.ellavia.inbox.details.SocialProfileVm viewModel = mViewModel;
            viewModelCommentGetValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(inputField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model whose comment is null, the typed text is dropped
            // and nothing is kept for later.
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.comment;
                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; while local field 5 is
                    // registered and observed, the change comes back through onFieldChange, marks
                    // 0x20 and binds the value back into the field.
                    viewModelComment.setValue(((java.lang.String) viewModelCommentGetValue));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before the first pass; the methods here touch it only under the object lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot view array from root, and the private constructor takes each
        // view out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, idMap));
    }
    private FragmentSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed LiveData fields, matching local ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags of the root scroll view and of every view that executeBindings writes
        // to.
        this.interestsChips.setTag(null);
        this.inputField.setTag(null);
        this.profileImage.setTag(null);
        this.skillsChips.setTag(null);
        androidx.core.widget.NestedScrollView androidx = (androidx.core.widget.NestedScrollView) bindings[0];
        androidx.setTag(null);
        this.nameText.setTag(null);
        this.skillsText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the resource texts and the inverse listener are set only on
        // passes started by invalidateAll.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: only bit 0x80 is set, yet every mask that
                // executeBindings tests contains 0x80, so all six LiveData are re-read and the
                // full-invalidation block runs.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so right after invalidateAll this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other returns false; a non-null value of the
        // wrong type throws ClassCastException, while null goes through and clears the view model.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.inbox.details.SocialProfileVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.inbox.details.SocialProfileVm ViewModel) {
        // Even the same instance marks 0x40 and asks for a rebind; 0x40 is in every LiveData mask,
        // so all six are read again and re-registered against whatever view model is now set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n stands for bit 1 << n, e.g. id 4 (approvalStatus) sets 0x10; an unknown id
        // returns false and marks nothing. Each cast assumes the object that executeBindings
        // registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageVirtualPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAdditionalSuggestions((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 3 :
                return onChangeViewModelSuggestions((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 4 :
                return onChangeViewModelApprovalStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageVirtualPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageVirtualPath, int fieldId) {
        // Only the whole-object notification BR._all sets the bit and returns true; any other
        // field id returns false. The five handlers below follow the same rule with their own bit.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalSuggestions(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelAdditionalSuggestions, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestions(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelSuggestions, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApprovalStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelApprovalStatus, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that lands while binding runs
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelImageVirtualPath = null;
        java.lang.String viewModelImageVirtualPathValue = null;
        androidx.lifecycle.LiveData viewModelEmployeeName = null;
        com.ellavia.inbox.details.SocialProfileVm viewModel = mViewModel;
        java.util.List viewModelAdditionalSuggestions = null;
        java.lang.Integer viewModelApprovalStatusGetValue = null;
        androidx.lifecycle.LiveData viewModelApprovalStatus = null;
        java.lang.String viewModelCommentGetValue = null;
        androidx.lifecycle.LiveData viewModelSuggestions = null;
        androidx.lifecycle.LiveData viewModelComment = null;
        java.lang.String viewModelEmployeeNameValue = null;
        java.util.List viewModelSuggestionsValue = null;
        androidx.lifecycle.LiveData viewModelAdditionalSuggestions1 = null;

        // 0xff covers all eight bits; each block inside tests its own LiveData bit together with
        // 0x40 (new view model) and 0x80 (full invalidation).
        if ((dirtyFlags & 0xffL) != 0) {


            // imageVirtualPath and employeeName share mask 0xc3 because bindImageUrlAndName takes
            // both. Example: employeeName changes, so the bits are 0x02; 0x02 & 0xc3 is nonzero,
            // while 0xc4, 0xc8, 0xd0 and 0xe0 each give 0, so only this block and the image bind
            // at the end run.
            if ((dirtyFlags & 0xc3L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull7 = (viewModel) != (null);
                    // read viewModel != null ? viewModel.imageVirtualPath : null
                    viewModelImageVirtualPath = (viewModelJavaLangObjectNull7) ? viewModel.imageVirtualPath : null;
                    // read viewModel != null ? viewModel.employeeName : null
                    viewModelEmployeeName = (viewModelJavaLangObjectNull7) ? viewModel.employeeName : null;


                    // Points local fields 0 and 1 at the current LiveData, or drops them when the
                    // view model is null; later changes come back through onFieldChange with these
                    // ids.
                    updateLiveDataRegistration(0, viewModelImageVirtualPath);
                    updateLiveDataRegistration(1, viewModelEmployeeName);


                    // When the view model, the LiveData or its value is null, the value stays null
                    // and is still passed to the view below.
                    if (viewModelImageVirtualPath != null) {
                        // read viewModel.imageVirtualPath.getValue()
                        viewModelImageVirtualPathValue = (java.lang.String) viewModelImageVirtualPath.getValue();
                    }
                    if (viewModelEmployeeName != null) {
                        // read viewModel.employeeName.getValue()
                        viewModelEmployeeNameValue = (java.lang.String) viewModelEmployeeName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull0 = (viewModel) != (null);
                    // read viewModel != null ? viewModel.additionalSuggestions : null
                    viewModelAdditionalSuggestions1 = (viewModelJavaLangObjectNull0) ? viewModel.additionalSuggestions : null;


                    updateLiveDataRegistration(2, viewModelAdditionalSuggestions1);


                    if (viewModelAdditionalSuggestions1 != null) {
                        // read viewModel.additionalSuggestions.getValue()
                        viewModelAdditionalSuggestions = (java.util.List) viewModelAdditionalSuggestions1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull6 = (viewModel) != (null);
                    // read viewModel != null ? viewModel.suggestions : null
                    viewModelSuggestions = (viewModelJavaLangObjectNull6) ? viewModel.suggestions : null;


                    updateLiveDataRegistration(3, viewModelSuggestions);


                    if (viewModelSuggestions != null) {
                        // read viewModel.suggestions.getValue()
                        viewModelSuggestionsValue = (java.util.List) viewModelSuggestions.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull12 = (viewModel) != (null);
                    // read viewModel != null ? viewModel.approvalStatus : null
                    viewModelApprovalStatus = (viewModelJavaLangObjectNull12) ? viewModel.approvalStatus : null;


                    updateLiveDataRegistration(4, viewModelApprovalStatus);


                    if (viewModelApprovalStatus != null) {
                        // read viewModel.approvalStatus.getValue()
                        viewModelApprovalStatusGetValue = (java.lang.Integer) viewModelApprovalStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull3 = (viewModel) != (null);
                    // read viewModel != null ? viewModel.comment : null
                    viewModelComment = (viewModelJavaLangObjectNull3) ? viewModel.comment : null;


                    updateLiveDataRegistration(5, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = (java.lang.String) viewModelComment.getValue();
                    }
            }
        }
        // Each chip group is rewritten only for its own bits: suggestions fill interestsChips and
        // additionalSuggestions fill skillsChips.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setChipsets(this.interestsChips, viewModelSuggestionsValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setChipsets(this.skillsChips, viewModelAdditionalSuggestions);
        }
        // Only a full invalidation reaches here, so the resource texts and the inverse listener
        // are not set again on view model or LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingHelpers.setFieldTextFromResource(this.inputField, com.ellavia.domain.R.string.intro_req, this.inputField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.inputField, inputFieldandroidInputValueAttrChanged);
            BindingHelpers.setTextFromResource(this.nameText, com.ellavia.domain.R.string.hobbies_req, this.nameText);
            BindingHelpers.setTextFromResource(this.skillsText, com.ellavia.domain.R.string.skills_req, this.skillsText);
        }
        // Runs after every comment change, including those the inverse listener writes from the
        // field's own text.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.inputField, viewModelCommentGetValue);
        }
        // approvalStatus arrives as a nullable Integer, null when there is no view model or no
        // value has been set.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.inputField, viewModelApprovalStatusGetValue);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.profileImage, viewModelImageVirtualPathValue, viewModelEmployeeNameValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.imageVirtualPath
//   flag 1 (0x2L): viewModel.employeeName
//   flag 2 (0x4L): viewModel.additionalSuggestions
//   flag 3 (0x8L): viewModel.suggestions
//   flag 4 (0x10L): viewModel.approvalStatus
//   flag 5 (0x20L): viewModel.comment
//   flag 6 (0x40L): viewModel
//   flag 7 (0x80L): null
// flag mapping end
