/*
 * Wraps a reassignable, mutable list of snapshot history items.
 */
package com.ellavia.domain.model.inbox

data class SnapShotsVelteLin(
	var snapshotPersonalHistoryDetails: MutableList<SnapShotsVelteLinItem>
)
