/*
 * Adds no members to HoundMusicBase and is built when the kind property is
 * BillboardCommandNativeData.
 */
package com.landarix.core.model.music;

import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HoundMusicBillboard extends HoundMusicBase {}
