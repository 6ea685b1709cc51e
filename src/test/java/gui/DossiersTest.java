/*
 * Checks two folder trees against the disk: the Selectionner dialog opened from the start screen,
 * and the log-folder dialog of the General settings page. Both compare node names with the
 * subfolders on disk and render a node for a deleted folder. The first also checks that a checkbox
 * on the root row propagates down. The second checks when OK is enabled, and that only OK writes
 * the chosen folder into the field.
 */
package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import branelor.JCheckBoxTree;
import branelor.MyMutableTreeNode;
import outils.FileFilterRep;
import perso.Selectionner;
import syrora.MySyroRa;

class DossiersTest {

	/**
	 * Names of the subfolders that FileFilterRep keeps, sorted so the list does not depend on
	 * listing order.
	 */
	static List<String> sousDossiers(File f) {
		List<String> noms = new ArrayList<String>();
		for (File d : f.listFiles(new FileFilterRep())) noms.add(d.getName());
		Collections.sort(noms);
		return noms;
	}

	/**
	 * Names of a node's children, sorted in the same way so they compare equal to the disk
	 * listing.
	 */
	static List<String> fils(DefaultMutableTreeNode n) {
		List<String> noms = new ArrayList<String>();
		for (int i = 0; i < n.getChildCount(); i++) noms.add(((MyMutableTreeNode) n.getChildAt(i)).getFile().getName());
		Collections.sort(noms);
		return noms;
	}

	/** Job 10 : Sélectionner, depuis l'écran du mode d'analyse. */
	@Test
	void selectionner() throws Exception {
		Vue vue = vue();
		cliquer(bouton(vue, "demarrer.JPG"));
		clic(attendre(() -> label(vue, "Sélectionner")));
		Window w = affiche(Selectionner.class);
		JCheckBoxTree arbre = edt(() -> chercher(w, JCheckBoxTree.class, t -> true));
		MyMutableTreeNode racine = edt(() -> (MyMutableTreeNode) arbre.getPathForRow(0).getLastPathComponent());
		File fichier = racine.getFile();
		assertEquals(File.listRoots()[0], fichier);
		faire(() -> arbre.expandRow(0));
		assertEquals(sousDossiers(fichier), edt(() -> fils(racine)));
		// The first child that is not a leaf is a folder with something to expand; if none exists
		// this yields null and the expansion below fails.
		MyMutableTreeNode dossier = edt(() -> {
			for (int i = 0; i < racine.getChildCount(); i++)
				if (!racine.getChildAt(i).isLeaf()) return (MyMutableTreeNode) racine.getChildAt(i);
			return null;
		});
		faire(() -> arbre.expandPath(new TreePath(dossier.getPath())));
		assertEquals(sousDossiers(dossier.getFile()), edt(() -> fils(dossier)));
		assertTrue(dossier.getChildCount() > 0);
		// Un dossier effacé depuis sa lecture se dessine encore.
		File efface = Files.createTempDirectory("efface").toFile();
		assertTrue(efface.delete());
		assertNotNull(edt(() -> arbre.getCellRenderer().getTreeCellRendererComponent(arbre,
				new MyMutableTreeNode(efface, new JCheckBox(), "efface", false, arbre), false, false, true, 1, false)));
		// One click on the root row's box must select the box of each child of the root and of the
		// expanded folder.
		cocher(arbre, 0);
		attendre(() -> racine.getCheckBox().isSelected());
		faire(() -> {
			for (int i = 0; i < racine.getChildCount(); i++)
				assertTrue(((MyMutableTreeNode) racine.getChildAt(i)).getCheckBox().isSelected());
			for (int i = 0; i < dossier.getChildCount(); i++)
				assertTrue(((MyMutableTreeNode) dossier.getChildAt(i)).getCheckBox().isSelected());
		});
		cliquer(bouton(w, "app.JPG"));
		attendre(() -> !w.isShowing());
		faire(() -> vue.dispose());
	}

	/** Job 9 : le dossier des logs de la page Général, choisi dans l'arbre des dossiers. */
	@Test
	void dossierDesLogs() throws Exception {
		Vue vue = vue();
		cliquer(bouton(vue, "work.JPG"));
		Window perso = fenetre("b1.JPG");
		// The work button opens the settings window, and b1 shows the General page, whose log
		// field starts at the current directory's absolute path.
		clic(bouton(perso, "b1.JPG"));
		JTextField champ = attendre(() -> chercher(perso, JTextField.class,
				t -> t.isShowing() && t.getText().equals(new File(".").getAbsolutePath())));
		String avant = champ.getText();
		// Annuler is tried first, so the field must still hold its earlier text, then OK, so it
		// must hold the chosen folder.
		for (String choix : new String[] {"Annuler", "OK"}) {
			clic(attendre(() -> chercher(champ.getParent(), javax.swing.JLabel.class, l -> image(l.getIcon(), "dossier.JPG"))));
			JDialog d = (JDialog) fenetre("Selectionner le répertoire d'enregistrement du fichier log");
			MySyroRa arbre = edt(() -> chercher(d, MySyroRa.class, t -> true));
			JButton ok = edt(() -> chercher(d, JButton.class, b -> "OK".equals(b.getText())));
			// OK stays disabled until a row below the root is selected, and selecting the root
			// disables it again.
			assertFalse(ok.isEnabled());
			faire(() -> arbre.expandRow(0));
			faire(() -> arbre.setSelectionRow(1));
			assertTrue(ok.isEnabled());
			faire(() -> arbre.setSelectionPath(new TreePath(arbre.getModel().getRoot())));
			assertFalse(ok.isEnabled());
			faire(() -> arbre.setSelectionRow(1));
			File efface = Files.createTempDirectory("efface").toFile();
			assertTrue(efface.delete());
			assertNotNull(edt(() -> arbre.getCellRenderer().getTreeCellRendererComponent(arbre,
					new syrora.MyMutableTreeNode(efface, "efface", false), false, false, true, 1, false)));
			// The selected folder is read before the click, because the dialog closes afterwards.
			File dossier = edt(() -> ((syrora.MyMutableTreeNode) arbre.getSelectionPath().getLastPathComponent()).getFile());
			cliquer(edt(() -> chercher(d, JButton.class, b -> choix.equals(b.getText()))));
			attendre(() -> !d.isShowing());
			assertEquals(choix.equals("OK") ? dossier.getAbsolutePath() : avant, edt(champ::getText));
		}
		cliquer(bouton(perso, "app.JPG"));
		attendre(() -> !perso.isShowing());
		faire(() -> vue.dispose());
	}
}
