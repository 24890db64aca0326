/*
 * Backs a debug list whose position 0 is a header and whose later positions are cached new session
 * hints. On construction it flattens the manager's session set and its session-to-hints map into
 * two parallel lists, sorted by ascending session id. Row n, for n of 1 or more, shows
 * sessionList[n-1] together with hintList[n-1]. The header shows the last-updated URL and time
 * from config, or an empty message when no hints were copied.
 */
package com.landarix.android.two.suggestions.session.debug;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.db.tables.NewSessionHint;
import com.landarix.android.two.suggestions.session.NewSessionHintsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lists the cached new session hints, ordered by target session, below a header
 * describing where they were loaded from.
 */
public class DebugSessionHintRecyclerAdapter extends RecyclerView.Adapter {
    public static final int HEADER = 0;
    public static final int SESSION_HINT = 1;

    List<Long> orderedTargetSessions;
    List<NewSessionHint> hintList = new ArrayList<>();
    /**
     * Runs parallel to hintList: entry i is the session that hint i was listed under. A hint
     * targeting several sessions therefore appears once per session.
     */
    List<Long> sessionList = new ArrayList<>();
    NewSessionHintsManager newSessionHintsManager;

    public DebugSessionHintRecyclerAdapter(NewSessionHintsManager newSessionHintsManager) {
        this.newSessionHintsManager = newSessionHintsManager;
        // The lists are filled only here, so later cache changes show only in a newly built
        // adapter.
        retrieveHints();
        notifyDataSetChanged();
    }

    /**
     * Retrieves ordered new session hints. Hints targeted to lower sessions are displayed first,
     * followed by the hints targeted for higher sessions.
     */
    private void retrieveHints() {
        hintList.clear();
        // Get ordered session list.
        Set<Long> sessionSet = newSessionHintsManager.getSessionCache();
        orderedTargetSessions = new ArrayList<>(sessionSet);
        // Sorting gives ascending ids; for example, sessions {7, 2, 5} become 2, 5, 7.
        Collections.sort(orderedTargetSessions);
        // Retrieve and add the hints assigned to each session in ascending order.
        Map<Long, List<NewSessionHint>> sessionHintMap = newSessionHintsManager
                .getHintCacheBySession();
        for (Long session : orderedTargetSessions) {
            List<NewSessionHint> newHintList = sessionHintMap.get(session);
            // A session that is in the set but has no map entry adds no rows.
            if (newHintList != null) {
                for (NewSessionHint hint : newHintList) {
                    hintList.add(hint);
                    sessionList.add(session);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than HEADER gets a hint row holder.
        if (viewType != HEADER) {
            return new DebugSessionHintVh(
                    inflater.inflate(R.layout.two_debug_session_hint_row, parent, false));
        } else {
            return new DebugSessionHintHeaderVh(
                    inflater.inflate(R.layout.two_debug_session_hint_header, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(getItemViewType(position) == HEADER)) {
            DebugSessionHintVh vh = (DebugSessionHintVh) holder;
            // Indexes are shifted by one because position 0 is the header, so position 1 reads
            // index 0.
            vh.bind(sessionList.get(position - 1), hintList.get(position - 1));
        } else {
            // With no hints the header shows the fixed message, and config is not read.
            if (hintList.size() == 0) {
                DebugSessionHintHeaderVh headerVh = (DebugSessionHintHeaderVh) holder;
                headerVh.bindEmpty();
            } else {
                Config config = HoundApplication.getGraph().getConfig();
                String url = config.getNewSessionHintsLastUpdatedUrl();
                long lastUploaded = config.getNewSessionHintsLastUpdated();

                DebugSessionHintHeaderVh headerVh = (DebugSessionHintHeaderVh) holder;
                headerVh.bind(url, lastUploaded);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty cache still yields a single row.
        return hintList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return HEADER;
        else return SESSION_HINT;
    }
}
