/*
 * Service that owns Radio.player for its whole lifetime: it creates the Player on creation, and
 * stops and clears it on destruction. Binding returns a plain Binder.
 */
package radio.adictiva.service;

import android.app.*;
import android.content.*;
import android.os.*;

import androidx.*;

import radio.adictiva.*;

public class MediaPlayerService extends Service {
    public void onCreate() {
        super.onCreate();
        Radio.player = new Player((Inicialize) getApplication());
    }

    public IBinder onBind(Intent intent) { return new Binder(); }

    public void onDestroy() {
        Radio.player.stop();
        Radio.player = null;
        super.onDestroy();
    }
}
