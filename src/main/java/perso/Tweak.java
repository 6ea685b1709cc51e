/*
 * Everything is built once in the constructor. The only behaviour at run time is the mouse
 * listener that swaps the title label's colours.
 */
package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import melvaza.MelvaZa;

/**
 * Panel with a title label that highlights on hover, placed above a scrollable MelvaZa.
 */
public class Tweak extends JPanel
{
	public Tweak()
 	{
 		super(new BorderLayout(0,0));
 		
		JLabel label = new JLabel("Paramètres experts");
		label.setBackground(new Color(206, 230, 255));
		label.setForeground(Color.BLACK);
		label.addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent e)
			{
				label.setBackground(new Color(235, 245, 255));
				label.setForeground(Color.GRAY);
		
			}
			// Restores the same colours the label is given at creation, so both places must change
			// together.
			public void mouseExited(MouseEvent e)
			{
					label.setBackground(new Color(206, 230, 255));
				label.setForeground(Color.BLACK);
			}
		});
		// A JLabel is transparent by default, and without this neither the initial background nor
		// the hover background would be painted.
		label.setOpaque(true);
		label.setBorder(BorderFactory.createRaisedBevelBorder());
		
		add(label, BorderLayout.NORTH);
		
		
		JScrollPane jsp = new JScrollPane(new MelvaZa());
		jsp.setBackground(new Color(234, 245, 255));
		// The viewport is tinted too, so any area the MelvaZa does not cover matches the scroll
		// pane.
		jsp.getViewport().setBackground(new Color(234, 245, 255));
		jsp.getViewport().setOpaque(true);
		
		add(jsp, BorderLayout.CENTER);
	}
 	
}
