/*
 * Turns a tip descriptor into a ready view by its type. The free-form data is converted into the
 * typed model for that type through the shared Jackson mapper, and the model is handed to a
 * freshly created view. Callers must add the returned view to the parent themselves and must skip
 * nulls.
 */
package com.landarix.android.appcommon.help;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.bapi.model.TipDeck;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.android.appcommon.bapi.model.TipExpandable;
import com.landarix.android.appcommon.view.TipExpandableView;
import com.landarix.android.appcommon.view.TipSlidesView;
import com.landarix.core.HoundMapper;

/**
 * Builds the view of one tip from its descriptor: an expandable card for "ExpandableCard" tips
 * and a slide deck for "Deck" tips. Other tip types have no view here (null).
 */
public class TipViewMapper {

    static final String TYPE_EXPANDABLE_CARD = "ExpandableCard";
    static final String TYPE_DECK = "Deck";

    /**
     * A screen listing tips, told when the tip at a position is dismissed.
     */
    public interface Host {
        void onDismiss(int index);
    }

    /** The screen the views are made for; null when views are made for a plain list. */
    private final Host host;

    public TipViewMapper() {
        this(null);
    }

    public TipViewMapper(Host host) {
        this.host = host;
    }

    /**
     * @param index the tip's position in its list, the one reported to the host on dismissal.
     * @return the tip's view, not yet added to the parent, or null when the tip can't be shown.
     */
    public View createView(TipDescriptor tip, ViewGroup parent, int index) {
        // A tip missing its type or data gives null rather than an exception, so one bad feed
        // entry cannot stop a list from being built.
        if (tip == null || tip.getType() == null || tip.getData() == null) {
            return null;
        }
        Context context = parent.getContext();
        // convertValue maps the untyped data tree onto the model class, and it throws
        // IllegalArgumentException when the data does not fit that class.
        ObjectMapper mapper = HoundMapper.get().getObjectMapper();
        switch (tip.getType()) {
            case TYPE_EXPANDABLE_CARD: {
                TipExpandableView view = new TipExpandableView(context);
                // Expandable cards receive the list index so they can report which position was
                // dismissed.
                view.show(mapper.convertValue(tip.getData(), TipExpandable.class), index);
                return view;
            }
            case TYPE_DECK: {
                TipSlidesView view = new TipSlidesView(context);
                // Decks are given the tip type and anchor key as logging info before they are
                // shown, which expandable cards are not.
                view.setLoggingInfo(tip.getType(), tip.getAnchorKey());
                view.show(mapper.convertValue(tip.getData(), TipDeck.class));
                return view;
            }
            default:
                return null;
        }
    }
}
