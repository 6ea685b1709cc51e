/*
 * Walks the seven pages of the Personnaliser dialog, opened from the scan-mode screen. On each
 * page it toggles every mark by a real click and checks the text beside it. It picks files through
 * choosers whose filter class is checked, and on the Tweak page it expands the tree and unchecks
 * an entry. The page helper clicks a left button and waits until both the page's title image and a
 * showing component of the page class are there. The dialog is then applied, reopened and applied
 * again.
 */
package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;

import org.junit.jupiter.api.Test;

import melvaza.MelvaZa;
import outils.FileFilterReg;
import outils.FileFilterRegExe;
import outils.FileFilterWav;
import perso.Avances;
import perso.Default;
import perso.Demarrage;
import perso.General;
import perso.Interface;
import perso.Personnaliser;
import perso.Tweak;

class PersonnaliserTest {

	/**
	 * Chaque marque de la page se coche puis se décoche, d'un clic là où elle est dessinée : le texte
	 * qui la suit change de couleur à chaque clic.
	 */
	static void basculer(Component page) throws Exception {
		// A text counts when it is the second child of a parent whose first child is a mark,
		// either a checkbox or a label with the check or cross image.
		List<JLabel> textes = edt(() -> tous(page, JLabel.class, l -> l.getParent().getComponentCount() > 1
				&& l.getParent().getComponent(1) == l && marque(l.getParent().getComponent(0))));
		assertFalse(textes.isEmpty());
		for (JLabel l : textes) {
			Component marque = l.getParent().getComponent(0);
			for (int fois = 0; fois < 2; fois++) {
				Color avant = edt(l::getForeground);
				// The click goes to the middle of the mark, through whatever is drawn there,
				// rather than calling doClick.
				clic(marque, marque.getWidth() / 2, marque.getHeight() / 2, MouseEvent.BUTTON1, 1);
				// Each click must change the text colour, so two clicks leave the mark as it was.
				attendre(() -> !l.getForeground().equals(avant));
			}
		}
	}

	static boolean marque(Component c) {
		return c instanceof JCheckBox || c instanceof JLabel
				&& (image(((JLabel) c).getIcon(), "check.JPG") || image(((JLabel) c).getIcon(), "croix.JPG"));
	}

	/** Le dossier ouvre un sélecteur au filtre donné ; le fichier choisi s'inscrit dans le champ voisin. */
	static void choisir(JLabel dossier, Class<?> filtre, String nom) throws Exception {
		// The text field is the first child of the folder icon's parent. The file is only a name
		// inside a fresh temporary directory and is never created.
		JTextField champ = (JTextField) dossier.getParent().getComponent(0);
		File f = new File(Files.createTempDirectory("perso").toFile(), nom);
		clic(dossier);
		JFileChooser jfc = affiche(JFileChooser.class);
		// The chooser opened by this icon must carry the expected filter class.
		assertTrue(filtre.isInstance(jfc.getFileFilter()));
		faire(() -> {
			jfc.setSelectedFile(f);
			jfc.approveSelection();
		});
		attendre(() -> champ.getText().equals(f.toString()));
	}

	static List<JLabel> dossiers(Component page) throws Exception {
		return edt(() -> tous(page, JLabel.class, l -> image(l.getIcon(), "dossier.JPG")));
	}

	/** Le bouton de gauche montre la page avec son image de titre. */
	static Component page(Personnaliser p, String bouton, String titre, Class<?> classe) throws Exception {
		clic(bouton(p, bouton));
		// This returns null until the title image is present, so attendre keeps polling until the
		// page has really changed.
		return attendre(() -> chercher(p, JLabel.class, l -> image(l.getIcon(), titre)) == null ? null
				: chercher(p, Component.class, c -> classe.isInstance(c) && c.isShowing()));
	}

	/** Job 9 : les sept pages de Personnaliser, ouvert depuis l'écran du mode d'analyse, et ce qu'elles font. */
	@Test
	void personnaliser() throws Exception {
		Vue vue = vue();
		cliquer(bouton(vue, "btn_scan_now.JPG"));
		clic(attendre(() -> label(vue, "Personnaliser")));
		Personnaliser p = affiche(Personnaliser.class);
		// Sans gestionnaire de fenêtres, Xvfb garde la taille de pack() : on remet la taille fixe du dialogue.
		faire(() -> {
			p.setSize(540, 460);
			p.validate();
		});
		Component general = page(p, "b1.JPG", "parametre.JPG", General.class);
		basculer(general);
		// The second folder icon on the General page takes a .ref file.
		choisir(dossiers(general).get(1), FileFilterReg.class, "defs.ref");
		Component analyse = page(p, "b2.JPG", "titre.JPG", perso.Analyse.class);
		basculer(analyse);
		Component avances = page(p, "b3.JPG", "param-avance.JPG", Avances.class);
		basculer(avances);
		Component demarrage = page(p, "b4.JPG", "param-demarrage.JPG", Demarrage.class);
		// The Personnaliser text on the startup page leads back to the analysis page with its
		// title image.
		clic(label(demarrage, "Personnaliser"));
		attendre(() -> analyse.isShowing() && chercher(p, JLabel.class, l -> image(l.getIcon(), "titre.JPG")) != null);
		// The first folder icon on the Default page takes a chooser with FileFilterRegExe.
		choisir(dossiers(page(p, "b5.JPG", "param-default.JPG", Default.class)).get(0), FileFilterRegExe.class, "reghance.exe");
		Component interf = page(p, "b6.JPG", "param-interface.JPG", Interface.class);
		basculer(interf);
		choisir(dossiers(interf).get(0), FileFilterWav.class, "son.wav");

		Component tweak = page(p, "b7.JPG", "param-tweak.JPG", Tweak.class);
		JTree arbre = edt(() -> chercher(tweak, MelvaZa.class, t -> true));
		Rectangle r = edt(() -> arbre.getRowBounds(0));
		int retrait = edt(() -> ((BasicTreeUI) arbre.getUI()).getRightChildIndent());
		// The click sits one pixel inside the space one child indent to the left of row 0, where
		// the expand handle is drawn, and must open the tree to 14 rows.
		clic(arbre, r.x - retrait + 1, r.y + r.height / 2, MouseEvent.BUTTON1, 1);
		attendre(() -> arbre.getRowCount() == 14);
		// Row 1 holds a checkbox that starts selected; clicking its box must clear it.
		JCheckBox premiere = edt(() -> (JCheckBox) ((javax.swing.tree.DefaultMutableTreeNode) arbre.getPathForRow(1)
				.getLastPathComponent()).getUserObject());
		assertTrue(premiere.isSelected());
		cocher(arbre, 1);
		attendre(() -> !premiere.isSelected());

		cliquer(bouton(p, "app.JPG"));
		attendre(() -> !p.isShowing());
		// After apply closes the dialog, the Personnaliser text on the main window must show the
		// same dialog again.
		clic(label(vue, "Personnaliser"));
		attendre(p::isShowing);
		cliquer(bouton(p, "app.JPG"));
		attendre(() -> !p.isShowing());
		faire(() -> vue.dispose());
	}
}
