/*
 * Gives the trip-completed sheet a view model with no state of its own.
 */
package com.ellavia.locationtracker.ui.detail

import com.ellavia.essentials.viewmodel.BaseVm

class TripCompletedViewModel : BaseVm()
