package androidx;

public class fa2 extends da2 {
    public String b() { return "Resultado"; }
}
