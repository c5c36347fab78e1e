/* Photo picker stand-in: its theme; the picker screen shows the first drawable as its background. */
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

public class i {
    final Drawable background;

    private i(Drawable background) {
        this.background = background;
    }

    public static class a_2 {
        private Drawable background;

        public a_2 a(Drawable drawable) {
            background = drawable;
            return this;
        }

        public a_2 b(Drawable drawable) { return this; }
        public a_2 a(int color) { return this; }
        public a_2 b(int color) { return this; }
        public a_2 c(int color) { return this; }
        public a_2 d(int color) { return this; }
        public a_2 g(int color) { return this; }

        public i a() {
            return new i(background);
        }
    }
}
