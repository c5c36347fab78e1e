/* Photo picker stand-in: one picked photo; a() is its path. */
package cn.finalteam.galleryfinal.b;

public class b_2 {
    private final String path;

    public b_2(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }
}
