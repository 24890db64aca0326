/*
 * Declares an empty class with no fields or methods.
 */
package com.landarix.core.model.ent;

public class EntertainmentTest {}
