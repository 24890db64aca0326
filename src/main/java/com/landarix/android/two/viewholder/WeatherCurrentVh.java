/*
 * View holder pairing current weather conditions with a nugget identity. Its bind reads nothing
 * from the model and leaves the inflated layout as it is.
 */
package com.landarix.android.two.viewholder;

import android.view.View;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.core.two.CurrentConditionsModel;

public class WeatherCurrentVh extends ResponseVh<CurrentConditionsModel, NuggetIdentity> {


    public WeatherCurrentVh(View itemView) {
        super(itemView);
    }


    @Override
    public void bind(CurrentConditionsModel viewModel, NuggetIdentity identity) {
        // TODO bind data
    }
}
