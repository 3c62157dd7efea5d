/*
 * Binds a search field, a veiled result list and an empty-state view to a
 * SearchedRecommendedTemplateVm, and writes typed text back into its searchQuery. Observed
 * changes, setViewModel and invalidateAll set bits in dirtyFlags. executeBindings copies them,
 * then adds derived bits during the pass to decide whether to read the list's emptiness and the
 * query length. The empty-state view gets true only when loading is over, the template list is
 * empty and the query is non-empty. Registration ids 0 to 2 (loader state, templates, searchQuery)
 * must match onFieldChange and the local field count of 3.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.ellavia.android.R;

public class ViewDialogRecommendedTemplateSearchBindingImpl extends ViewDialogRecommendedTemplateSearchBinding {

    /**
     * Assigns slots 4 to 6 of the seven-slot mapBindings array to the two guidelines and the
     * search card, which the constructor passes to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.materialCardSearch, 6);
    }

    /**
     * Inverse binding for searchEditText: takes its text through
     * TextViewBindingAdapter.getTextString and stores it in viewModel.searchQuery, doing nothing
     * when either is null. It is attached in the 0x10 branch as the only callback given to
     * setTextWatcher.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.searchQuery.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;

            // viewModel
            com.ellavia.goals.creategoal.SearchedRecommendedTemplateVm viewModel = ViewDialogRecommendedTemplateSearchBindingImpl.this.viewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.getSearchQuery();

                boolean viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {

                    viewModelSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 loader state, 0x2 templates, 0x4 searchQuery, 0x8 a new view model, 0x10 a full
     * refresh. Bits 0x20 to 0x100 are added only to the local copy inside executeBindings and are
     * never stored here.
     */
    public long dirtyFlags = -1L;
    /**
     * The empty-state view at slot 3. It has no superclass field, so it is kept here and driven
     * from executeBindings.
     */
    public final com.ellavia.essentials.widget.EllaViaEmptyView mboundView3;

    public ViewDialogRecommendedTemplateSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewDialogRecommendedTemplateSearchBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 3
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root_);
        // The full pass scheduled here attaches the text watcher, which nothing else installs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone satisfies every mask that executeBindings tests, so all views are
            // rebound.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false without changing anything.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.goals.creategoal.SearchedRecommendedTemplateVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.goals.creategoal.SearchedRecommendedTemplateVm ViewModel) {
        // Bit 0x8 re-reads every property but skips the text watcher setup, which needs 0x10.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration ids: 0 loader state, 1 template list, 2 search query. Each handler marks
        // its bit only for a fieldId equal to BR._all.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelRecommendedTemplates((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGetIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecommendedTemplates(androidx.lifecycle.LiveData ViewModelRecommendedTemplates, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a change that arrives mid-pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGet = null;
        androidx.lifecycle.LiveData viewModelRecommendedTemplates = null;
        boolean ViewModelGetIsLoading = false;
        boolean viewModelRecommendedTemplatesGetIsEmpty1ViewModelSearchQueryGetLength0 = false;
        java.util.List viewModelRecommendedTemplatesGet = null;
        boolean viewModelRecommendedTemplatesGetIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        com.ellavia.goals.creategoal.SearchedRecommendedTemplateVm viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsLoading = null;


        // Any pending bit re-reads the loader state. ViewModelGetIsLoading holds its negation, and
        // a null LiveData or null value unboxes to false, so an unknown state counts as not
        // loading.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                // read viewModel.getIsLoading()
                viewModelGetIsLoading = viewModel.getLoaderState();
            }
            updateLiveDataRegistration(0, viewModelGetIsLoading);


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsLoading().get())
            ViewModelGetIsLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIsLoading != null ? viewModelGetIsLoading.getValue() : null);
            // The derived bits steer later steps within this pass. 0x40 (not loading) makes the
            // template list be read for its emptiness, while 0x20 (loading) leads to no extra
            // reads.
            if (ViewModelGetIsLoading) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // 0x1a means template list, a new model or a full refresh. When only the loader state
            // changed (0x1), this read is skipped and the 0x40 branch below supplies the list
            // instead.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.recommendedTemplates
                    viewModelRecommendedTemplates = viewModel.getTemplatesLiveData();
                }
                updateLiveDataRegistration(1, viewModelRecommendedTemplates);


                if (viewModelRecommendedTemplates != null) {
                    // read viewModel.recommendedTemplates.get()
                    viewModelRecommendedTemplatesGet = (java.util.List) viewModelRecommendedTemplates.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(2, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.get()
                    viewModelSearchQueryGet = viewModelSearchQuery.getValue();
                }
            }
        }
        // Re-reads the list even if the 0x1a block did not, because its emptiness is needed
        // whenever loading is not in progress. A null list counts as not empty.
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.recommendedTemplates
                viewModelRecommendedTemplates = viewModel.getTemplatesLiveData();
            }
            updateLiveDataRegistration(1, viewModelRecommendedTemplates);


            if (viewModelRecommendedTemplates != null) {
                // read viewModel.recommendedTemplates.get()
                viewModelRecommendedTemplatesGet = (java.util.List) viewModelRecommendedTemplates.getValue();
            }


            // read viewModel.recommendedTemplates.get().isEmpty()
            if (viewModelRecommendedTemplatesGet != null) {
                viewModelRecommendedTemplatesGetIsEmpty = viewModelRecommendedTemplatesGet.isEmpty();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // an empty list only counts while not loading
            if (!ViewModelGetIsLoading) {
                viewModelRecommendedTemplatesGetIsEmpty = false;
            }
            // Chooses 0x100 only for an empty list seen while not loading; that bit alone triggers
            // the query-length check below.
            if (viewModelRecommendedTemplatesGetIsEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // Example: not loading, an empty list and query "ab" give length 2 > 0, so the flag is
        // true. A null query counts as length 0 and gives false.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchQuery
                viewModelSearchQuery = viewModel.getSearchQuery();
            }
            updateLiveDataRegistration(2, viewModelSearchQuery);


            if (viewModelSearchQuery != null) {
                // read viewModel.searchQuery.get()
                viewModelSearchQueryGet = viewModelSearchQuery.getValue();
            }


            // read (viewModel.searchQuery.get().length()) > 0
            viewModelRecommendedTemplatesGetIsEmpty1ViewModelSearchQueryGetLength0 = (viewModelSearchQueryGet != null ? viewModelSearchQueryGet.length() : 0) > 0;
        }
        // The flag can stay true only on the 0x100 path. A non-empty list, a list read while
        // loading, or no pending bits all leave it false.
        if ((dirtyFlags & 0x1fL) == 0 || !viewModelRecommendedTemplatesGetIsEmpty) {
            viewModelRecommendedTemplatesGetIsEmpty1ViewModelSearchQueryGetLength0 = false;
        }

        if ((dirtyFlags & 0x1fL) != 0) {

            // This also runs when only the loader state changed, so the empty-state view updates
            // as soon as loading ends.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView3, viewModelRecommendedTemplatesGetIsEmpty1ViewModelSearchQueryGetLength0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ellavia.goals.databinding.GoalBindingAdapterKt.setSearchRecommendTemplate(this.recyclerView, viewModelRecommendedTemplatesGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchQueryGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passing null for the three callbacks leaves textListener as the only hook, so each
            // edit is copied into searchQuery.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
    }
}
