/*
 * Keeps a performance-review dialog layout in step with a ViewLastPerformanceReviewVm and a
 * LabelTitles object. Each setter or observed LiveData change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, recomputes only
 * the values whose inputs changed, and pushes them into the views. The view model's eight observed
 * LiveData fields are tracked by local ids 0 to 7, which onFieldChange and
 * updateLiveDataRegistration must agree on. Tab selection also flows back the other way: the tab
 * listener writes the user's choice into the view model's selectedTab.
 */
package com.ellavia.performancereview.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.performancereview.view_last_performance_review.ViewLastPerformanceReviewVm;

import java.util.List;

public class ViewLastPerformanceReviewDialogBindingImpl extends ViewLastPerformanceReviewDialogBinding {

    /**
     * Maps layout ids of views that have no binding expression to their slots 14 to 22 in the
     * bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the tab chosen by the user back to the view model.
    public InverseBindingListener tabLayoutCurrentTabListener = new InverseBindingListener() {
        // Reads the tab shown by tabLayout and stores it in selectedTab. That store fires
        // onChangeViewModelSelectedTab, which marks the tab as dirty so that the next rebind
        // agrees with the user's choice. Nothing is written when the view model or its selectedTab
        // is null.
        @Override
        public final void onChange() {
            int currentTab = BaseAdapter.getCurrentTab(ViewLastPerformanceReviewDialogBindingImpl.this.tabLayout);
            ViewLastPerformanceReviewVm viewModel = ViewLastPerformanceReviewDialogBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSelectedTab = viewModel.selectedTab;
                if (viewModelSelectedTab != null) {
                    viewModelSelectedTab.setValue(currentTab);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final EllaViaEmptyView mboundView12;
    /**
     * Empty view shown when the competencies tab is selected, loading has finished and the
     * competency list has no items.
     */
    public final EllaViaEmptyView mboundView13;
    /**
     * Container for the key result areas section; it is visible only while showContent is true and
     * that list has at least one item.
     */
    public final ConstraintLayout mboundView2;
    /**
     * Container for the competency section; it is visible only while showContent is false and the
     * competency ratings list is non-empty.
     */
    public final ConstraintLayout mboundView4;
    /**
     * Shows the competency weightage as text, the same text that goes into tvScore.
     */
    public final AppCompatTextView mboundView5;

