/*
 * Keeps at most one tooltip per anchor view in a map and decides what happens when a new tip
 * targets an anchor that already has one. A tip from a deep link replaces the existing tip, but an
 * existing deep-link tip wins over any other and is reshown instead. New tips without a sequence
 * number get the next value of a counter loaded from and written back to Config. Lookups all go
 * through tipFound, and search button tip state is saved into a Bundle and read back by the static
 * getters.
 */
package com.landarix.android.appcommon.tooltip;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.view.SearchButtonView;

import java.util.HashMap;
import java.util.Map;

public class TipController {
    private static final String LOG_TAG = "TipController";
    private static final boolean LOG_DEBUG = false;

    /**
     * Keyed by anchor view; entries are added only by the HoundTipInfo showTip and removed only by
     * dismissTip.
     */
    private Map<View, HoundToolTip> tipMap;
    /**
     * Last sequence number handed out; it starts from the value stored in Config, not zero.
     */
    private int tipSequenceNumber = 0;

    public static final String EXTRA_SHOW_SEARCH_BUTTON_TIP_TEXT = "show_search_button_tip_text";
    public static final String EXTRA_SHOW_SEARCH_BUTTON_TIP_SOURCE = "show_search_button_tip_source";
    public static final String EXTRA_TIP_SEQUENCE_NUMBER = "tip_sequence_number";

    /**
     * These getters return null or 0 for a missing Bundle or key, so a first launch reads as no
     * saved search button tip and no sequence number.
     */
    public static String getShowSearchButtonTipText(final Bundle savedInstanceState) {
        return savedInstanceState != null ?
                savedInstanceState.getString(EXTRA_SHOW_SEARCH_BUTTON_TIP_TEXT, null) :
                null;
    }

    public static String getShowSearchButtonTipSource(final Bundle savedInstanceState) {
        return savedInstanceState != null ?
                savedInstanceState.getString(EXTRA_SHOW_SEARCH_BUTTON_TIP_SOURCE, null) :
                null;
    }

    public static int getTipSequenceNumber(final Bundle savedInstanceState) {
        return savedInstanceState != null ?
                savedInstanceState.getInt(EXTRA_TIP_SEQUENCE_NUMBER, 0) :
                0;
    }

    public TipController() {
        this.tipSequenceNumber = Config.get().getTipSequenceNumber();
        this.tipMap = new HashMap<>();
    }

    public void resetTipSequenceNumber() {
        Log.d(LOG_TAG, "Resetting tip sequence number");
        this.tipSequenceNumber = 0;
        Config.get().setTipSequenceNumber(tipSequenceNumber);
    }

    /**
     * Only a tip anchored on a SearchButtonView has its message and logging source saved; if
     * several such anchors exist, the last one iterated wins.
     */
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        for (View anchor : tipMap.keySet()) {
            if (anchor instanceof SearchButtonView) {
                savedInstanceState.putString(EXTRA_SHOW_SEARCH_BUTTON_TIP_TEXT, tipMap.get(anchor).getInfo().getMessage());
                savedInstanceState.putString(EXTRA_SHOW_SEARCH_BUTTON_TIP_SOURCE, tipMap.get(anchor).getInfo().getLoggingSource());
            }
        }

