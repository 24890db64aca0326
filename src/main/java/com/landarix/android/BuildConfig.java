package com.landarix.android;

/**
 * The build's constants, as the Android build generates them for this module: a plain build names
 * no endpoint group or search endpoints of its own and keeps the default skin.
 */
public final class BuildConfig {
  public static final String DEFAULT_ENDPOINT_GROUP = null;
  public static final String HOUNDIFY_TEXT_SEARCH_ENDPOINT = null;
  public static final String HOUNDIFY_VOICE_SEARCH_ENDPOINT = null;
  public static final String HOUND_DEFAULT_SKIN = "DEFAULT";
}
