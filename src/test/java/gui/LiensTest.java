package gui;

import static gui.Fenetres.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** Les liens remis au shell de Windows, remplacé ici par stubs/cmd.exe qui les note dans cmd.exe.log. */
class LiensTest {

	static final String AIDE = "start http://help.example/AdAware/index.html";

	static List<String> journal() throws Exception {
		File f = new File("cmd.exe.log");
		return f.exists() ? Files.readAllLines(f.toPath()) : Collections.<String>emptyList();
	}

	/** Fait l'action, puis attend la ligne qu'elle ajoute au journal. */
	static void attendreLigne(String ligne, Action action) throws Exception {
		int avant = journal().size();
		action.faire();
		long fin = System.currentTimeMillis() + 20000;
		while (journal().size() <= avant && System.currentTimeMillis() < fin) Thread.sleep(50);
		assertEquals(Collections.singletonList(ligne), journal().subList(avant, journal().size()));
	}

	interface Action {
		void faire() throws Exception;
	}

	/** Job 13 : le bouton d'aide remet la page d'aide au shell. */
	@Test
	void aide() throws Exception {
		Vue vue = vue();
		attendreLigne(AIDE, () -> cliquer(bouton(vue, "btn_help.JPG")));
		faire(() -> vue.dispose());
	}

	/** Job 11 : l'avis de version sous licence, depuis le bouton de gauche et celui du haut. */
	@Test
	void avisLicence() throws Exception {
		Vue vue = vue();
		String[][] boutons = {{"btn_ad-watch.JPG", "start http://store.example/purchase/"},
				{"loupe.JPG", "start http://www.shop.example/purchase/"}};
		for (String[] b : boutons) {
			cliquer(bouton(vue, b[0]));
			Window avis = fenetre("This feature requires a licensed version of Ad-Aware to run");
			attendreLigne(b[1], () -> clic(label(avis, "Click here for upgrade information !")));
			assertTrue(avis.isShowing());
			cliquer(bouton(avis, "btn_ok.JPG"));
			attendre(() -> !avis.isShowing());
		}
		faire(() -> vue.dispose());
	}

	/** Job 12 : le dialogue d'informations et son lien. */
	@Test
	void informations() throws Exception {
		Vue vue = vue();
		cliquer(bouton(vue, "info.JPG"));
		Window infos = fenetre("Upgrade now! - Click Here!");
		assertNotNull(edt(() -> chercher(infos, javax.swing.JLabel.class, l -> image(l.getIcon(), "infos.JPG"))));
		attendreLigne("start http://www.shop.example/purchase/", () -> clic(label(infos, "Upgrade now! - Click Here!")));
		cliquer(bouton(infos, "btn_ok.JPG"));
		attendre(() -> !infos.isShowing());
		faire(() -> vue.dispose());
	}

	/** Job 8 : les éléments "Aide..." des menus des deux onglets des add-ons. */
	@Test
	void aideDesAddOns() throws Exception {
		Vue vue = vue();
		cliquer(bouton(vue, "btn_add-ons.JPG"));
		PanelAddOn addOn = attendre(() -> chercher(vue, PanelAddOn.class, p -> p.isShowing()));
		for (int onglet = 0; onglet < 2; onglet++) {
			final int o = onglet;
			faire(() -> addOn.setSelectedIndex(o));
			JTable table = attendre(() -> chercher(addOn, JTable.class, t -> t.isShowing()));
			Rectangle r = edt(() -> table.getCellRect(0, 0, false));
			clic(table, r.x + 5, r.y + 5, MouseEvent.BUTTON3, 1);
			attendreLigne(AIDE, () -> clic(menu("Aide...")));
		}
		faire(() -> vue.dispose());
	}
}
