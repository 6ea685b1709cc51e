/*
 * Tree node whose user object is its text, also carrying an integer degree fixed at construction.
 */
package treeresult;

import javax.swing.tree.DefaultMutableTreeNode;

public class MyMutableTreeNode extends DefaultMutableTreeNode {

    private int degré;

    public MyMutableTreeNode(String name, int degré){
        super(name);
        this.degré = degré;
    }

    public int getDegré(){
        return degré;
    }
}
