/*
 * Wraps a Places client so other code can reach it.
 */
package com.ellavia.data.service

import com.google.android.libraries.places.api.net.PlacesClient

class PlaceService(
    val placesClient: PlacesClient,
)
