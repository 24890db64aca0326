/*
 * Holds one text field and is Serializable, so it can be serialized inside a TipSet's item list.
 */
package com.miderio.sdk.model;

import java.io.Serializable;

/**
 * One line of a tip set. Filled from XML by TipsXStreamAugmentor.
 */
public class Item implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String text;
}
