/*
 * Declares the no-argument injection hook that Hilt_CitySelectionDialog calls on attach.
 */
package com.ellavia.investment.propose.selection;

public interface CitySelectionDialog_GeneratedInjector {
    void injectCitySelectionDialog();
}
