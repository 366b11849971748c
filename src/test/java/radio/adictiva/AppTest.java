/*
 * Robolectric tests that drive the real activities against the local station server on port 8089.
 * The server is kept in a static field so that it starts only once. device builds MainActivity
 * before each test. await advances the main looper in 50 ms steps while background threads finish.
 * sent fills fields, triggers a send, and returns the toast text joined with what the server
 * recorded.
 */
package radio.adictiva;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.innerText;

import android.app.*;
import android.content.*;
import android.media.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.fakes.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.*;

import java.nio.file.*;
import java.util.concurrent.*;
import java.util.function.*;

import radio.adictiva.ui.about.*;
import radio.adictiva.ui.contact.*;
import radio.adictiva.ui.main.*;
import radio.adictiva.ui.promotion.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static Object server;
    /**
     * A menu item with the home id, passed to onOptionsItemSelected to act as the Up button.
     */
    MenuItem home = new RoboMenuItem(android.R.id.home);
    MainActivity main;

    @Before
    public void device() throws Exception {
        // A second server on the same port would fail to bind, hence the null check.
        if (server == null) server = station.Server.start(8089);
        // Registers the stream URL with the shadow player, giving it a duration of -1 and a 100 ms
        // preparation delay, so that prepareAsync can succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost:8089/stream"), new ShadowMediaPlayer.MediaInfo(-1, 100));
        main = Robolectric.setupActivity(MainActivity.class);
        await(() -> main.playButton.getDrawable() != null);
    }

    static void await(BooleanSupplier done) throws Exception {
        // Up to 100 rounds of 50 ms real sleep plus 50 ms of looper time, about 5 s in all, before
        // the final assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    static String sent(Runnable send, String path, TextView... fields) throws Exception {
        // The server appends each post, so the old record is deleted first to compare only this
        // send.
        Files.deleteIfExists(Path.of("target/server", path));
        // a&b checks that an ampersand inside a value survives encoding and the server's decoding.
        for (TextView field : fields) field.setText("a&b");
        send.run();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast() + Files.readString(Path.of("target/server", path));
    }

    void play() throws Exception {
        main.playButton.performClick();
        // Waits until the tocando reply, read by the server from its data file, has reached the
        // artist view.
        await(() -> innerText(main.artist).equals("Banda Adictiva"));
    }

    /**
     * Checks that the bars start animated, that Back during playback keeps the activity, and that
     * after stopping, Back finishes it with static bars, the chosen volume and an empty artist.
     */
    @Test
    public void playsTheSongNowPlayingWithTheVolumeAndAnimatedBarsGoingToTheBackgroundOnBack() throws Exception {
        ImageView bars = main.findViewById(R.id.bars_anim);
        assertEquals(R.drawable.bars_anim, shadowOf(bars.getDrawable()).getCreatedFromResId());
        play();
        main.volume.setProgress(3);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This second click stops playback, which clears the song and so empties the artist.
        main.playButton.performClick();
        main.onStop();
        main.onBackPressed();
        assertEquals(R.drawable.bars, shadowOf(bars.getDrawable()).getCreatedFromResId());
        assertTrue(main.audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 3 && innerText(main.artist).isEmpty() && main.isFinishing());
    }

    /**
     * The first started activity must be the battery request; then each of the first three drawer
     * rows, opened through Up, must start tabs, contact and about in that order and hide the
     * drawer.
     */
    @Test
    public void asksToLeaveBatteryOptimisationTheDrawerOpensTheScreensAndAboutLeavesOnUpAndBack() throws Exception {
        String opened = shadowOf(main).getNextStartedActivity().getAction();
        ListView drawer = main.findViewById(R.id.nav_view);
        for (int i = 0; i < 3; i++) {
            main.onOptionsItemSelected(home);
            drawer.performItemClick(null, i, 0);
            opened += shadowOf(main).getNextStartedActivity().getComponent().getShortClassName() + drawer.isShown();
        }
        main.onOptionsItemSelected(home);
        // The expected trailing falsefalse means that Back with the drawer open closes it without
        // finishing.
        main.onBackPressed();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.ui.promotion.TabActivityfalse.ui.contact.ContactActivityfalse.ui.about.AboutActivityfalsefalsefalse",
                opened + drawer.isShown() + main.isFinishing());
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.onOptionsItemSelected(home);
        assertTrue(innerText(about.getWindow().getDecorView()).contains("promoções") && about.isFinishing());
        // Delivering the result for request 100 must lead to MainActivity being destroyed.
        main.onActivityResult(100, Activity.RESULT_OK, null);
        await(main::isDestroyed);
    }

    /**
     * Send with empty fields must flag them; Send from the message keyboard then posts all four
     * fields to contato.
     */
    @Test
    public void theContactKeyboardSendsButNotWithAnEmptyField() throws Exception {
        ContactActivity c = Robolectric.setupActivity(ContactActivity.class);
        c.findViewById(R.id.btSend).performClick();
        assertNotNull(c.subjectField.getError());
        assertEquals("Enviadonome=a&b\nemail=a&b\nassunto=a&b\nmensagem=a&b\n\n",
                sent(() -> c.messageField.onEditorAction(EditorInfo.IME_ACTION_SEND), "contato", c.nameField, c.emailField, c.subjectField, c.messageField));
    }

    /**
     * Each tab page must list one promotion of its status from the server data, and the first
     * ongoing one's button must open the form with id 7.
     */
    @Test
    public void eachTabListsThePromotionsOfItsStatusAndAnOngoingOnesPageOpensTheForm() throws Exception {
        Activity tabs = Robolectric.setupActivity(radio.adictiva.ui.promotion.TabActivity.class);
        String shown = innerText(tabs.findViewById(R.id.tabView));
        // All three fragments exist here because the ViewPager stub makes every page in
        // setAdapter.
        for (Fragment page : tabs.getFragmentManager().getFragments()) {
            ListView list = ((ListFragment) page).getListView();
            await(() -> list.getCount() > 0);
            shown += ", " + list.getItemAtPosition(0) + " " + list.getCount();
        }
        assertEquals("Em andamento Encerradas Resultados, Ingressos 1, Kit 1, Vencedores 1", shown);
        ((ListFragment) tabs.getFragmentManager().getFragments().get(0)).getListView().performItemClick(null, 0, 0);
        Activity page = Robolectric.buildActivity(DetailsActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.button).performClick();
        assertEquals("7", shadowOf(page).getNextStartedActivity().getStringExtra("id"));
        Robolectric.setupActivity(DetailsActivity.class);
    }

    /**
     * Checks the phone and date masks, the posted form, the refill of a reopened form from saved
     * preferences, and the clearing done by the remove button.
     */
    @Test
    public void theFormMasksSendsSavesAndForgets() throws Exception {
        Intent promotion = new Intent().putExtra("id", "7");
        ParticipeActivity form = Robolectric.buildActivity(ParticipeActivity.class, promotion).setup().get();
        // Ten digits use the shorter phone mask; the eleven below switch to the longer one.
        form.phoneField.setText("1123456789");
        assertEquals("(11) 2345-6789", form.phoneField.getText().toString());
        form.phoneField.setText("11987654321");
        form.birthdateField.setText("01022000");
        assertEquals("Enviadonome=a&b\ntelefone=(11) 9 8765-4321\ndata=01/02/2000\nbairro=a&b\ncidade=a&b\nestado=a&b\npromocao=7\n\n",
                sent(form.findViewById(R.id.bt_send)::performClick, "participar", form.nameField, form.districtField, form.cityField, form.stateField));
        form = Robolectric.buildActivity(ParticipeActivity.class, promotion).setup().get();
        assertEquals("a&b", form.cityField.getText().toString());
        form.findViewById(R.id.btRemove).performClick();
        assertEquals("0 {}", form.cityField.length() + " " + form.contato.getAll());
    }
}
