/*
 * Drives each link of the main window's status screen and checks where it leads. The details link
 * is opened, then left with the previous button. The reset dialog is answered twice, and the
 * ignored-list message is closed with its OK button. The quarantine view is opened, then left with
 * the status button. Last, the update link must open a MiseAjour window, and both windows are
 * disposed at the end.
 */
package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import org.junit.jupiter.api.Test;

class StatutTest {

	/** Job 3 : les liens de l'écran de statut. */
	@Test
	void liensDuStatut() throws Exception {
		Vue vue = vue();
		clic(label(vue, "Détails"));
		attendre(() -> label(vue, "Détails de l'initialisation"));
		assertTrue(edt(() -> chercher(vue, Details.class, d -> true).isShowing()));
		cliquer(bouton(vue, "precedent.JPG"));
		attendre(() -> label(vue, "Statut d'Ad-Aware SE"));

		// The reset dialog is opened twice, so both its confirm and its cancel buttons are shown
		// to close it.
		for (String image : new String[] {"btn_ok.JPG", "btn_annuler.JPG"}) {
			clic(label(vue, "Reset"));
			Window reset = fenetre("Ré-initialiser les statistiques d'utilisation d'Ad-Aware?");
			cliquer(bouton(reset, image));
			attendre(() -> !reset.isShowing());
		}

		clic(label(vue, "Ouvrir la liste des ignorés"));
		Window ignores = fenetre("Aucun objet dans votre liste des ignorés");
		cliquer(bouton(ignores, "btn_ok.JPG"));
		attendre(() -> !ignores.isShowing());

		clic(label(vue, "Ouvrir la liste de quarantaine"));
		attendre(() -> label(vue, "Objets en quarantaine"));
		cliquer(bouton(vue, "btn_status_on.JPG"));

		// The click goes to the label that the wait yields, so the update link must be found again
		// on the status screen after the status button is pressed.
		clic(attendre(() -> label(vue, "Verifier les mises a jour")));
		Window maj = fenetre("connexion.JPG");
		assertTrue(maj instanceof MiseAjour);
		faire(() -> maj.dispose());
		faire(() -> vue.dispose());
	}
}
