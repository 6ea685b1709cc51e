/*
 * Exercises the add-ons screen of the main window through its two tabs, then through the search
 * item of each tab's right-click menu. For each tab it checks the table's row count, the matching
 * count text at the bottom and whether the launch button is present. A search from tab 0 opens a
 * download window that must finish with its bar at 10. The same search from tab 1 opens a
 * connection error alert. Both windows are closed with OK.
 */
package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JProgressBar;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class AddOnTest {

	static final String RECHERCHER = "Rechercher de nouveaux modules complémentaires Ad-Aware";

	/** Job 8 : les deux onglets et leur texte du bas, puis la recherche de chacun. */
	@Test
	void addOns() throws Exception {
		Vue vue = vue();
		cliquer(bouton(vue, "btn_add-ons.JPG"));
		PanelAddOn addOn = attendre(() -> chercher(vue, PanelAddOn.class, p -> p.isShowing()));
		attendre(() -> label(vue, "Add-Ons"));
		String[] textes = {"2 objets", "3 objets"};
		JTable[] tables = new JTable[2];
		// Tab 1 is shown before tab 0, and the row count is the index plus two: tab 0 has 2 rows
		// with "2 objets", tab 1 has 3 with "3 objets".
		for (int onglet : new int[] {1, 0}) {
			faire(() -> addOn.setSelectedIndex(onglet));
			tables[onglet] = attendre(() -> chercher(addOn, JTable.class, t -> t.isShowing()));
			assertEquals(onglet + 2, tables[onglet].getRowCount());
			assertNotNull(edt(() -> label(vue, textes[onglet])));
			// The launch image button is found only while tab 0 is showing.
			assertEquals(onglet == 0, edt(() -> bouton(vue, "lancer.JPG") != null));
		}

		// This first-cell rectangle of tab 0 is reused on tab 1's table, so both right-clicks land
		// at the same coordinates.
		Rectangle r = edt(() -> tables[0].getCellRect(0, 0, false));
		// Button 3 makes the helper mark the events as popup triggers, which opens the table's
		// menu.
		clic(tables[0], r.x + 5, r.y + 5, MouseEvent.BUTTON3, 1);
		clic(menu(RECHERCHER));
		Window telechargement = fenetre("téléchargement de l'extension");
		JProgressBar barre = edt(() -> chercher(telechargement, JProgressBar.class, b -> true));
		attendre(() -> label(telechargement, "Telechargement terminé") != null && barre.getValue() == 10);
		cliquer(edt(() -> chercher(telechargement, JButton.class, b -> "OK".equals(b.getText()))));
		attendre(() -> !telechargement.isShowing());

		faire(() -> addOn.setSelectedIndex(1));
		clic(tables[1], r.x + 5, r.y + 5, MouseEvent.BUTTON3, 1);
		clic(menu(RECHERCHER));
		Window alerte = fenetre("Impossible de se connecter au serveur");
		cliquer(edt(() -> chercher(alerte, JButton.class, b -> "OK".equals(b.getText()))));
		attendre(() -> !alerte.isShowing());
		faire(() -> vue.dispose());
	}
}
