package com.landarix.android.vertical.common.sanity;

/**
 * POJOs can implement {@code SanityCheckable} so they can perform any sanity
 * checks on their members.
 */
public interface SanityCheckable {

	/**
	 * Performs a sanity check on instance variables
	 * 
	 * @throws SanityException
	 */
	public void sanityCheck() throws SanityException;

}
