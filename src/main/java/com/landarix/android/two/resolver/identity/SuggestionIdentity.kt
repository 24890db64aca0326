/*
 * An Identity that also carries an optional, mutable resultUuid, null by default.
 */
package com.landarix.android.two.resolver.identity

import java.util.Date
import java.util.UUID

class SuggestionIdentity(
  uuid: UUID,
  timestamp: Date,
  var resultUuid: UUID? = null,
) : Identity(uuid, timestamp)
