/*
 * Application holding playbackCallback, which Player runs on every playback change and which also
 * runs when a bound service connects, so it must be set before either happens.
 */
package radio.adictiva;

import android.app.*;
import android.content.*;
import android.os.*;

public class Inicialize extends Application implements ServiceConnection {
    public Runnable playbackCallback;

    public void onServiceConnected(ComponentName name, IBinder service) { playbackCallback.run(); }

    public void onServiceDisconnected(ComponentName name) {}
}
