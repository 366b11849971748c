package androidx;

public class ea2 extends da2 {
    public String b() { return "Encerrada"; }
}
