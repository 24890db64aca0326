/*
 * Trivia result payload that uses the inherited music fields as they are.
 */
package com.landarix.core.two.music;

import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HoundMusicTrivia extends HoundMusicBase {

}
