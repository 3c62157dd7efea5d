/*
 * Binds an HplDialogVm's selectedContest, progress and contests LiveData to the dialog's title,
 * the included bet binding, the checkbox's enabled state, and the visibility of clContent, the
 * checkbox and the dividers. Each source sets its own bit in dirtyFlags, through setVm,
 * invalidateAll or an onFieldChange handler reached from a registered LiveData. Then requestRebind
 * leads to executeBindings. That method takes and clears the bits under the lock, re-reads only
 * the sources whose bits are set, and pushes the values to the views. It ends by running the
 * included binding, which receives the same lifecycle owner.
 */
package com.ellavia.hpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.ellavia.android.R;
import com.ellavia.domain.model.hpl.Contest;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.hpl.HplDialogVm;
import com.ellavia.hpl.generated.callback.OnCheckedChangeListener;

import java.util.List;

public class HplDialogBindingImpl extends HplDialogBinding implements com.ellavia.hpl.generated.callback.OnCheckedChangeListener.Listener {

  /**
   * Tells mapBindings that slot 5 (clContent) holds an include of item_bet_confirmed, whose
   * binding goes into slot 6.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray viewIds;
  static {
    includes.setIncludes(5, new String[] {"item_bet_confirmed"}, new int[] {6}, new int[] {R.layout.item_bet_confirmed});
    // Slots 0 to 6 hold the root, the views with bindings and the included binding. The ids below
    // take slots 7 to 11, giving the 12 slots passed to mapBindings.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.btn_close, 7);
    viewIds.put(R.id.appCompatTextView, 8);
    viewIds.put(R.id.tvKnowMore, 9);
    viewIds.put(R.id.vpHpl, 10);
    viewIds.put(R.id.sliderDots, 11);
  }
  /**
   * Created once with id 1. It is attached to the checkbox in executeBindings only when bit 0x20
   * is set.
   */
  public final OnCheckedChangeListener checkedChangeListener;

  /**
   * Bits: 0x1 selectedContest, 0x2 progress, 0x4 the included binding, 0x8 contests, 0x10 the view
   * model itself, 0x20 full refresh. It starts with every bit set until invalidateAll runs in the
   * constructor.
   */
  public long dirtyFlags = -1L;

