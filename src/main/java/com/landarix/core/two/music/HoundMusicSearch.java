package com.landarix.core.two.music;

import com.landarix.java.sanity.SanityCheck;

/**
 * Adds no fields; gives the MusicSearchCommandNativeData kind a distinct class.
 */
@SanityCheck
public class HoundMusicSearch extends HoundMusicBase {
}
