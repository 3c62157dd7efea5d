/*
 * Returns the fragment's argument Bundle, failing fast instead of yielding null.
 */
package com.ellavia.investment.propose

import android.os.Bundle
import androidx.fragment.app.Fragment

class NewProposeInvestmentFragmentNavArgs1(private val fragment: Fragment) :
  Function0<Bundle> {
  override operator fun invoke(): Bundle {
    val args = fragment.arguments
    if (args != null) {
      return args
    }
    // Reached only when no arguments were set, so callers never read a missing bundle.
    throw IllegalStateException("Fragment $fragment has null arguments")
  }
}
