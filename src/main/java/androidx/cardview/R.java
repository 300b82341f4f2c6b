package androidx.cardview;

public final class R {

    private R() {}

    public static final class attr {

        public static final int cardBackgroundColor = 0x7f030087;
        public static final int cardCornerRadius = 0x7f030088;
        public static final int cardElevation = 0x7f030089;
        public static final int cardMaxElevation = 0x7f03008b;
        public static final int cardPreventCornerOverlap = 0x7f03008c;
        public static final int cardUseCompatPadding = 0x7f03008d;
        public static final int cardViewStyle = 0x7f03008e;
        public static final int contentPadding = 0x7f03010c;
        public static final int contentPaddingBottom = 0x7f03010d;
        public static final int contentPaddingLeft = 0x7f03010f;
        public static final int contentPaddingRight = 0x7f030110;
        public static final int contentPaddingTop = 0x7f030112;

        private attr() {}
    }

    public static final class color {

        public static final int cardview_dark_background = 0x7f050035;
        public static final int cardview_light_background = 0x7f050036;
        public static final int cardview_shadow_end_color = 0x7f050037;
        public static final int cardview_shadow_start_color = 0x7f050038;

        private color() {}
    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 0x7f060055;
        public static final int cardview_default_elevation = 0x7f060056;
        public static final int cardview_default_radius = 0x7f060057;

        private dimen() {}
    }

    public static final class style {

        public static final int Base_CardView = 0x7f11000d;
        public static final int CardView = 0x7f1100e4;
        public static final int CardView_Dark = 0x7f1100e5;
        public static final int CardView_Light = 0x7f1100e6;

        private style() {}
    }

    public static final class styleable {

        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}

        static {
            CardView = new int[] {
                    16843071, 16843072, 2130903175, 2130903176, 2130903177,
                    2130903179, 2130903180, 2130903181, 2130903308, 2130903309,
                    2130903311, 2130903312, 2130903314
            };
        }
    }
}
