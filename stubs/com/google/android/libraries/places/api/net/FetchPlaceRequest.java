// Stand-in for the Places SDK (com.google.android.libraries.places:places, not served).
package com.google.android.libraries.places.api.net;

public class FetchPlaceRequest {
}
