/*
 * Lists the calendar events matched by a modify-item command and applies the change when the user
 * taps update. On first creation, onCreate queries the event operator with the command's event
 * query. On re-creation it restores the event list and the updated flag from saved state instead
 * of querying again. Each listed row opens its event through the calendar provider, and an empty
 * layout is shown when nothing matched. Tapping update maps each queried event to its transformed
 * copy and passes that map, with the command, to the operator's update.
 */
package com.landarix.android.vertical.calendar;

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
import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.android.vertical.calendar.util.CalendarEventOperatorSingleton;
import com.landarix.android.vertical.calendar.util.EventInfoTransformer;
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
    private static final String EXTRA_EVENTS = "extra_events";
    /**
     * Saved so a recreated card keeps the button in its updated state instead of offering the
     * update again.
     */
    private static final String EXTRA_WAS_UPDATED = "was_updated";

    private ModifyItem modifyItem;
    private List<EventInfo> events;
    /**
     * Set by the update click and persisted by onSaveInstanceState.
     */
    private boolean wasUpdated = false;

    public static ModifyItemCard newInstance(ModifyItem modifyItem) throws ParseException {
        ModifyItemCard frag = new ModifyItemCard();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(modifyItem));
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Permission getRequiredPermission() {
        // Always write access, since the button changes existing events.
        return Permission.WRITE_CALENDAR;
    }

    @Override
    public String getContentType() {
        return "CalendarCommand";
    }

    @Override
    public String getSubContentType() {
        return CalendarVerticalFactory.CalendarCommandKind.MODIFY_ITEM.getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyItem = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        // modifyItem must be unwrapped before this branch, because the query reads its event
        // query.
        if (isFirstCreation()) {
            events = CalendarEventOperatorSingleton.getInstance().query(modifyItem.getEventQuery(), true);
        } else {
            // Relies on onSaveInstanceState having stored EXTRA_EVENTS as a wrapped ArrayList.
            events = HoundParcels.unwrap(savedInstanceState.getParcelableArrayList(EXTRA_EVENTS));
            wasUpdated = savedInstanceState.getBoolean(EXTRA_WAS_UPDATED, false);
        }
    }
    @Override
    public View onCreateCardView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // No matches shows the empty layout, with no update button.
        if (events.size() > 0) {
            ViewGroup group = (ViewGroup) inflater.inflate(R.layout.v_calendar_modify_item, container, false);
            view = group;
            for (EventInfo eventInfo : events) {
                View row = inflateListItem(group, eventInfo);
                group.addView(row);
                // With a FIRST target the loop stops after adding one row; any other target lists
                // every event.
                if(modifyItem.getEventQuery().getActionTarget() == SelectionTarget.FIRST)
                {
                    break;
                }
            }
            final TextView updateButton = (TextView) inflater.inflate(R.layout.v_calendar_modify_item_button, group, false);
            if (!wasUpdated) {
                updateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count comes from the full events list, not from the number of rows
                        // shown.
                        Util.showStyledToast(getActivity(), "Updated " + events.size() + " event(s)", Toast.LENGTH_SHORT);
                        // The button is disabled and the flag is set before the update call, so
                        // further taps do nothing.
                        updateButton.setClickable(false);
                        updateButton.setText("Updated");
                        wasUpdated = true;
                        // Keys are the original events and values are their transformed copies;
                        // update receives the map together with the command.
                        Map<EventInfo, EventInfo> updateMap = new HashMap<>();
                        for (EventInfo event : events) {
                            updateMap.put(event, EventInfoTransformer.transformEvent(event, modifyItem));
                        }
                        CalendarEventOperatorSingleton.getInstance().update(updateMap, modifyItem);
                    }
                });
            } else {
                // A restored card that was already updated shows the finished state with no click
                // listener.
                updateButton.setClickable(false);
                updateButton.setText("Updated");
            }
            group.addView(updateButton);
        } else {
            view = inflater.inflate(R.layout.v_calendar_modify_item_empty, container, false);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into a new ArrayList because the Bundle needs one, and wrapped with the same
        // helper that unwraps it in onCreate.
        outState.putParcelableArrayList(EXTRA_EVENTS, HoundParcels.wrap(new ArrayList(this.events)));
        outState.putBoolean(EXTRA_WAS_UPDATED, wasUpdated);
    }

    private View inflateListItem(ViewGroup container, final EventInfo eventInfo) {
        View row = LayoutInflater.from(getActivity()).inflate(R.layout.v_calendar_list_item, container, false);

        ViewUtil.setTextViewText(row, R.id.tv_title, eventInfo.getTitle());
        ViewUtil.setTextViewText(row, R.id.tv_description, eventInfo.getDescription());
        // Formats start and end as one range with time, date and year, all abbreviated, and
        // without noon or midnight words.
        String date = DateUtils.formatDateRange(getActivity(), eventInfo.getStartTime(), eventInfo
                        .getEndTime(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT | DateUtils.FORMAT_ABBREV_ALL);
        ViewUtil.setTextViewText(row, R.id.tv_date, date);

        row.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The provider URI is the events content URI with the event id appended; the begin
                // and end times go along as extras.
                Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventInfo.getEventId());
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventInfo.getStartTime());
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventInfo.getEndTime());
                intent.setData(eventUri);
                startActivity(intent);
            }

        });

        return row;
    }

}
