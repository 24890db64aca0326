package com.miderio.playerx.ui.fragments

/**
 * Marks PlayerX UI API that may still change; users opt in with `@OptIn(ExperimentalPlayerXApi::class)`.
 */
@RequiresOptIn(message = "This PlayerX API is experimental and may change.", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalPlayerXApi
