/*
 * Produces the fragment's arguments Bundle on demand and fails fast when none were set.
 */
package com.ellavia.transfer

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.UiHelpers

class ArgumentsLambda(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Null arguments raise IllegalStateException, with a message built from "Fragment ", the
        // fragment and " has null arguments".
        return fragment.arguments
            ?: throw IllegalStateException(
                UiHelpers.appendFragment(
                    UiHelpers.newBuilderWith("Fragment "),
                    fragment,
                    " has null arguments"
                )
            )
    }

}
