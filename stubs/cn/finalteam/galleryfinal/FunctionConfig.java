/* Photo picker stand-in: the picker's options. The count comes with each request, so the switches only chain. */
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    public static class Builder {
        public Builder a(boolean enabled) { return this; }
        public Builder b(boolean enabled) { return this; }
        public Builder c(boolean enabled) { return this; }
        public Builder d(boolean enabled) { return this; }
        public Builder e(boolean enabled) { return this; }
        public Builder f(boolean enabled) { return this; }
        public Builder g(boolean enabled) { return this; }
        public Builder h(boolean enabled) { return this; }
        public Builder setMutiSelectMaxSize(int maxSize) { return this; }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
