/*
 * Connects VelvaTixCommentVm's four LiveData (loading, commentCount, commentText, comments) to the
 * comment dialog's views. An observed change, setViewModel or invalidateAll only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits and, for
 * each view, rereads only the LiveData whose bits overlap that view's mask. Typing in etComment
 * travels the other way through commentTextAttrChanged into commentText, which marks the text bit
 * dirty and flows back to the field on the next pass.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.dialog.initiative_comments.VelvaTixCommentVm;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

/**
 * Binds VelvaTixCommentVm to the comment dialog: two-way text for etComment, a count
 * label, a comment list, and an empty view shown only after loading ends with no comments.
 */
public class FragmentVelvaTixCommentBindingImpl extends FragmentVelvaTixCommentBinding {

    /**
     * Slots 5 to 9 hold views that carry no bound expressions and are found by their id; slots 0
     * to 4 are the root and the four bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.cl_header, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.btn_cancel, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.buttons, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_attachment, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_send, 9);
    }
    // views
    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView mboundView3;
    // Inverse Binding Event Handlers
    public InverseBindingListener commentTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back into viewModel.commentText
            String callbackArg0 = TextViewBindingAdapter.getTextString(etComment);
            VelvaTixCommentVm viewModel = mViewModel;
            // With no view model or no commentText LiveData, the edit is dropped and nothing is
            // written back.
            if (viewModel != null) {
                MutableLiveData<String> viewModelCommentText = viewModel.getCommentText();
                if (viewModelCommentText != null) {
                    // Setting the value makes commentText report a change, which sets bit 0x4 and
                    // leads to a rebind that writes the same text back to etComment.
                    viewModelCommentText.setValue(callbackArg0);
                }
            }
        }
    };

    public FragmentVelvaTixCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentVelvaTixCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots: 0 loading, 1 commentCount, 2 commentText, 3 comments. In the
        // bindings array, slot 4 is etComment, slot 1 the count label, slot 2 the list and slot 3
        // the empty view.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.etComment.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvComments.setTag(null);
        this.tvCommentsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 forces every view update and is the only bit that installs the text
                // watcher on etComment.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.dialog.initiative_comments.VelvaTixCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.dialog.initiative_comments.VelvaTixCommentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes each of the four LiveData be fetched again from the new view model
            // and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot passed to updateLiveDataRegistration for each
        // LiveData in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCommentCount((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCommentText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelComments((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        // As in the other handlers, only BR._all sets the bit and reports that a rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(MutableLiveData ViewModelCommentCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(MutableLiveData ViewModelCommentText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(MutableLiveData ViewModelComments, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by callbacks while this pass runs survive in mDirtyFlags and cause another
            // pass.
            mDirtyFlags = 0;
        }
        VelvaTixCommentVm viewModel = mViewModel;
        boolean viewModelCommentsEmpty = true;
        boolean viewModelNotLoading = false;
        String commentsCountText = null;
        String viewModelCommentTextGetValue = null;
        LiveData viewModelComments = null;
        List viewModelCommentsGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x39 covers loading, comments, viewModel and invalidateAll, since the empty view
            // depends on both the loading state and the comment list.
            if ((dirtyFlags & 0x39L) != 0) {
                    LiveData viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read !safeUnbox(viewModel.loading.getValue())
                    viewModelNotLoading = !ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelNotLoading) {
                            // Bit 0x80 (not loading) lets the block below check the list size; bit
                            // 0x40 (loading) keeps the empty view hidden.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // 0x32 covers commentCount, viewModel and invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData viewModelCommentCount = null;
                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.getCommentCount();
                    }
                    updateLiveDataRegistration(1, viewModelCommentCount);

                    Integer viewModelCommentCountGetValue = viewModelCommentCount != null ? (Integer) viewModelCommentCount.getValue() : null;
                    // The count goes to the comments_count_list format as an Integer that is null
                    // when the view model, the LiveData or its value is missing; for example a
                    // count of 3 is passed as the format's argument 3.
                    commentsCountText = String.format(this.tvCommentsCount.getResources().getString(com.ellavia.domain.R.string.comments_count_list), viewModelCommentCountGetValue);
            }

            // 0x34 covers commentText, viewModel and invalidateAll, and the same mask decides
            // below when the text is pushed into etComment.
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData viewModelCommentText = null;
                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                    }
                    updateLiveDataRegistration(2, viewModelCommentText);

                    if (viewModelCommentText != null) {
                        // read viewModel.commentText.getValue()
                        viewModelCommentTextGetValue = (String) viewModelCommentText.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.comments;
                    }
                    updateLiveDataRegistration(3, viewModelComments);

                    if (viewModelComments != null) {
                        // read viewModel.comments.getValue()
                        viewModelCommentsGetValue = (List) viewModelComments.getValue();
                    }
            }
        }

        // Rereads comments even if the block above already did; for example loading false with a
        // null or size-0 list keeps viewModelCommentsEmpty true, while 2 comments make it false.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    viewModelComments = viewModel.comments;
                }
                updateLiveDataRegistration(3, viewModelComments);

                if (viewModelComments != null) {
                    viewModelCommentsGetValue = (List) viewModelComments.getValue();
                }
                if ((viewModelCommentsGetValue != null ? viewModelCommentsGetValue.size() : 0) != 0) {
                    viewModelCommentsEmpty = false;
                }
        }
        else {
                // While loading, or when the loading mask was clean, the list counts as non-empty
                // so the empty view is not shown.
                viewModelCommentsEmpty = false;
        }

        long dirtyVisibility = dirtyFlags & 0x39L;
        // the empty view is shown only when loading has finished and there are no comments
        boolean showEmptyView = dirtyVisibility != 0 ? viewModelNotLoading ? viewModelCommentsEmpty : false : false;
        if ((dirtyFlags & 0x34L) != 0) {
            // On the first pass this runs before the watcher is attached, so setting the initial
            // text does not write back into commentText.
            TextViewBindingAdapter.setText(this.etComment, viewModelCommentTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentTextAttrChanged);
        }
        if (dirtyVisibility != 0) {
            // Visibility follows the 0x39 mask, so a comment-count or text change alone leaves the
            // empty view as it is.
            BaseAdapter.setVisibleGone(this.mboundView3, showEmptyView);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            DialogBindingAdapterKt.setCommentItems(this.rvComments, viewModelCommentsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentsCount, commentsCountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.commentCount
        flag 2 (0x4L): viewModel.commentText
        flag 3 (0x8L): viewModel.comments
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): safeUnbox(viewModel.loading.getValue())
        flag 7 (0x80L): !safeUnbox(viewModel.loading.getValue())
    flag mapping end*/
}
