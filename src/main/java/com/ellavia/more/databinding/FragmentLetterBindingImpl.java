/*
 * Binds a LetterVm to the letters screen: it feeds the letter list into the veil recycler and
 * decides whether the empty view is shown. Two LiveData fields are observed: the next-page loading
 * flag as local id 0 and the letter list as id 1. onFieldChange sets their dirty bits, and
 * executeBindings reads the bits, fetches the affected values and updates the two views. The
 * empty-view flag is true only when no next page is loading and the list is null or empty.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.letters.LetterVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentLetterBindingImpl extends FragmentLetterBinding  {

    /**
     * View ids with no binding expression get slots 3 to 7. Slots 0 to 2 hold the root, the
     * recycler and the empty view, which is why the bindings array has 8 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    public final EllaViaEmptyView mboundView2;

    public FragmentLetterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local ids and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (VeilRecyclerFrameView) bindings[1]
            , (VerticalSwipeRefreshLayout) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.veilRecycler.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (EllaViaEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is the loading flag, 0x2 the letter list, 0x4 the view model and
                // 0x8 a full invalidation. 0x10 and 0x20 are set only on the local copy in
                // executeBindings. 0x8 alone triggers every section.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((LetterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LetterVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xf and 0xe, so a new view model refreshes both registrations and
            // both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPageLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLetterLiveData((LiveData<List<?>>) object, fieldId);
        }
        return false;
    }
    /**
     * Both handlers mark the binding dirty only for BR._all: id 0 sets 0x1 and id 1 sets 0x2.
     */
    private boolean onChangeViewModelNextPageLoading(LiveData<Boolean> ViewModelNextPageLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetterLiveData(LiveData<List<?>> ViewModelLetterLiveData, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LetterVm viewModel = mViewModel;
        boolean letterListEmpty = true;
        boolean showEmptyView = false;
        LiveData viewModelLetterLiveData;
        boolean notNextPageLoading;
        List viewModelLetterLiveDataGet;

        // Any bit re-reads the loading flag, even on a list-only change, because the empty-view
        // decision depends on both values.
        if ((dirtyFlags & 0xfL) != 0L) {
            LiveData<Boolean> viewModelNextPageLoading = null;
            if (viewModel != null) {
                viewModelNextPageLoading = viewModel.getNextPageLoading();
            }
            updateLiveDataRegistration(0, viewModelNextPageLoading);

            // safeUnbox turns null into false, so an unset loading flag counts as not loading.
            notNextPageLoading = !ViewDataBinding.safeUnbox(viewModelNextPageLoading != null ? viewModelNextPageLoading.getValue() : null);
            if ((dirtyFlags & 0xfL) != 0L) {
                // 0x20 (not loading) is the only bit that makes the list size be checked below;
                // 0x10 leaves letterListEmpty forced to false.
                if (notNextPageLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xe excludes 0x1, so a change to the loading flag alone neither re-reads the list
            // nor re-sends it to the recycler.
            if ((dirtyFlags & 0xeL) != 0L) {
                viewModelLetterLiveData = null;
                if (viewModel != null) {
                    viewModelLetterLiveData = viewModel.getLetterLiveData();
                }
                updateLiveDataRegistration(1, viewModelLetterLiveData);

                viewModelLetterLiveDataGet = null;
                if (viewModelLetterLiveData != null) {
                    viewModelLetterLiveDataGet = (List) viewModelLetterLiveData.getValue();
                }
            } else {
                viewModelLetterLiveData = null;
                viewModelLetterLiveDataGet = null;
            }
        } else {
            notNextPageLoading = false;
            viewModelLetterLiveData = null;
            viewModelLetterLiveDataGet = null;
        }

        // When only the loading flag changed, the list was skipped above and is fetched here. For
        // example, loading false and a list of size 0 keep letterListEmpty true, while a list of 3
        // makes it false.
        if ((dirtyFlags & 0x20L) != 0L) {
            if (viewModel != null) {
                viewModelLetterLiveData = viewModel.getLetterLiveData();
            }
            updateLiveDataRegistration(1, viewModelLetterLiveData);

            if (viewModelLetterLiveData != null) {
                viewModelLetterLiveDataGet = (List) viewModelLetterLiveData.getValue();
            }
            if ((viewModelLetterLiveDataGet != null ? viewModelLetterLiveDataGet.size() : 0) != 0) {
                letterListEmpty = false;
            }
        } else {
            letterListEmpty = false;
        }

        // empty view only when not loading the next page and there are no letters
        if ((dirtyFlags & 0xfL) != 0L && notNextPageLoading) {
            showEmptyView = letterListEmpty;
        }
        // The recycler gets the list, even a null one, whenever the list, view-model or full bit
        // is set.
        if ((dirtyFlags & 0xeL) != 0L) {
            MoreBindingAdapterKt.setLetters(this.veilRecycler, viewModelLetterLiveDataGet);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            BaseAdapter.setVisibleGone(this.mboundView2, showEmptyView);
        }
    }

    /**
     * The initializer runs right after the superclass constructor returns and before invalidateAll
     * narrows the bits to 0x8, so its place at the end of the class does not change that order.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
