/*
 * Holds the helpdesk detail screen's content list and its HelpdeskDetailVm variable. The
 * constructor stores the list and forwards the binding component, root and LiveData slot count to
 * ViewDataBinding, and subclasses implement setVm.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.helpdesk.detail.HelpdeskDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentHelpdeskDetailBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView contentList;

  @Bindable
  public HelpdeskDetailVm mVm;

  public FragmentHelpdeskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VeilRecyclerFrameView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
  }

  public abstract void setVm(HelpdeskDetailVm vm);
}
