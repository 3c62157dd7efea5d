/*
 * Binds the recruiter search screen to a SearchAssignRecruiterVm. The query LiveData feeds the
 * search field in both directions, the employees LiveData fills the recycler view, and the search
 * icon shows only when a finished search found nothing. Change listeners and setVariable only set
 * bits in pendingFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bits 1, 2 and 4 mark changes to
 * employees, isLoading and query, bit 8 marks a new view model and bit 16 a full rebind; bits 32
 * to 256 live only inside one executeBindings pass.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.inbox.details.assign_recruiter.SearchAssignRecruiterVm;

import java.util.List;

public class RecruiterSearchBindingImpl extends RecruiterSearchBinding {

    /**
     * Maps layout view ids to slots 4 to 7 of the bindings array that mapBindings fills. Slots 0
     * to 3 hold the tagged views: the root, searchEdit, recyclerView and searchIcon.
     */
    public static final SparseIntArray viewIndexes;

    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    /**
     * Pushes text typed into searchEdit back into vm.query, and does nothing when there is no view
     * model or no query LiveData. It is attached to searchEdit only on a full rebind (bit 16).
     */
    public InverseBindingListener searchInputListener;
    public long pendingFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.guidelineLeft, 4);
        viewIndexes.put(R.id.guidelineRight, 5);
        viewIndexes.put(R.id.materialCardSearch, 6);
        viewIndexes.put(R.id.tvSearchHint, 7);
    }

    public RecruiterSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 is the size of the bindings array: four tagged views in slots 0 to 3 and four
        // id-mapped views in slots 4 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIndexes));
    }

    private RecruiterSearchBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 passed up is the number of LiveData observation slots, matching slot ids 0 to 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[5], (com.google.android.material.card.MaterialCardView) bindings[6], (androidx.appcompat.widget.AppCompatEditText) bindings[1], (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        searchInputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                androidx.appcompat.widget.AppCompatEditText view = searchEdit;
                String textBinding = TextViewBindingAdapter.getTextString(view);
                SearchAssignRecruiterVm viewModel = mVm;
                if (viewModel != null) {
                    MutableLiveData<String> variable = viewModel.getQuery();
                    if (variable != null) {
                        variable.setValue(textBinding);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this, so the first
        // executeBindings sees only bit 16 and binds everything.
        pendingFlags = -1L;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout1 = (androidx.constraintlayout
                .widget.ConstraintLayout) bindings[0];
        constraintLayout1.setTag(null);
        this.searchIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.searchIcon.setTag(null);
        this.searchEdit.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsCopy;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            pendingFlagsCopy = pendingFlags;
            pendingFlags = 0;
        }
        SearchAssignRecruiterVm vm = this.mVm;
        List employees = null;
        LiveData employeesObservable = null;
        LiveData queryLiveData = null;
        String queryText = null;
        boolean notLoading = false;
        boolean hasQueryText = false;
        boolean showEmpty = false;
        boolean iconVisible = false;

        // Mask 31 is any real change (bits 1 to 16). Mask 25 is employees, view model or full
        // rebind, and mask 28 is query, view model or full rebind.
        if ((pendingFlagsCopy & 31) != 0) {
            if ((pendingFlagsCopy & 25) != 0) {
                if (vm != null) {
                    // read vm.employees
                    employeesObservable = vm.getEmployees();
                }
                // Registering even a null LiveData drops the observer on the previous view model's
                // employees, so slot 0 always follows the current view model.
                updateLiveDataRegistration(0, employeesObservable);

                if (employeesObservable != null) {
                    // read vm.employees.getValue()
                    employees = (List) employeesObservable.getValue();
                }
            }
            LiveData isLoadingObservable = null;
            if (vm != null) {
                // read vm.isLoading
                isLoadingObservable = vm.isLoading();
            }
            updateLiveDataRegistration(1, isLoadingObservable);
            // A null isLoading LiveData or a null value unboxes to false, so notLoading is true
            // and the screen behaves as not loading.
            notLoading = !safeUnbox(isLoadingObservable != null ? (Boolean) isLoadingObservable.getValue() : null);
            // Bit 64 (not loading) or bit 32 (loading) records the branch for the checks below,
            // within this pass only.
            if (notLoading) {
                pendingFlagsCopy |= 64;
            } else {
                pendingFlagsCopy |= 32;
            }
            if ((pendingFlagsCopy & 28) != 0) {
                if (vm != null) {
                    // read vm.query
                    queryLiveData = vm.getQuery();
                }
                updateLiveDataRegistration(2, queryLiveData);

                if (queryLiveData != null) {
                    // read vm.query.getValue()
                    queryText = (String) queryLiveData.getValue();
                }
            }
        }

        // the query text only matters while not loading
        if ((pendingFlagsCopy & 64) != 0) {
            if (vm != null) {
                queryLiveData = vm.getQuery();
            }
            updateLiveDataRegistration(2, queryLiveData);
            if (queryLiveData != null) {
                queryText = (String) queryLiveData.getValue();
            }
            // A null query counts as length 0. Example: query "ab" while not loading gives
            // hasQueryText true.
            hasQueryText = (queryText != null ? queryText.length() : 0) > 0;
        }

        if ((pendingFlagsCopy & 31) != 0) {
            if (!notLoading) {
                hasQueryText = false;
            }
            if (hasQueryText) {
                // Bit 256 (query present) or bit 128 (no query) decides whether the employee list
                // is read for the empty check.
                pendingFlagsCopy |= 256;
            } else {
                pendingFlagsCopy |= 128;
            }
        } else {
            hasQueryText = false;
        }

        if ((pendingFlagsCopy & 256) != 0) {
            if (vm != null) {
                employeesObservable = vm.getEmployees();
            }
            updateLiveDataRegistration(0, employeesObservable);

            if (employeesObservable != null) {
                // read vm.employees.getValue()
                employees = (List) employeesObservable.getValue();
            }

            // A null list gives false, so the icon appears only for a loaded list that is empty,
            // not for a missing one.
            showEmpty = employees != null ? employees.isEmpty() : false;
        }

        if ((pendingFlagsCopy & 31) != 0 && hasQueryText) {
            // Example: not loading, query "ab" and an empty employees list give iconVisible true.
            // The same case with isLoading true, an empty query or a non-empty list leaves
            // iconVisible false and hides the icon.
            iconVisible = showEmpty;
        }

        if ((pendingFlagsCopy & 31) != 0) {
            BaseAdapter.setVisibleGone(this.searchIcon, iconVisible);
        }
        if ((pendingFlagsCopy & 28) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // which ends the round trip started by searchInputListener.
            TextViewBindingAdapter.setText(this.searchEdit, queryText);
        }
        if ((pendingFlagsCopy & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    searchInputListener);
        }
        if ((pendingFlagsCopy & 25) != 0) {
            // employees is null here when there is no view model or no list value.
            InboxBindingAdapterKt.searchesRecruiter(this.recyclerView, employees);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            mVm = (SearchAssignRecruiterVm) variable;
            synchronized (this) {
                pendingFlags |= 8;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 16 alone stands for binding every view, including
            // installing the text watcher.
            pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is employees, 1 is
        // isLoading and 2 is query. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmEmployees((LiveData) object, fieldId);
            case 1:
                return onChangeVmIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmQuery((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmEmployees(LiveData vmEmployees, int fieldId) {
        // Only BR._all marks bit 1. The true return tells the framework that a rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsLoading(MutableLiveData<Boolean> vmIsLoading, int fieldId) {
        // Marks bit 2, which reruns the loading check and with it the icon visibility.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmQuery(MutableLiveData<String> vmQuery, int fieldId) {
        // Marks bit 4, which resets the field text and reruns the icon check.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
