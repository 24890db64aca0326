/*
 * Builds a lookup table from ConvoView.Type constants to Android layout resource ids and hands it
 * out through getVhTypeLayoutMap. The constructor fills an EnumMap with fixed pairs, many of which
 * share one layout. Subclasses in this package inherit the filled table and can change entries
 * through the protected field once super() has returned. Callers get back the same map object the
 * class holds, so a change made on either side is visible to both.
 */
package com.landarix.android.two.skin;

import com.landarix.android.R;
import com.landarix.android.two.convo.view.ConvoView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Abstract, so it cannot be created directly. Concrete skins in this package extend it to inherit
 * the default type-to-layout table that this class supplies for SkinProtocol.
 */
public abstract class BaseSkin implements SkinProtocol {

    /**
     * Protected and not final, so a subclass can add, replace or remove entries, or swap in
     * another map. getVhTypeLayoutMap returns whatever this field holds at the moment it is
     * called. Keys are enum constants; an EnumMap throws NullPointerException on a null key,
     * though a null value can be stored.
     */
    protected Map<ConvoView.Type, Integer> holderLayoutMap;

    /**
     * Package-private, so only classes in com.landarix.android.two.skin can extend this class.
     * Every subclass constructor runs this body first, so the table is already full when the
     * subclass body starts. For example, a subclass that calls put(QUERY_VH, someOtherLayout)
     * replaces two_query_rv for that skin only.
     */
    BaseSkin() {
        // Passing the enum class lets EnumMap store values in an array indexed by ordinal, so
        // lookups take constant time. Iteration follows the declaration order of ConvoView.Type,
        // not the order of the puts below.
        holderLayoutMap = new EnumMap<>(ConvoView.Type.class);
        // Worked lookup: get(QUERY_VH) returns the boxed value of R.layout.two_query_rv. A type
        // that never gets a put returns null, and unboxing that into an int throws
        // NullPointerException. So a new Type constant needs an entry here or in a subclass before
        // anything inflates it.
        holderLayoutMap.put(ConvoView.Type.QUERY_VH, R.layout.two_query_rv);
        // Same resource as the line above under a different key. Code keyed on the type can still
        // tell the two cases apart while both inflate the same XML.
        holderLayoutMap.put(ConvoView.Type.QUERY_LIVE_VH, R.layout.two_query_rv);
        holderLayoutMap.put(ConvoView.Type.LOADING_VH, R.layout.two_loading_rv);
        // two_query_response_rv is also the value for GENERATIVE_AI_COND_VH and
        // NEW_SESSION_GREETING further down. Editing that layout file changes all three.
        holderLayoutMap.put(ConvoView.Type.QUERY_RESPONSE_VH, R.layout.two_query_response_rv);
        holderLayoutMap.put(ConvoView.Type.MODE_DIVIDER_VH, R.layout.two_mode_divider_rv);
        // two_attribution_item is shared by five keys: the two here plus VIDEO_ATTRIBUTION_VH,
        // WEB_NUGGET_ATTRIBUTION and WIKIPEDIA_ATTRIBUTION_VH. ATTRIBUTION_BOTTOM near the end
        // uses a separate resource.
        holderLayoutMap.put(ConvoView.Type.ATTRIBUTION_COMMAND_VH, R.layout.two_attribution_item);
        holderLayoutMap.put(ConvoView.Type.ATTRIBUTION_NUGGET_VH, R.layout.two_attribution_item);
        // The nine TEMPLATE_ keys are mirrored by eight NUGGET_TEMPLATE_ keys below, with the same
        // resource for each shared suffix. TEMPLATE_AUTO_ACTION_VH is the one with no NUGGET_ twin
        // here.
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_AUTO_ACTION_VH, R.layout.two_template_auto_action_rv);
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_TWO_COLUMN_TABLE_VH, R.layout.two_template_two_col_table_rv);
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_MULTI_COLUMN_TABLE_VH, R.layout.two_template_multi_col_table_rv);
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_MEDIA_VH, R.layout.two_template_media_rv);
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_VERTICAL_LIST_VH, R.layout.two_template_vertical_list_rv);
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_SIMPLE_TEXT_VH, R.layout.two_template_text_rv);
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_DESCRIPTIVE_VH, R.layout.two_template_descriptive_text_rv);
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_IMAGE_CAROUSEL_VH, R.layout.two_template_image_carousel_rv);
        holderLayoutMap.put(ConvoView.Type.TEMPLATE_KEY_VALUE_TABLE_VH, R.layout.two_template_table_unit_rv);
        // Each NUGGET_TEMPLATE_ value repeats its TEMPLATE_ counterpart. Pointing one of them at a
        // new layout leaves the other unchanged unless both lines are edited.
        holderLayoutMap.put(ConvoView.Type.NUGGET_TEMPLATE_TWO_COLUMN_TABLE_VH, R.layout.two_template_two_col_table_rv);
        holderLayoutMap.put(ConvoView.Type.NUGGET_TEMPLATE_MULTI_COLUMN_TABLE_VH, R.layout.two_template_multi_col_table_rv);
        holderLayoutMap.put(ConvoView.Type.NUGGET_TEMPLATE_MEDIA_VH, R.layout.two_template_media_rv);
        holderLayoutMap.put(ConvoView.Type.NUGGET_TEMPLATE_VERTICAL_LIST_VH, R.layout.two_template_vertical_list_rv);
        holderLayoutMap.put(ConvoView.Type.NUGGET_TEMPLATE_SIMPLE_TEXT_VH, R.layout.two_template_text_rv);
        holderLayoutMap.put(ConvoView.Type.NUGGET_TEMPLATE_DESCRIPTIVE_VH, R.layout.two_template_descriptive_text_rv);
        holderLayoutMap.put(ConvoView.Type.NUGGET_TEMPLATE_IMAGE_CAROUSEL_VH, R.layout.two_template_image_carousel_rv);
        holderLayoutMap.put(ConvoView.Type.NUGGET_TEMPLATE_KEY_VALUE_TABLE_VH, R.layout.two_template_table_unit_rv);
        // The command and nugget HTML keys inflate one layout, two_html_cond_rv.
        holderLayoutMap.put(ConvoView.Type.HTML_COMMAND_VH, R.layout.two_html_cond_rv);
        holderLayoutMap.put(ConvoView.Type.HTML_NUGGET_VH, R.layout.two_html_cond_rv);
        // The alarm keys use three different resources. The display, set and list-item cases each
        // get their own layout.
        holderLayoutMap.put(ConvoView.Type.ALARM_DISPLAY_VH, R.layout.two_alarms_display_rv);
        holderLayoutMap.put(ConvoView.Type.ALARM_SET_VH, R.layout.two_alarm_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ALARM_LIST_ITEM_VH, R.layout.two_alarm_rv);
        holderLayoutMap.put(ConvoView.Type.LAUNCH_APP_VH, R.layout.two_launcher_launch_rv);
        holderLayoutMap.put(ConvoView.Type.LAUNCH_NO_APP_VH, R.layout.two_launcher_no_app_rv);
        holderLayoutMap.put(ConvoView.Type.CALENDAR_LAUNCH_VH, R.layout.two_calendar_launch_rv);
        // Three calendar display keys, the single-item, multi-item and EXP variants, all resolve
        // to two_calendar_display_list.
        holderLayoutMap.put(ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH, R.layout.two_calendar_display_list);
        holderLayoutMap.put(ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH, R.layout.two_calendar_display_list);
        holderLayoutMap.put(ConvoView.Type.DISPLAY_CALENDAR_ITEMS_EXP_VH, R.layout.two_calendar_display_list);
        // two_auto_card_rv is the most reused value in the table. It serves the seven car and
        // device control keys on these lines plus RADIO_ACTION_VH and RADIO_CLAUSE_ACTION_VH, nine
        // keys in total.
        holderLayoutMap.put(ConvoView.Type.CAR_CONTROL_VH, R.layout.two_auto_card_rv);
        holderLayoutMap.put(ConvoView.Type.CLAUSE_CAR_CONTROL_VH, R.layout.two_auto_card_rv);
        holderLayoutMap.put(ConvoView.Type.COMPOUND_RESULT_VH, R.layout.two_auto_card_rv);
        holderLayoutMap.put(ConvoView.Type.DEVICE_CONTROL_VH, R.layout.two_auto_card_rv);
        // Some keys, such as DEVICE_CONTROL_ACTION_TIMER, lack the _VH suffix. The map matches on
        // enum identity only, so the suffix has no effect on lookup.
        holderLayoutMap.put(ConvoView.Type.DEVICE_CONTROL_ACTION_TIMER, R.layout.two_auto_card_rv);
        holderLayoutMap.put(ConvoView.Type.DEVICE_CONTROL_CLAUSE_VH, R.layout.two_auto_card_rv);
        holderLayoutMap.put(ConvoView.Type.DEVICE_CONTROL_CLAUSE_ACTION_TIMER, R.layout.two_auto_card_rv);
        // DISAMBIGUATE_VH and DISAMBIGUATE_REMINDER_VH further down are separate keys with
        // separate layouts. The reminder one shares two_reminder_vh.
        holderLayoutMap.put(ConvoView.Type.DISAMBIGUATE_VH, R.layout.two_disambiguate_number_rv);
        holderLayoutMap.put(ConvoView.Type.DISH_INFORMATION_VH, R.layout.two_dish_information_rv);
        // The three DISH_INFORMATION_ EXP keys each get their own layout, distinct from the base
        // DISH_INFORMATION_VH on the line above.
        holderLayoutMap.put(ConvoView.Type.DISH_INFORMATION_INGREDIENTS_EXP_VH, R.layout.two_dish_information_ingredients_rv);
        holderLayoutMap.put(ConvoView.Type.DISH_INFORMATION_INSTRUCTIONS_EXP_VH, R.layout.two_dish_information_instructions_rv);
        holderLayoutMap.put(ConvoView.Type.DISH_INFORMATION_NUTRITIONAL_INFORMATION_EXP_VH, R.layout.two_dish_information_nutritional_information_rv);
        holderLayoutMap.put(ConvoView.Type.RECIPE_SEARCH_COND_VH, R.layout.two_recipe_search_rv);
        holderLayoutMap.put(ConvoView.Type.RECIPE_SEARCH_EXP_VH, R.layout.two_recipe_search_exp_rv);
        // Split across two lines but a single put. This is one of the three keys that reuse the
        // query response layout.
        holderLayoutMap.put(ConvoView.Type.GENERATIVE_AI_COND_VH,
                            R.layout.two_query_response_rv);
        // Four call-related keys on these lines share two_call_card, including NO_PHONE_NUMBER.
        holderLayoutMap.put(ConvoView.Type.CALL_NUMBER, R.layout.two_call_card);
        holderLayoutMap.put(ConvoView.Type.CALL_CONTACT, R.layout.two_call_card);
        holderLayoutMap.put(ConvoView.Type.CALL_LOCAL_BUSINESS, R.layout.two_call_card);
        holderLayoutMap.put(ConvoView.Type.NO_PHONE_NUMBER, R.layout.two_call_card);
        holderLayoutMap.put(ConvoView.Type.SHOW_CONTACTS_VH, R.layout.two_show_contacts_rv);
        holderLayoutMap.put(ConvoView.Type.SHOW_SINGLE_CONTACT, R.layout.two_show_single_contact_rv);
        holderLayoutMap.put(ConvoView.Type.TIMER_SEE_ALL_VH, R.layout.two_timer_see_all_rv);
        holderLayoutMap.put(ConvoView.Type.TIME_AT_LOCATION_VH, R.layout.two_time_at_location_rv);
        holderLayoutMap.put(ConvoView.Type.TRANSLATE_TRANSLATION_VH, R.layout.two_translation_rv);
        // From here through the track list header, each MUSIC_ key is followed by a MUSIC_CLAUSE_
        // twin with the same resource. For example, MUSIC_SINGLE_TRACK_COND_VH and
        // MUSIC_CLAUSE_SINGLE_TRACK_COND_VH both give two_music_single_track_cond_rv.
        holderLayoutMap.put(ConvoView.Type.MUSIC_SINGLE_TRACK_COND_VH, R.layout.two_music_single_track_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_SINGLE_TRACK_COND_VH, R.layout.two_music_single_track_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_SINGLE_ARTIST_COND_VH, R.layout.two_music_single_artist_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_SINGLE_ARTIST_COND_VH, R.layout.two_music_single_artist_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_SINGLE_ALBUM_COND_VH, R.layout.two_music_single_album_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_SINGLE_ALBUM_COND_VH, R.layout.two_music_single_album_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_COND_VH, R.layout.two_music_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_COND_VH, R.layout.two_music_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_MIDERIO_COND_VH, R.layout.two_music_miderio_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_MIDERIO_COND_VH, R.layout.two_music_miderio_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_ARTIST_LIST_ITEM_VH, R.layout.two_music_artist_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_ARTIST_LIST_ITEM_VH, R.layout.two_music_artist_list_item_rv);
        // two_music_track_list_item_rv is used by five keys: these two, the two playlist track
        // list item keys and SH_NOW_SINGLE_MATCH_VH.
        holderLayoutMap.put(ConvoView.Type.MUSIC_TRACK_LIST_ITEM_VH, R.layout.two_music_track_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_TRACK_LIST_ITEM_VH, R.layout.two_music_track_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_ALBUM_LIST_ITEM_VH, R.layout.two_music_album_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_ALBUM_LIST_ITEM_VH, R.layout.two_music_album_list_item_rv);
        // The values for this pair end in _vh rather than _rv. They are still ordinary R.layout
        // ids, and the suffix is only part of the resource name.
        holderLayoutMap.put(ConvoView.Type.MUSIC_PLAYLIST_ALL_COND_VH, R.layout.two_music_all_playlist_cond_vh);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_PLAYLIST_ALL_COND_VH, R.layout.two_music_all_playlist_cond_vh);
        holderLayoutMap.put(ConvoView.Type.MUSIC_PLAYLIST_LIST_HEADER_VH, R.layout.two_music_playlist_list_header_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_PLAYLIST_LIST_HEADER_VH, R.layout.two_music_playlist_list_header_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_PLAYLIST_LIST_ITEM_VH, R.layout.two_music_playlist_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_PLAYLIST_LIST_ITEM_VH, R.layout.two_music_playlist_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_PLAYLIST_TRACKS_COND_VH, R.layout.two_music_playlist_tracks_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_PLAYLIST_TRACKS_COND_VH, R.layout.two_music_playlist_tracks_cond_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_PLAYLIST_TRACK_LIST_HEADER_VH, R.layout.two_music_playlist_track_list_header_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_HEADER_VH, R.layout.two_music_playlist_track_list_header_rv);
        // Playlist track items reuse the plain track item layout rather than a playlist-specific
        // one. Only the playlist header and tracks-cond rows above have their own resources.
        holderLayoutMap.put(ConvoView.Type.MUSIC_PLAYLIST_TRACK_LIST_ITEM_VH, R.layout.two_music_track_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_ITEM_VH, R.layout.two_music_track_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.NPR_COND_VH, R.layout.two_npr_cond_vh);
        holderLayoutMap.put(ConvoView.Type.PLAY_PODCAST_VH, R.layout.two_podcast_play_vh);
        // The podcast category and podcast query keys each pair a base key with an EXP key on the
        // same resource.
        holderLayoutMap.put(ConvoView.Type.PODCAST_CATEGORY_VH, R.layout.two_podcast_category_vh);
        holderLayoutMap.put(ConvoView.Type.PODCAST_CATEGORY_EXP_VH, R.layout.two_podcast_category_vh);
        holderLayoutMap.put(ConvoView.Type.PODCAST_QUERY_VH, R.layout.two_podcast_query_vh);
        holderLayoutMap.put(ConvoView.Type.PODCAST_QUERY_EXP_VH, R.layout.two_podcast_query_vh);
        // The radio station, station listing and list item rows each pair a plain key with a
        // NUGGET key on one resource. The action pair between them reuses two_auto_card_rv
        // instead.
        holderLayoutMap.put(ConvoView.Type.RADIO_STATION_VH, R.layout.two_radio_station_cond_vh);
        holderLayoutMap.put(ConvoView.Type.RADIO_NUGGET_STATION_VH, R.layout.two_radio_station_cond_vh);
        holderLayoutMap.put(ConvoView.Type.RADIO_ACTION_VH, R.layout.two_auto_card_rv);
        holderLayoutMap.put(ConvoView.Type.RADIO_CLAUSE_ACTION_VH, R.layout.two_auto_card_rv);
        holderLayoutMap.put(ConvoView.Type.RADIO_STATIONS_COND_VH, R.layout.two_radio_station_listing_cond_vh);
        holderLayoutMap.put(ConvoView.Type.RADIO_NUGGET_STATIONS_COND_VH, R.layout.two_radio_station_listing_cond_vh);
        holderLayoutMap.put(ConvoView.Type.RADIO_STATION_LIST_ITEM_VH, R.layout.two_radio_station_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.RADIO_NUGGET_STATION_LIST_ITEM_VH, R.layout.two_radio_station_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.FLIGHT_STATUS_COND_VH, R.layout.two_flight_status_cond_rv);
        holderLayoutMap.put(ConvoView.Type.FLIGHT_STATUS_EXP_VH, R.layout.two_flight_status_exp_rv);
        // Shares two_see_more_bottom with SEE_MORE_BOTTOM, the last entry in the table.
        holderLayoutMap.put(ConvoView.Type.FLIGHT_STATUS_SEE_MORE_COND_VH, R.layout.two_see_more_bottom);
        holderLayoutMap.put(ConvoView.Type.SMALL_TALK_VH, R.layout.two_small_talk_rv);
        holderLayoutMap.put(ConvoView.Type.SH_NOW_LISTENING_VH, R.layout.two_sh_now_rv);
        holderLayoutMap.put(ConvoView.Type.SH_NOW_CANCELLED_VH, R.layout.two_sh_now_cancel_rv);
        holderLayoutMap.put(ConvoView.Type.SH_NOW_OUT_OF_SCOPE_VH, R.layout.two_sh_now_oos_rv);
        holderLayoutMap.put(ConvoView.Type.SH_NOW_NO_MATCHES_VH, R.layout.two_sh_now_no_matches_rv);
        // The single-match case reuses the music track list item layout, while the other SH_NOW_
        // keys have their own resources.
        holderLayoutMap.put(ConvoView.Type.SH_NOW_SINGLE_MATCH_VH, R.layout.two_music_track_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.SH_NOW_MULTI_MATCH_VH, R.layout.two_sh_now_multi_match_rv);
        // Each weather base key and its EXP key get different resources. For example,
        // WEATHER_CURRENT_VH gives two_weather_cond_current_rv and WEATHER_CURRENT_EXP_VH gives
        // two_weather_exp_current. The hourly and history keys have no EXP entry here.
        holderLayoutMap.put(ConvoView.Type.WEATHER_CURRENT_VH, R.layout.two_weather_cond_current_rv);
        holderLayoutMap.put(ConvoView.Type.WEATHER_CURRENT_EXP_VH, R.layout.two_weather_exp_current);
        holderLayoutMap.put(ConvoView.Type.WEATHER_DAILY_FORECAST_VH, R.layout.two_weather_daily_forecast_rv);
        holderLayoutMap.put(ConvoView.Type.WEATHER_DAILY_FORECAST_EXP_VH, R.layout.two_weather_daily_forecast_exp);
        holderLayoutMap.put(ConvoView.Type.WEATHER_PLANNER_VH, R.layout.two_weather_planner_rv);
        holderLayoutMap.put(ConvoView.Type.WEATHER_PLANNER_EXP_VH, R.layout.two_weather_exp_planner);
        holderLayoutMap.put(ConvoView.Type.WEATHER_HOURLY_FORECAST_VH, R.layout.two_weather_hourly_forecast_rv);
        holderLayoutMap.put(ConvoView.Type.WEATHER_HISTORY_VH, R.layout.two_weather_cond_history);
        // two_ent_movie_header_rv serves five keys: this one, ENT_MOVIE_HEADER_EXP_VH, the command
        // header EXP and COND keys, and the theater movie header key.
        holderLayoutMap.put(ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH, R.layout.two_ent_movie_header_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_MOVIES_COND_VH, R.layout.two_movies_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_MOVIES_LIST_ITEM_VH, R.layout.two_movies_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_MOVIE_HEADER_EXP_VH, R.layout.two_ent_movie_header_rv);
        // two_ent_cast_view is shared by eight keys across the movie, command movie, TV show,
        // command TV show and theater movie groups.
        holderLayoutMap.put(ConvoView.Type.ENT_MOVIE_CAST_VH, R.layout.two_ent_cast_view);
        holderLayoutMap.put(ConvoView.Type.ENT_MOVIE_SHOWTIME_VH, R.layout.two_v_ent_theater_showtimes_view);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_PERSON_COND_VH, R.layout.two_person_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_PERSON_INFO_VH, R.layout.two_person_info_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_PERSON_ABOUT_VH, R.layout.two_person_about_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_PERSON_AWARDS_VH, R.layout.two_person_awards_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_PERSON_LIST_ITEM_VH, R.layout.two_person_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIES_COND_VH, R.layout.two_movies_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIES_SHOWTIME_COND_VH, R.layout.two_movies_showtimes_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIES_LIST_ITEM_VH, R.layout.two_movies_list_item_rv);
        // Each ENT_COMMAND_MOVIE_ EXP key here has a COND twin in the next block with the
        // identical resource, so for movies the EXP and COND choice does not change the inflated
        // XML.
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_HEADER_EXP_VH, R.layout.two_ent_movie_header_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_CAST_VH, R.layout.two_ent_cast_view);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_SHOWTIME_VH, R.layout.two_v_ent_theater_showtimes_view);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_SUMMARY_VH, R.layout.two_ent_summary_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_DETAILS_VH, R.layout.two_ent_movie_details_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_AWARDS_VH, R.layout.two_ent_movie_awards_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_REVIEWS_VH, R.layout.two_ent_movies_review_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_GALLERY_VH, R.layout.two_ent_gallery_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_HEADER_COND_VH, R.layout.two_ent_movie_header_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_CAST_COND_VH, R.layout.two_ent_cast_view);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_SHOWTIME_COND_VH, R.layout.two_v_ent_theater_showtimes_view);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_SUMMARY_COND_VH, R.layout.two_ent_summary_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_DETAILS_COND_VH, R.layout.two_ent_movie_details_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_AWARDS_COND_VH, R.layout.two_ent_movie_awards_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_REVIEWS_COND_VH, R.layout.two_ent_movies_review_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_MOVIE_GALLERY_COND_VH, R.layout.two_ent_gallery_rv);
        // The broadcast provider COND keys share one resource, and the EXP key and the command
        // list item key share another.
        holderLayoutMap.put(ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COND_VH, R.layout.two_broadcast_provider_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_COND_VH, R.layout.two_broadcast_provider_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_EXP_VH, R.layout.two_broadcast_provider_exp_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COMMAND_LIST_ITEM_VH, R.layout.two_broadcast_provider_exp_rv);
        // The ENT_TV_ block mirrors the ENT_COMMAND_TV_ block below it one for one. Unlike movies,
        // the TV header splits by variant: HEADER_EXP gives two_tv_show_header_exp_rv and
        // HEADER_COND gives two_tv_show_header_cond_rv.
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOWS_COND_VH, R.layout.two_tv_shows_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOWS_LIST_ITEM_VH, R.layout.two_tv_shows_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_HEADER_EXP_VH, R.layout.two_tv_show_header_exp_rv);
        // Cast and gallery rows borrow the shared entertainment resources, so the same cast layout
        // appears for movies and TV shows.
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_CAST_EXP_VH, R.layout.two_ent_cast_view);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_GALLERY_EXP_VH, R.layout.two_ent_gallery_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_SUMMARY_EXP_VH, R.layout.two_tv_shows_summary_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_REVIEWS_EXP_VH, R.layout.two_tv_show_review_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_AWARDS_EXP_VH, R.layout.two_tv_show_awards_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_HEADER_COND_VH, R.layout.two_tv_show_header_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_CAST_COND_VH, R.layout.two_ent_cast_view);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_SUMMARY_COND_VH, R.layout.two_tv_shows_summary_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_GALLERY_COND_VH, R.layout.two_ent_gallery_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_REVIEWS_COND_VH, R.layout.two_tv_show_review_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_TV_SHOW_AWARDS_COND_VH, R.layout.two_tv_show_awards_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOWS_COND_VH, R.layout.two_tv_shows_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOWS_LIST_ITEM_VH, R.layout.two_tv_shows_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_HEADER_EXP_VH, R.layout.two_tv_show_header_exp_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_CAST_EXP_VH, R.layout.two_ent_cast_view);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_GALLERY_EXP_VH, R.layout.two_ent_gallery_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_SUMMARY_EXP_VH, R.layout.two_tv_shows_summary_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_REVIEWS_EXP_VH, R.layout.two_tv_show_review_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_AWARDS_EXP_VH, R.layout.two_tv_show_awards_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_HEADER_COND_VH, R.layout.two_tv_show_header_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_CAST_COND_VH, R.layout.two_ent_cast_view);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_SUMMARY_COND_VH, R.layout.two_tv_shows_summary_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_GALLERY_COND_VH, R.layout.two_ent_gallery_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_REVIEWS_COND_VH, R.layout.two_tv_show_review_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_TV_SHOW_AWARDS_COND_VH, R.layout.two_tv_show_awards_rv);
        // The ENT_PERSON_ keys repeat the values of the ENT_COMMAND_PERSON_ keys above for each of
        // cond, info, about, awards and list item.
        holderLayoutMap.put(ConvoView.Type.ENT_PERSON_COND_VH, R.layout.two_person_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_PERSON_INFO_VH, R.layout.two_person_info_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_PERSON_ABOUT_VH, R.layout.two_person_about_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_PERSON_AWARDS_VH, R.layout.two_person_awards_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_PERSON_LIST_ITEM_VH, R.layout.two_person_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATERS_COND_VH, R.layout.two_theaters_cond_rv);
        // two_lite_map_expanded is the value for four map EXP keys: theater, hotel, local and
        // local places queries.
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_MAP_EXP_VH, R.layout.two_lite_map_expanded);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_LIST_ITEM_VH, R.layout.two_theater_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_HEADER_COND_VH, R.layout.two_ent_theater_header_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_DETAILS_COND_VH, R.layout.two_ent_theater_details_cond_rv);
        // The ticket key reuses the theater details layout, so both keys inflate
        // two_ent_theater_details_cond_rv.
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_TICKETS_COND_VH, R.layout.two_ent_theater_details_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_ACTIONS_COND_VH, R.layout.two_ent_theater_actions_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_SHOWTIMES_COND_VH, R.layout.two_ent_theater_showtimes_cond_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_MOVIE_HEADER_EXP_VH, R.layout.two_ent_movie_header_rv);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_MOVIE_CAST_VH, R.layout.two_ent_cast_view);
        holderLayoutMap.put(ConvoView.Type.ENT_COMMAND_THEATER_MOVIE_SHOWTIME_VH, R.layout.two_v_ent_theater_showtimes_view);
        // Compose and sent share two_sms_compose_rv, and the discarded case has its own layout.
        holderLayoutMap.put(ConvoView.Type.SMS_COMPOSE_VH, R.layout.two_sms_compose_rv);
        holderLayoutMap.put(ConvoView.Type.SMS_SENT_VH, R.layout.two_sms_compose_rv);
        holderLayoutMap.put(ConvoView.Type.SMS_DISCARDED_VH, R.layout.two_sms_discarded_rv);
        holderLayoutMap.put(ConvoView.Type.HOTEL_COND_VH, R.layout.two_hotel_cond_rv);
        holderLayoutMap.put(ConvoView.Type.HOTEL_LIST_ITEM_VH, R.layout.two_hotel_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.HOTEL_MAP_EXP_VH, R.layout.two_lite_map_expanded);
        // The LOCAL_ and LOCAL_PLACES_QUERIES_ groups map cond, list item and map EXP to the same
        // three resources.
        holderLayoutMap.put(ConvoView.Type.LOCAL_COND_VH, R.layout.two_local_cond);
        holderLayoutMap.put(ConvoView.Type.LOCAL_LIST_ITEM_VH, R.layout.two_local_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.LOCAL_MAP_EXP_VH, R.layout.two_lite_map_expanded);
        holderLayoutMap.put(ConvoView.Type.LOCAL_PLACES_QUERIES_COND_VH, R.layout.two_local_cond);
        holderLayoutMap.put(ConvoView.Type.LOCAL_PLACES_QUERIES_LIST_ITEM_VH, R.layout.two_local_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.LOCAL_PLACES_QUERIES_MAP_EXP_VH, R.layout.two_lite_map_expanded);
        // SHOW_MAP_VH has its own layout, while the three keys after it share two_navigation_rv.
        holderLayoutMap.put(ConvoView.Type.SHOW_MAP_VH, R.layout.two_show_map_vh);
        holderLayoutMap.put(ConvoView.Type.SHOW_DIRECTIONS_VH, R.layout.two_navigation_rv);
        holderLayoutMap.put(ConvoView.Type.NAVIGATION_START_VH, R.layout.two_navigation_rv);
        holderLayoutMap.put(ConvoView.Type.NAVIGATION_CLAUSE_START_VH, R.layout.two_navigation_rv);
        // The cond and EXP image keys inflate one item layout, two_image_search_nugget_rv_item.
        holderLayoutMap.put(ConvoView.Type.IMAGE_COND_VH, R.layout.two_image_search_nugget_rv_item);
        holderLayoutMap.put(ConvoView.Type.IMAGE_EXP_VH, R.layout.two_image_search_nugget_rv_item);
        holderLayoutMap.put(ConvoView.Type.VIDEO_COND_VH, R.layout.two_video_search_cond_rv);
        holderLayoutMap.put(ConvoView.Type.VIDEO_LIST_ITEM_VH, R.layout.two_video_search_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.VIDEO_ATTRIBUTION_VH, R.layout.two_attribution_item);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_COND, R.layout.two_web_search_cond_rv);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_IMAGES, R.layout.two_web_images_cond_rv);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_IMAGES_EXP, R.layout.two_web_images_exp_rv);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_VIDEOS, R.layout.two_web_videos_cond_rv);
        // The web nugget video list item reuses the video search list item layout from
        // VIDEO_LIST_ITEM_VH.
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_VIDEO_LIST_ITEM, R.layout.two_video_search_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_NEWS, R.layout.two_web_news_cond_rv);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_RELATED_SEARCHES, R.layout.two_web_related_root);
        // The leading and trailing ad keys both map to two_web_ads_root.
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_LEADING_AD, R.layout.two_web_ads_root);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_TRAILING_AD, R.layout.two_web_ads_root);
        holderLayoutMap.put(ConvoView.Type.WEB_SMALLSCREEN_URL, R.layout.two_web_chrome_tab);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_ATTRIBUTION, R.layout.two_attribution_item);
        holderLayoutMap.put(ConvoView.Type.WEB_NUGGET_DIRECT_RESPONSE, R.layout.two_web_direct_response);
        holderLayoutMap.put(ConvoView.Type.WEB_LAUNCHER_VH, R.layout.two_web_launcher_rv);
        holderLayoutMap.put(ConvoView.Type.WIKIPEDIA_COND_VH, R.layout.two_wikipedia_cond_rv);
        holderLayoutMap.put(ConvoView.Type.WIKIPEDIA_LIST_ITEM_VH, R.layout.two_wikipedia_list_item_rv);
        holderLayoutMap.put(ConvoView.Type.WIKIPEDIA_ATTRIBUTION_VH, R.layout.two_attribution_item);
        holderLayoutMap.put(ConvoView.Type.UBER_PRODUCTS_VH, R.layout.two_uber_products_rv);
        holderLayoutMap.put(ConvoView.Type.UBER_REQUEST_IN_PROGRESS_VH, R.layout.two_uber_requests_in_progress_rv);
        holderLayoutMap.put(ConvoView.Type.UBER_REQUEST_SUCCESS_VH, R.layout.two_uber_requests_success_rv);
        holderLayoutMap.put(ConvoView.Type.UBER_REQUEST_FAILURE_VH, R.layout.two_uber_requests_failure_rv);
        // ERROR_DEFAULT and the key on the next line share two_error_default_rv. The remaining
        // error keys each have a dedicated layout.
        holderLayoutMap.put(ConvoView.Type.ERROR_DEFAULT, R.layout.two_error_default_rv);
        holderLayoutMap.put(ConvoView.Type.ERROR_UBER_VH, R.layout.two_error_default_rv);
        holderLayoutMap.put(ConvoView.Type.ERROR_SPOTIFY_NOT_CONNECTED_VH, R.layout.two_error_spotify_not_connected_rv);
        holderLayoutMap.put(ConvoView.Type.ERROR_SPOTIFY_API_VH, R.layout.two_error_spotify_api_rv);
        holderLayoutMap.put(ConvoView.Type.ERROR_NO_ADDRESS_SAVED, R.layout.two_error_no_address_saved_vh);
        holderLayoutMap.put(ConvoView.Type.UNIT_CONVERTER_VH, R.layout.two_unit_converter_rv);
        holderLayoutMap.put(ConvoView.Type.CURRENCY_CONVERTER_VH, R.layout.two_currency_converter_rv);
        // two_empty_spacer_rv also backs CLEAR_HISTORY_VH further down.
        holderLayoutMap.put(ConvoView.Type.SPACER_VH, R.layout.two_empty_spacer_rv);
        holderLayoutMap.put(ConvoView.Type.CHINESE_ZODIAC_GENERAL_INFO_VH, R.layout.two_chinese_zodiac_general_info_rv);
        // Six reminder keys, from set through list EXP, all resolve to two_reminder_vh. The two
        // historical reminder keys share a separate resource.
        holderLayoutMap.put(ConvoView.Type.SET_REMINDER_COND_VH, R.layout.two_reminder_vh);
        holderLayoutMap.put(ConvoView.Type.DELETED_REMINDERS_VH, R.layout.two_reminder_vh);
        holderLayoutMap.put(ConvoView.Type.CHANGE_REMINDER_STATE_VH, R.layout.two_reminder_vh);
        holderLayoutMap.put(ConvoView.Type.DISAMBIGUATE_REMINDER_VH, R.layout.two_reminder_vh);
        holderLayoutMap.put(ConvoView.Type.LIST_REMINDER_COND_VH, R.layout.two_reminder_vh);
        holderLayoutMap.put(ConvoView.Type.LIST_REMINDER_EXP_VH, R.layout.two_reminder_vh);
        holderLayoutMap.put(ConvoView.Type.HISTORICAL_REMINDER_VH, R.layout.two_historical_reminder_vh);
        holderLayoutMap.put(ConvoView.Type.HISTORICAL_REMINDER_NUGGET_VH, R.layout.two_historical_reminder_vh);
        // Each ALL_SPORTS_ key maps to its own resource, with no sharing inside this group.
        holderLayoutMap.put(ConvoView.Type.ALL_SPORTS_SCORE_VH, R.layout.two_all_sports_score_vh);
        holderLayoutMap.put(ConvoView.Type.ALL_SPORTS_RECENT_GAMES_VH, R.layout.two_all_sports_recent_games_vh);
        holderLayoutMap.put(ConvoView.Type.ALL_SPORTS_UPCOMING_GAMES_VH, R.layout.two_all_sports_upcoming_games_vh);
        holderLayoutMap.put(ConvoView.Type.ALL_SPORTS_GAME_LIST_VH, R.layout.two_all_sports_game_list_vh);
        holderLayoutMap.put(ConvoView.Type.ALL_SPORTS_HEADER_EXP_VH, R.layout.two_all_sports_header_exp_vh);
        holderLayoutMap.put(ConvoView.Type.STREAM_AUDIO_VH, R.layout.two_stream_audio_rv);
        holderLayoutMap.put(ConvoView.Type.USER_MEMORY_NAME_VH, R.layout.two_user_memory_name_rv);
        holderLayoutMap.put(ConvoView.Type.USER_MEMORY_LOCATION_VH, R.layout.two_user_memory_location_rv);
        holderLayoutMap.put(ConvoView.Type.CLEAR_HISTORY_VH, R.layout.two_empty_spacer_rv);
        // These four custom keys each have one dedicated layout.
        holderLayoutMap.put(ConvoView.Type.LAUNCH_URL_VH, R.layout.two_custom_comm_launch_url);
        holderLayoutMap.put(ConvoView.Type.MOCK_DEMO_VH, R.layout.two_custom_comm_mock_demo);
        holderLayoutMap.put(ConvoView.Type.CHAT_RECENTLY_PLAYED_VH, R.layout.two_custom_comm_chat_recently_played);
        holderLayoutMap.put(ConvoView.Type.SHOW_CLICKABLE_LINKS_VH, R.layout.two_custom_comm_show_clickable_links);
        // The plain and card response keys are separate entries with separate resources.
        holderLayoutMap.put(ConvoView.Type.RESPONSE_LAYOUT, R.layout.two_response_layout);
        holderLayoutMap.put(ConvoView.Type.CARD_RESPONSE_LAYOUT, R.layout.two_card_response_layout);
        // Both permission-related keys inflate two_permission.
        holderLayoutMap.put(ConvoView.Type.CALLING_PERMISSION, R.layout.two_permission);
        holderLayoutMap.put(ConvoView.Type.CONTACT_SYNC, R.layout.two_permission);
        holderLayoutMap.put(ConvoView.Type.SUGGESTED, R.layout.two_suggestion);
        // The greeting reuses the query response layout, while the hint keys below each get their
        // own two_session_hint_ resource.
        holderLayoutMap.put(ConvoView.Type.NEW_SESSION_GREETING, R.layout.two_query_response_rv);
        holderLayoutMap.put(ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST, R.layout.two_session_hint_text);
        holderLayoutMap.put(ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST, R.layout.two_session_hint_image);
        holderLayoutMap.put(ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST, R.layout.two_session_hint_video);
        holderLayoutMap.put(ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE, R.layout.two_session_hint_email_capture);
        holderLayoutMap.put(ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON, R.layout.two_session_hint_action_button);
        holderLayoutMap.put(ConvoView.Type.NEW_SESSION_HINT_NEW_TEXT_LIST, R.layout.two_session_hint_new_text);
        // The top and bottom action timer keys use two separate layouts.
        holderLayoutMap.put(ConvoView.Type.ACTION_TIMER_TOP, R.layout.two_action_timer_top);
        holderLayoutMap.put(ConvoView.Type.ACTION_TIMER_BOTTOM, R.layout.two_action_timer_bottom);
        holderLayoutMap.put(ConvoView.Type.ATTRIBUTION_BOTTOM, R.layout.two_attribution_bottom);
        // Final put. The order of these calls has no effect on lookups, except that a later put
        // for a key replaces an earlier one and returns the old value.
        holderLayoutMap.put(ConvoView.Type.SEE_MORE_BOTTOM, R.layout.two_see_more_bottom);
    }

    /**
     * Returns the field itself, not a copy or read-only view. A caller's put or remove changes the
     * table for this skin and for every later caller. If a subclass has reassigned the field, the
     * new map is returned.
     */
    @Override
    public Map<ConvoView.Type, Integer> getVhTypeLayoutMap() {
        // Non-null after construction unless a subclass sets the field to null.
        return holderLayoutMap;
    }
}
