package com.landarix.android.voicesdk;

/**
 * Available states of an {@link VoiceSearchManager} session.
 */
public enum VoiceSearchState {

  /**
   * Represents an initial state of a {@link VoiceSearchManager} instance.
   */
  STATE_INIT,

  /**
   * Represents a state that a {@link VoiceSearchManager} instance enter first when a search is started.
   */
  STATE_STARTED,

  /**
   * Represents a state that a {@link VoiceSearchManager} instance enter after a recording is finished and sent to the Hound API.
   */
  STATE_SEARCHING,

  /**
   * Represents a state that a {@link VoiceSearchManager} instance enter when it finished a sequence successfully.
   */
  STATE_FINISHED,

  /**
   * Represents a state that a {@link VoiceSearchManager} instance enter when it finished a sequence with an error.
   */
  STATE_ERROR,

  /**
   * Represents a state that a {@link VoiceSearchManager} instance enter when it was aborted.
   */
  STATE_ABORTED,

}
