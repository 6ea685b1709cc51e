/*
 * Builds a settings page with three stacked sections. The top holds a language combo box. The
 * middle holds an appearance combo box, an auto-apply check box and two decorative images. The
 * bottom holds a text field with a sound file path and a folder icon that opens a file chooser.
 * The only state shared across methods is the field t: creerField creates it and the folder icon's
 * click handler writes it, so creerBas calls creerField before creerDossier. A main method shows
 * the panel alone in a frame.
 */
package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import outils.FileFilterWav;

public class Interface extends JPanel {
	
	/**
	 * Path of the sound file to run; creerField gives it a default value and the folder icon's
	 * click handler overwrites it with the chosen file.
	 */
	JTextField t;
	
	public Interface() {
		// The 10-pixel gaps separate the top, middle and bottom sections.
		super(new BorderLayout(10,10));
		JPanel bas=creerBas();
		// The bottom section gets the same blue line border that creerHaut gives the top section.
		bas.setBorder(BorderFactory.createLineBorder(new Color(90,136,186)));
		add(creerHaut(),BorderLayout.NORTH);
	    add(creerCentre(),BorderLayout.CENTER);
	    add(bas,BorderLayout.SOUTH);
	    setOpaque(true);
	    setBackground(Color.white);
	    setBorder(BorderFactory.createEmptyBorder(5,8,5,8));
	}
	
	private JPanel creerBas() {
		JLabel lab=new JLabel("Exécuter ce fichier son si des cibles sont trouvées :");
		lab.setOpaque(false);
		JPanel flow=new JPanel(new FlowLayout(FlowLayout.LEFT,3,5));
		flow.add(lab);
		flow.setOpaque(false);
		
		JPanel b=new JPanel(new BorderLayout(8,5));
		b.setOpaque(false);
		b.add(creerField());
		b.add(creerDossier(),BorderLayout.EAST);
		b.setBorder(BorderFactory.createEmptyBorder(1,5,10,5));
		JPanel creerbas=new JPanel(new BorderLayout(10,0));
		creerbas.add(flow,BorderLayout.NORTH);
		creerbas.add(b);
		creerbas.setBackground(new Color(236,244,255));
		creerbas.setBorder(BorderFactory.createEmptyBorder(10,5,15,5));
		return creerbas;
	}
	
