/*
 * Shows a flight status result as a list card, with one row per individual flight status and a
 * comment footer as the last row. newInstance stores the FlightStatus in the fragment arguments
 * through Parceler and onCreate unwraps it, so the data survives fragment recreation. The adapter
 * flattens the statuses of every search result into one list and draws each row with
 * SingleFlightStatusView. Entry animations play only when the card is first created.
 */
package com.landarix.android.vertical.flight;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseListViewVerticalPage;
import com.landarix.android.vertical.common.adapter.DividerListAdapter;
import com.landarix.android.vertical.flight.view.SingleFlightStatusView;
import com.landarix.core.model.flight.FlightStatus;
import com.landarix.core.model.flight.SearchResult;
import com.landarix.core.model.flight.SingleFlightStatus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class FlightStatusCard extends ResponseListViewVerticalPage {
  @ItemViewType
  static final int LIST_ITEM = 0;
  @ItemViewType
  static final int COMMENT_ITEM = 1;

  private static final String ARGS_FLIGHT_STATUS = "args_flight_status";

  public static FlightStatusCard newInstance(FlightStatus flightStatus) {
    FlightStatusCard flightStatusCard = new FlightStatusCard();
    flightStatusCard.setArguments(new Bundle());
    // Stored through Parceler wrapping because the arguments Bundle needs a Parcelable; onCreate
    // reads it back from the same key.
    flightStatusCard.getArguments().putParcelable(ARGS_FLIGHT_STATUS, Parcels.wrap(flightStatus));
    return flightStatusCard;
  }

  private FlightStatus flightStatus;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flightStatus = Parcels.unwrap(getArguments().getParcelable(ARGS_FLIGHT_STATUS));
  }

  @Override
  protected View onCreateResponseListHeaderView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
    return null;
  }

  @Override
  public ListAdapter onCreateListAdapter(Bundle savedInstanceState) {
    // A non-null savedInstanceState marks a recreated fragment, which turns off row entry
    // animations. DividerListAdapter wraps the row adapter and uses the flight divider drawable.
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
   * Flattens the statuses in search-result order, then in each result's own order; results holding
   * 2 and 1 statuses give a 3-item list.
   */
  private static List<SingleFlightStatus> getAllSingleFlightStatuses(FlightStatus flightStatus) {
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
      // Adds one position for the comment footer, so an empty status list still gives a count of
      // 1.
      return super.getCount() + 1;
    }

    @Override
    public int getViewTypeCount() {
      return 2;
    }

    @Override
    public int getItemViewType(int position) {
      // The last position is the footer. With 3 statuses the count is 4 and position 3 is
      // COMMENT_ITEM, so getItem is never called beyond the real items.
      return position == getCount() - 1 ? COMMENT_ITEM : LIST_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      boolean isNotRecycled = convertView == null;
      // The animation runs only for a newly made row in a fragment that was not recreated, so
      // recycled rows and restored screens do not replay it.
      boolean runEntryAnimation = !isRecreatedFragment && isNotRecycled;

      View view;

      switch (getItemViewType(position)) {
        case COMMENT_ITEM:
          // A footer view handed back for reuse is returned unchanged, since it holds no per-row
          // data.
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
