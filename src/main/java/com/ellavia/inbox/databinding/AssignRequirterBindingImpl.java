/*
 * Binds the assign-recruiter layout to an AssignRecruiterVm. Setting the view model, or any of its
 * nine LiveData values changing, sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * takes those bits, reads and re-observes only the values whose bits are set, and then writes the
 * matching texts, visibilities and lists. Seven views are found by id through viewIdMap; the
 * others come from binding tags in the layout. dirtyFlags is shared with the change callbacks, so
 * every read or write of it happens under the object's lock.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

public class AssignRequirterBindingImpl extends AssignRequirterBinding {
  /**
   * Views with no binding tag are found by id and placed in slots 12 to 18, after the tagged slots
   * 0 to 11; each number must match the cast the constructor applies to that slot.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.setStatus, 12);
    viewIdMap.put(R.id.viewActivityLog, 13);
    viewIdMap.put(R.id.add_item_internal, 14);
    viewIdMap.put(R.id.iv_add, 15);
    viewIdMap.put(R.id.add_item_external, 16);
    viewIdMap.put(R.id.iv_addExternal, 17);
    viewIdMap.put(R.id.errorMsg, 18);
  }

  /**
   * Bits 0x1 to 0x100 stand for observed slots 0 to 8 (job title, job code, request owner, loader
   * state, secondary items, primary items, function name, experience years, openings). 0x200 marks
   * a new view model and 0x400 marks a full invalidation. The starting value -1 has every bit set
   * until invalidateAll narrows it.
   */
  public long dirtyFlags = -1;

  public final LinearLayoutCompat internalContainer;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final LinearLayoutCompat externalContainer;

  public AssignRequirterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nineteen slots cover the tagged views 0 to 11 and the id-mapped views 12 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private AssignRequirterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 9 reserves one observer slot for each LiveData read in executeBindings, slots 0 to
    // 8. The casts below must keep the parent constructor's parameter order; for example, slot 16
    // becomes addExternalLayout and slot 14 becomes addInternalLayout.
    super(bindingComponent, root, 9
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    // The tags only served to locate the views during mapBindings, so they are cleared once each
    // view is held in a field.
    this.veilRecyclerView.setTag(null);
    this.externalRecyclerView.setTag(null);
    this.internalRecyclerView.setTag(null);
    this.titleText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.internalContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.internalContainer.setTag(null);
    this.firstText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.firstText.setTag(null);
    this.secondText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.secondText.setTag(null);
    this.thirdText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.thirdText.setTag(null);
    this.fourthText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.fourthText.setTag(null);
    this.fifthText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.fifthText.setTag(null);
    this.externalContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
    this.externalContainer.setTag(null);
    // setRootTag ties this binding to the root view, and invalidateAll then schedules the first
    // pass, which binds everything.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x400 is part of every mask in executeBindings, so a full invalidation recomputes and
        // writes all nine values.
        dirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True from construction, a change callback or setViewModel until executeBindings resets the
    // flags to zero.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns false for any other variable id, which tells the caller that this layout has no such
    // variable.
    boolean variableSet = true;
    // 23 is the binding variable id of the view model
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setViewModel((com.ellavia.inbox.details.assign_recruiter.AssignRecruiterVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(com.ellavia.inbox.details.assign_recruiter.AssignRecruiterVm ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x200 is also in every mask, so replacing the view model re-reads all nine LiveData
      // objects and moves each observer from the old objects to the new ones.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  // Field id 0 stands for a change of the observed value itself.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches one observer slot registered in executeBindings and sets its bit; for
    // example, a change in slot 4 (secondary items) sets 0x10. A case returns true only when
    // fieldId equals BR._all, which makes the base class schedule a rebind. Any other field id, or
    // a slot above 8, returns false.
    switch (localFieldId) {
      case 0 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
      case 3 : {
        LiveData data = (LiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
      case 4 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
      case 5 : {
        LiveData data = (LiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      }
      case 6 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x40L;
          }
          return true;
        }
        return false;
      }
      case 7 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x80L;
          }
          return true;
        }
        return false;
      }
      case 8 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x100L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and reset inside the lock, so a change that arrives while this pass
    // runs sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJobTitleJobTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJobCodeJobCode = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRequestOwnerNameRequestOwnerName = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    MutableLiveData viewModelSecondaryItemsSecondaryItems = null;
    LiveData viewModelPrimaryItems = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFunctionNameFunctionName = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExperienceYearExperienceYear = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJobOpeningsJobOpenings = null;
    java.lang.String viewModelJobTitleJobTitleGetValue = null;
    java.lang.String viewModelJobCodeJobCodeGetValue = null;
    java.lang.String viewModelRequestOwnerNameRequestOwnerNameGetValue = null;
    boolean viewModelIsLoadingGetValue = false;
    boolean viewModelIsNotLoading = false;
    List viewModelSecondaryItemsSecondaryItemsGetValue = null;
    List viewModelPrimaryItemsGetValue = null;
    java.lang.String viewModelFunctionNameFunctionNameGetValue = null;
    java.lang.String viewModelExperienceYearExperienceYearGetValue = null;
    java.lang.String viewModelJobOpeningsJobOpeningsGetValue = null;
    com.ellavia.inbox.details.assign_recruiter.AssignRecruiterVm viewModel = this.viewModel;

    // 0x7ff covers all eleven bits; with none set, no value is read and every later mask test also
    // fails.
    if ((dirtyFlags & 0x7ffL) != 0) {


      // 0x601 combines full invalidation (0x400), a new view model (0x200) and slot 0 (0x1). With
      // dirtyFlags = 0x1, only the title is re-read, because 0x1 & 0x602 and the other masks give
      // zero.
      if ((dirtyFlags & 0x601L) != 0) {

            if (viewModel != null) {
              // read viewModel.jobTitle
              viewModelJobTitleJobTitle = viewModel.getJobTitle();
            }
        // Observes the current job title LiveData as slot 0 and replaces any earlier registration;
        // when the view model is null, this call gets null and the slot is left without a source.
        updateLiveDataRegistration(0, viewModelJobTitleJobTitle);


        if (viewModelJobTitleJobTitle != null) {
          // read viewModel.jobTitle.getValue()
          viewModelJobTitleJobTitleGetValue = viewModelJobTitleJobTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {

            if (viewModel != null) {
              // read viewModel.jobCode
              viewModelJobCodeJobCode = viewModel.getJobCode();
            }
        updateLiveDataRegistration(1, viewModelJobCodeJobCode);


        if (viewModelJobCodeJobCode != null) {
          // read viewModel.jobCode.getValue()
          viewModelJobCodeJobCodeGetValue = viewModelJobCodeJobCode.getValue();
        }
      }
      if ((dirtyFlags & 0x604L) != 0) {

            if (viewModel != null) {
              // read viewModel.requestOwnerName
              viewModelRequestOwnerNameRequestOwnerName = viewModel.getRequestOwnerName();
            }
        updateLiveDataRegistration(2, viewModelRequestOwnerNameRequestOwnerName);


        if (viewModelRequestOwnerNameRequestOwnerName != null) {
          // read viewModel.requestOwnerName.getValue()
          viewModelRequestOwnerNameRequestOwnerNameGetValue = viewModelRequestOwnerNameRequestOwnerName.getValue();
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {

            if (viewModel != null) {
              // read viewModel.getLoaderState()
              viewModelIsLoading = viewModel.getLoaderState();
            }
        updateLiveDataRegistration(3, viewModelIsLoading);


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoaderState().getValue())
        viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoaderState().getValue())
        viewModelIsNotLoading = !viewModelIsLoadingGetValue;
      }
      if ((dirtyFlags & 0x610L) != 0) {

            if (viewModel != null) {
              // read viewModel.secondaryItems
              viewModelSecondaryItemsSecondaryItems = viewModel.getSecondaryItems();
            }
        updateLiveDataRegistration(4, viewModelSecondaryItemsSecondaryItems);


        if (viewModelSecondaryItemsSecondaryItems != null) {
          // read viewModel.secondaryItems.getValue()
          viewModelSecondaryItemsSecondaryItemsGetValue = (List) viewModelSecondaryItemsSecondaryItems.getValue();
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {

            if (viewModel != null) {
              // read viewModel.primaryItems
              viewModelPrimaryItems = viewModel.getPrimaryItems();
            }
        updateLiveDataRegistration(5, viewModelPrimaryItems);


        if (viewModelPrimaryItems != null) {
          // read viewModel.primaryItems.getValue()
          viewModelPrimaryItemsGetValue = (List) viewModelPrimaryItems.getValue();
        }
      }
      if ((dirtyFlags & 0x640L) != 0) {

            if (viewModel != null) {
              // read viewModel.functionName
              viewModelFunctionNameFunctionName = viewModel.getFunctionName();
            }
        updateLiveDataRegistration(6, viewModelFunctionNameFunctionName);


        if (viewModelFunctionNameFunctionName != null) {
          // read viewModel.functionName.getValue()
          viewModelFunctionNameFunctionNameGetValue = viewModelFunctionNameFunctionName.getValue();
        }
      }
      if ((dirtyFlags & 0x680L) != 0) {

            if (viewModel != null) {
              // read viewModel.experienceYear
              viewModelExperienceYearExperienceYear = viewModel.getExperienceYear();
            }
        updateLiveDataRegistration(7, viewModelExperienceYearExperienceYear);


        if (viewModelExperienceYearExperienceYear != null) {
          // read viewModel.experienceYear.getValue()
          viewModelExperienceYearExperienceYearGetValue = viewModelExperienceYearExperienceYear.getValue();
        }
      }
      if ((dirtyFlags & 0x700L) != 0) {

            if (viewModel != null) {
              // read viewModel.jobOpenings
              viewModelJobOpeningsJobOpenings = viewModel.getOpeningsCount();
            }
        updateLiveDataRegistration(8, viewModelJobOpeningsJobOpenings);


        if (viewModelJobOpeningsJobOpenings != null) {
          // read viewModel.jobOpenings.getValue()
          viewModelJobOpeningsJobOpeningsGetValue = viewModelJobOpeningsJobOpenings.getValue();
        }
      }
    }
    // Views are written only after all reads are done, and each write uses the same mask as its
    // read, so a value is written only in a pass that read it.
    if ((dirtyFlags & 0x601L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelJobTitleJobTitleGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelJobCodeJobCodeGetValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, viewModelRequestOwnerNameRequestOwnerNameGetValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      // When the loader state holds true, the veiled view is shown and both containers are hidden;
      // false or null gives the reverse, because the containers receive the negated value.
      BaseAdapter.setVisible(this.veilRecyclerView, viewModelIsLoadingGetValue);
      BaseAdapter.setVisible(this.externalContainer, viewModelIsNotLoading);
      BaseAdapter.setVisible(this.internalContainer, viewModelIsNotLoading);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      // Secondary items fill the external list, and the primary items below fill the internal
      // list.
      InboxBindingAdapterKt.assignRecruiterItems(this.externalRecyclerView, viewModelSecondaryItemsSecondaryItemsGetValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      InboxBindingAdapterKt.assignRecruiterItems(this.internalRecyclerView, viewModelPrimaryItemsGetValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelFunctionNameFunctionNameGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, viewModelExperienceYearExperienceYearGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      // secondText shows the openings value, while firstText holds the job title and titleText
      // holds the job code.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelJobOpeningsJobOpeningsGetValue);
    }
  }
}
