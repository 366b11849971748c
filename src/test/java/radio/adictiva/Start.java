/*
 * Saves a picture of the playing start screen to target/start.png. It reuses AppTest's setup and
 * play step, with native graphics so that drawing produces real pixels, then draws the window's
 * decor view into an ARGB bitmap and writes it as PNG at full quality.
 */
package radio.adictiva;

import android.graphics.*;
import android.view.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppTest device = new AppTest();
        device.device();
        device.play();
        View screen = device.main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
    }
}
