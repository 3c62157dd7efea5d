/*
 * Base binding for the suggested-buddy dialog, holding the bindable view model and the two views
 * other code can reach: actionButton and radioGroup.
 */
package com.ellavia.inbox.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.inbox.details.SuggestedBuddyVm;

public abstract class DialogSuggestedBuddyBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setVariable when the viewModel variable is set.
     */
    @Bindable
    public SuggestedBuddyVm mSuggestedBuddyVm;
    public final EllaViaButton actionButton;

    public final RadioGroup radioGroup;

    /**
     * Receives the layout and four text views as well, but stores only actionButton and
     * radioGroup.
     */
    public DialogSuggestedBuddyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout suggestedTaskLayout, EllaViaButton actionButton, RadioGroup radioGroup, AppCompatTextView dayOneText, AppCompatTextView fewWeeksText, AppCompatTextView firstSixMonthsText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.radioGroup = radioGroup;
    }

  // under the name the dialog reads: the use button
  public android.view.View getHobUse() {
    return actionButton;
  }
}
