/*
 * Describes a failed guest lookup by recording the comparison operator and the one value that was
 * matched: an id, a name or an email. Each static factory sets the operator and exactly one of
 * those values, and builds the message from them. When reading from a Parcel, the code checks
 * which value is non-null and calls the same factory again, so the message is rebuilt rather than
 * carried.
 */
package com.landarix.android.domain.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.domain.calendar.query.ComparisonWhereClause;

public class GuestDoesNotExistException extends Exception implements Parcelable {

    private static final long serialVersionUID = 1L;
    private ComparisonWhereClause.Operator operator;
    private long id;
    private String name;
    private String email;

    private GuestDoesNotExistException(String s) {
        super(s);
    }

    /**
     * Id lookups are always recorded with the EQUAL operator, whatever the caller used.
     */
    public static GuestDoesNotExistException fromId(long id) {
        GuestDoesNotExistException e = new GuestDoesNotExistException(
                "Unable to match guest with id " + id
        );
        e.operator = ComparisonWhereClause.Operator.EQUAL;
        e.id = id;
        return e;
    }

    public static GuestDoesNotExistException fromName(ComparisonWhereClause.Operator operator,
                                                      String name) {
        GuestDoesNotExistException e = new GuestDoesNotExistException(
                "Unabled to match guest with name " + name + " using " + operator
        );
        e.operator = operator;
        e.name = name;
        return e;
    }

    public static GuestDoesNotExistException fromEmail(ComparisonWhereClause.Operator operator,
                                                       String email) {
        GuestDoesNotExistException e = new GuestDoesNotExistException(
                "Unabled to match guest with email " + email + " using " + operator
        );
        e.operator = operator;
        e.email = email;
        return e;
    }

    public ComparisonWhereClause.Operator getOperator() {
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
    public void writeToParcel(Parcel dest, int i) {
        // The order here must match the reads in createFromParcel: operator, id, name, email. The
        // id is written even for name or email lookups, where it stays 0.
        dest.writeValue(operator);
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(email);
    }

    public static final Parcelable.Creator<GuestDoesNotExistException> CREATOR =
            new Parcelable.Creator<GuestDoesNotExistException>() {

                @Override
                public GuestDoesNotExistException createFromParcel(Parcel source) {
                    ComparisonWhereClause.Operator operatorValue =
                            (ComparisonWhereClause.Operator) source.readValue(null);
                    long idValue = (long) source.readValue(null);
                    String nameValue = (String) source.readValue(null);
                    String emailValue = (String) source.readValue(null);
                    // Name is checked before email. For fromEmail(op, "x") the parcel holds op, 0,
                    // null, "x", so the name test fails and fromEmail runs; when both are null,
                    // the id branch is taken.
                    if (nameValue != null) {
                        return fromName(operatorValue, nameValue);
                    } else if (emailValue != null) {
                        return fromEmail(operatorValue, emailValue);
                    }
                    return fromId(idValue);
                }

                @Override
                public GuestDoesNotExistException[] newArray(int size) {
                    return new GuestDoesNotExistException[size];
                }
            };
}
