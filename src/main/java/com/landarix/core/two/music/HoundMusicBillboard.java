/*
 * Billboard result payload that adds nothing to the shared music fields it inherits.
 */
package com.landarix.core.two.music;

import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HoundMusicBillboard extends HoundMusicBase {

}
