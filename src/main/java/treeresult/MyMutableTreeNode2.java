/*
 * Tree node that stores a JCheckBox as its user object, with a display name and an icon kept
 * beside it for the tree's renderer and editor.
 */
package treeresult;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.tree.DefaultMutableTreeNode;

public class MyMutableTreeNode2 extends DefaultMutableTreeNode{
    private String name;
    private Icon icone;

    public MyMutableTreeNode2(String name, JCheckBox check, Icon icone){
        super(check);
        this.name = name;
        this.icone = icone;

    }

        public String getName(){
            return name;
        }

        public Icon getIcone(){
            return icone;
        }

}
