package com.ellavia.more.request;

import com.ellavia.domain.model.more.Request;

/**
 * The requests screen's action; it builds MoreRequestFragmentDirections$ActionToWorkflow through the
 * public constructor that takes the marker MoreRequestFragmentDirections$1.
 */
public class MoreRequestFragmentDirections {
  private MoreRequestFragmentDirections() {
  }

  public static MoreRequestFragmentDirections$ActionToWorkflow actionToWorkflow(Request request, int tabIndex) {
    return new MoreRequestFragmentDirections$ActionToWorkflow(request, tabIndex, null);
  }
}
