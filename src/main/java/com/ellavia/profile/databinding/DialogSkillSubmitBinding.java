/*
 * Declares the views and bound SkillVm of a skills dialog: an add-skills label, a veiled skill
 * list and a submit button. A subclass supplies setVm and the rebinding, and alias getters expose
 * the same views under the names other code reads.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.profile.skills.SkillVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogSkillSubmitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addSkillsLabel;

  @NonNull
  public final VeilRecyclerFrameView skillsList;

  @NonNull
  public final EllaViaButton submitButton;

  @Bindable
  public SkillVm mVm;

  public DialogSkillSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addSkillsLabel, VeilRecyclerFrameView skillsList, EllaViaButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSkillsLabel = addSkillsLabel;
    this.skillsList = skillsList;
    this.submitButton = submitButton;
  }

  public abstract void setVm(@Nullable SkillVm vm);

  // The skills dialog reads the list as details, the add label as addSkills and the button as submit.
  public VeilRecyclerFrameView getDetails() {
    return skillsList;
  }

  public AppCompatTextView getAddSkills() {
    return addSkillsLabel;
  }

  public EllaViaButton getSubmit() {
    return submitButton;
  }
}
