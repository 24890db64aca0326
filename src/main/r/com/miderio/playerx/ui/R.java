package com.miderio.playerx.ui;

public final class R {
  private R() {}

  public static final class anim {
    public static int player_album_art_fade_in=0x7f01003f;
    public static int rotate_circle_load_reverse=0x7f010043;

    private anim() {}
  }

  public static final class attr {
    public static int activeTextColor=0x7f040033;
    public static int blurRadius=0x7f040093;
    public static int buffering_anim=0x7f0400b0;
    public static int buffering_image=0x7f0400b1;
    public static int click_enabled=0x7f040122;
    public static int cornerRadius=0x7f0401b8;
    public static int disabled_image=0x7f0401ee;
    public static int floatyPlayerBackground=0x7f040287;
    public static int floatyPlayerBackgroundImageOverlayColor=0x7f040288;
    public static int floatyPlayerSubtitleStyle=0x7f040289;
    public static int floatyPlayerTitleStyle=0x7f04028a;
    public static int idle_image=0x7f0402f5;
    public static int overlay_enabled=0x7f040478;
    public static int pause_image=0x7f04048d;
    public static int playerDefaultAlbumCoverDrawable=0x7f04049b;
    public static int playerFloatyProgressBackgroundColor=0x7f04049c;
    public static int playerThemeX=0x7f04049d;
    public static int player_button_layout=0x7f04049e;
    public static int progressBarBackgroundColor=0x7f0404b8;
    public static int show_progress=0x7f040553;
    public static int stop_image=0x7f040597;
    public static int tint_enabled=0x7f040643;

    private attr() {}
  }

  public static final class color {
    public static int black=0x7f060045;
    public static int colorDisabled=0x7f060088;
    public static int floatyPlayerBgColor=0x7f060114;
    public static int floatyPlayerOverlayBgColor=0x7f060115;
    public static int greyPrimary=0x7f060123;
    public static int greyPrimary_alpha_60=0x7f060124;
    public static int greySecondary=0x7f060125;
    public static int greyTertiary=0x7f060126;
    public static int grey_02=0x7f060127;
    public static int grey_primary=0x7f060138;
    public static int playerButtonOverlayBgColor=0x7f060406;
    public static int player_icon=0x7f060407;
    public static int player_icon_highlight=0x7f060408;
    public static int playerx_seekbar_thumb=0x7f060409;
    public static int playerx_stream_provider_name_color=0x7f06040a;
    public static int playerx_stream_switcher_title_color=0x7f06040b;
    public static int primaryTextColor=0x7f060412;
    public static int secondaryTextColor=0x7f060433;
    public static int sh_orange=0x7f060444;
    public static int switcher_checkmark=0x7f06045b;

    private color() {}
  }

  public static final class dimen {
    public static int floaty_background_blur_radius=0x7f0700fd;
    public static int floaty_player_album_image_corner_radius=0x7f0700fe;
    public static int floaty_player_album_image_size=0x7f0700ff;
    public static int floaty_player_bottom_margin=0x7f070100;
    public static int floaty_player_height=0x7f070101;
    public static int floaty_player_width=0x7f070104;
    public static int font_size_medium=0x7f070105;
    public static int full_player_album_cover_size=0x7f070107;
    public static int live_lyrics_frame_close_height=0x7f070135;
    public static int live_lyrics_frame_close_width=0x7f070136;
    public static int notification_image_size=0x7f0703d5;
    public static int player_album_art_corner_radius=0x7f0703ec;
    public static int player_button_size=0x7f0703ed;
    public static int playerx_content_guideline_percent=0x7f0703f6;
    public static int playerx_thumb_size=0x7f0703ff;
    public static int queue_album_art_size=0x7f070411;
    public static int queue_album_art_start_margin=0x7f070412;
    public static int queue_album_art_top_margin=0x7f070413;
    public static int queue_list_album_art_size=0x7f070414;
    public static int queue_list_album_cover_size=0x7f070415;
    public static int queue_list_item_space=0x7f070416;
    public static int small_progress_size=0x7f070436;
    public static int track_ll_highlight_radius=0x7f07046c;
    public static int youtube_player_minimum_height=0x7f070521;
    public static int youtube_player_minimum_width=0x7f070522;

    private dimen() {}
  }

