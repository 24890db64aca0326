// Stand-in for firebase-dynamic-links-ktx (the `Firebase.dynamicLinks` extension), which no
// registry here serves. It hands on to the served firebase-dynamic-links 18.0.0.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks instance of the default app. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
