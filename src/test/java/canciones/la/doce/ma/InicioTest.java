/*
 * Tests the song list screen: paging both ways with wrap-around, the extras each row sends and the
 * exit button. The static helpers tocar and abrir are also used by CancionesTest to reach a song.
 * JUnit creates a new instance for each test, so every test starts from a fresh Inicio on page 0.
 */
package canciones.la.doce.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

	/**
	 * BOTONES and TITULOS run in parallel: index fila - 1 holds the row's button and its title.
	 */
	static final int[] BOTONES = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
			R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8, R.id.imageButton9,
			R.id.imageButton10};
	static final int[] TITULOS = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
			R.id.textView6, R.id.textView7, R.id.textView8, R.id.textView9, R.id.textView10};

	private final Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();

	/** Taps a button of an activity. */
	static void tocar(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** Taps row fila (1 to 10) of page pagina and returns the intent that Inicio started. */
	static Intent abrir(Inicio inicio, int pagina, int fila) {
		// Turns pages from wherever inicio already is, so pagina 0 taps a row on the current page.
		for (int p = 0; p < pagina; p++) {
			tocar(inicio, R.id.imageButton12);
		}
		tocar(inicio, BOTONES[fila - 1]);
		// Returns null if the tap started nothing.
		return shadowOf(inicio).getNextStartedActivity();
	}

	private String titulo(int fila) {
		return ((TextView) inicio.findViewById(TITULOS[fila - 1])).getText().toString();
	}

	@Test
	public void empiezaEnLaPaginaCero() {
		assertEquals("Boca de mi vida", titulo(1));
		assertEquals("Quiero quemar el gallinero", titulo(10));
	}

	@Test
	public void pasaPaginasEnAmbosSentidosYDaLaVuelta() {
		// imageButton11 turns pages the other way from imageButton12: from page 0 it wraps around,
		// and two taps of each bring page 0 back.
		tocar(inicio, R.id.imageButton11);
		assertEquals("Riber decime que se siente", titulo(1));
		assertEquals("Cuervo yo no lo niego", titulo(10));
		tocar(inicio, R.id.imageButton11);
		assertEquals("Quiero jugar contra Riber", titulo(1));
		tocar(inicio, R.id.imageButton12);
		tocar(inicio, R.id.imageButton12);
		assertEquals("Boca de mi vida", titulo(1));
		tocar(inicio, R.id.imageButton12);
		assertEquals("Cuando vas a la cancha", titulo(1));
	}

	@Test
	public void cadaFilaAbreSuCancion() {
		// Every row sends the name it shows, and its number is page * 10 + row - 1.
		for (int p = 0; p < 6; p++, tocar(inicio, R.id.imageButton12)) {
			for (int f = 1; f <= 10; f++) {
				Intent i = abrir(inicio, 0, f);
				assertEquals(titulo(f), i.getStringExtra("nombre"));
				assertEquals(p * 10 + f - 1, i.getIntExtra("numero", -1));
			}
		}
		// After six page turns the list is back at page 0, which the expected number 3 * 10 + 4 -
		// 1 = 33 confirms.
		Intent intent = abrir(inicio, 3, 4);
		assertEquals(Canciones.class.getName(), intent.getComponent().getClassName());
		assertEquals(33, intent.getIntExtra("numero", -1));
		assertEquals("Señores dejo todo", intent.getStringExtra("nombre"));
		// The lyrics extra is the letras_canciones entry at the song's number.
		assertEquals(inicio.getResources().getStringArray(R.array.letras_canciones)[33], intent.getStringExtra("letra"));
	}

	@Test
	public void salirLlevaALaPantallaDeInicio() {
		tocar(inicio, R.id.imageButton13);
		Intent intent = shadowOf(inicio).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
		// The flags must be exactly NEW_TASK, with no other flag set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}
}
