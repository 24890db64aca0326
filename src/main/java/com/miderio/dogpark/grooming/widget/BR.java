/*
 * Being compile-time constants, these ints are inlined into the code that uses them, so the values
 * must keep matching the mapper's.
 */
package com.miderio.dogpark.grooming.widget;

/**
 * The widget module's binding variable ids, as data binding generates them; they match the ids
 * the module's DataBinderMapperImpl names (0 the catch-all "_all", 1 "animator").
 */
public class BR {
  public static final int _all = 0;

  public static final int animator = 1;
}
