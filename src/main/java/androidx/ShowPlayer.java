/*
 * Runnable that redraws the given activity's player controls from Radio.player.
 */
package androidx;

public class ShowPlayer implements Runnable {
    private final DrawerActivity a;

    public ShowPlayer(DrawerActivity activity) { a = activity; }

    public void run() { Radio.player.show(a); }
}
