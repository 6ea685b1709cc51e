package branelor;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * permet d'encapsuler dans un comportement de composant
 * la case à cocher, l'icone et le nom du noeud
 */
public class RenduComposant extends DefaultTreeCellRenderer
{
    /**
     * permet d'obtenir le composant qui servira au rendu
     */
    public Component getTreeCellRendererComponent(JTree tree,
               Object obj,
               boolean selected,
               boolean expanded,
               boolean leaf,
               int row,
               boolean hasFocus)
    {
        //recuperation du composant graphique de jmutabletreenode
        MyMutableTreeNode mmtn = (MyMutableTreeNode)obj;
        // Same JCheckBox instance the editor uses; adding it to this new panel takes it from its
        // previous parent.
        JCheckBox checkbox = (JCheckBox)mmtn.getUserObject();

        // panel
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        panel.add(checkbox);

        // rendu different si le noeud est survole
        if( mmtn.hasFocus() ) {
            JLabel label1 = new JLabel(mmtn.getIcon());
            JLabel label = new JLabel("<html><u>"+mmtn.getName()+"</html></u>");
            // The label is transparent, so in rendering the hover shows only as underlined text in
            // the light colour, unlike the editor's opaque label.
            label.setOpaque(false);
            label.setForeground(new Color(193,223,255));
            panel.add(label1);
            panel.add(label);
        }
        else {
            JLabel label1 = new JLabel(mmtn.getIcon());
            JLabel label = new JLabel(mmtn.getName());
            //application de la couleur
            label.setForeground(Color.BLACK);
            label.setOpaque(false);

            panel.add(label1);
            panel.add(label);


        }
        // A transparent panel lets the tree background show through around the box, icon and name.
        panel.setOpaque(false);

        return panel;
    }
    
}
