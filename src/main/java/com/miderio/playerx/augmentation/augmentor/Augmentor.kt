package com.miderio.playerx.augmentation.augmentor

import com.miderio.playerx.augmentation.Augmentable

/**
 * Implementations decide whether a value can be augmented; callers check supports before
 * augmenting.
 */
interface Augmentor<T: Augmentable> {
    //Checks if parameter is the correct type for augmentation
    fun supports(value: T): Boolean
}
