/*
 * Tree cell editor that builds the same panels as RenduComposant, so a row keeps its look when it
 * switches into editing. Editing starts on a single mouse click. The panel then contains the
 * checkbox stored as the node's user object, so that live checkbox is what the user interacts
 * with.
 */
package treeresult;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.tree.TreeCellEditor;

public class EditComposant implements TreeCellEditor {

    public EditComposant(){

    }

    public void addCellEditorListener(CellEditorListener l){

    }

    public void cancelCellEditing(){

    }

    public Object getCellEditorValue(){
        // The editor itself is reported as the edited value, not the checkbox or its state.
        return this;
    }

    public boolean isCellEditable(EventObject evt){
         // Only mouse events qualify. A single click returns true, while a double click (count 2)
         // or any keyboard or other event returns false.
         if(evt instanceof MouseEvent){
             MouseEvent mevt = (MouseEvent)evt;
             if(mevt.getClickCount()==1 ){
                return true ;
             }
         }
    return false;
    }

    public void removeCellEditorListener(CellEditorListener l){

    }

    public boolean shouldSelectCell(EventObject anEvent){
        return true;
    }

    public boolean stopCellEditing(){
        return false;
    }

    public Component getTreeCellEditorComponent(JTree tree,
							 Object obj,
							 boolean isSelected,
							 boolean expanded,
							 boolean leaf,
							 int row){


        JPanel panel = new JPanel();
         // MyMutableTreeNode2 and MyMutableTreeNode are separate subclasses of
         // DefaultMutableTreeNode, so at most one of the two branches runs, and any other node
         // gets an empty panel.
         if(obj instanceof MyMutableTreeNode2){
             panel.setLayout(new FlowLayout(FlowLayout.LEFT,3,0));
             MyMutableTreeNode2 mmtn2 = (MyMutableTreeNode2)obj;
             // The user object is a JCheckBox because MyMutableTreeNode2's constructor passes the
             // checkbox to super.
             JCheckBox checkbox = (JCheckBox)mmtn2.getUserObject();
             checkbox.setOpaque(false);
             panel.add(checkbox);
             JLabel label1 = new JLabel(mmtn2.getIcone());
             JLabel label = new JLabel(mmtn2.getName());
             label.setForeground(Color.BLACK);
             panel.add(label1);
             panel.add(label);
             panel.setOpaque(false);
         }

         if(obj instanceof MyMutableTreeNode){
             Box vBox = Box.createVerticalBox();
             MyMutableTreeNode mmtn = (MyMutableTreeNode)obj;
             JLabel label1 = new JLabel(new ImageIcon(getClass().getResource("/images/triangle.JPG")));
             label1.setText(mmtn.getUserObject().toString());
             label1.setForeground(Color.BLACK);
             vBox.add(label1);
             vBox.add(new JLabel(new ImageIcon(getClass().getResource("/images/barre.JPG"))));
             vBox.setOpaque(false);
             panel.add(vBox);
             panel.setOpaque(false);
         }

         return panel;
    }




}
