/*
 * Binds an ExpenseActivityLogsVm's logs LiveData and loader-state LiveData to a veiled list and an
 * empty view. dirtyFlags uses bit 1 for logs, bit 2 for loader state, bit 4 for a new view model
 * and bit 8 for a full refresh. During executeBindings it also gains bit 32 when not loading or
 * bit 16 when loading, which decides whether the list size is checked. The list is refilled
 * through InboxBindingAdapterKt.setExpanseLogs. The empty view is shown only when nothing is
 * loading and the list is null or has no items.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.inbox.details.expanse.ExpenseActivityLogsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class ExpenseDialogActivityLogsBindingImpl extends ExpenseDialogActivityLogsBinding {
	public long dirtyFlags = -1L;
	public final EllaViaEmptyView emptyView;

	public ExpenseDialogActivityLogsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three views are bound, with no id map: the root, the list and the empty view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private ExpenseDialogActivityLogsBindingImpl(DataBindingComponent core, View root, Object[] os) {
		// Two local fields: id 0 is the logs LiveData and id 1 is the loader state.
		super(core, root, 2, (VeilRecyclerFrameView) os[1]);

		this.logsList.setTag(null);
		((ConstraintLayout) os[0]).setTag(null);
		this.emptyView = (EllaViaEmptyView) os[2];
		this.emptyView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setVm(ExpenseActivityLogsVm vm) {
		this.vm = vm;
		synchronized(this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ExpenseActivityLogsVm viewModel = this.vm;
		long changedFlags = dirtyFlags & 15;
		boolean listEmpty = true;
		boolean emptyViewVisible = false;
		LiveData logsData;
		boolean notLoading;
		List logsItems;
		if (changedFlags != 0) {
			// 13 is 1 | 4 | 8, so the logs are reread on a logs change, a new view model or a full
			// refresh, but not on a loader change alone.
			if ((dirtyFlags & 13) != 0) {
				logsData = viewModel != null ? viewModel.getLogsLiveData() : null;
				updateLiveDataRegistration(0, logsData);
				logsItems = logsData != null ? (List) logsData.getValue() : null;
			} else {
				logsData = null;
				logsItems = null;
			}
			LiveData<Boolean> loaderState = viewModel != null ? viewModel.getLoaderState() : null;
			updateLiveDataRegistration(1, loaderState);
			// The loader state is reread on any change in the 15 mask, and a null value counts as
			// not loading.
			notLoading = !safeUnbox(loaderState != null ? loaderState.getValue() : null);
			if (changedFlags != 0) {
				if (notLoading) {
					// Example: loader false sets bit 32, so the list size is checked; loader true
					// sets bit 16, so listEmpty is forced false and the empty view stays hidden.
					dirtyFlags |= 32;
				} else {
					dirtyFlags |= 16;
				}
			}
		} else {
			notLoading = false;
			logsData = null;
			logsItems = null;
		}
		// The list size only matters while the loader is not active
		if ((dirtyFlags & 32) != 0) {
			if (viewModel != null) {
				logsData = viewModel.getLogsLiveData();
			}
			updateLiveDataRegistration(0, logsData);
			if (logsData != null) {
				logsItems = (List) logsData.getValue();
			}
			// A null list is treated as size 0, so with the loader idle it counts as empty.
			if ((logsItems != null ? logsItems.size() : 0) != 0) {
				listEmpty = false;
			}
		} else {
			listEmpty = false;
		}
		// Masking with 15 keeps only the four observed bits and ignores the internal bits 16 and
		// 32.
		long emptyViewFlags = 15 & dirtyFlags;
		if (emptyViewFlags != 0 && notLoading) {
			emptyViewVisible = listEmpty;
		}
		if ((dirtyFlags & 13) != 0) {
			// The list is pushed only when its own bits changed, so a loader change alone leaves
			// the shown items as they are.
			InboxBindingAdapterKt.setExpanseLogs(this.logsList, logsItems);
		}
		if (emptyViewFlags != 0) {
			BaseAdapter.setVisible(this.emptyView, emptyViewVisible);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Only bit 8 is set, and it satisfies both the 13 and 15 masks, so the first pass
			// reads and binds everything.
			this.dirtyFlags = 8;
		}
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeVmLogsLiveData((LiveData) object, fieldId);
		case 1 :
			return onChangeVmLoaderState((LiveData) object, fieldId);
		default :
			return false;
		}
	}

	private boolean onChangeVmLogsLiveData(LiveData<?> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeVmLoaderState(LiveData<Boolean> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	@Override
	public final boolean setVariable(int key, Object value) {
		if (23 != key) {
			return false;
		}
		setVm((ExpenseActivityLogsVm) value);
		return true;
	}
}
