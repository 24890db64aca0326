/*
 * Shows flight statuses as a list card, holding them as a FlightStatusNugget rather than a
 * FlightStatus. newInstance puts the nugget into the fragment arguments through Parceler and
 * onCreate reads it back. The deprecated overload first converts a FlightStatus into a nugget
 * through JSON. The list adapter flattens the statuses of all search results into rows drawn by
 * SingleFlightStatusView and appends one comment footer as the final row. Row entry animations
 * play only for newly created rows in a fragment that was not restored.
 */
package com.landarix.android.vertical.flight;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseListViewVerticalPage;
import com.landarix.android.vertical.common.adapter.DividerListAdapter;
import com.landarix.android.vertical.flight.view.SingleFlightStatusView;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.flight.FlightStatus;
import com.landarix.core.model.flight.SearchResult;
import com.landarix.core.model.flight.SingleFlightStatus;
import com.landarix.core.model.nugget.FlightStatusNugget;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class FlightStatusNuggetCard extends ResponseListViewVerticalPage {
  @ItemViewType
  static final int LIST_ITEM = 0;
  @ItemViewType
  static final int COMMENT_ITEM = 1;

  private static final String ARGS_FLIGHT_STATUS = "args_flight_status";

  /**
   * @deprecated use newInstance(FlightStatusNugget)
   */
  @Deprecated
  public static FlightStatusNuggetCard newInstance(FlightStatus flightStatus) {
    // Converts by a round trip through JSON: the FlightStatus is written to a string with the
    // shared mapper, read back as a tree, then parsed with FlightStatusNugget.fromJson.
    ObjectMapper om = HoundMapper.get().getObjectMapper();
    FlightStatusNugget flightStatusNugget;
    try {
      String json = om.writeValueAsString(flightStatus);
      JsonNode node = om.readTree(json);
      flightStatusNugget = FlightStatusNugget.fromJson(node);
    } catch (IOException e) {
      // On an IOException the message is logged and an empty nugget is used instead, so a card is
      // still created.
      Log.e("FlightStatusCard", e.getMessage());
      flightStatusNugget = new FlightStatusNugget();
    }
    return newInstance(flightStatusNugget);
  }

  public static FlightStatusNuggetCard newInstance(FlightStatusNugget flightStatus) {
    FlightStatusNuggetCard flightStatusCard = new FlightStatusNuggetCard();
    flightStatusCard.setArguments(new Bundle());
    // The arguments Bundle holds the nugget through Parceler wrapping, and onCreate unwraps it
    // from the same key.
    flightStatusCard.getArguments().putParcelable(ARGS_FLIGHT_STATUS, Parcels.wrap(flightStatus));
    return flightStatusCard;
  }

  private FlightStatusNugget flightStatus;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restored from the arguments on every creation, including after the fragment is recreated.
    flightStatus = Parcels.unwrap(getArguments().getParcelable(ARGS_FLIGHT_STATUS));
  }

  @Override
  protected View onCreateResponseListHeaderView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
    return null;
  }

  @Override
  public ListAdapter onCreateListAdapter(Bundle savedInstanceState) {
    // A non-null savedInstanceState tells the adapter that the fragment was recreated, which
    // disables entry animations.
    return new DividerListAdapter(getActivity(), new FlightStatusListAdapter(getActivity(),
        getAllSingleFlightStatuses(flightStatus), savedInstanceState != null),
        ContextCompat.getDrawable(getContext(), R.drawable.v_flight_card_divider));

  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

  }

  @Override
  public String getContentType() {
    return FlightVerticalFactory.commandKind;
  }

  @Override
  public String getSubContentType() {
    return "";
  }

  /**
   * Joins the statuses of each search result in order; results with 1 and 3 statuses give 4 rows.
   */
  private static List<SingleFlightStatus> getAllSingleFlightStatuses(FlightStatusNugget flightStatus) {
    List<SingleFlightStatus> singleFlightStatuses = new ArrayList<>();

    for (SearchResult flightSearchResult : flightStatus.getFlightStatusSearchResults()) {
      singleFlightStatuses.addAll(flightSearchResult.getFlightStatuses());
    }
    return singleFlightStatuses;
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({LIST_ITEM, COMMENT_ITEM})
  @interface ItemViewType {
  }

  private class FlightStatusListAdapter extends ArrayAdapter<SingleFlightStatus> {
    private final Context ctx;
    private final boolean isRecreatedFragment;

    public FlightStatusListAdapter(Context context, List<SingleFlightStatus> singleFlightStatuses, boolean isRecreatedFragment) {
      super(context, 0, singleFlightStatuses);
      this.ctx = context;
      this.isRecreatedFragment = isRecreatedFragment;
    }

    @Override
    public int getCount() {
      // Adds the comment footer as one extra position after the status items.
      return super.getCount() + 1;
    }

    @Override
    public int getViewTypeCount() {
      return 2;
    }

    @Override
    public int getItemViewType(int position) {
      // Only the final position is the footer. Every earlier position maps to a status item, so
      // getItem stays inside the status list.
      return position == getCount() - 1 ? COMMENT_ITEM : LIST_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      boolean isNotRecycled = convertView == null;
      // True only when the row view is newly created and the fragment is not a recreated one.
      boolean runEntryAnimation = !isRecreatedFragment && isNotRecycled;

      View view;

      switch (getItemViewType(position)) {
        case COMMENT_ITEM:
          // Reuses a recycled footer view unchanged; otherwise the page builds a new comment
          // footer.
          view = convertView == null
              ? onCreateResponseCommentCardFooter(parent.getContext()) : convertView;
          break;
        default:
          if (convertView == null) {
            convertView = new SingleFlightStatusView(ctx);
          }
          ((SingleFlightStatusView) convertView).populate(getItem(position), runEntryAnimation);
          view = convertView;
          break;
      }

      return view;
    }
  }
}
