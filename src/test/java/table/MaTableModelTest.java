/*
 * Checks MaTableModel built from three column names and an empty list of Module. Two addRow calls
 * must give two rows and two listener events. The second event must be an INSERT on row 1 only.
 * The three constructor arguments of the second Module must read back as columns 0 to 2.
 */
package table;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.junit.jupiter.api.Test;

class MaTableModelTest {

	/** Une ligne ajoutée est annoncée à son rang et se lit colonne par colonne. */
	@Test
	void ajoutDeLignes() {
		MaTableModel model = new MaTableModel(new String[] {"Nom", "description", "créateur"}, new LinkedList<Module>());
		final List<TableModelEvent> evenements = new ArrayList<TableModelEvent>();
		model.addTableModelListener(evenements::add);
		model.addRow(new Module("a", "b", "c"));
		model.addRow(new Module("d", "e", "f"));
		assertEquals(2, model.getRowCount());
		assertEquals(2, evenements.size());
		// The second event is checked, so both its bounds must be 1, the position of the row just
		// added.
		TableModelEvent e = evenements.get(1);
		assertEquals(TableModelEvent.INSERT, e.getType());
		assertEquals(1, e.getFirstRow());
		assertEquals(1, e.getLastRow());
		assertEquals("d", model.getValueAt(1, 0));
		assertEquals("e", model.getValueAt(1, 1));
		assertEquals("f", model.getValueAt(1, 2));
	}
}
