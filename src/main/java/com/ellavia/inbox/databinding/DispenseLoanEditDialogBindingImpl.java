/*
 * Binds a loan-edit dialog of six EllaViaInputTextField2 inputs, an action button and a scroll
 * view to a DispenseLoanEditVm. executeBindings reads thirteen LiveData fields of the view model
 * and pushes their values, error texts and enabled states into the views. Each LiveData is
 * registered under its own local field id, 0 to 12. Four inverse listeners copy typed text from
 * four of the fields back into view-model LiveData. Everything is driven by one dirtyFlags mask:
 * bits 0–12 mark a changed LiveData, bit 13 (8192) a new view model and bit 14 (16384) a full
 * refresh, and executeBindings takes and clears the mask under the lock before reading anything.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.dispanseloan.DispenseLoanEditVm;

import app.ui.text.BindingHelpers;

public class DispenseLoanEditDialogBindingImpl extends DispenseLoanEditDialogBinding {
	/**
	 * Maps the swipe_layout view id to slot 8 of the array filled by mapBindings, which the
	 * private constructor casts to NestedScrollView.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.swipe_layout, 8);
	}

	/**
	 * Despite its name, this reads secondInputField and stores the text in the view model's
	 * processingFee. Nothing is written when the view model or that LiveData is null, so edits
	 * made before a view model is set are not kept.
	 */
	public InverseBindingListener rateOfInterestListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String inputValue = TextBindingAdapter.getInputValue(DispenseLoanEditDialogBindingImpl.this.secondInputField);
			DispenseLoanEditVm dispenseLoanEditVm = DispenseLoanEditDialogBindingImpl.this.dispenseLoanEditVm;
			if ((dispenseLoanEditVm != null ? true : false) != false) {
				MutableLiveData<String> mutableLiveData = dispenseLoanEditVm.processingFee;
				if ((mutableLiveData == null ? false : true) != false) {
					mutableLiveData.setValue(inputValue);
				}
			}
		}
	};

	/**
	 * Copies loanAmountField's current text into the view model's dueDate; it is skipped when
	 * either is null.
	 */
	public InverseBindingListener loanAmountListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String inputValue = TextBindingAdapter.getInputValue(DispenseLoanEditDialogBindingImpl.this.loanAmountField);
			DispenseLoanEditVm dispenseLoanEditVm = DispenseLoanEditDialogBindingImpl.this.dispenseLoanEditVm;
			if ((dispenseLoanEditVm != null ? true : false) != false) {
				MutableLiveData<String> mutableLiveData = dispenseLoanEditVm.dueDate;
				if ((mutableLiveData == null ? false : true) != false) {
					mutableLiveData.setValue(inputValue);
				}
			}
		}
	};

	/**
	 * Copies noOfEmiField's current text into the view model's installment; it is skipped when
	 * either is null.
	 */
	public InverseBindingListener noOfEmiListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String inputValue = TextBindingAdapter.getInputValue(DispenseLoanEditDialogBindingImpl.this.noOfEmiField);
			DispenseLoanEditVm dispenseLoanEditVm = DispenseLoanEditDialogBindingImpl.this.dispenseLoanEditVm;
			if ((dispenseLoanEditVm != null ? true : false) != false) {
				MutableLiveData<String> mutableLiveData = dispenseLoanEditVm.installment;
				if ((mutableLiveData == null ? false : true) != false) {
					mutableLiveData.setValue(inputValue);
				}
			}
		}
	};

	/**
	 * Copies commentField's current text into the view model's remark; it is skipped when either
	 * is null.
	 */
	public InverseBindingListener commentListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String inputValue = TextBindingAdapter.getInputValue(DispenseLoanEditDialogBindingImpl.this.commentField);
			DispenseLoanEditVm dispenseLoanEditVm = DispenseLoanEditDialogBindingImpl.this.dispenseLoanEditVm;
			if ((dispenseLoanEditVm != null ? true : false) != false) {
				MutableLiveData<String> mutableLiveData = dispenseLoanEditVm.remark;
				if ((mutableLiveData == null ? false : true) != false) {
					mutableLiveData.setValue(inputValue);
				}
			}
		}
	};
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 16384 before
	 * the first binding pass.
	 */
	public long dirtyFlags = -1L;
	public final EllaViaInputTextField2 loanAmountField;
	public final EllaViaInputTextField2 noOfEmiField;
	public final EllaViaInputTextField2 commentField;

	public DispenseLoanEditDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Asks mapBindings for 9 views, and the private constructor uses slots 0 to 8 of the
		// result.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
	}

	private DispenseLoanEditDialogBindingImpl(DataBindingComponent core, View root, Object[] os) {
		// The count 13 matches the local field ids 0–12 used by updateLiveDataRegistration and
		// onFieldChange. Slot 1 is the button, slots 6, 5 and 4 are the first, second and third
		// fields, and slot 8 is the scroll view.
		super(core, root, 13, (EllaViaButton) os[1], (EllaViaInputTextField2) os[6], (EllaViaInputTextField2) os[5],
				(EllaViaInputTextField2) os[4], (NestedScrollView) os[8]);

		this.actionButton.setTag(null);
		this.firstInputField.setTag(null);
		this.secondInputField.setTag(null);
		this.thirdInputField.setTag(null);
		((ConstraintLayout) os[0]).setTag(null);
		this.loanAmountField = (EllaViaInputTextField2) os[2];
		this.loanAmountField.setTag(null);
		this.noOfEmiField = (EllaViaInputTextField2) os[3];
		this.noOfEmiField.setTag(null);
		this.commentField = (EllaViaInputTextField2) os[7];
		this.commentField.setTag(null);
		setRootTag(root);
		// Leaves only bit 14 set, so the first executeBindings runs the one-time setup block as
		// well as every read block.
		invalidateAll();
	}

	@Override
	public final void setDispenseLoanEditVm(DispenseLoanEditVm dispenseLoanEditVm) {
		this.dispenseLoanEditVm = dispenseLoanEditVm;
		synchronized(this) {
			// Bit 13 is part of every read mask in executeBindings (for example 24576 = 16384 |
			// 8192). A new view model therefore rereads all thirteen LiveData and moves each
			// observer onto the new instances.
			this.dirtyFlags |= 8192;
		}
		notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		boolean inputViewEnabled = false;
		int maxLength = 0;
		String interestValue = null;
		Integer selectedIndex = null;
		String remark = null;
		String processingFee = null;
		String dueDate = null;
		String loanAmount = null;
		String tenure = null;
		boolean monthFieldsEnabled = false;
		String monthValue = null;
		String emi = null;
		boolean interestVisible = false;
		String installment = null;
		synchronized(this) {
			// The mask is copied and cleared under the lock. A LiveData change that arrives during
			// this pass sets a fresh bit and triggers another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DispenseLoanEditVm viewModel = this.dispenseLoanEditVm;
		// 32767 covers bits 0 to 14. When none of them is set, no view-model value is read and the
		// views below get the default locals.
		if ((dirtyFlags & 32767) != 0) {
			if ((dirtyFlags & 24576) != 0 && viewModel != null) {
				// inputMaxLength is a plain field, not LiveData, so it is reread only on a new
				// view model or a full refresh.
				maxLength = viewModel.inputMaxLength;
			}
			// Each read mask is 24576 plus that LiveData's own bit. For example, 24577 adds bit 0
			// for isValid, so the block runs on a new view model, a full refresh or a change to
			// isValid alone. updateLiveDataRegistration points observer id 0 at the current
			// LiveData, or clears it when that is null.
			if ((dirtyFlags & 24577) != 0) {
				LiveData<Boolean> isValidData = viewModel != null ? viewModel.isValid : null;
				updateLiveDataRegistration(0, isValidData);
				// The value is inverted: isValid true disables the fields. A null view model or
				// value unboxes to false, which leaves them enabled.
				inputViewEnabled = !safeUnbox(isValidData != null ? isValidData.getValue() : null);
			}
			if ((dirtyFlags & 24578) != 0) {
				LiveData<String> interestValueData = viewModel != null ? viewModel.interestValue : null;
				updateLiveDataRegistration(1, interestValueData);
				interestValue = interestValueData != null ? interestValueData.getValue() : null;
			}
			if ((dirtyFlags & 24580) != 0) {
				LiveData<Integer> selectedIndexData = viewModel != null ? viewModel.selectedIndex : null;
				updateLiveDataRegistration(2, selectedIndexData);
				selectedIndex = selectedIndexData != null ? selectedIndexData.getValue() : null;
			}
			if ((dirtyFlags & 24584) != 0) {
				LiveData<String> remarkData = viewModel != null ? viewModel.remark : null;
				updateLiveDataRegistration(3, remarkData);
				remark = remarkData != null ? remarkData.getValue() : null;
			}
			if ((dirtyFlags & 24592) != 0) {
				LiveData<String> processingFeeData = viewModel != null ? viewModel.processingFee : null;
				updateLiveDataRegistration(4, processingFeeData);
				processingFee = processingFeeData != null ? processingFeeData.getValue() : null;
			}
			if ((dirtyFlags & 24608) != 0) {
				LiveData<String> dueDateData = viewModel != null ? viewModel.dueDate : null;
				updateLiveDataRegistration(5, dueDateData);
				dueDate = dueDateData != null ? dueDateData.getValue() : null;
			}
			if ((dirtyFlags & 24640) != 0) {
				LiveData<String> loanAmountData = viewModel != null ? viewModel.loanAmount : null;
				updateLiveDataRegistration(6, loanAmountData);
				loanAmount = loanAmountData != null ? loanAmountData.getValue() : null;
			}
			if ((dirtyFlags & 24704) != 0) {
				LiveData<String> tenureData = viewModel != null ? viewModel.tenure : null;
				updateLiveDataRegistration(7, tenureData);
				tenure = tenureData != null ? tenureData.getValue() : null;
			}
			if ((dirtyFlags & 24832) != 0) {
				LiveData<Boolean> isMonthEnabledData = viewModel != null ? viewModel.isMonthEnabled : null;
				updateLiveDataRegistration(8, isMonthEnabledData);
				// This is also inverted: isMonthEnabled true disables the second and third fields,
				// and null enables them.
				monthFieldsEnabled = !safeUnbox(isMonthEnabledData != null ? isMonthEnabledData.getValue() : null);
			}
			if ((dirtyFlags & 25088) != 0) {
				LiveData<String> monthValueData = viewModel != null ? viewModel.monthValue : null;
				updateLiveDataRegistration(9, monthValueData);
				monthValue = monthValueData != null ? monthValueData.getValue() : null;
			}
			if ((dirtyFlags & 25600) != 0) {
				LiveData<String> emiData = viewModel != null ? viewModel.emi : null;
				updateLiveDataRegistration(10, emiData);
				emi = emiData != null ? emiData.getValue() : null;
			}
			if ((dirtyFlags & 26624) != 0) {
				LiveData<Boolean> isInterestVisibleData = viewModel != null ? viewModel.isInterestVisible : null;
				updateLiveDataRegistration(11, isInterestVisibleData);
				// Not inverted, so a null view model or value hides the action button.
				interestVisible = safeUnbox(isInterestVisibleData != null ? isInterestVisibleData.getValue() : null);
			}
			if ((dirtyFlags & 28672) != 0) {
				LiveData<String> installmentData = viewModel != null ? viewModel.installment : null;
				updateLiveDataRegistration(12, installmentData);
				if (installmentData != null) {
					installment = installmentData.getValue();
				}
			}
		}
		if ((dirtyFlags & 26624) != 0) {
			// The action button's visibility follows isInterestVisible and nothing else.
			TextBindingAdapter.setButtonVisible(this.actionButton, interestVisible);
		}
		// One-time setup of labels, icons, limits and inverse listeners after invalidateAll()
		if ((dirtyFlags & 16384) != 0) {
			// Bit 14 is set only by invalidateAll, so this block does not run when just the view
			// model changes. The first and third fields are made read-only with a down-arrow icon,
			// and their text comes only from bound values.
			BindingHelpers.setEndImage(this.firstInputField, R.drawable.ic_arrow_down, this.firstInputField);
			TextBindingAdapter.setEditable(this.firstInputField, false);
			this.firstInputField.setMaxLength(500);
			BindingHelpers.setLabel(this.firstInputField, com.ellavia.domain.R.string.first_month_deduction_star, this.firstInputField);
			TextBindingAdapter.setEditable(this.secondInputField, true);
			// The inverse listeners are attached only here. After the first pass, user edits in
			// the second, loan-amount, EMI and comment fields flow back to the view model.
			TextBindingAdapter.setTextChangeListener(this.secondInputField, this.rateOfInterestListener);
			this.secondInputField.setInputType(6);
			this.secondInputField.setMaxLength(5);
			BindingHelpers.setLabel(this.secondInputField, com.ellavia.domain.R.string.rate_of_interest_star, this.secondInputField);
			BindingHelpers.setEndImage(this.thirdInputField, R.drawable.ic_arrow_down, this.thirdInputField);
			TextBindingAdapter.setEditable(this.thirdInputField, false);
			BindingHelpers.setLabel(this.thirdInputField, com.ellavia.domain.R.string.interest_type_star, this.thirdInputField);
			TextBindingAdapter.setEditable(this.loanAmountField, true);
			TextBindingAdapter.setTextChangeListener(this.loanAmountField, this.loanAmountListener);
			this.loanAmountField.setMaxLength(11);
			BindingHelpers.setLabel(this.loanAmountField, com.ellavia.domain.R.string.loan_amount_star, this.loanAmountField);
			TextBindingAdapter.setEditable(this.noOfEmiField, true);
			TextBindingAdapter.setTextChangeListener(this.noOfEmiField, this.noOfEmiListener);
			this.noOfEmiField.setMaxLength(4);
			BindingHelpers.setLabel(this.noOfEmiField, com.ellavia.domain.R.string.no_of_emi, this.noOfEmiField);
			TextBindingAdapter.setEditable(this.commentField, true);
			BindingHelpers.setLabel(this.commentField, com.ellavia.domain.R.string.comment, this.commentField);
			TextBindingAdapter.setTextChangeListener(this.commentField, this.commentListener);
			this.commentField.setMaxLength(500);
			BindingHelpers.setLabel(this.commentField, com.ellavia.domain.R.string.comment, this.commentField);
		}
		if ((dirtyFlags & 24577) != 0) {
			// The single inverted isValid flag controls the first, loan-amount and EMI fields
			// together.
			TextBindingAdapter.setInputEnabled(this.firstInputField, inputViewEnabled);
			TextBindingAdapter.setInputEnabled(this.loanAmountField, inputViewEnabled);
			TextBindingAdapter.setInputEnabled(this.noOfEmiField, inputViewEnabled);
		}
		if ((dirtyFlags & 25088) != 0) {
			TextBindingAdapter.bindInputValue(this.firstInputField, monthValue);
		}
		if ((dirtyFlags & 24832) != 0) {
			TextBindingAdapter.setInputEnabled(this.secondInputField, monthFieldsEnabled);
			TextBindingAdapter.setInputEnabled(this.thirdInputField, monthFieldsEnabled);
		}
		if ((dirtyFlags & 24704) != 0) {
			// tenure, loanAmount and emi are shown as error text on the second, loan-amount and
			// EMI fields, not as their values.
			TextBindingAdapter.setErrorText(this.secondInputField, tenure);
		}
		if ((dirtyFlags & 24592) != 0) {
			TextBindingAdapter.bindInputValue(this.secondInputField, processingFee);
		}
		if ((dirtyFlags & 24578) != 0) {
			TextBindingAdapter.bindInputValue(this.thirdInputField, interestValue);
		}
		if ((dirtyFlags & 24640) != 0) {
			TextBindingAdapter.setErrorText(this.loanAmountField, loanAmount);
		}
		if ((dirtyFlags & 24608) != 0) {
			TextBindingAdapter.bindInputValue(this.loanAmountField, dueDate);
		}
		if ((dirtyFlags & 24576) != 0) {
			this.loanAmountField.setInputType(maxLength);
			this.noOfEmiField.setInputType(maxLength);
		}
		if ((dirtyFlags & 25600) != 0) {
			TextBindingAdapter.setErrorText(this.noOfEmiField, emi);
		}
		if ((dirtyFlags & 28672) != 0) {
			TextBindingAdapter.bindInputValue(this.noOfEmiField, installment);
		}
		if ((dirtyFlags & 24580) != 0) {
			// selectedIndex is applied to commentField through setIntValue, and remark is then
			// bound as that field's text.
			TextBindingAdapter.setIntValue(this.commentField, selectedIndex);
		}
		if ((dirtyFlags & 24584) != 0) {
			TextBindingAdapter.bindInputValue(this.commentField, remark);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Returns true while any bit is set, including LiveData changes that executeBindings
			// has not read yet.
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// This assigns the mask rather than ORing into it, which drops pending bits. Because
			// 16384 is part of every read mask, the next pass still rereads everything.
			this.dirtyFlags = 16384;
		}
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id given to updateLiveDataRegistration in executeBindings. A true
		// return marks the binding as needing a rebind, and unknown ids return false.
		switch (localFieldId) {
		case 0 :
			return onChangeDispenseLoanEditVmIsValid((MutableLiveData) object, fieldId);
		case 1 :
			return onChangeDispenseLoanEditVmInterestValue((MutableLiveData) object, fieldId);
		case 2 :
			return onChangeDispenseLoanEditVmSelectedIndex((MutableLiveData) object, fieldId);
		case 3 :
			return onChangeDispenseLoanEditVmRemark((MutableLiveData) object, fieldId);
		case 4 :
			return onChangeDispenseLoanEditVmProcessingFee((MutableLiveData) object, fieldId);
		case 5 :
			return onChangeDispenseLoanEditVmDueDate((MutableLiveData) object, fieldId);
		case 6 :
			return onChangeDispenseLoanEditVmLoanAmount((MutableLiveData) object, fieldId);
		case 7 :
			return onChangeDispenseLoanEditVmTenure((MutableLiveData) object, fieldId);
		case 8 :
			return onChangeDispenseLoanEditVmIsMonthEnabled((MutableLiveData) object, fieldId);
		case 9 :
			return onChangeDispenseLoanEditVmMonthValue((MutableLiveData) object, fieldId);
		case 10 :
			return onChangeDispenseLoanEditVmEmi((MutableLiveData) object, fieldId);
		case 11 :
			return onChangeDispenseLoanEditVmIsInterestVisible((MutableLiveData) object, fieldId);
		case 12 :
			return onChangeDispenseLoanEditVmInstallment((MutableLiveData) object, fieldId);
		default :
			return false;
		}
	}

	/**
	 * Each handler sets bit 1 << localFieldId, and only for fieldId 0. For example, remark (id 3)
	 * sets 8 and installment (id 12) sets 4096, which are the bits tested in the matching
	 * executeBindings blocks.
	 */
	private boolean onChangeDispenseLoanEditVmIsValid(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmInterestValue(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmSelectedIndex(MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmRemark(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 8;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmProcessingFee(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 16;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmDueDate(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 32;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmLoanAmount(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 64;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmTenure(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 128;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmIsMonthEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 256;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmMonthValue(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 512;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmEmi(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 1024;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmIsInterestVisible(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 2048;
		}
		return true;
	}

	private boolean onChangeDispenseLoanEditVmInstallment(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 4096;
		}
		return true;
	}

	@Override
	public final boolean setVariable(int key, Object value) {
		// Only variable id 23 is accepted. Any other id returns false so the caller knows it was
		// not handled here.
		if (23 != key) {
			return false;
		}
		setDispenseLoanEditVm((DispenseLoanEditVm) value);
		return true;
	}
}
