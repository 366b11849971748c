package androidx;

/** Stand-in for the image loader's caching. */
public class kf {
    public static final kf c = new kf();
}
