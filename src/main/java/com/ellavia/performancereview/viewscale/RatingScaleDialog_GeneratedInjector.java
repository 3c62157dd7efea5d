/*
 * Interface the dialog's component is cast to so onAttach can inject it.
 */
package com.ellavia.performancereview.viewscale;

public interface RatingScaleDialog_GeneratedInjector {
  void injectRatingScaleDialog();
}
