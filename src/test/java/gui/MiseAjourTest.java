/*
 * Tests the update dialog opened from the globe button of the main window. It covers the
 * configuration page with its proxy fields and recoloured checkbox texts, and a download carried
 * to the end. It also covers a download refused in the question and one cancelled while running.
 * The helpers follow the dialog's order: open, connect through the bottom-right button, answer the
 * question, then wait for the final status and close with the same button.
 */
package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class MiseAjourTest {

	static MiseAjour ouvrir(Vue vue) throws Exception {
		cliquer(bouton(vue, "terre.JPG"));
		return affiche(MiseAjour.class);
	}

	/** Le bouton de droite connecte, puis la question arrive deux secondes plus tard. */
	static Window connecter(MiseAjour maj) throws Exception {
		cliquer(maj.boutonBasDroit);
		// While connecting, the status shows the server text and the bar is visible at 0; once the
		// question appears the status has moved on to the download text.
		attendre(() -> maj.pret.getText().equals("connexion au serveur LAVASOFT...") && maj.jprogressbar.isVisible());
		assertEquals(0, maj.jprogressbar.getValue());
		Window question = fenetre("Une mise a jour est disponible,Voulez vous la telecharger?");
		assertEquals("Telechargement de la mise a jour", edt(() -> maj.pret.getText()));
		return question;
	}

	static void repondre(Window question, String reponse) throws Exception {
		cliquer(edt(() -> Fenetres.chercher(question, JButton.class, b -> reponse.equals(b.getText()))));
		attendre(() -> !question.isShowing());
	}

	static void terminer(MiseAjour maj, String fin) throws Exception {
		// The end state needs the given text, the bar at 10 and the bottom-right icon turned to
		// terminer; clicking it then closes the dialog.
		attendre(() -> maj.pret.getText().equals(fin) && maj.jprogressbar.getValue() == 10
				&& image(maj.boutonBasDroit.getIcon(), "terminer.JPG"));
		cliquer(maj.boutonBasDroit);
		attendre(() -> !maj.isShowing());
	}

	/** Job 7 : la page de configuration, puis une mise à jour téléchargée jusqu'au bout. */
	@Test
	void configurationPuisTelechargement() throws Exception {
		Vue vue = vue();
		MiseAjour maj = ouvrir(vue);
		cliquer(bouton(maj, "configurer.JPG"));
		JCheckBox proxy = attendre(() -> chercher(maj, JCheckBox.class, c -> c.isShowing() && !c.isSelected()));
		JTextField adresse = edt(() -> chercher(maj, JTextField.class, t -> t.getText().equals("127.0.0.1")));
		JTextField port = edt(() -> chercher(maj, JTextField.class, t -> t.getText().equals("8080")));
		faire(() -> {
			// The address and port fields are enabled only while the proxy box is checked.
			assertFalse(adresse.isEnabled() || port.isEnabled());
			proxy.doClick();
			assertTrue(adresse.isEnabled() && port.isEnabled());
			assertEquals(Color.BLACK, label(maj, "Utiliser un proxy HTTP").getForeground());
			proxy.doClick();
			assertFalse(adresse.isEnabled() || port.isEnabled());
			for (String texte : new String[] {"Sauvegarder l'ancien fichier", "Supprimer les messages"}) {
				// The checkbox is the first child of the label's parent; a click turns the text
				// blue (117, 153, 198), and a second click turns it black again.
				JCheckBox c = (JCheckBox) label(maj, texte).getParent().getComponent(0);
				c.doClick();
				assertEquals(new Color(117, 153, 198), label(maj, texte).getForeground());
				c.doClick();
				assertEquals(Color.BLACK, label(maj, texte).getForeground());
			}
		});
		cliquer(bouton(maj, "precedent.JPG"));
		attendre(() -> label(maj, "Nouvelles:"));
		// The previous button returns to the news page, so the proxy text must no longer be shown.
		assertNull(edt(() -> label(maj, "Utiliser un proxy HTTP")));

		repondre(connecter(maj), "ok");
		attendre(() -> image(maj.boutonBasDroit.getIcon(), "annuler.JPG"));
		int valeur = 0;
		// The bar is sampled every 100 ms until it reaches 10 and must never go down between
		// samples.
		while (valeur < 10) {
			int v = edt(() -> maj.jprogressbar.getValue());
			assertTrue(v >= valeur);
			valeur = v;
			Thread.sleep(100);
		}
		terminer(maj, "Mise a jour t\u00e9l\u00e9charg\u00e9e");
		faire(() -> vue.dispose());
	}

	/** Job 7 : la mise à jour refusée dans la question, puis annulée pendant le téléchargement. */
	@Test
	void annulations() throws Exception {
		Vue vue = vue();
		MiseAjour maj = ouvrir(vue);
		repondre(connecter(maj), "annuler");
		terminer(maj, "Telechargement annul\u00e9");

		// A second dialog from the same main window is cancelled after the bar moves past 0 and
		// must end with the same cancelled text.
		MiseAjour maj2 = ouvrir(vue);
		repondre(connecter(maj2), "ok");
		attendre(() -> maj2.jprogressbar.getValue() > 0);
		cliquer(bouton(maj2, "annuler.JPG"));
		terminer(maj2, "Telechargement annul\u00e9");
		faire(() -> vue.dispose());
	}
}
