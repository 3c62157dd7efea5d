/*
 * Handles a click by rebuilding the item list held by the view model of the variable-request
 * fragment binding. The stored listener is cast to that binding and its view model is read. Each
 * existing row is copied with the comment and amount text currently held in its LiveData fields. A
 * blank row for the view model's employee is then appended, and the whole new list is published
 * with one setValue call. Nothing happens when the binding has no view model.
 */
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
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class OnClickListener implements View.OnClickListener {
    // callback impls
    public final Listener listener;

    // constructor
    public OnClickListener(Listener listener, int sourceId) {
        // sourceId is accepted but not stored, so every instance takes the same click path.
        this.listener = listener;
    }

    @Override
    public final void onClick(View _internalCallbackViewArg0) {
        FragmentVariableRequestBindingImpl adapter = (FragmentVariableRequestBindingImpl) listener;
        VariableRequestVm viewmodel = adapter.mViewModel;
        boolean viewmodelJavaLangObjectNull = viewmodel != null;
        // viewmodel != null
        if (viewmodelJavaLangObjectNull) {
            Iterable<RequestVariableItem> currentItems = (List<RequestVariableItem>) viewmodel.getItems().getValue();
            // A list that was never set counts as empty, so the first click on it produces a list
            // with just the one blank row.
            if (currentItems == null) {
                currentItems = CollectionsKt.emptyList();
            }
            // Copy every row with the text currently typed into its inputs
            ArrayList<RequestVariableItem> copies = new ArrayList<>();
            for (RequestVariableItem item : currentItems) {
                EmployeeInfo employeeInfo = item.getEmployeeInfo();
                String comment = item.getCommentLive().getValue();
                // Null LiveData values become empty strings in the copy, and the same goes for
                // the amount.
                String commentText = comment == null ? "" : comment;
                String amount = item.getPayrollValueLive().getValue();
                String amountText = amount == null ? "" : amount;
                // The id and every other field pass through unchanged, so rows keep their identity
                // and only the comment and amount take the live text.
                copies.add(item.copy(item.getId(), employeeInfo, item.getPayComponents(), item.getPayVariable(),
                        item.getFileName(), item.getFilePath(), commentText, amountText,
                        item.getAttachmentMandatory(), item.getPayComponent(), item.getSelectedPayComponent()));
            }
            // The items LiveData is written through the MutableLiveData that BaseUtilsKt.asMutable
            // returns for it.
            MutableLiveData data = BaseUtilsKt.asMutable(viewmodel.getItems());
            ArrayList newItems = new ArrayList<>();
            newItems.addAll(copies);
            // Append an empty row for the viewmodel's employee
            newItems.add(new RequestVariableItem(UUID.randomUUID().toString(), viewmodel.getEmployeeInfo(), null, null,
                    "", "", "", "", false, null, ""));
            // A fresh list replaces the old one rather than mutating it; for example, two rows in
            // gives three rows out.
            data.setValue(newItems);
        }
    }

    /**
     * Marker type with no methods; it only serves as the declared type of the listener field.
     */
    public interface Listener {}
}
