package com.miderio.playercore.model

/**
 * Extra, app-side data attached to a queued [com.miderio.serviceapi.model.Track] (see
 * [EnrichedTrack]); the player core only carries it along.
 */
interface Enrichment
