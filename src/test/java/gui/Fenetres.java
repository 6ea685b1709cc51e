package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Aides des tests : actions sur le thread de Swing, recherche des composants par leur texte ou par
 * leur image, attente des fenêtres.
 */
final class Fenetres {

	static <T> T edt(Callable<T> c) throws Exception {
		FutureTask<T> t = new FutureTask<T>(c);
		SwingUtilities.invokeAndWait(t);
		return t.get();
	}

	static void faire(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Attend qu'une condition lue sur le thread de Swing donne une valeur non nulle et non fausse. */
	static <T> T attendre(Callable<T> c) throws Exception {
		long fin = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < fin) {
			T v = edt(c);
			if (v != null && !Boolean.FALSE.equals(v)) return v;
			Thread.sleep(50);
		}
		fail("attente trop longue");
		return null;
	}

	static <T extends Component> T chercher(Component c, Class<T> type, Predicate<T> p) {
		List<T> t = tous(c, type, p);
		return t.isEmpty() ? null : t.get(0);
	}

	/** Les composants du type donné qui remplissent la condition, dans l'ordre de l'arbre des composants. */
	static <T extends Component> List<T> tous(Component c, Class<T> type, Predicate<T> p) {
		List<T> liste = new ArrayList<T>();
		if (type.isInstance(c) && p.test(type.cast(c))) liste.add(type.cast(c));
		if (c instanceof Container)
			for (Component f : ((Container) c).getComponents()) liste.addAll(tous(f, type, p));
		return liste;
	}

	static boolean image(javax.swing.Icon icone, String nom) {
		return icone instanceof ImageIcon && String.valueOf(((ImageIcon) icone).getDescription()).endsWith("/images/" + nom);
	}

	static AbstractButton bouton(Component c, String nom) {
		return chercher(c, AbstractButton.class, b -> b.isShowing() && image(b.getIcon(), nom));
	}

	static JLabel label(Component c, String texte) {
		return chercher(c, JLabel.class, l -> l.isShowing() && l.getText() != null && l.getText().contains(texte));
	}

	/** Le premier composant affiché du type donné qui remplit la condition, dans toutes les fenêtres affichées. */
	static <T extends Component> T affiche(Class<T> type, Predicate<T> p) {
		for (Window w : Window.getWindows())
			if (w.isShowing()) {
				T t = chercher(w, type, c -> c.isShowing() && p.test(c));
				if (t != null) return t;
			}
		return null;
	}

	/** Attend le premier composant affiché du type donné. */
	static <T extends Component> T affiche(Class<T> type) throws Exception {
		return attendre(() -> affiche(type, c -> true));
	}

	/** Un élément affiché d'un menu surgissant. */
	static JMenuItem menu(String texte) throws Exception {
		return attendre(() -> affiche(JMenuItem.class, i -> texte.equals(i.getText())));
	}

	/** Une fenêtre affichée qui contient le texte ou l'image donnée. */
	static Window fenetre(String texteOuImage) throws Exception {
		return attendre(() -> affiche(Window.class, w -> label(w, texteOuImage) != null || bouton(w, texteOuImage) != null
				|| chercher(w, AbstractButton.class, b -> b.isShowing() && texteOuImage.equals(b.getText())) != null));
	}

	/**
	 * Appuie, relâche et clique au point donné, par le thread de Swing sans l'attendre. Le clic va à
	 * ce qui est dessiné à ce point de la fenêtre, comme celui de la souris.
	 */
	static void clic(Component c, int x, int y, int bouton, int nombre) {
		SwingUtilities.invokeLater(() -> {
			Window w = SwingUtilities.getWindowAncestor(c);
			Point p = SwingUtilities.convertPoint(c, x, y, w);
			Component d = SwingUtilities.getDeepestComponentAt(w, p.x, p.y);
			p = SwingUtilities.convertPoint(w, p, d);
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
				d.dispatchEvent(new MouseEvent(d, id, System.currentTimeMillis(), 0, p.x, p.y, nombre, bouton == MouseEvent.BUTTON3, bouton));
		});
	}

	static void clic(Component c) {
		clic(c, 2, 2, MouseEvent.BUTTON1, 1);
	}

	/** Un clic sur la case à cocher d'une ligne d'arbre, reçu par l'éditeur de l'arbre. */
	static void cocher(JTree arbre, int ligne) throws Exception {
		Rectangle r = edt(() -> arbre.getRowBounds(ligne));
		clic(arbre, r.x + 12, r.y + r.height / 2, MouseEvent.BUTTON1, 1);
	}

	/** Un clic par le thread de Swing sans l'attendre, pour qu'un dialogue modal puisse s'ouvrir. */
	static void cliquer(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Le texte du log /images/Ad-Aware.TXT, ligne par ligne comme les écrans le lisent. */
	static String log() throws Exception {
		StringBuilder log = new StringBuilder();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(Fenetres.class.getResourceAsStream("/images/Ad-Aware.TXT")))) {
			for (String ligne; (ligne = r.readLine()) != null;) log.append(ligne).append('\n');
		}
		return log.toString();
	}

	static Vue vue() throws Exception {
		return edt(() -> {
			Vue v = new Vue();
			v.setSize(Vue.MIN_WIDTH, Vue.MIN_HEIGHT);
			v.setVisible(true);
			return v;
		});
	}
}
