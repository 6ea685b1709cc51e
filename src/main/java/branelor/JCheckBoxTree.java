package branelor;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import outils.FileFilterRep;

/**
 * un JTree possedant image, texte, des JCheckBox en reference noeud ainsi que le basique du comportement
 * jusqu'à l'edition, et une bonne utilisation des TreeExpansionListener
 */
public class JCheckBoxTree extends JTree {

    /**
     * on créer le noeud root, et en même temps le noeud des disques ...
     */
    public JCheckBoxTree() {
        // Builds a hidden "Root" with one child per file system root. The first level under each
        // root is listed at once; deeper levels are listed on expansion.
        super();

        //1er noeud root
        MyMutableTreeNode root = new MyMutableTreeNode(new File("Root"), new JCheckBox(),"Root", true, this);
        //parcour des racines
        File [] roots  = File.listRoots();
        for( int k = 0; k < roots.length; k++ ) {
            MyMutableTreeNode node = new MyMutableTreeNode(roots[k], new JCheckBox(), roots[k].getAbsolutePath(), true, this);
            creerFils(node, roots[k]);
            root.add(node);
        }

        // The root must be in the model before the renderer and editor are set, since they cast
        // every node they are given to MyMutableTreeNode.
        ((DefaultTreeModel)getModel()).setRoot(root);

        //on autorise l'edition
        setEditable(true);

        //notre rendu
        setCellRenderer(new RenduComposant());

        //on donne notre editeur
        setCellEditor(new EditComposant());

        //on recupere le comportement d'expansion
        this.addTreeExpansionListener(new TreeExpansionListener() {
            JTree tree;
            public void treeExpanded(TreeExpansionEvent event)
            {
                tree = (JTree)event.getSource();
                //on empeche d'utiliser l'arbre pendant la mise à jour
                tree.setEnabled(false);
                // Listing runs on the event thread, so the tree is disabled and shows a wait
                // cursor until it returns.
                JCheckBoxTree.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                //mise à jour si besoin est
                MyMutableTreeNode node = (MyMutableTreeNode)event.getPath().getLastPathComponent();
                // Children are created once per node; later expansions reuse them and do not
                // reread the disk.
                if( node.aDejaEteDeplie()==false ) {
                    creerFils(node, node.getFile());
                    node.setDeplie();
                }
                //on indique la mise à jour
                ((DefaultTreeModel)tree.getModel()).nodeStructureChanged((MyMutableTreeNode)(event.getPath().getLastPathComponent()));
                //fini!
                JCheckBoxTree.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                tree.setEnabled(true);
            }
            public void treeCollapsed(TreeExpansionEvent event) {
            }
        });
        

        // The "Root" node stays hidden, so the file system roots show as top-level rows with their
        // own handles.
        setRootVisible(false);
        setRowHeight(20);
        setEditable(true);
        setShowsRootHandles(true);
        //style des lignes de l'arbre
        this.putClientProperty("JTree.lineStyle", "Angled");

        //survol : on met en valeur le noeud sous la souris
        this.addMouseMotionListener(new MouseMotionAdapter() {
            // The last hovered node; it is kept after the pointer leaves so that returning to it
            // highlights it again.
            MyMutableTreeNode ancien;
            public void mouseMoved(MouseEvent event) {
                MyMutableTreeNode courant = null;
                //si on est sur 1 node alors on s'initialise si besoin est
                if( JCheckBoxTree.this.getRowForLocation(event.getX(), event.getY()) != -1 ) {
                    TreePath treePath = JCheckBoxTree.this.getPathForLocation(event.getX(), event.getY() );
                    courant = (MyMutableTreeNode)(treePath.getLastPathComponent());
                    // This calls the equals(MyMutableTreeNode) overload, which compares files.
                    // Moving from A to B clears A on the first event over B, and B is lit on the
                    // next event, when ancien already equals courant.
                    if( ancien != null && ancien.equals(courant)==false ) {     //colorisation
                        JCheckBoxTree.this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                        ancien.setFocus(false);
                        ((DefaultTreeModel)(JCheckBoxTree.this.getModel())).nodeChanged(ancien);
                        ancien = courant;
                    }
                    else {
                        JCheckBoxTree.this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                        //on colorise!!!
                        courant.setFocus(true);
                        ((DefaultTreeModel)(JCheckBoxTree.this.getModel())).nodeChanged(courant);
                        ancien = courant;
                    }
                }
                else {      //sinon on decolorise !!!
                    JCheckBoxTree.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    if( ancien != null ) {
                        ancien.setFocus(false);
                        //on indique la mise à jour
                        ((DefaultTreeModel)(JCheckBoxTree.this.getModel())).nodeChanged(ancien);
                    }
                }
            }
        });
    } // fin constructeur

    /**
     * crée les fichiers contenu dans <i>f</i> en les rattachant à "node"...
     * on sort si aucun fils possible
     */
    private void creerFils(MyMutableTreeNode node, File f) {
        // listFiles gives null when f is not a listable directory, and the node then keeps no
        // children.
        File [] liste = f.listFiles(new FileFilterRep());
        if( liste != null ) {
            //ajout trié par nom de fichier
            Arrays.sort(liste);
            for( int i = 0; i < liste.length; i++ ) {
                // A new child takes its parent's current checked state, so children loaded under a
                // checked folder start checked.
                MyMutableTreeNode noeud = new MyMutableTreeNode(liste[i], new JCheckBox(),liste[i].getName(),((JCheckBox)(node.getUserObject())).isSelected(),false, this);
                node.add(noeud);
            }
        }
    }


    //test
    public static void main(String args[]) {
        JFrame f = new JFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.getContentPane().add(new JScrollPane(new JCheckBoxTree()));
        f.pack();
        f.setVisible(true);
    }
    
}