    static {
        // Each id gets its slot index in the 23-entry bindings array; the base class constructor
        // below reads these slots.
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.ivTopIcon, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.btn_overall_rating, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.topView, 19);
        sViewsWithIds.put(R.id.lablePer, 20);
        sViewsWithIds.put(R.id.appCompatTextView, 21);
        sViewsWithIds.put(R.id.clSeekbar, 22);
    }

    /**
     * Finds every view under root and collects them into 23 slots, then passes them on to the
     * private constructor.
     */
    public ViewLastPerformanceReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ViewLastPerformanceReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData fields this binding observes, which matches the local
        // field ids 0 to 7 handled in onFieldChange. The argument order must match the base
        // class's view fields.
        super(bindingComponent, root, 8
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[21]
            , (EllaViaButton) bindings[17]
            , (ConstraintLayout) bindings[22]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[20]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[3]
            , (AppCompatSeekBar) bindings[10]
            , (TabLayout) bindings[1]
            , (ConstraintLayout) bindings[18]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[19]
            , (AppCompatTextView) bindings[16]
            , (View) bindings[14]
            , (AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the binding markers that were used to locate these views
        // during mapBindings.
        this.appCompatImageView.setTag(null);
        this.footerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These views are not exposed by the base class, so they are kept here as fields.
        this.mboundView12 = (EllaViaEmptyView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (EllaViaEmptyView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingsList.setTag(null);
        this.goalsList.setTag(null);
        this.seekBar.setTag(null);
        this.tabLayout.setTag(null);
        this.textView2.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the initial view model state before any
        // change arrives.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with the full-rebind bit. That bit appears in every
     * mask that executeBindings tests, so every value is recomputed on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any setter, field change or invalidateAll has left a bit that
     * executeBindings has not yet cleared.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. For any other id it returns
     * false and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.labels == variableId) {
            setLabelTitles((LabelTitles) variable);
        }
        else if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((ViewLastPerformanceReviewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the labels bit, which is part of the footer mask only. A new LabelTitles therefore
     * recomputes just the footer text, and only while that bit is set together with the
     * full-rebind bit.
     */
    @Override
    public final void setLabelTitles(LabelTitles labelTitles) {
        this.mLabelTitles = labelTitles;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.labels);
        super.requestRebind();
    }

    /**
     * Sets the view-model bit, which is included in every per-field mask. The next pass therefore
     * rereads each LiveData and moves the observer registrations over to the new view model's
     * fields.
     */
    @Override
    public final void setViewModel(ViewLastPerformanceReviewVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the local id that updateLiveDataRegistration gave that
     * LiveData: 0 expanded, 1 competency name, 2 selected tab, 3 loading, 4 key result areas, 5
     * competency ratings, 6 show content, 7 weightage. Returning true asks the binding to rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpanded((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCompetencyName((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTab((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelKeyResultAreas((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCompetencyRatings((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelShowContent((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelCompetencyWeightage((MutableLiveData) object, fieldId);
        }
        // An id outside 0 to 7 marks nothing dirty and requests no rebind.
        return false;
    }
    /**
     * Each handler below reacts only to a whole-value change (BR._all) and sets its own bit, from
     * 0x1 for expanded up to 0x80 for weightage. Any other field id is ignored.
     */
    private boolean onChangeViewModelExpanded(MutableLiveData viewModelExpanded, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetencyName(MutableLiveData viewModelCompetencyName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(MutableLiveData viewModelSelectedTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData viewModelLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyResultAreas(LiveData viewModelKeyResultAreas, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetencyRatings(LiveData viewModelCompetencyRatings, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(MutableLiveData viewModelShowContent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetencyWeightage(MutableLiveData viewModelCompetencyWeightage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It copies and zeroes the flags under the lock first, so that
     * changes arriving during this pass set fresh bits for the next pass instead of being lost. It
     * then derives the values in stages, with extra bits added to the local copy that carry
     * intermediate decisions, and finally writes to each view only when its mask matches.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LabelTitles labelTitles = mLabelTitles;
        ViewLastPerformanceReviewVm viewModel = mViewModel;
        // Runs when the labels or the full-rebind bit is set. For a competency title
        // "Competencies", the result is "Competencies " followed by the weightage string resource,
        // read through the footer view's resources.
        String competencyTitleWeightage = (dirtyFlags & 0x500L) != 0L
                ? UiHelpers.newBuilderWith(UiHelpers.concatStrings(labelTitles != null ? labelTitles.getCompetencyTitle() : null, " "))
                .append(footerText.getResources().getString(com.ellavia.domain.R.string.weightagee)).toString() : null;
        boolean expanded = false;
        int rotationDeg;
        LiveData viewModelSelectedTab;
        Integer selectedTabValue;
        boolean showContent;
        int competencyWeightage;
        String competencyWeightageText;
        boolean hideContent;
        boolean notLoading;
        LiveData viewModelKeyResultAreas;
        List keyResultAreas;
        LiveData viewModelCompetencyRatings;
        List competencyRatings;
        String concatViewModelCompetencyName;
        int selectedTab;
        // The mask covers the eight field bits plus the view-model and full-rebind bits. Each
        // block inside tests its field bit together with those two shared bits.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getExpanded();
                } else {
                    viewModelExpanded = null;
                }
                updateLiveDataRegistration(0, viewModelExpanded);
                expanded = ViewDataBinding.safeUnbox(viewModelExpanded != null ? (Boolean) viewModelExpanded.getValue() : null);
                // These two bits record the expanded outcome in the local copy of the flags only;
                // the stages below do not read them.
                dirtyFlags |= expanded ? 0x10000L : 0x8000L;
                // The arrow icon turns upside down when the list is expanded; a null or missing
                // value unboxes to false, which gives 0 degrees.
                rotationDeg = expanded ? 180 : 0;
            } else {
                rotationDeg = 0;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData viewModelCompetencyName;
                if (viewModel != null) {
                    viewModelCompetencyName = viewModel.getCompetencyName();
                } else {
                    viewModelCompetencyName = null;
                }
                updateLiveDataRegistration(1, viewModelCompetencyName);
                // Prefixes the name with a number, so "Communication" becomes "1. Communication".
                concatViewModelCompetencyName = UiHelpers.concatStrings("1. ", viewModelCompetencyName != null ? (String) viewModelCompetencyName.getValue() : null);
            } else {
                concatViewModelCompetencyName = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectedTab = viewModel.selectedTab;
                } else {
                    viewModelSelectedTab = null;
                }
                updateLiveDataRegistration(2, viewModelSelectedTab);
                if (viewModelSelectedTab != null) {
                    selectedTabValue = (Integer) viewModelSelectedTab.getValue();
                } else {
                    selectedTabValue = null;
                }
                // safeUnbox turns a null tab into 0, which selects the key result areas tab.
                selectedTab = ViewDataBinding.safeUnbox(selectedTabValue);
            } else {
                viewModelSelectedTab = null;
                selectedTabValue = null;
                selectedTab = 0;
            }
            // Loading affects both empty views. The loading block therefore also reruns when the
            // tab or either list changes, because each empty view depends on all of these.
            if ((dirtyFlags & 0x63cL) != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(3, viewModelLoading);
                notLoading = !ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                // 0x1000 means "not loading" for the competency empty-view decision, and 0x800
                // means loading.
                if ((dirtyFlags & 0x62cL) != 0L) {
                    dirtyFlags |= notLoading ? 0x1000L : 0x800L;
                }
                // 0x400000 means "not loading" for the key-result-areas empty-view decision, and
                // 0x200000 means loading.
                if ((dirtyFlags & 0x61cL) != 0L) {
                    dirtyFlags |= notLoading ? 0x400000L : 0x200000L;
                }
            } else {
                notLoading = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                if (viewModel != null) {
                    viewModelKeyResultAreas = viewModel.getKeyResultAreas();
                } else {
                    viewModelKeyResultAreas = null;
                }
                updateLiveDataRegistration(4, viewModelKeyResultAreas);
                if (viewModelKeyResultAreas != null) {
                    keyResultAreas = (List) viewModelKeyResultAreas.getValue();
                } else {
                    keyResultAreas = null;
                }
            } else {
                viewModelKeyResultAreas = null;
                keyResultAreas = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                if (viewModel != null) {
                    viewModelCompetencyRatings = viewModel.getCompetencyRatings();
                } else {
                    viewModelCompetencyRatings = null;
                }
                updateLiveDataRegistration(5, viewModelCompetencyRatings);
                if (viewModelCompetencyRatings != null) {
                    competencyRatings = (List) viewModelCompetencyRatings.getValue();
                } else {
                    competencyRatings = null;
                }
            } else {
                viewModelCompetencyRatings = null;
                competencyRatings = null;
            }
            if ((dirtyFlags & 0x670L) != 0L) {
                LiveData viewModelShowContent;
                if (viewModel != null) {
                    viewModelShowContent = viewModel.getShowContent();
                } else {
                    viewModelShowContent = null;
                }
                updateLiveDataRegistration(6, viewModelShowContent);
                showContent = ViewDataBinding.safeUnbox(viewModelShowContent != null ? (Boolean) viewModelShowContent.getValue() : null);
                // 0x40000 is set when content is shown, which tells the key-result-areas stage
                // below to check whether its list is non-empty.
                if ((dirtyFlags & 0x650L) != 0L) {
                    if (showContent) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0x4000 is set when content is hidden, which tells the competency stage below to
                // check whether its list is non-empty.
                if ((dirtyFlags & 0x660L) != 0L) {
                    hideContent = !showContent;
                    dirtyFlags |= hideContent ? 0x4000L : 0x2000L;
                } else {
                    hideContent = false;
                }
            } else {
                showContent = false;
                hideContent = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData viewModelCompetencyWeightage;
                if (viewModel != null) {
                    viewModelCompetencyWeightage = viewModel.getCompetencyWeightage();
                } else {
                    viewModelCompetencyWeightage = null;
                }
                updateLiveDataRegistration(7, viewModelCompetencyWeightage);
                Integer competencyWeightageValue;
                if (viewModelCompetencyWeightage != null) {
                    competencyWeightageValue = (Integer) viewModelCompetencyWeightage.getValue();
                } else {
                    competencyWeightageValue = null;
                }
                competencyWeightage = ViewDataBinding.safeUnbox(competencyWeightageValue);
                // Both the seek bar and the two text views take this value. For a weightage of 75,
                // competencyWeightage is 75 and the text is "75".
                competencyWeightageText = "" + competencyWeightageValue;
            } else {
                competencyWeightage = 0;
                competencyWeightageText = null;
            }
        } else {
            competencyWeightage = 0;
            showContent = false;
            concatViewModelCompetencyName = null;
            rotationDeg = 0;
            keyResultAreas = null;
            viewModelSelectedTab = null;
            selectedTabValue = null;
            competencyWeightageText = null;
            viewModelKeyResultAreas = null;
            notLoading = false;
            viewModelCompetencyRatings = null;
            hideContent = false;
            selectedTab = 0;
            competencyRatings = null;
        }
        // Which tab is selected: 0 shows key result areas, 1 shows competencies.
        boolean noCompetenciesTab;
        boolean noKeyResultAreasTab;
        // Runs when either not-loading bit was set. It rereads the tab here, because this stage
        // can be reached even when the tab block above did not run.
        if ((dirtyFlags & 0x401000L) != 0L) {
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.selectedTab;
            }
            updateLiveDataRegistration(2, viewModelSelectedTab);
            selectedTab = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? (Integer) viewModelSelectedTab.getValue() : selectedTabValue);
            // Each flag is true only when loading has finished and its own tab is selected. For
            // example, not loading with tab 0 gives noKeyResultAreasTab true and noCompetenciesTab
            // false.
            noKeyResultAreasTab = (dirtyFlags & 0x400000L) != 0L && selectedTab == 0;
            noCompetenciesTab = (dirtyFlags & 0x1000L) != 0L && selectedTab == 1;
        } else {
            noKeyResultAreasTab = false;
            noCompetenciesTab = false;
        }
        boolean hasKeyResultAreas;
        // A null list counts as size 0, so hasKeyResultAreas is true only for a list with at least
        // one item.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (viewModel != null) {
                viewModelKeyResultAreas = viewModel.getKeyResultAreas();
            }
            updateLiveDataRegistration(4, viewModelKeyResultAreas);
            if (viewModelKeyResultAreas != null) {
                keyResultAreas = (List) viewModelKeyResultAreas.getValue();
            }
            hasKeyResultAreas = (keyResultAreas != null ? keyResultAreas.size() : 0) > 0;
        } else {
            hasKeyResultAreas = false;
        }
        boolean showCompetencyRatings;
        // Counts competency ratings only when content is hidden; a null list counts as empty.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                viewModelCompetencyRatings = viewModel.getCompetencyRatings();
            }
            updateLiveDataRegistration(5, viewModelCompetencyRatings);
            if (viewModelCompetencyRatings != null) {
                competencyRatings = (List) viewModelCompetencyRatings.getValue();
            }
            showCompetencyRatings = (competencyRatings != null ? competencyRatings.size() : 0) > 0;
        } else {
            showCompetencyRatings = false;
        }
        // During loading the competency empty view is always suppressed. Otherwise 0x1000000 asks
        // the next stages to check whether the list is empty.
        long competencyEmptyFlags = dirtyFlags & 0x62cL;
        if (competencyEmptyFlags != 0L) {
            if (!notLoading) {
                noCompetenciesTab = false;
            }
            dirtyFlags |= noCompetenciesTab ? 0x1000000L : 0x800000L;
        } else {
            noCompetenciesTab = false;
        }
        // Keeps the competency section hidden unless its inputs changed in this pass and content
        // is hidden.
        if ((dirtyFlags & 0x660L) == 0L || !hideContent) {
            showCompetencyRatings = false;
        }
        // The key result areas section shows only while showContent is true and the list has
        // items. For example, showContent true with three items gives true, and with zero items
        // gives false.
        boolean showKeyResultAreas = (dirtyFlags & 0x650L) != 0L && showContent ? hasKeyResultAreas : false;
        // Mirrors the competency logic: a loading state hides the key-result-areas empty view, and
        // otherwise 0x100000 requests the emptiness check.
        long keyResultAreasEmptyFlags = dirtyFlags & 0x61cL;
        if (keyResultAreasEmptyFlags != 0L) {
            if (!notLoading) {
                noKeyResultAreasTab = false;
            }
            if (noKeyResultAreasTab) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            noKeyResultAreasTab = false;
        }
        boolean keyResultAreasEmpty;
        // Worked case: loading false, tab 0 and an empty list give noKeyResultAreasTab true, then
        // bit 0x100000, then empty true. The empty view becomes visible.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                viewModelKeyResultAreas = viewModel.getKeyResultAreas();
            }
            updateLiveDataRegistration(4, viewModelKeyResultAreas);
            if (viewModelKeyResultAreas != null) {
                keyResultAreas = (List) viewModelKeyResultAreas.getValue();
            }
            keyResultAreasEmpty = (keyResultAreas != null ? keyResultAreas.size() : 0) == 0;
        } else {
            keyResultAreasEmpty = false;
        }
        boolean competencyRatingsEmpty;
        // Evaluates to true for a null or zero-size competency list once the competencies tab is
        // chosen and loading has ended.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModel != null) {
                viewModelCompetencyRatings = viewModel.getCompetencyRatings();
            }
            updateLiveDataRegistration(5, viewModelCompetencyRatings);
            if (viewModelCompetencyRatings != null) {
                competencyRatings = (List) viewModelCompetencyRatings.getValue();
            }
            competencyRatingsEmpty = (competencyRatings != null ? competencyRatings.size() : 0) == 0;
        } else {
            competencyRatingsEmpty = false;
        }
        long keyResultAreasEmptyViewFlags = dirtyFlags & 0x61cL;
        // The empty view shows only when the key result areas tab is active, loading is done and
        // the list is empty.
        boolean showKeyResultAreasEmpty = keyResultAreasEmptyViewFlags != 0L && noKeyResultAreasTab ? keyResultAreasEmpty : false;
        long competencyEmptyViewFlags = dirtyFlags & 0x62cL;
        // Drops the empty state unless the competencies tab is active with loading finished, so
        // the empty view never shows while another tab is active.
        if (competencyEmptyViewFlags == 0L || !noCompetenciesTab) {
            competencyRatingsEmpty = false;
        }

        // The arrow rotation and the ratings list visibility both follow expanded, so the list is
        // gone whenever the arrow points at 0 degrees.
        if ((dirtyFlags & 0x601L) != 0L) {
            // View.setRotation is guarded by an SDK level check of 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.appCompatImageView.setRotation(rotationDeg);
            }
            BaseAdapter.setVisibleGone(this.ratingsList, expanded);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, competencyTitleWeightage);
        }
        // Each visibility below is written only when its own mask matched, so a view whose inputs
        // did not change keeps its current state.
        if (keyResultAreasEmptyViewFlags != 0L) {
            BaseAdapter.setVisibleGone(this.mboundView12, showKeyResultAreasEmpty);
        }
        if (competencyEmptyViewFlags != 0L) {
            BaseAdapter.setVisibleGone(this.mboundView13, competencyRatingsEmpty);
        }
        if ((dirtyFlags & 0x650L) != 0L) {
            BaseAdapter.setVisibleGone(this.mboundView2, showKeyResultAreas);
        }
        if ((dirtyFlags & 0x660L) != 0L) {
            BaseAdapter.setVisibleGone(this.mboundView4, showCompetencyRatings);
        }
        // The seek bar is given the same weightage that the two text views show, so all three
        // change together.
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, competencyWeightageText);
            TextBindingAdapter.setHighlightSeekBar(this.seekBar, competencyWeightage);
            TextViewBindingAdapter.setText(this.tvScore, competencyWeightageText);
        }
        // Hands the competency ratings list, possibly null, to the list binding adapter for
        // ratingsList.
        if ((dirtyFlags & 0x620L) != 0L) {
            PerformanceReviewBindingAdapterKt.setCompetencyLastPRtems(this.ratingsList, competencyRatings);
        }
        // Hands the key result areas list, possibly null, to goalsList in the same way.
        if ((dirtyFlags & 0x610L) != 0L) {
            PerformanceReviewBindingAdapterKt.setKpiLastPRMaintems(this.goalsList, keyResultAreas);
        }
        // This is done only on a full rebind, which happens first from the constructor. Touch is
        // turned off on the seek bar, and the tab listener is attached once instead of on every
        // tab change.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextBindingAdapter.disableSeekBarTouch(this.seekBar);
            BaseAdapter.setCurrentTabListener(this.tabLayout, tabLayoutCurrentTabListener);
        }
        // Moves tabLayout to the tab stored in the view model. A null value selects tab 0.
        if ((dirtyFlags & 0x604L) != 0L) {
            BaseAdapter.setCurrentTab(this.tabLayout, selectedTab);
        }
        // Shows the numbered competency name built earlier.
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.textView2, concatViewModelCompetencyName);
        }
    }
}
