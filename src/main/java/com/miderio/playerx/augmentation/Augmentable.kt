package com.miderio.playerx.augmentation

/**
 * Interface to provide Augmentation data script wise
 */
interface Augmentable {
    /**
     * Determines if the [CoreTrack] requires augmentation to provide the data needed
     * to play the track, or if the track data provided is the final/complete data
     */
    val augmentationComplete: Boolean

    /**
     * Only RequiredForPlayback, PreferEager and MinimalEager are checked by the derived flags
     * below, and each of them becomes false once augmentationComplete is true.
     */
    val augmentationType: AugmentationType

    /**
     * Returns true if Playback is dependent on Augmentation,
     * typically this is to provide the application with any data needed prior to the initial playback.
     */
    val augmentationRequiredForPlayback: Boolean
        get() = (!augmentationComplete) && (augmentationType === AugmentationType.RequiredForPlayback)

    /**
     * Returns true if the track for augmentation should be augmentated automatically
     * and the playback order should be updated
     *
     * Consider this a low cost (network/cpu) call to fetch required data or
     * get updated data
     *
     * Update this based on [augmentationType] or when [augmentationComplete] is `true`
     */
    val shouldAugmentEagerly: Boolean
        get() = (!augmentationComplete) && (augmentationType === AugmentationType.PreferEager)

    /**
     * Same shape as shouldAugmentEagerly but keyed to MinimalEager, so a track is never reported
     * as both eager kinds at once.
     */
    val shouldAugmentEagerlyMinimal: Boolean
        get() = (!augmentationComplete) && (augmentationType === AugmentationType.MinimalEager)

    /**
     * Returns true if the track should not be augmented at this time
     *
     * This is either due to
     * - track is already completed and updated
     * - track is [AugmentationType.OnDemand]
     * - track is dependent on external factors, such as playback etc
     */
    val shouldNotAugment: Boolean
        get() = augmentationComplete || augmentationType === AugmentationType.OnDemand || augmentationType === AugmentationType.None
}
