package branelor;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.tree.TreeCellEditor;

/**
 * permet d'encapsuler dans un comportement de composant nommé editor
 * la case à cocher, l'icone et le nom du noeud
 */
public class EditComposant implements TreeCellEditor
{

    /**
     * Listeners are not kept, so the tree is never told that editing stopped or was cancelled.
     */
    public void addCellEditorListener(CellEditorListener l) {
    }

    public void cancelCellEditing() {
    }

    /**
     * Returns the editor itself, not a value: the checked state already lives in the node's own
     * JCheckBox, so nothing has to be read back.
     */
    public Object getCellEditorValue() {
        return this;
    }

    /**
     * A null or non-mouse event gives false, so only a single mouse click starts editing.
     */
    public boolean isCellEditable(EventObject evt) {
        if( evt instanceof MouseEvent )
        {
            MouseEvent mevt = (MouseEvent)evt;

            //l'edition a lieu a simple click
            if( mevt.getClickCount() == 1 )
            {
                return true;
            }
        }
        return false;
    }

    public void removeCellEditorListener(CellEditorListener l) {
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    /**
     * Always refuses, so a request from the tree to finish editing leaves this editor in place.
     */
    public boolean stopCellEditing() {
        return false;
    }

    /**
     * permet d'obtenir le composant qui servira a l'edition
     */
    public Component getTreeCellEditorComponent(JTree tree,
           Object obj,
           boolean isSelected,
           boolean expanded,
           boolean leaf,
           int row)
    {
        //recuperation du composant graphique de jmutabletreenode
        MyMutableTreeNode mmtn = (MyMutableTreeNode)obj;
        // The node's user object must be its JCheckBox. The renderer uses the same instance, so a
        // click here toggles the node's own box.
        JCheckBox checkbox = (JCheckBox)mmtn.getUserObject();

        // panel
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        // A Swing component has only one parent, so this moves the shared box out of whatever
        // panel held it last.
        panel.add(checkbox);

        // rendu different si le noeud est survole
        if( mmtn.hasFocus() ) {
            // This is the hover flag set by the tree's mouse motion listener, not keyboard focus.
            JLabel label1 = new JLabel(mmtn.getIcon());
            JLabel label = new JLabel("<html><u>"+mmtn.getName()+"</html></u>");
            label.setBackground( new Color(90,136,186) );

            label.setOpaque(true);
            label.setForeground(new Color(193,223,255));
            panel.add(label1);
            panel.add(label);
        }
        else {
            JLabel label1 = new JLabel(mmtn.getIcon());
            JLabel label = new JLabel(mmtn.getName());
            //application de la couleur
            label.setForeground(Color.BLACK);
            label.setBackground( new Color(90,136,186) );

            label.setOpaque(true);

            panel.add(label1);
            panel.add(label);
        }
        panel.setOpaque(false);

        return panel;
    }

}
