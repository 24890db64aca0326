/*
 * Shows a date-and-time nugget by replacing a row's children with a view that the shared template
 * factory builds from the nugget's template, using the activity captured at construction.
 */
package com.landarix.android.vertical.information.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.template.TemplateFactorySingleton;
import com.landarix.core.model.nugget.dateandtime.DateAndTimeNugget;

public class DateAndTimeNuggetVh extends ContentRvAdapter.ViewHolder {

    private Activity hostActivity;

    public DateAndTimeNuggetVh(View itemView, Activity hostActivity,
                               RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        this.hostActivity = hostActivity;
    }

    public void bind(DateAndTimeNugget nugget,
                     ContentRvAdapter.ViewHolder viewHolder,
                     boolean isExpandable){
        // The container comes from the viewHolder argument's itemView, not necessarily this
        // holder's, and it must be a ViewGroup. Old children are removed first so repeated binds
        // of a recycled row do not stack templates. If template creation throws, the row is left
        // empty.
        ViewGroup vhView = (ViewGroup) viewHolder.itemView;
        vhView.removeAllViews();
        try {
            vhView.addView(TemplateFactorySingleton
                    .getInstance()
                    .createTemplateView(hostActivity,
                            vhView,
                            nugget.getTemplate(),
                            true));
        } catch(Exception e){/*Intentionally left blank*/}
    }

}
