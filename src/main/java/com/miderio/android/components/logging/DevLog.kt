package com.miderio.android.components.logging

/**
 * The components library's name for the developer logger; it is the same class as the one in
 * dogpark.vet.devtools.
 */
typealias DevLog = com.miderio.dogpark.vet.devtools.log.DevLog
