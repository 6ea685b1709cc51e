/*
 * Tests two tools. The file-chooser filters must accept directories and files of their own type
 * only, including an upper-case .TXT, and reject names where the extension is followed by another
 * suffix. FileFilterRep must accept a directory but not a real file. DefaultThread must call
 * travailler once per pass, wait the requested delay between passes, and stop on kill, even while
 * suspended.
 */
package outils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class OutilsTest {

	/** Les filtres des sélecteurs laissent passer les dossiers et les seuls fichiers de leur type. */
	@Test
	void filtres() throws Exception {
		File dossier = Files.createTempDirectory("filtres").toFile();
		javax.swing.filechooser.FileFilter[] filtres = {new FileFilterReg(), new FileFilterTxt(), new FileFilterWav(),
				new FileFilterRegExe()};
		// acceptes[i] goes with filtres[i], while every filter must reject every name in refuses.
		// That includes FileFilterRegExe, which must refuse autre.exe.
		String[][] acceptes = {{"defs.ref"}, {"log.txt", "Ad-Aware.TXT"}, {"son.wav"}, {"reghance.exe"}};
		String[] refuses = {"defs.ref.bak", "log.txt.old", "son.mp3", "autre.exe"};
		for (int i = 0; i < filtres.length; i++) {
			assertTrue(filtres[i].accept(dossier));
			for (String nom : acceptes[i]) assertTrue(filtres[i].accept(new File(dossier, nom)), nom);
			for (String nom : refuses) assertFalse(filtres[i].accept(new File(dossier, nom)), nom);
		}
		// This file is really created on disk because FileFilterRep is checked against an existing
		// file. The other filters only receive names that do not exist.
		File fichier = new File(dossier, "log.txt");
		assertTrue(fichier.createNewFile());
		assertTrue(new FileFilterRep().accept(dossier));
		assertFalse(new FileFilterRep().accept(fichier));
	}

	/** Un tour de travail par passage, une attente du délai demandé avant le suivant, et kill arrête le fil, même en attente. */
	@Test
	void filDeTravail() throws Exception {
		final List<Long> instants = new ArrayList<Long>();
		DefaultThread fil = new DefaultThread() {
			public void travailler() {
				instants.add(System.nanoTime());
				// kill is called on the pass that sees cpt equal to 2. The test then expects
				// exactly three passes and getCpt returning 3.
				if (cpt == 2) kill();
				else dormir(200);
			}
		};
		fil.start();
		fil.join(5000);
		assertFalse(fil.isAlive());
		assertEquals(3, instants.size());
		assertEquals(3, fil.getCpt());
		// Two 200 ms waits separate the three passes, and each gap is checked against a bound of
		// 190 ms.
		for (int i = 1; i < instants.size(); i++)
			assertTrue(instants.get(i) - instants.get(i - 1) >= 190_000_000L);
		DefaultThread suspendu = new DefaultThread() {
			public void travailler() {
				suspendre();
			}
		};
		suspendu.start();
		while (suspendu.getState() != Thread.State.WAITING) Thread.sleep(10);
		suspendu.kill();
		suspendu.join(5000);
		assertFalse(suspendu.isAlive());
	}
}
