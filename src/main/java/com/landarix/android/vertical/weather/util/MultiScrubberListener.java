/*
 * Forwards each onStart, onMove and onStop call unchanged to every listener held in its set.
 */
package com.landarix.android.vertical.weather.util;

import com.landarix.android.vertical.weather.view.LayeredTrendView;

import java.util.HashSet;
import java.util.Set;

/*
 * Used to add multiple listeners to a LayeredTrendView.
 */
public class MultiScrubberListener implements LayeredTrendView.ScrubberListener {
    /**
     * As a HashSet, it registers the same instance only once and delivers in unspecified order;
     * adding or removing a listener from inside a callback can make the loop throw
     * ConcurrentModificationException.
     */
    private final Set<LayeredTrendView.ScrubberListener> listeners = new HashSet<>();

    public void addListener(LayeredTrendView.ScrubberListener sl) {
        listeners.add(sl);
    }

    public boolean removeListener(LayeredTrendView.ScrubberListener sl) {
        return listeners.remove(sl);
    }

    @Override
    public void onMove(float posX, long time) {
        for (LayeredTrendView.ScrubberListener l : listeners) {
            l.onMove(posX, time);
        }
    }

    @Override
    public void onStart() {
        for (LayeredTrendView.ScrubberListener l : listeners) {
            l.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LayeredTrendView.ScrubberListener l : listeners) {
            l.onStop();
        }
    }
}
