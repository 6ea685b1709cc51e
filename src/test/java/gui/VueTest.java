/*
 * Starts the application through Vue.main and checks three things. The splash screen must show its
 * sequence of messages. The main window must have the expected size, centring, icon, background
 * panel, labels and buttons. Resizing must never go under 700×470. A last test starts a second JVM
 * on this class's own main, to check that closing the window ends the process.
 */
package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;


import org.junit.jupiter.api.Test;

class VueTest {

	/** Job 1 : l'écran de démarrage et ses messages, puis la fenêtre principale sur le statut. */
	@Test
	void demarrage() throws Exception {
		Vue.main(new String[0]);
		Demarrer dem = affiche(Demarrer.class);
		List<String> messages = new ArrayList<String>();
		Vue vue = null;
		// Polls every 20 ms until a Vue is shown. The splash text is stored only when it differs
		// from the last one stored, so repeated reads of one message count once.
		while (vue == null) {
			String texte = edt(() -> dem.label.getText());
			if (messages.isEmpty() || !messages.get(messages.size() - 1).equals(texte)) messages.add(texte);
			vue = edt(() -> affiche(Vue.class, v -> true));
			Thread.sleep(20);
		}
		assertEquals(Arrays.asList("Loading definitions", "Load Picture", "Load Skin", "Appliying skin"), messages);
		final Vue v = vue;
		assertTrue(dem.isShowing());
		Dimension ecran = Toolkit.getDefaultToolkit().getScreenSize();
		assertEquals(new Dimension(700, 470), v.getSize());
		// The window must be centred: on a 1920×1080 screen, x = (1920 − 700) / 2 = 610 and y =
		// (1080 − 470) / 2 = 305.
		assertEquals((ecran.width - 700) / 2, v.getX());
		assertEquals((ecran.height - 470) / 2, v.getY());
		assertNotNull(v.getIconImage());
		assertTrue(v.getContentPane() instanceof PanelFond);
		faire(() -> {
			assertNotNull(label(v, "Statut d'Ad-Aware SE"));
			assertNotNull(label(v, "Prêt"));
			assertNotNull(label(v, "Statut d'initialisation"));
			for (String image : new String[] {"btn_status_on.JPG", "btn_scan_now.JPG", "btn_ad-watch.JPG", "btn_add-ons.JPG",
					"btn_help.JPG", "loupe.JPG", "work.JPG", "cadenas.JPG", "terre.JPG", "info.JPG", "demarrer.JPG"})
				assertNotNull(bouton(v, image), image);
		});
		// The splash is still showing when the main window appears, and it must then stop being
		// displayable.
		attendre(() -> !dem.isDisplayable());
		faire(() -> v.dispose());
	}

	/** Job 2 : la fenêtre revient à sa taille minimale. */
	@Test
	void tailleMinimale() throws Exception {
		Vue vue = vue();
		// Each dimension is raised to its own minimum. So 500×300 becomes 700×470, while 600×520
		// keeps its height of 520, which is above 470, and only its width becomes 700.
		faire(() -> vue.setSize(500, 300));
		attendre(() -> vue.getSize().equals(new Dimension(700, 470)));
		faire(() -> vue.setSize(600, 520));
		attendre(() -> vue.getSize().equals(new Dimension(700, 520)));
		faire(() -> vue.dispose());
	}

	/** Job 2 : fermer la fenêtre termine le programme, vérifié dans un second processus. */
	@Test
	void fermetureTermineLeProgramme() throws Exception {
		// The child JVM uses the same Java home and classpath, and runs the main method below.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), VueTest.class.getName()).inheritIO().start();
		// The child must end within 60 seconds. An exit value of 0, rather than the 3 from main's
		// fallback exit, shows that the closing event itself ended the program.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}

	/**
	 * Child-process entry point: it sends a closing event to the main window. If the JVM is still
	 * alive 10 seconds later, it exits with 3.
	 */
	public static void main(String[] args) throws Exception {
		Vue.main(args);
		Vue vue = affiche(Vue.class);
		faire(() -> vue.dispatchEvent(new WindowEvent(vue, WindowEvent.WINDOW_CLOSING)));
		Thread.sleep(10000);
		System.exit(3);
	}
}
