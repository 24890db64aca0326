package com.miderio.android.components;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int arcColor = 2130968656;
    public static int arcWidth = 2130968658;
    public static int bottomColor = 2130968732;
    public static int bottomLeftRadius = 2130968734;
    public static int bottomRightRadius = 2130968736;
    public static int buffering_anim = 2130968752;
    public static int buffering_image = 2130968753;
    public static int click_enabled = 2130968866;
    public static int clockwise = 2130968872;
    public static int constantFitMaxSize = 2130968980;
    public static int constantFitMinSize = 2130968981;
    public static int constantFitStepGranularity = 2130968982;
    public static int contentOnly = 2130968998;
    public static int cornerRadius = 2130969016;
    public static int disabled_image = 2130969070;
    public static int dotColor = 2130969083;
    public static int dotRadius = 2130969084;
    public static int dotSeparation = 2130969085;
    public static int dropShadow = 2130969116;
    public static int enableWrapper = 2130969132;
    public static int forceNoEnterAction = 2130969266;
    public static int frame_stroke_width = 2130969270;
    public static int highlightTextColor = 2130969290;
    public static int idle_image = 2130969333;
    public static int interceptAfterDispatch = 2130969357;
    public static int layout_radius = 2130969495;
    public static int matchHeight = 2130969557;
    public static int matchWidth = 2130969558;
    public static int max = 2130969606;
    public static int noDispatchTouch = 2130969700;
    public static int noPassThroughTouch = 2130969701;
    public static int numStackViews = 2130969704;
    public static int pause_image = 2130969741;
    public static int progressColor = 2130969787;
    public static int progressWidth = 2130969789;
    public static int radius = 2130969797;
    public static int resizeOnTextChange = 2130969815;
    public static int rotation = 2130969819;
    public static int roundEdges = 2130969822;
    public static int round_frame_color = 2130969824;
    public static int seekArcStyle = 2130969869;
    public static int seekarc_progress = 2130969873;
    public static int selectedDotColor = 2130969879;
    public static int selectedDotRadius = 2130969880;
    public static int snapTop = 2130969963;
    public static int mideRioCustomTextStyle = 2130969964;
    public static int mideRioCustomTypeface = 2130969965;
    public static int stackMode = 2130969982;
    public static int stackModeOffset = 2130969983;
    public static int startAngle = 2130969985;
    public static int stop_image = 2130970007;
    public static int sweepAngle = 2130970028;
    public static int tagBackgroundColor = 2130970066;
    public static int tagGravity = 2130970067;
    public static int tagMarginHorizontal = 2130970068;
    public static int tagMarginVertical = 2130970069;
    public static int tagTextColor = 2130970070;
    public static int tagWrapColor = 2130970071;
    public static int tagWrapPadding = 2130970072;
    public static int tagWrapWidth = 2130970073;
    public static int targetHeight = 2130970074;
    public static int targetWidth = 2130970076;
    public static int textViewLayout = 2130970141;
    public static int thumb = 2130970148;
    public static int thumbOffset = 2130970156;
    public static int tintColor = 2130970176;
    public static int topColor = 2130970206;
    public static int topLeftRadius = 2130970208;
    public static int topRightRadius = 2130970211;
    public static int touchInside = 2130970214;
    public static int useHighQuality = 2130970287;
    public static int use_crop_local_resource = 2130970291;
    public static int use_round_frame = 2130970292;
    public static int use_round_image = 2130970293;
  }

  public static final class color {
    private color() {}

    public static int bottom_sheet_bg = 2131099747;
    public static int card_text_color_inactive = 2131099775;
    public static int card_text_color_main = 2131099776;
    public static int card_text_color_secondary = 2131099777;
    public static int halo_effect_paint_color = 2131099961;
    public static int live_lyrics_line_color = 2131099991;
    public static int live_lyrics_line_highlight = 2131099992;
    public static int progress_gray = 2131100703;
    public static int progress_gray_dark = 2131100704;
  }

  public static final class dimen {
    private dimen() {}

    public static int live_lyrics_frame_border_height = 2131165491;
    public static int live_lyrics_frame_border_width = 2131165492;
    public static int live_lyrics_frame_close_height = 2131165493;
    public static int live_lyrics_frame_close_width = 2131165494;
    public static int lyric_container_height = 2131165504;
    public static int lyric_container_margin_bottom = 2131165505;
    public static int lyric_container_margin_top = 2131165506;
    public static int lyrics_card_margin_top = 2131165507;
    public static int lyrics_fading_edge_length = 2131165508;
    public static int lyrics_fading_edge_length_embedded = 2131165509;
    public static int snap_layout_swipe_movement = 2131166263;
    public static int snap_layout_swipe_velocity = 2131166264;
    public static int tag_text_size = 2131166277;
    public static int track_ll_highlight_radius = 2131166316;
    public static int track_ll_padding_hor = 2131166317;
    public static int track_ll_padding_vert = 2131166318;
  }

  public static final class drawable {
    private drawable() {}

    public static int bk_card_default_shadow = 2131230867;
    public static int card_background = 2131230933;
    public static int live_lyrics_frame_embedded_normal = 2131231451;
    public static int live_lyrics_frame_embedded_pressed = 2131231452;
    public static int live_lyrics_frame_normal = 2131231453;
    public static int live_lyrics_rounded = 2131231454;
    public static int rounded_bottom_sheet_dialog = 2131231549;
    public static int scrubber_control_disabled_holo = 2131231550;
    public static int scrubber_control_focused_holo = 2131231551;
    public static int scrubber_control_from_pressed_mtrl_000 = 2131231552;
    public static int scrubber_control_from_pressed_mtrl_001 = 2131231553;
    public static int scrubber_control_from_pressed_mtrl_002 = 2131231554;
    public static int scrubber_control_from_pressed_mtrl_003 = 2131231555;
    public static int scrubber_control_from_pressed_mtrl_004 = 2131231556;
    public static int scrubber_control_from_pressed_mtrl_005 = 2131231557;
    public static int scrubber_control_material = 2131231558;
    public static int scrubber_control_normal_holo = 2131231559;
    public static int scrubber_control_off_mtrl_alpha = 2131231560;
    public static int scrubber_control_pressed_holo = 2131231561;
    public static int scrubber_control_to_pressed_mtrl_000 = 2131231562;
    public static int scrubber_control_to_pressed_mtrl_001 = 2131231563;
    public static int scrubber_control_to_pressed_mtrl_002 = 2131231564;
    public static int scrubber_control_to_pressed_mtrl_003 = 2131231565;
    public static int scrubber_control_to_pressed_mtrl_004 = 2131231566;
    public static int scrubber_control_to_pressed_mtrl_005 = 2131231567;
    public static int scrubber_primary_mtrl_alpha = 2131231568;
    public static int scrubber_progress_horizontal_material = 2131231569;
    public static int scrubber_track_mtrl_alpha = 2131231570;
    public static int seek_arc_control_selector = 2131231575;
  }

  public static final class id {
    private id() {}

    public static int contentsContainer = 2131362215;
    public static int footer_container = 2131362461;
    public static int localytics_rich_push_notification_id = 2131362710;
    public static int lyricsContainer = 2131362725;
    public static int not_pressed = 2131362888;
    public static int pressed = 2131363032;
    public static int scrollContainer = 2131363175;
    public static int snappable = 2131363265;
    public static int tag = 2131363358;
    public static int tag_container = 2131363363;
    public static int text_view_wrapper = 2131363416;
  }

  public static final class integer {
    private integer() {}

    public static int snap_layout_snap_duration_millis = 2131427446;
    public static int snap_layout_swipe_duration_millis = 2131427447;
  }

  public static final class layout {
    private layout() {}

    public static int buy_button = 2131558462;
    public static int live_lyrics = 2131558568;
    public static int live_lyrics_line_embedded = 2131558569;
    public static int live_lyrics_line_full = 2131558570;
    public static int tag_view = 2131558694;
  }

  public static final class string {
    private string() {}

    public static int buy = 2131951760;
  }

  public static final class style {
    private style() {}

    public static int BaseRoundedBottomSheetDialog = 2132017485;
    public static int DefaultConstantFitTextView = 2132017534;
    public static int DefaultCustomTextView = 2132017535;
    public static int RoundedBottomSheet = 2132017835;
    public static int SeekArc = 2132017854;
    public static int SeekArcLight = 2132017855;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] BackgroundTintView = new int[] {
      2130970176
    };
    public static int BackgroundTintView_tintColor = 0;

    public static int[] BlockTouchFrameLayout = new int[] {
      2130969357, 
      2130969700, 
      2130969701
    };
    public static int BlockTouchFrameLayout_interceptAfterDispatch = 0;
    public static int BlockTouchFrameLayout_noDispatchTouch = 1;
    public static int BlockTouchFrameLayout_noPassThroughTouch = 2;

    public static int[] ConstantFitTextView = new int[] {
      2130968980, 
      2130968981, 
      2130968982, 
      2130969815
    };
    public static int ConstantFitTextView_constantFitMaxSize = 0;
    public static int ConstantFitTextView_constantFitMinSize = 1;
    public static int ConstantFitTextView_constantFitStepGranularity = 2;
    public static int ConstantFitTextView_resizeOnTextChange = 3;

    public static int[] CustomTextView = new int[] {
      2130969266, 
      2130969964, 
      2130969965
    };
    public static int CustomTextView_forceNoEnterAction = 0;
    public static int CustomTextView_mideRioCustomTextStyle = 1;
    public static int CustomTextView_mideRioCustomTypeface = 2;

    public static int[] DotsIndicator = new int[] {
      2130969083, 
      2130969084, 
      2130969085, 
      2130969086, 
      2130969087, 
      2130969088, 
      2130969089, 
      2130969092, 
      2130969788, 
      2130969879, 
      2130969880
    };
    public static int DotsIndicator_dotColor = 0;
    public static int DotsIndicator_dotRadius = 1;
    public static int DotsIndicator_dotSeparation = 2;
    public static int DotsIndicator_dotsColor = 3;
    public static int DotsIndicator_dotsCornerRadius = 4;
    public static int DotsIndicator_dotsSize = 5;
    public static int DotsIndicator_dotsSpacing = 6;
    public static int DotsIndicator_dotsWidthFactor = 7;
    public static int DotsIndicator_progressMode = 8;
    public static int DotsIndicator_selectedDotColor = 9;
    public static int DotsIndicator_selectedDotRadius = 10;

    public static int[] DropShadowFrameLayout = new int[] {
      2130969116
    };
    public static int DropShadowFrameLayout_dropShadow = 0;

    public static int[] FixedRatioFrameLayout = new int[] {
      2130969557, 
      2130969558, 
      2130970074, 
      2130970076
    };
    public static int FixedRatioFrameLayout_matchHeight = 0;
    public static int FixedRatioFrameLayout_matchWidth = 1;
    public static int FixedRatioFrameLayout_targetHeight = 2;
    public static int FixedRatioFrameLayout_targetWidth = 3;

    public static int[] GradientView = new int[] {
      2130968732, 
      2130970206
    };
    public static int GradientView_bottomColor = 0;
    public static int GradientView_topColor = 1;

    public static int[] LiveLyricsWidget = new int[] {
      2130969132, 
      2130969290, 
      2130970141
    };
    public static int LiveLyricsWidget_enableWrapper = 0;
    public static int LiveLyricsWidget_highlightTextColor = 1;
    public static int LiveLyricsWidget_textViewLayout = 2;

    public static int[] RoundImageView = new int[] {
      2130969270, 
      2130969824, 
      2130970291, 
      2130970292, 
      2130970293
    };
    public static int RoundImageView_frame_stroke_width = 0;
    public static int RoundImageView_round_frame_color = 1;
    public static int RoundImageView_use_crop_local_resource = 2;
    public static int RoundImageView_use_round_frame = 3;
    public static int RoundImageView_use_round_image = 4;

    public static int[] RoundedCornerFrameLayout = new int[] {
      2130968734, 
      2130968736, 
      2130968998, 
      2130969016, 
      2130970066, 
      2130970067, 
      2130970068, 
      2130970069, 
      2130970070, 
      2130970071, 
      2130970072, 
      2130970073, 
      2130970208, 
      2130970211, 
      2130970287
    };
    public static int RoundedCornerFrameLayout_bottomLeftRadius = 0;
    public static int RoundedCornerFrameLayout_bottomRightRadius = 1;
    public static int RoundedCornerFrameLayout_contentOnly = 2;
    public static int RoundedCornerFrameLayout_cornerRadius = 3;
    public static int RoundedCornerFrameLayout_tagBackgroundColor = 4;
    public static int RoundedCornerFrameLayout_tagGravity = 5;
    public static int RoundedCornerFrameLayout_tagMarginHorizontal = 6;
    public static int RoundedCornerFrameLayout_tagMarginVertical = 7;
    public static int RoundedCornerFrameLayout_tagTextColor = 8;
    public static int RoundedCornerFrameLayout_tagWrapColor = 9;
    public static int RoundedCornerFrameLayout_tagWrapPadding = 10;
    public static int RoundedCornerFrameLayout_tagWrapWidth = 11;
    public static int RoundedCornerFrameLayout_topLeftRadius = 12;
    public static int RoundedCornerFrameLayout_topRightRadius = 13;
    public static int RoundedCornerFrameLayout_useHighQuality = 14;

    public static int[] RoundedImageView = new int[] {
      2130969797
    };
    public static int RoundedImageView_radius = 0;

    public static int[] RoundedLayout = new int[] {
      2130969495
    };
    public static int RoundedLayout_layout_radius = 0;

    public static int[] SeekArc = new int[] {
      2130968656, 
      2130968658, 
      2130968872, 
      2130969606, 
      2130969787, 
      2130969789, 
      2130969819, 
      2130969822, 
      2130969873, 
      2130969985, 
      2130970028, 
      2130970148, 
      2130970156, 
      2130970214
    };
    public static int SeekArc_arcColor = 0;
    public static int SeekArc_arcWidth = 1;
    public static int SeekArc_clockwise = 2;
    public static int SeekArc_max = 3;
    public static int SeekArc_progressColor = 4;
    public static int SeekArc_progressWidth = 5;
    public static int SeekArc_rotation = 6;
    public static int SeekArc_roundEdges = 7;
    public static int SeekArc_seekarc_progress = 8;
    public static int SeekArc_startAngle = 9;
    public static int SeekArc_sweepAngle = 10;
    public static int SeekArc_thumb = 11;
    public static int SeekArc_thumbOffset = 12;
    public static int SeekArc_touchInside = 13;

    public static int[] SeekArcTheme = new int[] {
      2130969869
    };
    public static int SeekArcTheme_seekArcStyle = 0;

    public static int[] SnapLayout = new int[] {
      2130969704, 
      2130969963, 
      2130969982, 
      2130969983
    };
    public static int SnapLayout_numStackViews = 0;
    public static int SnapLayout_snapTop = 1;
    public static int SnapLayout_stackMode = 2;
    public static int SnapLayout_stackModeOffset = 3;
  }
}
