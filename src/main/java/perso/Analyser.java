package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/** 
 * définit le choix du type d'analyse
 */
public class Analyser extends JPanel{

	/** 
	 * stocke les noms des types d'analyse
	 */
	private String [] modes;
	/** 
	 * stocke les libellés des liens personnaliser et sélectionner
	 */
	private String [] actions;
	/** 
	 * fenêtre de personnalisation, créée au premier clic
	 */
	Personnaliser personnaliser;
	
	/**
	 * Parent frame handed to the Personnaliser and Selectionner windows.
	 */
	JFrame frame;

	/** 
	 * Construit
	 * @param frame le frame sur lequel ce panel est ajouté
	 */
	public Analyser(JFrame frame){
		super(new BorderLayout());
		// Both arrays are read by index in loops fixed at 4, so their order must match row for
		// row.
		modes = new String[4];
		actions = new String[4];
		modes[0]="Analyse système intelligente";
		modes[1]="Analyse système complète";
		modes[2]="Analyse personalisée";
		modes[3]="Analyse des ADS du disque";
		actions[0]="";
		actions[1]="";
		actions[2]="Personnaliser";
		actions[3]="Sélectionner";
		this.frame=frame;
		this.add(creerNord(),BorderLayout.NORTH);
		this.add(creerCentre(),BorderLayout.CENTER);
		this.setBackground(Color.WHITE);
		this.setOpaque(true);
		this.setBorder(BorderFactory.createEmptyBorder(5,10,5,10));
	}
	
