package com.miderio.android.utils;

/** Flattened resource IDs for the common "utils" package.
 */
public final class R {
    private R() { }

    public static final class attr {
        private attr() { }

        public static int column_count = 0x7f04017c;
        public static int horizontal_divider = 0x7f0402d3;
        public static int horizontal_dividerPadding = 0x7f0402d4;
        public static int horizontal_divider_image = 0x7f0402d5;
        public static int horizontal_spacing = 0x7f0402d6;
        public static int houndCustomTypeface = 0x7f0402d7;
        public static int rigid = 0x7f0404d9;
        public static int vertical_divider = 0x7f0406b9;
        public static int vertical_dividerPadding = 0x7f0406ba;
        public static int vertical_divider_image = 0x7f0406bb;
        public static int vertical_spacing = 0x7f0406bc;
    }
    
    public static final class color {
        private color() { }
        
        public static int blue_1 = 0x7f06004a;
        public static int blue_2 = 0x7f06004b;
        public static int blue_3 = 0x7f06004c;
        public static int blue_4 = 0x7f06004d;
        public static int blue_5 = 0x7f06004e;
        public static int blue_6 = 0x7f06004f;
        public static int blue_7 = 0x7f060050;

        public static int c_blue_1 = 0x7f060073;
        public static int c_blue_2 = 0x7f060074;
        public static int c_blue_3 = 0x7f060075;
        public static int c_blue_4 = 0x7f060076;
        public static int c_blue_5 = 0x7f060077;
        public static int c_blue_6 = 0x7f060078;
        public static int c_blue_7 = 0x7f060079;

        public static int green_1 = 0x7f06011a;
        public static int green_2 = 0x7f06011b;
        public static int green_3 = 0x7f06011c;
        public static int green_4 = 0x7f06011d;
        public static int green_5 = 0x7f06011e;
        public static int green_6 = 0x7f06011f;
        public static int green_7 = 0x7f060120;

        public static int grey_1 = 0x7f060128;
        public static int grey_2 = 0x7f060129;
        public static int grey_3 = 0x7f06012a;
        public static int grey_4 = 0x7f06012b;
        public static int grey_5 = 0x7f06012c;
        public static int grey_6 = 0x7f06012d;
        public static int grey_7 = 0x7f06012e;
        public static int grey_8 = 0x7f06012f;

        public static int grey_bl_1 = 0x7f060130;
        public static int grey_bl_1_75 = 0x7f060131;
        public static int grey_bl_2 = 0x7f060132;
        public static int grey_bl_3 = 0x7f060133;
        public static int grey_bl_4 = 0x7f060134;
        public static int grey_bl_5 = 0x7f060135;
        public static int grey_bl_6 = 0x7f060136;
        public static int grey_bl_7 = 0x7f060137;

        public static int nissan_red_01 = 0x7f0603fa;

        public static int red_1 = 0x7f060422;
        public static int red_2 = 0x7f060423;
        public static int red_3 = 0x7f060424;
        public static int red_4 = 0x7f060425;
        public static int red_5 = 0x7f060426;
        public static int red_6 = 0x7f060427;
        public static int red_7 = 0x7f060428;

        public static int yellow_1 = 0x7f060497;
        public static int yellow_2 = 0x7f060498;
        public static int yellow_3 = 0x7f060499;
        public static int yellow_4 = 0x7f06049a;
        public static int yellow_5 = 0x7f06049b;
        public static int yellow_6 = 0x7f06049c;
        public static int yellow_7 = 0x7f06049d;
    }
    
    public static final class dimen {
        private dimen() { }
        
        public static int text_size_auto_large = 0x7f070448;
        public static int text_size_auto_medium = 0x7f070449;
        public static int text_size_auto_small = 0x7f07044a;

        public static int text_size_bn_large = 0x7f07044b;
        public static int text_size_bn_main = 0x7f07044c;
        public static int text_size_bn_medium = 0x7f07044d;
        public static int text_size_bn_small = 0x7f07044e;

        public static int text_size_large = 0x7f07044f;
        public static int text_size_large_dp = 0x7f070450;

        public static int text_size_medium = 0x7f070451;
        public static int text_size_medium_dp = 0x7f070452;

        public static int text_size_normal = 0x7f070453;
        public static int text_size_normal_dp = 0x7f070454;

        public static int text_size_small = 0x7f070455;
        public static int text_size_small_dp = 0x7f070456;

        public static int text_size_xlarge = 0x7f070458;
        public static int text_size_xlarge_dp = 0x7f070459;

        public static int text_size_xsmall = 0x7f07045a;
        public static int text_size_xsmall_dp = 0x7f07045b;

        public static int text_size_xxlarge = 0x7f07045c;
        public static int text_size_xxlarge_dp = 0x7f07045d;
    }
    
    public static final class string {
        private string() { }
        
        public static int loading = 0x7f1301d0;
    }
    
    public static final class style {
        private style() { }
        
        public static int DefaultHoundTextView = 0x7f140180;
    }
    
    public static final class styleable {
        private styleable() { }
        
        public static int FlexGridLayout_column_count = 0;
        public static int FlexGridLayout_horizontal_divider = 0x1;
        public static int FlexGridLayout_horizontal_dividerPadding = 0x2;
        public static int FlexGridLayout_horizontal_divider_image = 0x3;
        public static int FlexGridLayout_horizontal_spacing = 0x4;
        public static int FlexGridLayout_rigid = 0x5;
        public static int FlexGridLayout_vertical_divider = 0x6;
        public static int FlexGridLayout_vertical_dividerPadding = 0x7;
        public static int FlexGridLayout_vertical_divider_image = 0x8;
        public static int FlexGridLayout_vertical_spacing = 0x9;
        public static int[] FlexGridLayout = {
            0x7f04017c, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5,
            0x7f0402d6, 0x7f0404d9, 0x7f0406b9, 0x7f0406ba,
            0x7f0406bb, 0x7f0406bc
        };

        public static int HoundEditText_houndCustomTypeface = 0;
        public static int[] HoundEditText = {
            0x7f0402d7
        };

        public static int HoundTextView_houndCustomTypeface = 0;
        public static int[] HoundTextView = {
            0x7f0402d7
        };
    }
}
