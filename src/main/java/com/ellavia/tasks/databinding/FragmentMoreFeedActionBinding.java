/*
 * Exposes the action list of the more feed actions screen and its TasksVm. The label view is taken
 * by the constructor but not stored, and a concrete subclass implements setViewModel.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.tasks.TasksVm;

public abstract class FragmentMoreFeedActionBinding extends ViewDataBinding {
  public final RecyclerView actionList;

  @Bindable
  public TasksVm mViewModel;

  public FragmentMoreFeedActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionList, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionList = actionList;
  }

  public abstract void setViewModel(TasksVm viewModel);
}
