/*
 * Binds a form of text inputs, a radio group, a checkbox, buttons, an image list and a player view
 * to the LiveData fields of a FeedPostVm, in both directions. Changes reported through
 * onFieldChange, a new model from setViewModel and invalidateAll each set bits in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits, reads only the LiveData whose
 * bits are set, re-registers observers, derives values such as the submit button's enabled state,
 * and writes only the affected views. Four inverse listeners and the checkbox click callback write
 * user input back into the model's MutableLiveData.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.ext.BaseUtilsKt;
import com.ellavia.tasks.generated.callback.OnClickListener;
import com.ellavia.tasks.post.FeedPostVm;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Implements OnClickListener.Listener so that the one click callback created in the constructor,
 * mCallback7, is delivered to onItemClick on this binding.
 */
public class FragmentFeedPostBindingImpl extends FragmentFeedPostBinding implements OnClickListener.Listener {

    /**
     * Maps the layout IDs of views that have no binding expressions to their slots, 16 to 22, in
     * the array that mapBindings fills; slots 0 to 15 hold the root and the fifteen bound views
     * whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.tv_post, 16);
        sViewsWithIds.put(R.id.imageRecycler1, 17);
        sViewsWithIds.put(R.id.et_attachment, 18);
        sViewsWithIds.put(R.id.uploadFile, 19);
        sViewsWithIds.put(R.id.note, 20);
        sViewsWithIds.put(R.id.cl_buttons, 21);
        sViewsWithIds.put(R.id.checkBoxLy, 22);

    }

    /**
     * Bound view that is not passed to the superclass constructor, so it is kept here; on full
     * rebinds it gets the resource-based text and it also receives the value of
     * getCompanyNameText() whenever bit 0x1000 or a model or full-rebind bit is set.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * Click callback with id 1, attached to checkBox only during a full rebind; a click on the
     * checkbox ends in onItemClick.
     */
    public final OnClickListener mCallback7;
    /**
     * Pending-work bits, guarded by synchronized(this); bits 0x1 to 0x2000 are local field ids 0
     * to 13 (bit = 1 << id), 0x4000 means a new view model and 0x8000 a full rebind. It starts at
     * -1 (every bit set) and the constructor's invalidateAll replaces that with 0x8000. Bits above
     * 0xffff are only ever set on the local copy in executeBindings, to record which branch a
     * derived value took.
     */
    public long mDirtyFlags = -1;

    /**
     * The field named postInput feeds viewModel.getSharedWith(). When viewModel or link is null, the typed
     * text is not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener linkInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getSharedWith()
            java.lang.String post = TextBindingAdapter.getInputValue(postInput);
            // viewModel
            FeedPostVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSharedWith()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLink = null;
            // viewModel.getSharedWith() != null
            boolean viewModelLinkJavaLangObjectNull = false;

            // mViewModel is read at the moment of the edit, so after setViewModel the text goes to
            // the new model without re-registering this listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLink = viewModel.getSharedWith();

                viewModelLinkJavaLangObjectNull = (viewModelLink) != (null);
                if (viewModelLinkJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread; if the binding observes this
                    // LiveData, the change returns through onFieldChange as bit 0x8 and postInput
                    // is rebound with the value it already shows.
                    viewModelLink.setValue(post);
                }
            }
        }
    };
    /**
     * The radio group's selected value feeds viewModel.getDescriptionText(). It is dropped when viewModel or
     * title is null.
     */
    public androidx.databinding.InverseBindingListener titleInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getDescriptionText()
            java.lang.String title = TextBindingAdapter.getSelected(radioGroup);
            // viewModel
            FeedPostVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDescriptionText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel.getDescriptionText() != null
            boolean viewModelTitleJavaLangObjectNull = false;

