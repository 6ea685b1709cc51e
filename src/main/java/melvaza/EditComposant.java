/*
 * Supplies the component the tree shows for a row being edited, so a click on a leaf reaches that
 * leaf's real checkbox. A leaf row becomes a panel with the node's own JCheckBox beside its label;
 * a group row becomes its icon beside its label; both labels sit on a light-blue opaque
 * background. Editing starts on any single-click mouse event. The value handed back is the editor
 * itself, and the listener methods keep no listeners.
 */
package melvaza;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.tree.TreeCellEditor;

public class EditComposant implements TreeCellEditor
{

	public EditComposant()
	{
		
	}
	
	public void addCellEditorListener(CellEditorListener l)
	{
		
	}

	public void cancelCellEditing()
	{
	}

	public Object getCellEditorValue()
	{
		return this;
	}

	/**
	 * Only a mouse event with a click count of exactly 1 starts editing; a double click (count 2)
	 * and keyboard events return false.
	 */
	public boolean isCellEditable(EventObject evt)
	{
		if(evt instanceof MouseEvent)
		{
			MouseEvent mevt=(MouseEvent)evt;
			if(mevt.getClickCount()==1)
				return true;
		}
		return false;
	}

	public void removeCellEditorListener(CellEditorListener l)
	{
	}

	public boolean shouldSelectCell(EventObject anEvent)
	{
		return true;
	}

	public boolean stopCellEditing()
	{
		return false;
	}

	public Component getTreeCellEditorComponent(JTree tree,Object obj,boolean isSelected,boolean expanded,boolean leaf,
			int row)
	{
		MyMutableTreeNode mmtn;
		FatherMutableTreeNode fmtn;

		if(obj instanceof MyMutableTreeNode)
		{
			mmtn=(MyMutableTreeNode)obj;
			// The user object is the JCheckBox given to MyMutableTreeNode, so toggling it here
			// changes the state the renderer later reads; adding it to this panel also takes it
			// out of any renderer panel, since a Swing component has one parent.
			JCheckBox checkbox=(JCheckBox)mmtn.getUserObject();

			JLabel label=new JLabel(mmtn.getText());
			label.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));

			// hasFocus is the hover flag set by the tree's mouse listener, not keyboard focus; the
			// HTML wrapper underlines the text.
			if(mmtn.hasFocus())
				label.setText("<html><u>"+mmtn.getText()+"</u></html>");

			label.setForeground(Color.BLACK);

			// The lighter colour replaces the black set just above whenever the box is disabled or
			// unticked, matching RenduComposant.
			if(!checkbox.isEnabled() || !checkbox.isSelected())	
				label.setForeground(new Color(90,136,186));
			label.setBackground(new Color(193,223,255));

			label.setOpaque(true);

			JPanel panel=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

			panel.add(checkbox);
			panel.add(label);
			panel.setOpaque(false);
			return panel;
		}
		else
		{
			// Any node that is not a MyMutableTreeNode must be a FatherMutableTreeNode, or this
			// cast throws ClassCastException.
			fmtn=(FatherMutableTreeNode)obj;
			JPanel panel=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			JLabel label1=new JLabel(fmtn.getIcone());

			JLabel label=new JLabel(fmtn.getText());
			label.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
			label.setOpaque(false);

			if(fmtn.hasFocus())
				label.setText("<html><u>"+fmtn.getText()+"</u></html>");


			label.setForeground(Color.BLACK);
			label.setBackground(new Color(193,223,255));
			label.setOpaque(true);

			panel.add(label1);
			panel.add(label);
			panel.setOpaque(false);
			return panel;
		}
	}
}
