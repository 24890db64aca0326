/*
 * Lists clause kinds and parses a name into one, mapping null, or any string that is not an exact
 * constant name, to Unknown.
 */
package com.landarix.android.two.resolver.kind

enum class ClauseKind : BaseKind {
  CarControlCommand,
  DeviceControlCommand,
  InformationCommand,
  MusicCommand,
  NavigationV2Command,
  RadioCommand,
  Unknown,
  ;

  companion object {
    fun parse(clauseKind: String?): ClauseKind {
      if (clauseKind == null) return Unknown
      return try {
        valueOf(clauseKind)
      } catch (e: IllegalArgumentException) {
        Unknown
      }
    }
  }
}
