/*
 * Leaf node whose user object is a JCheckBox styled with four classpath images for unticked,
 * ticked, disabled and disabled-ticked states; renderer and editor both place this same checkbox
 * in their panels.
 */
package melvaza;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;

public class MyMutableTreeNode extends AbstractMutableTreeNode
{
	private final JCheckBox checkbox;

	/**
	 * enabled and selected go straight onto the checkbox; each image path must exist on the
	 * classpath for its icon to be built.
	 */
	public MyMutableTreeNode(JCheckBox checkbox,String text,final boolean enabled,final boolean selected)
	{
		super(checkbox,text);
		this.checkbox=checkbox;

		checkbox.setForeground(Color.BLACK);

		checkbox.setIcon(new ImageIcon(getClass().getResource("/images/faux.JPG")));
		checkbox.setDisabledSelectedIcon(new ImageIcon(getClass().getResource("/images/disabled.JPG")));
		checkbox.setSelectedIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
		checkbox.setDisabledIcon(new ImageIcon(getClass().getResource("/images/disabled2.JPG")));	
		checkbox.setOpaque(false);
		checkbox.setSelected(selected);	
		checkbox.setEnabled(enabled);
	}

	/**
	 * Shorthand for an option that is both enabled and ticked.
	 */
	public MyMutableTreeNode(JCheckBox checkbox,String text)
	{
		this(checkbox,text,true,true);
	}

	public JCheckBox getCheckBox()
	{
		return checkbox;
	}
}
