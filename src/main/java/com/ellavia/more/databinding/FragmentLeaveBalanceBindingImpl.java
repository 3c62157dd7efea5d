/*
 * Binds a LeaveBalanceVm to the leave balance screen: the selected year as the title, the
 * remaining balance with its label, a note, a tab strip, a list of leave balances and an empty
 * view. Eight LiveData fields of the view model are observed under local ids 0 to 7. onFieldChange
 * turns each emission into a dirty bit, and requestRebind leads to executeBindings, which takes
 * and clears the bits under the lock and pushes new values only to views whose bits are set. Some
 * reads are chained: the current-year flag is read only when the balance string is non-empty, and
 * the loader state only when content is ready. The tab strip is two-way, because
 * valueChangeListener copies the selected tab back into the view model.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.more.leave.LeaveBalanceVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentLeaveBalanceBindingImpl extends FragmentLeaveBalanceBinding  {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, 8 to
     * 12. Slots 0 to 7 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.backIcon, 9);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
    }
    /**
     * Dirty bits: 0x1 to 0x80 are the eight observed LiveData fields in local id order, 0x100 is
     * the view model itself and 0x200 is a full invalidation. 0x400 to 0x8000 are set only on the
     * local copy inside executeBindings, to record which side of a condition was taken. All bits
     * start set until the constructor's invalidateAll narrows them to 0x200.
     */
    public long mDirtyFlags = -1L;
    /**
     * Empty view whose visibility follows the list-empty flag computed in executeBindings.
     */
    public final EllaViaEmptyView mboundView7;

    public FragmentLeaveBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 13 must be one more than the highest slot used, here 12 for the swipe
        // refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observed local ids and matches cases 0 to 7 in
     * onFieldChange. Each cast must match the view type found at that slot, or construction fails
     * with a ClassCastException.
     */
    private FragmentLeaveBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (VeilRecyclerFrameView) bindings[6]
            , (TabLayout) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // The tags on bound views only served mapBindings to find them, so they are cleared once
        // the views are held.
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (EllaViaEmptyView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerFrame.setTag(null);
        this.tabs.setTag(null);
        this.balanceValue.setTag(null);
        this.balanceLabel.setTag(null);
        this.balanceNote.setTag(null);
        // The swipe layout is taken from slot 12 and assigned here rather than through the
        // superclass constructor.
        this.swipeRefresh = (com.ellavia.essentials.widget.VerticalSwipeRefreshLayout) bindings[12];
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the tab
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the bits rather than ORing them: 0x200 alone is enough, because every section
        // mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((LeaveBalanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LeaveBalanceVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every section mask, so a new view model re-reads all its LiveData
            // and moves each observer registration to the new instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateLiveDataRegistration in executeBindings. The
        // return value says whether a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingBalance((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCurrentYear((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedYear((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoaderState((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContentReady((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentTab((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDonationVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLeaveBalanceList((LiveData<List<?>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit for its id, 1 shifted left by the id (id 3 gives 0x8). It
     * does so only for BR._all, the field id a LiveData change reports, and ignores any other
     * field id.
     */
    private boolean onChangeViewModelRemainingBalance(MutableLiveData<String> ViewModelRemainingBalance, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentYear(MutableLiveData<Boolean> ViewModelIsCurrentYear, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYear(MutableLiveData<String> ViewModelSelectedYear, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderState(LiveData<Boolean> ViewModelLoaderState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentReady(MutableLiveData<Boolean> ViewModelContentReady, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(MutableLiveData<Integer> ViewModelCurrentTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDonationVisible(MutableLiveData<Boolean> ViewModelDonationVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeaveBalanceList(LiveData<List<?>> ViewModelLeaveBalanceList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LeaveBalanceVm viewModel = mViewModel;
        String viewModelRemainingBalanceGet;
        boolean remainingBalanceNotEmpty;
        String viewModelSelectedYearGet;
        boolean viewModelContentReadyGet;
        int viewModelCurrentTabGet;
        boolean viewModelDonationHidden;
        LiveData viewModelLeaveBalanceList;
        List viewModelLeaveBalanceListGet;

        // 0x3ff covers bits 0x1 to 0x200. When none is set, every value falls back to null, false
        // or 0, and every update block below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0L) {

            if ((dirtyFlags & 0x303L) != 0L) {
                LiveData viewModelRemainingBalance = null;
                if (viewModel != null) {
                    viewModelRemainingBalance = viewModel.getRemainingBalance();
                }
                // Registering id 0 with the current LiveData, or with null, replaces any earlier
                // observer, so swapping view models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelRemainingBalance);

                viewModelRemainingBalanceGet = null;
                if (viewModelRemainingBalance != null) {
                    viewModelRemainingBalanceGet = (String) viewModelRemainingBalance.getValue();
                }

                // A null balance counts as length 0, so null and an empty string both take the
                // empty branch.
                remainingBalanceNotEmpty = (viewModelRemainingBalanceGet != null ? viewModelRemainingBalanceGet.length() : 0) > 0;
                if ((dirtyFlags & 0x303L) != 0L) {
                    // Records the outcome as 0x2000 (non-empty) or 0x1000 (empty), and only 0x2000
                    // makes the current-year flag be read below. For example, a balance of "12"
                    // has length 2, so 0x2000 is set.
                    if (remainingBalanceNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                remainingBalanceNotEmpty = false;
                viewModelRemainingBalanceGet = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData viewModelSelectedYear = null;
                if (viewModel != null) {
                    viewModelSelectedYear = viewModel.getSelectedYear();
                }
                updateLiveDataRegistration(2, viewModelSelectedYear);

                viewModelSelectedYearGet = null;
                if (viewModelSelectedYear != null) {
                    viewModelSelectedYearGet = (String) viewModelSelectedYear.getValue();
                }
            } else {
                viewModelSelectedYearGet = null;
            }
            // 0x398 covers the list, content-ready, loader-state, view-model and full bits,
            // because all of them feed the empty-view decision.
            if ((dirtyFlags & 0x398L) != 0L) {
                LiveData viewModelContentReady = null;
                if (viewModel != null) {
                    viewModelContentReady = viewModel.getContentReady();
                }
                updateLiveDataRegistration(4, viewModelContentReady);

                // safeUnbox turns a null value into false, so content that has never been set
                // counts as not ready.
                viewModelContentReadyGet = ViewDataBinding.safeUnbox(viewModelContentReady != null ? (Boolean) viewModelContentReady.getValue() : null);
                if ((dirtyFlags & 0x398L) != 0L) {
                    // 0x800 means ready, and only then is the loader state read and observed.
                    // 0x400 leaves the loader unread in this pass.
                    if (viewModelContentReadyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                viewModelContentReadyGet = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData viewModelCurrentTab = null;
                if (viewModel != null) {
                    viewModelCurrentTab = viewModel.getCurrentTab();
                }
                updateLiveDataRegistration(5, viewModelCurrentTab);

                // A null tab value unboxes to 0.
                viewModelCurrentTabGet = ViewDataBinding.safeUnbox(viewModelCurrentTab != null ? (Integer) viewModelCurrentTab.getValue() : null);
            } else {
                viewModelCurrentTabGet = 0;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData viewModelDonationVisible = null;
                if (viewModel != null) {
                    viewModelDonationVisible = viewModel.getDonationVisible();
                }
                updateLiveDataRegistration(6, viewModelDonationVisible);

                // The flag is true unless donationVisible holds true; a null value counts as
                // false, so it also gives true.
                viewModelDonationHidden = !ViewDataBinding.safeUnbox(viewModelDonationVisible != null ? (Boolean) viewModelDonationVisible.getValue() : null);
            } else {
                viewModelDonationHidden = false;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                viewModelLeaveBalanceList = null;
                if (viewModel != null) {
                    viewModelLeaveBalanceList = viewModel.getLeaveBalanceList();
                }
                updateLiveDataRegistration(7, viewModelLeaveBalanceList);

                viewModelLeaveBalanceListGet = null;
                if (viewModelLeaveBalanceList != null) {
                    viewModelLeaveBalanceListGet = (List) viewModelLeaveBalanceList.getValue();
                }
            } else {
                viewModelLeaveBalanceList = null;
                viewModelLeaveBalanceListGet = null;
            }
        } else {
            viewModelSelectedYearGet = null;
            viewModelLeaveBalanceList = null;
            viewModelRemainingBalanceGet = null;
            viewModelLeaveBalanceListGet = null;
            viewModelDonationHidden = false;
            remainingBalanceNotEmpty = false;
            viewModelContentReadyGet = false;
            viewModelCurrentTabGet = 0;
        }

        boolean viewModelIsCurrentYearGet;
        // Read only when the balance was non-empty (0x2000), so with an empty balance
        // isCurrentYear is neither registered nor consulted in that pass.
        if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData viewModelIsCurrentYear = null;
            if (viewModel != null) {
                viewModelIsCurrentYear = viewModel.isCurrentYear();
            }
            updateLiveDataRegistration(1, viewModelIsCurrentYear);

            viewModelIsCurrentYearGet = ViewDataBinding.safeUnbox(viewModelIsCurrentYear != null ? (Boolean) viewModelIsCurrentYear.getValue() : null);
        } else {
            viewModelIsCurrentYearGet = false;
        }

        boolean readyAndNotLoading;
        // Inverted loader state: the flag starts true when the loader value is false or null, and
        // the next block cuts it to false if content is not ready.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData<Boolean> viewModelLoaderState = null;
            if (viewModel != null) {
                viewModelLoaderState = viewModel.getLoaderState();
            }
            updateLiveDataRegistration(3, viewModelLoaderState);

            readyAndNotLoading = !ViewDataBinding.safeUnbox(viewModelLoaderState != null ? viewModelLoaderState.getValue() : null);
        } else {
            readyAndNotLoading = false;
        }

        // content ready && !loading
        if ((dirtyFlags & 0x398L) != 0L) {
            if (!viewModelContentReadyGet) {
                readyAndNotLoading = false;
            }
            if ((dirtyFlags & 0x398L) != 0L) {
                // 0x8000 (ready and not loading) is the only path that checks the list size for
                // the empty view; 0x4000 skips it.
                if (readyAndNotLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        } else {
            readyAndNotLoading = false;
        }

        // only the current year counts when a remaining balance is shown
        if ((dirtyFlags & 0x303L) == 0L || !remainingBalanceNotEmpty) {
            viewModelIsCurrentYearGet = false;
        }

        boolean leaveBalanceListEmpty;
        // When only the loader or content-ready bit changed, the 0x380 section was skipped and the
        // list has not been read yet, so it is fetched here. For example, content ready true,
        // loader false and a list of size 0 give leaveBalanceListEmpty true.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                viewModelLeaveBalanceList = viewModel.getLeaveBalanceList();
            }
            updateLiveDataRegistration(7, viewModelLeaveBalanceList);

            if (viewModelLeaveBalanceList != null) {
                viewModelLeaveBalanceListGet = (List) viewModelLeaveBalanceList.getValue();
            }
            leaveBalanceListEmpty = (viewModelLeaveBalanceListGet != null ? viewModelLeaveBalanceListGet.size() : 0) == 0;
        } else {
            leaveBalanceListEmpty = false;
        }
        // Forces false while content is not ready or is still loading, so the flag passed to the
        // empty view is false during a load.
        if ((dirtyFlags & 0x398L) == 0L || !readyAndNotLoading) {
            leaveBalanceListEmpty = false;
        }

        // Each update below runs only when a bit its value depends on is set, so unrelated changes
        // leave the view untouched.
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.title, viewModelSelectedYearGet);
        }
        if ((dirtyFlags & 0x398L) != 0L) {
            BaseAdapter.setVisibleGone(this.mboundView7, leaveBalanceListEmpty);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            MoreBindingAdapterKt.setLeaves(this.recyclerFrame, viewModelLeaveBalanceListGet);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            BaseAdapter.setCurrentTab(this.tabs, viewModelCurrentTabGet);
        }
        // The tab listener is attached only on a full invalidation, as at construction, not on
        // every view-model change.
        if ((dirtyFlags & 0x200L) != 0L) {
            BaseAdapter.setCurrentTabListener(this.tabs, this.valueChangeListener);
        }
        if ((dirtyFlags & 0x303L) != 0L) {
            // The amount and its label share one flag, which is true only when the balance is
            // non-empty and isCurrentYear holds true.
            BaseAdapter.setVisibleGone(this.balanceValue, viewModelIsCurrentYearGet);
            BaseAdapter.setVisibleGone(this.balanceLabel, viewModelIsCurrentYearGet);
        }
        // 0x301 leaves out 0x2, so a change to isCurrentYear alone toggles visibility without
        // rewriting the text.
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceValue, viewModelRemainingBalanceGet);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            BaseAdapter.setInvisible(this.balanceNote, viewModelDonationHidden);
        }
    }

    // Writes the selected tab back into viewModel.currentTab
    public InverseBindingListener valueChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the tab index from the view at the moment of the change. If the view model or
            // its currentTab is null, the value is dropped. Otherwise setting currentTab fires
            // field 5, and the rebind that follows calls setCurrentTab with the same index.
            int callbackArg_0 = BaseAdapter.getCurrentTab(tabs);
            LeaveBalanceVm viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<Integer> viewModelCurrentTab = viewModel.getCurrentTab();
                if (viewModelCurrentTab != null) {
                    viewModelCurrentTab.setValue(callbackArg_0);
                }
            }
        }
    };
    
}
