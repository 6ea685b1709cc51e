/*
 * Modal dialog owned by the given frame. The constructor stacks an image banner, a scrollable
 * JCheckBoxTree and an image button into one padded panel. It then gives the dialog a fixed size,
 * centres it on the frame and shows it. Because the dialog is modal and shown from inside the
 * constructor, the constructor call does not return until the button disposes the dialog.
 */
package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import branelor.JCheckBoxTree;

public class Selectionner extends JDialog
{


	/**
	 * Close button, assigned only by creerBas, which the constructor always calls.
	 */
	JButton b;
	
	
	public Selectionner(JFrame frame)
	{
		super(frame, "Ad-Aware SE", true);
		
		JPanel principal = new JPanel(new BorderLayout());
				
		principal.add(creerHaut(), BorderLayout.NORTH);
		
		JPanel centre = new JPanel(new GridLayout(1,0));
		centre.setBorder(BorderFactory.createEmptyBorder(0,0,0,5));
		centre.setBackground(new Color(230, 244, 255));
		principal.add(creerCentre(), BorderLayout.CENTER);
		principal.add(creerBas(), BorderLayout.SOUTH);
		
		

		principal.setBackground(new Color(230, 244, 255));
		principal.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		principal.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		getContentPane().add(principal);

		setSize(353,360);
		setLocationRelativeTo(frame);
		setResizable(false);
		// Showing a modal dialog blocks here, so any code after this line runs only once the
		// dialog has been closed.
		setVisible(true);
		toFront();

	}
		
	private JPanel creerHaut()
	{
		JPanel ok = new JPanel(new BorderLayout());
		
		// The image is looked up on the classpath under /images, so it must be packaged alongside
		// the classes.
		ImageIcon im = new ImageIcon(getClass().getResource("/images/titre2.JPG"));
		
		
		JLabel label = new JLabel(im);
		label.setOpaque(true);
		label.setPreferredSize(new Dimension(im.getIconWidth(), im.getIconHeight()));
		ok.add(label, BorderLayout.WEST);
		ok.setOpaque(false);
		ok.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			
		return ok;
	}
	
	private JPanel creerCentre()
	{
		JPanel panelTree = new JPanel(new BorderLayout(0,0));
		JCheckBoxTree tree = new JCheckBoxTree();
		JScrollPane jsp = new JScrollPane(tree);
		
		panelTree.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		panelTree.add(jsp);
		jsp.setBackground(Color.WHITE);
					
		return panelTree;
		
		

	}
	
	private JPanel creerBas()
	{
		JPanel ok = new JPanel(new BorderLayout());
		
		b = new JButton(new ImageIcon(getClass().getResource("/images/app.JPG")));
		b.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Disposing hides the modal dialog, which lets the blocked setVisible call in the
				// constructor return.
				dispose();
			}
		});
		b.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		// With fill, focus ring and border turned off, only the icon is drawn, so the image itself
		// acts as the button.
		b.setContentAreaFilled(false);
		b.setFocusPainted(false);
		b.setBorderPainted(false);
		
		ok.add(b, BorderLayout.EAST);
		
		ok.setOpaque(false);
		ok.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		
		return ok;
	}
	



}
