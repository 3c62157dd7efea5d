/*
 * Holds the views of one skill row and the SkillItem bound to it. The constructor fills the final
 * view fields. A subclass implements setSkillItem, storing the item and queuing a rebind that
 * pushes the item's name, proficiency and candidate or primary flags into these views.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.SkillItem;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class CandidateSkillsItemBinding extends ViewDataBinding {

    /**
     * Read only when bindings run. A null item makes both label flags false and both input texts
     * null.
     */
    @Bindable
    public SkillItem mSkillItem;
    public final AppCompatTextView candidateLabel;
    public final AppCompatTextView primaryLabel;
    public final EllaViaInputTextField2 proficiencyInput;
    public final EllaViaInputTextField2 skillNameInput;
    public final AppCompatImageView ivRemove;

    public CandidateSkillsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView candidateLabel, AppCompatTextView primaryLabel,
            EllaViaInputTextField2 proficiencyInput, EllaViaInputTextField2 skillNameInput,
            AppCompatImageView ivRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.candidateLabel = candidateLabel;
        this.primaryLabel = primaryLabel;
        this.proficiencyInput = proficiencyInput;
        this.skillNameInput = skillNameInput;
        this.ivRemove = ivRemove;
    }

    public abstract void setSkillItem(SkillItem skillItem);
}
