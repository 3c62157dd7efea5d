/*
 * Holds the views of the suggestion dialog and the bindable SuggestionsVm; a generated subclass
 * fills them from the inflated layout and updates them from the view model. Of the constructor's
 * view arguments, only the two buttons, chips layout, divider, search input and list are kept in
 * fields.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.talvovan.suggestion.SuggestionsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogSuggestionBinding extends ViewDataBinding {

    public final EllaViaButton applyButton;

    public final EllaViaChipsLayout chipsLayout;

    /**
     * The subclass's setVariable writes this field and also marks the binding dirty; a plain
     * assignment elsewhere would request no rebind.
     */
    @Bindable
    public SuggestionsVm mVm;

    public final View divider;

    public final AppCompatEditText searchInput;

    public final VeilRecyclerFrameView suggestionsList;

    public final EllaViaButton clearButton;
    // The names the dialog reads: the results, the button that adds the typed text (enabled by a
    // query) and the one that submits the selection
    public final VeilRecyclerFrameView searches;
    public final EllaViaButton add;
    public final EllaViaButton submit;

    public DialogSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EllaViaButton applyButton,
                                      ConstraintLayout buttons,
                                      EllaViaChipsLayout chipsLayout,
                                      View divider,
                                      Guideline guidelineLeft,
                                      Guideline guidelineRight,
                                      MaterialCardView materialCardSearch,
                                      ConstraintLayout nestedScroll,
                                      AppCompatEditText searchInput,
                                      VeilRecyclerFrameView suggestionsList,
                                      EllaViaButton clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.chipsLayout = chipsLayout;
        this.divider = divider;
        this.searchInput = searchInput;
        this.suggestionsList = suggestionsList;
        this.clearButton = clearButton;
        // The three alias names get the same objects as suggestionsList, applyButton and
        // clearButton, so a listener or state set through either name acts on one view.
        this.searches = suggestionsList;
        this.add = applyButton;
        this.submit = clearButton;
    }
}
