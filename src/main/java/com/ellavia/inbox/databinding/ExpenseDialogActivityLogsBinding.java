/*
 * Abstract data-binding base for the expense activity-logs dialog: it holds the veiled logs list
 * and a bindable ExpenseActivityLogsVm, and leaves setVm to a subclass.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.expanse.ExpenseActivityLogsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ExpenseDialogActivityLogsBinding extends ViewDataBinding {
	public final VeilRecyclerFrameView logsList;
	@Bindable
	public ExpenseActivityLogsVm vm;

	public ExpenseDialogActivityLogsBinding(Object _bindingComponent, View _root, int _localFieldCount, VeilRecyclerFrameView logsList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.logsList = logsList;
	}

	/**
	 * Implementations store the view model and schedule a rebind.
	 */
	public abstract void setVm(ExpenseActivityLogsVm expenseActivityLogsVm);

	// the dialog's name for the veiled list of logs
	public VeilRecyclerFrameView getDetails() {
		return logsList;
	}
}
