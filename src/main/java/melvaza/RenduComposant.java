/*
 * Paints each tree row as a transparent panel laid out like EditComposant's but without its
 * coloured background: a leaf row shows the node's own checkbox then its text, a group row its
 * icon then its text. Text is underlined when the node's hover flag is set, and a leaf's text
 * turns a lighter colour when its checkbox is disabled or unticked; an option built enabled but
 * unselected therefore shows the unticked image and lighter text.
 */
package melvaza;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class RenduComposant extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, Object obj, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{

		MyMutableTreeNode mmtn;
		FatherMutableTreeNode fmtn;

		if(obj instanceof MyMutableTreeNode)
		{
			mmtn=(MyMutableTreeNode)obj;
			JCheckBox checkbox=(JCheckBox)mmtn.getUserObject();

			JPanel panel=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			// The shared checkbox is made transparent here too, so the row background shows
			// through it.
			checkbox.setOpaque(false);

			JLabel label=new JLabel(mmtn.getText());

			if(mmtn.hasFocus())
				label.setText("<html><u>"+mmtn.getText()+"</u></html>");

			label.setForeground(Color.BLACK);
			// Unticked or disabled options get the lighter colour; only enabled ticked ones stay
			// black.
			if(!checkbox.isEnabled() || !checkbox.isSelected())	
				label.setForeground(new Color(90,136,186));

			label.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));

			panel.add(checkbox);
			panel.add(label);

			panel.setOpaque(false);
			return panel;
		}
		else
		{
			// Any non-leaf node, the hidden root included, must be a FatherMutableTreeNode, or
			// this cast throws.
			fmtn=(FatherMutableTreeNode)obj;
			JPanel panel=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			JLabel label1=new JLabel(fmtn.getIcone());

			JLabel label=new JLabel(fmtn.getText());
			label.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
			label.setForeground(Color.BLACK);

			if(fmtn.hasFocus())
				label.setText("<html><u>"+fmtn.getText()+"</u></html>");

			label.setOpaque(false);

			panel.add(label1);
			panel.add(label);
			panel.setOpaque(false);
			return panel;	
		}
	}
}
