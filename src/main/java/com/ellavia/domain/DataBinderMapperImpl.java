/*
 * Serves the domain module's data-binding lookups: it holds no layouts, so it creates no bindings
 * and only turns variable ids of BR back into their names.
 */
package com.ellavia.domain;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of the domain module, which every feature's mapper lists among its dependencies. Domain
 * owns no layout; it names the variable ids of {@link BR}.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Null for every layout id, as this module inflates none; the single-view and many-view
     * variants answer alike.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * 0 for every tag, so no tag here maps to a layout.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * SparseArray.get gives null for an id not in the table below.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.brNames.get(localId);
    }

    /**
     * Holding the table in a nested class fills it on the first conversion rather than when the
     * mapper class loads.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 28 matches the 28 ids put in the static block.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(28);

        static {
            brNames.put(BR._all, "_all");
            brNames.put(BR.actionViewModel, "actionViewModel");
            brNames.put(BR.actionVm, "actionVm");
            brNames.put(BR.constance, "constance");
            brNames.put(BR.data, "data");
            brNames.put(BR.employeeSubTitle, "employeeSubTitle");
            brNames.put(BR.evaluation, "evaluation");
            brNames.put(BR.expenseType, "expenseType");
            brNames.put(BR.goalFieldIndividual, "goalFieldIndividual");
            brNames.put(BR.image, "image");
            brNames.put(BR.isFinance, "isFinance");
            brNames.put(BR.item, "item");
            brNames.put(BR.label, "label");
            brNames.put(BR.labels, "labels");
            brNames.put(BR.listener, "listener");
            brNames.put(BR.model, "model");
            brNames.put(BR.position, "position");
            brNames.put(BR.position1, "position1");
            brNames.put(BR.title, "title");
            brNames.put(BR.title1, "title1");
            brNames.put(BR.title2, "title2");
            brNames.put(BR.type, "type");
            brNames.put(BR.value, "value");
            brNames.put(BR.viewModel, "viewModel");
            // viewModel and viewmodel are separate ids, each with its own name.
            brNames.put(BR.viewmodel, "viewmodel");
            brNames.put(BR.vm, "vm");
            brNames.put(BR.vmNotification, "vmNotification");
            brNames.put(BR.widgetVm, "widgetVm");
        }
    }
}
