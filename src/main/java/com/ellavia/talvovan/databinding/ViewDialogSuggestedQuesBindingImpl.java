/*
 * Drives the suggested-questions dialog from a QuestionListVm. getHasCheckedItem enables the
 * action button, and getItems fills the question list through
 * JobBindingAdapterKt.setSuggestedQuestions. Each LiveData owns one local field id and one dirty
 * bit. onFieldChange ORs in the bit, and executeBindings snapshots and clears the flags, refetches
 * only the matching LiveData and updates only the view each one drives. setViewModel and
 * invalidateAll set bits found in both masks, so either call refetches both values.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.QuestionListVm;

import java.util.List;

public class ViewDialogSuggestedQuesBindingImpl extends ViewDialogSuggestedQuesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title has no bound expression and is found by id in slot 3. This R is
        // com.ellavia.domain.R.
        sViewsWithIds.put(R.id.title, 3);
    }

    public ViewDialogSuggestedQuesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: root, list, button, and the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewDialogSuggestedQuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 for hasCheckedItem and id 1 for items.
        super(bindingComponent, root, 2
            , (EllaViaButton) bindings[2]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.actionButton.setTag(null);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        this.questionList.setTag(null);
        setRootTag(root);
        // The first pass runs with no model, so the button gets false and the list gets null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both 0xd and 0xe.
                mDirtyFlags = 0x8L;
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
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((QuestionListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(QuestionListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refetches and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is a raw LiveData; its value is cast to a List in executeBindings. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCheckedItem((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCheckedItem(MutableLiveData<Boolean> ViewModelHasCheckedItem, int fieldId) {
        // Bit 0x1 is read only by mask 0xd, which sets the enabled state of the action button.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        // Bit 0x2 is read only by mask 0xe, which re-submits the list.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelHasCheckedItem = null;
        QuestionListVm viewModel = mViewModel;
        LiveData viewModelItems = null;
        List viewModelItemsGetValue = null;
        boolean viewModelHasCheckedItem1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a checked-item change sets only 0x1. 0x1 & 0xd is not 0 but 0x1 & 0xe is 0,
            // so the list is not re-submitted.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getHasCheckedItem()
                        viewModelHasCheckedItem = viewModel.getHasCheckedItem();
                    }
                    // The registration follows the current model. After it, safeUnbox maps a null
                    // model, LiveData or value to false.
                    updateLiveDataRegistration(0, viewModelHasCheckedItem);


                    // read safeUnbox(viewModel.getHasCheckedItem().getValue())
                    viewModelHasCheckedItem1 = safeUnbox(viewModelHasCheckedItem != null ? viewModelHasCheckedItem.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getItems()
                            viewModelItems = viewModel.getItems();
                        }
                    updateLiveDataRegistration(1, viewModelItems);


                    // getValue() is cast to a raw List, so the LiveData must hold a List or null.
                    if (viewModelItems != null) {
                        // read viewModel.getItems().getValue()
                        viewModelItemsGetValue = (List) viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The button is enabled only when hasCheckedItem is true.
            TextBindingAdapter.bindEnable(this.actionButton, viewModelHasCheckedItem1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when there is no model or the items LiveData is null.
            JobBindingAdapterKt.setSuggestedQuestions(this.questionList, viewModelItemsGetValue);
        }
    }
    // dirty flag: 0x1 hasCheckedItem, 0x2 items, 0x4 view model, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
