/*
 * Declares the base binding for the filters screen: it holds the apply button, the status and type
 * chip layouts and their empty-state text views, plus a bindable FiltersVm that the implementing
 * class fills through setFiltersVm.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.inbox.filters.FiltersVm;

public abstract class FragmentFiltersBinding extends ViewDataBinding {

    public final EllaViaButton applyButton;
    public final EllaViaChipsLayout statusChipsLayout;
    public final EllaViaChipsLayout typeChipsLayout;
    public final AppCompatTextView statusEmptyText;
    public final AppCompatTextView typeEmptyText;
    /**
     * Marked bindable, so a setter can notify property listeners when the model changes.
     */
    @Bindable
    public FiltersVm mFiltersVm;

    /**
     * swipeLayout and title are received but kept in no field; only five views are stored.
     */
    public FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton applyButton
        , EllaViaChipsLayout statusChipsLayout
        , EllaViaChipsLayout typeChipsLayout
        , AppCompatTextView statusEmptyText
        , NestedScrollView swipeLayout
        , AppCompatTextView title
        , AppCompatTextView typeEmptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.statusChipsLayout = statusChipsLayout;
        this.typeChipsLayout = typeChipsLayout;
        this.statusEmptyText = statusEmptyText;
        this.typeEmptyText = typeEmptyText;
    }

    public abstract void setFiltersVm(FiltersVm filtersVm);

    // the screen sets its view model as a property
    public FiltersVm getFiltersVm() {
        return mFiltersVm;
    }
}
