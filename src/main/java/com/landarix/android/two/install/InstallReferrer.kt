/*
 * Reads the install referrer once per call outside debug mode. It reports the referrer string as a
 * new-install event and records in the app config whether that report is still pending.
 * startInstallReferrer stores a new client in the file-level referrerClient and connects it. The
 * listener callback reads the referrer from that same client, updates installReferrerLogPending
 * according to the response code, and ends the connection.
 */
package com.landarix.android.two.install

import android.content.Context
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.logging.HoundLoggerManager

/**
 * The tag is the referrer client's class name, so every log line from this file shares that tag.
 */
private val LOG_TAG = InstallReferrerClient::class.java.simpleName

/**
 * Holds the client between startConnection and the asynchronous setup callback, which reads from
 * it and then closes it; it is reassigned on every call outside debug mode.
 */
private lateinit var referrerClient: InstallReferrerClient

fun startInstallReferrer(context : Context) {
    // In debug mode no client is built and installReferrerLogPending is left unchanged.
    if (HoundApplication.graph.config.isDebugMode)
        return
    referrerClient = InstallReferrerClient.newBuilder(context).build()
    referrerClient.startConnection(object : InstallReferrerStateListener {
        
        override fun onInstallReferrerSetupFinished(responseCode : Int) {
            // Only these three codes are handled; any other code leaves installReferrerLogPending
            // as it was, and the connection is still ended below.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // Connection established
                    val response = referrerClient.installReferrer
                    // installReferrer is the referrer string returned by the service, passed
                    // unchanged to newInstall and to the log.
                    val referrerUrl = response.installReferrer
                    HoundLoggerManager.defaultLogger.HoundEvent.newInstall(referrerUrl)
                    
                    Log.i(LOG_TAG, "Install Referrer Info: " + referrerUrl)
                    
                    //Indicate install referral successfully logged.
                    HoundApplication.graph.config.installReferrerLogPending = false
                }
                
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    HoundApplication.graph.config.installReferrerLogPending = true
                    Log.i(LOG_TAG, "Install Referrer Error: FEATURE_NOT_SUPPORTED" )
                }
                
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    //No connection, indicate pending log.
                    HoundApplication.graph.config.installReferrerLogPending = true
                    Log.i(LOG_TAG, "Install Referrer Error: SERVICE_UNAVAILABLE" )
                }
            }
            // Runs after every response code, so each client serves a single read per start.
            referrerClient.endConnection()
        }
        
        // Only logs; no reconnection is tried and the pending flag is not touched here.
        override fun onInstallReferrerServiceDisconnected() {
            Log.i(LOG_TAG, "Install Referrer: onInstallReferrerServiceDisconnected")
        }
    })
}
