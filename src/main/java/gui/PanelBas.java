/*
 * Footer strip with an image on the left and a fixed version label on the right, left transparent
 * so the parent shows through.
 */
package gui;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelBas extends JPanel{

	public PanelBas(){
		this.setLayout(new BorderLayout());
		this.add(new JLabel(new ImageIcon(getClass().getResource("/images/lavasoft.JPG"))),BorderLayout.WEST);
		this.add(new JLabel("Ad-Aware SE 1.05"),BorderLayout.EAST);
		this.setOpaque(false);
	}
}
