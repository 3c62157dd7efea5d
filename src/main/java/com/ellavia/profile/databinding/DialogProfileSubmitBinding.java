/*
 * Declares the views and bound ProfileVm of a dialog made of a veiled row list and a submit
 * button, leaving setVm to a subclass that schedules the rebind. Alias getters expose the same two
 * views under other names, and setIsLoading turns the list's veil on or off directly, with no
 * rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.profile.ProfileVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogProfileSubmitBinding extends ViewDataBinding {
  @NonNull
  public final VeilRecyclerFrameView shimmerLayout;

  @NonNull
  public final EllaViaButton submitButton;

  @Bindable
  public ProfileVm mVm;

  public DialogProfileSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeilRecyclerFrameView shimmerLayout, EllaViaButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.submitButton = submitButton;
  }

  public abstract void setVm(@Nullable ProfileVm vm);

  // The personal info dialog reads the list as details and the submit button as submit.
  public VeilRecyclerFrameView getDetails() {
    return shimmerLayout;
  }

  public EllaViaButton getSubmit() {
    return submitButton;
  }

  /** Veils the rows while loading. */
  public void setIsLoading(Boolean isLoading) {
    // Only Boolean.TRUE veils; false and null both unveil, so a missing loading value shows the
    // rows.
    if (Boolean.TRUE.equals(isLoading)) shimmerLayout.veil(); else shimmerLayout.unVeil();
  }

  public Boolean getIsLoading() {
    return null;
  }

  public ProfileVm getVm() {
    return mVm;
  }
}
