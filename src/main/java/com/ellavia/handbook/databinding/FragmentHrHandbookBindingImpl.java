/*
 * Binds the handbook list screen to a ViewHrHandbookVm, keeping the search field, list, empty view
 * and content layout in step with four LiveData values. The search field is two-way: the text
 * watcher installed on full invalidation writes typed text into the search query LiveData, and
 * query changes are written back into the field. Bits 0x1 to 0x20 in mDirtyFlags mark the observed
 * fields, the view model and full invalidation. executeBindings also sets bits 0x40 to 0x800
 * within one pass to choose which conditional branches to evaluate.
 */
package com.ellavia.handbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.handbook.view.ViewHrHandbookVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentHrHandbookBindingImpl extends FragmentHrHandbookBinding  {

    /**
     * Slots 5 to 9 hold views found by id rather than by tag; those with no bound expression are
     * only passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.backIcon, 6);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 7);
        sViewsWithIds.put(R.id.searchIcon, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getSearchQuery()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            ViewHrHandbookVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loading, 0x2 the LiveData from isLoading(), 0x4 filtered handbooks, 0x8 search
     * query, 0x10 view model, 0x20 full invalidation. Bits 0x40 and above exist only in
     * executeBindings' local copy: 0x40/0x80 mean no or some handbooks, 0x100/0x200 list not empty
     * or empty, 0x400/0x800 loading or not.
     */
    public long mDirtyFlags = -1L;
    // views
    public final EllaViaEmptyView mboundView4;

    public FragmentHrHandbookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentHrHandbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 gives observer slots 0 to 3 for the four LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[6]
            , (AppCompatEditText) bindings[2]
            , (VeilRecyclerFrameView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (VerticalSwipeRefreshLayout) bindings[9]
            , (AppCompatTextView) bindings[7]
            );
        this.searchInput.setTag(null);
        this.handbookList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (EllaViaEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every input mask (0x37, 0x3c, 0x38, 0x34), and it alone triggers
                // installing the text watcher.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (ViewHrHandbookVm) variable;
            synchronized(this) {
                // 0x10 is in every input mask, so a new model rereads all four LiveData and
                // re-registers observers on them.
                mDirtyFlags |= 0x10L;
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
        // Slots 0 to 3 match the updateLiveDataRegistration calls; each handler marks its bit only
        // for BR._all and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyViewEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelFilteredHandbooks((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSearchQuery((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewEnabled(MutableLiveData ViewModelEmptyViewEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilteredHandbooks(LiveData ViewModelFilteredHandbooks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(MutableLiveData ViewModelSearchQuery, int fieldId) {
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
        long dirtyFlags;
        // Flags are read and cleared under the lock, so changes during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewHrHandbookVm viewModel = mViewModel;
        boolean emptyViewVisible = true;
        boolean notLoading;
        LiveData viewModelFilteredHandbooks;
        int handbooksSize;
        boolean hasHandbooks;
        LiveData viewModelSearchQuery;
        String searchQueryValue;
        List handbooks;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x37 leaves out the search bit 0x8, so a query change alone does not reread loading
            // or the empty state.
            long loadingDirty = dirtyFlags & 0x37L;
            if (loadingDirty != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns null into false, so a null model, a null LiveData or a null
                // value all count as not loading.
                notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // Recording the result as 0x800 or 0x400 lets the later empty check run only when
                // not loading.
                if (loadingDirty != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                notLoading = false;
            }
            long handbooksDirty = dirtyFlags & 0x3cL;
            if (handbooksDirty != 0) {
                if (viewModel != null) {
                    viewModelFilteredHandbooks = viewModel.getFilteredHandbooks();
                } else {
                    viewModelFilteredHandbooks = null;
                }
                updateLiveDataRegistration(2, viewModelFilteredHandbooks);
                if (viewModelFilteredHandbooks != null) {
                    handbooks = (List) viewModelFilteredHandbooks.getValue();
                } else {
                    handbooks = null;
                }
                if (handbooks != null) {
                    handbooksSize = handbooks.size();
                } else {
                    handbooksSize = 0;
                }
                // 0x80 or 0x40 records whether the list has entries; 0x40 triggers the query check
                // below.
                hasHandbooks = handbooksSize > 0;
                if (handbooksDirty != 0) {
                    if (hasHandbooks) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                handbooksSize = 0;
                hasHandbooks = false;
                viewModelFilteredHandbooks = null;
                handbooks = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.getSearchQuery();
                } else {
                    viewModelSearchQuery = null;
                }
                updateLiveDataRegistration(3, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    searchQueryValue = (String) viewModelSearchQuery.getValue();
                } else {
                    searchQueryValue = null;
                }
            } else {
                viewModelSearchQuery = null;
                searchQueryValue = null;
            }
        } else {
            viewModelSearchQuery = null;
            searchQueryValue = null;
            notLoading = false;
            viewModelFilteredHandbooks = null;
            handbooks = null;
            handbooksSize = 0;
            hasHandbooks = false;
        }
        // the empty list check is only needed while not loading
        boolean handbooksEmpty;
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelFilteredHandbooks = viewModel.getFilteredHandbooks();
            }
            updateLiveDataRegistration(2, viewModelFilteredHandbooks);
            if (viewModelFilteredHandbooks != null) {
                handbooks = (List) viewModelFilteredHandbooks.getValue();
            }
            // handbooksSize is 0 whenever the list was null, so a null list LiveData or value
            // counts as empty.
            handbooksEmpty = (handbooks != null ? handbooks.size() : handbooksSize) == 0;
        } else {
            handbooksEmpty = false;
        }
        // the search query is only checked when there are no handbooks
        boolean contentVisible;
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelSearchQuery = viewModel.getSearchQuery();
            }
            updateLiveDataRegistration(3, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                searchQueryValue = (String) viewModelSearchQuery.getValue();
            }
            // For example, an empty result with query "ab" keeps the content layout shown, while
            // an empty result with an empty or null query hides it.
            contentVisible = (searchQueryValue != null ? searchQueryValue.length() : 0) > 0;
        } else {
            contentVisible = false;
        }
        // A non-empty list always shows the content layout, whatever the query; when no bit of
        // 0x3c is set, the value is not written.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (hasHandbooks) {
                contentVisible = true;
            }
        } else {
            contentVisible = false;
        }
        long emptyCheckDirty = dirtyFlags & 0x37L;
        if (emptyCheckDirty != 0) {
            // While loading, the empty state is forced off; 0x200 or 0x100 then records the
            // outcome for the empty view check.
            if (!notLoading) {
                handbooksEmpty = false;
            }
            if (emptyCheckDirty != 0) {
                if (handbooksEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            handbooksEmpty = false;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData viewModelEmptyViewEnabled;
            if (viewModel != null) {
                // Slot 1 observes the LiveData returned by isLoading(), a different getter from
                // the getLoading() used for slot 0.
                viewModelEmptyViewEnabled = viewModel.isLoading();
            } else {
                viewModelEmptyViewEnabled = null;
            }
            updateLiveDataRegistration(1, viewModelEmptyViewEnabled);
            // emptyViewVisible stays true only when that LiveData holds true; false or null hides
            // the empty view.
            if (!ViewDataBinding.safeUnbox(viewModelEmptyViewEnabled != null ? (Boolean) viewModelEmptyViewEnabled.getValue() : null)) {
                emptyViewVisible = false;
            }
        } else {
            emptyViewVisible = false;
        }
        long emptyViewDirty = dirtyFlags & 0x37L;
        // Overall, the empty view shows only when getLoading() is not true, the filtered list is
        // null or empty, and isLoading() holds true; any other combination, or a pass with 0x37
        // clear, leaves it false.
        if (emptyViewDirty == 0 || !handbooksEmpty) {
            emptyViewVisible = false;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // setText from the data binding adapters skips text equal to the current contents, so
            // echoing the user's own typing back does not reset the field.
            TextViewBindingAdapter.setText(this.searchInput, searchQueryValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidation installs the watcher, so it is attached at construction and
            // again after any later invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // 0x34 omits the search bit, so typing alone does not push the list; a new filtered
            // result arrives through bit 0x4.
            HandbookBindingAdapterKt.setHandbooks(this.handbookList, handbooks);
        }
        if (emptyViewDirty != 0) {
            BaseAdapter.setVisibleGone(this.mboundView4, emptyViewVisible);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Written under 0x3c, which includes the search bit, so clearing the query on an empty
            // result hides the content layout.
            BaseAdapter.setVisibleGone(this.contentLayout, contentVisible);
        }
    }
}
