/*
 * Binds a CheersListVm to the cheers dialog views. Four LiveData of the model (cheers list, loader
 * state, selected tab, loading flag) are observed as local fields 0 to 3, and each of their
 * changes or a setVm call sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits under the lock, reads only the values whose bits are set, and pushes them
 * to the recycler, the empty view, the tab strip and the container. The tab strip also writes
 * back: tabInverseListener copies the picked tab into vm.selectedTab, which marks bit 0x4 dirty
 * again.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.tasks.action.CheersListVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class ViewDialogClapBindingImpl extends ViewDialogClapBinding {

  /**
   * Empty-state view from binding slot 4. Its visibility flag is true only when the loader state
   * is false or null and the cheers list is null or empty.
   */
  public final EllaViaEmptyView mboundView4;

  // Writes the tab picked by the user back into vm.selectedTab
  public InverseBindingListener tabInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int newValue = BaseAdapter.getCurrentTab(tabLayout);
            // vm.selectedTab != null
            boolean vmSelectedTabJavaLangObjectNull = false;
            // vm.selectedTab
            MutableLiveData<Integer> vmSelectedTab = null;
            // vm
            CheersListVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // Becomes true only when vm and vm.selectedTab are both non-null; if either is null,
            // the picked tab is dropped.
            boolean vmSelectedTabInt0 = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmSelectedTab = vm.getSelectedTab();

                vmSelectedTabJavaLangObjectNull = (vmSelectedTab) != (null);
                if (vmSelectedTabJavaLangObjectNull) {

                    vmSelectedTabInt0 = true;
                }
            }
            if (vmSelectedTabInt0) {
                // MutableLiveData.setValue must run on the main thread. The new value fires
                // onChangeVmSelectedTab, which sets 0x4, so the next pass calls setCurrentTab with
                // the same index.
                vmSelectedTab.setValue(((int) newValue));
            }
        }
    };

  /**
   * Bits of pending work: 0x1 cheersList, 0x2 loaderState, 0x4 selectedTab, 0x8 isLoading, 0x10
   * model replaced, 0x20 full rebind. Starting at -1 means every bit is set until invalidateAll
   * narrows it to 0x20.
   */
  public long mDirtyFlags = -1L;

  public ViewDialogClapBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a five-slot array from the layout's binding tags: 0 the outer
    // ConstraintLayout, 1 container, 2 tab strip, 3 recycler, 4 empty view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ViewDialogClapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (VeilRecyclerFrameView) bindings[3]
        , (TabLayout) bindings[2]
        , (ConstraintLayout) bindings[1]
        );


    this.cheersRecycler.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (EllaViaEmptyView) bindings[4];
    this.mboundView4.setTag(null);
    this.tabLayout.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than OR-ing into them. 0x20 alone is enough because every
      // mask in executeBindings includes it, and it is the only bit that installs the tab
      // listener.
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
    // Only the viewModel id is accepted; any other id returns false and leaves mVm unchanged.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setVm((com.ellavia.tasks.action.CheersListVm) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setVm(com.ellavia.tasks.action.CheersListVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x10 is in every read mask (0x31, 0x33, 0x34, 0x38), so a new model makes every value be
      // read again and moves each LiveData registration to the new model's instances.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmCheersList((LiveData<?>) object, fieldId);
        case 1 :
            return onChangeVmLoaderState((LiveData<?>) object, fieldId);
        case 2 :
            return onChangeVmSelectedTab((MutableLiveData<?>) object, fieldId);
        case 3 :
            return onChangeVmIsLoading((MutableLiveData<?>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCheersList(LiveData<?> VmCheersList, int fieldId) {
    // Only a whole-value change (BR._all) marks the slot dirty; any other field id is ignored, and
    // the same rule holds for the three handlers below.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLoaderState(LiveData<?> VmLoaderState, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSelectedTab(MutableLiveData<?> VmSelectedTab, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsLoading(MutableLiveData<?> VmIsLoading, int fieldId) {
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
    // Copying and zeroing the flags under the lock lets changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheersListVm vm = mVm;
    boolean mboundView4Visible = false;
    MutableLiveData vmCheersList = null;
    boolean vmLoaderStateNotLoading;
    int androidxDatabindingViewDataBindingSafeUnboxVmSelectedTab;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoading;
    List vmCheersListGetValue;

    // 0x3f covers every bit that can be set from outside. With none set, all values fall to their
    // defaults and none of the view updates run.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                // read vm.cheersList
                vmCheersList = vm.getCheersList();
            }
            // This is called even with a null LiveData, so slot 0 stops observing an old model's
            // list.
            updateLiveDataRegistration(0, vmCheersList);
            if (vmCheersList != null) {
                // read vm.cheersList.getValue()
                vmCheersListGetValue = (List) vmCheersList.getValue();
            } else {
                vmCheersListGetValue = null;
            }
        } else {
            vmCheersList = null;
            vmCheersListGetValue = null;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            LiveData<Boolean> vmLoaderState = null;
            if (vm != null) {
                // read vm.loaderState
                vmLoaderState = vm.getLoaderState();
            }
            updateLiveDataRegistration(1, vmLoaderState);
            // safeUnbox turns a null Boolean into false, so a missing loader state counts as not
            // loading.
            vmLoaderStateNotLoading = !ViewDataBinding.safeUnbox(vmLoaderState != null ? vmLoaderState.getValue() : null);
            // 0x80 asks for the empty check of the cheers list below
            if (vmLoaderStateNotLoading) {
                // Example: loaderState false sets 0x80, so the list is checked below; loaderState
                // true sets only 0x40, which nothing below tests.
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        } else {
            vmLoaderStateNotLoading = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            MutableLiveData<Integer> vmSelectedTab = null;
            if (vm != null) {
                // read vm.selectedTab
                vmSelectedTab = vm.getSelectedTab();
            }
            updateLiveDataRegistration(2, vmSelectedTab);
            // A null tab value unboxes to 0.
            androidxDatabindingViewDataBindingSafeUnboxVmSelectedTab = ViewDataBinding.safeUnbox(vmSelectedTab != null ? vmSelectedTab.getValue() : null);
        } else {
            androidxDatabindingViewDataBindingSafeUnboxVmSelectedTab = 0;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData vmIsLoading = null;
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            }
            updateLiveDataRegistration(3, vmIsLoading);
            androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = ViewDataBinding.safeUnbox(vmIsLoading != null ? (Boolean) vmIsLoading.getValue() : null);
        } else {
            androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = false;
        }
    } else {
        androidxDatabindingViewDataBindingSafeUnboxVmSelectedTab = 0;
        androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = false;
        vmLoaderStateNotLoading = false;
        vmCheersListGetValue = null;
    }

    boolean vmCheersListEmpty;
    // The list is read again here because the 0x31 branch may have been skipped, for example when
    // only 0x2 changed.
    if ((dirtyFlags & 0x80L) != 0) {
        if (vm != null) {
            // read vm.cheersList
            vmCheersList = vm.getCheersList();
        }
        updateLiveDataRegistration(0, vmCheersList);
        if (vmCheersList != null) {
            // read vm.cheersList.getValue()
            vmCheersListGetValue = (List) vmCheersList.getValue();
        }
        // A null LiveData or a null list counts as size 0, so empty is true.
        vmCheersListEmpty = (vmCheersListGetValue != null ? vmCheersListGetValue.size() : 0) == 0;
    } else {
        vmCheersListEmpty = false;
    }
    long loaderStateFlags = dirtyFlags & 0x33L;
    // Example: loaderState false with a list of size 0 gives true; a list of size 3 gives false;
    // loaderState true keeps the default false.
    if (loaderStateFlags != 0 && vmLoaderStateNotLoading) {
        mboundView4Visible = vmCheersListEmpty;
    }

    if ((dirtyFlags & 0x31L) != 0) {
        TaskBindingAdapterKt.setCheers(this.cheersRecycler, vmCheersListGetValue);
    }
    if (loaderStateFlags != 0) {
        BaseAdapter.setVisibleGone(this.mboundView4, mboundView4Visible);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        BaseAdapter.setCurrentTab(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxVmSelectedTab);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The listener is attached only on a full rebind (0x20), not on each tab change.
        BaseAdapter.setCurrentTabListener(this.tabLayout, tabInverseListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // The container's visibility argument is isLoading itself, with null treated as false.
        BaseAdapter.setVisibleGone(this.container, androidxDatabindingViewDataBindingSafeUnboxVmIsLoading);
    }
  }
}