  public static final class drawable {
    public static int album_gradient_bottom=0x7f08007b;
    public static int bottom_sheet_handle=0x7f080095;
    public static int floaty_progress_horizontal=0x7f08012a;
    public static int full_player_seek_progress=0x7f08012b;
    public static int full_player_seek_thumb=0x7f08012c;
    public static int ic_album_art_placeholder=0x7f080145;
    public static int ic_loading_small=0x7f0801ce;
    public static int ic_next_action=0x7f0801f7;
    public static int ic_notification_bar_backward=0x7f0801fb;
    public static int ic_notification_bar_forward=0x7f0801fc;
    public static int ic_pause_action=0x7f080205;
    public static int ic_play_action=0x7f08020f;
    public static int ic_player_audio_pause_small=0x7f080211;
    public static int ic_player_audio_play_small=0x7f080212;
    public static int ic_player_audio_play_small_disabled=0x7f080213;
    public static int ic_player_backward_15s=0x7f080215;
    public static int ic_player_checkmark=0x7f080216;
    public static int ic_player_forward_15s=0x7f080217;
    public static int ic_player_loading=0x7f080218;
    public static int ic_player_loading_small=0x7f080219;
    public static int ic_player_minimize=0x7f08021a;
    public static int ic_player_next=0x7f08021b;
    public static int ic_player_next_disabled=0x7f08021c;
    public static int ic_player_previous=0x7f08021e;
    public static int ic_player_previous_disabled=0x7f08021f;
    public static int ic_player_video_pause_small=0x7f080220;
    public static int ic_player_video_play_small=0x7f080221;
    public static int ic_playerx_pause_ring=0x7f080223;
    public static int ic_playerx_play_ring=0x7f080224;
    public static int ic_playerx_play_ring_disabled=0x7f080225;
    public static int ic_previous_action=0x7f080231;
    public static int ic_repeat=0x7f080240;
    public static int ic_repeat_all=0x7f080241;
    public static int ic_repeat_one=0x7f080242;
    public static int ic_shuffle=0x7f080267;
    public static int live_lyrics_rounded=0x7f0802de;
    public static int loading_bar_small=0x7f0802e0;
    public static int rounded_bottom_sheet_dialog=0x7f08033d;
    public static int streaming_switcher_bottom_sheet_bg=0x7f08035f;

    private drawable() {}
  }

  public static final class id {
    public static int active_check=0x7f0a0063;
    public static int album_image=0x7f0a0080;
    public static int artist_name=0x7f0a00af;
    public static int blurred_background_image=0x7f0a00e9;
    public static int btn_collapse=0x7f0a010f;
    public static int button=0x7f0a012d;
    public static int container=0x7f0a01a0;
    public static int contentsContainer=0x7f0a01a7;
    public static int floaty_player_container=0x7f0a029c;
    public static int footer_container=0x7f0a029d;
    public static int handle=0x7f0a02c9;
    public static int icon=0x7f0a0302;
    public static int indicator=0x7f0a0320;
    public static int landscape_overlay_view=0x7f0a035e;
    public static int loading_bar=0x7f0a0382;
    public static int lyricsContainer=0x7f0a03a5;
    public static int next_button=0x7f0a0434;
    public static int overlay=0x7f0a0478;
    public static int playback_container=0x7f0a04b4;
    public static int playback_container_spacer=0x7f0a04b5;
    public static int playback_current_time=0x7f0a04b6;
    public static int playback_total_time=0x7f0a04b8;
    public static int playback_ui_host=0x7f0a04bc;
    public static int player_button=0x7f0a04c0;
    public static int player_container=0x7f0a04c1;
    public static int player_overlay=0x7f0a04c2;
    public static int player_seek_bar=0x7f0a04c3;
    public static int previous_button=0x7f0a04e0;
    public static int progress_bar=0x7f0a04ec;
    public static int real__album_image=0x7f0a050c;
    public static int recycler=0x7f0a0517;
    public static int root_player_fragment=0x7f0a0544;
    public static int scrollContainer=0x7f0a0567;
    public static int seek_bar=0x7f0a058f;
    public static int text_view_wrapper=0x7f0a0658;
    public static int title=0x7f0a068b;
    public static int track_name=0x7f0a06a2;
    public static int youtube_player=0x7f0a0817;

