package q.rorbin.verticaltablayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int indicator_color = 2130969088;
        public static final int indicator_corners = 2130969089;
        public static final int indicator_gravity = 2130969090;
        public static final int indicator_width = 2130969091;
        public static final int tab_height = 2130969601;
        public static final int tab_margin = 2130969602;
        public static final int tab_mode = 2130969603;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099704;
        public static final int colorPrimary = 2131099707;
        public static final int colorPrimaryDark = 2131099708;

        private color() {
        }
    }

    public static final class drawable {
        public static final int man_01_none = 2131231041;
        public static final int man_01_pressed = 2131231042;
        public static final int man_02_none = 2131231043;
        public static final int man_02_pressed = 2131231044;
        public static final int man_03_none = 2131231045;
        public static final int man_03_pressed = 2131231046;
        public static final int man_04_none = 2131231047;
        public static final int man_04_pressed = 2131231048;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fill = 2131296695;
        public static final int fixed = 2131296708;
        public static final int left = 2131296923;
        public static final int right = 2131297499;
        public static final int scrollable = 2131297551;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_qtabview = 2131493092;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886111;

        private string() {
        }
    }

    public static final class styleable {
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;
        public static final int[] VerticalTabLayout = new int[] { 2130969088,
                2130969089, 2130969090, 2130969091, 2130969601, 2130969602,
                2130969603 };

        private styleable() {
        }
    }
}
