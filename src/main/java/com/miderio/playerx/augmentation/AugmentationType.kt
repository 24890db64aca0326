package com.miderio.playerx.augmentation

/**
 * When an [Augmentable] (track or lineup) gets the extra data it needs; see the derived flags in
 * [Augmentable].
 */
enum class AugmentationType {
    /** Never augmented: the data given is complete. */
    None,

    /** Augmented only when asked for, never by the scheduler. */
    OnDemand,

    /** May be augmented later, when nothing more urgent waits. */
    PreferLazy,

    /** Cheap augmentation, done automatically as soon as possible. */
    PreferEager,

    /** Eager, but only the least data needed. */
    MinimalEager,

    /** Playback cannot start before augmentation is complete. */
    RequiredForPlayback,
}
