/*
 * Declares a two-method contract for starting and stopping a shimmer.
 */
package com.lorsatro.views.shimmer;

public interface BindViewHolderPlugin {

  void startShimmer();

  void stopShimmer();
}
