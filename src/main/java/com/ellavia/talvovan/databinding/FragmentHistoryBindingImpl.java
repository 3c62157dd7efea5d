/*
 * Binds the history layout to a HistoryVm, filling the list from its activity logs and showing an
 * empty view when loading has finished with no logs. The two LiveData values are observed in slots
 * 0 and 1. Their changes, setViewModel and invalidateAll set bits in dirtyFlags, and
 * executeBindings later takes and clears them before re-reading only what is needed. The logs are
 * inspected for emptiness only when the loader value says loading is over.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.talvovan.HistoryVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    /**
     * The title has an id but no bound expression, so it takes index 3, after the root, the list
     * and the empty view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    public final EllaViaEmptyView emptyView;

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the list at 1, the empty view at 2 and the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for activity logs and 1 for loader state.
        super(bindingComponent, root, 2
            , (VeilRecyclerFrameView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x8, which matches every mask below, so the
        // first pass binds both views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23: binding id of the view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Routes through setViewModel so that a direct call and a variable set by id mark the
            // same bit and request the same rebind.
            setViewModel((HistoryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HistoryVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xf masks, so a new view model re-fetches both
            // LiveData values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match updateLiveDataRegistration: 0 is activity logs and 1 is loader
        // state. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityLogs((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityLogs(LiveData ViewModelActivityLogs, int fieldId) {
        // A LiveData registration reports a value change as fieldId 0. Any other id is ignored,
        // and the loader-state handler works the same way.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelLoaderState(LiveData ViewModelLoaderState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock, so an update that arrives
            // during this pass schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelActivityLogs = null;
        boolean viewModelLoaderStateGetValueBoolean = false;
        LiveData<Boolean> viewModelLoaderState = null;
        HistoryVm viewModel = this.viewModel;
        boolean viewModelLoaderStateGetValueBooleanViewModelActivityLogsGetValueSizeInt0 = false;
        List viewModelActivityLogsGetValue = null;
        Boolean viewModelLoaderStateGetValue = null;
        boolean viewModelActivityLogsGetValueSizeInt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. A change to the loader alone skips this read, and the
            // list passed to setHistories is then left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getActivityLogs()
                    viewModelActivityLogs = viewModel.getActivityLogs();
                }
                updateLiveDataRegistration(0, viewModelActivityLogs);


                if (viewModelActivityLogs != null) {
                    // read viewModel.getActivityLogs().getValue()
                    viewModelActivityLogsGetValue = (List) viewModelActivityLogs.getValue();
                }
            }


                // The loader value is read for any pending bit in 0xf, because the empty view's
                // visibility depends on it every time.
                if (viewModel != null) {
                    // read viewModel.loaderState
                    viewModelLoaderState = viewModel.getLoaderState();
                }
                updateLiveDataRegistration(1, viewModelLoaderState);


                if (viewModelLoaderState != null) {
                    // read viewModel.loaderState.getValue()
                    viewModelLoaderStateGetValue = viewModelLoaderState.getValue();
                }


                // read !ViewDataBinding.safeUnbox(viewModel.loaderState.getValue())
                viewModelLoaderStateGetValueBoolean = !ViewDataBinding.safeUnbox(viewModelLoaderStateGetValue);
                // Example: the loader holds false, the negation gives true, so 0x20 is set and the
                // logs are checked below. A true loader sets 0x10 and the empty view gets false.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelLoaderStateGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // This covers a loader-only change, where the logs were not read above, by fetching and
        // registering them here.
        if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActivityLogs()
                        viewModelActivityLogs = viewModel.getActivityLogs();
                    }
                    updateLiveDataRegistration(0, viewModelActivityLogs);


                    if (viewModelActivityLogs != null) {
                        // read viewModel.getActivityLogs().getValue()
                        viewModelActivityLogsGetValue = (List) viewModelActivityLogs.getValue();
                    }


                    // read viewModel.getActivityLogs().getValue().size() == 0
                    viewModelActivityLogsGetValueSizeInt0 = (viewModelActivityLogsGetValue != null ? viewModelActivityLogsGetValue.size() : 0) == (0);
        }
        // Example: the loader is false and the logs list is empty or null, so the result is true.
        // If the loader is true, the result is false whatever the logs hold.
        if ((dirtyFlags & 0xfL) != 0) {

                // read (!ViewDataBinding.safeUnbox(viewModel.loaderState.getValue())) ? (viewModel.getActivityLogs().getValue().size() == 0) : (false)
                viewModelLoaderStateGetValueBooleanViewModelActivityLogsGetValueSizeInt0 = ((viewModelLoaderStateGetValueBoolean) ? (viewModelActivityLogsGetValueSizeInt0) : (false));
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read BaseAdapter.setVisibleGone(emptyView,(!ViewDataBinding.safeUnbox(viewModel.loaderState.getValue())) ? (viewModel.getActivityLogs().getValue().size() == 0) : (false))
                BaseAdapter.setVisibleGone(this.emptyView, viewModelLoaderStateGetValueBooleanViewModelActivityLogsGetValueSizeInt0);
        }
        // Runs only for bits 0, 2 and 3, so loader changes do not re-send the list to
        // setHistories.
        if ((dirtyFlags & 0xdL) != 0) {

                // read JobBindingAdapterKt.setHistories(historyList,viewModelActivityLogsGetValue)
                JobBindingAdapterKt.setHistories(this.historyList, viewModelActivityLogsGetValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getActivityLogs()
        flag 1 (0x2L): viewModel.loaderState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !ViewDataBinding.safeUnbox(viewModel.loaderState.getValue()) is false
        flag 5 (0x20L): !ViewDataBinding.safeUnbox(viewModel.loaderState.getValue()) is true
    flag mapping end*/
}
