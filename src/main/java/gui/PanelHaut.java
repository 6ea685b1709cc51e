/*
 * Top bar that puts the banner in the centre and the PanelBoutons buttons on the east side, with a
 * fixed size, and passes enable and disable calls on to those buttons.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PanelHaut extends JPanel {
	
	private PanelBoutons panelBoutons;
	
	public PanelHaut(JFrame frame,PanelCentre panelCentre) {					
		setLayout(new BorderLayout(0,0));
		add(new Banniere(),BorderLayout.CENTER);	
		panelBoutons=new PanelBoutons(frame,panelCentre);
		add(panelBoutons,BorderLayout.EAST);
		setOpaque(false);
	}
	
	/**
	 * Preferred and minimum sizes are both fixed at 350×68, so layouts cannot shrink the bar below
	 * that size.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(350,68);
	}
	
	public Dimension getMinimumSize() {
		return new Dimension(350,68);
	}
	
	public void desactiverBoutons() {
		panelBoutons.desactiverBoutons();
	}
	
	public void activerBoutons() {
		panelBoutons.activerBoutons();
	}
	
}