	/** 
	 * construit le sous panel  en nord de ce conteneur <br>
	 * @return le sous conteneur construit
	 */
	private JPanel creerNord(){
		JPanel fond=new JPanel(new BorderLayout());
		fond.setBackground(Color.WHITE);
		fond.setOpaque(true);
		
		JPanel haut =new JPanel(new BorderLayout());
		JLabel titre=new JLabel("Mode d'analyse");
		titre.setForeground(Color.BLACK);
		titre.setFont(new Font("Titre1",Font.BOLD,16));
		titre.setOpaque(false);
		
		// getResource returns null if the image is not on the classpath, and the ImageIcon
		// constructor then throws.
		JLabel sstitre2= new JLabel("Choisissez un mode d'analyse et cliquez sur \"Suivant\" pour continuer" ,new ImageIcon(getClass().getResource("/images/triangle.JPG")),JLabel.LEFT);
		sstitre2.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		JPanel sstitre =new JPanel(new BorderLayout());
		sstitre.setBackground(new Color(236,245,255));
		sstitre.setOpaque(true);
		sstitre.add(sstitre2,BorderLayout.WEST);
		sstitre.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		
	
		haut.add(titre,BorderLayout.WEST);
		haut.add(sstitre,BorderLayout.SOUTH);
		haut.setOpaque(false);
		
		// This panel stays empty and only occupies the centre.
		JPanel centre =new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));
		centre.setOpaque(false);
		fond.add(haut,BorderLayout.NORTH);
		fond.add(centre,BorderLayout.CENTER);
		
		return fond;
	}
	
	/** 
	 * construit le sous panel au centre de ce conteneur <br>
	 * @return le sous conteneur construit
	 */
	private JPanel creerCentre(){
		JPanel fond = new JPanel(new GridBagLayout());
		fond.setOpaque(false);
		// Zero weights keep the table at its preferred size, centred in the GridBagLayout, instead
		// of stretching.
		GridBagConstraints gbc = new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0);
		JPanel tableau=new JPanel(new BorderLayout(0,5));
		tableau.setOpaque(false);
		tableau.add(creerTabNord(),BorderLayout.NORTH);
		tableau.add(creerTabCentre(),BorderLayout.CENTER);
		tableau.add(creerTabSud(),BorderLayout.SOUTH);
		fond.add(tableau,gbc);
		return fond;
	}
	
	/** 
	 * construit le sous panel en nord du panel précédent <br>
	 * @return le sous panel construit
	 */
	private JPanel creerTabNord(){
		JLabel jlabel = new JLabel("Sélectionnez un mode d'analyse");
		jlabel.setFont(new Font("normal",Font.PLAIN,12));
		JPanel nord =new JPanel();
		nord.setBackground(new Color(236,245,255));
		nord.setOpaque(true);
		nord.add(jlabel);
		nord.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		return nord;
	}
	
	/** 
	 * construit le sous panel au centre du precedent <br>
	 * @return le souspanel construit
	 */
	private JPanel creerTabCentre(){	
		JPanel centre = new JPanel(new BorderLayout(5,0));
		centre.add(creerRadioBoutton(),BorderLayout.WEST);
		centre.add(creerLabel(),BorderLayout.EAST);
		centre.setBackground(Color.WHITE);
		centre.setOpaque(true);
		centre.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		return centre;
	}
	
	/** 
	 * construit le sous panel en sud du panel précédent <br>
	 * @return le souspanel construit
	 */
	private JPanel  creerTabSud(){
		final JLabel l=new JLabel("Chercher les entrées à risques négligeable",JLabel.LEFT);
		l.setForeground(Color.BLACK);
		// The checkbox starts selected, so the label starts black. The "faux" icon shows when
		// unselected and "ok" when selected.
		final JCheckBox jcheckbox =new JCheckBox(new ImageIcon(getClass().getResource("/images/faux.JPG")),true);
		jcheckbox.setSelectedIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
		jcheckbox.setOpaque(false);
		jcheckbox.addActionListener(new ActionListener(){ 
			public void actionPerformed(ActionEvent ae){
				// An unchecked box greys out the label with the same blue used for link hover.
				if(jcheckbox.isSelected()){
					l.setForeground(Color.BLACK);
				}
				else{
					l.setForeground(new Color(97,139,190));
				}
			}
		});
		JPanel sud = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));
		sud.add(jcheckbox);
		sud.add(l);
		sud.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		sud.setBackground(new Color(236,245,255));
		sud.setOpaque(true);
		return sud;
	}
	
	/** 
	 * construit les radios bouttons permettant de choisir le type d'analyse <br>
	 * @return le sous panel construit
	 */
	private JPanel creerRadioBoutton(){
		// Four rows with columns computed, so each mode gets its own row.
		JPanel grid = new JPanel(new GridLayout(4,0,0,0));
		grid.setOpaque(true);
		grid.setBackground(Color.WHITE);
		JRadioButton b;
		ButtonGroup gp=new ButtonGroup();
		for(int i=0;i<4;i++){
			b= new JRadioButton(modes[i]);
			b.setOpaque(false);
			gp.add(b);
			// The first mode starts selected; the ButtonGroup then allows only one selected button
			// at a time.
			if(i==0)b.setSelected(true);
			else b.setSelected(false);
			grid.add(b);
		}
		grid.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
		return grid;
	}
	
	/** 
	 * construit les labels permettant de faire des actions <br>
	 * @return le sous panel construit
	 */
	private JPanel creerLabel(){
		JPanel ok= new JPanel( new GridLayout(4,0));
		ok.setOpaque(false);
		// The first two action labels are empty and only fill rows, so that in this 4-row grid
		// "Personnaliser" lines up with modes[2] and "Sélectionner" with modes[3] in the radio
		// grid beside it.
		for(int i=0;i<2;i++){
			ok.add(new JLabel(actions[i]));
		}
		// The HTML underline, hand cursor and hover colour make this label act like a link.
		final JLabel jlabel = new JLabel("<html><u>"+actions[2]+"</u></html>");
		jlabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jlabel.setForeground(Color.BLACK);
		jlabel.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// The first click creates the window; later clicks show that same instance again
				// rather than creating another.
				if(personnaliser!=null){
					personnaliser.setVisible(true);
				}
				else personnaliser=new Personnaliser(frame);
			}
			public void mouseEntered(MouseEvent e)
			{
				jlabel.setForeground(new Color(97,139,190));
			}
			public void mouseExited(MouseEvent e)
			{
				jlabel.setForeground(Color.BLACK);
			}
		});
		final JLabel jlabel1 = new JLabel("<html><u>"+actions[3]+"</u></html>");
		jlabel1.setForeground(Color.BLACK);
		jlabel1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jlabel1.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// Every click creates a new Selectionner and keeps no reference to it.
				new Selectionner(frame);
			}
			public void mouseEntered(MouseEvent e)
			{
				jlabel1.setForeground(new Color(97,139,190));
			}
			public void mouseExited(MouseEvent e)
			{
				jlabel1.setForeground(Color.BLACK);
			}
		});
		ok.add(jlabel);
		ok.add(jlabel1);
		return ok;
	}
}
