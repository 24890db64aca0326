/*
 * Exception reporting that no guest matched a lookup by id, name or email. It records the
 * comparison operator and the value searched for, and can travel in a Parcel. Instances come only
 * from the three static factories; each sets the operator and one key, and fromId always uses
 * EQUAL. Writing stores operator, id, name and email as generic values in that order. Reading
 * chooses the factory from whichever key is non-null, so the message is rebuilt rather than
 * parceled.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.two.resolver.appnative.calendar.query.ComparisonWhereClause.Operator;

public class GuestDoesNotExistException extends Exception implements Parcelable {
    private static final long serialVersionUID = 1L;

    private Operator operator;
    /**
     * Stays 0 for exceptions built by fromName or fromEmail.
     */
    private long id;
    private String name;
    private String email;

    private GuestDoesNotExistException(String message) {
        super(message);
    }

    public static GuestDoesNotExistException fromId(final long id) {
        final GuestDoesNotExistException ex = new GuestDoesNotExistException("Unable to match guest with id " + id);
        ex.operator = Operator.EQUAL;
        ex.id = id;
        return ex;
    }

    public static GuestDoesNotExistException fromName(final Operator operator, final String name) {
        final GuestDoesNotExistException ex = new GuestDoesNotExistException("Unabled to match guest with name " + name + " using "
                + operator);
        ex.operator = operator;
        ex.name = name;
        return ex;
    }

    public static GuestDoesNotExistException fromEmail(final Operator operator, final String email) {
        final GuestDoesNotExistException ex = new GuestDoesNotExistException("Unabled to match guest with email "
                + email
                + " using "
                + operator);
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(operator);
        dest.writeValue(Long.valueOf(id));
        dest.writeValue(name);
        dest.writeValue(email);
    }

    public static final Parcelable.Creator<GuestDoesNotExistException> CREATOR
            = new Parcelable.Creator<GuestDoesNotExistException>() {
        @Override
        public GuestDoesNotExistException createFromParcel(Parcel in) {
            // Reads must follow the order of writeToParcel: operator, id, name, email.
            Operator operator = (Operator) in.readValue(null);
            // Never null here, because writeToParcel always writes a boxed id, even when it is 0.
            long id = (Long) in.readValue(null);
            String name = (String) in.readValue(null);
            String email = (String) in.readValue(null);

            // Name is checked before email, and id is the fallback when both are null. An
            // exception built by fromEmail writes a null name and a set email, so the second
            // branch rebuilds it with the same operator.
            if (name != null) {
                return fromName(operator, name);
            }
            else if (email != null) {
                return fromEmail(operator, email);
            }
            else {
                return fromId(id);
            }
        }

        @Override
        public GuestDoesNotExistException[] newArray(int size) {
            return new GuestDoesNotExistException[size];
        }
    };
}
