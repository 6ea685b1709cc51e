/*
 * Builds a demo JTree under the system look and feel. setRoot replaces the sample data of the
 * tree's default DefaultTreeModel with a hidden empty root holding one checkbox node that has one
 * text child. RenduComposant draws the rows and EditComposant edits them, and main shows the tree
 * in a scrolling frame.
 */
package treeresult;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class TreeResult extends JTree{




    public TreeResult(){


               try{
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                    // The tree's UI delegate was created under the previous look and feel during
                    // super(), so it is refreshed here. A failure only prints a message and keeps
                    // the current look.
                    SwingUtilities.updateComponentTreeUI(this);
                }catch (Exception e){
                    System.err.println("Le LookAndFeel n'a pas pu être chargé");
                }
                //Creation du noeud racine

                DefaultMutableTreeNode root = new DefaultMutableTreeNode();
                MyMutableTreeNode2 node = new MyMutableTreeNode2("Tracking cookie(2 objets Total)",new JCheckBox(),new ImageIcon(getClass().getResource("/images/arraignéemenu.JPG")));
                // The child's degree of 3 is stored but never read by RenduComposant or
                // EditComposant.
                node.add(new MyMutableTreeNode("Traking Cookie a un taux de TAC 3",3));
                root.add(node);
                setEditable(true);


               //Definir l'editor et le renderer du tree
                this.setCellRenderer(new RenduComposant());
                this.setCellEditor(new EditComposant());
            ((DefaultTreeModel )this.getModel()).setRoot(root);
                // The root is an empty node, so hiding it makes the checkbox node the first row.
                // setShowsRootHandles below still gives that node an expand handle.
                this.setRootVisible(false);

                this.setRowHeight(40);
                this.setEditable(true);
                this.setShowsRootHandles(true);

                //style des lignes du tree
                this.putClientProperty("JTree.lineStyle","Angled");

                //definir la couleur du fond
                this.setBackground(new Color(234,245,255));

    }

    public static void main(String[] args){
         JFrame f = new JFrame();
          f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
          f.getContentPane().add(new JScrollPane(new TreeResult()));
          f.pack();
          f.setVisible(true);
    }
}
