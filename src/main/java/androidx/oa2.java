package androidx;

public class oa2 {
    public static w82 a;
}
