/*
 * Fills a comment panel from a ProfileCommentVm. Three LiveData fields (approved, statusCode,
 * comment) each occupy a registration slot and a dirty bit; the view model itself and the initial
 * binding take two more bits. A change on any source sets its bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose masks
 * intersect them. Text typed into the comment field flows back the other way, through
 * textChangeListener into viewModel.comment.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.profile.ProfileCommentVm;

import app.ui.text.BindingHelpers;

public class VelteLinCommentBindingImpl extends VelteLinCommentBinding  {

    /**
     * Maps the title view to slot 4 of the bindings array. The title has an id but no binding
     * expression, so the constructor only casts it and passes it to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // Writes the text of the comment field back into viewModel.comment
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The current input is read first. If the view model or its comment LiveData is null,
            // the read value is simply dropped.
            String callbackArg_0 = TextBindingAdapter.getInputValue(commentField);
            MutableLiveData<String> viewModelComment = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCommentJavaLangObjectNull = false;
            ProfileCommentVm viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {

                    viewModelComment.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public VelteLinCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are collected: the root at slot 0, the comment field, reject and approve
        // buttons at slots 1 to 3, and the title from sViewsWithIds at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VelteLinCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three LiveData registration slots used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (EllaViaButton) bindings[3]
            , (EllaViaButton) bindings[2]
            , (EllaViaInputTextField2) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.approveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rejectButton.setTag(null);
        this.commentField.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set, yet it triggers every branch. Each mask
                // tested in executeBindings (0x19, 0x1a, 0x1c and 0x10) contains 0x10, so a full
                // refresh rebinds all views.
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((ProfileCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProfileCommentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three LiveData masks. A new view model therefore re-reads and
            // re-registers approved, statusCode and comment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 approved, 1
        // statusCode, 2 comment. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApproved((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelStatusCode((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelComment((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApproved(MutableLiveData ViewModelApproved, int fieldId) {
        // Only a whole-object change (BR._all), which a LiveData emission reports, marks the bit.
        // Returning true lets the caller request a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusCode(MutableLiveData ViewModelStatusCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(MutableLiveData ViewModelComment, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is bound in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelStatusCode = null;
        Integer viewModelStatusCodeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGet = false;
        LiveData<String> viewModelComment = null;
        String viewModelCommentGet = null;
        boolean viewModelApprovedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGet = false;
        LiveData<Boolean> viewModelApproved = null;
        ProfileCommentVm viewModel = mViewModel;
        boolean booleanRejectButtonVISIBLEViewModelStatusCodeGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.approved
                    viewModelApproved = viewModel.approved;
                }
                // Called even when viewModelApproved is null, so a previous LiveData is
                // unregistered when the view model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelApproved);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.approved.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGet = ViewDataBinding.safeUnbox(viewModelApproved != null ? (Boolean) viewModelApproved.getValue() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.approved.get())
                viewModelApprovedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusCode
                    viewModelStatusCode = viewModel.statusCode;
                }
                updateLiveDataRegistration(1, viewModelStatusCode);

                // A null status code unboxes to 0 in the next step. For example, statusCode unset
                // gives 0 == 0, so both buttons are enabled.
                if (viewModelStatusCode != null) {
                    // read viewModel.statusCode.get()
                    viewModelStatusCodeGet = (Integer) viewModelStatusCode.getValue();
                }

                // the buttons are enabled only while the status code is 0
                booleanRejectButtonVISIBLEViewModelStatusCodeGet = ViewDataBinding.safeUnbox(viewModelStatusCodeGet) == 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.comment;
                }
                updateLiveDataRegistration(2, viewModelComment);

                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = (String) viewModelComment.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two buttons always receive opposite values, so exactly one of them gets true.
            BaseAdapter.setVisibleGone(this.approveButton, androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGet);
            BaseAdapter.setVisibleGone(this.rejectButton, viewModelApprovedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.bindEnable(this.approveButton, booleanRejectButtonVISIBLEViewModelStatusCodeGet);
            TextBindingAdapter.bindEnable(this.rejectButton, booleanRejectButtonVISIBLEViewModelStatusCodeGet);
            // The raw Integer is passed, so null reaches the adapter unchanged rather than as 0.
            TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, viewModelStatusCodeGet);
        }
        // The hint text and the input listener are attached only on the initial pass (bit 0x10),
        // not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingHelpers.setFieldTextFromResource(this.commentField, com.ellavia.domain.R.string.comment, this.commentField);
            TextBindingAdapter.setInputListeners(this.commentField, textChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Bound under mask 0x1c, so it runs when the comment changes, when the view model
            // changes, or on the initial pass.
            TextBindingAdapter.bindInputValue(this.commentField, viewModelCommentGet);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x10 by invalidateAll in the constructor before
     * any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.approved
        flag 1 (0x2L): viewModel.statusCode
        flag 2 (0x4L): viewModel.comment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
