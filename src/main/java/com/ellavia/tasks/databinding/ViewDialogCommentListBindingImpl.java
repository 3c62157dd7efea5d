/*
 * Binds a CommentListVm to the comment list dialog. The comments go to the recycler, the comment
 * count is formatted into the count label, and an empty view's visibility is computed from the
 * paging state and the list size. Three LiveData of the model are observed as local fields 0 to 2,
 * and a change to any of them, a new model or a full invalidate sets a bit in mDirtyFlags.
 * executeBindings takes and clears the bits under the lock, reads only what the set bits require
 * and updates the matching views.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.tasks.action.CommentListVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class ViewDialogCommentListBindingImpl extends ViewDialogCommentListBinding {

  /**
   * Gives the swipe layout, which has an id but no binding tag, slot 4 in the mapped array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.swipe_layout, 4);
  }

  /**
   * Bits: 0x1 nextPageLoading, 0x2 commentCount, 0x4 comments, 0x8 model replaced, 0x10 full
   * rebind. Bits 0x20 and 0x40 are only set locally inside executeBindings.
   */
  public long mDirtyFlags = -1L;
  /**
   * Empty-state view from slot 3. Its visibility flag is true only when nextPageLoading is false
   * or null and the comment list is null or empty.
   */
  public final EllaViaEmptyView mboundView3;

  public ViewDialogCommentListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ViewDialogCommentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (VeilRecyclerFrameView) bindings[2]
        , (VerticalSwipeRefreshLayout) bindings[4]
        , (AppCompatTextView) bindings[1]
        );


    this.commentsRecycler.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (EllaViaEmptyView) bindings[3];
    this.mboundView3.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so this bit alone refreshes every view.
      mDirtyFlags = 0x10L;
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
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setVm((com.ellavia.tasks.action.CommentListVm) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setVm(com.ellavia.tasks.action.CommentListVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 is in each read mask (0x1d, 0x1a, 0x1c), so all values and registrations move to the
      // new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmNextPageLoading((LiveData<?>) object, fieldId);
        case 1 :
            return onChangeVmCommentCount((MutableLiveData<?>) object, fieldId);
        case 2 :
            return onChangeVmComments((LiveData<?>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNextPageLoading(LiveData<?> VmNextPageLoading, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCommentCount(MutableLiveData<?> VmCommentCount, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmComments(LiveData<?> VmComments, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        CommentListVm vm = mVm;
        // Starts true but ends false unless the 0x40 check runs and finds no comments.
        boolean vmCommentsEmpty = true;
        boolean mboundView3Visible = false;
        String javaLangStringFormatVmCommentCount;
        boolean vmNextPageNotLoading;
        LiveData vmComments;
        List vmCommentsGetValue;


    // 0x1f covers every outside bit. With none set, all values keep their defaults and no view is
    // touched.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x1dL) != 0) {
            LiveData<Boolean> vmNextPageLoading = null;
            if (vm != null) {
                // read vm.nextPageLoading
                vmNextPageLoading = vm.getNextPageLoading();
            }
            updateLiveDataRegistration(0, vmNextPageLoading);
            // A null LiveData or a null value unboxes to false, so paging counts as idle.
            vmNextPageNotLoading = !ViewDataBinding.safeUnbox(vmNextPageLoading != null ? vmNextPageLoading.getValue() : null);
            // 0x40 asks for the empty check of the comment list below
            if (vmNextPageNotLoading) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        } else {
            vmNextPageNotLoading = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData vmCommentCount = null;
            if (vm != null) {
                // read vm.getCommentCount()
                vmCommentCount = vm.getCommentCount();
            }
            updateLiveDataRegistration(1, vmCommentCount);
            // Stays null when the LiveData or its value is null, and that null is passed to
            // String.format as it is.
            Integer vmCommentCountGetValue = vmCommentCount != null ? (Integer) vmCommentCount.getValue() : null;

            javaLangStringFormatVmCommentCount = java.lang.String.format(countText.getResources().getString(com.ellavia.domain.R.string.comments_count_list), vmCommentCountGetValue);
        } else {
            javaLangStringFormatVmCommentCount = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.getComments()
                vmComments = vm.getComments();
            } else {
                vmComments = null;
            }
            updateLiveDataRegistration(2, vmComments);
            if (vmComments != null) {
                // read vm.getComments().getValue()
                vmCommentsGetValue = (List) vmComments.getValue();
            } else {
                vmCommentsGetValue = null;
            }
        } else {
            vmComments = null;
            vmCommentsGetValue = null;
        }
    } else {
        vmNextPageNotLoading = false;
        javaLangStringFormatVmCommentCount = null;
        vmComments = null;
        vmCommentsGetValue = null;
    }

    // Runs only when paging is idle. It reads the comments again because the 0x1c branch may have
    // been skipped, for example when only 0x1 changed.
    if ((dirtyFlags & 0x40L) != 0) {
        if (vm != null) {
            // read vm.getComments()
            vmComments = vm.getComments();
        }
        updateLiveDataRegistration(2, vmComments);
        if (vmComments != null) {
            // read vm.getComments().getValue()
            vmCommentsGetValue = (List) vmComments.getValue();
        }
        // A null list is treated as size 0, so vmCommentsEmpty stays true.
        if ((vmCommentsGetValue != null ? vmCommentsGetValue.size() : 0) != 0) {
            vmCommentsEmpty = false;
        }
    } else {
        vmCommentsEmpty = false;
    }
    long nextPageLoadingFlags = dirtyFlags & 0x1dL;
    // Example: paging idle with 0 comments passes true; idle with 5 comments passes false; still
    // loading keeps false.
    if (nextPageLoadingFlags != 0 && vmNextPageNotLoading) {
        mboundView3Visible = vmCommentsEmpty;
    }

    if ((dirtyFlags & 0x1cL) != 0) {
        // Pushes the list, which may be null, whenever the comments or the model changed.
        TaskBindingAdapterKt.setComments(this.commentsRecycler, vmCommentsGetValue);
    }
    if (nextPageLoadingFlags != 0) {
        BaseAdapter.setVisibleGone(this.mboundView3, mboundView3Visible);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.countText, javaLangStringFormatVmCommentCount);
    }
  }
}
