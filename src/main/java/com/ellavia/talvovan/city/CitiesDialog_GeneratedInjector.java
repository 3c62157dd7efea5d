/*
 * Hilt_CitiesDialog.inject casts its component to this type to run injection.
 */
package com.ellavia.talvovan.city;

public interface CitiesDialog_GeneratedInjector {
  void injectCitiesDialog();
}
