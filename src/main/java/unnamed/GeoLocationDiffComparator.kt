/*
 * Diffs GeoLocation entries with equals in both callbacks, so a location whose values change is
 * seen as a different item.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.GeoLocation

class GeoLocationDiffComparator : DiffUtil.ItemCallback<GeoLocation>() {
  override fun areItemsTheSame(
    oldItem: GeoLocation,
    newItem: GeoLocation
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: GeoLocation,
    newItem: GeoLocation
  ): Boolean = oldItem == newItem
}
