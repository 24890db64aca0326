package com.miderio.dogpark.grooming.widget;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int phrasesTextStyleResId = 2130969748;
        public static int autoScroll = 2130968665;
        public static int autoScrollTopOffset = 2130968669;
        public static int autoScrollBottomOffset = 2130968667;
        public static int autoScrollDurationMilliseconds = 2130968668;
        public static int autoScrollAnchor = 2130968666;
        public static int manualScroll = 2130969550;
        public static int readAlongTextViewStyle = 2130969808;
        public static int interceptAfterDispatch = 2130969357;
        public static int noDispatchTouch = 2130969700;
        public static int noPassThroughTouch = 2130969701;
    }

    public static final class id {
        private id() {
        }

        public static int phrase_txt = 2131362981;
        public static int top = 2131363478;
        public static int middle = 2131362790;
        public static int bottom = 2131362027;
    }

    public static final class style {
        private style() {
        }

        public static int BaseRoundedBottomSheetDialog = 2132017485;
        public static int RoundedBottomSheet = 2132017835;
        public static int Widget_AppTheme_ReadAlongTextView = 2132018528;
        public static int Widget_AppTheme_ReadAlongTextView_TextStyleDefault = 2132018529;
    }

    public static final class color {
        private color() {
        }

        public static int bottom_sheet_bg = 2131099747;
    }

    public static final class layout {
        private layout() {
        }

        public static int item_row_phrase = 2131558556;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int rounded_bottom_sheet_dialog = 2131231549;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ReadAlongTextView = {R.attr.autoScroll, R.attr.autoScrollAnchor, R.attr.autoScrollBottomOffset, R.attr.autoScrollDurationMilliseconds, R.attr.autoScrollTopOffset, R.attr.manualScroll, R.attr.phrasesTextStyleResId};
        public static int ReadAlongTextView_autoScroll;
        public static int ReadAlongTextView_autoScrollAnchor = 1;
        public static int ReadAlongTextView_autoScrollBottomOffset = 2;
        public static int ReadAlongTextView_autoScrollDurationMilliseconds = 3;
        public static int ReadAlongTextView_autoScrollTopOffset = 4;
        public static int ReadAlongTextView_manualScroll = 5;
        public static int ReadAlongTextView_phrasesTextStyleResId = 6;
        public static int[] AppTheme = {R.attr.readAlongTextViewStyle};
        public static int AppTheme_readAlongTextViewStyle;

        public static int[] BlockTouchFrameLayout = {R.attr.interceptAfterDispatch, R.attr.noDispatchTouch, R.attr.noPassThroughTouch};

        public static int BlockTouchFrameLayout_interceptAfterDispatch;
        public static int BlockTouchFrameLayout_noDispatchTouch = 1;
        public static int BlockTouchFrameLayout_noPassThroughTouch = 2;
    }
}