    private id() {}
  }

  public static final class integer {
    public static int progress_loading_duration=0x7f0b0073;

    private integer() {}
  }

  public static final class layout {
    public static int floaty_fragment_x=0x7f0d007d;
    public static int fragment_youtube_iframe_player=0x7f0d008a;
    public static int full_player_play_button=0x7f0d008b;
    public static int landscape_fragment=0x7f0d009d;
    public static int landscape_overlay_fragment=0x7f0d009e;
    public static int layout_floaty_progress_bar=0x7f0d00a1;
    public static int layout_full_seek_bar=0x7f0d00a2;
    public static int layout_player_state_waveform=0x7f0d00a5;
    public static int live_lyrics=0x7f0d00a8;
    public static int live_lyrics_line_full=0x7f0d00aa;
    public static int player_button=0x7f0d00f4;
    public static int player_fragment=0x7f0d00f5;
    public static int stream_switcher_row=0x7f0d0123;
    public static int streaming_switcher_bottom_sheet=0x7f0d0124;

    private layout() {}
  }

  public static final class string {
    public static int by_delimiter=0x7f130091;
    public static int now_playing=0x7f130294;
    public static int playback_switcher_tooltip=0x7f1302c3;
    public static int select_playback_option=0x7f13056a;
    public static int transition_album_art=0x7f1305f8;
    public static int unable_to_play_on_service=0x7f1306c8;
    public static int up_next=0x7f1306c9;
    public static int youtube_full_playback_cta=0x7f1307e9;

    private string() {}
  }

  public static final class style {
    public static int FloatyProgressBar=0x7f1401d2;
    public static int LoadingProgressSmall=0x7f14024a;
    public static int PlayerButton=0x7f140284;
    public static int PlayerThemeX=0x7f140285;
    public static int StreamingRoundedBottomSheet=0x7f14030e;
    public static int StreamingRoundedBottomSheetDialog=0x7f14030f;

    private style() {}
  }

  public static final class styleable {
    public static int BasePlayerButton_buffering_anim=0;
    public static int BasePlayerButton_buffering_image=1;
    public static int BasePlayerButton_click_enabled=2;
    public static int BasePlayerButton_disabled_image=3;
    public static int BasePlayerButton_idle_image=4;
    public static int BasePlayerButton_overlay_enabled=5;
    public static int BasePlayerButton_pause_image=6;
    public static int BasePlayerButton_player_button_layout=7;
    public static int BasePlayerButton_show_progress=8;
    public static int BasePlayerButton_stop_image=9;
    public static int BasePlayerButton_tint_enabled=10;
    public static int BasePlayerProgressBar_progressBarBackgroundColor=0;
    public static int BlurredImageView_blurRadius=0;
    public static int PlayerStateTextView_activeTextColor=0;
    public static int PlayerStateWaveformView_cornerRadius=0;
    public static int PlayerThemeX_floatyPlayerBackground=0;
    public static int PlayerThemeX_floatyPlayerBackgroundImageOverlayColor=1;
    public static int PlayerThemeX_floatyPlayerSubtitleStyle=2;
    public static int PlayerThemeX_floatyPlayerTitleStyle=3;
    public static int PlayerThemeX_playerDefaultAlbumCoverDrawable=4;
    public static int PlayerThemeX_playerFloatyProgressBackgroundColor=5;
    public static int PlayerThemeX_playerThemeX=6;
    public static int[] BasePlayerButton = {
      0x7f0400b0, 0x7f0400b1, 0x7f040122, 0x7f0401ee,
      0x7f0402f5, 0x7f040478, 0x7f04048d, 0x7f04049e,
      0x7f040553, 0x7f040597, 0x7f040643
    };
    public static int[] BasePlayerProgressBar = {
      0x7f0404b8
    };
    public static int[] BlurredImageView = {
      0x7f040093
    };
    public static int[] PlayerStateTextView = {
      0x7f040033
    };
    public static int[] PlayerStateWaveformView = {
      0x7f0401b8
    };
    public static int[] PlayerThemeX = {
      0x7f040287, 0x7f040288, 0x7f040289, 0x7f04028a,
      0x7f04049b, 0x7f04049c, 0x7f04049d
    };

    private styleable() {}
  }
}
