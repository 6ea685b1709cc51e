/*
 * Group node whose text also serves as its user object, with an icon drawn before the text.
 */
package melvaza;

import javax.swing.Icon;

public class FatherMutableTreeNode extends AbstractMutableTreeNode
{
	private Icon icone;
	
	public FatherMutableTreeNode(String text,Icon icone)
	{
		super(text);
		this.icone=icone;
	}


	public Icon getIcone()
	{
		return icone;
	}

}
