/*
 * Declares the views of one editable skill row, three input fields and a remove icon, plus the
 * SkillsInfo shown in them. A subclass provides setSkillsInfo, which stores the item and schedules
 * the rebind that fills the fields.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.profile.SkillsInfo;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class EditSkillsItemBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInputTextField2 documentField;

  @NonNull
  public final EllaViaInputTextField2 proficiencyField;

  @NonNull
  public final EllaViaInputTextField2 skillField;

  @NonNull
  public final AppCompatImageView removeIcon;

  @Bindable
  public SkillsInfo mSkillsInfo;

  public EditSkillsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 documentField, EllaViaInputTextField2 proficiencyField,
      EllaViaInputTextField2 skillField, AppCompatImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentField = documentField;
    this.proficiencyField = proficiencyField;
    this.skillField = skillField;
    this.removeIcon = removeIcon;
  }

  public abstract void setSkillsInfo(@Nullable SkillsInfo skillsInfo);
}
