package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130968704;
        public static final int cardCornerRadius = 2130968705;
        public static final int cardElevation = 2130968706;
        public static final int cardMaxElevation = 2130968708;
        public static final int cardPreventCornerOverlap = 2130968709;
        public static final int cardUseCompatPadding = 2130968710;
        public static final int cardViewStyle = 2130968711;
        public static final int contentPadding = 2130968830;
        public static final int contentPaddingBottom = 2130968831;
        public static final int contentPaddingLeft = 2130968833;
        public static final int contentPaddingRight = 2130968834;
        public static final int contentPaddingTop = 2130968836;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099697;
        public static final int cardview_light_background = 2131099698;
        public static final int cardview_shadow_end_color = 2131099699;
        public static final int cardview_shadow_start_color = 2131099700;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165272;
        public static final int cardview_default_elevation = 2131165273;
        public static final int cardview_default_radius = 2131165274;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131886094;
        public static final int CardView = 2131886350;
        public static final int CardView_Dark = 2131886351;
        public static final int CardView_Light = 2131886352;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight,
                attr.cardBackgroundColor, attr.cardCornerRadius, attr.cardElevation, attr.cardMaxElevation,
                attr.cardPreventCornerOverlap, attr.cardUseCompatPadding, attr.contentPadding,
                attr.contentPaddingBottom, attr.contentPaddingLeft, attr.contentPaddingRight, attr.contentPaddingTop};
        public static final int CardView_android_minHeight = 0x1;

        public static final int CardView_android_minWidth = 0x0;
        public static final int CardView_cardBackgroundColor = 0x2;
        public static final int CardView_cardCornerRadius = 0x3;
        public static final int CardView_cardElevation = 0x4;
        public static final int CardView_cardMaxElevation = 0x5;
        public static final int CardView_cardPreventCornerOverlap = 0x6;
        public static final int CardView_cardUseCompatPadding = 0x7;
        public static final int CardView_contentPadding = 0x8;
        public static final int CardView_contentPaddingBottom = 0x9;
        public static final int CardView_contentPaddingLeft = 0xa;
        public static final int CardView_contentPaddingRight = 0xb;
        public static final int CardView_contentPaddingTop = 0xc;

        private styleable() {}
    }
}
