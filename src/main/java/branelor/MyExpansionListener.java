package branelor;

import java.awt.Cursor;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeModel;

/**
 * cette classe implemente la methode appelée à chaque expansion d'1 node, et y crée les sous-dossiers
 */
class MyExpansionListener implements TreeExpansionListener {
    JCheckBoxTree tree;
    public void treeExpanded(TreeExpansionEvent event)
    {

        // The source must be a JCheckBoxTree. It is stored in the field because creerFils hands it
        // to every new node, so it has to be set first.
        tree = (JCheckBoxTree)event.getSource();
        //on empeche d'utiliser l'arbre pendant la mise à jour
        tree.setEnabled(false);
        tree.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        //mise à jour si besoin est
        MyMutableTreeNode node = (MyMutableTreeNode)event.getPath().getLastPathComponent();
        // Children are created only on the first expansion of a node.
        if( node.aDejaEteDeplie()==false ) {
            creerFils(node, node.getFile());
            node.setDeplie();
        }
        //on indique la mise à jour
        ((DefaultTreeModel)tree.getModel()).nodeStructureChanged((MyMutableTreeNode)(event.getPath().getLastPathComponent()));
        //fini!
        tree.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        tree.setEnabled(true);
    }

    /**
     * crée les sous-dossiers contenus dans <i>f</i> en les rattachant à "node"...
     * on sort si aucun fils possible
     */
    private void creerFils(MyMutableTreeNode node, File f) {
        // Null when f is not a directory or cannot be read; the node then gets no children.
        File [] liste = f.listFiles();
        if( liste != null ) {
            for( int i = 0; i < liste.length; i++ ) {
                // Only directories become nodes, in the order listFiles returns them. Children
                // inherit the parent's checked state.
                if(liste[i].isDirectory())  {
                    MyMutableTreeNode noeud = new MyMutableTreeNode(liste[i], new JCheckBox(),liste[i].getName(),((JCheckBox)(node.getUserObject())).isSelected(),false, tree);
                    node.add(noeud);
                }
            }
        }
    }

    public void treeCollapsed(TreeExpansionEvent event) {
    }
    
}
