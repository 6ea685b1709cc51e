/*
 * Tree cell renderer that returns a newly built panel for each row instead of the inherited label.
 * Checkbox nodes show the checkbox, the icon and the name in a row. Text nodes show an image label
 * carrying the node text, stacked above a second image. The selected and hasFocus arguments are
 * not read, so selected rows look like any other row.
 */
package treeresult;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class RenduComposant extends DefaultTreeCellRenderer{

    public RenduComposant(){

    }

    public Component getTreeCellRendererComponent(JTree tree,
							 Object obj,
							 boolean selected,
							 boolean expanded,
							 boolean leaf,
							 int row,
							 boolean hasFocus){

         JPanel panel = new JPanel();
         if(obj instanceof MyMutableTreeNode2){
             panel.setLayout(new FlowLayout(FlowLayout.LEFT,3,0));
             MyMutableTreeNode2 mmtn2 = (MyMutableTreeNode2)obj;
             // The node's own checkbox is placed in the panel, so its checked state is read
             // straight from the node's user object.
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

         // Setting both the box and the panel non-opaque lets the tree background show through.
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
