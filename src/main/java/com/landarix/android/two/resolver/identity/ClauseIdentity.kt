/*
 * Identifies one clause within a command: it passes the command's uuid and timestamp to
 * ResultIdentity and adds the clause position, which equals and hashCode combine with the
 * inherited comparison.
 */
package com.landarix.android.two.resolver.identity

import java.util.Objects

open class ClauseIdentity(
  @JvmField var commandIdentity: CommandIdentity,
  @JvmField val clausePosition: Int,
) : ResultIdentity(
  commandIdentity.uuid,
  commandIdentity.timestamp
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is ClauseIdentity) {
      return clausePosition == other.clausePosition && super.equals(other)
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(clausePosition, super.hashCode())
  }
}
