package androidx;

/** Stand-in for the image loader's animated type. */
public class cm {}
