/*
 * Sets the fragment's shouldRefresh flag on every navigation change. It is true only when the new
 * destination is R.id.investment_fragment and false for every other destination.
 */
package investment.propose

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ellavia.android.R
import com.ellavia.investment.propose.NewProposeInvestmentFragment

class ProposeDestinationListener(
    private val fragment: NewProposeInvestmentFragment
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        fragment.shouldRefresh = destination.id == R.id.investment_fragment
    }
}
