package syrora;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

//Cette classe redéfinit le rendu afin d'afficher l'icône et le String associés à un noeud ...
//Ici je l'ai créé de façon à ce qu'il agisse sur les MyMutableTreeNode
//getName et getIcon proviennent de MyMutableTreeNode

//Ici seul le nom et l'icône apparaissent mais il est facile via cette classe de personnaliser le renderer.

public class RenduComposant extends DefaultTreeCellRenderer
{

	/**
	 * Every node passed to this renderer must be a MyMutableTreeNode, or the cast throws.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object obj, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		MyMutableTreeNode mmtn = (MyMutableTreeNode) obj;
		// super sets the selection colours and font; the icon and text are then replaced with the
		// system ones.
		JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, obj, isSelected, expanded, leaf, row, hasFocus);
		
		label.setIcon(mmtn.getIcon());
		label.setText(mmtn.getName());
		// The text is forced to black, even on a selected row.
		label.setForeground(Color.BLACK);
		
		return label;
	}
		
	
}
