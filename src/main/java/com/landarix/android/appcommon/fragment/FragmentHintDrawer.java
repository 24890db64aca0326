/*
 * Drawer that lists the written command hints as tappable text; tapping a quoted query in a hint
 * starts a text search through the host's HoundCardCallbacks. Hints arrive through setHints and
 * are kept across recreation in the saved state. The list is built once the activity is created
 * and rebuilt on each later setHints while the view exists.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.HoundCardCallbacks;
import com.landarix.android.appcommon.help.HintFormatter;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.sdk.CommandHints;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.util.List;

public class FragmentHintDrawer extends Fragment {

    public static FragmentHintDrawer newInstance() {
        FragmentHintDrawer f = new FragmentHintDrawer();

        return f;
    }

    private static final String FRAGMENT_TAG = "FragmentHintDrawer";

    private static final String EXTRA_LAST_HINTS = "last_hints";

    private HoundCardCallbacks cardCallbacks;
    private CommandHints commandHints;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Unlike FragmentDrawer, a host without HoundCardCallbacks is accepted and cardCallbacks
        // stays null; the query click handler dereferences it.
        if (activity instanceof HoundCardCallbacks) {
            cardCallbacks = (HoundCardCallbacks) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Reverses the HoundParcels.wrap done in onSaveInstanceState.
            commandHints = HoundParcels.unwrap(savedInstanceState.getParcelable(EXTRA_LAST_HINTS));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hint_list, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is built here rather than in onCreateView because getView is still null while
        // onCreateView runs, and populateViews returns early without a view.
        populateViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current hints, which are still null if neither setHints nor a restore has set
        // them.
        outState.putParcelable(EXTRA_LAST_HINTS, HoundParcels.wrap(commandHints));
    }

    public void setHints(CommandHints commandHints) {
        this.commandHints = commandHints;
        // Before the view exists the hints are only stored; onActivityCreated draws them later.
        if (getView() != null) {
            populateViews();
        }
    }

    public CommandHints getHints() {
        return this.commandHints;
    }

    private void populateViews() {
        // Nothing is drawn without hints, without their written part, or without a view, and any
        // existing list is then left as it is.
        if (commandHints == null || commandHints.getWritten() == null || getView() == null) {
            return;
        }

        ViewGroup listContainer = (ViewGroup) getView().findViewById(R.id.hints_container);
        // Clearing first makes each call replace the list instead of appending a second copy.
        listContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        List<CommandHints.Hint> hintItems = commandHints.getWritten().getHints();
        for (CommandHints.Hint hint : hintItems) {
            View itemView = inflater.inflate(R.layout.view_hint_item, listContainer, false);

            TextView hintText = (TextView) itemView.findViewById(R.id.tv_hint);
            hintText.setText(HintFormatter.format(hint.getText(), querySpannableHandler));
            // LinkMovementMethod lets clickable spans in the formatted text receive taps.
            hintText.setMovementMethod(LinkMovementMethod.getInstance());
            listContainer.addView(itemView);
        }
    }

    private HintFormatter.QuerySpannableHandler querySpannableHandler = new HintFormatter.QuerySpannableHandler() {

        @Override
        public void onQueryClick(String queryText) {
            // HINT_DRAWER_ITEM is passed to the builder unchanged.
            cardCallbacks.getSearchControls().startTextSearch(new TextSearchPlan.Builder(TextSearchPlan.HINT_DRAWER_ITEM, queryText));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.c_blue_2));
            ds.setTypeface(HoundFontUtils.getTypefaceByName(getActivity(), "Hound-Medium"));
        }

        @Override
        public String formatQueryText(String rawQueryText) {
            // Shows each query in double quotes: what is the weather becomes "what is the
            // weather".
            return "\"" + rawQueryText + "\"";
        }

    };

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }


    /**
     * The hints drawer as a screen to log, under the older screens' hints name; the uid is the same for
     * every call on this instance.
     */
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid(this))
                .name(Logger.HoundEventGroup.PageName.hints)
                .screenOrientation(getActivity())
                .build();
    }
}
