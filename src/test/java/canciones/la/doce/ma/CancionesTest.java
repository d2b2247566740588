/*
 * Tests the song screen by opening it through a real Inicio, so that page turns and row taps
 * decide which song is loaded. Each test taps the screen's image buttons and then checks the
 * player's Robolectric shadow, the play button's drawable, the activities started and any toasts.
 * The hook runs before each test, so every player created inside abrir finds media info for its
 * source.
 */
package canciones.la.doce.ma;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CancionesTest {

	/**
	 * Every source gets the same info: 1000 ms long with no preparation delay.
	 */
	@Before
	public void conocerElAudio() {
		// Robolectric's player needs to be told that the media exists.
		ShadowMediaPlayer.setMediaInfoProvider(fuente -> new MediaInfo(1000, 0));
	}

	/** Opens Canciones with the intent that Inicio starts for row fila of page pagina. */
	private static ActivityController<Canciones> abrir(int pagina, int fila) {
		// A fresh Inicio is built on each call, so pagina counts page turns from page 0.
		Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
		// For abrir(3, 6) the row number is 3 * 10 + 6 - 1 = 35, the lyrics index checked in
		// muestraLaLetraYCargaSuAudio.
		return Robolectric.buildActivity(Canciones.class, InicioTest.abrir(inicio, pagina, fila)).setup();
	}

	private static int imagen(Canciones c) {
		// Returns the resource id the drawable was inflated from, so it can be compared with
		// R.drawable ids.
		return shadowOf(((ImageButton) c.findViewById(R.id.imageButton2)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void muestraLaLetraYCargaSuAudio() {
		Canciones c = abrir(3, 6).get();
		assertEquals(c.getResources().getStringArray(R.array.letras_canciones)[35],
				((TextView) c.findViewById(R.id.textView1)).getText().toString());
		// The expected source is the resource URI made from the package name and the raw id.
		assertEquals(DataSource.toDataSource("android.resource://canciones.la.doce.ma/" + R.raw.bosterosoy),
				shadowOf(c.mp).getDataSource());
		// Page 5 row 4 is song 53, checked to show that the source follows the row.
		assertEquals(DataSource.toDataSource("android.resource://canciones.la.doce.ma/" + R.raw.siempreandaschamuyando),
				shadowOf(abrir(5, 4).get().mp).getDataSource());
	}

	@Test
	public void playYPausa() {
		Canciones c = abrir(0, 1).get();
		// Before any tap the button shows play; the first tap starts the song and the second
		// pauses it.
		assertEquals(R.drawable.play, imagen(c));
		InicioTest.tocar(c, R.id.imageButton2);
		assertTrue(c.mp.isPlaying());
		assertEquals(R.drawable.pausa, imagen(c));
		InicioTest.tocar(c, R.id.imageButton2);
		assertEquals(State.PAUSED, shadowOf(c.mp).getState());
		assertEquals(R.drawable.play, imagen(c));
	}

	@Test
	public void compartirEscribeElMp3YAbreElSelector() throws Exception {
		Canciones c = abrir(3, 6).get();
		InicioTest.tocar(c, R.id.imageButton3);
		// The copy is named after the song's title and placed in the external storage root.
		File archivo = new File(Environment.getExternalStorageDirectory(), "Ni la muerte nos va a separar.mp3");
		// Reads the raw file through a path relative to the project root, so the test must run
		// from there.
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/raw/bosterosoy.mp3")), Files.readAllBytes(archivo.toPath()));
		// getNextStartedActivity removes the intent it returns, so the later null check sees only
		// what the second tap started.
		Intent selector = shadowOf(c).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		assertEquals("Compartir sonido", selector.getStringExtra(Intent.EXTRA_TITLE));
		Intent enviar = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, enviar.getAction());
		assertEquals("audio/*", enviar.getType());
		// The shared stream is a file URI of the copy, not the raw resource.
		assertEquals(Uri.fromFile(archivo), enviar.getParcelableExtra(Intent.EXTRA_STREAM));
		// Without storage the copy fails: no chooser opens and the user is told.
		archivo.delete();
		// File.delete removes a directory only when it is empty, which is why the copy is deleted
		// first.
		Environment.getExternalStorageDirectory().delete();
		InicioTest.tocar(c, R.id.imageButton3);
		assertNull(shadowOf(c).getNextStartedActivity());
		assertEquals("No se pudo copiar el sonido", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void atrasDetieneLaCancionYVuelveAInicio() {
		ActivityController<Canciones> control = abrir(1, 2);
		Canciones c = control.get();
		// As on a device, a call that the player's state does not allow puts it in its error state.
		shadowOf(c.mp).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		// Back before and while playing; each time the song plays again after coming back.
		for (int vez = 0; vez < 2; vez++) {
			InicioTest.tocar(c, R.id.imageButton1);
			assertFalse(c.mp.isPlaying());
			assertEquals(Inicio.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
			// Leaving and coming back runs the lifecycle as a return from Inicio would, and the
			// next tap must still play.
			control.pause().stop().restart().start().resume();
			InicioTest.tocar(c, R.id.imageButton2);
			assertTrue(c.mp.isPlaying());
		}
	}

	@Test
	public void laTeclaAtrasCierraYPausa() {
		ActivityController<Canciones> control = abrir(2, 3);
		Canciones c = control.get();
		InicioTest.tocar(c, R.id.imageButton2);
		// Both key down and key up are sent, as a device would send them.
		c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(c.isFinishing());
		assertFalse(c.mp.isPlaying());
		// Back pauses the player without stopping it.
		assertEquals(State.PAUSED, shadowOf(c.mp).getState());
		control.pause().stop().destroy();
		// Destroying the activity moves the player to END, the state after release.
		assertEquals(State.END, shadowOf(c.mp).getState());
	}
}
