package androidx;

public class cf {
    public static StringBuilder e(String text) { return new StringBuilder(text); }

    public static String c(StringBuilder builder, String a, String b) { return builder.append(a).append(b).toString(); }
}
