package branelor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * mutable treenode
 *  possede le file représenté par le node, et son noeud graphique associé
 */
public class MyMutableTreeNode extends DefaultMutableTreeNode {

    private final JCheckBox checkbox;
    private File file;      //fichier? répertoire? lecteur?
    private boolean dejaDeplie;
    private boolean focus;
    private boolean leaf=true;
    private String text;
    private JCheckBoxTree tree;
    
    /**
     * crée le noeud à l'aide du JCheckbox passé en param,
     * @param f fichier associé
     * @param check JCheckbox associé
     * @param text nom affiché à défaut du nom système
     * @param checkSelected si true, alors check coché!
     * @param dejaDeplie si true, les fils sont considérés comme déjà créés
     * @param tree arbre contenant le noeud
     */
    public MyMutableTreeNode(File f, JCheckBox check, String text, boolean checkSelected, boolean dejaDeplie, JCheckBoxTree tree) {
        // The checkbox is the user object. The renderer and the editor cast it back, so it must
        // stay a JCheckBox.
        super(check);
        this.dejaDeplie=dejaDeplie;
        checkbox = check;
        this.tree=tree;
        this.text = text;
        // setSelected fires no ActionEvent, so only a user click on the box reaches
        // selectChildren.
        checkbox.setSelected(checkSelected);
        focus = false;
        checkbox.setOpaque(false);
        checkbox.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent ae) {
                 MyMutableTreeNode.this.selectChildren();
             }
         });
        file = f;
        // Needs file, so it must run after the assignment above.
        testerLeaf();
    }

    /**
     * au départ le composant check est décoché !!!
     */
    public MyMutableTreeNode(File f, JCheckBox check, String text, boolean deplie, JCheckBoxTree tree) {
        this(f, check, text, false, deplie, tree);
    }

    /**
     * renvoie le JcheckBox
     */
    public JCheckBox getCheckBox() {
        return checkbox;
    }

    public File getFile() {
        return file;
    }

    public boolean aDejaEteDeplie() {
        return dejaDeplie;
    }

    public void setSelected(boolean selected) {
        checkbox.setSelected(selected);
    }

    public void setDeplie() {
        dejaDeplie=true;
    }

    //cette fonction va selectionner recursivement les noeuds en cliquant sur la checkBox!!!
    private void selectChildren() {
        // Only children already created are updated. Children loaded later take the parent's state
        // when they are created.
        Enumeration children = children();
        MyMutableTreeNode dmtn;
        //parcourt des noeux graphiques fils de celui appelant
        while( children.hasMoreElements() ) {
            dmtn = (MyMutableTreeNode)children.nextElement();
            //application de l'etat
            dmtn.setSelected(this.checkbox.isSelected());
            //puis recursivité!!!
            dmtn.selectChildren();
            ((DefaultTreeModel)tree.getModel()).nodeChanged(dmtn);
        }
    }


    /**
     * Fixed at construction, so later changes on disk are not reflected.
     */
    public boolean isLeaf() {
        return leaf;
    }
    
    public String getName() {
        // A null or empty system name falls back to text, as for the "Root" node built on a
        // non-existent file.
        String name = FileSystemView.getFileSystemView().getSystemDisplayName( file );
        if( name == null || name.equals("") )
            return text;
        else
        return name;
    }

    /**
     * l'icone est obtenue via FileSystemView
     */
    public Icon getIcon() {
        //si le fichier n'existe pas, on le represente par l'icone de la 1re racine
        if( !file.exists() )
            return FileSystemView.getFileSystemView().getSystemIcon( File.listRoots()[0] );
        else
            return FileSystemView.getFileSystemView().getSystemIcon(file);
    }

    public void setFocus(boolean b) {
        focus=b;
    }

    public boolean hasFocus() {
        return focus;
    }
    
    /**
     * An overload, not an override of Object.equals. It applies only where the argument's static
     * type is MyMutableTreeNode; null gives false, and otherwise the files are compared.
     */
    public boolean equals(MyMutableTreeNode node) {
        if( node == null )
            return false;
        return node.getFile().equals(this.getFile());
    }

    // voir si on a des fils...
    // des sous dossiers...
    private void testerLeaf() {
        // A non-existent file counts as a non-leaf. An existing file stays a leaf unless it holds
        // at least one directory, and an unreadable directory stays a leaf.
        if( this.file.exists() ) {
            File[] list = this.file.listFiles();
            if( list != null )
                for( int i = 0; i < list.length; i++ )
                    if( list[i].isDirectory() ) {
                        leaf = false;
                        break;
                    }
        }
        else leaf = false;
    }

}
