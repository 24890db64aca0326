package com.landarix.core.model.music;

import com.landarix.java.sanity.SanityCheck;

/**
 * Holds no fields of its own. It exists so the "MusicChartsCommandNativeData" kind maps to a
 * distinct class.
 */
@SanityCheck
public class HoundMusicCharts extends HoundMusicBase {}
