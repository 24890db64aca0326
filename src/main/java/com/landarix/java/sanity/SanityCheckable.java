package com.landarix.java.sanity;

/**
 * Meant to provide sanity checks for objects/models 
 * before sending them or returning them
 */
public interface SanityCheckable
{
	void sanityCheck() throws SanityException;
}