  public HplDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
  }
  private HplDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // The field count of 4 matches the local field ids 0 to 3 handled by onFieldChange.
    super(bindingComponent, root, 4, (AppCompatTextView) bindings[8],
          (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[5],
          (AppCompatCheckBox) bindings[4], (ItemBetConfirmedBinding) bindings[6],
          (LinearLayout) bindings[11], (AppCompatTextView) bindings[9],
          (AppCompatTextView) bindings[1], (View) bindings[3],
          (View) bindings[2], (ViewPager) bindings[10]
          );
    this.clContent.setTag(null);
    this.checkBox.setTag(null);
    setContainedBinding(this.betConfirmedBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvTitle.setTag(null);
    this.dividerOne.setTag(null);
    this.dividerTwo.setTag(null);
    setRootTag(root);
    this.checkedChangeListener = new OnCheckedChangeListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x20, which every mask in executeBindings contains. The next pass
        // therefore re-reads every source and attaches the checkbox listener, and the included
        // binding is invalidated too.
        dirtyFlags = 0x20L;
    }
    betConfirmedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included layout counts as pending here, because executeBindings
    // always ends by running that binding.
    if (betConfirmedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setVm((HplDialogVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setVm(HplDialogVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Only 0x10 is set. Since 0x31, 0x32 and 0x38 all contain it, a new view model makes the
        // next pass re-read and re-register all three LiveData sources.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    betConfirmedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1 and 3 are the slots passed to updateLiveDataRegistration in executeBindings, and id
    // 2 is the included binding. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSelectedContest((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeVmProgress((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeBetConfirmedBinding((ItemBetConfirmedBinding) object, fieldId);
      case 3 :
        return onChangeVmContests((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSelectedContest(MutableLiveData VmSelectedContest, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit and returns true. Any other field id
    // returns false and leaves the flags untouched.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProgress(MutableLiveData VmProgress, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBetConfirmedBinding(ItemBetConfirmedBinding BetConfirmedBinding, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmContests(LiveData VmContests, int fieldId) {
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
    long dirtyFlags;
    synchronized(this) {
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    HplDialogVm vm = mVm;
    Contest vmSelectedContestGetValue;
    String vmSelectedContestContestName;
    boolean vmProgressValue;
    boolean vmContestsGetValueIsEmpty;
    boolean vmContestsNotEmpty;

    // 0x3b is every bit except 0x4. A change only in the included binding skips all reads here and
    // is handled by the executeBindingsOn call at the end.
    if ((dirtyFlags & 0x3bL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            // read vm.selectedContest
            LiveData vmSelectedContest;
            if (vm != null) {
                vmSelectedContest = vm.getSelectedContest();
            } else {
                vmSelectedContest = null;
            }
            // Registering under id 0 ties this LiveData's changes to onChangeVmSelectedContest.
            // With a null view model, null is registered.
            updateLiveDataRegistration(0, vmSelectedContest);
            if (vmSelectedContest != null) {
                vmSelectedContestGetValue = (Contest) vmSelectedContest.getValue();
            } else {
                vmSelectedContestGetValue = null;
            }
            vmSelectedContestContestName = vmSelectedContestGetValue != null ? vmSelectedContestGetValue.getContestName() : null;
        } else {
            vmSelectedContestGetValue = null;
            vmSelectedContestContestName = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read vm.progress
            LiveData vmProgress;
            if (vm != null) {
                vmProgress = vm.getProgress();
            } else {
                vmProgress = null;
            }
            updateLiveDataRegistration(1, vmProgress);
            // safeUnbox turns a null or missing value into false, which leaves the checkbox
            // disabled.
            vmProgressValue = ViewDataBinding.safeUnbox(vmProgress != null ? (Boolean) vmProgress.getValue() : null);
        } else {
            vmProgressValue = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read vm.contests
            LiveData vmContests;
            if (vm != null) {
                vmContests = vm.getContests();
            } else {
                vmContests = null;
            }
            updateLiveDataRegistration(3, vmContests);
            List vmContestsGetValue;
            if (vmContests != null) {
                vmContestsGetValue = (List) vmContests.getValue();
            } else {
                vmContestsGetValue = null;
            }
            // A null list counts as not empty: isEmpty becomes false and notEmpty true, the same
            // as for a list [a, b]. Only an actual empty list gives true and false.
            if (vmContestsGetValue != null) {
                vmContestsGetValueIsEmpty = vmContestsGetValue.isEmpty();
            } else {
                vmContestsGetValueIsEmpty = false;
            }
            vmContestsNotEmpty = !vmContestsGetValueIsEmpty;
        } else {
            vmContestsNotEmpty = false;
            vmContestsGetValueIsEmpty = false;
        }
    } else {
        vmSelectedContestGetValue = null;
        vmSelectedContestContestName = null;
        vmProgressValue = false;
        vmContestsNotEmpty = false;
        vmContestsGetValueIsEmpty = false;
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // clContent receives the empty flag, while the checkbox and both dividers receive its
        // opposite. With an empty list they get true and false respectively.
        BaseAdapter.setVisibleGone(this.clContent, vmContestsGetValueIsEmpty);
        BaseAdapter.setVisibleGone(this.checkBox, vmContestsNotEmpty);
        BaseAdapter.setVisibleGone(this.dividerOne, vmContestsNotEmpty);
        BaseAdapter.setVisibleGone(this.dividerTwo, vmContestsNotEmpty);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.checkBox.setEnabled(vmProgressValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Attached only on a full refresh (0x20), not on data changes. The null
        // InverseBindingListener means no value is written back from the checkbox.
        CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedChangeListener, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.betConfirmedBinding.setContest(vmSelectedContestGetValue);
        // With no view model or no selected contest, the title is set to null and the included
        // binding receives a null contest.
        TextViewBindingAdapter.setText(this.tvTitle, vmSelectedContestContestName);
    }
    // Runs the included binding's pending work after setContest, so it reflects the contest set
    // just above.
    ViewDataBinding.executeBindingsOn(betConfirmedBinding);
  }
}
