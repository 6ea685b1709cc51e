/*
 * Builds the progress panel of a disk analysis and runs that analysis as a walk over the entries
 * of the first file-system root. The constructor lays out a header, an entry counter, a
 * current-entry line and a summary whose figures are fixed text. It then prepares two threads: a
 * worker that writes each entry's rank and path into nbFile and courantFile on the Swing event
 * thread, and a waiter that joins the worker and then tells panelCentre the analysis is complete.
 * lancerThread starts them in that order, and reInit resets the labels and builds a fresh pair
 * before another run.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import outils.DefaultThread;

public class Analyse extends JPanel
{
	/**
	 * Counter of analysed entries, starting at "0"; the worker writes the rank of the entry being
	 * shown into it.
	 */
	JLabel nbFile=new JLabel();
	/**
	 * Path of the entry being analysed; the label put in the layout and updated by the worker is
	 * the one built in creerFicCourant.
	 */
	JLabel courantFile;
	private DefaultThread thread;
	/**
	 * Waits for the worker to end and then reports completion; both threads are rebuilt on each
	 * creerThread call.
	 */
	private Thread attendre;
	/**
	 * Receives the end-of-analysis notice from the waiting thread.
	 */
	private PanelCentre panelCentre;
	
	public Analyse(PanelCentre panelCentre)
	{
		super(new BorderLayout());
		this.panelCentre = panelCentre;
		nbFile.setFont(new Font("Times New Roman",Font.BOLD,12));
		// Placeholder only; creerFicCourant replaces it with the label that is actually shown.
		courantFile = new JLabel();
		creerComposants();
		creerThread();
		setBackground(new Color(244,249,255));
		setOpaque(true);
	}
	
	private void creerComposants()
	{
		JPanel panel = new JPanel();
		// The header, counter and current-entry panels stack top to bottom in NORTH, so they keep
		// their preferred height while the summary takes the remaining space in CENTER.
		BoxLayout box = new BoxLayout(panel,BoxLayout.Y_AXIS);
		panel.setLayout(box);
		panel.add(creerOperation());
		panel.add(creerInformation());
		panel.add(creerFicCourant());
		panel.setOpaque(false);
		add(panel,BorderLayout.NORTH);
		add(creerPanelResume(),BorderLayout.CENTER);
	}


	/**
	 * Panel titre de la fenetre principale
	 * @return
	 */
	private JPanel creerOperation()
	{
		JLabel titre1 = new JLabel();
		titre1.setFont(new Font("Titre1",Font.BOLD,14));
		titre1.setText("Operation courante");
		titre1.setForeground(Color.BLACK);
		titre1.setOpaque(false);
		JPanel jpanel1 = new JPanel(new BorderLayout());
		jpanel1.add(titre1,BorderLayout.NORTH);
		jpanel1.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		jpanel1.setOpaque(false);
		return jpanel1;
	}
	
	/**
	 * Panel d'information
	 * @return
	 */
	private JPanel creerInformation()
	{
		JPanel panel=new JPanel(new BorderLayout(0,0));
		panel.setOpaque(false);
		JLabel text=new JLabel("Analyse du disque local");
		// 60 px of right padding keeps the caption apart from the bordered counter box that fills
		// the CENTER area.
		text.setBorder(BorderFactory.createEmptyBorder(0,0,0,60));
		panel.add(text,BorderLayout.WEST);
		JPanel flow=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow.add(new JLabel("Objets analysés :"));
		// Each layout build starts the counter at zero; reInit does the same before later runs.
		nbFile.setText("0");
		flow.add(nbFile);
		flow.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		flow.setBackground(new Color(236,245,255));
		flow.setOpaque(true);
		panel.add(flow,BorderLayout.CENTER);
		panel.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
		JPanel info=new JPanel(new BorderLayout(0,0));
		info.add(panel);
		info.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		info.setBackground(new Color(242,247,255));
		info.setOpaque(true);
		info.setOpaque(false);
		JPanel tout=new JPanel(new BorderLayout(0,0));
		tout.add(info,BorderLayout.NORTH);
		tout.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		tout.setOpaque(false);
		return tout;
	}
	
	/**
	 * Panel du fichier courant
	 * @return
	 */
	private JPanel creerFicCourant()
	{
		// The triangle icon sits to the left of the text; with empty text only the icon shows
		// until the worker fills in a path.
		courantFile=new JLabel(new ImageIcon(this.getClass().getResource("/images/triangle.JPG")),SwingConstants.LEFT);
		courantFile.setText("");
		courantFile.setFont(new Font("Titre1",Font.PLAIN,12));
		courantFile.setOpaque(false);
		JPanel panel=new JPanel(new BorderLayout());
		panel.add(courantFile,BorderLayout.NORTH);
		panel.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		panel.setBackground(new Color(244,249,255));
		panel.setOpaque(true);
		JPanel border=new JPanel(new BorderLayout(0,0));
		border.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		border.add(panel,BorderLayout.NORTH);
		border.setOpaque(false);
		return border;
	}
	
	/**
	 * Panel du resume de l'analyse
	 * @return
	 */
	private JPanel creerPanelResume()
	{
	    Box vBox = Box.createVerticalBox();
	    JLabel titre1 = new JLabel("Résumé",SwingConstants.LEFT);
		titre1.setFont(new Font("Titre1",Font.BOLD,14));
		titre1.setForeground(Color.BLACK);
		titre1.setOpaque(false);
		JPanel flow2=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow2.add(titre1);
		flow2.setOpaque(false);
		vBox.add(flow2);
		vBox.add(createResume());
	    // With zero weights, GridBagLayout gives the box its preferred size and centres it in the
	    // area instead of stretching it over the whole panel.
	    GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
	    JPanel panelWithGridBag = new JPanel(new GridBagLayout());
        panelWithGridBag.add(vBox, gbc);
        panelWithGridBag.setOpaque(false);
        return panelWithGridBag;
	}
	
	/**
	 * premier panel qui devra affiché les informations de l'analyse
	 * @return
	 */
	private JPanel createResume()
	{
	    // One row of two equal columns with 5 px gaps: fixed process counts on the left,
	    // identification totals on the right.
	    JPanel grid = new JPanel(new GridLayout(1,2,5,5));
	    grid.add(createResumeGauche());
	    grid.add(createResumeDroit());
	    grid.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));
	    grid.setOpaque(false);
	    JPanel border=new JPanel(new BorderLayout(0,0));
	    border.add(grid,BorderLayout.NORTH);
	    border.setOpaque(false);
	    border.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
	    return border;
	}
	
	/**
	 * panel contant des informations de processus et de module 
	 * et une liste d'utilisation de objets reconnu, nouvel objets ignorés
	 * @return
	 */
	private JPanel createResumeGauche()
	{
	    Box vBox = Box.createVerticalBox();
	    JPanel panelHaut = new JPanel(new GridLayout(2,1));
	    //extraction font , et couleur
	    	//-> pour le nombre de processus utilisé(affichage uniquement)
	    	//-> label
	    JLabel nbProcessus = new JLabel(" 25");
	    nbProcessus.setForeground(new Color(48,80,116));
	    nbProcessus.setFont(new Font("Times New Roman",Font.BOLD,12));
	    JLabel label = new JLabel("Processus en cours");
	    label.setForeground(new Color(48,80,116));
	    JPanel flow = new JPanel(new FlowLayout(FlowLayout.CENTER,3,0));
	    flow.setOpaque(false);
	    flow.add(nbProcessus);
	    flow.add(label);
	    panelHaut.add(flow);
	    //------------------------- fin panel1
	    	//-> pour le nombre de modules de processus(affichage uniquement)
    		//-> label
	    JLabel nbModules = new JLabel("349");
	    nbModules.setForeground(new Color(48,80,116));
	    nbModules.setFont(new Font("Times New Roman",Font.BOLD,12));
	    JLabel label1 = new JLabel("Modules de processus");
	    label1.setForeground(new Color(48,80,116));
	    JPanel flow1 = new JPanel(new FlowLayout(FlowLayout.CENTER,3,0));
	    flow1.setOpaque(false);
	    flow1.add(nbModules);
	    flow1.add(label1);
	    panelHaut.add(flow1);
	    panelHaut.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
	    panelHaut.setOpaque(true);
	    panelHaut.setBackground(new Color(234,244,255));
	    //------------------------- fin panel2
	    JPanel panelBas = new JPanel(new GridLayout(3,1));
	    JLabel objRec = new JLabel("0 Objet reconnu");
	    JLabel objIgn = new JLabel("0 objet ignoré");
	    JLabel objNew = new JLabel("0 nouveau objet");
	    	//-> alligner les ligne sur l'origine
	    objRec.setBorder(BorderFactory.createEmptyBorder(0,60,0,0));
	    objIgn.setBorder(BorderFactory.createEmptyBorder(0,60,0,0));
	    objNew.setBorder(BorderFactory.createEmptyBorder(0,60,0,0));
	    	//-> couleur des labels
	    objRec.setForeground(Color.BLACK);
	    objIgn.setForeground(Color.BLACK);
	    objNew.setForeground(Color.BLACK);
	    panelBas.add(objRec);
	    panelBas.add(objIgn);
	    panelBas.add(objNew);	    panelBas.setBackground(new Color(244,249,255));
	    panelBas.setOpaque(true);
	    panelBas.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
	    //--------------------- fin panel 3
	    vBox.add(panelHaut);
	    vBox.add(Box.createGlue());
	    vBox.add(panelBas);
	    //--------------------- le tout
	    JPanel gauche = new JPanel(new BorderLayout(0,0));
	    gauche.add(vBox);
	    gauche.setOpaque(false);
	    return gauche;
	}
	
	private JPanel createResumeDroit()
	{
	    // Six rows, one per identification total, filled in the order the labels are added below.
	    JPanel droit = new JPanel(new GridLayout(6,1));
	    //tous les labels pour chaque ligne a declarer
	    JLabel procRec = new JLabel("0 Processus identifié"); 
	    JLabel modRec = new JLabel("0 Module identifié");
	    JLabel cle = new JLabel("0 clé du registre identifiée");
	    JLabel valeur = new JLabel("0 Valeurs du registre identifiée");
	    JLabel fichier = new JLabel("0 Fichier identifié");
	    JLabel rep = new JLabel("0 répertoires identifiés");
	    	//-> alignement
	    procRec.setBorder(BorderFactory.createEmptyBorder(0,30,0,80));
	    modRec.setBorder(BorderFactory.createEmptyBorder(0,30,0,80));
	    cle.setBorder(BorderFactory.createEmptyBorder(0,30,0,80));
	    // Unlike the other five lines, this one has no 80 px right inset.
	    valeur.setBorder(BorderFactory.createEmptyBorder(0,30,0,0));
	    fichier.setBorder(BorderFactory.createEmptyBorder(0,30,0,80));
	    rep.setBorder(BorderFactory.createEmptyBorder(0,30,0,80));
	        //-> couleur
	    procRec.setForeground(Color.BLACK);
	    modRec.setForeground(Color.BLACK);
	    cle.setForeground(Color.BLACK);
	    valeur.setForeground(Color.BLACK);
	    fichier.setForeground(Color.BLACK);
	    rep.setForeground(Color.BLACK);
	    droit.add(procRec);
	    droit.add(modRec);
	    droit.add(cle);
	    droit.add(valeur);
	    droit.add(fichier);
	    droit.add(rep);
	    droit.setOpaque(true);
	    droit.setBackground(new Color(234,244,255));//même couleur que le panel des processus
	    droit.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));//même epaisseur et couleur que pour les autres panels
	    return droit;
	}
	

	/**
	 * retourne le thread d'analyse
	 * @return thread
	 */
	public DefaultThread getThread(){
		return thread;
	}
	
	/**
	 * retourne le thread qui attend la fin de l'analyse, pour un join dessus
	 * @return attendre
	 */
	public Thread getThreadJoin(){
		return attendre;
	}
	
	/**
	 * permet de lancer les deux thread 
	 * du thread de l'analyse et du thread qui attendra.
	 */
	public void lancerThread(){
		// The worker is started before the waiter so that it is already running when join is
		// called; a thread that has not been started counts as not alive, and join on it returns
		// at once, which would report completion before any entry was shown.
		thread.start();
		attendre.start();
	}
	
	/**
	 * Methode de création du thread d'analyse et de celui qui attendra.
	 */
	private void creerThread(){
		// The entry list of the first root from File.listRoots is read once per creerThread call;
		// later changes on disk are not seen until reInit builds a new list.
		final File[] files = File.listRoots()[0].listFiles();
		thread = new DefaultThread(){
			public void travailler(){
				// When cpt equals files.length it is past the last index, so the worker is stopped
				// through kill instead of reading files[cpt].
				if(cpt==files.length){
					kill();
				}
				else{
					dormir(500);
					try {
						// invokeAndWait runs the label update on the Swing event thread and blocks
						// the worker until both labels are set.
						SwingUtilities.invokeAndWait(new Runnable(){
							public void run(){
											// The counter includes the entry being shown. For
											// example, with cpt at 3 the counter reads "4" beside
											// the fourth entry.
											nbFile.setText(String.valueOf(cpt+1));
											courantFile.setText(files[cpt].getAbsolutePath());
						}});
					} catch (InterruptedException e) {
						// An interrupt or an exception thrown inside the update is only printed;
						// travailler then returns normally.
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			}		
		};
		attendre = new Thread(new Runnable(){
			public void run(){
				try {
						// Blocks until the worker has ended; only then is the completion shown,
						// and an interrupt during the wait skips that call.
						thread.join();
						panelCentre.AfficherAnalyseComplète();
					} 
				 catch (InterruptedException e) {}
			}
		});
	}
	
	
	public void reInit(){
		// The labels go back to their start values and both threads are rebuilt, because a
		// java.lang.Thread cannot be started twice; call this before lancerThread for another run.
		nbFile.setText("0");
		courantFile.setText(" ");
		creerThread();
	}
}
