/*
 * A BorderLayout panel that paints a bundled background image at its top-left corner, beneath its
 * children.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**Panel qui utilise l'image /images/fond3.JPG comme fond*/
public class PanelFond extends JPanel
{
	public PanelFond()
	{
		super(new BorderLayout());
	}
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Image img = null;
		try 
		{
			// Each repaint loads the image again and waits on the MediaTracker. An interruption is
			// ignored, and the image is drawn as far as it has loaded.
			MediaTracker media = new MediaTracker(this);
			img = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/fond3.JPG"));
			media.addImage(img,0);
			media.waitForID(0);
			while (!media.checkAll()){}
		} 
		catch (InterruptedException e){}
		g.drawImage(img,0,0,null);
	}
}
