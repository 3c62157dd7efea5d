package com.ellavia.transfer;

/**
 * The transfer screen's action: the manager search, for the reporting manager (true) or the
 * functional one (false); the second argument is the marker its action's public constructor takes.
 */
public class TransferFragmentDirections {
  private TransferFragmentDirections() {
  }

  public static TransferFragmentDirections$ActionTransferSearchDialog actionTransferSearchDialog(
      boolean reportingManager, TransferFragmentDirections$1 marker) {
    return new TransferFragmentDirections$ActionTransferSearchDialog(reportingManager, marker);
  }
}
