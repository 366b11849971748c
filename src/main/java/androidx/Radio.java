/*
 * Holds the single Player, which MediaPlayerService sets on creation and clears on destruction.
 */
package androidx;

public class Radio {
    public static Player player;
}
