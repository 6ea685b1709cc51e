/*
 * Drives the scan flow of the main window: choosing the scan mode, a full scan of the first
 * filesystem root, a cancelled scan, then the results screen and its tabs. The helper lancer goes
 * from the scan button through the preparation screen to the running screen, then returns the
 * showing Analyse panel. Every scan that starts must disable the nine left and top image buttons.
 * They come back enabled only on the status screen.
 */
package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;

import org.junit.jupiter.api.Test;

import perso.Analyser;
import tordalix.TablePanel;
import treeresult.TreeResult;

class AnalyseTest {

	/**
	 * The image names of the nine buttons whose enabled state tracks a running scan.
	 */
	static final String[] GAUCHE_HAUT = {"btn_status_on.JPG", "btn_scan_now.JPG", "btn_ad-watch.JPG", "btn_add-ons.JPG",
			"loupe.JPG", "work.JPG", "cadenas.JPG", "terre.JPG", "info.JPG"};

	static void boutonsActives(Vue vue, boolean actives) throws Exception {
		faire(() -> {
			// All checks run in one Swing-thread call, and the image name is the failure message,
			// so a failure names the button.
			for (String image : GAUCHE_HAUT)
				assertEquals(actives, bouton(vue, image).isEnabled(), image);
		});
	}

	/** L'écran du mode d'analyse, puis le lancement de l'analyse par le bouton du bas. */
	static Analyse lancer(Vue vue) throws Exception {
		cliquer(bouton(vue, "btn_scan_now.JPG"));
		attendre(() -> label(vue, "Preparation de l'analyse système"));
		cliquer(bouton(vue, "suivant.JPG"));
		attendre(() -> label(vue, "Exécution de l'analyse système"));
		boutonsActives(vue, false);
		return edt(() -> chercher(vue, Analyse.class, a -> a.isShowing()));
	}

	static void annuler(Vue vue) throws Exception {
		cliquer(bouton(vue, "annuler.JPG"));
		attendre(() -> label(vue, "Analyse Annulée"));
	}

	/** Job 4 : le mode d'analyse, l'analyse complète de la première racine, puis une analyse annulée. */
	@Test
	void analyse() throws Exception {
		Vue vue = vue();
		cliquer(bouton(vue, "btn_scan_now.JPG"));
		Analyser modes = attendre(() -> chercher(vue, Analyser.class, a -> a.isShowing()));
		faire(() -> {
			// The radio buttons' parent is the mode grid: it must hold four of them with exactly
			// one selected, and each child is cast to a radio button.
			java.awt.Container grille = chercher(modes, JRadioButton.class, b -> true).getParent();
			assertEquals(4, grille.getComponentCount());
			assertEquals(1, Arrays.stream(grille.getComponents()).filter(c -> ((JRadioButton) c).isSelected()).count());
			JCheckBox negligeables = chercher(modes, JCheckBox.class, b -> true);
			// Each click on the checkbox recolours the text beside it: blue (97, 139, 190) when
			// set, black after the second click.
			negligeables.doClick();
			assertEquals(new Color(97, 139, 190), label(modes, "Chercher les entr").getForeground());
			negligeables.doClick();
			assertEquals(Color.BLACK, label(modes, "Chercher les entr").getForeground());
		});

		// The expected set is the absolute path of each entry directly under the first root, the
		// same list the full scan must show.
		File[] entrees = File.listRoots()[0].listFiles();
		Set<String> attendus = new HashSet<String>();
		for (File f : entrees) attendus.add(f.getAbsolutePath());
		Analyse analyse = lancer(vue);
		Set<String> vus = new HashSet<String>();
		// The current-file label is sampled every 40 ms until the finished text appears. The
		// assertion then needs every entry to have been seen and nothing else.
		while (edt(() -> label(vue, "Analyse Terminée")) == null) {
			vus.add(edt(() -> analyse.courantFile.getText()));
			Thread.sleep(40);
		}
		// The single-space text the label holds outside a file is not an entry, so it is dropped
		// before comparing.
		vus.remove(" ");
		assertEquals(attendus, vus);
		assertEquals(String.valueOf(entrees.length), edt(() -> analyse.nbFile.getText()));

		cliquer(bouton(vue, "suivant.JPG"));
		// The second next button is waited for because it only appears once the first click has
		// changed screens; together they lead back to the status screen.
		cliquer(attendre(() -> bouton(vue, "suivant.JPG")));
		attendre(() -> label(vue, "Statut d'Ad-Aware SE"));
		lancer(vue);
		annuler(vue);
		// The count is read from the panel found during the first scan; the cancelled scan must
		// show fewer entries than the full one.
		assertTrue(Integer.parseInt(edt(() -> analyse.nbFile.getText())) < entrees.length);
		faire(() -> vue.dispose());
	}

	/** Job 5 : les résultats après une analyse, l'onglet du log, puis le retour au statut. */
	@Test
	void resultats() throws Exception {
		Vue vue = vue();
		lancer(vue);
		annuler(vue);
		cliquer(bouton(vue, "suivant.JPG"));
		Resultats resultats = attendre(() -> chercher(vue, Resultats.class, r -> r.isShowing()));
		// The results screen has three tabs and opens on the first one.
		assertEquals(3, resultats.getTabCount());
		assertEquals(0, (int) edt(resultats::getSelectedIndex));

		JTree arbre = edt(() -> chercher(resultats, TreeResult.class, t -> true));
		// Row 0 of the result tree holds a JCheckBox as its user object; cocher clicks 12 pixels
		// into the row, where the editor receives it.
		JCheckBox caseArbre = edt(() -> (JCheckBox) ((javax.swing.tree.DefaultMutableTreeNode) arbre.getPathForRow(0)
				.getLastPathComponent()).getUserObject());
		cocher(arbre, 0);
		attendre(caseArbre::isSelected);

		faire(() -> resultats.setSelectedIndex(1));
		JTable table = attendre(() -> chercher(resultats, JTable.class, t -> t.isShowing()));
		assertTrue(edt(() -> chercher(resultats, TablePanel.class, t -> true)).isShowing());
		JCheckBox caseTable = (JCheckBox) edt(() -> table.getValueAt(1, 0));
		Rectangle cellule = edt(() -> table.getCellRect(1, 0, false));
		// The click lands 8 pixels into column 0 of row 1, at mid height, so the cell's checkbox
		// is toggled.
		clic(table, cellule.x + 8, cellule.y + cellule.height / 2, MouseEvent.BUTTON1, 1);
		attendre(caseTable::isSelected);

		faire(() -> resultats.setSelectedIndex(0));
		// The log2 button must switch the tabs to index 2, whose text area equals the resource
		// read line by line with a newline after each.
		cliquer(bouton(vue, "log2.JPG"));
		attendre(() -> resultats.getSelectedIndex() == 2);
		assertEquals(log(), edt(() -> chercher(resultats, JTextArea.class, t -> true).getText()));
		assertFalse(edt(() -> bouton(vue, "quarantaine.JPG").isEnabled()));

		cliquer(bouton(vue, "suivant.JPG"));
		attendre(() -> label(vue, "Statut d'Ad-Aware SE"));
		// Back on the status screen every left and top button is enabled again, and a new scan can
		// still start and be cancelled.
		boutonsActives(vue, true);
		lancer(vue);
		annuler(vue);
		faire(() -> vue.dispose());
	}
}
