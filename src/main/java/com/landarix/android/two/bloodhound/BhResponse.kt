package com.landarix.android.two.bloodhound

/**
 * Marker interface for all Bloodhound API response models.
 */
interface BhResponse
