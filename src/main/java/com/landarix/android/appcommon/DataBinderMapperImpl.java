/*
 * Chooses and builds the data-binding class for each of this module's layouts, keyed by the
 * Android layout resource id and the tag on the inflated root view. A static SparseIntArray turns
 * each R.layout id into a small local constant from 1 to 29. The getDataBinder overloads switch on
 * that constant, check the root tag string and construct the matching binding. getLayoutId runs
 * the other way, from tag string to R.layout id, and convertBrIdToString turns a binding variable
 * id into its name. Unknown ids or tags give null or 0 rather than an exception, and
 * collectDependencies returns three more mappers that cover other modules' layouts.
 */
package com.landarix.android.appcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.databinding.ActivitySnoozeBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardCalendarNoEventsBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardCalendarWidgetBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardContactWidgetBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardContactsPagerItemBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardHeaderBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardMusicWidgetBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardNavigateWidgetBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardNewSessionHintBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardReminderViewMoreRowBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardReminderWidgetBindingImpl;
import com.landarix.android.appcommon.databinding.DashboardWeatherWidgetBindingImpl;
import com.landarix.android.appcommon.databinding.FragmentEnableGaiBindingImpl;
import com.landarix.android.appcommon.databinding.TwoBottomSheetPlayerArtistsBindingImpl;
import com.landarix.android.appcommon.databinding.TwoCarWidgetMediaConnectBindingImpl;
import com.landarix.android.appcommon.databinding.TwoCarWidgetMusicTileBindingImpl;
import com.landarix.android.appcommon.databinding.TwoCarouselTopBarBindingImpl;
import com.landarix.android.appcommon.databinding.TwoFragmentHoundQueueBindingImpl;
import com.landarix.android.appcommon.databinding.TwoFragmentHoundQueueBindingW380dpImpl;
import com.landarix.android.appcommon.databinding.TwoHoundFullPlayerFragmentBindingImpl;
import com.landarix.android.appcommon.databinding.TwoHoundLyricsPanelBindingImpl;
import com.landarix.android.appcommon.databinding.TwoLayoutDashboardFragmentBindingImpl;
import com.landarix.android.appcommon.databinding.TwoLayoutLyricsNativeBindingImpl;
import com.landarix.android.appcommon.databinding.TwoLayoutLyricsWebBindingImpl;
import com.landarix.android.appcommon.databinding.TwoListReminderRowBindingImpl;
import com.landarix.android.appcommon.databinding.TwoNoRemindersBindingImpl;
import com.landarix.android.appcommon.databinding.TwoPlayerArtistItemRowBindingImpl;
import com.landarix.android.appcommon.databinding.TwoReminderDetailedBindingImpl;
import com.landarix.android.appcommon.databinding.TwoSetReminderRowBindingImpl;
import com.landarix.android.appcommon.databinding.VCalendarDisplayListRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is static and filled once in a static initializer, so
 * any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run densely from 1 to 29 and must stay distinct and above zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout this
   * class does not own.
   */
  private static final int LAYOUT_ACTIVITYSNOOZE = 1;

  private static final int LAYOUT_DASHBOARDCALENDARNOEVENTS = 2;

  private static final int LAYOUT_DASHBOARDCALENDARWIDGET = 3;

  /**
   * The numbers follow the order of registration in the static block below, not the order of these
   * fields. dashboard_contact_widget sorts before dashboard_contacts_pager_item, so it gets 4 and
   * this one gets 5.
   */
  private static final int LAYOUT_DASHBOARDCONTACTSPAGERITEM = 5;

  private static final int LAYOUT_DASHBOARDCONTACTWIDGET = 4;

  private static final int LAYOUT_DASHBOARDHEADER = 6;

  private static final int LAYOUT_DASHBOARDMUSICWIDGET = 7;

  private static final int LAYOUT_DASHBOARDNAVIGATEWIDGET = 8;

  private static final int LAYOUT_DASHBOARDNEWSESSIONHINT = 9;

  private static final int LAYOUT_DASHBOARDREMINDERVIEWMOREROW = 10;

  private static final int LAYOUT_DASHBOARDREMINDERWIDGET = 11;

  private static final int LAYOUT_DASHBOARDWEATHERWIDGET = 12;

  private static final int LAYOUT_FRAGMENTENABLEGAI = 13;

  private static final int LAYOUT_TWOBOTTOMSHEETPLAYERARTISTS = 14;

  /**
   * For the same reason two_car_widget_* take 15 and 16 ahead of two_carousel_top_bar, because '_'
   * sorts before 'o'.
   */
  private static final int LAYOUT_TWOCAROUSELTOPBAR = 17;

  private static final int LAYOUT_TWOCARWIDGETMEDIACONNECT = 15;

  private static final int LAYOUT_TWOCARWIDGETMUSICTILE = 16;

  private static final int LAYOUT_TWOFRAGMENTHOUNDQUEUE = 18;

  private static final int LAYOUT_TWOHOUNDFULLPLAYERFRAGMENT = 19;

  private static final int LAYOUT_TWOHOUNDLYRICSPANEL = 20;

  private static final int LAYOUT_TWOLAYOUTDASHBOARDFRAGMENT = 21;

  private static final int LAYOUT_TWOLAYOUTLYRICSNATIVE = 22;

  private static final int LAYOUT_TWOLAYOUTLYRICSWEB = 23;

  private static final int LAYOUT_TWOLISTREMINDERROW = 24;

  private static final int LAYOUT_TWONOREMINDERS = 25;

  private static final int LAYOUT_TWOPLAYERARTISTITEMROW = 26;

  private static final int LAYOUT_TWOREMINDERDETAILED = 27;

  private static final int LAYOUT_TWOSETREMINDERROW = 28;

  /**
   * The highest constant equals the number of layouts, 29, which is also the initial capacity of
   * the lookup table below.
   */
  private static final int LAYOUT_VCALENDARDISPLAYLISTROWITEM = 29;

  /**
   * Maps R.layout resource ids to the local constants above, so the switch statements can use
   * small compile-time constants instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each layout gets one entry, even when it has configuration variants. The w380dp variant of
    // two_fragment_hound_queue shares the base resource id, so it is told apart later by its tag,
    // not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snooze, LAYOUT_ACTIVITYSNOOZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_calendar_no_events, LAYOUT_DASHBOARDCALENDARNOEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_calendar_widget, LAYOUT_DASHBOARDCALENDARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_contact_widget, LAYOUT_DASHBOARDCONTACTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_contacts_pager_item, LAYOUT_DASHBOARDCONTACTSPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_header, LAYOUT_DASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_music_widget, LAYOUT_DASHBOARDMUSICWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_navigate_widget, LAYOUT_DASHBOARDNAVIGATEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_new_session_hint, LAYOUT_DASHBOARDNEWSESSIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_reminder_view_more_row, LAYOUT_DASHBOARDREMINDERVIEWMOREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_reminder_widget, LAYOUT_DASHBOARDREMINDERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_weather_widget, LAYOUT_DASHBOARDWEATHERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_gai, LAYOUT_FRAGMENTENABLEGAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_bottom_sheet_player_artists, LAYOUT_TWOBOTTOMSHEETPLAYERARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_car_widget_media_connect, LAYOUT_TWOCARWIDGETMEDIACONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_car_widget_music_tile, LAYOUT_TWOCARWIDGETMUSICTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_carousel_top_bar, LAYOUT_TWOCAROUSELTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_fragment_hound_queue, LAYOUT_TWOFRAGMENTHOUNDQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_hound_full_player_fragment, LAYOUT_TWOHOUNDFULLPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_hound_lyrics_panel, LAYOUT_TWOHOUNDLYRICSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_layout_dashboard_fragment, LAYOUT_TWOLAYOUTDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_layout_lyrics_native, LAYOUT_TWOLAYOUTLYRICSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_layout_lyrics_web, LAYOUT_TWOLAYOUTLYRICSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_list_reminder_row, LAYOUT_TWOLISTREMINDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_no_reminders, LAYOUT_TWONOREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_player_artist_item_row, LAYOUT_TWOPLAYERARTISTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_reminder_detailed, LAYOUT_TWOREMINDERDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_set_reminder_row, LAYOUT_TWOSETREMINDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_calendar_display_list_row_item, LAYOUT_VCALENDARDISPLAYLISTROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not registered above comes back as 0. For example, an id from another module's
    // layout skips the whole block and returns null, so a caller can try a different mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Every such root view must
      // carry a tag, and a missing one throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 29 constants has a case that either returns a binding or throws, so for a
      // recognised layout the method never falls through to the final return null. The tag must
      // match "layout/<name>_0" exactly, and a mismatch throws IllegalArgumentException with the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSNOOZE: {
          if ("layout/activity_snooze_0".equals(tag)) {
            return new ActivitySnoozeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snooze is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCALENDARNOEVENTS: {
          if ("layout/dashboard_calendar_no_events_0".equals(tag)) {
            return new DashboardCalendarNoEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_calendar_no_events is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCALENDARWIDGET: {
          if ("layout/dashboard_calendar_widget_0".equals(tag)) {
            return new DashboardCalendarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_calendar_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCONTACTWIDGET: {
          if ("layout/dashboard_contact_widget_0".equals(tag)) {
            return new DashboardContactWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_contact_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCONTACTSPAGERITEM: {
          if ("layout/dashboard_contacts_pager_item_0".equals(tag)) {
            return new DashboardContactsPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_contacts_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDHEADER: {
          if ("layout/dashboard_header_0".equals(tag)) {
            return new DashboardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDMUSICWIDGET: {
          if ("layout/dashboard_music_widget_0".equals(tag)) {
            return new DashboardMusicWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_music_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDNAVIGATEWIDGET: {
          if ("layout/dashboard_navigate_widget_0".equals(tag)) {
            return new DashboardNavigateWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_navigate_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDNEWSESSIONHINT: {
          if ("layout/dashboard_new_session_hint_0".equals(tag)) {
            return new DashboardNewSessionHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_new_session_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDREMINDERVIEWMOREROW: {
          if ("layout/dashboard_reminder_view_more_row_0".equals(tag)) {
            return new DashboardReminderViewMoreRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_reminder_view_more_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDREMINDERWIDGET: {
          if ("layout/dashboard_reminder_widget_0".equals(tag)) {
            return new DashboardReminderWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_reminder_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDWEATHERWIDGET: {
          if ("layout/dashboard_weather_widget_0".equals(tag)) {
            return new DashboardWeatherWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_weather_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENABLEGAI: {
          if ("layout/fragment_enable_gai_0".equals(tag)) {
            return new FragmentEnableGaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enable_gai is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOBOTTOMSHEETPLAYERARTISTS: {
          if ("layout/two_bottom_sheet_player_artists_0".equals(tag)) {
            return new TwoBottomSheetPlayerArtistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_bottom_sheet_player_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOCARWIDGETMEDIACONNECT: {
          if ("layout/two_car_widget_media_connect_0".equals(tag)) {
            return new TwoCarWidgetMediaConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_car_widget_media_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOCARWIDGETMUSICTILE: {
          if ("layout/two_car_widget_music_tile_0".equals(tag)) {
            return new TwoCarWidgetMusicTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_car_widget_music_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOCAROUSELTOPBAR: {
          if ("layout/two_carousel_top_bar_0".equals(tag)) {
            return new TwoCarouselTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_carousel_top_bar is invalid. Received: " + tag);
        }
        // The only layout with two accepted tags: "layout/two_fragment_hound_queue_0" builds the
        // base binding and "layout-w380dp/two_fragment_hound_queue_0" builds the W380dp binding.
        // The folder prefix of the tag picks the variant, and both share constant 18.
        case  LAYOUT_TWOFRAGMENTHOUNDQUEUE: {
          if ("layout/two_fragment_hound_queue_0".equals(tag)) {
            return new TwoFragmentHoundQueueBindingImpl(component, view);
          }
          if ("layout-w380dp/two_fragment_hound_queue_0".equals(tag)) {
            return new TwoFragmentHoundQueueBindingW380dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_fragment_hound_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOHOUNDFULLPLAYERFRAGMENT: {
          if ("layout/two_hound_full_player_fragment_0".equals(tag)) {
            return new TwoHoundFullPlayerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_hound_full_player_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOHOUNDLYRICSPANEL: {
          if ("layout/two_hound_lyrics_panel_0".equals(tag)) {
            return new TwoHoundLyricsPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_hound_lyrics_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOLAYOUTDASHBOARDFRAGMENT: {
          if ("layout/two_layout_dashboard_fragment_0".equals(tag)) {
            return new TwoLayoutDashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_layout_dashboard_fragment is invalid. Received: " + tag);
        }
        // This binding and the lyrics-web one are built from a View array. The single view is
        // wrapped in a one-element array, so the same constructor serves both getDataBinder
        // overloads.
        case  LAYOUT_TWOLAYOUTLYRICSNATIVE: {
          if ("layout/two_layout_lyrics_native_0".equals(tag)) {
            return new TwoLayoutLyricsNativeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for two_layout_lyrics_native is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOLAYOUTLYRICSWEB: {
          if ("layout/two_layout_lyrics_web_0".equals(tag)) {
            return new TwoLayoutLyricsWebBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for two_layout_lyrics_web is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOLISTREMINDERROW: {
          if ("layout/two_list_reminder_row_0".equals(tag)) {
            return new TwoListReminderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_list_reminder_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TWONOREMINDERS: {
          if ("layout/two_no_reminders_0".equals(tag)) {
            return new TwoNoRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_no_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOPLAYERARTISTITEMROW: {
          if ("layout/two_player_artist_item_row_0".equals(tag)) {
            return new TwoPlayerArtistItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_player_artist_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOREMINDERDETAILED: {
          if ("layout/two_reminder_detailed_0".equals(tag)) {
            return new TwoReminderDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_reminder_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOSETREMINDERROW: {
          if ("layout/two_set_reminder_row_0".equals(tag)) {
            return new TwoSetReminderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_set_reminder_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VCALENDARDISPLAYLISTROWITEM: {
          if ("layout/v_calendar_display_list_row_item_0".equals(tag)) {
            return new VCalendarDisplayListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_calendar_display_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the lookup table.
    return null;
  }

  /**
   * Array form, used for layouts whose binding takes several root views. A null or empty array
   * returns null before any lookup, and the tag is read from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout that is registered but is neither two_layout_lyrics_native nor
    // two_layout_lyrics_web has no case in the switch below. For example, activity_snooze with
    // constant 1 finds no case, so it returns null at the end rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles only two_layout_lyrics_native and two_layout_lyrics_web, the same two layouts the
      // single-view overload wraps into arrays. The whole array is handed to the binding
      // constructor unchanged.
      switch(localizedLayoutId) {
        case  LAYOUT_TWOLAYOUTLYRICSNATIVE: {
          if ("layout/two_layout_lyrics_native_0".equals(tag)) {
            return new TwoLayoutLyricsNativeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for two_layout_lyrics_native is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOLAYOUTLYRICSWEB: {
          if ("layout/two_layout_lyrics_web_0".equals(tag)) {
            return new TwoLayoutLyricsWebBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for two_layout_lyrics_web is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids and for registered single-root layouts, which this array
    // form does not build.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. Both a null tag and an unknown
   * tag return 0, so callers must treat 0 as "not found". The tag
   * "layout-w380dp/two_fragment_hound_queue_0" returns the same id as the base tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers InnerLayoutIdLookup's static initializer the first time, so the
    // map is built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check must come before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id, or null for any id outside 0 to 9,
   * because SparseArray.get has no default. For example, 6 gives "model" and 8 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds new instances on every call. The list holds the base-adapters mapper and two other
   * modules' mappers, three entries to match the initial capacity. This class does not use the
   * list itself; it only returns it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miderio.dogpark.grooming.widget.DataBinderMapperImpl());
    result.add(new com.miderio.playerx.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled on first use by convertBrIdToString rather than
   * when the outer class loads, since Java runs a nested class's static initializer only on first
   * access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids are dense from 0 to 9, matching the initial capacity of 10. "viewModel" and
      // "viewmodel" are separate case-sensitive names with their own ids, 8 and 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "animator");
      sKeys.put(2, "callback");
      sKeys.put(3, "endpointBgColor");
      sKeys.put(4, "endpointText");
      sKeys.put(5, "endpointTextColor");
      sKeys.put(6, "model");
      sKeys.put(7, "presenter");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Lazily built, like InnerBrLookup; read only by getLayoutId. Its keys must match exactly the
   * tag strings that getDataBinder compares against, or a tag accepted there would give 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 30 tags for 29 layouts, because one layout has two configuration variants. That is why
     * its initial capacity is one more than the layout table's.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/activity_snooze_0", R.layout.activity_snooze);
      sKeys.put("layout/dashboard_calendar_no_events_0", R.layout.dashboard_calendar_no_events);
      sKeys.put("layout/dashboard_calendar_widget_0", R.layout.dashboard_calendar_widget);
      sKeys.put("layout/dashboard_contact_widget_0", R.layout.dashboard_contact_widget);
      sKeys.put("layout/dashboard_contacts_pager_item_0", R.layout.dashboard_contacts_pager_item);
      sKeys.put("layout/dashboard_header_0", R.layout.dashboard_header);
      sKeys.put("layout/dashboard_music_widget_0", R.layout.dashboard_music_widget);
      sKeys.put("layout/dashboard_navigate_widget_0", R.layout.dashboard_navigate_widget);
      sKeys.put("layout/dashboard_new_session_hint_0", R.layout.dashboard_new_session_hint);
      sKeys.put("layout/dashboard_reminder_view_more_row_0", R.layout.dashboard_reminder_view_more_row);
      sKeys.put("layout/dashboard_reminder_widget_0", R.layout.dashboard_reminder_widget);
      sKeys.put("layout/dashboard_weather_widget_0", R.layout.dashboard_weather_widget);
      sKeys.put("layout/fragment_enable_gai_0", R.layout.fragment_enable_gai);
      sKeys.put("layout/two_bottom_sheet_player_artists_0", R.layout.two_bottom_sheet_player_artists);
      sKeys.put("layout/two_car_widget_media_connect_0", R.layout.two_car_widget_media_connect);
      sKeys.put("layout/two_car_widget_music_tile_0", R.layout.two_car_widget_music_tile);
      sKeys.put("layout/two_carousel_top_bar_0", R.layout.two_carousel_top_bar);
      sKeys.put("layout/two_fragment_hound_queue_0", R.layout.two_fragment_hound_queue);
      // Points to the same resource id as the line above, so both variants of the hound queue
      // layout resolve to one R.layout id. Only getDataBinder tells them apart by tag.
      sKeys.put("layout-w380dp/two_fragment_hound_queue_0", R.layout.two_fragment_hound_queue);
      sKeys.put("layout/two_hound_full_player_fragment_0", R.layout.two_hound_full_player_fragment);
      sKeys.put("layout/two_hound_lyrics_panel_0", R.layout.two_hound_lyrics_panel);
      sKeys.put("layout/two_layout_dashboard_fragment_0", R.layout.two_layout_dashboard_fragment);
      sKeys.put("layout/two_layout_lyrics_native_0", R.layout.two_layout_lyrics_native);
      sKeys.put("layout/two_layout_lyrics_web_0", R.layout.two_layout_lyrics_web);
      sKeys.put("layout/two_list_reminder_row_0", R.layout.two_list_reminder_row);
      sKeys.put("layout/two_no_reminders_0", R.layout.two_no_reminders);
      sKeys.put("layout/two_player_artist_item_row_0", R.layout.two_player_artist_item_row);
      sKeys.put("layout/two_reminder_detailed_0", R.layout.two_reminder_detailed);
      sKeys.put("layout/two_set_reminder_row_0", R.layout.two_set_reminder_row);
      sKeys.put("layout/v_calendar_display_list_row_item_0", R.layout.v_calendar_display_list_row_item);
    }
  }
}
