/*
 * Declares the views and the bindable GoalTemplatesVm for the goal-templates dialog binding. A
 * subclass fills the view fields through the constructor and implements setViewModel to schedule a
 * rebind.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.goals.creategoal.GoalTemplatesVm;

public abstract class ViewDialogGoalTemplatesBinding extends ViewDataBinding {

    /**
     * Read by the subclass during each binding pass. Assign it through setViewModel, not directly,
     * so the change is flagged and bound.
     */
    @Bindable
    public GoalTemplatesVm viewModel;
    public final RecyclerView competencyList;
    public final EllaViaButton button;
    public final RecyclerView kraList;
    public final TabLayout tabs;

    /**
     * This constructor should be used by sub classes that provide pre-inflated View instances.
     */
    public ViewDialogGoalTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView competencyList, EllaViaButton button, RecyclerView kraList, TabLayout tabs, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.competencyList = competencyList;
        this.button = button;
        this.kraList = kraList;
        this.tabs = tabs;
    }

    public abstract void setViewModel(GoalTemplatesVm viewModel);
}
