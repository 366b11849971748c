package radio.adictiva.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.BatteryRequest;
import androidx.DrawerActivity;
import androidx.Player;
import androidx.Radio;
import androidx.ShowPlayer;
import androidx.cm;
import androidx.ef;
import androidx.kf;

import com.google.android.material.navigation.NavigationView;

import radio.adictiva.Inicialize;
import radio.adictiva.R;
import radio.adictiva.service.MediaPlayerService;

public class MainActivity extends DrawerActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the same value passed to BatteryRequest in onCreate. Only a successful result
        // recreates the activity.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            recreate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new BatteryRequest(this, 100);
        setContentView(R.layout.activity_main);
        bindViews();
        // This cast throws unless the application object is an Inicialize.
        Inicialize app = (Inicialize) getApplicationContext();
        app.playbackCallback = new ShowPlayer(this);
        Intent playerServiceIntent = new Intent(app.getApplicationContext(), MediaPlayerService.class);
        // The service is both started and bound, so it can outlive the binding. The application
        // object acts as the connection, so the binding is not tied to this activity.
        app.startService(playerServiceIntent);
        app.bindService(playerServiceIntent, app, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer. It only continues when no drawer was open.
        boolean drawerClosed = false;
        if (drawerLayout != null) {
            final View drawer = drawerLayout.e(Gravity.START);
            if (drawer != null && drawerLayout.m(drawer)) {
                drawerLayout.b(Gravity.START);
                drawerClosed = true;
            }
        }
        if (!drawerClosed) {
            Player player = Radio.player;
            // While Radio.player reports isPlaying() true, the task goes to the background instead
            // of finishing.
            if (player != null && player.isPlaying()) {
                moveTaskToBack(true);
            } else {
                finish();
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT || orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // New views need rebinding, and Radio.player.show(this) runs after bindViews so it sees
            // them.
            setContentView(R.layout.activity_main);
            bindViews();
            Radio.player.show(this);
            // onStart is called directly so the bar animation is loaded into the newly inflated
            // ImageView.
            onStart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The animated bars run only while started. onStop swaps back to the still bars drawable.
        ImageView bars = findViewById(R.id.bars_anim);
        if (bars != null) ef.f(bars).l(cm.class)
                .a(kf.c).v(R.drawable.bars_anim).e(R.drawable.bars).u(bars);
    }

    @Override
    public void onStop() {
        super.onStop();
        ImageView bars = findViewById(R.id.bars_anim);
        if (bars != null) ef.f(bars).l(Drawable.class).v(R.drawable.bars).u(bars);
    }

    public final void bindViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        progressBar = findViewById(R.id.progress_bar);
        playButton = findViewById(R.id.bt_play);
        album = findViewById(R.id.imageView_album);
        artist = findViewById(R.id.textView_artist);
        music = findViewById(R.id.textView_music);
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        volume = findViewById(R.id.seekbar);
        // The range equals the music stream's maximum index, so progress maps one to one onto
        // volume.
        volume.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The listener is attached after the initial setProgress, so that setProgress does not
        // write the volume back.
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags 0 changes the volume without showing the system volume UI.
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }
}
