/*
 * Binds the FragmentMarkAttandenceTrips layout to a TripsMarkAttendanceViewModel. The bound views
 * are an input field showing selectedDateText, a trip list, an empty view and an included
 * bottom-progress layout. Setting the view model, or a change in any of its five observed LiveData
 * values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and reruns only the reads and view updates whose masks they hit. The included
 * bottomProgress binding shares this binding's lifecycle owner, invalidation and pending state,
 * and is executed at the end of every pass.
 */
package com.ellavia.locationtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.ItemBottomProgressBinding;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.locationtracker.ui.mark_attandance.TripsMarkAttendanceViewModel;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

import app.ui.text.BindingHelpers;

public class FragmentMarkAttandenceTripsBindingImpl extends FragmentMarkAttandenceTripsBinding {

    /**
     * There are seven binding slots. The root in slot 0 includes item_bottom_progress into slot 4,
     * which becomes bottomProgress.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_progress"},
            new int[] {4},
            new int[] {R.layout.item_bottom_progress});
        // header and tripRv are located by id into slots 5 and 6. Slots 1 to 3 hold the input
        // field, a list and the empty view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tripRv, 6);
    }
    /**
     * Slot 3 is not passed to the base constructor, so it is kept here for executeBindings to show
     * or hide.
     */
    @NonNull
    public final EllaViaEmptyView mboundView3;

    public FragmentMarkAttandenceTripsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must match the number of slots described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMarkAttandenceTripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields are the ids handled in onFieldChange: five LiveData values plus the
        // included bottomProgress binding (id 3).
        super(bindingComponent, root, 6
            , (ItemBottomProgressBinding) bindings[4]
            , (EllaViaInputTextField2) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (VeilRecyclerFrameView) bindings[2]
            , (VeilRecyclerFrameView) bindings[6]
            );
        setContainedBinding(this.bottomProgress);
        this.inputTextField.setTag(null);
        this.tripsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (EllaViaEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, because the rebind it requests touches
        // those views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x80 lies in every mask in executeBindings, so
                // all reads and updates rerun, including the one-time icon and label setup.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated as well, so its own bindings also rerun on the next
        // pass.
        bottomProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout counts as pending here too.
        if (bottomProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. A value of another type throws ClassCastException at the cast.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (TripsMarkAttendanceViewModel) variable;
            synchronized(this) {
                // 0x40 is in the masks of every LiveData read, so a new view model re-reads and
                // re-registers all of them. The 0x80-only icon and label setup is not repeated.
                mDirtyFlags |= 0x40L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, with 3
        // being the included bottomProgress. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPageLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDateText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomProgress((ItemBottomProgressBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFirstPageLoading((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTripList((MutableLiveData<? extends List<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPageLoading(LiveData<Boolean> ViewModelNextPageLoading, int fieldId) {
        // Only a change of the whole value (BR._all) sets the flag, here and in the handlers
        // below. Any other field id returns false and causes no rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDateText(MutableLiveData<String> ViewModelSelectedDateText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomProgress(ItemBottomProgressBinding BottomProgress, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPageLoading(LiveData<Boolean> ViewModelFirstPageLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripList(MutableLiveData<? extends List<?>> ViewModelTripList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelNextPageLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextPageLoadingGetValue = false;
        String viewModelSelectedDateTextGetValue = null;
        TripsMarkAttendanceViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelFirstPageLoading = null;
        int viewModelFirstPageLoadingViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelSelectedDateText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPageLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        MutableLiveData<? extends List<?>> viewModelTripList = null;
        List<?> viewModelTripListGetValue = null;
        boolean viewModelTripListGetValueSizeEQ0 = false;

        // 0xf7 is every low bit except 0x8. A change in bottomProgress alone skips all view-model
        // reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xe1 covers invalidateAll, viewModel, tripList and nextPageLoading. tripList belongs
            // here because whether the list is read at all depends on nextPageLoading.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextPageLoading
                        viewModelNextPageLoading = viewModel.getNextPageLoading();
                    }
                    // Field 0 is re-registered with the current LiveData even when it is null, so
                    // observation moves with a replaced view model.
                    updateLiveDataRegistration(0, viewModelNextPageLoading);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextPageLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextPageLoadingGetValue = !ViewDataBinding.safeUnbox(viewModelNextPageLoading != null ? viewModelNextPageLoading.getValue() : null);
                // Example: nextPageLoading holds null, safeUnbox gives false, and the negation is
                // true. That sets 0x800, which lets the trip list be read below; only a true value
                // sets 0x400.
                if((dirtyFlags & 0xe1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextPageLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xc2 fires on a selectedDateText change, a new view model, or full invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDateText
                        viewModelSelectedDateText = viewModel.getSelectedDateText();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedDateText);


                    if (viewModelSelectedDateText != null) {
                        // read viewModel.selectedDateText.getValue()
                        viewModelSelectedDateTextGetValue = viewModelSelectedDateText.getValue();
                    }
            }
            // 0xc4 yields the negation of isLoading, with a null LiveData or value counting as not
            // loading, so the result is true.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null)));
            }
            // firstPageLoading true gives View.VISIBLE; false or null gives View.GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstPageLoading
                        viewModelFirstPageLoading = viewModel.getFirstPageLoading();
                    }
                    updateLiveDataRegistration(4, viewModelFirstPageLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstPageLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPageLoadingGetValue = ViewDataBinding.safeUnbox(viewModelFirstPageLoading != null ? viewModelFirstPageLoading.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPageLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstPageLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFirstPageLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFirstPageLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x800 is only set inside the 0xe1 branch above, so the list is read only when that
        // branch ran and nextPageLoading is not true. Otherwise field 5's registration is left as
        // it was.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tripList
                    viewModelTripList = viewModel.getTripList();
                }
                updateLiveDataRegistration(5, viewModelTripList);


                // A null LiveData or null list counts as size 0, so the empty-list flag comes out
                // true.
                if (viewModelTripList != null) {
                    // read viewModel.tripList.getValue()
                    viewModelTripListGetValue = viewModelTripList.getValue();
                }

                // read viewModel.tripList.getValue().size() == 0
                viewModelTripListGetValueSizeEQ0 = (viewModelTripListGetValue != null ? viewModelTripListGetValue.size() : 0) == 0;
        }
        // the empty view shows only while no next page is loading and the list is empty
        if ((dirtyFlags & 0xe1L) == 0 || !androidxDatabindingViewDataBindingSafeUnboxViewModelNextPageLoadingGetValue) {
            // Example: with an empty list but nextPageLoading true, 0x400 is set instead of 0x800,
            // the list read is skipped and the flag is forced to false.
            viewModelTripListGetValueSizeEQ0 = false;
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The root view of the included layout is what gets shown or hidden.
            this.bottomProgress.getRoot().setVisibility(viewModelFirstPageLoadingViewVISIBLEViewGONE);
        }
        // Runs only on full invalidation, because the icon and label come from fixed resources and
        // never depend on the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingHelpers.setFieldIconFromResource(this.inputTextField, R.drawable.ic_calendar, this.inputTextField);
            BindingHelpers.setFieldTextFromResource(this.inputTextField, com.ellavia.domain.R.string.select_date, this.inputTextField);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null LiveData or a null value passes null to bindInputValue.
            TextBindingAdapter.bindInputValue(this.inputTextField, viewModelSelectedDateTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BaseAdapter.setVisibleGone(this.tripsList, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // This shares the 0xe1 mask with the nextPageLoading and tripList reads, so the empty
            // view updates when either of them changes.
            BaseAdapter.setVisibleGone(this.mboundView3, viewModelTripListGetValueSizeEQ0);
        }
        // Runs on every pass, after this layout's own updates, so the included layout applies any
        // bindings it has pending.
        ViewDataBinding.executeBindingsOn(bottomProgress);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextPageLoading
        flag 1 (0x2L): viewModel.selectedDateText
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): bottomProgress
        flag 4 (0x10L): viewModel.firstPageLoading
        flag 5 (0x20L): viewModel.tripList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.firstPageLoading.getValue() is not true
        flag 9 (0x200L): viewModel.firstPageLoading.getValue() is true
        flag 10 (0x400L): viewModel.nextPageLoading.getValue() is true
        flag 11 (0x800L): viewModel.nextPageLoading.getValue() is not true
    flag mapping end*/
}
