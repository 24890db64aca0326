/*
 * Holds the single Person of a request, read from the JSON key Person and marked @MustExist under
 * @SanityCheck; the parcel wrapper sets the field directly.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class RequestedPersonData {
    @JsonProperty("Person")
    @MustExist
    Person person;

    public Person getPerson() {
        return this.person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
}
