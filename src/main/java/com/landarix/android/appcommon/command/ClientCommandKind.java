/*
 * Maps a command result's sub-command kind string onto a fixed set of client command constants,
 * falling back to Unknown for a null result.
 */
package com.landarix.android.appcommon.command;

import com.landarix.core.model.sdk.CommandResultInterface;

public enum ClientCommandKind {

  ClientClearScreenCommand, ClientGoBackCommand, ClientRepeatCommand, ClientWakeupPhraseCommand, ClientMisrecognitionCommand, ClientNewSearchCommand, ClientSilentAudioCommand, ClientEmptyQueryCommand, ClientNoActionCommand, Unknown;

  public static ClientCommandKind parse(CommandResultInterface cri) {
    if (cri==null) {
      return Unknown;
    }
    try {
        return valueOf(cri.getSubCommandKind());
    } catch (IllegalArgumentException | NullPointerException ex) {
      return Unknown;
    }
  }
  
}
