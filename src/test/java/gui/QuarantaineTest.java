/*
 * Exercises the quarantine screen: its five-row table and right-click menu, then the log dialog
 * opened by a double click. The dialog text must match the bundled log. Saving through the .txt
 * chooser is cancelled once and approved once, and the written file must hold the same text.
 */
package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import outils.FileFilterTxt;

class QuarantaineTest {

	/** Job 6 : la quarantaine, son menu, le dialogue du log, son enregistrement et sa fermeture. */
	@Test
	void quarantaine() throws Exception {
		Vue vue = vue();
		cliquer(bouton(vue, "cadenas.JPG"));
		attendre(() -> label(vue, "Objets en quarantaine"));
		// The table is waited for until it shows with exactly five rows.
		JTable table = attendre(() -> chercher(vue, JTable.class, t -> t.isShowing() && t.getRowCount() == 5));
		Rectangle r = edt(() -> table.getCellRect(1, 0, false));

		clic(table, r.x + 5, r.y + 5, MouseEvent.BUTTON3, 1);
		Window menu = fenetre("Supprimer toutes les archives");
		// The popup is hidden directly, because only its presence is checked.
		faire(() -> chercher(menu, javax.swing.JPopupMenu.class, m -> m.isShowing()).setVisible(false));

		// A double click with button 1 on row 1 opens the log dialog of that archive.
		clic(table, r.x + 5, r.y + 5, MouseEvent.BUTTON1, 2);
		Window dialogue = fenetre("Auto-quarantaine 26/05/2005");
		assertEquals(log(), edt(() -> chercher(dialogue, JTextArea.class, t -> true).getText()));

		File dossier = Files.createTempDirectory("quarantaine").toFile();
		File choisi = new File(dossier, "log.txt");
		// Cancelling must leave no file. Approving then writes the log, which is compared byte for
		// byte after decoding with the default charset.
		for (boolean enregistrer : new boolean[] {false, true}) {
			cliquer(bouton(dialogue, "enregistrer.JPG"));
			JFileChooser jfc = affiche(JFileChooser.class);
			assertTrue(jfc.getFileFilter() instanceof FileFilterTxt);
			faire(() -> {
				jfc.setSelectedFile(choisi);
				if (enregistrer) jfc.approveSelection(); else jfc.cancelSelection();
			});
			attendre(() -> !jfc.isShowing());
			if (!enregistrer) assertFalse(choisi.exists());
		}
		attendre(choisi::exists);
		assertEquals(log(), new String(Files.readAllBytes(choisi.toPath()), Charset.defaultCharset()));

		cliquer(bouton(dialogue, "fermer.JPG"));
		attendre(() -> !dialogue.isShowing());
		faire(() -> vue.dispose());
	}
}
