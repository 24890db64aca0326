/*
 * Its items list is an ArrayList of Serializable Items, so a whole set serializes together.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;

import java.io.Serializable;

/**
 * A titled group of tips. Filled from XML by TipsXStreamAugmentor.
 */
public class TipSet implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String title;
    private ArrayList<Item> items = new ArrayList<>();
}
