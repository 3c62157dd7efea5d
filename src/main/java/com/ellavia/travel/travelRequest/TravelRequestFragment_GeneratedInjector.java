/*
 * The injection hook that the request form's Hilt base calls on first attach.
 */
package com.ellavia.travel.travelRequest;

public interface TravelRequestFragment_GeneratedInjector {
  void injectRequestFragment();
}
