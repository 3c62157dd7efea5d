package com.ellavia.variable.generated.callback;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.model.inbox.EmployeeInfo;
import com.ellavia.essentials.ext.BaseUtilsKt;
import com.ellavia.variable.databinding.FragmentVariableRequestBindingImpl;
import com.ellavia.variable.model.RequestVariableItem;
import com.ellavia.variable.request.VariableRequestVm;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Click handler that keeps what was typed into every existing request row and then appends one
 * blank row.
 */
public final class OnClickListener implements View.OnClickListener {
    // callback impls
    public final Listener listener;

    // constructor
    public OnClickListener(Listener listener, int sourceId) {
        // sourceId is not stored, so every instance behaves the same whatever id it was given.
        this.listener = listener;
    }

    @Override
    public final void onClick(View _internalCallbackViewArg0) {
        // listener must be a FragmentVariableRequestBindingImpl, or this cast throws
        // ClassCastException.
        FragmentVariableRequestBindingImpl adapter = (FragmentVariableRequestBindingImpl) listener;
        VariableRequestVm viewmodel = adapter.mViewModel;
        // With no view model bound, a click does nothing.
        boolean viewmodelJavaLangObjectNull = viewmodel != null;
        // viewmodel != null
        if (viewmodelJavaLangObjectNull) {
            Iterable<RequestVariableItem> currentItems = (List<RequestVariableItem>) viewmodel.items.getValue();
            if (currentItems == null) {
                // A null list is treated as empty, so the result is just the one new row.
                currentItems = CollectionsKt.emptyList();
            }
            // Copy every row with the text currently typed into its inputs
            ArrayList<RequestVariableItem> copies = new ArrayList<>(CollectionsKt.g(currentItems));
            for (RequestVariableItem item : currentItems) {
                EmployeeInfo employeeInfo = item.employeeInfo;
                String comment = item.commentLive.getValue();
                // Null LiveData values become empty strings in the copy, and the same goes for
                // amount and period.
                String commentText = comment == null ? "" : comment;
                String amount = item.amountLive.getValue();
                String amountText = amount == null ? "" : amount;
                String componentName = item.componentName;
                String period = item.periodLive.getValue();
                copies.add(RequestVariableItem.copy(item, null, employeeInfo, null, amountText, componentName,
                        commentText, period == null ? "" : period, false, null, null, 1805));
            }
            MutableLiveData data = BaseUtilsKt.asMutable(viewmodel.items);
            // The published list is a new instance; currentItems itself is never modified here.
            ArrayList newItems = new ArrayList<>();
            newItems.addAll(copies);
            // Append an empty row for the viewmodel's employee
            newItems.add(new RequestVariableItem(null, viewmodel.employeeInfo, null, null, null, null, null, null,
                    false, null, null, 2045, null));
            data.k(newItems);
        }
    }

    public interface Listener {}
}
