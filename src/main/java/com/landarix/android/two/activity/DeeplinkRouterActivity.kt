/*
 * Activity with no layout that routes an incoming link in two ways. It asks Firebase Dynamic Links
 * to resolve the intent and routes the resolved link asynchronously, and it also routes the raw
 * intent data synchronously through DeeplinkRouter. The activity finishes when the dynamic link
 * task completes, whether it succeeded or failed.
 */
package com.landarix.android.two.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.landarix.android.R
import com.landarix.android.two.deeplink.DeeplinkRouter

class DeeplinkRouterActivity : Activity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

      // The dynamic link lookup runs asynchronously; the activity finishes once it completes.
      Firebase.dynamicLinks
          .getDynamicLink(intent)
          .addOnSuccessListener { pendingDynamicLinkData ->
              var deepLink: Uri? = null
              // pendingDynamicLinkData is null when the intent carries no dynamic link, which
              // leaves deepLink null.
              if (pendingDynamicLinkData != null) {
                  deepLink = pendingDynamicLinkData.link
              }
              Log.d(LOG_TAG, "onCreate: Received dynamic link $deepLink.")

              resources.getString(R.string.firebase_dynamic_link_prefix)

              // Rewrite the dynamic link prefix into the app's own scheme before routing
              val routeUri = Uri.parse(deepLink.toString().replace(resources.getString(R.string.firebase_dynamic_link_prefix), "hound://", ignoreCase=true))

              // A false result from tryRoute means no route matched; this is only logged, and the
              // activity still finishes on completion.
              if (routeUri != null && !DeeplinkRouter.tryRoute(this, routeUri))
                  Log.d(LOG_TAG, "onCreate: failed to process deeplink. Unable to route uri $deepLink.")

          }
          .addOnFailureListener { e -> Log.w(LOG_TAG, "getDynamicLink:onFailure", e) }
          .addOnCompleteListener { finish() }

      // Runs immediately, before the asynchronous lookup above reports back.
      val redirectUri = intent.data

    // A missing data URI is logged as a warning, while unroutable ones are logged only at debug
    // level.
    if (redirectUri == null)
      Log.w(LOG_TAG, "onCreate: failed to process deeplink. No route defined in request intent.")
    else if (!DeeplinkRouter.tryRoute(this, redirectUri))
      Log.d(LOG_TAG, "onCreate: failed to process deeplink. Unable to route uri $redirectUri.")

  }

  companion object {
    private val LOG_TAG = DeeplinkRouterActivity::class.java.simpleName
  }
}
