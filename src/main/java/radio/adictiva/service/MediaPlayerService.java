package radio.adictiva.service;

import android.app.*;
import android.content.*;
import android.os.*;

import androidx.*;

import radio.adictiva.*;

public class MediaPlayerService extends Service {
    public void onCreate() {
        super.onCreate();
        oa2.a = new w82((Inicialize) getApplication());
    }

    public IBinder onBind(Intent intent) { return new Binder(); }

    public void onDestroy() {
        oa2.a.c();
        oa2.a = null;
        super.onDestroy();
    }
}
