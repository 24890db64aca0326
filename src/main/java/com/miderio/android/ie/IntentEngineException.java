/*
 * A checked exception that carries only a message, raised while building an intent from JSON.
 */
package com.miderio.android.ie;

/** A JSON intent description that cannot be turned into an intent. */
public class IntentEngineException extends Exception
{
    /**
     * Fixed serialization version for this exception class.
     */
    private static final long serialVersionUID = 1L;

    public IntentEngineException(String message)
    {
        super(message);
    }
}
