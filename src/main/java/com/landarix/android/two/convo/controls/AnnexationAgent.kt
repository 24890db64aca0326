package com.landarix.android.two.convo.controls

/**
 * Simple grouping of functionality that these things all need to be.
 */
interface AnnexationAgent {
}
