/*
 * Binds an initiative comment dialog layout to an InitiativeCommentVm: it copies the view model's
 * loading state, comment text and comment list into the views and pushes typed text back. Setting
 * the view model, or a change in one of its three registered LiveData objects, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose section mask overlaps them. The comment field is two-way:
 * commentInputandroidTextAttrChanged writes edits into commentText, and the attach icon is
 * clickable only while the trimmed text is non-empty.
 */
package com.ellavia.more.databinding;

import android.view.View;

public class ViewDialogInitiativeCommentBindingImpl extends ViewDialogInitiativeCommentBinding implements com.ellavia.more.generated.callback.OnClickListener.Listener {

    /**
     * Each id maps to the slot where mapBindings places that view; the private constructor casts
     * bindings[6] to bindings[9] by these same numbers, so changing a slot here means changing it
     * there too.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.cl_header, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.btn_close, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.buttons, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_attachment, 9);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    public final com.ellavia.more.generated.callback.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener commentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads commentVm when the text changes, not when the listener was made, so it follows
        // whichever view model is current; the edit is dropped when the view model or its
        // commentText LiveData is null.
        @Override
        public final void onChange() {
            // Pushes the edited text back into vm.commentText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.commentText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentText = null;
            // vm
            com.ellavia.more.galvotro.InitiativeCommentVm vm = commentVm;
            // vm.commentText != null
            boolean vmCommentTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCommentText = vm.getCommentText();

                vmCommentTextJavaLangObjectNull = (vmCommentText) != (null);
                if (vmCommentTextJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the text watcher that calls
                    // onChange is attached to commentInput in executeBindings.
                    vmCommentText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ViewDialogInitiativeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root (0), the bound views 1 to 5 and the id-only views 6 to 9; the
        // null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewDialogInitiativeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData sources this binding observes, matching local field ids
        // 0 to 2 in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.commentInput.setTag(null);
        this.attachIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.commentList.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ellavia.more.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings finds every view field and mCallback6 already
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass: each section mask in executeBindings (0x1d, 0x1a,
                // 0x1c) includes it, and it is the only bit that attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change has been recorded but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; a value of the wrong type for it fails the cast with
        // ClassCastException, and any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setCommentVm((com.ellavia.more.galvotro.InitiativeCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCommentVm(com.ellavia.more.galvotro.InitiativeCommentVm Vm) {
        this.commentVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three section masks, so a new view model refreshes the loading,
            // text and list views and re-registers all three LiveData sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 loader state, 1 comment
        // text, 2 comments; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmComments((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the framework
        // to schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCommentText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComments(androidx.lifecycle.LiveData VmComments, int fieldId) {
        // Bit 0x4 feeds both the list section (0x1c) and the visibility section (0x1d), because
        // the empty-state view depends on the list size.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadingLiveDataBoolean = false;
        java.lang.String vmCommentTextGetValue = null;
        boolean vmCommentTextGetValueJavaLangStringTrimLengthInt0 = false;
        int vmCommentTextGetValueJavaLangStringTrimLength = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.util.List vmCommentsGetValue = null;
        boolean vmCommentsGetValueIsEmpty = false;
        androidx.lifecycle.LiveData vmComments = null;
        boolean vmLoadingLiveDataBooleanBooleanTrue = false;
        java.lang.String vmCommentTextGetValueJavaLangStringTrim = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValue = null;
        com.ellavia.more.galvotro.InitiativeCommentVm vm = commentVm;
        int vmCommentsGetValueJavaLangObjectNullInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentText = null;
        java.util.List vmCommentsGetValue1 = null;
        java.lang.String textViewMboundView3AndroidStringCommentsCountListVmCommentsGetValueInt0 = null;
        boolean mboundView3Visible = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x1d (loader, comments, vm, full) covers everything the empty-state
                // visibility needs.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (vm != null) {
                            // read vm.loadingLiveData
                            vmLoadingLiveData = vm.getLoaderState();
                        }
                        // Runs even when vm is null, passing null, which drops the observer on the
                        // previous loader LiveData.
                        updateLiveDataRegistration(0, vmLoadingLiveData);


                        if (vmLoadingLiveData != null) {
                            // read vm.loadingLiveData.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                        vmLoadingLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmLoadingLiveDataGetValue);
                    // The result picks one of two bits that live only in this local copy: not
                    // loading sets 0x40 so the comments are read for the empty check below,
                    // loading sets 0x20 and that check is skipped. A null loader value unboxes to
                    // false and counts as not loading.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(!vmLoadingLiveDataBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                        vmLoadingLiveDataBooleanBooleanTrue = !vmLoadingLiveDataBoolean;
                }
                // Mask 0x1a: comment text, vm or full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.commentText
                            vmCommentText = vm.getCommentText();
                        }
                        updateLiveDataRegistration(1, vmCommentText);


                        if (vmCommentText != null) {
                            // read vm.commentText.getValue()
                            vmCommentTextGetValue = vmCommentText.getValue();
                        }


                        if (vmCommentTextGetValue != null) {
                            // read vm.commentText.getValue().trim()
                            vmCommentTextGetValueJavaLangStringTrim = vmCommentTextGetValue.trim();
                        }


                        // A null LiveData or value leaves the length at 0, so null, "" and "   "
                        // all give false, while " hi " (trimmed length 2) gives true and enables
                        // the attach icon.
                        if (vmCommentTextGetValueJavaLangStringTrim != null) {
                            // read vm.commentText.getValue().trim().length()
                            vmCommentTextGetValueJavaLangStringTrimLength = vmCommentTextGetValueJavaLangStringTrim.length();
                        }


                        // read (vm.commentText.getValue().trim().length()) > (0)
                        vmCommentTextGetValueJavaLangStringTrimLengthInt0 = (vmCommentTextGetValueJavaLangStringTrimLength) > (0);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.comments
                            vmComments = vm.getComments();
                        }
                        updateLiveDataRegistration(2, vmComments);


                        if (vmComments != null) {
                            // read vm.comments.getValue()
                            vmCommentsGetValue1 = (java.util.List) vmComments.getValue();
                        }


                        // A null LiveData or list counts as 0, so with 3 comments the
                        // comments_count_list format receives 3 and with none it receives 0.
                        if (vmCommentsGetValue1 != null) {
                            // read vm.comments.getValue().size()
                            vmCommentsGetValueJavaLangObjectNullInt0 = vmCommentsGetValue1.size();
                        }


                        // read the comments count header text
                        textViewMboundView3AndroidStringCommentsCountListVmCommentsGetValueInt0 = java.lang.String.format(headerText.getResources().getString(com.ellavia.domain.R.string.comments_count_list), vmCommentsGetValueJavaLangObjectNullInt0);
                }
                // Reached only when the loader reads false; the list goes into a separate variable
                // from the one handed to the list adapter, and registering id 2 again with the
                // same LiveData does not add a second observer.
                if ((dirtyFlags & 0x40L) != 0) {

                        if (vm != null) {
                            // read vm.comments
                            vmComments = vm.getComments();
                        }
                        updateLiveDataRegistration(2, vmComments);


                        if (vmComments != null) {
                            // read vm.comments.getValue()
                            vmCommentsGetValue = (java.util.List) vmComments.getValue();
                        }


                        // read (vm.comments.getValue().size()) == (0), a null list counting as empty
                        vmCommentsGetValueIsEmpty = (vmCommentsGetValue != null ? vmCommentsGetValue.size() : 0) == 0;


                }
                // Worked cases: not loading with an empty or null list shows the view; not loading
                // with 2 comments hides it; loading hides it whatever the list holds, because the
                // empty check stayed false.
                if ((dirtyFlags & 0x1dL) != 0) {
                        // shown only while not loading and without comments
                        mboundView3Visible = vmLoadingLiveDataBooleanBooleanTrue ? vmCommentsGetValueIsEmpty : false;
                }
        }

        // Text and clickability change together on mask 0x1a; setOnClick reinstalls mCallback6 on
        // each pass and sets clickable from the trimmed-length test.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, vmCommentTextGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.attachIcon, this.mCallback6, vmCommentTextGetValueJavaLangStringTrimLengthInt0);
        }
        // The constructor triggers this full invalidation once; swapping the view model later does
        // not reattach the watcher, and it does not need to, because the listener reads commentVm
        // on each change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView3, mboundView3Visible);
        }
        // The list helper receives the raw list, which is null when there is no view model or no
        // value yet.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ellavia.more.databinding.MoreBindingAdapterKt.setInitiativeComment(this.commentList, vmCommentsGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, textViewMboundView3AndroidStringCommentsCountListVmCommentsGetValueInt0);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ellavia.more.galvotro.InitiativeCommentVm vm = commentVm;



        // With no view model set the click is ignored; otherwise the view model sends the comment.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.sendComment();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getLoaderState()
        flag 1 (0x2L): vm.getCommentText()
        flag 2 (0x4L): vm.getComments()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): !vm.getLoaderState() ? ... : false == false
        flag 6 (0x40L): !vm.getLoaderState() ? ... : false == true
    flag mapping end*/
}
