/*
 * Streams the station with MediaPlayer and, while playing, polls the API's tocando endpoint every
 * 30 s for the current song, running the application's playbackCallback after each change so that
 * an activity can redraw itself through show. p is null when stopped, set with playing false while
 * preparing, and set with playing true while playing. The poll's network call runs on its own
 * thread and posts back through h, so the fields change only on the main thread.
 */
package androidx;

import android.media.*;
import android.os.*;
import android.view.*;

import org.json.*;

import radio.adictiva.*;

public class Player implements Runnable {
    private final Inicialize a;
    private final Handler h = new Handler(Looper.getMainLooper());
    private MediaPlayer p;
    private boolean playing;
    private JSONObject song = new JSONObject();

    public Player(Inicialize application) { a = application; }

    public boolean isPlaying() { return playing; }

    public void show(DrawerActivity m) {
        m.playButton.setImageResource(p == null ? R.drawable.play : R.drawable.pause);
        m.playButton.setOnClickListener(v -> { if (p == null) play(); else stop(); });
        m.progressBar.setVisibility(p != null && !playing ? View.VISIBLE : View.GONE);
        m.artist.setText(song.optString("artist"));
        m.music.setText(song.optString("music"));
        m.album.setImageResource(R.drawable.album);
    }

    private void play() {
        p = new MediaPlayer();
        p.setOnPreparedListener(player -> {
            player.start();
            playing = true;
            a.playbackCallback.run();
            run();
        });
        p.setOnErrorListener((player, what, extra) -> {
            stop();
            return true;
        });
        try {
            p.setDataSource(a.getString(R.string.stream));
            p.prepareAsync();
            // Runs right after prepareAsync so that show draws the preparing state: the pause icon
            // with the spinner visible.
            a.playbackCallback.run();
        } catch (Exception e) {
            stop();
        }
    }

    public void stop() {
        if (p != null) p.release();
        p = null;
        playing = false;
        song = new JSONObject();
        h.removeCallbacks(this);
        a.playbackCallback.run();
    }

    public void run() {
        new Thread(() -> {
            try {
                JSONObject now = new JSONObject(SendContact.request(a.getString(R.string.api) + "tocando", null));
                h.post(() -> {
                    // A reply that arrives after stop is dropped, so a stopped player keeps its
                    // empty song.
                    if (!playing) return;
                    song = now;
                    a.playbackCallback.run();
                });
            } catch (Exception e) {
            }
        }).start();
        // Reposts itself every 30 s; stop removes the pending post, which ends the loop.
        h.postDelayed(this, 30000);
    }
}
