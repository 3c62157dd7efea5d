package com.ellavia.investment.generated.callback;

import com.ellavia.investment.databinding.FragmentProposeInvestmentNewBinding;
import com.ellavia.investment.databinding.FragmentProposeInvestmentNewBindingImpl;
import com.ellavia.investment.propose.NewProposedInvestmentVm;

public final class OnClickListener implements android.view.View.OnClickListener {

  public final Listener mListener;
  public final int mAction;

  public OnClickListener(Listener listener, int action) {
    mListener = listener;
    mAction = action;
  }

  /**
   * mAction picks the handler: 1 calls onPrimaryActionClick, 2 calls onSecondaryActionClick, and
   * any other value does nothing. A null vm also makes the click a no-op.
   */
  @Override
  public final void onClick(android.view.View view) {
    FragmentProposeInvestmentNewBinding binding = (FragmentProposeInvestmentNewBindingImpl) mListener;
    if (mAction == 1) {
      NewProposedInvestmentVm vm = binding.mVm;
      if (vm != null) {
        vm.onPrimaryActionClick();
      }
    } else if (mAction == 2) {
      NewProposedInvestmentVm vm = binding.mVm;
      if (vm != null) {
        vm.onSecondaryActionClick();
      }
    }
  }

  public interface Listener {
  }
}
