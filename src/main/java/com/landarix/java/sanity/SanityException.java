/*
 * Checked exception signalling a failed sanity check: a required field found null, or a reflection
 * error wrapped as its cause.
 */
package com.landarix.java.sanity;

public class SanityException extends Exception 
{
	private static final long serialVersionUID = 1L;

	public SanityException()
	{
	}

	public SanityException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public SanityException(String message)
	{
		super(message);
	}

	public SanityException(Throwable cause)
	{
		super(cause);
	}
}
