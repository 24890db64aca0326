/*
 * Adds no fields or behaviour: the constructor hands the status straight to the domain class, so
 * an instance carries exactly the domain object's state.
 */
package com.landarix.android.vertical.uber.api.model;

/**
 * Request body for Uber's sandbox endpoint that moves a ride request to another status. The same
 * model as the domain's {@link com.landarix.android.domain.uber.api.model.UberRequestState},
 * under the name the old Uber API interface uses.
 */
public class UberRequestState extends com.landarix.android.domain.uber.api.model.UberRequestState {

    public UberRequestState(String status) {
        super(status);
    }
}
