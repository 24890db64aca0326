/*
 * Maps one service_id element, with type, id and offset carried as XML attributes through XStream
 * annotations. Track keeps a list of these and searches it by type.
 */
package com.miderio.serviceapi.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * The id a track has at one music source (for example "spotify" or "youtube"), with that
 * source's live lyrics offset in milliseconds.
 */
@XStreamAlias("service_id")
public class ID
{
    @XStreamAsAttribute
    private String type;

    @XStreamAsAttribute
    private String id;

    @XStreamAsAttribute
    private Integer offset;

    public ID(String type, String id)
    {
        this.type = type;
        this.id = id;
    }

    /**
     * The int offset is boxed here. The two-argument constructor leaves it null, which Track reads
     * as no offset for this source.
     */
    public ID(String type, String id, int offset)
    {
        this(type, id);
        this.offset = offset;
    }

    public String getType()
    {
        return type;
    }

    public String getId()
    {
        return id;
    }

    /** Null when the source gave no offset. */
    public Integer getOffset()
    {
        return offset;
    }
}
