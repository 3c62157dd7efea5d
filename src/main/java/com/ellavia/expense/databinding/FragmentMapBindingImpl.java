/*
 * Binds a MapVm to the route screen. Seven LiveData from the view model drive the two autocomplete
 * fields' suggestion lists and selections, the distance header, the submit button and the
 * loading-dependent layout, and two inverse listeners write the user's picks back into the origin
 * and destination query LiveData. Changes are tracked as bits in mDirtyFlags: bits 0x1 to 0x40
 * stand for the seven LiveData, 0x80 for a new view model and 0x100 for a full invalidation.
 * onFieldChange and setVm set bits and request a rebind, and executeBindings then takes and clears
 * the bits, re-reads only what they cover and updates only the affected views.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import com.ellavia.domain.model.expense.direction.Direction;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.expense.expense.map.MapVm;

import java.util.List;

public class FragmentMapBindingImpl extends FragmentMapBinding {
  /**
   * Only the header and back icon are placed by id, in slots 7 and 8; mapBindings fills the
   * remaining slots of the nine-slot array, and the constructor's casts rely on these indexes.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.header, 7);
    VIEW_ID_MAP.put(R.id.backIcon, 8);
  }

  // writes the text chosen in the origin field back to vm.from
  public InverseBindingListener fromListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Reads mVm at the moment of the change, so the listener follows any later setVm without
      // being attached again; with no view model or no origin LiveData the selection is dropped.
      String selected = TextBindingAdapter.getSelectedItem(FragmentMapBindingImpl.this.fromField);
      // vm.from
      MutableLiveData<String> vmFrom = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm
      MapVm vm = mVm;
      // vm.from != null
      boolean vmFromJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {
        vmFrom = vm.getOriginQuery();

        vmFromJavaLangObjectNull = (vmFrom) != (null);
        if (vmFromJavaLangObjectNull) {
          // LiveData.setValue must be called on the main thread.
          vmFrom.setValue(selected);
        }
      }
    }
  };
  // writes the text chosen in the destination field back to vm.to
  public InverseBindingListener toListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Same steps as fromListener, reading toField and writing to vm.getDestinationQuery().
      String selected = TextBindingAdapter.getSelectedItem(FragmentMapBindingImpl.this.toField);
      // vm.to
      MutableLiveData<String> vmTo = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm
      MapVm vm = mVm;
      // vm.to != null
      boolean vmToJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {
        vmTo = vm.getDestinationQuery();

        vmToJavaLangObjectNull = (vmTo) != (null);
        if (vmToJavaLangObjectNull) {
          vmTo.setValue(selected);
        }
      }
    }
  };
  // dirty flag
  public long mDirtyFlags = -1L;

  /**
   * Taken from slot 3, not from the header slot 7 that goes to the base class; this is the view
   * whose visibility follows hasRoute.
   */
  public final LinearLayout headerLayout;
  /**
   * Slot 4; shows the route's distance string.
   */
  public final AppCompatTextView headerText;

  public FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for nine slots: index 0 is the root, 1 to 6 are the views this binding updates, and 7
    // and 8 come from VIEW_ID_MAP.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }
  private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observed LiveData, matching local field ids 0 to 6 in onFieldChange and
    // in updateLiveDataRegistration.
    super(bindingComponent, root, 7
        , (AppCompatImageView) bindings[8]
        , (EllaViaAutoCompleteField) bindings[1]
        , (EllaViaAutoCompleteField) bindings[2]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (EllaViaButton) bindings[6]
        );
    this.fromField.setTag(null);
    this.toField.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.headerLayout = (LinearLayout) bindings[3];
    this.headerLayout.setTag(null);
    this.headerText = (AppCompatTextView) bindings[4];
    this.headerText.setTag(null);
    this.layout.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Sets bit 0x100, so the first pass binds every view and attaches the two selection listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than adding to them; every mask in executeBindings includes
        // 0x100, so this one bit is enough to refresh all views.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, that is, between a change being recorded and executeBindings
      // clearing the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.viewModel == variableId) {
      // Only BR.viewModel is accepted; the cast throws ClassCastException for an object that is
      // not a MapVm, and any other id returns false without changing anything.
      setVm((MapVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVm(MapVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x80 is in every LiveData mask, so the next pass re-reads all seven LiveData from the
      // new view model and moves each registration to them; the listeners are not attached again
      // because they read mVm when they fire.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the local field id its LiveData was registered under in executeBindings:
    // 0 isLoading, 1 destination query, 2 hasRoute, 3 destination suggestions, 4 route direction,
    // 5 origin suggestions, 6 origin query. A new LiveData needs matching entries here, in
    // updateLiveDataRegistration and in the bit masks.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeVmTo((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeVmHasRoute((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeVmDestinationSuggestions((MutableLiveData<List<?>>) object, fieldId);
      case 4 :
        return onChangeVmRouteDirection((MutableLiveData<Direction>) object, fieldId);
      case 5 :
        return onChangeVmOriginSuggestions((MutableLiveData<List<?>>) object, fieldId);
      case 6 :
        return onChangeVmFrom((MutableLiveData<String>) object, fieldId);
    }
    // Unknown ids return false, which schedules no rebind.
    return false;
  }
  private boolean onChangeVmIsLoading(MutableLiveData<Boolean> vmIsLoading, int fieldId) {
    // Only a whole-value change, reported as BR._all, sets the bit; returning true lets the base
    // class schedule a rebind, while false leaves the views as they are.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The remaining handlers follow the same rule, each with its own bit: 0x2 here, then 0x4, 0x8,
   * 0x10, 0x20 and 0x40 in the order below.
   */
  private boolean onChangeVmTo(MutableLiveData<String> vmTo, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHasRoute(MutableLiveData<Boolean> vmHasRoute, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDestinationSuggestions(MutableLiveData<List<?>> vmDestinationSuggestions, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRouteDirection(MutableLiveData<Direction> vmRouteDirection, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmOriginSuggestions(MutableLiveData<List<?>> vmOriginSuggestions, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFrom(MutableLiveData<String> vmFrom, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Takes the flags and resets them under the lock, so a change that arrives while views are
    // being updated sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mVm is read once; a setVm during this pass is picked up by the pass its 0x80 bit requests.
    MapVm vm = mVm;
    boolean vmHasRouteGetValue = false;
    String vmFromGetValue = null;
    boolean vmIsLoadingNot;
    String vmToGetValue;
    List vmDestinationSuggestionsGetValue;
    String vmRouteDirectionGetValueGetDistanceString;
    List vmOriginSuggestionsGetValue;
    // 0x1ff covers all nine bits, and each inner mask is one LiveData bit plus 0x80 and 0x100; for
    // example 0x181 = 0x100 | 0x80 | 0x1, so a view-model swap or a full invalidation re-reads
    // every value.
    if ((dirtyFlags & 0x1ffL) != 0) {
        if ((dirtyFlags & 0x181L) != 0) {
            LiveData vmIsLoading;
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            } else {
                vmIsLoading = null;
            }
            // Moves slot 0's observer to this LiveData, or drops it when the view model is null,
            // so later isLoading changes are reported under local id 0.
            updateLiveDataRegistration(0, vmIsLoading);
            // read !vm.isLoading.getValue()
            vmIsLoadingNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(vmIsLoading != null
                    ? (Boolean) vmIsLoading.getValue() : null)));
        } else {
            // This default is never used, because the final 0x181 block is skipped in the same
            // case; the other else branches below work the same way.
            vmIsLoadingNot = false;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData vmTo;
            if (vm != null) {
                // read vm.to
                vmTo = vm.getDestinationQuery();
            } else {
                vmTo = null;
            }
            updateLiveDataRegistration(1, vmTo);
            if (vmTo != null) {
                // read vm.to.getValue()
                vmToGetValue = (String) vmTo.getValue();
            } else {
                vmToGetValue = null;
            }
        } else {
            vmToGetValue = null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            LiveData vmHasRoute;
            if (vm != null) {
                // read vm.hasRoute
                vmHasRoute = vm.getHasRoute();
            } else {
                vmHasRoute = null;
            }
            updateLiveDataRegistration(2, vmHasRoute);
            // read vm.hasRoute.getValue()
            vmHasRouteGetValue = ViewDataBinding.safeUnbox(vmHasRoute != null ? (Boolean) vmHasRoute.getValue() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            LiveData vmDestinationSuggestions;
            if (vm != null) {
                // read vm.destinationSuggestions
                vmDestinationSuggestions = vm.getDestinationSuggestions();
            } else {
                vmDestinationSuggestions = null;
            }
            updateLiveDataRegistration(3, vmDestinationSuggestions);
            if (vmDestinationSuggestions != null) {
                // read vm.destinationSuggestions.getValue()
                vmDestinationSuggestionsGetValue = (List) vmDestinationSuggestions.getValue();
            } else {
                vmDestinationSuggestionsGetValue = null;
            }
        } else {
            vmDestinationSuggestionsGetValue = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            LiveData vmRouteDirection;
            if (vm != null) {
                // read vm.routeDirection
                vmRouteDirection = vm.getRouteDirection();
            } else {
                vmRouteDirection = null;
            }
            updateLiveDataRegistration(4, vmRouteDirection);
            Direction vmRouteDirectionGetValue;
            if (vmRouteDirection != null) {
                // read vm.routeDirection.getValue()
                vmRouteDirectionGetValue = (Direction) vmRouteDirection.getValue();
            } else {
                vmRouteDirectionGetValue = null;
            }
            // A null direction skips getDistanceString and passes null text to the header.
            if (vmRouteDirectionGetValue != null) {
                // read vm.routeDirection.getValue().getDistanceString()
                vmRouteDirectionGetValueGetDistanceString = vmRouteDirectionGetValue.getDistanceString();
            } else {
                vmRouteDirectionGetValueGetDistanceString = null;
            }
        } else {
            vmRouteDirectionGetValueGetDistanceString = null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            LiveData vmOriginSuggestions;
            if (vm != null) {
                // read vm.originSuggestions
                vmOriginSuggestions = vm.getOriginSuggestions();
            } else {
                vmOriginSuggestions = null;
            }
            updateLiveDataRegistration(5, vmOriginSuggestions);
            if (vmOriginSuggestions != null) {
                // read vm.originSuggestions.getValue()
                vmOriginSuggestionsGetValue = (List) vmOriginSuggestions.getValue();
            } else {
                vmOriginSuggestionsGetValue = null;
            }
        } else {
            vmOriginSuggestionsGetValue = null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData vmFrom;
            if (vm != null) {
                // read vm.from
                vmFrom = vm.getOriginQuery();
            } else {
                vmFrom = null;
            }
            updateLiveDataRegistration(6, vmFrom);
            // vmFromGetValue keeps its null initial value when the LiveData is absent.
            if (vmFrom != null) {
                // read vm.from.getValue()
                vmFromGetValue = (String) vmFrom.getValue();
            }
        }
    } else {
        vmIsLoadingNot = false;
        vmFromGetValue = null;
        vmToGetValue = null;
        vmDestinationSuggestionsGetValue = null;
        vmRouteDirectionGetValueGetDistanceString = null;
        vmOriginSuggestionsGetValue = null;
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        // The origin suggestion list is pushed only when 0x20, 0x80 or 0x100 is set, so a change
        // to the query alone does not send the list again.
        TextBindingAdapter.bindItems(this.fromField, vmOriginSuggestionsGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        TextBindingAdapter.bindSelectedItem(this.fromField, vmFromGetValue);
    }
    // Only a full invalidation, such as the constructor's invalidateAll, attaches the selection
    // listeners; setVm does not set 0x100, so the same listener objects stay attached.
    if ((dirtyFlags & 0x100L) != 0) {
        TextBindingAdapter.setSelectedItemListeners(this.fromField, fromListener);
        TextBindingAdapter.setSelectedItemListeners(this.toField, toListener);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        TextBindingAdapter.bindItems(this.toField, vmDestinationSuggestionsGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        TextBindingAdapter.bindSelectedItem(this.toField, vmToGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        // When hasRoute is true the distance header is shown and submit is enabled; when it is
        // false the header is hidden and the button disabled.
        BaseAdapter.setVisibleGone(this.headerLayout, vmHasRouteGetValue);
        TextBindingAdapter.bindEnable(this.submitButton, vmHasRouteGetValue);
        TextBindingAdapter.bindEnable(this.submitButton, vmHasRouteGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // The text comes from the Direction's getDistanceString and is null when no route
        // direction is set.
        TextViewBindingAdapter.setText(this.headerText, vmRouteDirectionGetValueGetDistanceString);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // The content layout is shown only while isLoading is not true.
        BaseAdapter.setVisibleGone(this.layout, vmIsLoadingNot);
    }
  }
}
