package androidx;

/** Stand-in for the image loader's animated image type. */
public class cm {}
