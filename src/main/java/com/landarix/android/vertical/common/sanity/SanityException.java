package com.landarix.android.vertical.common.sanity;

/**
 * An exception that must be expected when attempting to parse a {@link SanityCheck}-enabled class. 
 */
public class SanityException extends Exception {

	/**
	 * Checked exception, so callers of check() must handle a failed sanity check explicitly.
	 */
	private static final long serialVersionUID = 1L;

	public SanityException() {

	}

	public SanityException(String message, Throwable cause) {
		super(message, cause);

	}

	public SanityException(String message) {
		super(message);

	}

	public SanityException(Throwable cause) {
		super(cause);

	}

}
