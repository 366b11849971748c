package radio.adictiva;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.innerText;

import android.app.*;
import android.content.*;
import android.content.res.*;
import android.media.*;
import android.os.*;
import android.provider.*;
import android.view.inputmethod.*;
import android.webkit.*;
import android.widget.*;

import androidx.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.fakes.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.*;

import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.function.*;

import radio.adictiva.model.*;
import radio.adictiva.ui.about.*;
import radio.adictiva.ui.contact.*;
import radio.adictiva.ui.main.*;
import radio.adictiva.ui.promotion.*;
import radio.adictiva.ui.promotion.TabActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static HttpServer server;
    ShadowMediaPlayer.MediaInfo stream = new ShadowMediaPlayer.MediaInfo(-1, 100);
    ShadowPowerManager power = shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class));
    ActivityController<MainActivity> controller;
    MainActivity main;

    /** The device: the station's server and stream, the app left out of battery optimisation. */
    @Before
    public void device() throws Exception {
        if (server == null) server = station.Server.start(8089);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost:8089/stream"), stream);
        power.setIgnoringBatteryOptimizations("radio.adictiva", true);
    }

    static void serverDown() {
        server.stop(0);
        server = null;
    }

    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    static String toast() throws Exception {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    void main() throws Exception {
        main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        await(() -> main.a_12.getDrawable() != null);
    }

    void play() throws Exception {
        main.a_12.performClick();
        await(oa2.a::a);
    }

    @Test
    public void aboutShowsItsTextAndLeavesOnUpAndOnBack() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertTrue(innerText(about.getWindow().getDecorView()).contains("participe das promoções"));
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
        about = Robolectric.setupActivity(AboutActivity.class);
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void playsShowingTheSongNowPlayingThenStops() throws Exception {
        main();
        main.a_12.performClick();
        assertTrue(main.a_13.isShown());
        await(() -> main.b_5.getText().toString().equals("Banda Adictiva"));
        assertEquals("Noite de Verão", main.a_16.getText().toString());
        assertEquals(R.drawable.pause, image(main.a_12));
        main.a_12.performClick();
        assertEquals(R.drawable.play, image(main.a_12));
        assertEquals("", main.b_5.getText().toString());
    }

    @Test
    public void aStreamErrorStopsThePlayerAndAServerThatDoesNotAnswerShowsNoSong() throws Exception {
        main();
        serverDown();
        stream.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        play();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", main.b_5.getText().toString());
        await(() -> !oa2.a.a());
    }

    @Test
    public void theVolumeBarSetsTheMusicVolume() throws Exception {
        main();
        main.a.setProgress(main.a.getMax());
        assertEquals(main.a.getMax(), main.a_17.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void theDrawerOpensFromHomeAndItsItemsOpenTheirScreens() throws Exception {
        main();
        ListView drawer = main.findViewById(R.id.nav_view);
        Class<?>[] screens = {TabActivity.class, ContactActivity.class, AboutActivity.class};
        for (int i = 0; i < 3; i++) {
            main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            drawer.performItemClick(null, i, 0);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertFalse(drawer.isShown());
        }
    }

    @Test
    public void backClosesTheDrawerThenGoesToTheBackgroundWhilePlayingElseFinishes() throws Exception {
        main();
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        main.onBackPressed();
        assertFalse(main.findViewById(R.id.nav_view).isShown());
        play();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.a_12.performClick();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void asksToLeaveBatteryOptimisationAndRecreatesOnOk() throws Exception {
        power.setIgnoringBatteryOptimizations("radio.adictiva", false);
        main();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.getAction());
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            main.onActivityResult(request.requestCode, result, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(result == Activity.RESULT_OK, main.isDestroyed());
        }
    }

    @Test
    public void theBarsAnimateOnlyWhileStarted() throws Exception {
        main();
        ImageView bars = main.findViewById(R.id.bars_anim);
        assertEquals(R.drawable.bars_anim, image(bars));
        controller.pause().stop();
        assertEquals(R.drawable.bars, image(bars));
    }

    ContactActivity contact() {
        ContactActivity contact = Robolectric.setupActivity(ContactActivity.class);
        fill(contact);
        return contact;
    }

    void fill(ContactActivity contact) {
        contact.nameField.setText("Ana");
        contact.emailField.setText("ana@exemplo.com.br");
        contact.subjectField.setText("Música");
        contact.messageField.setText("Toquem mais & mais");
    }

    @Test
    public void theContactFormSendsTheMessageToTheStation() throws Exception {
        Path received = Path.of("target/server/contato");
        Files.deleteIfExists(received);
        ContactActivity contact = contact();
        contact.findViewById(R.id.btSend).performClick();
        assertTrue(contact.progressDialog.isShowing());
        assertEquals("Enviado com sucesso", toast());
        assertFalse(contact.progressDialog.isShowing());
        assertEquals("nome=Ana\nemail=ana@exemplo.com.br\nassunto=Música\nmensagem=Toquem mais & mais\n\n", Files.readString(received));
        assertEquals(0, contact.nameField.length());
    }

    @Test
    public void theContactKeyboardSendsAfterARotation() throws Exception {
        ContactActivity contact = contact();
        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        contact.onConfigurationChanged(landscape);
        fill(contact);
        contact.messageField.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("Enviado com sucesso", toast());
    }

    @Test
    public void theContactFormMarksAnEmptyFieldAndSendsNothing() {
        ContactActivity contact = contact();
        contact.subjectField.setText("");
        contact.findViewById(R.id.btSend).performClick();
        assertNotNull(contact.subjectField.getError());
        assertNull(contact.nameField.getError());
        assertFalse(contact.progressDialog.isShowing());
    }

    @Test
    public void theContactFormSaysWhenTheServerDoesNotAnswer() throws Exception {
        serverDown();
        ContactActivity contact = contact();
        contact.findViewById(R.id.btSend).performClick();
        assertEquals("Não foi possível enviar", toast());
        assertEquals("Ana", contact.nameField.getText().toString());
    }

    @Test
    public void eachTabListsTheServersPromotionsOfItsStatusAndATapOpensOne() throws Exception {
        TabActivity tabs = Robolectric.setupActivity(TabActivity.class);
        LinearLayout titles = tabs.findViewById(R.id.tabView);
        List<Fragment> pages = tabs.getFragmentManager().getFragments();
        String[] expected = {"Em andamento: Ingressos para o show", "Encerradas: Kit da rádio", "Resultados: Vencedores do kit"};
        for (int i = 0; i < 3; i++) {
            ListAdapter list = ((ListFragment) pages.get(i)).getListAdapter();
            await(() -> list.getCount() > 0);
            assertEquals(expected[i], innerText(titles.getChildAt(i)) + ": " + list.getItem(list.getCount() - 1));
        }
        titles.getChildAt(2).performClick();
        assertTrue(pages.get(2).getView().isShown());
        ((ListFragment) pages.get(0)).getListView().performItemClick(null, 0, 0);
        assertEquals("7", ((Promotion.Result) shadowOf(tabs).getNextStartedActivity().getSerializableExtra("ID")).id);
    }

    @Test
    public void theTabsSayWhenTheServerDoesNotAnswer() throws Exception {
        serverDown();
        Robolectric.setupActivity(TabActivity.class);
        assertEquals("Não foi possível carregar", toast());
    }

    DetailsActivity details(int index) throws Exception {
        Promotion all = new Gson().fromJson(Files.readString(Path.of("stubs/server/data/promocoes")), Promotion.class);
        return Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("ID", all.result.get(index))).setup().get();
    }

    @Test
    public void anOngoingPromotionsPageOpensTheForm() throws Exception {
        DetailsActivity page = details(0);
        WebView web = page.findViewById(R.id.webView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h3>Ingressos para o show</h3><hr/><div align='center'><img class='img-responsive' src='file:///android_asset/photos/default.png'"));
        assertTrue(html.contains("Inscrições de 01/12/2026 até 31/12/2026<hr/><div class='lead'>Concorra a um par de ingressos.<br/>Boa sorte!</div><hr/><p>http://localhost:8089/regulamento</p>"));
        ProgressBar progress = page.findViewById(R.id.progressBar);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        web.getWebViewClient().onPageFinished(web, null);
        assertFalse(progress.isShown());
        page.findViewById(R.id.button).performClick();
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals("Ingressos para o show 7", form.getStringExtra("title") + " " + form.getStringExtra("id"));
        assertFalse(details(1).findViewById(R.id.button).isShown());
    }

    ParticipeActivity form() {
        return Robolectric.buildActivity(ParticipeActivity.class, new Intent().putExtra("title", "Ingressos").putExtra("id", "7")).setup().get();
    }

    @Test
    public void theFormMasksSendsSavesAndForgets() throws Exception {
        Path received = Path.of("target/server/participar");
        Files.deleteIfExists(received);
        ParticipeActivity form = form();
        form.phoneField.setText("1123456789");
        assertEquals("(11) 2345-6789", form.phoneField.getText().toString());
        form.phoneField.setText("11987654321");
        form.birthdateField.setText("01022000");
        form.nameField.setText("Ana");
        form.districtField.setText("Centro");
        form.cityField.setText("Campinas");
        form.countryField.setText("SP");
        form.findViewById(R.id.bt_send).performClick();
        assertEquals("Enviado com sucesso", toast());
        assertEquals("nome=Ana\ntelefone=(11) 9 8765-4321\ndata=01/02/2000\nbairro=Centro\ncidade=Campinas\nestado=SP\npromocao=7\n\n", Files.readString(received));
        form = form();
        assertEquals("Ingressos", innerText(form.findViewById(R.id.title)));
        assertEquals("SP", form.countryField.getText().toString());
        form.findViewById(R.id.btRemove).performClick();
        assertEquals(0, form.nameField.length() + form().cityField.length());
    }

    @Test
    public void theFormRefusesAnEmptyField() {
        ParticipeActivity form = form();
        form.findViewById(R.id.bt_send).performClick();
        assertNotNull(form.cityField.getError());
        assertFalse(form.pd.isShowing());
    }
}
