/*
 * Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout, not served): what a tab shows.
 * Only the title is built by the app (TabTitle.Builder); badges and icons are only ever null.
 */
package q.rorbin.verticaltablayout.widget;

import android.graphics.Color;

public interface ITabView {

    /** A tab's badge; the app supplies none. */
    final class TabBadge {
        private TabBadge() {
        }
    }

    /** A tab's icon; the app supplies none. */
    final class TabIcon {
        private TabIcon() {
        }
    }

    /** A tab's text, its colours when selected and not, and its size in sp. */
    final class TabTitle {
        final String content;
        final int colorSelected;
        final int colorNormal;
        final int textSize;

        private TabTitle(Builder builder) {
            content = builder.content;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
            textSize = builder.textSize;
        }

        public static class Builder {
            private String content = "";
            private int colorSelected = Color.BLACK;
            private int colorNormal = Color.GRAY;
            private int textSize = 14;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                this.textSize = sizeSp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
