/*
 * Turns a command result's top-level command kind string into a constant, returning Unknown for a
 * null result, a null kind or an unmatched name.
 */
package com.landarix.android.appcommon.command;

import com.landarix.core.model.sdk.CommandResultInterface;

public enum CommandKind {
  ClientCommand, ClientMatchCommand, MusicPlayerCommand, MusicCommand, NPRCommand, MideRioNowCommand, UberCommand, WebCommand, Unknown;

  public static CommandKind parse(CommandResultInterface cri) {
    CommandKind kind = Unknown;
    // Checking for null first keeps valueOf away from a null name, so only
    // IllegalArgumentException needs catching.
    if (cri!=null && cri.getCommandKind()!=null) {
      try {
        kind = valueOf(cri.getCommandKind());
      } catch (IllegalArgumentException ex) {
        kind = Unknown;
      }
    }
    return kind;
  }
}
