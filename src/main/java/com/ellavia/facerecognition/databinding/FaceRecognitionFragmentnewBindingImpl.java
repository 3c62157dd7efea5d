/*
 * Binds a FaceRecognitionVm to a screen variant with a face list, primary and retry buttons, and
 * content and success layouts. Three LiveData values on the view model are registered in slots 0
 * to 2 (isAllValid, isSuccessShown, faceItems); a change reaches onFieldChange, sets bit 0x1, 0x2
 * or 0x4 and requests a rebind. executeBindings re-reads only the values whose bit, the new-model
 * bit 0x8 or the full-invalidation bit 0x10 is set, and updates only the views that depend on
 * them.
 */
package com.ellavia.facerecognition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.facerecognition.FaceItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.facerecogintion.FaceRecognitionVm;
import com.ellavia.facerecogintion.databinding.FaceBindingAdapterKt;

import java.util.List;

public class FaceRecognitionFragmentnewBindingImpl extends FaceRecognitionFragmentnewBinding  {

    /**
     * Slots 6 to 12 hold views found by id only; slots 0 to 5 are the root and the views this
     * binding keeps or writes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(true ? R.id.header : R.id.header, 6);
        sViewsWithIds.put(true ? R.id.backIcon : R.id.backIcon, 7);
        sViewsWithIds.put(true ? com.ellavia.domain.R.id.title : com.ellavia.domain.R.id.title, 8);
        sViewsWithIds.put(true ? R.id.heading : R.id.heading, 9);
        sViewsWithIds.put(true ? R.id.sub_heading : R.id.sub_heading, 10);
        sViewsWithIds.put(true ? R.id.headingDone : R.id.headingDone, 11);
        sViewsWithIds.put(true ? R.id.img : R.id.img, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout successLayout;
    // bindings that still have to be executed
    public long dirtyFlags = -1L;

    public FaceRecognitionFragmentnewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FaceRecognitionFragmentnewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 reserves the LiveData slots 0 to 2 registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.primaryButton.setTag(null);
        this.facesRecyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.successLayout = (RelativeLayout) bindings[4];
        this.successLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags bits 0x1, 0x2 and 0x4 mark LiveData slots 0 to 2, 0x8 a new view model and 0x10 a
     * full invalidation; 0x10 is part of every mask executeBindings tests, so this refreshes every
     * view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is stored and flagged here directly; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (FaceRecognitionVm) variable;
            synchronized(this) {
                // 0x8 is part of every mask, so a new or null model makes the next pass
                // re-register all three LiveData against it.
                dirtyFlags |= 0x8L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here differ from FaceRecognitionFragmentBindingImpl (1 is isSuccessShown, 2
        // is faceItems) and must match the ids passed to updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllValid((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSuccessShown((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFaceItems((LiveData<List<FaceItem>>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModelIsAllValid(MutableLiveData<Boolean> ViewModelIsAllValid, int fieldId) {
        // Only a whole-value change counts; the two handlers below do the same with bits 0x2 and
        // 0x4.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuccessShown(MutableLiveData<Boolean> ViewModelIsSuccessShown, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceItems(LiveData<List<FaceItem>> ViewModelFaceItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaceRecognitionVm viewModel = mViewModel;
        // Locals start at false or null, and a skipped read never leaks these defaults to a view,
        // because each view update below tests the same mask as the read that feeds it.
        boolean viewModelIsAllValidValue = false;
        boolean viewModelIsSuccessShownValue = false;
        boolean successHidden = false;
        List<FaceItem> viewModelFaceItemsValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<Boolean> viewModelIsAllValid = null;
                        if (viewModel != null) {
                            // read viewModel.isAllValid
                            viewModelIsAllValid = viewModel.isAllValid();
                        }
                        updateLiveDataRegistration(0, viewModelIsAllValid);
                        // A missing model, LiveData or value unboxes to false, which is then
                        // passed to bindEnable for both buttons.
                        viewModelIsAllValidValue = ViewDataBinding.safeUnbox(viewModelIsAllValid != null ? viewModelIsAllValid.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        LiveData<Boolean> viewModelIsSuccessShown = null;
                        if (viewModel != null) {
                            // read viewModel.isSuccessShown
                            viewModelIsSuccessShown = viewModel.isSuccessShown();
                        }
                        updateLiveDataRegistration(1, viewModelIsSuccessShown);
                        viewModelIsSuccessShownValue = ViewDataBinding.safeUnbox(viewModelIsSuccessShown != null ? viewModelIsSuccessShown.getValue() : null);
                        // The two layouts get opposite flags: with isSuccessShown true,
                        // successLayout gets true and contentLayout false; a null value gives the
                        // reverse.
                        successHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsSuccessShownValue));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData<List<FaceItem>> viewModelFaceItems = null;
                        if (viewModel != null) {
                            // read viewModel.faceItems
                            viewModelFaceItems = viewModel.getFaceItems();
                        }
                        updateLiveDataRegistration(2, viewModelFaceItems);

                        if (viewModelFaceItems != null) {
                            // read viewModel.faceItems.getValue()
                            viewModelFaceItemsValue = viewModelFaceItems.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both buttons share the single isAllValid value.
            TextBindingAdapter.bindEnable(this.primaryButton, viewModelIsAllValidValue);
            TextBindingAdapter.bindEnable(this.retryButton, viewModelIsAllValidValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setFaces receives null when there is no model or the list LiveData has no value yet.
            FaceBindingAdapterKt.setFaces(this.facesRecyclerView, viewModelFaceItemsValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BaseAdapter.setVisibleGone(this.contentLayout, successHidden);
            BaseAdapter.setVisibleGone(this.successLayout, viewModelIsSuccessShownValue);
        }
    }
}
