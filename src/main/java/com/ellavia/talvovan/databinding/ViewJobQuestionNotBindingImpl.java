/*
 * Binds a view model's question list to a RecyclerView and hides the root layout when that list is
 * empty or absent. Setting the view model, a change in the observed LiveData, or invalidateAll
 * each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the instance lock and pushes the current list to the views. The LiveData is
 * re-registered as local field 0 on every binding pass, so swapping the view model or its list
 * moves the observer to the new source.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.ellavia.android.R;

import java.util.List;

public class ViewJobQuestionNotBindingImpl extends ViewJobQuestionNotBinding {

    /**
     * Maps the layout ids of views that are only looked up, not bound, to their slots in the
     * bindings array. Slot 0 is the root and slot 1 the RecyclerView, so these entries start at 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.instructionView, 4);
        sViewsWithIds.put(R.id.helpTitle, 5);
        sViewsWithIds.put(R.id.helpText, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewJobQuestionNotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root, the RecyclerView and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewJobQuestionNotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the question list.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared after mapBindings has used them to locate the bound views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4 so the first executeBindings runs even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.talvovan.detail.TalvoVanDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(com.ellavia.talvovan.detail.TalvoVanDetailVm Vm) {
        // The reference is stored before the flag is set, so the rebind it schedules reads this
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestionList((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the list dirty only for BR._all; a change reported under any other field id is ignored
     * and returns false.
     */
    private boolean onChangeVmQuestionList(LiveData VmQuestionList, int fieldId) {
        // 0 is BR._all
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by another thread during this
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasQuestions = false;
        List questions = null;
        LiveData vmQuestionList = null;
        com.ellavia.talvovan.detail.TalvoVanDetailVm vm = mVm;

        // The mask 0x7 covers all three flags, so any one of them recomputes both the list and the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.getQuestionList()
                        vmQuestionList = vm.getQuestionList();
                    }
                    updateLiveDataRegistration(0, vmQuestionList);


                    if (vmQuestionList != null) {
                        // read vm.getQuestionList().getValue()
                        questions = (List) vmQuestionList.getValue();
                    }

                    // A list of three items gives true. A null view model, a null LiveData value
                    // or an empty list all give false, and questions stays null in the first two
                    // cases.
                    hasQuestions = (questions != null ? questions.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView0, hasQuestions);
            com.ellavia.talvovan.databinding.JobBindingAdapterKt.setQuestions(this.recyclerView, questions);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getQuestionList()
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
