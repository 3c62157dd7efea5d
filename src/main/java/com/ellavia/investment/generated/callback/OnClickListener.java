package com.ellavia.investment.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

  public final Listener mListener;
  public final int mAction;

  public OnClickListener(Listener listener, int action) {
    mListener = listener;
    mAction = action;
  }

  /**
   * Hands the click with its source id (mAction) to the binding, whose _internalCallbackOnClick
   * picks the view model's handler: 1 (the left button) onBackClicked, 2 (the right one)
   * onNextClicked; a null view model makes the click a no-op.
   */
  @Override
  public final void onClick(android.view.View view) {
    mListener._internalCallbackOnClick(mAction, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View view);
  }
}
