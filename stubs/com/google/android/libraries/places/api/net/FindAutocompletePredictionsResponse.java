// Stand-in for the Places SDK (com.google.android.libraries.places:places, not served).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

/**
 * Public constructor here; the SDK's abstract response comes from newInstance.
 */
public class FindAutocompletePredictionsResponse {
    private final List<AutocompletePrediction> autocompletePredictions;

    public FindAutocompletePredictionsResponse(List<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
