/*
 * Builds the PlaceViewModel for one saved address, handing it the destination this factory was
 * created with so the provider can construct it with that argument.
 */
package com.landarix.android.two.screen.settings.page.navigation.places

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.landarix.android.two.address.AddressDestination

/**
 * Creates the [PlaceViewModel] of one saved address (home or work).
 */
class PlaceViewModelFactory(private val destination: AddressDestination) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any unrelated class fails here with IllegalArgumentException, so the unchecked cast
        // below only returns a PlaceViewModel.
        require(modelClass.isAssignableFrom(PlaceViewModel::class.java)) {
            "Unknown ViewModel class: ${modelClass.name}"
        }
        return PlaceViewModel(destination) as T
    }
}
