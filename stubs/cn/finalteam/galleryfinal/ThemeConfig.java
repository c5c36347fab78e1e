/* Photo picker stand-in: its theme; the picker screen shows the first drawable as its background. */
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

public class ThemeConfig {
    final Drawable background;

    private ThemeConfig(Drawable background) {
        this.background = background;
    }

    public static class Builder {
        private Drawable background;

        public Builder a(Drawable drawable) {
            background = drawable;
            return this;
        }

        public Builder b(Drawable drawable) { return this; }
        public Builder a(int color) { return this; }
        public Builder b(int color) { return this; }
        public Builder c(int color) { return this; }
        public Builder d(int color) { return this; }
        public Builder g(int color) { return this; }

        public ThemeConfig build() {
            return new ThemeConfig(background);
        }
    }
}
