/*
 * Generic page of any listing; offset, limit and total place it within the whole list.
 */
package com.miderio.api.spotify.model;

import java.util.List;

/** One page of a listing: its items, where it starts and how many there are in all. */
public class Pager<T> {
    public List<T> items;
    public int limit;
    public int offset;
    public int total;
}