	private JTextField creerField() {
		t=new JTextField(20);
		// The default is a file named son.wav in the working directory. With working directory
		// /home/u, getAbsolutePath gives /home/u/son and the text becomes /home/u/son.wav.
		t.setText(new File("son").getAbsolutePath()+".wav");
		t.setBorder(BorderFactory.createLineBorder(new Color(90,136,186)));
		// Hover feedback: the border turns grey while the pointer is over the field and returns to
		// the standard blue when it leaves.
		t.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent me) {
				t.setBorder(BorderFactory.createLineBorder(new Color(200,200,200)));
			}
			public void mouseExited(MouseEvent e) {
				t.setBorder(BorderFactory.createLineBorder(new Color(90,136,186)));
			}
		});
		return t;
	}
	
	private JLabel creerDossier(){
		// The icon is loaded from /images on the classpath; if it is missing, getResource returns
		// null and building the icon fails.
		JLabel dossier=new JLabel(new ImageIcon(getClass().getResource("/images/dossier.JPG")));
		dossier.setOpaque(false);
		dossier.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		dossier.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JFileChooser jfc=new JFileChooser();
				jfc.setFileFilter(new FileFilterWav());
				// With the accept-all filter disabled, FileFilterWav is the only filter the
				// chooser offers.
				jfc.setAcceptAllFileFilterUsed(false);
				jfc.showOpenDialog(Interface.this);
				// On cancel, getSelectedFile returns null; the NullPointerException is caught, so
				// the field keeps its previous text.
				try {
					t.setText(jfc.getSelectedFile().toString());
				} catch(NullPointerException e2){}
			}
		});
		return dossier;
	}
	
	private JPanel creerHaut() {
		JLabel label=new JLabel("  Fichier langue : ");
		label.setOpaque(false);
		// The box is local and has no listener, so the chosen language is not acted on in this
		// class.
		JComboBox box=new JComboBox();
		box.addItem("French");
		box.addItem("English");
		box.addItem("Default");
		// The empty setBackground override swallows the background that the default renderer sets
		// from the list's colours. Only the colours set through super.setBackground before
		// delegating remain: light blue for normal rows and a darker blue for the selected row.
		box.setRenderer(new DefaultListCellRenderer() {
			public void setBackground(Color c) {}
			public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus) {
				if (!isSelected)
					super.setBackground(new Color(236,244,255));
				else super.setBackground(new Color(193,223,255));
				return super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
			}
		});
		box.setBackground(new Color(236,244,255));
		box.setOpaque(true);

		JPanel p=new JPanel(new BorderLayout(0,0));
		p.setBackground(new Color(236,244,255));
		p.setOpaque(false);
		p.add(label,BorderLayout.WEST);
		p.add(box);
		p.setOpaque(false);
		
		JPanel haut=new JPanel(new BorderLayout(0,0));
		haut.add(p);
		haut.setBackground(new Color(236,244,255));
		haut.setBorder(BorderFactory.createLineBorder(new Color(90,136,186)));
		
		return haut;
	}
	
	private JPanel creerCentre() {
		// la partie apparence dans le haut de centre
		JLabel lab=new JLabel(" Sélection de l'apparence :");
		JPanel flow=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow.add(lab);
		flow.setOpaque(false);
		flow.setBorder(BorderFactory.createEmptyBorder(3,1,0,0));
		
		JComboBox box=new JComboBox();
		// Uses the same colour scheme as the language box in creerHaut.
		box.setRenderer(new DefaultListCellRenderer() {
			public void setBackground(Color c) {}
			public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus) {
				if(!isSelected) super.setBackground(new Color(236,244,255));
				else {
					super.setBorder(BorderFactory.createLineBorder(Color.BLUE));
					super.setBackground(new Color(193,223,255));
				}
				return super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
			}
		});
		box.addItem(" Ad-aware SE default .ask");
		box.setBackground(new Color(236,244,255));
		
		JPanel flow1=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		flow1.setOpaque(false);
		// Starts selected, so the ok icon shows; the faux icon appears when the box is unchecked.
		JCheckBox check1=new JCheckBox(new ImageIcon(getClass().getResource("/images/faux.JPG")),true);
		check1.setSelectedIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
		check1.setOpaque(false);
		final JLabel checkmsg1=new JLabel("Application auto.");
		// Greys the label when the box is unchecked and restores black when it is checked; the
		// initial black set below matches the initial checked state.
		check1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if(check1.isSelected()) checkmsg1.setForeground(Color.BLACK);
				else checkmsg1.setForeground(new Color(117,153,198));
			}
		});
		checkmsg1.setForeground(Color.BLACK);
		checkmsg1.setOpaque(false);
		flow1.add(check1);
		flow1.add(checkmsg1);
		
		JPanel flow2=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow2.setOpaque(false);
		flow2.add(box);
		flow2.add(flow1);
		
		JPanel haut=new JPanel();
		haut.setOpaque(false);
		BoxLayout layoutHaut=new BoxLayout(haut,BoxLayout.Y_AXIS);
		haut.setLayout(layoutHaut);
		haut.add(flow);
		haut.add(flow2);
				
	    // la partie commentaires + images
		JLabel l1=new JLabel("  Commentaires :");
		JLabel l2=new JLabel(new ImageIcon(getClass().getResource("/images/commentaire.JPG")));
		JLabel l3=new JLabel(new ImageIcon(getClass().getResource("/images/image.JPG")));
		JPanel p1=new JPanel();
		p1.setOpaque(false);
		BoxLayout layoutP1=new BoxLayout(p1,BoxLayout.Y_AXIS);
		p1.setLayout(layoutP1);
		p1.add(l1);
		p1.add(l2);
		
		JPanel p2=new JPanel();
		p2.setOpaque(false);
		BoxLayout layoutP2=new BoxLayout(p2,BoxLayout.X_AXIS);
		p2.setLayout(layoutP2);
		// BoxLayout ignores these BorderLayout constraints; the two children are placed left to
		// right in the order they are added.
		p2.add(p1,BorderLayout.CENTER);
		p2.add(l3,BorderLayout.EAST);
	
		
		JPanel centre=new JPanel(new BorderLayout(0,0));
		centre.add(haut,BorderLayout.NORTH);
		centre.add(p2,BorderLayout.CENTER);
		centre.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		centre.setBackground(new Color(242,247,255));
		centre.setOpaque(true);
		return centre;
		
	}
	
	/**
	 * Shows the panel alone in a frame for a quick visual check.
	 */
	public static void main(String[] args) {
		JFrame f=new JFrame();
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.getContentPane().add(new Interface());
		f.pack();
		f.setVisible(true);
	}

}
