/*
 * Builds a two-tab pane whose tabs each show a table of Module rows, with five rows added in the
 * code at construction. Switching tabs calls back into the owning PanelCentre: index 0 calls
 * afficherPanelAddOn1 and anything else calls afficherPanelAddOn2. Right-clicking either table
 * opens a fresh popup whose items open a help page through the Windows shell, or a dialog. In the
 * tools tab that dialog is a progress window driven by a worker thread; in the extensions tab it
 * is a fixed warning. The table models only exist once creerTabbedPane has run, so addOutils and
 * addExtension depend on that order.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.metal.MetalTabbedPaneUI;
import javax.swing.table.TableColumn;

import outils.DefaultThread;

import table.MaTableModel;
import table.Module;
import table.MonHeaderRenderer;
import table.MonRenderer;

public class PanelAddOn extends JTabbedPane{

	/**
	 * Replaced on each ouvrirFenetreOutils call and written only from Runnables queued on the
	 * event thread.
	 */
	JProgressBar bar;
	JTable tableExt,tableOut;
	/**
	 * modelOutils backs the tab at index 0 and modelExt the tab at index 1; both are null until
	 * panelOutils and panelExtensions run.
	 */
	private MaTableModel modelExt,modelOutils;
	private PanelCentre panelCentre;
	
	public PanelAddOn(PanelCentre panelCentre){
	try {
		// If the Metal tab UI cannot be installed, only a message is printed and construction goes
		// on with the current UI.
		setUI(new MetalTabbedPaneUI());
		SwingUtilities.updateComponentTreeUI(this); 
	} catch (Exception e) {
	System.err.println("Le LookAndFeel n'a pas pu être chargé"); 
	}	
		this.creerComposants();
		// panelCentre is set after the tabs exist; the change listener is added after the addTab
		// calls, so selecting the first tab while tabs are added does not reach it while this
		// field is still null.
		this.panelCentre=panelCentre;
	}

	private void creerComposants(){
		creerTabbedPane();
		this.setBackground(Color.WHITE);
		// Rows can only be added after creerTabbedPane has created both models.
		addOutils(new Module("fdgf","fgfh","oiuo"));
		addOutils(new Module("fduy","fgfh","oiuo"));
		addExtension(new Module("fdgf","fgfh","o24o"));
		addExtension(new Module("fdgf","fgfh","oo"));
		addExtension(new Module("fdgf","fgfh","4o"));
		setOpaque(true);
	}
	
	private void creerTabbedPane(){
		// The order of the addTab calls fixes the tab indices used below: 0 is tools, 1 is
		// extensions.
		this.addTab("outils",new ImageIcon(getClass().getResource("/images/outils.JPG")),panelOutils());
		this.addTab("extensions",new ImageIcon(getClass().getResource("/images/extension.JPG")),panelExtensions());

		this.setBackgroundAt(1,Color.WHITE);
		this.setBackgroundAt(0,Color.WHITE);
		
		this.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent arg0) {
				// Any index other than 0, including -1 when no tab is selected, shows the second
				// view.
				if(getSelectedIndex()==0) panelCentre.afficherPanelAddOn1();
				else panelCentre.afficherPanelAddOn2();
			}

		});
	}
	
	
	//retourne le panel outils
	private JPanel panelOutils(){
		JPanel tmp=new JPanel(new BorderLayout());
		tmp.setBackground(Color.WHITE);
		tmp.setOpaque(true);
		String[] cols={"Nom","description","créateur"};
		modelOutils=new MaTableModel(cols,new LinkedList<Module>());
		tableOut=new JTable(modelOutils);
		tableOut.setShowGrid(false);
		JScrollPane scroll=new JScrollPane(tableOut);
		scroll.getViewport().setBackground(Color.WHITE);
		scroll.setBackground(Color.WHITE);
		tmp.add(scroll,BorderLayout.CENTER);

		//renderer de l'entete du tableau 
		MonHeaderRenderer monHeaderRenderer = new MonHeaderRenderer();

		//renderer des cellules
		MonRenderer monRenderer= new MonRenderer();

		// One renderer of each kind is shared by every column; the loop covers the three columns
		// built from cols.
		for (int i=0;i<tableOut.getColumnCount();i++){
			TableColumn tc = tableOut.getColumnModel().getColumn(i);
			tc.setCellRenderer(monRenderer );
			tc.setHeaderRenderer(monHeaderRenderer );
		}
		tableOut.setRowHeight(70);
		// Only a right click (BUTTON3) opens a menu, and a new popup with new items is built on
		// every such click.
		tableOut.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if(e.getButton()==MouseEvent.BUTTON3)
				{
					JPopupMenu menu=new JPopupMenu();
					menu.setLocation(e.getX(), e.getY());
					
					JMenuItem it1=new JMenuItem("Rechercher de nouveaux modules complémentaires Ad-Aware",new ImageIcon(getClass().getResource("/images/terremenu.JPG")));
					it1.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent arg0) {
							ouvrirFenetreOutils();
						}
					});
					JMenuItem it2=new JMenuItem("Aide...",new ImageIcon(getClass().getResource("/images/interromenu.JPG")));
					it2.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent arg0) {
							ouvrirAideOutils();
						}
					});
					menu.add(it1);
					menu.addSeparator();
					menu.add(it2);
					menu.setBackground(Color.WHITE);
					it1.setBackground(Color.WHITE);
					it2.setBackground(Color.WHITE);
					// show places the popup relative to tableOut at the click point, after the
					// items and colours are set.
					menu.show(tableOut, e.getX(), e.getY());
				}
			}
		}); 
		

		JLabel txt=new JLabel("Double-cliq. sur Add-on pour exec.,cliq. btn droit pr plus opt.");
		txt.setFont(new Font("",Font.PLAIN,10));
		txt.setBackground(Color.WHITE);
		JPanel jpanel=new JPanel(new BorderLayout());
		jpanel.add(txt);
		jpanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		
		txt.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		txt.setOpaque(false);
		jpanel.setOpaque(false);
		tmp.add(jpanel,BorderLayout.SOUTH);
		return tmp;
		}

	//retourne le panel extension
		private JPanel panelExtensions(){
		JPanel tmp=new JPanel(new BorderLayout());
		tmp.setBackground(Color.WHITE);
		tmp.setOpaque(true);
		String[] cols={"Nom","description","créateur"};
		modelExt=new MaTableModel(cols,new LinkedList<Module>());
		tableExt=new JTable(modelExt);
		tableExt.setShowGrid(false);
		//renderer de l'entete du tableau 
		MonHeaderRenderer monHeaderRenderer = new MonHeaderRenderer();

		//renderer des cellules
		MonRenderer monRenderer= new MonRenderer();

		for (int i=0;i<tableExt.getColumnCount();i++){
			TableColumn tc = tableExt.getColumnModel().getColumn(i);
			tc.setCellRenderer(monRenderer );
			tc.setHeaderRenderer(monHeaderRenderer );
		}
		tableExt.setRowHeight(70);
		// Same right-click menu as the tools tab, but its first item opens the warning dialog
		// instead of the progress window.
		tableExt.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if(e.getButton()==MouseEvent.BUTTON3)
				{
					JPopupMenu menu=new JPopupMenu();
					
					JMenuItem it1=new JMenuItem("Rechercher de nouveaux modules complémentaires Ad-Aware",new ImageIcon(getClass().getResource("/images/terremenu.JPG")));
					it1.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent arg0) {
							ouvrirFenetreExtensions();
						}
					});
					JMenuItem it2=new JMenuItem("Aide...",new ImageIcon(getClass().getResource("/images/interromenu.JPG")));
					it2.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent arg0) {
							ouvrirAideExtensions();
						}
					});
					menu.add(it1);
					menu.addSeparator();
					menu.add(it2);
					menu.setBackground(Color.WHITE);
					it1.setBackground(Color.WHITE);
					it2.setBackground(Color.WHITE);
					menu.show(tableExt, e.getX(), e.getY());
				}
			}
		}); 
		JScrollPane scroll=new JScrollPane(tableExt);

		scroll.getViewport().setBackground(Color.WHITE);
		scroll.setBackground(Color.WHITE);

		tmp.add(scroll,BorderLayout.CENTER);
		JLabel txt=new JLabel("Affiche toutes les extensions disponibles.cliquez avec le bouton droit pour davantage d'options.");
		txt.setFont(new Font("",Font.PLAIN,10));
		txt.setBackground(Color.WHITE);
		JPanel jpanel=new JPanel(new BorderLayout());
		jpanel.add(txt);
		jpanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		
		txt.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		txt.setOpaque(false);
		jpanel.setOpaque(false);
		tmp.add(jpanel,BorderLayout.SOUTH);
		return tmp;
		}

	public void addExtension(Module m){
		// Adds m to modelExt, the model shown in the extensions tab.
		modelExt.addRow(m);
	}
	
	public void addOutils(Module m){
		// Adds m to modelOutils, the model shown in the tools tab.
		modelOutils.addRow(m);
	}
	
	final void ouvrirAideExtensions(){
		// The extensions tab reuses the tools help page.
		ouvrirAideOutils();
	}
	final void ouvrirAideOutils(){
		// Same help page as the help button of PanelGauche, handed to the Windows shell.
		try {
			Runtime.getRuntime().exec("cmd.exe /c start http://help.example/AdAware/index.html");
		} catch(IOException e) {}
	}
	final void ouvrirFenetreExtensions(){
		// Shows a fixed warning; no connection is made here.
		JOptionPane.showMessageDialog(this,"Impossible de se connecter au serveur","Ad Aware SE",JOptionPane.WARNING_MESSAGE);
	}

	final void ouvrirFenetreOutils(){
		JPanel panel=new JPanel();
		final JLabel label=new JLabel("téléchargement de l'extension");
		panel.add(label);
		// The maximum of 10 matches the cpt value at which travailler sets the finished text and
		// calls kill.
		bar=new JProgressBar(0,10);
        bar.setStringPainted(true);
        panel.add(bar);
		// travailler is overridden to read the inherited counter cpt on each call and pause with
		// dormir(1000) afterwards.
		DefaultThread thread=new DefaultThread(){
			public void travailler(){
				// cpt is copied into a final local so the queued Runnable shows the value read in
				// this pass, even if cpt changes before the event thread runs it.
				final int valeur=cpt;
				// Label and bar are changed on the event dispatch thread, because Swing components
				// must not be touched from the worker.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						if(valeur==10) label.setText("Telechargement terminé");
						bar.setValue(valeur);
					}
				});
				// At cpt 10 the worker calls kill on itself; the update showing 10 and the
				// finished text is already queued above.
				if(cpt==10) kill();
				dormir(1000);
			}
		};
		thread.start();
		// The dialog is modal, so this call blocks until the user closes it while the worker keeps
		// updating the bar.
		JOptionPane.showMessageDialog(this,panel,"AD Aware SE",JOptionPane.INFORMATION_MESSAGE);
		// Calls kill on the worker even when the dialog is closed before the count reaches 10.
		thread.kill();
	}


}
