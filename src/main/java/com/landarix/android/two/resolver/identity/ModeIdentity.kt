/*
 * A ResultIdentity for a mode, built only from a uuid and timestamp.
 */
package com.landarix.android.two.resolver.identity

import java.util.Date
import java.util.UUID

class ModeIdentity(uuid: UUID, timestamp: Date) : ResultIdentity(uuid, timestamp)
