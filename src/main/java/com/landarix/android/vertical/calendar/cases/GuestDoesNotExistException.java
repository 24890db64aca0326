/*
 * Reports a guest that could not be matched and records which lookup failed: an id (always with
 * EQUAL), or a name or email together with its comparison operator. Only the static factories
 * build it, and each one fills a single criterion and the message. For passing through a Parcel,
 * writeToParcel writes operator, id, name and email, and CREATOR reads them back in that same
 * order. It then picks the factory by whichever of name or email is non-null, and falls back to
 * the id.
 */
package com.landarix.android.vertical.calendar.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.calendar.query.ComparisonWhereClause.Operator;

public class GuestDoesNotExistException extends Exception implements Parcelable {

    private static final long serialVersionUID = 1L;

    private Operator operator;
    /**
     * Stays 0 for the name and email variants and has no getter.
     */
    private long id;
    private String name;
    private String email;

    private GuestDoesNotExistException(String detailMessage) {
        super(detailMessage);
    }

    public static GuestDoesNotExistException fromId(long id) {
        GuestDoesNotExistException ex = new GuestDoesNotExistException("Unable to match guest with id " + id);

        ex.operator = Operator.EQUAL;
        ex.id = id;

        return ex;
    }

    public static GuestDoesNotExistException fromName(Operator operator, String name) {
        GuestDoesNotExistException ex = new GuestDoesNotExistException("Unabled to match guest with name " + name
                + " using " + operator);

        ex.operator = operator;
        ex.name = name;

        return ex;
    }

    public static GuestDoesNotExistException fromEmail(Operator operator, String email) {
        GuestDoesNotExistException ex = new GuestDoesNotExistException("Unabled to match guest with email " + email
                + " using " + operator);

        ex.operator = operator;
        ex.email = email;

        return ex;
    }

    public Operator getOperator() {
        return operator;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /* Parcelable */

    public static final Parcelable.Creator<GuestDoesNotExistException> CREATOR = new Parcelable.Creator<GuestDoesNotExistException>() {
        public GuestDoesNotExistException createFromParcel(Parcel in) {
            Operator operator = (Operator) in.readValue(null);
            long id = (Long) in.readValue(null);
            String name = (String) in.readValue(null);
            String email = (String) in.readValue(null);

            // The factory rebuilds the message rather than reading it from the Parcel; for id
            // lookups the parceled operator is dropped and EQUAL is set again.
            if (name != null) {
                return GuestDoesNotExistException.fromName(operator, name);
            } else if (email != null) {
                return GuestDoesNotExistException.fromEmail(operator, email);
            } else {
                return GuestDoesNotExistException.fromId(id);
            }
        }

        public GuestDoesNotExistException[] newArray(int size) {
            return new GuestDoesNotExistException[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must stay in step with the read order in createFromParcel.
        out.writeValue(operator);
        out.writeValue(id);
        out.writeValue(name);
        out.writeValue(email);
    }
}
