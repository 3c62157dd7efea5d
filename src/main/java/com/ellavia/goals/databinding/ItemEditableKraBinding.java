/*
 * Declares the view references and the bindable item for an editable KRA row.
 * ItemEditableKraBindingImpl fills these fields from the inflated layout and implements setKraItem
 * to rebind them.
 */
package com.ellavia.goals.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ellavia.goals.model.EditableKraItem;

public abstract class ItemEditableKraBinding extends ViewDataBinding {
    
    
    /**
     * The item currently shown, which may be null. It is written by setKraItem and read once per
     * executeBindings pass.
     */
    @Bindable
    public EditableKraItem mKraItem;

    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references; the
     * implementation shows it when the KRA weightage field is visible.
     */
    public final Group kraGroup;

    public final AppCompatImageView editIcon;

    public final AppCompatImageView deleteIcon;

    public final AppCompatTextView kpiTitleText;

    public final AppCompatTextView kpiCountText;

    /**
     * Holds the item's KPI details; the implementation sets its visibility and hands it the list.
     */
    public final RecyclerView kpiRecyclerView;

    public final AppCompatTextView kraWeightageTitleText;

    public final LinearLayout perspectiveLayout;

    /**
     * Shows the KRA weightage as progress; touch on it is disabled during a full rebind.
     */
    public final AppCompatSeekBar weightageSeekBar;

    public final ReadMoreTextView kraDescriptionText;

    public final AppCompatTextView groupNameText;

    public final AppCompatTextView weightageText;

    /**
     * Receives views already located in the layout, and stores each once in a final field that is
     * never replaced. _localFieldCount is the number of observable fields tracked, which the
     * implementation passes as 0.
     */
    public ItemEditableKraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Group kraGroup
        , AppCompatImageView editIcon
        , AppCompatImageView deleteIcon
        , AppCompatTextView kpiTitleText
        , AppCompatTextView kpiCountText
        , RecyclerView kpiRecyclerView
        , AppCompatTextView kraWeightageTitleText
        , LinearLayout perspectiveLayout
        , AppCompatSeekBar weightageSeekBar
        , ReadMoreTextView kraDescriptionText
        , AppCompatTextView groupNameText
        , AppCompatTextView weightageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.kraGroup = kraGroup;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.kpiTitleText = kpiTitleText;
        this.kpiCountText = kpiCountText;
        this.kpiRecyclerView = kpiRecyclerView;
        this.kraWeightageTitleText = kraWeightageTitleText;
        this.perspectiveLayout = perspectiveLayout;
        this.weightageSeekBar = weightageSeekBar;
        this.kraDescriptionText = kraDescriptionText;
        this.groupNameText = groupNameText;
        this.weightageText = weightageText;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setKraItem(EditableKraItem kraItem);
}
