/*
 * Binds a SnapshotVm to a screen that shows an employee's name, official e-mail and phone, an
 * agreement checkbox, a comment field and a submit button. Four LiveData fields of the model are
 * observed under local ids 0 to 3; each change sets one bit in mDirtyFlags and schedules a pass,
 * and executeBindings reads only the fields whose own bits, or the model or initial bits, are set.
 * The checkbox and the comment field write back to the model through agreeListener and
 * commentListener, and the submit button's enabled state comes from both the agreement and the
 * request count.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.profile.EmployeeInfo;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.profile.snapshot.SnapshotVm;

import app.ui.text.BindingHelpers;

public class FragmentPiiBindingImpl extends FragmentPiiBinding {

   /**
    * Maps layout ids to slots 7 to 16 of the bindings array; slots 0 to 6 are the root and the six
    * bound views whose tags the constructor clears.
    */
   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.header, 7);
      sViewsWithIds.put(com.ellavia.domain.R.id.title, 8);
      sViewsWithIds.put(com.ellavia.domain.R.id.content, 9);
      sViewsWithIds.put(R.id.name, 10);
      sViewsWithIds.put(R.id.email, 11);
      sViewsWithIds.put(R.id.phone, 12);
      sViewsWithIds.put(R.id.cl_buttons, 13);
      sViewsWithIds.put(R.id.llAgreement, 14);
      sViewsWithIds.put(R.id.textAgreement, 15);
      sViewsWithIds.put(R.id.hob_previous, 16);
   }

   // 0x1: employee info, 0x2: agreement, 0x4: comment, 0x8: request count,
   // 0x10: view model, 0x20: initial binding
   public long mDirtyFlags = -1L;

   public FragmentPiiBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
   }
   private FragmentPiiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of observed fields, matching the LiveData registered at local ids 0 to
      // 3; each cast slot must line up with FragmentPiiBinding's parameter order.
      super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[16]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      );
      this.cbAgreement.setTag(null);

      this.commentsEdt.setTag(null);

      this.employeeEmail.setTag(null);

      this.hobSubmit.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.name.setTag(null);
      this.phone.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Only 0x20 is set, but every block in executeBindings has 0x20 in its mask, so the first
         // pass reads all four LiveData and installs the listeners.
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
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // The model is accepted under the item id; any other id returns false.
      if (com.ellavia.domain.BR.item == variableId) {
         setViewModel((SnapshotVm) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void setViewModel(SnapshotVm ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         mDirtyFlags |= 0x10L;
      }
      // Listeners on the item property are notified before the rebind is scheduled; views change
      // only when executeBindings runs.
      notifyPropertyChanged(com.ellavia.domain.BR.item);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 messageEvent,
      // 1 agreeChecked, 2 searchQuery2, 3 requestCount. Each handler sets its own dirty bit.
      switch (localFieldId) {
         case 0 :
            return onChangeViewModelMessageEvent((androidx.lifecycle.LiveData<com.ellavia.domain.model.profile.EmployeeInfo>) object, fieldId);
         case 1 :
            return onChangeViewModelAgreeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
         case 2 :
            return onChangeViewModelSearchQuery2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
         case 3 :
            return onChangeViewModelRequestCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      }
      return false;
   }
   private boolean onChangeViewModelMessageEvent(androidx.lifecycle.LiveData<com.ellavia.domain.model.profile.EmployeeInfo> ViewModelMessageEvent, int fieldId) {
      // LiveData changes arrive with BR._all; returning true makes ViewDataBinding schedule a
      // rebind.
      if (fieldId == com.ellavia.domain.BR._all) {
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelAgreeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeChecked, int fieldId) {
      if (fieldId == com.ellavia.domain.BR._all) {
         synchronized(this) {
            mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelSearchQuery2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery2, int fieldId) {
      if (fieldId == com.ellavia.domain.BR._all) {
         synchronized(this) {
            mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelRequestCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRequestCount, int fieldId) {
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
      long dirtyFlags = 0;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
         // bits and triggers another pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      java.lang.String viewModelMessageEventName = null;
      java.lang.String viewModelMessageEventOfficialEmail = null;
      java.lang.String viewModelMessageEventMobileNo = null;
      boolean safeUnboxViewModelAgreeCheckedGetValue = false;
      java.lang.String viewModelSearchQuery2GetValue = null;
      java.lang.Integer viewModelRequestCountGetValue = null;
      com.ellavia.profile.snapshot.SnapshotVm viewModel = mViewModel;
      LiveData<java.lang.Integer> viewModelRequestCount = null;

      if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means employee info, model or initial; when the model, the LiveData or its
            // value is null, name, e-mail and phone stay null and their text views are cleared.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<EmployeeInfo> viewModelMessageEvent = null;
                    if (viewModel != null) {
                        // read viewModel.messageEvent
                        viewModelMessageEvent = viewModel.messageEvent;
                    }
                    // Refreshing the registration each pass lets a replaced LiveData be observed
                    // in place of the old one; null stops observing id 0.
                    updateLiveDataRegistration(0, viewModelMessageEvent);

                    EmployeeInfo viewModelMessageEventGetValue = null;
                    if (viewModelMessageEvent != null) {
                        viewModelMessageEventGetValue = viewModelMessageEvent.getValue();
                    }
                    if (viewModelMessageEventGetValue != null) {
                        viewModelMessageEventName = viewModelMessageEventGetValue.getName();
                        viewModelMessageEventOfficialEmail = viewModelMessageEventGetValue.getOfficialEmail();
                        viewModelMessageEventMobileNo = viewModelMessageEventGetValue.getMobileNo();
                    }
            }

            // 0x3a includes the request-count bit 0x8 as well as 0x2, so a count change on its own
            // also rereads the agreement and re-derives the submit state.
            if ((dirtyFlags & 0x3aL) != 0) {
                    LiveData<java.lang.Boolean> viewModelAgreeChecked = null;
                    if (viewModel != null) {
                        // read viewModel.agreeChecked
                        viewModelAgreeChecked = viewModel.agreeChecked;
                    }
                    updateLiveDataRegistration(1, viewModelAgreeChecked);

                    // safeUnbox turns a null value into false, so the box is unchecked and submit
                    // stays disabled until the model holds true.
                    safeUnboxViewModelAgreeCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeChecked != null ? viewModelAgreeChecked.getValue() : null);

                    // 0x80 marks that the request count has to be checked as well
                    if(safeUnboxViewModelAgreeCheckedGetValue) {
                        // 0x80 and 0x40 lie outside the six stored bits and exist only in this
                        // local copy; only 0x80 is tested below.
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<java.lang.String> viewModelSearchQuery2 = null;
                    if (viewModel != null) {
                        // read viewModel.searchQuery2
                        viewModelSearchQuery2 = viewModel.searchQuery2;
                    }
                    updateLiveDataRegistration(2, viewModelSearchQuery2);

                    if (viewModelSearchQuery2 != null) {
                            viewModelSearchQuery2GetValue = viewModelSearchQuery2.getValue();
                    }
            }

            // 0x38 means request count, model or initial; the value may stay null and is passed as
            // it is to the comment field's error binding.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.requestCount
                        viewModelRequestCount = viewModel.requestCount;
                    }
                    updateLiveDataRegistration(3, viewModelRequestCount);

                    if (viewModelRequestCount != null) {
                            viewModelRequestCountGetValue = viewModelRequestCount.getValue();
                    }
            }
      }

      boolean viewModelAgreeCheckedGetValueBooleanViewModelRequestCountSafeUnboxViewModelRequestCountGetValue0 = false;
      // Reached only when the agreement was read as true; the count is read again, and safeUnbox
      // maps null to 0, so a null count is treated as zero.
      if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    viewModelRequestCount = viewModel.requestCount;
                }
                updateLiveDataRegistration(3, viewModelRequestCount);

                if (viewModelRequestCount != null) {
                    viewModelRequestCountGetValue = viewModelRequestCount.getValue();
                }
        // With agreement true, a count of 0 or null gives true and a count of 2 gives false.
        viewModelAgreeCheckedGetValueBooleanViewModelRequestCountSafeUnboxViewModelRequestCountGetValue0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestCountGetValue) == (0));
      }
      // submit is enabled only when agreed and the request count is zero
      long agreementFlags = dirtyFlags & 0x3aL;
      // When the agreement block did not run or read false, the result is forced to false; for
      // example agreement false with a count of 0 still gives false.
      if (agreementFlags == 0 || !safeUnboxViewModelAgreeCheckedGetValue) {
        viewModelAgreeCheckedGetValueBooleanViewModelRequestCountSafeUnboxViewModelRequestCountGetValue0 = false;
      }
      if ((dirtyFlags & 0x32L) != 0) {
         // Runs for the 0x2, model or initial bits; a count change on its own leaves the box
         // untouched.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, safeUnboxViewModelAgreeCheckedGetValue);
      }
      if ((dirtyFlags & 0x20L) != 0) {

         // The checkbox gets no plain change listener, only agreeListener for writing back to the
         // model.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeListener);
         // Like the comment string resource applied just after, commentListener is installed only
         // on the first pass after invalidateAll.
         com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentsEdt, commentListener);
         EllaViaInputTextField2 commentsEdt=this.commentsEdt;
         BindingHelpers.setFieldTextFromResource(commentsEdt, com.ellavia.domain.R.string.comment, commentsEdt);
      }
      if ((dirtyFlags & 0x38L) != 0) {

         com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentsEdt, viewModelRequestCountGetValue);
      }
      if ((dirtyFlags & 0x34L) != 0) {

         // Runs on the searchQuery2, model or initial bits, so changes the model makes to the
         // comment reach the field.
         com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentsEdt, viewModelSearchQuery2GetValue);
      }
      if ((dirtyFlags & 0x31L) != 0) {

         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeEmail, viewModelMessageEventOfficialEmail);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMessageEventName);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelMessageEventMobileNo);
      }
      if (agreementFlags != 0) {
         // Touched only when the agreement, count, model or initial bits are set; an employee-info
         // change on its own leaves the button as it was.
         this.hobSubmit.setEnable(viewModelAgreeCheckedGetValueBooleanViewModelRequestCountSafeUnboxViewModelRequestCountGetValue0);
      }
   }

   // writes the checkbox state back to viewModel.agreeChecked
   public InverseBindingListener agreeListener = new InverseBindingListener() {
      // A tap stores isChecked in agreeChecked, which returns as bit 0x2 so the next pass
      // recomputes the submit state; with no model or a null agreeChecked the change is not
      // stored.
      @Override
      public final void onChange() {
        boolean callbackArg_0 = cbAgreement.isChecked();
        com.ellavia.profile.snapshot.SnapshotVm viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            MutableLiveData<java.lang.Boolean> viewModelAgreeChecked = viewModel.agreeChecked;
            if ((viewModelAgreeChecked) != (null)) {
                viewModelAgreeChecked.setValue(callbackArg_0);
            }
        }
      }
   };

   // writes the entered comment back to viewModel.searchQuery2
   public InverseBindingListener commentListener = new InverseBindingListener() {
      // Each edit stored in searchQuery2 returns as bit 0x4, which rebinds only the comment
      // field's value; with no model or a null searchQuery2 it is not stored.
      @Override
      public final void onChange() {
         java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(commentsEdt);
         com.ellavia.profile.snapshot.SnapshotVm viewModel = mViewModel;

         boolean viewModelJavaLangObjectNull = (viewModel) != (null);
         if (viewModelJavaLangObjectNull) {
            MutableLiveData<java.lang.String> viewModelSearchQuery2 = viewModel.searchQuery2;
            if ((viewModelSearchQuery2) != (null)) {
                  viewModelSearchQuery2.setValue(callbackArg_0);
            }
        }
      }
   };
}
