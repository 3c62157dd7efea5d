/*
 * Pairs a list entry with the action chosen for it, which is to remove it, edit it or open its
 * details.
 */
package com.ellavia.travel.travelRequest

sealed class TravelRequestItemAction(val item: TravelRequestItem) {
	class RemoveAction(item: TravelRequestItem) : TravelRequestItemAction(item)
	class EditAction(item: TravelRequestItem) : TravelRequestItemAction(item)
	class DetailsAction(item: TravelRequestItem) : TravelRequestItemAction(item)
}
