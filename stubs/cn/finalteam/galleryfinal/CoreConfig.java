/* Photo picker stand-in: the picker's setup (context, image loader, theme, options, scroll listener). */
package cn.finalteam.galleryfinal;

import android.content.Context;

public class a_2 {
    final Context context;
    final e imageLoader;
    final i theme;
    final f pauseOnScrollListener;

    private a_2(a_3 builder) {
        context = builder.context;
        imageLoader = builder.imageLoader;
        theme = builder.theme;
        pauseOnScrollListener = builder.pauseOnScrollListener;
    }

    public static class a_3 {
        private final Context context;
        private final e imageLoader;
        private final i theme;
        private f pauseOnScrollListener;

        public a_3(Context context, e imageLoader, i theme) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.theme = theme;
        }

        public a_3 a(b_2 functionConfig) {
            return this;
        }

        public a_3 a(f pauseOnScrollListener) {
            this.pauseOnScrollListener = pauseOnScrollListener;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
