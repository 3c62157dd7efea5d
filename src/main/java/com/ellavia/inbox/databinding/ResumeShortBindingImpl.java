/*
 * Binds the resume shortlist screen to a ResumeShortlistingVm: jobTitle fills titleText,
 * candidates fills resumeList, and the loader state switches between the shimmer list and the
 * content. LiveData changes and setViewModel only set bits in pendingFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the affected views.
 * Bits 1, 2 and 4 mark jobTitle, candidates and loader changes, bit 8 marks a new view model and
 * bit 16 a full rebind.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.talvovan.Candidates;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm;

import java.util.List;

public class ResumeShortBindingImpl extends ResumeShortBinding {

    /**
     * Slot 5 of the six-slot bindings array holds tvViewDetails. Tagged views fill slots 0 to 4:
     * the outer root, shimmerList, rootLayout, titleText and resumeList.
     */
    public static final SparseIntArray viewIndexes;

    public long pendingFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tvViewDetails, 5);
    }

    public ResumeShortBindingImpl(
            DataBindingComponent bindingComponent, View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIndexes));
    }

    private ResumeShortBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 3 matches LiveData slots 0 to 2 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        // invalidateAll below overwrites this, so the first pass sees only bit 16.
        pendingFlags = -1L;
        this.rootLayout.setTag(null);
        this.shimmerList.setTag(null);
        this.resumeList.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        constraintLayout0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsCopy;
        synchronized (this) {
            pendingFlagsCopy = pendingFlags;
            // Zeroing under the lock means changes during this pass set bits for the next pass
            // rather than being lost.
            pendingFlags = 0;
        }
        java.lang.String jobTitle = null;
        ResumeShortlistingVm viewModel = mViewModel;
        List<Candidates> candidates = null;
        boolean isLoading = false;
        boolean notLoading = false;

        // Mask 25 is jobTitle, view model or full rebind, mask 26 is candidates with those two,
        // and mask 28 is the loader with those two. Each LiveData is re-read and re-registered
        // only when its own bit or one of the broader bits is set.
        if ((pendingFlagsCopy & 31) != 0) {
            if ((pendingFlagsCopy & 25) != 0) {
                LiveData<String> jobTileLiveData = null;
                if (viewModel != null) {
                    // read vm.jobTitle
                    jobTileLiveData = viewModel.getJobTitle();
                }
                // Registering null when there is no view model drops the old jobTitle observer,
                // which keeps slot 0 tied to the current view model.
                updateLiveDataRegistration(0, jobTileLiveData);
                if (jobTileLiveData != null) {
                    // read vm.jobTitle.getValue()
                    java.lang.Object object = jobTileLiveData.getValue();
                    jobTitle = (java.lang.String) object;
                }
            }
            if ((pendingFlagsCopy & 26) != 0) {
                LiveData<List<Candidates>> candidatesLiveData = null;
                if (viewModel != null) {
                    // read vm.candidates
                    candidatesLiveData = viewModel.getCandidates();
                }
                updateLiveDataRegistration(1, candidatesLiveData);
                if (candidatesLiveData != null) {
                    // read vm.candidates.getValue()
                    java.lang.Object object = candidatesLiveData.getValue();
                    candidates = (List<Candidates>) object;
                }
            }
            if ((pendingFlagsCopy & 28) != 0) {
                LiveData<Boolean> isLoadingLiveData = null;
                if (viewModel != null) {
                    // read vm.isLoading
                    isLoadingLiveData = viewModel.getLoaderState();
                }
                updateLiveDataRegistration(2, isLoadingLiveData);

                // read vm.isLoading.getValue()
                isLoading = safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
                // The Boolean.valueOf and safeUnbox round trip yields plain !isLoading.
                notLoading = safeUnbox(Boolean.valueOf(!isLoading));
            }
        }
        if ((pendingFlagsCopy & 28) != 0) {
            // Example: isLoading true hides rootLayout and resumeList and shows shimmerList, while
            // false or null does the reverse. After each loader change exactly one of the two
            // states is visible.
            BaseAdapter.setVisibleGone(this.rootLayout, notLoading);
            BaseAdapter.setVisibleGone(this.shimmerList, isLoading);
            BaseAdapter.setVisibleGone(this.resumeList, notLoading);
        }
        if ((pendingFlagsCopy & 26) != 0) {
            // candidates is null when there is no view model or no list value.
            InboxBindingAdapterKt.resumeItems(this.resumeList, candidates);
        }
        if ((pendingFlagsCopy & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jobTitle);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Only BR.viewModel is accepted. Any other id returns false.
            setViewModel((ResumeShortlistingVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ResumeShortlistingVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 makes the next pass re-read and re-register all three LiveData against the new
            // view model.
            pendingFlags |= 8;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 16 is in every mask, so every view rebinds.
                pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is jobTitle, 1 is candidates and 2 is the
        // loader state. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobTitle((MutableLiveData<String>) object , fieldId);
            case 1 :
                return onChangeViewModelCandidates((MutableLiveData<List<Candidates>>) object , fieldId);
            case 2 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelJobTitle(
            MutableLiveData<String> viewModelJobTitle, int fieldId) {
        // Only BR._all marks bit 1. The true return tells the framework to rebind the title.
        if (fieldId == com.ellavia.domain.BR._all) {

            synchronized(this) {
                    pendingFlags |= (long) 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCandidates(
            MutableLiveData<List<Candidates>> viewModelCandidates, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {

            synchronized(this) {
                    // Bit 2 reruns only the candidate list binding.
                    pendingFlags |= (long) 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(
            LiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {

            synchronized(this) {
                    // Bit 4 reruns only the three visibility switches.
                    pendingFlags |= (long) 4;
            }
            return true;
        }
        return false;
    }
}
