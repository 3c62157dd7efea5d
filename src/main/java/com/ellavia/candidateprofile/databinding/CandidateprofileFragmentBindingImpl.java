/*
 * Binds a CandidateProfileVm to the candidate profile views using the dirty-flag bits described at
 * the end. setViewModel, invalidateAll and the LiveData change callbacks only set bits and request
 * a rebind. executeBindings later takes and clears the bits, re-reads only the dirty values,
 * re-registers the LiveData it observes and writes the values to the views.
 */
package com.ellavia.candidateprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CandidateprofileFragmentBindingImpl extends CandidateprofileFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The header view is placed in binding slot 5, which becomes linearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.ellavia.android.R.id.header, 5);
  }

  public final androidx.appcompat.widget.AppCompatTextView mboundView2;

  /**
   * Starts with every bit set. The constructor's call to invalidateAll then replaces this with
   * 0x10.
   */
  public long mDirtyFlags = -1L;

  public CandidateprofileFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills six slots: 0 is the root, 1 to 4 are tagged views, and 5 is the header
    // found by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CandidateprofileFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots, indexed 0 to 2 in onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.ellavia.essentials.widget.VerticalSwipeRefreshLayout) bindings[1]
        );
    // The tags used to find the views are cleared once the views are mapped. The root instead gets
    // the binding's own tag through setRootTag.
    this.veilRecyclerView.setTag(null);
    this.imageView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings (0x19, 0x1a and 0x1c), so this one bit
        // refreshes all three groups. For example, 0x10 & 0x19 is 0x10, not 0.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than the view model's, telling the caller that the variable
    // is not handled here.
    boolean variableSet = true;
    // 23 is the binding id of the viewModel variable
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setViewModel((com.ellavia.candidateprofile.CandidateProfileVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.ellavia.candidateprofile.CandidateProfileVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also in every mask, so a new view model causes all three LiveData fields to be
      // re-read and re-observed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids match the slots passed to updateLiveDataRegistration: 0 is the LiveData
    // from getFormVisible, 1 is from getSnapshots and 2 is from getSubtitle.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSnapshots((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContent, int fieldId) {
    // Only a whole-value change marks this field dirty, and returning true asks for a rebind. The
    // other two handlers follow the same rule with their own bits.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSnapshots(androidx.lifecycle.LiveData ViewModelSnapshots, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving while binding runs
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List viewModelSnapshotsGetValue = null;
    java.lang.String viewModelSubTitleGetValue = null;
    com.ellavia.candidateprofile.CandidateProfileVm viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowContent = null;
    java.lang.Boolean viewModelShowContentGetValue = null;
    boolean viewModelShowContentGetValueUnboxed = false;
    androidx.lifecycle.LiveData viewModelSnapshots = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitle = null;
    boolean viewModelShowContentGetValueNot = false;

    // 0x1f covers all five bits, and each view write below tests its own mask again.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 combines bit 0 with the view model bit and the full-refresh bit.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.showContent
          viewModelShowContent = viewModel.getFormVisible();
        }
        // Registration runs even when the LiveData is null, replacing whatever slot 0 observed
        // before. This way later changes to the new LiveData reach onFieldChange.
        updateLiveDataRegistration(0, viewModelShowContent);


        // A null view model, LiveData or value ends up as false after safeUnbox, and its negation
        // as true.
        if (viewModelShowContent != null) {
          // read viewModel.showContent.getValue()
          viewModelShowContentGetValue = viewModelShowContent.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContent.getValue())
        viewModelShowContentGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowContentGetValue);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContent.getValue())
        viewModelShowContentGetValueNot = !viewModelShowContentGetValueUnboxed;
      }
      // 0x1a combines bit 1 with the view model bit and the full-refresh bit.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.snapshots
          viewModelSnapshots = viewModel.getSnapshots();
        }
        updateLiveDataRegistration(1, viewModelSnapshots);


        if (viewModelSnapshots != null) {
          // read viewModel.snapshots.getValue()
          viewModelSnapshotsGetValue = (java.util.List) viewModelSnapshots.getValue();
        }
      }
      // 0x1c combines bit 2 with the same two shared bits.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.subTitle
          viewModelSubTitle = viewModel.getSubtitle();
        }
        updateLiveDataRegistration(2, viewModelSubTitle);


        if (viewModelSubTitle != null) {
          // read viewModel.subTitle.getValue()
          viewModelSubTitleGetValue = viewModelSubTitle.getValue();
        }
      }
    }
    // A null snapshot list is passed through to setSnapshotItems unchanged.
    if ((dirtyFlags & 0x1aL) != 0) {

      com.ellavia.profile.databinding.ProfileBindingAdapterKt.setSnapshotItems(this.veilRecyclerView, viewModelSnapshotsGetValue);
    }
    // imageView gets the negation of what swipeRefresh gets, so exactly one of the two is passed
    // true.
    if ((dirtyFlags & 0x19L) != 0) {

      com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.imageView, viewModelShowContentGetValueNot);
      com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.swipeRefresh, viewModelShowContentGetValueUnboxed);
    }
    // The subtitle may be null at this point and is still passed to setText.
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubTitleGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.showContent
      flag 1 (0x2L): viewModel.snapshots
      flag 2 (0x4L): viewModel.subTitle
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
