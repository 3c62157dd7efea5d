package app.helpers

import androidx.navigation.NavController
import com.ellavia.essentials.widget.EllaViaInputTextField2

object AppHelpers {

    /**
     * Checks a provide method's receiver, then each (value, name) pair after it: a null value
     * fails with the name of its parameter.
     */
    @JvmStatic
    fun checkNotNullParameters(instance: Any?, vararg valuesAndNames: Any?) {
        checkNotNull(instance)
        for (i in valuesAndNames.indices step 2) {
            if (valuesAndNames[i] == null) {
                throw NullPointerException("Parameter specified as non-null is null: ${valuesAndNames[i + 1]}")
            }
        }
    }

    /**
     * Follows the action only when the current destination has it, so a repeated tap does nothing.
     */
    @JvmStatic
    fun navigateSafely(actionId: Int, navController: NavController) {
        if (navController.currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId)
        }
    }

    @JvmStatic
    fun navigate(actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }

    /**
     * Sets the field's drawable from a resource id, as the binding adapter `drawableRes` does.
     */
    @JvmStatic
    fun setDrawableFromRes(view: EllaViaInputTextField2, resId: Int) {
        drawables.BindingAdapter.setDrawableFromRes(view, resId)
    }

    /**
     * Shows the drawable at the field's end (the picker fields' arrow, calendar and upload icons).
     */
    @JvmStatic
    fun setEndDrawable(view: EllaViaInputTextField2, resId: Int) {
        view.setDrawableIcon(resId)
    }
}
