package com.ellavia.mineRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the short-leave screen: the field that shows and picks the day to ask for.
 */
public abstract class FragmentShortLeaveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateField;

  public FragmentShortLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateField = dateField;
  }
}
