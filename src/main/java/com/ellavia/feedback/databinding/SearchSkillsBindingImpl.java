/*
 * Binds a skill-search screen to SearchSkillsVm in both directions. It observes four LiveData
 * values: loader state, filtered skills, search query and new-skill flag. It pushes them into the
 * search field, the list view, the empty-text label and the search icon, while searchTextListener
 * writes typed text back into searchQuery. onFieldChange sets one dirty bit per LiveData,
 * setVariable sets 0x10 for a new view model, and invalidateAll sets 0x20 for the first full pass.
 * executeBindings takes and clears those bits, rereads only what its masks require, and derives
 * the local bits 0x80 and 0x200 to decide whether the query and list must be read for the icon.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.feedback.interview.SearchSkillsVm;

public class SearchSkillsBindingImpl extends SearchSkillsBinding  {

    /**
     * Maps views that are found by id rather than by binding tag to their slots in the 9-slot
     * bindings array; slots 5 to 8 are these, and slots 1 to 4 are the bound views whose tags are
     * cleared in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
        sViewsWithIds.put(R.id.materialCardSearch, 7);
        sViewsWithIds.put(R.id.tilView, 8);
    }
    // views
    public final androidx.appcompat.widget.AppCompatImageView ivSearch;

    // OnChange for android:text
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Fires after the search field's text changes, because executeBindings attaches this
        // listener on the first full pass; it copies the text into viewModel.searchQuery and does
        // nothing when the view model or that LiveData is null.
        @Override
        public final void onChange() {
            //Captures Value from EditText
            String Value = TextViewBindingAdapter.getTextString(searchEdit);
            //Check for NullPointerException
            SearchSkillsVm viewModel = SearchSkillsBindingImpl.this.viewModel;
            if ((viewModel != null) ? true : false) {
                MutableLiveData<String> searchQuery = viewModel.getSearchQuery();
                boolean viewModelSearchQueryJavaLangObjectNull = (searchQuery) == (null);
                if (!viewModelSearchQueryJavaLangObjectNull) {
                    // This binding observes searchQuery as local field 2, so the write comes back
                    // through onFieldChange as bit 0x4, and the next rebind sets searchEdit again
                    // and reformats emptyText from the new query.
                    searchQuery.setValue(Value);
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20; bits
     * 0x40 to 0x200 are only ever set on the local copy inside executeBindings, never on this
     * field.
     */
    public long dirtyFlags = -1L;
    public SearchSkillsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills 9 slots, slot 0 being the root layout,
        // from binding tags and from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SearchSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, ids 0 to 3, matching the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // ivSearch is declared in this class rather than the base, so it is taken from slot 4
        // here.
        this.ivSearch = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        // Tags used to locate bound views are cleared once the views sit in their fields, so they
        // are not treated as binding tags again.
        this.ivSearch.setTag(null);
        this.searchEdit.setTag(null);
        this.skillsLoadingView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to compute every expression and attach the text
        // watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own is enough for a full pass because each mask tested in
                // executeBindings (0x37, 0x32, 0x34, 0x38) includes it, and it is the only bit
                // that attaches the text watcher.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores the view model straight into the field; bit 0x10 is in every mask, so all four
        // LiveData values are reread and their observers moved to the new model on the next pass.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (com.ellavia.feedback.interview.SearchSkillsVm) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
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
        // The local field ids are the first arguments of the updateLiveDataRegistration calls in
        // executeBindings; an unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFilteredSkills((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNewSkill((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoader, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true asks the binding to
        // schedule a rebind, and bit 0x1 reruns the loader-dependent search-icon logic (mask
        // 0x37).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilteredSkills(androidx.lifecycle.LiveData<?> ViewModelFilteredSkills, int fieldId) {
        // Bit 0x2 rereads the list for setSearches (mask 0x32) and reruns the search-icon logic
        // (mask 0x37).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Bit 0x4 rereads the query for the edit text and empty label (mask 0x34) and for the
        // search-icon logic (mask 0x37).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewSkill(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNewSkill, int fieldId) {
        // Bit 0x8 only affects emptyText's visibility (mask 0x38).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the bits and clears the field under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        boolean viewModelIsNewSkillGetValue = false;
        boolean viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0 = false;
        boolean viewModelSearchQueryGetValueLengthJavaLangCharSequence0 = false;
        boolean viewModelIsLoaderGetValue = false;
        java.util.List viewModelFilteredSkillsGetValue = null;
        boolean viewModelFilteredSkillsGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoader = null;
        java.lang.String ViewModelEmptyTextJavaLangStringFormatViewModelSearchQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNewSkill = null;
        androidx.lifecycle.LiveData<?> viewModelFilteredSkills = null;

        // 0x3f covers all six base bits, so this block is skipped only when nothing the reads
        // below depend on has changed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x37 is the set of inputs to the search icon's visibility: loader, list, query, view
            // model and full invalidation.
            if ((dirtyFlags & 0x37L) != 0) {

                    // read viewModel.isLoader
                    viewModelIsLoader = viewModel != null ? viewModel.getLoaderState() : null;
                    // Registers this binding as observer of the loader LiveData under id 0,
                    // replacing any earlier registration; a null value leaves id 0 with no source.
                    updateLiveDataRegistration(0, viewModelIsLoader);


                    // read viewModel.isLoader.getValue()
                    viewModelIsLoaderGetValue = ViewDataBinding.safeUnbox(viewModelIsLoader != null ? viewModelIsLoader.getValue() : null);


                    // read !viewModel.isLoader.getValue()
                    viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0 = !(viewModelIsLoaderGetValue);
                    // At this point the variable holds only !isLoader, and the query test is added
                    // at 247; when the loader is false, bit 0x80 forces the query to be read at
                    // 232 even if its own bit is clean.
                    if(viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // 0x32 is list bit, view model or full pass; the list read here feeds setSearches.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.filteredSkills
                    viewModelFilteredSkills = viewModel != null ? viewModel.getFilteredSkills() : null;
                    updateLiveDataRegistration(1, viewModelFilteredSkills);


                    // read viewModel.filteredSkills.getValue()
                    viewModelFilteredSkillsGetValue = viewModelFilteredSkills != null ? (java.util.List) viewModelFilteredSkills.getValue() : null;
            }
            // 0x34 is query bit, view model or full pass; the query is also formatted into the
            // add_skills_template string, so the empty label follows every query change.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
                    updateLiveDataRegistration(2, viewModelSearchQuery);


                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery != null ? viewModelSearchQuery.getValue() : null;


                    // read @string/add_skills_template
                    ViewModelEmptyTextJavaLangStringFormatViewModelSearchQueryGetValue = java.lang.String.format(emptyText.getResources().getString(com.ellavia.domain.R.string.add_skills_template), viewModelSearchQueryGetValue);
            }
            // 0x38 is new-skill bit, view model or full pass.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.isNewSkill
                    viewModelIsNewSkill = viewModel != null ? viewModel.isNewSkill() : null;
                    updateLiveDataRegistration(3, viewModelIsNewSkill);


                    // read viewModel.isNewSkill.getValue()
                    viewModelIsNewSkillGetValue = ViewDataBinding.safeUnbox(viewModelIsNewSkill != null ? viewModelIsNewSkill.getValue() : null);
            }
        }

        // The query is read again here because the block at 206 may not have run; for example,
        // with only 0x1 dirty and the loader false, this is the only place the query length is
        // known.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.searchQuery
                viewModelSearchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
                updateLiveDataRegistration(2, viewModelSearchQuery);


                // read viewModel.searchQuery.getValue()
                viewModelSearchQueryGetValue = viewModelSearchQuery != null ? viewModelSearchQuery.getValue() : null;


                // read viewModel.searchQuery.getValue().length() > 0
                viewModelSearchQueryGetValueLengthJavaLangCharSequence0 = (((viewModelSearchQueryGetValue != null) ? viewModelSearchQueryGetValue.length() : 0)) > 0;
        }

        // Example: loader false and query "ja" give true and set 0x200; loader true or a null or
        // empty query give false and set 0x100.
        if ((dirtyFlags & 0x37L) != 0) {

                // read !viewModel.isLoader.getValue() && viewModel.searchQuery.getValue().length() > 0
                viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0 = (viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0) && (viewModelSearchQueryGetValueLengthJavaLangCharSequence0);
                if(viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // The list is read again for the same reason as the query at 232, since the block at 196
        // runs only when list, view model or full pass is dirty; a null list counts as not empty.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.filteredSkills
                viewModelFilteredSkills = viewModel != null ? viewModel.getFilteredSkills() : null;
                updateLiveDataRegistration(1, viewModelFilteredSkills);


                // read viewModel.filteredSkills.getValue()
                viewModelFilteredSkillsGetValue = viewModelFilteredSkills != null ? (java.util.List) viewModelFilteredSkills.getValue() : null;


                // read viewModel.filteredSkills.getValue().isEmpty()
                viewModelFilteredSkillsGetValueIsEmpty = viewModelFilteredSkillsGetValue != null ? viewModelFilteredSkillsGetValue.isEmpty() : false;
        }

        // read !viewModel.isLoader.getValue() && viewModel.searchQuery.getValue().length() > 0 ? viewModel.filteredSkills.getValue().isEmpty() : false
        boolean viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0Column1 = ((dirtyFlags & 0x37L) != 0) && viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0 ? viewModelFilteredSkillsGetValueIsEmpty : false;
        // The icon flag is true only when not loading, the query is non-empty and the list is
        // empty; for example, loader false, query "ja" and an empty list give true, and a loading
        // state gives false.
        if ((dirtyFlags & 0x37L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.ivSearch, viewModelIsLoaderGetValueANDViewModelSearchQueryGetValueLengthJavaLangCharSequence0Column1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both views depend only on the query, so they share mask 0x34.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchQueryGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, ViewModelEmptyTextJavaLangStringFormatViewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full pass with only the after-change inverse listener, so
            // setVariable alone never adds a second watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setSearches receives the list as read, which may be null when the view model or its
            // LiveData is null.
            com.ellavia.feedback.survey.databinding.FeedBackBindingAdapterKt.setSearches(this.skillsLoadingView, viewModelFilteredSkillsGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The empty label's visibility follows isNewSkill alone, with a null value unboxed to
            // false.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyText, viewModelIsNewSkillGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoader
        flag 1 (0x2L): viewModel.filteredSkills
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel.isNewSkill
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.isLoader.getValue()
        flag 7 (0x80L): !viewModel.isLoader.getValue()
        flag 8 (0x100L): !viewModel.isLoader.getValue() && viewModel.searchQuery.getValue().length() > 0
        flag 9 (0x200L): !viewModel.isLoader.getValue() && viewModel.searchQuery.getValue().length() > 0
    flag mapping end*/
}
