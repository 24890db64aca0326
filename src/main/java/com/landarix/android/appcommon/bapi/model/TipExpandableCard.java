package com.landarix.android.appcommon.bapi.model;

/**
 * The data of an "ExpandableCard" tip as TipExpandableCardView shows it; the same data as
 * {@link TipExpandable}.
 */
public class TipExpandableCard extends TipExpandable {
}
