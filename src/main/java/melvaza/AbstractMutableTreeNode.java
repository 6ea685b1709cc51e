/*
 * Tree node that keeps its display text apart from its user object, plus a hover flag, focus,
 * which the tree's mouse listener sets and both cell painters read to underline the text.
 */
package melvaza;

import javax.swing.tree.DefaultMutableTreeNode;

public class AbstractMutableTreeNode extends DefaultMutableTreeNode
{
	protected boolean focus;
	
	//Le texte est fourni depuis l'exterieur...
	protected String text;

	public AbstractMutableTreeNode(String text)
	{
		this(text,text);
	}


	public AbstractMutableTreeNode(Object obj,String text)
	{
		super(obj);
		this.text=text;
		focus=false;
	}

	public String getText()
	{
		return text;
	}

	public void setFocus(boolean focus)
	{
		this.focus=focus;
	}

	public boolean hasFocus()
	{
		return focus;
	}
}
