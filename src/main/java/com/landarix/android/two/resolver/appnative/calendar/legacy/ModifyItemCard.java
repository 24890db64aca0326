/*
 * Shows the calendar events matched by a ModifyItem's event query and applies the modification
 * through one update button. On first creation the events are queried through the shared
 * CalendarEventOperatorSingleton. On recreation the event list and the updated flag are restored
 * from saved state, so the query is not rerun. The view lists the events as tappable rows, or only
 * the first when the action target is FIRST, followed by the button. Pressing the button maps
 * every loaded event to its transformed copy and passes the map to the operator. An empty result
 * shows a separate empty layout.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.two.resolver.appnative.calendar.util.operator.CalendarEventOperatorSingleton;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.ParseException;
import com.landarix.core.model.calendar.ModifyItem;
import com.landarix.core.model.calendar.SelectionTarget;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyItemCard extends ResponseVerticalPage {
    private static final String EXTRA_MODEL = "extra_model";
    /**
     * Saved-state keys for the loaded events and for whether the update was already applied; the
     * model itself lives in the arguments.
     */
    private static final String EXTRA_EVENTS = "extra_events";
    private static final String EXTRA_WAS_UPDATED = "was_updated";

    private ModifyItem modifyItem;
    /**
     * Non-null after onCreate, either from the query or from saved state; onCreateCardView and
     * onSaveInstanceState both rely on this.
     */
    private List<EventInfo> events;
    /**
     * Keeps the button disabled across recreation once the update has run.
     */
    private boolean wasUpdated = false;

    /**
     * Wrapping the model into a parcelable can throw ParseException, which callers must handle.
     */
    static ModifyItemCard newInstance(ModifyItem modifyItem) throws ParseException {
        ModifyItemCard card = new ModifyItemCard();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(modifyItem));
        card.setArguments(args);
        return card;
    }


    @Override
    public Permission getRequiredPermission() {
        return Permission.WRITE_CALENDAR;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyItem = (ModifyItem)HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        // Queries only on first creation; later creations reuse the saved list, so the rows keep
        // showing the events as they were first loaded.
        if(isFirstCreation()) {
            CalendarEventOperatorSingleton calendarEventOperatorSingleton = CalendarEventOperatorSingleton.getInstance();
            events = calendarEventOperatorSingleton.query(modifyItem.getEventQuery(), true);
        } else {
            // Reads from savedInstanceState, which is expected to be present on any creation that
            // is not the first.
            events = HoundParcels.unwrap(savedInstanceState.getParcelableArrayList(EXTRA_EVENTS));
            wasUpdated = savedInstanceState.getBoolean(EXTRA_WAS_UPDATED,false);
        }
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent;
        if(events.size()>0) {
            parent = inflater.inflate(R.layout.v_calendar_modify_item, container, false);

            // With target FIRST the loop stops after one row, so three matched events show a
            // single row; other targets list every event.
            for (EventInfo event : events) {
                ((ViewGroup) parent).addView(inflateListItem((ViewGroup) parent, event));
                if(modifyItem.getEventQuery().getActionTarget() == SelectionTarget.FIRST) {
                    break;
                }
            }

            // Inflated against the parent for layout params but not attached, then added after the
            // loop so it sits below all event rows.
            final TextView updateButton = (TextView) inflater.inflate(R.layout.v_calendar_modify_item_button, (ViewGroup) parent, false);
            if(!wasUpdated) {
                updateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count covers the whole loaded list, for example "Updated 3 event(s)"
                        // when three events were loaded.
                        Util.showStyledToast(getActivity(), "Updated " + events.size() + " event(s)", Toast.LENGTH_SHORT);
                        // The button is disabled and relabeled before the update call, so a second
                        // tap cannot send a second update.
                        updateButton.setClickable(false);
                        updateButton.setText("Updated");

                        wasUpdated = true;

                        // Maps each original event to its transformed copy, so the operator gets
                        // both the old and the new values for every event.
                        Map<EventInfo, EventInfo> eventInfoEventInfoHashMap = new HashMap<>();

                        for (EventInfo eventInfo : events) {
                            eventInfoEventInfoHashMap.put(eventInfo, EventInfoTransformer.transformEvent(eventInfo, modifyItem));
                        }

                        CalendarEventOperatorSingleton calendarEventOperatorSingleton = CalendarEventOperatorSingleton.getInstance();
                        calendarEventOperatorSingleton.update(eventInfoEventInfoHashMap, modifyItem);
                    }
                });
            } else {
                // On recreation after an update, the button is shown already disabled and labeled,
                // with no click handler.
                updateButton.setClickable(false);
                updateButton.setText("Updated");
            }

            ((ViewGroup) parent).addView(updateButton);



        } else {
            // Shown when the query matched nothing; no update button is offered.
            parent = inflater.inflate(R.layout.v_calendar_modify_item_empty, container, false);
        }

        return parent;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is copied into an ArrayList because the bundle stores only ArrayList values.
        outState.putParcelableArrayList(EXTRA_EVENTS, HoundParcels.wrap(new ArrayList<>(events)));
        outState.putBoolean(EXTRA_WAS_UPDATED, wasUpdated);
    }

    private View inflateListItem(ViewGroup parent, final EventInfo eventInfo) {
        // Inflates one event row with title, description and date range, and makes it open that
        // event in the calendar app.
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.v_calendar_list_item, parent, false);
        ViewUtil.setTextViewText(itemView, R.id.tv_title, eventInfo.getTitle());
        ViewUtil.setTextViewText(itemView, R.id.tv_description, eventInfo.getDescription());
        // The flags show date, time and year with abbreviated names, and FORMAT_NO_NOON and
        // FORMAT_NO_MIDNIGHT print twelve o'clock as a time instead of the words noon or midnight.
        ViewUtil.setTextViewText(itemView,
                                        R.id.tv_date,
                                        DateUtils.formatDateRange(getActivity(),
                                                                         eventInfo.getStartTime(),
                                                                         eventInfo.getEndTime(),
                                                                         DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR
                                                                                 | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_NOON
                                                                                 | DateUtils.FORMAT_NO_MIDNIGHT | DateUtils.FORMAT_ABBREV_ALL));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds the event's content URI from its id, and passes the start and end times
                // so the calendar app opens that occurrence.
                Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventInfo.getEventId());
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventInfo.getStartTime());
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventInfo.getEndTime());
                intent.setData(uri);
                startActivity(intent);
            }
        });

        return itemView;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getSubContentType() {
        return null;
    }
}
