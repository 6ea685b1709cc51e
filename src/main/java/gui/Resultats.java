/*
 * Tabbed pane with three tabs: an analysis summary made of a TreeResult tree beside a box of
 * result labels, a critical-objects tab holding a TablePanel, and a log tab whose text is read
 * from a classpath resource. Every tab is built once by the constructor through creerComposants.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import tordalix.TablePanel;

import treeresult.TreeResult;

public class Resultats extends JTabbedPane {

	public Resultats() {
		creerComposants();
	}
	
	/**
	 * Adds tabs on each call, so calling this public method again would add a second set of three
	 * tabs; the order of the calls sets the order of the tabs.
	 */
	public void creerComposants() {		   
		addTab("Résumé de l'analyse",new ImageIcon(getClass().getResource("/images/info2.JPG")),creerResume());
		addTab("Objets critiques",new ImageIcon(getClass().getResource("/images/arraignéemenu.JPG")),new TablePanel());	
		addTab("Log de l'analyse",new ImageIcon(getClass().getResource("/images/log3.JPG")),creerLog());
	}
	
	private JPanel creerLog() {		
		// Reads the same resource as the quarantine log, line by line, adding back the newline
		// that readLine strips; an IOException leaves only the lines read up to that point.
		URL fileURL=getClass().getResource("/images/Ad-Aware.TXT");
		JTextArea text=new JTextArea();
		text.setEditable(false);
		try {
			URLConnection ucon=fileURL.openConnection();
			BufferedReader buf=new BufferedReader(new InputStreamReader(ucon.getInputStream()));
			String ligne="";
			while((ligne=buf.readLine())!=null) {
				text.append(ligne+"\n");
			}
			buf.close();
		}catch(IOException e) {}
		JScrollPane jsp=new JScrollPane(text);
		jsp.setBackground(Color.WHITE);
		JPanel panel=new JPanel(new BorderLayout(0,0));
		panel.add(jsp);
		return panel;
	}
	
	private JPanel creerResume() {
		JPanel panelResume=new JPanel(new BorderLayout(10,10));
		// The tree takes the centre and grows with the pane, while the summary box on the east
		// keeps its preferred width; the gaps are 10 pixels.
		panelResume.add(creerJTree(),BorderLayout.CENTER);
		panelResume.add(creerResumeAnalyse(),BorderLayout.EAST);
		panelResume.setBackground(Color.WHITE);	
		panelResume.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		return panelResume;
	}
	
	private JPanel creerJTree() {
		JPanel border=new JPanel(new BorderLayout(0,0));
		final JLabel label=new JLabel("Paramètres experts");
		label.setBackground(new Color(206,230,255));
		label.setForeground(Color.BLACK);
		// Hovering lightens the header and greys its text, and leaving restores the starting
		// colours; setOpaque(true) below is needed because a JLabel paints no background
		// otherwise.
		label.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				label.setBackground(new Color(235,245,255));
				label.setForeground(Color.GRAY);
			}
			public void mouseExited(MouseEvent e) {
				label.setBackground(new Color(206,230,255));
				label.setForeground(Color.BLACK);
			}
		});
		label.setOpaque(true);
		label.setBorder(BorderFactory.createRaisedBevelBorder());
		border.add(label,BorderLayout.NORTH);
		TreeResult tree=new TreeResult();
		JScrollPane jsp=new JScrollPane(tree);
		jsp.setBackground(new Color(234,245,255));
		jsp.getViewport().setBackground(new Color(234,245,255));
		border.add(jsp);
		border.setBackground(Color.WHITE);
		border.setOpaque(true);
		border.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		return border;
	}
	
	private JPanel creerResumeAnalyse() {
		// A vertical Box stacks the labels from top to bottom in the order they are added; the
		// counts are fixed text, not computed.
		Box box=Box.createVerticalBox();
		JLabel titre=new JLabel("Résumé de l'analyse");
		titre.setForeground(Color.BLACK);
		titre.setFont(new Font("Times New Roman",Font.BOLD,14));
		box.add(titre);
		JLabel temps=new JLabel("Temps Total de l'analyse: 99:99:99");
		temps.setForeground(Color.BLACK);
		box.add(temps);
		JLabel nbAnalyse=new JLabel("Objets analysés : 46");
		nbAnalyse.setForeground(Color.BLACK);
		box.add(nbAnalyse);
		JLabel nbIdentifies=new JLabel("Objets identifiés : 24");
		nbIdentifies.setForeground(Color.BLACK);
		box.add(nbIdentifies);
		JLabel nbIgnores=new JLabel("Objets ignorés : 0");
		nbIgnores.setForeground(Color.BLACK);
		box.add(nbIgnores);
		JLabel nbCritiques=new JLabel("Nouveaux objets critiques : 24");
		// The new-critical-objects line alone is drawn in dark red so it stands out from the black
		// lines above.
		nbCritiques.setForeground(new Color(128,3,0));
		box.add(nbCritiques);
		box.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
		JPanel panelWithBorder=new JPanel(new BorderLayout(0,0));
		panelWithBorder.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		panelWithBorder.add(box);
		panelWithBorder.setBackground(new Color(242,248,255));
		panelWithBorder.setOpaque(true);
		return panelWithBorder;
	}
	
}
