/*
 * A plain mutable bean: five string fields, each with a getter that returns it as stored and a
 * setter that replaces it without checks, so any field may be null until it is set.
 */
package com.miderio.sdk.model;

/**
 * One ready-made share message, by channel type (for example "twitter"): the verb and noun that
 * describe the action, the short message and the longer body.
 */
public class ShareMessageItem
{
    /**
     * type tells which channel the message is for; nothing here stops several items from having
     * the same type.
     */
    private String type;
    private String verb;
    private String noun;
    private String message;
    private String body;

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getVerb()
    {
        return verb;
    }

    public void setVerb(String verb)
    {
        this.verb = verb;
    }

    public String getNoun()
    {
        return noun;
    }

    public void setNoun(String noun)
    {
        this.noun = noun;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getBody()
    {
        return body;
    }

    public void setBody(String body)
    {
        this.body = body;
    }
}
