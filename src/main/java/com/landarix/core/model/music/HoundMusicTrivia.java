/*
 * Adds no members to HoundMusicBase and is built when the kind property is
 * MusicTriviaCommandNativeData.
 */
package com.landarix.core.model.music;

import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HoundMusicTrivia extends HoundMusicBase {}
