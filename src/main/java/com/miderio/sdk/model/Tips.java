/*
 * tipSets is an ArrayList of Serializable TipSets, so a Tips object serializes together with all
 * its sets and their items; the list starts empty.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;

import java.io.Serializable;

/**
 * Search tips the service sends when a search found little (a title, an anchor and tip sets). Filled from XML by TipsXStreamAugmentor.
 */
public class Tips implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String title;
    private String anchor;
    private ArrayList<TipSet> tipSets = new ArrayList<>();
}
