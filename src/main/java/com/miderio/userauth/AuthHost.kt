/*
 * Requires implementers to expose a Context through the read-only appContext property.
 */
package com.miderio.userauth

import android.content.Context

interface AuthHost {
    val appContext: Context
}
