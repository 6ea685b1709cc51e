/*
 * Shows a table of quarantine archives with custom cell and header renderers, filled from a
 * generated 5×4 grid. A single right click opens a context menu at the pointer. A left double
 * click opens a modal dialog showing a log text read from the classpath, whose save button writes
 * that text to a file the user picks. The frame field is the owner of that dialog.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

import outils.FileFilterTxt;

import table.MonHeaderRenderer;
import table.MonRenderer;
import table.QuarantaineTableModel;

public class PanelQuarantaine extends JPanel {

	/**
	 * Owner of the modal log dialog opened by ouvrirJDialog.
	 */
	JFrame frame;

	public PanelQuarantaine(JFrame frame) {
		this.frame=frame;
		setLayout(new BorderLayout(0,0));
		add(creerPanelCentre());
	}

	private JPanel creerPanelCentre() {
		final JPanel jpanel=new JPanel(new BorderLayout());
		jpanel.setBackground(Color.WHITE);
		jpanel.setOpaque(true);
		String cols[]={"Nom de fichier","Taille","Date de création","Total des objets"};
		// final because the anonymous mouse listener captures it; the model receives the four
		// column titles and the rows built by creerLignes.
		final JTable table1=new JTable(new QuarantaineTableModel(cols,creerLignes()));
		table1.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		table1.setShowGrid(false);
		JScrollPane scroll=new JScrollPane(table1);
		scroll.setBackground(Color.WHITE);
		scroll.getViewport().setBackground(Color.WHITE);
		jpanel.add(scroll,BorderLayout.CENTER);
		MonRenderer monRenderer=new MonRenderer();
		MonHeaderRenderer monHeaderRenderer=new MonHeaderRenderer();
		// The same renderer instances are shared by every column, for both the cells and the
		// headers.
		for(int i=0;i<table1.getColumnCount();i++) {
			TableColumn tc=table1.getColumnModel().getColumn(i);
			tc.setCellRenderer(monRenderer);
			tc.setHeaderRenderer(monHeaderRenderer);
		}
		table1.setRowHeight(70);
		table1.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// mouseClicked fires again for each click of a double click, so the first left
				// click arrives with a count of 1 and does nothing, and only the second opens the
				// dialog; the popup coordinates are in the table's own space.
				if(e.getButton()==MouseEvent.BUTTON3 && e.getClickCount()==1)
					ouvrirMenuPopup(e.getX(),e.getY(),table1);
				else if(e.getButton()==MouseEvent.BUTTON1 && e.getClickCount()==2)
					ouvrirJDialog(table1);
			}
		});
		// Read-only text field used as a hint line under the table.
		JTextField txt=new JTextField("Faites un clic droit sur un objet pour plus d'options.Double cliquez pour voir le log");
		txt.setFont(new Font("Arial",Font.PLAIN,10));
		txt.setBackground(Color.WHITE);
		jpanel.add(txt,BorderLayout.SOUTH);
		txt.setEditable(false);
		return jpanel;
	}

	/**
	 * Fills 5 rows × 4 columns, with the cell values depending only on the row index; for example,
	 * row 3 gives "fic3", "3octets", a date string starting with 3, and "12" from 3*4.
	 */
	private String[][] creerLignes() {
		String col[][]=new String[5][4];
		for(int i=0;i<5;i++) {
			for(int j=0;j<4;j++) {
				// Because j only runs from 0 to 3, every case matches and no cell is left null.
				switch(j) {
					case 0:
						col[i][j]="fic"+i;
						break;
					case 1:
						col[i][j]=i+"octets";
						break;
					case 2:
						col[i][j]=i+"/04/2005";
						break;
					case 3:
						col[i][j]=String.valueOf(i*4);
						break;
				}
			}
		}
		return col;
	}
	
	final void ouvrirMenuPopup(int pointX,int pointY,JTable table) {
		// A new menu is built on each right click, and separators split the items into four
		// groups.
		JPopupMenu menu=new JPopupMenu();
		JMenuItem it1=new JMenuItem("Détail de l'objet",new ImageIcon (getClass().getResource("/images/loupemenu.JPG")));
		JMenuItem it2=new JMenuItem("Restaurer la séléction",new ImageIcon (getClass().getResource("/images/arraignéemenu.JPG")));
		JMenuItem it3=new JMenuItem("Supprimer l'archive",new ImageIcon (getClass().getResource("/images/croix3.JPG")));	
		JMenuItem it4=new JMenuItem("Supprimer toutes les archives",new ImageIcon (getClass().getResource("/images/croix2.JPG")));
		JMenuItem it5=new JMenuItem("Aide...",new ImageIcon (getClass().getResource("/images/interromenu.JPG")));
		// Non-opaque items let the menu's light-blue background, set further down, show behind
		// them.
		it1.setOpaque(false);
		it2.setOpaque(false);
		it3.setOpaque(false);
		it4.setOpaque(false);
		it5.setOpaque(false);
		menu.add(it1);
		menu.addSeparator();
		menu.add(it2);
		menu.add(it3);
		menu.addSeparator();
		menu.add(it4);
		menu.addSeparator();
		menu.add(it5);
		menu.setBackground(new Color(236,245,255));
		menu.show(table,pointX,pointY);	
	}
	
	/**
	 * The table argument is used only to position the dialog.
	 */
	final void ouvrirJDialog(JTable table) {
		final JDialog jdialog=new JDialog(frame,true);
		URL fileURL=getClass().getResource("/images/Ad-Aware.TXT");
		JTextArea text=new JTextArea();
		try {
			URLConnection ucon=fileURL.openConnection();
			// readLine strips line endings, so "\n" is added back for each line; if an IOException
			// occurs, the text area keeps whatever lines were read before it.
			BufferedReader buf=new BufferedReader(new InputStreamReader(ucon.getInputStream()));
			String ligne="";
			while((ligne=buf.readLine())!=null) {
				text.append(ligne+"\n");
			}
			buf.close();
		}catch(IOException e) {}
		JLabel titre=new JLabel("Auto-quarantaine 26/05/2005");
		titre.setFont(new Font("Times New Roman",Font.BOLD,30));
		titre.setBackground(new Color(209,236,255));
		titre.setOpaque(true);
		titre.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		JPanel border=new JPanel(new BorderLayout(0,0));
		border.add(titre,BorderLayout.NORTH);
		JScrollPane jsp=new JScrollPane(text);
		jsp.setBackground(Color.WHITE);
		border.add(jsp);
		// The dialog gets a fixed 500×300 size instead of being packed to its contents.
		jdialog.setSize(new Dimension(500,300));
		ImageIcon img2=new ImageIcon (getClass().getResource("/images/enregistrer.JPG"));
		JButton enregistrer=new JButton(img2);
		enregistrer.setContentAreaFilled(false);
		enregistrer.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		enregistrer.setPreferredSize(new Dimension(img2.getIconWidth(),img2.getIconHeight()));
		enregistrer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				JFileChooser jfc=new JFileChooser();
				// Only the text filter is offered because the all-files choice is turned off;
				// FileWriter replaces the contents of any existing file.
				jfc.setAcceptAllFileFilterUsed(false);
				jfc.setFileFilter(new FileFilterTxt());
				// The log shown in the dialog is written to the chosen file; a cancelled chooser
				// writes nothing.
				if(jfc.showOpenDialog(PanelQuarantaine.this)==JFileChooser.APPROVE_OPTION) {
					try {
						FileWriter fw=new FileWriter(jfc.getSelectedFile());
						text.write(fw);
						fw.close();
					}catch(IOException e) {}
				}
			}
		});
		ImageIcon img3=new ImageIcon (getClass().getResource("/images/fermer.JPG"));
		JButton fermer=new JButton(img3);
		fermer.setContentAreaFilled(false);
		fermer.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		fermer.setPreferredSize(new Dimension(img3.getIconWidth(),img3.getIconHeight()));
		fermer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				jdialog.dispose();
			}
		});
		// Right-aligns the save and close buttons with a 5-pixel gap between them.
		JPanel bas=new JPanel(new FlowLayout(FlowLayout.RIGHT,5,0));
		bas.setBackground(new Color(230,244,255));
		bas.add(enregistrer);
		bas.add(fermer);
		bas.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		border.add(bas,BorderLayout.SOUTH);
		jdialog.getContentPane().add(border);
		// Centres the dialog over the table once it is sized; because it is modal, setVisible
		// blocks until fermer disposes it.
		jdialog.setLocationRelativeTo(table);
		jdialog.setVisible(true);
	}
}
