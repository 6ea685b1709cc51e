/*
 * Panel that paints a classpath banner image at its top-left corner at natural size on every
 * repaint; the constructor sizes the panel from that image's width and height.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Banniere extends JPanel
{
	public Banniere()
	{
		super();
		this.setLayout(new BorderLayout(0,0));
		ImageIcon image=new ImageIcon(this.getClass().getResource("/images/banniere.JPG"));
		setPreferredSize(new Dimension((image.getIconWidth()/100),image.getIconHeight()));
		setMinimumSize(new Dimension((image.getIconWidth()/2),image.getIconHeight()));
		setOpaque(false);
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Image img=null;
		try
		{
			MediaTracker media=new MediaTracker(this);
			img=Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/images/banniere.JPG"));
			media.addImage(img,0);
			// waitForID blocks painting until the image has loaded, so drawImage receives complete
			// pixels rather than a partial image.
			media.waitForID(0);
			while(!media.checkAll());
		}
		catch(InterruptedException ie){}
		g.drawImage(img,0,0,null);
	}

}
