/*
 * Cell renderer that stripes by column: even-index columns get one light tint and odd ones
 * another, while selected cells in either kind share a single darker tint.
 */
package table;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class MonRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
	{
		
			
		
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// For example, columns 0 and 2 get (234, 244, 255) and column 1 gets (244, 250, 255) when
		// unselected.
		if(col % 2 == 0)
		{
			if( ! isSelected)
				p.setBackground(new Color(234, 244, 255));
			else
				p.setBackground(new Color(193, 223, 255));
		}
		else
		{
			if(! isSelected)
				p.setBackground(new Color(244, 250, 255));
			else
				p.setBackground(new Color(193, 223, 255));
		}

		// Cell values must be Strings, or this cast throws.
		JLabel b = new JLabel((String) value);
		p.add(b);

		return p;
	}	

}
