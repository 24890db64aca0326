/*
 * Abstract base for weather card view holders that adds a contract to expose and reveal an alert
 * view. Both subclasses implement it with their btn_alert view.
 */
package com.landarix.android.vertical.information.viewholder.weather;

import android.view.View;

import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;

public abstract class WeatherVh extends ContentRvAdapter.ViewHolder {

    public WeatherVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
    }

    public abstract View getAlertView();
    public abstract void showAlertView();
}