        savedInstanceState.putInt(EXTRA_TIP_SEQUENCE_NUMBER, tipSequenceNumber);
    }

    public void showTip(HoundTipInfo tipInfo) {
        if (tipInfo == null) {
            Log.e(LOG_TAG, "Cannot do anything with a NULL tipInfo; aborting");
            return;
        }

        HoundToolTip houndToolTip = getToolTip(tipInfo.anchor);
        if (houndToolTip != null) {
            // An incoming deep-link tip always replaces the old one, while a non-deep-link tip
            // yields to an existing deep-link tip without being built or numbered.
            if ("fromDeepLink".equals(tipInfo.getLoggingSource())) {
                houndToolTip.dismiss(false);
            } else {
                if ("fromDeepLink".equals(houndToolTip.getInfo().getLoggingSource())) {
                    Log.d(LOG_TAG, "Existing FROM_DEEPLINK Tip takes precedence; showing that");
                    tipMap.get(tipInfo.anchor).show();
                    return;
                } else {
                    houndToolTip.dismiss(false);
                }
            }
        }

        // Zero means unnumbered; with the counter at 4 this tip gets 5, and 5 is saved to Config
        // so the count carries over to a new controller.
        if (tipInfo.getSequenceNumber() == 0) {
            tipSequenceNumber++;
            tipInfo.setSequenceNumber(tipSequenceNumber);

            Config.get().setTipSequenceNumber(tipSequenceNumber);
        }

        HoundToolTip tip = new HoundToolTip.Builder(tipInfo)
                .build(tipInfo.anchor.getContext());
        tipMap.put(tipInfo.anchor, tip);
        tip.show();
    }

    /**
     * The sequence number here is the parameter, not the counter field; passing 0 lets the
     * HoundTipInfo showTip assign the next one. The logging source is left unset when src is null.
     */
    public void showTip(View anchor, ViewGroup viewGroup, String tipMessage, String src, int tipSequenceNumber) {
        HoundTipInfo tipInfo = new HoundTipInfo(anchor, viewGroup, tipSequenceNumber);
        tipInfo.setMessage(tipMessage);
        tipInfo.setSequenceNumber(tipSequenceNumber);

        if (src != null) {
            tipInfo.setLoggingSource(src);
        }

        // Tapping the tip view dismisses it with animation, found by matching the clicked view
        // against each stored tip's view.
        tipInfo.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Map.Entry<View, HoundToolTip> entry : tipMap.entrySet()) {
                    HoundToolTip tip = entry.getValue();
                    if (tip.getTip() == v) {
                        dismissTip(entry.getKey(), true);
                        // dismissTip removes the entry, so iteration must stop here
                        break;
                    }
                }
            }
        });

        showTip(tipInfo);
    }



    /**
     * Restyles only when the requested position differs from the tip's current one, then shows it;
     * does nothing for an unknown anchor.
     */
    public void showTip(View anchor, int position) {
        if (!tipFound(anchor)) {
            return;
        }
        HoundToolTip tip = tipMap.get(anchor);
        if (tip.getInfo().getPosition() != position) {
            tip.restyleTip(anchor.getContext(), position);
        }
        tip.show();
    }

    public void showTip(View anchor) {
        if (!tipFound(anchor)) {
            return;
        }
        HoundToolTip tip = tipMap.get(anchor);
        tip.show();
    }

    public void hideTip(View anchor) {
        if (!tipFound(anchor)) {
            return;
        }
        HoundToolTip houndToolTip = tipMap.get(anchor);
        houndToolTip.hide();
    }

    /**
     * Dismisses the tooltip and drops it from the map, so later lookups for this anchor fail until
     * a new tip is shown.
     */
    public void dismissTip(View anchor, boolean withAnimation) {
        if (!tipFound(anchor)) {
            Log.w(LOG_TAG, "no tip found so cannot dismiss it; aborting");
            return;
        }
        HoundToolTip houndToolTip = tipMap.get(anchor);
        houndToolTip.dismiss(withAnimation);
        tipMap.remove(anchor);
    }

    public HoundToolTip getToolTip(View anchor) {
        if (!tipFound(anchor)) {
            Log.w(LOG_TAG, "no tip found; returning null");
            return null;
        }
        return tipMap.get(anchor);
    }

    public boolean moveTipBy(View anchor, float translationY) {
        if (!tipFound(anchor)) {
            Log.w(LOG_TAG, "no tip found so cannot move it; aborting");
            return false;
        }
        // A positive offset animates over 300 ms; any other, including zero, animates over 150 ms.
        int duration = translationY > 0 ? 300 : 150;
        tipMap.get(anchor).getTip().animate()
                .translationYBy(translationY)
                .setDuration(duration)
                .setInterpolator(new AccelerateInterpolator())
                .start();
        return true;
    }

    /**
     * Shown means the tip view is exactly VISIBLE; INVISIBLE and GONE both give false.
     */
    public boolean isTipShown(View anchor) {
        if (!tipFound(anchor)) {
            Log.w(LOG_TAG, "no tip shown coz couldn't find tip for anchor");
            return false;
        }
        HoundToolTip tip = tipMap.get(anchor);
        if (tip.getTip().getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Onboarding tips are only hidden, so they stay in the map and can be shown again, while any
     * other tip is dismissed and removed.
     */
    public void hideOnboardingOrDismissToolTip(View anchor) {
        if (!tipFound(anchor)) {
            Log.w(LOG_TAG, "no tip found so cannot hide or dismiss it; aborting");
            return;
        }
        if ("fromOnboarding".equals(tipMap.get(anchor).getInfo().getLoggingSource())) {
            hideTip(anchor);
        } else {
            dismissTip(anchor, false);
        }
    }

    /**
     * False for a null anchor, which is logged as an error, or for an anchor with no entry.
     */
    private boolean tipFound(View anchor) {
        if (anchor == null) {
            Log.e(LOG_TAG, "anchor is NULL; definitely no tip exists.");
            return false;
        }

        if (tipMap.isEmpty()) {
            return false;
        }

        return tipMap.containsKey(anchor);
    }
}
