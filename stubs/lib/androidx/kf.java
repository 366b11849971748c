package androidx;

/** Stand-in for the image loader's cache strategies. */
public class kf {
    public static final kf c = new kf();
}
