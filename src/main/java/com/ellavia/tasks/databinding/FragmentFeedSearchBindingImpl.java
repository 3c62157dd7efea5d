/*
 * Keeps the feed search screen in step with a SearchFeedVm by observing three of its LiveData
 * sources: loader state, employee list and query. A change to any of them, or to the view model
 * itself, sets a dirty bit and requests a rebind. executeBindings then reads and clears those bits
 * under the object lock, re-registers the LiveData it reads, and pushes values into the search
 * field, the results list and the placeholder icon. The text watcher feeds what the user types
 * back into the query LiveData, which closes a two-way loop between searchInput and the view
 * model.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.tasks.search.SearchFeedVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentFeedSearchBindingImpl extends FragmentFeedSearchBinding {

    /**
     * Maps view ids to binding slots 4-7 for views that have no binding expression. Slots 0-3 are
     * found from the layout's binding tags during mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.materialCardSearch, 6);
        sViewsWithIds.put(R.id.tvSearchHint, 7);
    }

    // Writes the edited search text back into the view model's query
    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text as a string. If the view model or its query LiveData
            // is null, the typed text is dropped and not stored anywhere.
            String viewModelQueryGet = TextViewBindingAdapter.getTextString(FragmentFeedSearchBindingImpl.this.searchInput);
            SearchFeedVm viewModel = FragmentFeedSearchBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelQuery = viewModel.getQuery();
                if (viewModelQuery != null) {
                    // Setting the value notifies this binding's own registration on slot 2. The
                    // text therefore comes back through onFieldChange as the 0x4 bit and is passed
                    // to setText.
                    viewModelQuery.setValue(viewModelQueryGet);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 loader state, 0x2 employee list, 0x4 query, 0x8 view model, 0x10 full
     * rebind. The pairs 0x20/0x40 and 0x80/0x100 are set only inside executeBindings, to pick
     * branches. Starting at -1 sets every bit, so pending bindings are reported until
     * invalidateAll narrows the flags to 0x10.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatImageView placeholderIcon;

    public FragmentFeedSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 8 slots: 0-3 are tagged views with bindings and 4-7 come from sViewsWithIds.
        // These indexes must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentFeedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by updateLiveDataRegistration: 0 loader state, 1
        // employees, 2 query.
        super(bindingComponent, root, 3,
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (MaterialCardView) bindings[6],
                (AppCompatEditText) bindings[1],
                (VeilRecyclerFrameView) bindings[2],
                (AppCompatTextView) bindings[7]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The placeholder icon in slot 3 is kept only in this subclass, because the parent
        // constructor takes no parameter for it.
        this.placeholderIcon = (AppCompatImageView) bindings[3];
        // These tags were needed only by mapBindings to find the bound views, so they are cleared
        // once the views are in hand.
        this.placeholderIcon.setTag(null);
        this.searchInput.setTag(null);
        this.resultsView.setTag(null);

        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first pass, which is also the pass that installs the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them. 0x10 alone is enough because every
            // mask tested in executeBindings includes that bit.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over, including the initial -1 before invalidateAll runs, means
            // executeBindings still has work to do.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        var variableSet = true;
        // Only BR.viewModel is accepted. It stores the view model directly and sets 0x8, which
        // makes the next pass reread all three LiveData sources and move the registrations to
        // them. Any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (SearchFeedVm) value;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            // Observers of the @Bindable property are notified before the rebind is requested.
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is a LiveData slot from executeBindings and maps to its own dirty
        // bit. Only BR._all counts as a change. Returning true makes the base class schedule a
        // rebind; any other field id or slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are swapped out under the lock, so a change that arrives during binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchFeedVm viewModel = mViewModel;
        // Any of the five source bits triggers the loader-state read, so the placeholder is
        // recomputed whenever any input changes.
        long allFlags = dirtyFlags & 0x1fL;
        boolean notLoading;
        LiveData viewModelEmployees;
        LiveData queryQuery;
        String queryQueryGet;
        List viewModelEmployeesValue;
        if (allFlags != 0L) {
            LiveData<Boolean> postTextLoaderData;
            if (viewModel != null) {
                postTextLoaderData = viewModel.getLoaderState();
            } else {
                postTextLoaderData = null;
            }
            // Registering slot 0 replaces any observer left on a previous view model's LiveData.
            // Passing null just removes that observer.
            updateLiveDataRegistration(0, postTextLoaderData);
            // safeUnbox turns a null Boolean into false. With no view model or no loader value,
            // notLoading is therefore true.
            notLoading = !ViewDataBinding.safeUnbox(postTextLoaderData != null ? postTextLoaderData.getValue() : null);
            // 0x40 marks not loading and 0x20 marks loading. Only 0x40 is tested later, to decide
            // whether the query length is checked for the placeholder.
            if (allFlags != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1a covers employees, view model and full rebind. Only these require the list to be
            // reread for resultsView.
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelEmployees = viewModel.getEmployees();
                } else {
                    viewModelEmployees = null;
                }
                updateLiveDataRegistration(1, viewModelEmployees);
                if (viewModelEmployees != null) {
                    viewModelEmployeesValue = (List) viewModelEmployees.getValue();
                } else {
                    viewModelEmployeesValue = null;
                }
            } else {
                viewModelEmployees = null;
                viewModelEmployeesValue = null;
            }
            // 0x1c covers query, view model and full rebind. The value read here is the one
            // written into searchInput.
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (viewModel != null) {
                    queryQuery = viewModel.getQuery();
                } else {
                    queryQuery = null;
                }
                updateLiveDataRegistration(2, queryQuery);
                if (queryQuery != null) {
                    queryQueryGet = (String) queryQuery.getValue();
                } else {
                    queryQueryGet = null;
                }
            } else {
                queryQuery = null;
                queryQueryGet = null;
            }
        } else {
            queryQuery = null;
            notLoading = false;
            viewModelEmployees = null;
            viewModelEmployeesValue = null;
            queryQueryGet = null;
        }
        int queryNotEmpty;
        // The query is read again even when the block above skipped it, for example when only the
        // loader state changed, because the placeholder needs its length. A null query counts as
        // length 0.
        if ((0x40L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                queryQuery = viewModel.getQuery();
            }
            updateLiveDataRegistration(2, queryQuery);
            if (queryQuery != null) {
                queryQueryGet = (String) queryQuery.getValue();
            }
            if ((queryQueryGet != null ? queryQueryGet.length() : 0) > 0) {
                queryNotEmpty = 1;
            } else {
                queryNotEmpty = 0;
            }
        } else {
            queryNotEmpty = 0;
        }
        // While loading, the query check is forced to 0, so the placeholder test below can never
        // pass during a load.
        long visibilityFlags = dirtyFlags & 0x1fL;
        if (visibilityFlags != 0L) {
            if (!notLoading) {
                queryNotEmpty = 0;
            }
            if (visibilityFlags != 0L) {
                if (queryNotEmpty != 0) {
                    // 0x100 is set only when not loading and the query is non-empty. Only then is
                    // the employee list fetched for the emptiness test.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            queryNotEmpty = 0;
        }
        boolean employeesEmpty;
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelEmployees = viewModel.getEmployees();
            }
            updateLiveDataRegistration(1, viewModelEmployees);
            if (viewModelEmployees != null) {
                viewModelEmployeesValue = (List) viewModelEmployees.getValue();
            }
            // A null list counts as not empty, so the flag stays false until an actual list
            // arrives.
            if (viewModelEmployeesValue != null) {
                employeesEmpty = viewModelEmployeesValue.isEmpty();
            } else {
                employeesEmpty = false;
            }
        } else {
            employeesEmpty = false;
        }
        long placeholderFlags = 0x1fL & dirtyFlags;
        // Example: loader false, query "ann" and an empty employee list give notLoading true,
        // queryNotEmpty 1 and employeesEmpty true, so true reaches setVisibleGone. With query ""
        // and the same list, the value passed is false.
        if (placeholderFlags == 0L || queryNotEmpty == 0) {
            employeesEmpty = false;
        }
        if (placeholderFlags != 0L) {
            BaseAdapter.setVisibleGone(this.placeholderIcon, employeesEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text. That is what stops the watcher-to-LiveData-to-setText round trip from looping
            // or moving the cursor.
            TextViewBindingAdapter.setText(this.searchInput, queryQueryGet);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // The watcher is attached only when 0x10 is set, which is the pass after
            // invalidateAll, so later passes do not attach it again.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The list, possibly null, is handed to TaskBindingAdapterKt.setSearches whenever the
            // employees, the view model or a full rebind is dirty.
            TaskBindingAdapterKt.setSearches(this.resultsView, viewModelEmployeesValue);
        }
    }
}
