package com.ellavia.hpl;

import com.ellavia.domain.model.hpl.HplContest;

/**
 * The actions of the contest router dialog; each builds its HplEmptyDialogDirections$Action* class
 * through the public constructor that takes the marker HplEmptyDialogDirections$1.
 */
public class HplEmptyDialogDirections {
  private HplEmptyDialogDirections() {
  }

  public static HplEmptyDialogDirections$ActionHplEmptyDialogToHplDialog actionHplEmptyDialogToHplDialog(
      HplContest hplContest) {
    return new HplEmptyDialogDirections$ActionHplEmptyDialogToHplDialog(hplContest, null);
  }

  public static HplEmptyDialogDirections$ActionHplEmptyDialogToHplResultDialog actionHplEmptyDialogToHplResultDialog(
      HplContest hplContest) {
    return new HplEmptyDialogDirections$ActionHplEmptyDialogToHplResultDialog(hplContest, null);
  }
}
