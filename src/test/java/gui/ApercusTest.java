/*
 * Calls the static main of each of seven preview classes, then waits for a showing frame that
 * contains an instance of that class and disposes it.
 */
package gui;

import static gui.Fenetres.*;

import java.awt.Component;
import java.awt.Frame;

import org.junit.jupiter.api.Test;

class ApercusTest {

	/** Job 14 : chaque classe d'aperçu montre son panneau seul dans une fenêtre. */
	@Test
	void apercus() throws Exception {
		for (Class<?> c : new Class<?>[] {perso.Avances.class, perso.Default.class, perso.General.class, perso.Interface.class,
				branelor.JCheckBoxTree.class, tordalix.TablePanel.class, treeresult.TreeResult.class}) {
			// Casting the empty array to Object passes it as the single argument.
			c.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			Frame f = attendre(() -> affiche(Frame.class, w -> chercher(w, Component.class, c::isInstance) != null));
			faire(f::dispose);
		}
	}
}
