/*
 * Builds a fixed-size modal update dialog and simulates an update check and download with two
 * DefaultThread workers. The centre is a CardLayout that switches between a status view and a
 * proxy/options view. Two image buttons at the bottom right drive the flow, and each of them
 * always holds exactly one ActionListener, which is swapped as the state changes. Clicking the
 * right button shows the status card, sets the status label and starts the connect thread, which
 * later opens a modal yes/no dialog. Accepting starts the download thread, which feeds the
 * progress bar; cancelling or finishing turns the right button into a close button. The workers
 * reach the widgets only through SwingUtilities.invokeLater, and the fields below are the state
 * they share with the listeners.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import outils.DefaultThread;

public class MiseAjour extends JDialog {

	/**
	 * Range 0 to 10, set in creerCentre, so each unit is ten percent and a value of 10 paints a
	 * full bar.
	 */
	JProgressBar jprogressbar;
	JFrame frame;
	JButton boutonBasDroit;
	JButton boutonBasGauche;
	JLabel titreHaut;
	/**
	 * Status line under "Opération actuelle"; listeners and worker threads all write to it, the
	 * threads only through invokeLater.
	 */
	JLabel pret;
	/**
	 * CardLayout panel holding the "connexion" and "configurer" cards; afficherPanelAnalyser and
	 * afficherPanelConfigurer switch between them by those names.
	 */
	JPanel centre;
	
	/**
	 * The dialog is modal, so the setVisible call in centrerEtAfficher blocks and the constructor
	 * returns only after the dialog is hidden or disposed.
	 */
	public MiseAjour(JFrame f){
		super(f,"Ad-Awrae SE",true);
		// The content pane is replaced before any component is added, so creerComposants adds to
		// the PanelFond and not to the default pane.
		this.setContentPane(new PanelFond());
		frame=f;
		this.getContentPane().add(creerComposants());
		centrerEtAfficher(); 
	}

	private void centrerEtAfficher(){
		this.setSize(new Dimension(500,340));
		this.setResizable(false);
		setLocationRelativeTo(frame);
		this.setVisible(true);
	}

	private JPanel creerComposants(){   
		JPanel panelCentre=new JPanel(new BorderLayout(0,0));
		panelCentre.add(creerTitreBas(),BorderLayout.SOUTH);
		// creerTitreHaut must run before creerCentre, because creerCentre calls
		// creerPanelConfigurer, which writes to titreHaut and would throw a NullPointerException
		// if the label did not exist yet.
		panelCentre.add(creerTitreHaut(),BorderLayout.NORTH);    
		panelCentre.add(creerCentre(),BorderLayout.CENTER);
		panelCentre.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
		panelCentre.setOpaque(false);

		JPanel jpanel=new JPanel(new BorderLayout(0,0));
		jpanel.add(panelCentre,BorderLayout.CENTER);
		jpanel.add(creerPanelBas(),BorderLayout.SOUTH);
		jpanel.setBorder(BorderFactory.createEmptyBorder(15,15,15,15));
		jpanel.setOpaque(false);
		
		return jpanel;
	}

	private JPanel creerTitreBas(){

		JPanel jpanel1=new JPanel(new BorderLayout());
		JPanel panelBouton=new JPanel();
		panelBouton.add(creerBoutonBasGauche());
		panelBouton.add(creerBoutonBasDroit());
		panelBouton.setOpaque(false);
		jpanel1.setBackground(new Color(229,249,241));
		jpanel1.setOpaque(true);
		jpanel1.add(panelBouton, BorderLayout.EAST);

		JPanel jpaneltmp=new JPanel(new BorderLayout());
		jpaneltmp.add(jpanel1,BorderLayout.NORTH);


		jpanel1.setBorder(BorderFactory.createEmptyBorder(3,5,3,3));
		jpaneltmp.setBorder(BorderFactory.createMatteBorder(1,0,0,0,Color.BLACK));
		return jpaneltmp;
	}


	/**
	 * Right-hand bottom button. Its single listener is swapped three ways: start the check, cancel
	 * the download, close the window.
	 */
	private JButton creerBoutonBasDroit(){    
		ImageIcon img=new ImageIcon(getClass().getResource("/images/connexion.JPG"));
		boutonBasDroit=new JButton(img);
		boutonBasDroit.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		boutonBasDroit.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBasDroit.setFocusPainted(false);
		boutonBasDroit.setBorderPainted(false);
		boutonBasDroit.setContentAreaFilled(false);
		boutonBasDroit.setOpaque(false);
		
		boutonBasDroit.addActionListener(new ActionListener() 
				{
			public void actionPerformed(ActionEvent e) 
			{

				// Brings back the status card first, so the progress bar and status text are
				// visible even if the options card was showing.
				afficherPanelAnalyser();
				pret.setText("connexion au serveur LAVASOFT...");
				jprogressbar.setVisible(true);
				jprogressbar.setValue(0);
				
				// The returned dialog is not used here; creerJDialog starts the connect thread,
				// and that thread shows the question dialog later on the event thread.
				creerJDialog();
			}
		}
		);
		return boutonBasDroit;
		
	}
	
	/**
	 * Builds the yes/no dialog and both workers, then starts only the connect worker. The download
	 * worker is started by the ok button. The question dialog is packed and placed here, but it is
	 * made visible from the connect thread, so this method returns before it appears.
	 */
	private JDialog creerJDialog(){
		final JDialog jdialog =new JDialog(this,"Ad-Aware SE",true);
		final DefaultThread telecharger=creerThreadTelecharger();
		final DefaultThread connect=creerThreadConnect(jdialog);
		
		addJDialogListener(jdialog);
		// Closing this main dialog kills both workers, so neither one goes on posting updates to
		// widgets of a window that is being closed. A new listener is added on each click of the
		// right button.
		this.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				telecharger.kill();
				connect.kill();
			}
		});
		
		jdialog.getContentPane().setBackground(new Color(230,247,255));
		JPanel p=new JPanel();
		p.add(creerBoutonOK(jdialog, telecharger));
		p.add(creerBoutonAnnuler(jdialog));
		p.setOpaque(false);
		jdialog.getContentPane().add(new JLabel(new ImageIcon(getClass().getResource("/images/question.JPG"))),BorderLayout.WEST);
		jdialog.getContentPane().add(p,BorderLayout.SOUTH);
		jdialog.getContentPane().add(new JLabel("Une mise a jour est disponible,Voulez vous la telecharger?"),BorderLayout.CENTER);
		
		jdialog.pack();
		jdialog.setLocationRelativeTo(this);
		connect.start();

		return jdialog;
	}
	
	/**
	 * Cancel before any download: it disposes the question dialog and turns the right button into
	 * a close button. dispose does not fire windowClosing, so the listener from addJDialogListener
	 * does not run and the bar stays visible.
	 */
	private JButton creerBoutonAnnuler(final JDialog jdialog){
		JButton annuler=new JButton("annuler");
		annuler.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				jdialog.dispose();
					
				// 10 is the bar maximum, so the bar shows 100% even though nothing was downloaded.
				jprogressbar.setValue(10);

				// Deferred so that the icon and listener swap happens after the current click
				// event has finished dispatching.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						pret.setText("Telechargement annulé");
						boutonBasDroit.setIcon(new ImageIcon(getClass().getResource("/images/terminer.JPG")));
						
						// Removes the listener that started the check, so that after the swap the
						// button only closes the dialog.
						removeDroitListener();
						
						boutonBasDroit.addActionListener(new ActionListener(){
							public void actionPerformed(ActionEvent ae){
								dispose();
							}
						});
						
					}
				});
			}
		});
		return annuler;
	}
	
	/**
	 * Accept: the right button becomes a cancel button, the question dialog closes, and the
	 * download worker starts.
	 */
	private JButton creerBoutonOK(final JDialog jdialog,final DefaultThread telecharger){
		JButton ok=new JButton("ok");
		ok.addActionListener( new ActionListener() 
				{
			public void actionPerformed(ActionEvent e) 
			{
				// The button is swapped before the worker starts, so the cancel listener is
				// already in place when the first progress update arrives.
				changerBoutonDroit(telecharger);
				jdialog.dispose();
				telecharger.start();
			}
		});
		return ok;
	}
	
	
	/**
	 * Closing the question dialog from its window frame counts as declining: the status text goes
	 * back to "Prêt" and the progress bar is hidden again.
	 */
	private void addJDialogListener(final JDialog jdialog){
		jdialog.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				pret.setText("Prêt");
				jprogressbar.setVisible(false);
			}
		});
	}
	
	/**
	 * Turns the right button into a cancel button for the running download. Cancelling kills the
	 * worker, fills the bar and then, on the event thread, turns the button into a close button.
	 */
	private void changerBoutonDroit(final DefaultThread telecharger){
		boutonBasDroit.setIcon(new ImageIcon(getClass().getResource("/images/annuler.JPG")));
		
		// Drops the listener that started the check, so a click during the download cancels it
		// instead of opening a second question dialog.
		removeDroitListener();
		
		boutonBasDroit.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				// The worker is killed before the bar is set to 10, so a late progress value
				// cannot overwrite the full bar.
				telecharger.kill();

				jprogressbar.setValue(10);

				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						pret.setText("Telechargement annulé");
						boutonBasDroit.setIcon(new ImageIcon(getClass().getResource("/images/terminer.JPG")));
						
						removeDroitListener();
						
						boutonBasDroit.addActionListener(new ActionListener(){
							public void actionPerformed(ActionEvent ae){
								dispose();
							}
						});
						
					}
				});
				
			}
		});
	}
	
	/**
	 * Removes only the first listener. That is enough because every path that changes
	 * boutonBasDroit removes one listener and then adds one, so it holds exactly one. On an empty
	 * array it does nothing.
	 */
	final void removeDroitListener(){
		ActionListener[] actionListeners=boutonBasDroit.getActionListeners();
		if(actionListeners.length!=0)
			boutonBasDroit.removeActionListener(actionListeners[0]);
	}
	

	
	/**
	 * One pass only: travailler queues the display of the question dialog, then kills its own
	 * thread. dormir(2000) is called before the thread is started.
	 */
	private DefaultThread creerThreadConnect(final JDialog jdialog){
		DefaultThread connect=new DefaultThread(){
			public void travailler(){
				// The dialog is shown through invokeLater because this method runs on the worker
				// thread; the modal setVisible then blocks the event thread's runnable, not this
				// worker.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						pret.setText("Telechargement de la mise a jour");
						jdialog.setVisible(true);
					}
				});
				kill();
			}
		};
		connect.dormir(2000);
		return connect;
	}
	
	/**
	 * Download simulation. Each pass copies cpt to the progress bar, then calls dormir(1000). When
	 * cpt reaches 10 it turns the right button into a close button with the text "Mise a jour
	 * téléchargée" and kills the worker.
	 */
	private DefaultThread creerThreadTelecharger(){
		DefaultThread telecharger =new DefaultThread(){				
			public void travailler(){
				// 10 matches the progress bar maximum, so this branch runs when the bar would show
				// 100%.
				if(cpt==10)
				{
					
					SwingUtilities.invokeLater(new Runnable(){
						public void run(){
							pret.setText("Mise a jour téléchargée");
							
							boutonBasDroit.setIcon(new ImageIcon(getClass().getResource("/images/terminer.JPG")));
						
							removeDroitListener();
					
							boutonBasDroit.addActionListener(new ActionListener(){
								public void actionPerformed(ActionEvent ae){
									// The qualified this is needed because a plain dispose()
									// inside the anonymous listener would not name the dialog.
									MiseAjour.this.dispose();
								}
							});
						}
					});

					kill();
				}
				// cpt is copied into a final local so the runnable, which runs later on the event
				// thread, gets the value read on this pass. For example, cpt = 4 gives
				// setValue(4), which shows 40%.
				final int valeur=cpt;
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						jprogressbar.setValue(valeur);
					}
				});
				dormir(1000);
			}
		};
		return telecharger;
	}
	
	/**
	 * Left-hand bottom button. It starts out opening the options card, and its listener is swapped
	 * each time the card changes.
	 */
	private JButton creerBoutonBasGauche(){    
		ImageIcon img=new ImageIcon(getClass().getResource("/images/configurer.JPG"));
		boutonBasGauche=new JButton(img);
		boutonBasGauche.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		boutonBasGauche.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBasGauche.setFocusPainted(false);
		boutonBasGauche.setBorderPainted(false);
		boutonBasGauche.setContentAreaFilled(false);
		boutonBasGauche.setOpaque(false);
		boutonBasGauche.addActionListener(new ActionListener() 
				{
			public void actionPerformed(ActionEvent ae) 
			{
				afficherPanelConfigurer();
					
			}
		}
		);
		return boutonBasGauche;
	}


	/**
	 * Header strip with the title label and a help button that shows a second icon on rollover.
	 * creerPanelConfigurer later overwrites the title text set here.
	 */
	private JPanel creerTitreHaut(){

		titreHaut=new JLabel();
		
		titreHaut.setFont(new Font("Titre", Font.BOLD,21));
		titreHaut.setText("WebUpdate");
		titreHaut.setForeground(Color.BLACK);	
		titreHaut.setBackground(new Color(209,230,244));
		titreHaut.setOpaque(true);

		JPanel jpanel1=new JPanel(new BorderLayout());
		jpanel1.setBorder(BorderFactory.createMatteBorder(0,0,1,0,Color.BLACK) );
		jpanel1.add(titreHaut,BorderLayout.CENTER);

		ImageIcon img=new ImageIcon(getClass().getResource("/images/interro.JPG"));
		JButton interro=new JButton(img);
		interro.setToolTipText("fdgdg");
		interro.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		interro.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		interro.setFocusPainted(false);
		interro.setBorderPainted(false);
		interro.setContentAreaFilled(false);
		interro.setOpaque(false);	
		interro.setRolloverIcon(new ImageIcon(getClass().getResource("/images/interro_on.JPG")));
		jpanel1.add(interro,BorderLayout.EAST);

		return jpanel1;
	}

	/**
	 * Builds both cards. Adding "connexion" first makes it the card CardLayout shows at start.
	 * This method also creates pret and jprogressbar, which the listeners and threads use later.
	 */
	private JPanel creerCentre(){
	
		centre=new JPanel(new CardLayout());
		
		JLabel operation=new JLabel();
		operation.setFont(new Font("Titre", Font.BOLD,16));
		operation.setForeground(Color.BLACK);
		operation.setText("Opération actuelle");
	
		JPanel jpanel1=new JPanel(new BorderLayout());
		jpanel1.add(operation,BorderLayout.NORTH);
		
		pret=new JLabel();
		pret.setIcon(new ImageIcon(getClass().getResource("/images/triangle.JPG")));
		pret.setBorder(BorderFactory.createEmptyBorder(6,0,6,5));
		pret.setText("Prêt");
		pret.setOpaque(false);
		jprogressbar = new JProgressBar(0, 10);
		jprogressbar.setStringPainted(true);
		// The bar stays hidden until the right button is clicked; closing the question dialog
		// hides it again.
		jprogressbar.setVisible(false);

		JPanel tmp=new JPanel(new BorderLayout());
		tmp.add(pret,BorderLayout.WEST);
		tmp.add(jprogressbar,BorderLayout.EAST);
		tmp.setOpaque(false);
		
		JPanel jpanel2=new JPanel(new BorderLayout(0,0));
		jpanel2.add(tmp,BorderLayout.NORTH);
		jpanel2.setBorder(BorderFactory.createLineBorder(new Color(117,153,198), 1));
		jpanel2.setBackground(new Color(242,247,255));

		JLabel msg1=new JLabel("Fichier de définitions installé :31.03.2005"); 

		JPanel jpanel3=new JPanel(new BorderLayout());
		JLabel msg2=new JLabel("Noyau de l'application installé :1.05 Personnal");
		jpanel3.add(msg1,BorderLayout.NORTH);
		jpanel3.add(msg2,BorderLayout.SOUTH);
		
		JLabel nouvelles=new JLabel("Nouvelles:");
		nouvelles.setFont(new Font("Titre", Font.BOLD,16));
		nouvelles.setBorder(BorderFactory.createEmptyBorder(0,0,30,5));
		nouvelles.setOpaque(false);
		JPanel jpanel4=new JPanel(new BorderLayout());
		jpanel4.setBorder(BorderFactory.createLineBorder(new Color(117,153,198), 1));
		jpanel4.add(nouvelles,BorderLayout.NORTH);
		jpanel4.setBackground(new Color(236,244,255));
		jpanel4.setOpaque(true);
		
		JPanel centreHaut=new JPanel(new BorderLayout(10,10));
		centreHaut.add(jpanel1,BorderLayout.NORTH);
		centreHaut.add(jpanel2,BorderLayout.CENTER);
		centreHaut.add(jpanel3,BorderLayout.SOUTH);
		centreHaut.setOpaque(false);
		
		JPanel centreBas=new JPanel(new BorderLayout(0,0));
		centreBas.add(jpanel4);
		centreBas.setOpaque(false);
		
		JPanel paneltout=new JPanel(new BorderLayout(10,10));
		paneltout.add(centreHaut,BorderLayout.NORTH);
		paneltout.add(centreBas,BorderLayout.CENTER);
		
		jpanel1.setOpaque(false);
		jpanel3.setOpaque(false);
		paneltout.setBackground(new Color(244,249,255));
		paneltout.setBorder(BorderFactory.createEmptyBorder(5,3,3,5));
		paneltout.setOpaque(true);
		
		centre.add(paneltout,"connexion");
		centre.add(creerPanelConfigurer(),"configurer");
		return centre;
	}
	
	private JPanel creerPanelBas(){
		JPanel jpanel=new JPanel(new BorderLayout());

		JLabel logo=new JLabel(new ImageIcon(getClass().getResource("/images/lavasoft.JPG")));
		jpanel.setOpaque(false);
		jpanel.add(logo,BorderLayout.WEST); 
		
		return jpanel;
	}
	
	/**
	 * The options card: proxy settings above, miscellaneous options below, in a single-column
	 * GridLayout that gives both halves the same height.
	 */
	private JPanel creerPanelConfigurer(){
		// Runs while the dialog is being built, so the header shows this text from construction
		// onward, replacing "WebUpdate".
		titreHaut.setText("Configuration de WebUpdate");
		
		JPanel panelHaut=new JPanel(new BorderLayout(0,0));
		panelHaut.add(creerHaut(),BorderLayout.CENTER);
		panelHaut.setBackground(new Color(236,245,255));
		
		JPanel panel1=new JPanel(new GridLayout(0,1,0,5));
		panel1.add(panelHaut);
		panel1.setOpaque(false);
		panel1.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
	
		JPanel panelbas=new JPanel(new BorderLayout(0,0));
		panelbas.add(creerBas(),BorderLayout.CENTER);
		panelbas.setBackground(new Color(242,247,255));
		panelbas.setOpaque(true);

		panel1.add(panelbas);
		panel1.setOpaque(true);
		panel1.setBackground(Color.WHITE);	
		
		return panel1;
	}



	/**
	 * Proxy section. The address and port fields start disabled and grey and follow the checkbox
	 * state.
	 */
	private JPanel creerHaut(){
		// The checkbox uses images in place of the standard box: faux when cleared and ok when
		// checked, through setSelectedIcon.
		final JCheckBox  jcheckbox=new JCheckBox(new ImageIcon(getClass().getResource("/images/faux.JPG")),false);
		jcheckbox.setSelectedIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
		jcheckbox.setOpaque(false);
		
		final JLabel checkmsg=new JLabel("Utiliser un proxy HTTP");
		checkmsg.setForeground(new Color(117,153,198));
		checkmsg.setOpaque(false);
		
		JPanel panelWithFlow=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		panelWithFlow.add(jcheckbox);
		panelWithFlow.add(checkmsg);
		panelWithFlow.setOpaque(false);

		JPanel panelWithFlow2=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		panelWithFlow2.setOpaque(false);

		panelWithFlow2.add(new JLabel("<html><font color=black>Adresse</font></html>"));
		final JTextField ip=new JTextField("127.0.0.1",20);
		ip.setForeground(Color.GRAY);
		ip.setEnabled(false);
		ip.setBackground(Color.WHITE);
		ip.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		panelWithFlow2.add(ip);

		JPanel panelWithFlow3=new JPanel();
		panelWithFlow3.add(new JLabel("<html><font color=black>Port</font></html>"));
		final JTextField port=new JTextField("8080",7);
		port.setBackground(Color.WHITE);
		port.setForeground(Color.GRAY);
		port.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		port.setEnabled(false);
		panelWithFlow3.add(port);
		panelWithFlow3.setOpaque(false);

		// Ticking the box enables both fields and turns their text and the label black. Clearing
		// it disables them and brings back the grey and blue colours used at start.
		jcheckbox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				if(jcheckbox.isSelected()){
					ip.setEnabled(true);
					port.setEnabled(true);
					checkmsg.setForeground(Color.BLACK);
					ip.setForeground(Color.BLACK);
					port.setForeground(Color.BLACK);
				}
				else{
					checkmsg.setForeground(new Color(117,153,198));
					ip.setEnabled(false);
					port.setEnabled(false);
					ip.setForeground(Color.GRAY);
					port.setForeground(Color.GRAY);
				}
			}
		}); 	

		JPanel panel2=new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
		panel2.add(panelWithFlow2);
		panel2.add(panelWithFlow3);
		panel2.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
		panel2.setOpaque(false);

		JLabel param=new JLabel("Paramètres du proxy");
		param.setFont(new Font("Arial", Font.BOLD,14));
		param.setForeground(Color.BLACK);
		param.setOpaque(false);
		JPanel panel=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		panel.add(param);
		panel.setOpaque(false);

		JPanel jpanel=new JPanel();
		BoxLayout box=new BoxLayout(jpanel,BoxLayout.Y_AXIS);
		jpanel.setLayout(box);
		jpanel.setOpaque(false);
		jpanel.add(panel);
		jpanel.add(panelWithFlow);
		jpanel.add(panel2);
		jpanel.setOpaque(false);
		jpanel.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));

		return jpanel;
	}

	/**
	 * Miscellaneous options. Both checkboxes start checked, so their labels start black to match;
	 * each listener then sets the label black when checked and blue when cleared.
	 */
	private JPanel creerBas(){
		JLabel label=new JLabel("Divers");
		label.setFont(new Font("Arial", Font.BOLD,14));
		label.setForeground(Color.BLACK);
		label.setOpaque(false);
		JPanel flow4=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow4.add(label);
		flow4.setOpaque(false);

		JPanel flow1=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow1.setOpaque(false);
		final JCheckBox check1=new JCheckBox(new ImageIcon(getClass().getResource("/images/faux.JPG")),true);
		check1.setSelectedIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
		check1.setOpaque(false);
		final JLabel  checkmsg1=new JLabel("Sauvegarder l'ancien fichier de définitions");
		check1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				if(check1.isSelected())
					checkmsg1.setForeground(Color.BLACK);
				else
					checkmsg1.setForeground(new Color(117,153,198));
			}
		});
		checkmsg1.setForeground(Color.BLACK);
		checkmsg1.setOpaque(false);
		flow1.add(check1);
		flow1.add(checkmsg1);

		JPanel flow2=new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow2.setOpaque(false);
		final JCheckBox check2=new JCheckBox(new ImageIcon(getClass().getResource("/images/faux.JPG")),true);
		check2.setSelectedIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
		check2.setOpaque(false);
		final JLabel  checkmsg2=new JLabel("Supprimer les messages pendant la mise a jour");
		check2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				if(check2.isSelected())
					checkmsg2.setForeground(Color.BLACK);
				else
					checkmsg2.setForeground(new Color(117,153,198));
			}
		});
		checkmsg2.setForeground(Color.BLACK);
		checkmsg2.setOpaque(false);
		flow2.add(check2);
		flow2.add(checkmsg2);

		JPanel panel=new JPanel();
		BoxLayout box=new BoxLayout(panel,BoxLayout.Y_AXIS);
		panel.setLayout(box);

		panel.add(flow4);
		panel.add(flow1);
		panel.add(flow2);


		panel.setBackground(new Color(236,245,255));
		panel.setOpaque(true);
		panel.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		JPanel panelTout=new JPanel(new BorderLayout());
		panelTout.add(panel,BorderLayout.NORTH);
		panelTout.setOpaque(false);
		
		return panelTout;
	}
	
	/**
	 * Shows the status card and turns the left button back into an "open options" button. It
	 * removes the button's single listener and adds its counterpart, so repeated toggling never
	 * piles up listeners.
	 */
	private void afficherPanelAnalyser(){
		((CardLayout)centre.getLayout()).show(centre,"connexion");
		
		boutonBasGauche.setIcon(new ImageIcon(getClass().getResource("/images/configurer.JPG")));
		ActionListener[] actionListener=boutonBasGauche.getActionListeners();
		boutonBasGauche.removeActionListener(actionListener[0]);
		
		boutonBasGauche.addActionListener(new ActionListener() 
				{
			public void actionPerformed(ActionEvent ae) 
			{
				afficherPanelConfigurer();
					
			}
		}
		);
		
	}
	
	/**
	 * Mirror of afficherPanelAnalyser. It shows the options card, sets the back icon, and swaps
	 * the single listener so the next click returns to the status card.
	 */
	private void afficherPanelConfigurer(){
		((CardLayout)centre.getLayout()).show(centre,"configurer");
	
		boutonBasGauche.setIcon(new ImageIcon(getClass().getResource("/images/precedent.JPG")));
		ActionListener[] actionListener=boutonBasGauche.getActionListeners();
		boutonBasGauche.removeActionListener(actionListener[0]);
		
		boutonBasGauche.addActionListener(new ActionListener() 
				{
			public void actionPerformed(ActionEvent ae) 
			{
				afficherPanelAnalyser();	
			}
		}
		);
		
	}
}
