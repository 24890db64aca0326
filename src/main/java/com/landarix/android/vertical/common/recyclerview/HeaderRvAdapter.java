package com.landarix.android.vertical.common.recyclerview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.core.model.sdk.CommandHints;

import java.util.ArrayList;
import java.util.List;

/**
 * Header section of a response: the written response followed, unless suppressed,
 * by a high priority hint.
 */

public class HeaderRvAdapter extends VerticalRvAdapter<HeaderRvAdapter.ViewHolder> {
    /**
     * View type ids must not collide with types used by the content or footer adapters, because
     * ResponseRvAdapter asks the header adapter first and the first adapter claiming a type
     * creates its holders.
     */
    private static final int RESPONSE_TYPE = 566;
    public static final int HINT_TYPE = 97;
    private static final String EXTRA_SUPPRESS_HINTS = "suppress_hints";

    /**
     * Lists only the types this adapter can create. HINT_TYPE is added only when a high priority
     * hint exists, so isViewTypeSupplier reports it only then.
     */
    private List<Integer> viewTypes = new ArrayList<>();
    private String writtenResponse;
    private boolean hasContentBelow;

    private boolean suppressHints;
    private List<CommandHints.Hint> highPriorityHints = new ArrayList<>();

    /**
     * @param writtenResponse text shown in the response item
     * @param savedInstanceState state from {@link #getInstanceState()}; overrides suppressHints when present
     */
    public HeaderRvAdapter(String writtenResponse, boolean hasContentBelow,
            CommandHints hints,
            boolean suppressHints,
            Bundle savedInstanceState) {
        this.writtenResponse = writtenResponse;
        this.hasContentBelow = hasContentBelow;
        viewTypes.add(RESPONSE_TYPE);

        // A saved suppress_hints value takes precedence over the one passed in
        if(savedInstanceState != null && savedInstanceState.containsKey(EXTRA_SUPPRESS_HINTS)) {
            this.suppressHints = savedInstanceState.getBoolean(EXTRA_SUPPRESS_HINTS);
        } else {
            this.suppressHints = suppressHints;
        }

        // Any missing level of the hint structure leaves the list empty, so the adapter shows the
        // response alone.
        if(hints != null && hints.getWritten() != null && hints.getWritten().getHints() != null) {
            // Keep only the first hint with a priority of "High"
            for(CommandHints.Hint hint : hints.getWritten().getHints()) {
                if("High".equalsIgnoreCase(hint.getPriority())) {
                    highPriorityHints.add(hint);
                    break;
                }
            }

        }
        // The hint type is fixed here and never updated later, so refreshHints cannot add a hint
        // that was not found at construction.
        if(highPriorityHints.size() > 0) {
            viewTypes.add(HINT_TYPE);
        }

    }

    @Override
    public int getItemCount() {
        // Always 1 or 2 items: the response plus at most one hint, which is hidden while
        // suppressed.
        return suppressHints ? 1 : 1 + highPriorityHints.size();
    }

    /**
     * Position 0 is the response, every later position is a hint.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return RESPONSE_TYPE; //566
        } else {
            return HINT_TYPE; //97
        }
    }

    /**
     * Tells whether this adapter creates view holders of the given view type.
     */
    @Override
    public boolean isViewTypeSupplier(int viewType) {
        return viewTypes.contains(viewType);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        switch(viewType) {
            case RESPONSE_TYPE:
                View rootView = RvViewInflater.inflateView(R.layout.header_response_rv_item, parent);
                return new ResponseViewHolder(rootView);
            case HINT_TYPE:
                View rootView1 = RvViewInflater.inflateView(R.layout.header_hint_rv_item, parent);
                // The hint string argument is unused by HintViewHolder, so null is passed.
                return new HintViewHolder(rootView1, null);
        }
        // View type not found, defer to super.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch(holder.getItemViewType()) {
            case RESPONSE_TYPE:
                ((ResponseViewHolder)holder).bind(writtenResponse, hasContentBelow);
                break;
            case HINT_TYPE:
                ((HintViewHolder)holder).bind(highPriorityHints.get(position - 1));
                break;
            default:
                super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public Bundle getInstanceState() {
        Bundle retBundle = new Bundle();
        retBundle.putBoolean(EXTRA_SUPPRESS_HINTS, suppressHints);
        return retBundle;
    }

    public static class ViewHolder extends VerticalVh {
        ViewHolder(View v) {
            super(v);
        }
    }

    @Deprecated
    public static class ResponseViewHolder extends ViewHolder {
        private TextView responseText;
        private View responseView;

        ResponseViewHolder(View v) {
            super(v);
            responseText = v.findViewById(R.id.tv_text);
            // Container whose background is set in bind
            responseView = v.findViewById(R.id.v_container);
        }

        public void bind(String writtenResponse, boolean hasContentBelow) {
            responseText.setText(writtenResponse);
            // The background depends on whether content follows the header
            if(hasContentBelow) {
                responseView.setBackgroundResource(R.drawable.response_bubble_bg);
            } else {
                responseView.setBackgroundResource(R.drawable.transcription_bubble_bg);
            }

        }
    }

    /**
     * Shows or hides the hint item at position 1, if there is a hint.
     */
    public final void refreshHints(boolean suppressHints) {
        // With no hint there is no item at position 1 to insert or remove.
        if (highPriorityHints.isEmpty()) {
            return;
        }
        // Notifies only on an actual change, so the item count and the insert or remove
        // notification stay in step.
        if (this.suppressHints != suppressHints) {
            this.suppressHints = suppressHints;
            if (suppressHints) {
                // Position 1 is local to this adapter. The hook adds this adapter's offset in the
                // wrapping list.
                notifyRvItemRemoved(1);
            } else {
                notifyRvItemInserted(1);
            }
        }
    }

    public static class HintViewHolder extends ViewHolder {

        private TextView hintText;
        private View dismissGhost;
        private View hintContent;

        HintViewHolder(View v, String hint) {
            super(v);
            hintText = v.findViewById(R.id.hint_text);
            dismissGhost = v.findViewById(R.id.hint_dismiss_ghost);
            hintContent = v.findViewById(R.id.hint_content);
        }

        public void bind(CommandHints.Hint hint) {
            hintText.setText(hint.getText());
        }

        public View getDismissGhost() {
            return dismissGhost;
        }

        public View getHintContent() {
            return hintContent;
        }
    }

}
