/*
 * Carries a partner id type and a partner track id next to the END_POINT name given to Request.
 * The constructor takes neither, so both start null until their setters are called.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * Asks the music service which of its tracks a partner's (a streaming service's) track id stands
 * for; the service answers with a {@link com.miderio.serviceapi.response.GetTrackIdByPartnerIdResponse}.
 */
public class GetTrackIdByPartnerIdRequest extends Request
{
    public static final String END_POINT = "getTrackIdByPartnerId";

    /** The partner whose id this is, e.g. "spotify". */
    private String idType;

    /** The track's id at the partner. */
    private String id;

    public GetTrackIdByPartnerIdRequest()
    {
        super(END_POINT);
    }

    public String getIdType()
    {
        return idType;
    }

    /**
     * Neither setter checks its value or ties it to the other, so a request may hold an id with no
     * type, or the reverse.
     */
    public void setIdType(String idType)
    {
        this.idType = idType;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
