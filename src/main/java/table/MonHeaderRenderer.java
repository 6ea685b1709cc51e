/*
 * Header renderer that ignores the selection and focus flags and draws each column name as a
 * left-aligned label inside a raised, tinted panel.
 */
package table;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

//Ici je l'ai créé de façon à ce qu'il agisse sur le header de notre Table

public class MonHeaderRenderer extends DefaultTableCellRenderer
{

	/**
	 * A fresh label and panel are built on every call instead of reusing this renderer itself.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		JLabel label = new JLabel();
		// Header values must be Strings, or this cast throws.
		label.setText((String) value);
		// Left transparent so the panel's tint shows through behind the text.
		label.setOpaque(false);
		label.setBorder(BorderFactory.createEmptyBorder(3,0,3,3));
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(label);
		panel.setBorder(BorderFactory.createRaisedBevelBorder());
		panel.setBackground(new Color(206, 230, 255));
		panel.setOpaque(true);
		
		return panel;	
	}	
}
