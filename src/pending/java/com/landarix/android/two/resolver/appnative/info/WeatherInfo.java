/*
 * Handles weather nuggets. WeatherNuggetKind ties each weather sub-kind name to a view type id
 * from 200 to 204, and those ids are the types this binder reports and accepts. hasNativeSupport
 * accepts a spec only when its sub-kind string names one of these constants. The page response
 * holds a single type-200 item keyed by result UUID and nugget position. createViewHolder builds a
 * WeatherCurrentVh for type 200, and bindViewHolder returns without touching the holder.
 */
package com.landarix.android.two.resolver.appnative.info;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.WeatherCurrentVh;

import java.util.ArrayList;
import java.util.List;

public class WeatherInfo implements ConvoResponseSource<NuggetResolver.Spec>, ViewBinder {
    private static final String LOG_TAG = "WeatherInfo";

    private ConversationCache conversationCache;

    public WeatherInfo(ConversationCache conversationCache) {
        this.conversationCache =conversationCache;
    }

    public static WeatherInfo get() {
        return HoundApplication.getGraph().getHoundComponent().getWeatherInfo();
    }

    /**
     * Constant names must match the sub-kind string exactly, since lookup uses valueOf; ids are
     * not in declaration order, so hourly is 201 and daily is 202.
     */
    public enum WeatherNuggetKind implements ConvoView.TypeProvider {
        ShowWeatherCurrentConditions(200),
        ShowWeatherForecastDaily(202),
        ShowWeatherForecastHourly(201),
        ShowWeatherHistory(203),
        ShowWeatherPlanner(204),
        ;

        private int viewHolderId;
        WeatherNuggetKind(int viewHolderTypeId) {
            this.viewHolderId = viewHolderTypeId;
        }

        @Override
        public int getViewHolderType() {
            return viewHolderId;
        }
    }

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec nuggetSpec) {
        // For example "ShowWeatherHistory" gives true, while an unknown or null sub-kind gives
        // false after an error is logged.
        return getWeatherNuggetKind(nuggetSpec.getSubNuggetKind())!=null;
    }

    @Override
    public ConvoResponse getCondensedPageResponse(NuggetResolver.Spec spec) {
        // The item is type 200 whatever the spec's sub-kind is; the expanded page reuses it.
        return new ConvoResponse.Builder(1)
                .add(200, NuggetIdentity.make(spec.getHoundResultUuid(), spec.getInfoNuggetPos()))
                .build();
    }

    @Override
    public ConvoResponse getExpandedPageResponse(NuggetResolver.Spec spec) {
        return getCondensedPageResponse(spec);
    }

    @Override
    public List<Integer> getSupportedViewTypes() {
        // Built fresh on each call in enum declaration order: 200, 202, 201, 203, 204.
        List<Integer> supportedTypes = new ArrayList<>();
        for ( WeatherNuggetKind weatherNuggetKind : WeatherNuggetKind.values()) {
            supportedTypes.add(weatherNuggetKind.getViewHolderType());
        }
        return supportedTypes;
    }

    @Override
    public boolean isTypeSupported(final int vhType) {
        // Linear scan over the five constants: true for 200 through 204, false for anything else.
        boolean isTypeSupported = false;
        for ( WeatherNuggetKind weatherNuggetKind : WeatherNuggetKind.values()) {
            if (weatherNuggetKind.getViewHolderType()==vhType) {
                isTypeSupported = true;
                break;
            }
        }
        return isTypeSupported;
    }

    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView viewDef, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ResponseVh vh = null;
        // Only type 200 gets a holder; every other type, 201 to 204 included, returns null.
        switch (viewDef.getViewType()) {
            case 200:
                vh = new WeatherCurrentVh(layoutInflater.inflate(viewDef.getLayoutRes(), parent, false));
                break;
        }
        return vh;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item convoViewItem, ResponseVh holder) {
        // Returns at once without reading the item or changing the holder.
        return;
    }

    private WeatherNuggetKind getWeatherNuggetKind(String subNuggetKind) {
        WeatherNuggetKind weatherNuggetKind = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for null; both are caught, logged and turned into a null result.
            weatherNuggetKind = WeatherNuggetKind.valueOf(subNuggetKind);
        } catch (IllegalArgumentException | NullPointerException ex) {
            Log.e(LOG_TAG, "WeatherNuggetKind unable to parse value: " + subNuggetKind);
        }
        return weatherNuggetKind;
    }
}