            // Same null guards as the link listener: with no model, or no LiveData for the
            // description, the selection is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getDescriptionText();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // Writing here marks bit 0x1 through the observer on field 0, which rebinds
                    // the radio group to the selection it already has.
                    viewModelTitle.setValue(title);
                }
            }
        }
    };
    /**
     * tagInput's text feeds viewModel.getVideoUrl(). It is dropped when viewModel or videoUrl is null.
     */
    public androidx.databinding.InverseBindingListener videoUrlInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getVideoUrl()
            java.lang.String videoUrl = TextBindingAdapter.getInputValue(tagInput);
            // viewModel
            FeedPostVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVideoUrl()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoUrl = null;
            // viewModel.getVideoUrl() != null
            boolean viewModelVideoUrlJavaLangObjectNull = false;

            // The video URL is only written when both the model and its getVideoUrl() LiveData
            // exist; otherwise the typed text stays in tagInput alone.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVideoUrl = viewModel.getVideoUrl();

                viewModelVideoUrlJavaLangObjectNull = (viewModelVideoUrl) != (null);
                if (viewModelVideoUrlJavaLangObjectNull) {

                    // A change here sets bit 0x40, which rebinds tagInput and re-evaluates whether
                    // videoPlayer is visible.
                    viewModelVideoUrl.setValue(videoUrl);
                }
            }
        }
    };
    /**
     * titleInput's text feeds viewModel.getCommentText(), despite the listener's name. It is dropped
     * when either is null.
     */
    public androidx.databinding.InverseBindingListener writePostInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getCommentText()
            java.lang.String writePost = TextBindingAdapter.getInputValue(titleInput);
            // viewModel
            FeedPostVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCommentText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentText = null;
            // viewModel.getCommentText() != null
            boolean viewModelCommentTextJavaLangObjectNull = false;

            // Both the model and getCommentText() must be non-null for the text to be kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCommentText = viewModel.getCommentText();

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {

                    // A change to the comment text sets bit 0x800, and because 0x800 is inside the
                    // submit mask 0xdb92 it also re-evaluates whether submitButton is enabled.
                    viewModelCommentText.setValue(writePost);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 23 slots: the sixteen tagged views and
     * the seven views listed in sViewsWithIds.
     */
    public FragmentFeedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentFeedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of observed LiveData fields, local ids 0 to 13, and must match the cases
        // in onFieldChange and the ids given to updateLiveDataRegistration; the casts must stay in
        // the order of the superclass constructor's parameters, so for example bindings[12]
        // becomes postInput and bindings[1] becomes titleInput.
        super(bindingComponent, root, 14
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
                , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[13]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[7]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (com.ellavia.essentials.widget.EllaViaPlayerView) bindings[8]
        );
        // Tags on the bound views are cleared once mapBindings has used them to find the views.
        this.postInput.setTag(null);
        this.checkBox.setTag(null);
        this.radioGroup.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        this.attachmentList.setTag(null);
        this.attachmentIcon.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mediaLayout.setTag(null);

        this.counterText.setTag(null);
        this.tagInput.setTag(null);
        this.titleInput.setTag(null);
        this.videoPlayer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first full bind with only bit 0x8000 set.
        invalidateAll();
    }

    /**
     * Flips the model's isHrPost value: true becomes false, false becomes true and null stays
     * null; with no model it does nothing, and the position argument is not read. The new value
     * reaches checkBox through field 2, bit 0x4, on the next rebind.
     */
    @Override
    public final void onItemClick(int position) {
        // viewModel
        FeedPostVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.isHrPost()
            MutableLiveData viewModelIsHRPost = BaseUtilsKt.asMutable(viewModel.isHrPost());
            // viewModel.isHrPost().getValue()
            java.lang.Boolean viewModelIsHRPostValue = (java.lang.Boolean) BaseUtilsKt.asMutable(viewModel.isHrPost()).getValue();

            // toggles the value, a missing value stays missing
            viewModelIsHRPost.setValue(viewModelIsHRPostValue != null ? Boolean.valueOf(!viewModelIsHRPostValue.booleanValue()) : null);
        }
    }

    /**
     * Overwrites, rather than ORs, the pending bits with 0x8000; every read mask in
     * executeBindings includes 0x8000, so that single bit makes every LiveData be re-read and
     * every view be written, including the one-time hints and listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the initial -1 before the constructor's
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched,
     * while a value of the wrong type for viewModel fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.tasks.post.FeedPostVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null: the next executeBindings then registers null for every field, which drops the
     * old observers, and the views get null, false or 0 values. mViewModel is assigned outside the
     * lock; only the 0x4000 bit is set under it.
     */
    @Override
    public final void setViewModel(com.ellavia.tasks.post.FeedPostVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration for that LiveData, so case n must
     * cast to the same LiveData type registered under id n; returning true tells the base class to
     * schedule a rebind, and unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsHRPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsComentRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelMediaList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6:
                return onChangeViewModelVideoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelShowHRPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelContentError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9:
                return onChangeViewModelPostCountError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeViewModelDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelCompanyPost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelMediaCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * The data binding library's LiveData observer reports changes with field id BR._all, so only
     * that id marks bit 0x1, which rebinds the radio group selection.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 rebinds titleInput's text and, being inside the submit mask 0xdb92, re-evaluates
     * the submit button.
     */
    private boolean onChangeViewModelCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 rebinds titleText's visibility and mboundView4's text, and re-evaluates the
     * submit button through mask 0xdb92.
     */
    private boolean onChangeViewModelCompanyPost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyPost, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 rebinds the visibility of attachmentIcon and tagInput and re-evaluates the submit
     * button.
     */
    private boolean onChangeViewModelIsMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMedia, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 rebinds only checkBox's checked state.
     */
    private boolean onChangeViewModelIsHRPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHRPost, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 rebinds only postInput's text.
     */
    private boolean onChangeViewModelLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLink, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-evaluates videoPlayer's visibility through mask 0xc050 and the submit button
     * through mask 0xdb92.
     */
    private boolean onChangeViewModelIsComentRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsComentRequired, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 rebinds the attachment list images and mediaLayout's visibility.
     */
    private boolean onChangeViewModelMediaList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelMediaList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 rebinds tagInput's text and videoPlayer's visibility.
     */
    private boolean onChangeViewModelVideoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoUrl, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 rebinds contentLayout's visibility and the submit button.
     */
    private boolean onChangeViewModelShowHRPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHRPost, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 rebinds titleInput's error and the submit button.
     */
    private boolean onChangeViewModelContentError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 rebinds postInput's error and the submit button.
     */
    private boolean onChangeViewModelPostCountError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPostCountError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 rebinds counterText, including its fallback hint.
     */
    private boolean onChangeViewModelDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 rebinds only tagInput's error message.
     */
    private boolean onChangeViewModelMediaCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: it reads each LiveData whose mask matches and sets branch bits above
     * 0xffff recording derived booleans, then walks the submit condition chain and re-reads a
     * LiveData only where a branch bit says that value is needed, and finally writes only the
     * views whose masks match. Every mask is a field bit ORed with 0x4000 and 0x8000, so a new
     * model or a full rebind refreshes everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedPostVm viewModel = mViewModel;
        String companyPostNameTrim = null;
        Integer postCountErrorValue;
        int hasDocumentName;
        int commentTextNotBlank;
        String titleValue;
        boolean notMediaSelected;
        String linkValue;
        boolean hasCompanyPostName;
        Boolean showHRPostValue;
        Boolean isComentRequiredValue;
        boolean isHRPostChecked;
        List mediaListValue;
        boolean hasMedia;
        boolean comentRequired;
        Boolean isMediaSelectedValue;
        LiveData contentErrorData;
        String commentTextValue;
        LiveData isMediaSelectedData;
        Integer contentErrorValue;
        boolean mediaSelected;
        LiveData isComentRequiredData;
        Integer mediaCountValue;
        LiveData videoUrlData;
        LiveData postCountErrorData;
        int postCountErrorRes;
        String videoUrlValue;
        LiveData showHRPostData;
        String documentNameValue;
        boolean showHRPostChecked;
        LiveData companyPostNameData;
        String companyPostNameValue;

        // 0xffff covers the fourteen field bits plus 0x4000 and 0x8000; if none is set, every
        // derived value takes its default in the else branch below.
        if ((0xffffL & dirtyFlags) != 0L) {
            // The mask 0xc001 is field 0's bit plus the model and full-rebind bits.
            if ((0xc001L & dirtyFlags) != 0L) {
                // read viewModel.getDescriptionText()
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getDescriptionText();
                } else {
                    titleData = null;
                }
                // Points the observer for local id 0 at the current LiveData, replacing any
                // earlier one; a null LiveData just removes the observer.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((0xc002L & dirtyFlags) != 0L) {
                // read viewModel.isMediaPost()
                if (viewModel != null) {
                    isMediaSelectedData = viewModel.isMediaPost();
                } else {
                    isMediaSelectedData = null;
                }
                updateLiveDataRegistration(1, isMediaSelectedData);
                if (isMediaSelectedData != null) {
                    isMediaSelectedValue = (Boolean) isMediaSelectedData.getValue();
                } else {
                    isMediaSelectedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value counts as not a
                // media post.
                mediaSelected = ViewDataBinding.safeUnbox(isMediaSelectedValue);
                if ((dirtyFlags & 0x800000L) != 0L) {
                    if (mediaSelected) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Holds the inverse of mediaSelected, so attachmentIcon and tagInput below are
                // shown for opposite cases.
                notMediaSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!mediaSelected));
            } else {
                mediaSelected = false;
                notMediaSelected = false;
                isMediaSelectedData = null;
                isMediaSelectedValue = null;
            }
            if ((0xc004L & dirtyFlags) != 0L) {
                // read viewModel.isHrPost()
                LiveData isHRPostData;
                if (viewModel != null) {
                    isHRPostData = viewModel.isHrPost();
                } else {
                    isHRPostData = null;
                }
                updateLiveDataRegistration(2, isHRPostData);
                // A null value or a missing LiveData leaves the checkbox unchecked.
                isHRPostChecked = ViewDataBinding.safeUnbox(isHRPostData != null ? (Boolean) isHRPostData.getValue() : null);
            } else {
                isHRPostChecked = false;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                // read viewModel.getSharedWith()
                LiveData linkData;
                if (viewModel != null) {
                    linkData = viewModel.getSharedWith();
                } else {
                    linkData = null;
                }
                updateLiveDataRegistration(3, linkData);
                if (linkData != null) {
                    linkValue = (String) linkData.getValue();
                } else {
                    linkValue = null;
                }
            } else {
                linkValue = null;
            }
            // Mask 0xc050 combines the comment-required bit 0x10 with the video URL bit 0x40,
            // since both feed videoPlayer's visibility.
            long comentRequiredFlags = dirtyFlags & 0xc050L;
            if (comentRequiredFlags != 0L) {
                // read viewModel.isCommentRequired()
                if (viewModel != null) {
                    isComentRequiredData = viewModel.isCommentRequired();
                } else {
                    isComentRequiredData = null;
                }
                updateLiveDataRegistration(4, isComentRequiredData);
                if (isComentRequiredData != null) {
                    isComentRequiredValue = (Boolean) isComentRequiredData.getValue();
                } else {
                    isComentRequiredValue = null;
                }
                comentRequired = ViewDataBinding.safeUnbox(isComentRequiredValue);
                if (comentRequiredFlags != 0L) {
                    if (comentRequired) {
                        // 0x2000000 marks comment required, 0x1000000 not required; 0x2000000
                        // later decides whether the video URL is read.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                comentRequired = false;
                isComentRequiredData = null;
                isComentRequiredValue = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                // read viewModel.getMediaList()
                LiveData mediaListData;
                if (viewModel != null) {
                    mediaListData = viewModel.getMediaList();
                } else {
                    mediaListData = null;
                }
                updateLiveDataRegistration(5, mediaListData);
                if (mediaListData != null) {
                    mediaListValue = (List) mediaListData.getValue();
                } else {
                    mediaListValue = null;
                }
                // A null list and an empty list both give hasMedia false, which hides mediaLayout.
                if ((mediaListValue != null ? mediaListValue.size() : 0) > 0) {
                    hasMedia = true;
                } else {
                    hasMedia = false;
                }
            } else {
                mediaListValue = null;
                hasMedia = false;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                // read viewModel.getVideoUrl()
                if (viewModel != null) {
                    videoUrlData = viewModel.getVideoUrl();
                } else {
                    videoUrlData = null;
                }
                updateLiveDataRegistration(6, videoUrlData);
                if (videoUrlData != null) {
                    videoUrlValue = (String) videoUrlData.getValue();
                } else {
                    videoUrlValue = null;
                }
            } else {
                videoUrlValue = null;
                videoUrlData = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                // read viewModel.getShowHrPostField()
                if (viewModel != null) {
                    showHRPostData = viewModel.getShowHrPostField();
                } else {
                    showHRPostData = null;
                }
                updateLiveDataRegistration(7, showHRPostData);
                if (showHRPostData != null) {
                    showHRPostValue = (Boolean) showHRPostData.getValue();
                } else {
                    showHRPostValue = null;
                }
                // showHRPostChecked decides contentLayout's visibility and whether a company name
                // is required for submit.
                showHRPostChecked = ViewDataBinding.safeUnbox(showHRPostValue);
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    if (showHRPostChecked) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                showHRPostChecked = false;
                showHRPostData = null;
                showHRPostValue = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                // read viewModel.getCommentErrorRes()
                if (viewModel != null) {
                    contentErrorData = viewModel.getCommentErrorRes();
                } else {
                    contentErrorData = null;
                }
                updateLiveDataRegistration(8, contentErrorData);
                if (contentErrorData != null) {
                    contentErrorValue = (Integer) contentErrorData.getValue();
                } else {
                    contentErrorValue = null;
                }
            } else {
                contentErrorData = null;
                contentErrorValue = null;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                // read viewModel.getCompanyPosition()
                if (viewModel != null) {
                    postCountErrorData = viewModel.getCompanyPosition();
                } else {
                    postCountErrorData = null;
                }
                updateLiveDataRegistration(9, postCountErrorData);
                if (postCountErrorData != null) {
                    postCountErrorValue = (Integer) postCountErrorData.getValue();
                } else {
                    postCountErrorValue = null;
                }
                // A null error resource unboxes to 0, which later counts as no error.
                postCountErrorRes = ViewDataBinding.safeUnbox(postCountErrorValue);
            } else {
                postCountErrorRes = 0;
                postCountErrorData = null;
                postCountErrorValue = null;
            }
            long documentNameFlags = dirtyFlags & 0xc400L;
            if (documentNameFlags != 0L) {
                // read viewModel.getTitleText()
                LiveData documentNameData;
                if (viewModel != null) {
                    documentNameData = viewModel.getTitleText();
                } else {
                    documentNameData = null;
                }
                updateLiveDataRegistration(10, documentNameData);
                if (documentNameData != null) {
                    documentNameValue = (String) documentNameData.getValue();
                } else {
                    documentNameValue = null;
                }
                // The document name test uses the untrimmed length, so a name of spaces counts as
                // present.
                if ((documentNameValue != null ? documentNameValue.length() : 0) > 0) {
                    hasDocumentName = 1;
                } else {
                    hasDocumentName = 0;
                }
                if (documentNameFlags != 0L) {
                    // 524288 is 0x80000 (name present) and 262144 is 0x40000 (name absent).
                    dirtyFlags |= hasDocumentName != 0 ? 524288L : 262144L;
                }
            } else {
                hasDocumentName = 0;
                documentNameValue = null;
            }
            // The comment is read under the submit mask 0xdb92, not only 0xc800, because its
            // non-blank state feeds the submit condition; 0xc800 is contained in 0xdb92, so the
            // text needed for titleInput is read whenever that view must be rebound.
            long commentTextFlags = dirtyFlags & 0xdb92L;
            if (commentTextFlags != 0L) {
                // read viewModel.getCommentText()
                LiveData commentTextData;
                if (viewModel != null) {
                    commentTextData = viewModel.getCommentText();
                } else {
                    commentTextData = null;
                }
                updateLiveDataRegistration(11, commentTextData);
                if (commentTextData != null) {
                    commentTextValue = (String) commentTextData.getValue();
                } else {
                    commentTextValue = null;
                }
                String commentTextTrim;
                if (commentTextValue != null) {
                    commentTextTrim = commentTextValue.trim();
                } else {
                    commentTextTrim = null;
                }
                // Trimming means "  " gives length 0 and blocks submit, while " hi " trims to "hi"
                // of length 2 and counts as non-blank.
                if ((commentTextTrim != null ? commentTextTrim.length() : 0) > 0) {
                    commentTextNotBlank = 1;
                } else {
                    commentTextNotBlank = 0;
                }
                if (commentTextFlags != 0L) {
                    // 2097152 is 0x200000 (comment non-blank) and 1048576 is 0x100000 (blank);
                    // only 0x200000 lets the comment error be checked.
                    dirtyFlags |= commentTextNotBlank != 0 ? 2097152L : 1048576L;
                }
            } else {
                commentTextNotBlank = 0;
                commentTextValue = null;
            }
            if ((dirtyFlags & 0xd000L) != 0L) {
                // read viewModel.getCompanyNameText()
                if (viewModel != null) {
                    companyPostNameData = viewModel.getCompanyNameText();
                } else {
                    companyPostNameData = null;
                }
                updateLiveDataRegistration(12, companyPostNameData);
                if (companyPostNameData != null) {
                    companyPostNameValue = (String) companyPostNameData.getValue();
                } else {
                    companyPostNameValue = null;
                }
                // Here the untrimmed length is used: a company name of "  " makes titleText
                // visible but, trimmed at the later check, still fails the submit condition.
                if ((companyPostNameValue != null ? companyPostNameValue.length() : 0) > 0) {
                    hasCompanyPostName = true;
                } else {
                    hasCompanyPostName = false;
                }
            } else {
                companyPostNameData = null;
                companyPostNameValue = null;
                hasCompanyPostName = false;
            }
            // Mask 0xe000 is the media count bit 0x2000 plus the model and full-rebind bits.
            if ((dirtyFlags & 0xe000L) != 0L) {
                // read viewModel.getMediaCount()
                LiveData mediaCountData;
                if (viewModel != null) {
                    mediaCountData = viewModel.getMediaCount();
                } else {
                    mediaCountData = null;
                }
                updateLiveDataRegistration(13, mediaCountData);
                if (mediaCountData != null) {
                    mediaCountValue = (Integer) mediaCountData.getValue();
                } else {
                    mediaCountValue = null;
                }
            } else {
                mediaCountValue = null;
            }
        } else {
            // Defaults for a pass with no low bits set, so no view update below takes effect.
            hasDocumentName = 0;
            hasMedia = false;
            commentTextNotBlank = 0;
            mediaSelected = false;
            notMediaSelected = false;
            comentRequired = false;
            mediaCountValue = null;
            commentTextValue = null;
            titleValue = null;
            linkValue = null;
            isMediaSelectedData = null;
            isMediaSelectedValue = null;
            companyPostNameData = null;
            videoUrlData = null;
            videoUrlValue = null;
            isComentRequiredData = null;
            isComentRequiredValue = null;
            contentErrorData = null;
            contentErrorValue = null;
            postCountErrorData = null;
            postCountErrorValue = null;
            documentNameValue = null;
            companyPostNameValue = null;
            showHRPostChecked = false;
            hasCompanyPostName = false;
            isHRPostChecked = false;
            mediaListValue = null;
            showHRPostData = null;
            postCountErrorRes = 0;
            showHRPostValue = null;
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            // no document yet: show the upload hint instead
            if (hasDocumentName == 0) {
                documentNameValue = this.counterText.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            documentNameValue = null;
        }
        int contentValid;
        // The comment error is checked only when the comment is non-blank; a null or 0 error
        // resource gives contentValid 1.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                contentErrorData = viewModel.getCommentErrorRes();
            }
            updateLiveDataRegistration(8, contentErrorData);
            if (contentErrorData != null) {
                contentErrorValue = (Integer) contentErrorData.getValue();
            }
            if (ViewDataBinding.safeUnbox(contentErrorValue) == 0) {
                contentValid = 1;
            } else {
                contentValid = 0;
            }
        } else {
            contentValid = 0;
        }
        long contentFlags = dirtyFlags & 0xdb92L;
        if (contentFlags != 0L) {
            // A blank comment forces contentValid to 0 whatever the error value was.
            if (commentTextNotBlank == 0) {
                contentValid = 0;
            }
            if (contentFlags != 0L) {
                // 0x800000 marks valid content and is what makes the media flag be looked at next.
                if (contentValid != 0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            contentValid = 0;
        }
        // Recomputed here because the first pass could not yet know that content was valid; when
        // the LiveData is null it falls back to the value read earlier.
        long mediaFlags = dirtyFlags & 0x800000L;
        if (mediaFlags != 0L) {
            if (viewModel != null) {
                isMediaSelectedData = viewModel.isMediaPost();
            }
            updateLiveDataRegistration(1, isMediaSelectedData);
            mediaSelected = ViewDataBinding.safeUnbox(isMediaSelectedData != null ? (Boolean) isMediaSelectedData.getValue() : isMediaSelectedValue);
            if (mediaFlags != 0L) {
                if (mediaSelected) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x10000 means not a media post, and only then does the comment-required flag decide
        // whether the post is ready.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                isComentRequiredData = viewModel.isCommentRequired();
            }
            updateLiveDataRegistration(4, isComentRequiredData);
            comentRequired = ViewDataBinding.safeUnbox(isComentRequiredData != null ? (Boolean) isComentRequiredData.getValue() : isComentRequiredValue);
            if ((dirtyFlags & 0xc050L) != 0L) {
                if (comentRequired) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        boolean postReady;
        // postReady = content valid and (media post or comment required); for a media post the
        // required flag is not consulted.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (mediaSelected) {
                postReady = true;
            } else {
                postReady = comentRequired;
            }
        } else {
            postReady = false;
        }
        long postFlags = dirtyFlags & 0xdb92L;
        if (postFlags != 0L) {
            // Any invalid content, for example a blank comment, overrides postReady to false.
            if (contentValid == 0) {
                postReady = false;
            }
            if (postFlags != 0L) {
                // 134217728 is 0x8000000 (ready) and 67108864 is 0x4000000 (not ready).
                dirtyFlags |= postReady ? 134217728L : 67108864L;
            }
        } else {
            postReady = false;
        }
        boolean hasVideoUrl;
        int linkValid;
        // 0xa000000 is 0x8000000 or 0x2000000: the company position is needed when ready, the
        // video URL when a comment is required.
        if ((dirtyFlags & 0xa000000L) != 0L) {
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (viewModel != null) {
                    videoUrlData = viewModel.getVideoUrl();
                }
                updateLiveDataRegistration(6, videoUrlData);
                if (videoUrlData != null) {
                    videoUrlValue = (String) videoUrlData.getValue();
                }
                if ((videoUrlValue != null ? videoUrlValue.length() : 0) > 0) {
                    hasVideoUrl = true;
                } else {
                    hasVideoUrl = false;
                }
            } else {
                hasVideoUrl = false;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (viewModel != null) {
                    postCountErrorData = viewModel.getCompanyPosition();
                }
                updateLiveDataRegistration(9, postCountErrorData);
                postCountErrorRes = ViewDataBinding.safeUnbox(postCountErrorData != null ? (Integer) postCountErrorData.getValue() : postCountErrorValue);
                // linkValid is 1 only when the company position error resource unboxes to 0, which
                // includes null.
                linkValid = postCountErrorRes == 0 ? 1 : 0;
            } else {
                linkValid = 0;
            }
        } else {
            hasVideoUrl = false;
            linkValid = 0;
        }
        // The player is shown only when a comment is required and the video URL is non-empty;
        // hasVideoUrl was only computed when 0x2000000 said the comment is required.
        boolean showVideoPlayer = (dirtyFlags & 0xc050L) == 0L || !comentRequired ? false : hasVideoUrl;
        long linkFlags = dirtyFlags & 0xdb92L;
        if (linkFlags != 0L) {
            // A post that is not ready can never be valid at this stage, whatever the company
            // position error.
            if (!postReady) {
                linkValid = 0;
            }
            if (linkFlags != 0L) {
                if (linkValid != 0) {
                    // 0x20000000 marks that the submit chain passed so far, and is the only case
                    // where the HR flag is re-read.
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            linkValid = 0;
        }
        long showHRPostFlags = dirtyFlags & 0x20000000L;
        if (showHRPostFlags != 0L) {
            if (viewModel != null) {
                showHRPostData = viewModel.getShowHrPostField();
            }
            updateLiveDataRegistration(7, showHRPostData);
            // Falls back to the first-pass value when the LiveData is null.
            showHRPostChecked = ViewDataBinding.safeUnbox(showHRPostData != null ? (Boolean) showHRPostData.getValue() : showHRPostValue);
            if (showHRPostFlags != 0L) {
                if (showHRPostChecked) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean submitEnabled;
        // When the HR field is shown (0x80000000), submit needs a company name that is non-empty
        // after trimming.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                companyPostNameData = viewModel.getCompanyNameText();
            }
            updateLiveDataRegistration(12, companyPostNameData);
            if (companyPostNameData != null) {
                companyPostNameValue = (String) companyPostNameData.getValue();
            }
            if (companyPostNameValue != null) {
                companyPostNameTrim = companyPostNameValue.trim();
            }
            if ((companyPostNameTrim != null ? companyPostNameTrim.length() : 0) > 0) {
                submitEnabled = true;
            } else {
                submitEnabled = false;
            }
        } else {
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // When the HR field is hidden, no company name is needed, so submit is allowed at this
            // point.
            if (!showHRPostChecked) {
                submitEnabled = true;
            }
        } else {
            submitEnabled = false;
        }
        long submitFlags = dirtyFlags & 0xdb92L;
        // Final gate: submit is enabled only when the comment is non-blank, its error is 0, it is
        // a media post or a comment is required, the company position error is 0, and the HR field
        // is hidden or has a trimmed name. Example: comment " hi ", error 0, not media, required
        // true, position 0, HR hidden sets 0x200000, 0x800000, 0x10000, 0x2000000, 0x8000000,
        // 0x20000000 and 0x40000000, and submitEnabled ends true.
        if (submitFlags == 0L || linkValid == 0) {
            submitEnabled = false;
        }
        // batch finished

        if ((dirtyFlags & 0xc200L) != 0L) {
            // postInput shows the company position value as its error; 0 is the value that counts
            // as valid in the submit chain.
            this.postInput.setError(postCountErrorRes);
        }
        // Hints, input listeners, the click callback and cancelButton's enabled state depend on no
        // LiveData, so they are set only on a full rebind; a new model (0x4000) does not re-run
        // them, and the listeners read mViewModel at event time.
        if ((dirtyFlags & 0x8000L) != 0L) {
            TextBindingAdapter.bindInputHint(this.postInput, this.postInput.getResources().getString(com.ellavia.domain.R.string.add_link));
            TextBindingAdapter.setInputListeners(this.postInput, linkInverseListener);
            this.checkBox.setOnClickListener(mCallback7);
            TextBindingAdapter.setSelectionListeners(this.radioGroup, titleInverseListener);
            BindingHelpers.setTextFromResource(this.titleText, com.ellavia.domain.R.string.post_an_update_for, this.titleText);
            TextBindingAdapter.bindEnable(this.cancelButton, true);
            BindingHelpers.setTextFromResource(this.mboundView4, com.ellavia.domain.R.string.post_an_update_for, this.mboundView4);
            TextBindingAdapter.bindInputHint(this.tagInput, this.tagInput.getResources().getString(com.ellavia.domain.R.string.insert_video));
            TextBindingAdapter.setInputListeners(this.tagInput, videoUrlInverseListener);
            TextBindingAdapter.bindInputHint(this.titleInput, this.titleInput.getResources().getString(com.ellavia.domain.R.string.write_post));
            TextBindingAdapter.setInputListeners(this.titleInput, writePostInverseListener);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            // Writes the shared-with text into postInput; linkInverseListener carries edits back
            // the other way.
            TextBindingAdapter.bindInputValue(this.postInput, linkValue);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            // Reflects isHrPost; onItemClick flips that value when the checkbox is clicked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isHRPostChecked);
        }
        if ((0xc001L & dirtyFlags) != 0L) {
            // Selects the radio option matching the description value; titleInverseListener stores
            // new selections.
            TextBindingAdapter.bindSelected(this.radioGroup, titleValue);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // contentLayout is visible exactly when showHRPostChecked is true.
            BaseAdapter.setVisible(this.contentLayout, showHRPostChecked);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            BaseAdapter.setVisible(this.titleText, hasCompanyPostName);
            // On a full rebind this runs after the resource-based text above, so mboundView4 is
            // last written with the company name, null included.
            TextViewBindingAdapter.setText(this.mboundView4, companyPostNameValue);
        }
        if (submitFlags != 0L) {
            // submitFlags shares the 0xdb92 mask of every input to the submit condition, so the
            // button is rewritten whenever any of them changed.
            TextBindingAdapter.bindEnable(this.submitButton, submitEnabled);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TaskBindingAdapterKt.setImages(this.attachmentList, mediaListValue);
            // mediaLayout shows only when the media list has at least one entry.
            BaseAdapter.setVisible(this.mediaLayout, hasMedia);
        }
        if ((0xc002L & dirtyFlags) != 0L) {
            // When this block runs, exactly one of attachmentIcon and tagInput is shown, since
            // notMediaSelected is the inverse of mediaSelected.
            BaseAdapter.setVisible(this.attachmentIcon, mediaSelected);
            BaseAdapter.setVisible(this.tagInput, notMediaSelected);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            // Writes either the document name or the upload hint chosen above.
            TextViewBindingAdapter.setText(this.counterText, documentNameValue);
        }
        if ((dirtyFlags & 0xe000L) != 0L) {
            // tagInput's error message comes from the media count value, null included.
            TextBindingAdapter.bindErrorMsgWithoutValidation(this.tagInput, mediaCountValue);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            // tagInput's value is written from getVideoUrl(); videoUrlInverseListener stores the
            // user's edits.
            TextBindingAdapter.bindInputValue(this.tagInput, videoUrlValue);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            // titleInput's error comes from the comment error resource, the same value the submit
            // chain treats as valid when it is 0.
            TextBindingAdapter.bindErrorMsgIdValidated(this.titleInput, contentErrorValue);
        }
        if ((0xc800L & dirtyFlags) != 0L) {
            // Uses the comment text read under the submit mask, which always covers 0xc800.
            TextBindingAdapter.bindInputValue(this.titleInput, commentTextValue);
        }
        if ((dirtyFlags & 0xc050L) != 0L) {
            // videoPlayer shows only for a required comment with a non-empty video URL, as derived
            // above.
            BaseAdapter.setVisible(this.videoPlayer, showVideoPlayer);
        }
    }
}
