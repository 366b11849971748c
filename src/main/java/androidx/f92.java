package androidx;

public class f92 implements Runnable {
    private final z82 a;

    public f92(z82 activity) { a = activity; }

    public void run() { oa2.a.d(a); }
}
