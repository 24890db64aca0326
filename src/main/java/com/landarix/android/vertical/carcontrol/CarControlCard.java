/*
 * Fragment page for car-control responses that inflates a fixed base card layout. It reports its
 * content type as "CarControlCommand" with an empty subtype, which matches the command kind string
 * used by the car-control factory.
 */
package com.landarix.android.vertical.carcontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class CarControlCard extends ResponseVerticalPage {

    public static CarControlCard newInstance() {
        return new CarControlCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the caller, and the container only
        // supplies layout parameters.
        return inflater.inflate(R.layout.v_car_control_base_card, container, false);
    }

    @Override
    public String getContentType() {
        return "CarControlCommand";
    }

    @Override
    public String getSubContentType() {
        return "";
    }
}
