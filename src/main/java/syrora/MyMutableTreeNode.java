package syrora;

import java.io.File;

import javax.swing.Icon;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultMutableTreeNode;

//Une personnalisation du MutableTreeNode de façon à ce qu'il ai en lui les méthodes dont j'ai besoin

public class MyMutableTreeNode extends DefaultMutableTreeNode //Hérite du composant dont je vais me servir
{
	private File file;	//Un noeud doit avoir un fichier
 	/**
 	 * Set once the children have been loaded, so a later expansion does not add the same children
 	 * again.
 	 */
 	private boolean dejaDeplie;
	private boolean focus;
 	/**
 	 * Computed once in the constructor and not updated if the directory's contents change later.
 	 */
 	private boolean leaf; //Est-ce que ce noeud est une feuille
	private String text;



//Lors de la création d'un noeud, on lui indique le fichier, son texte, et si il a été déplié ou non
//On teste si ce noeud est une feuille
	   	public MyMutableTreeNode(File f, String text, boolean dejaDeplie)
        {
                super(text);
                // Starts true; testerLeaf can only clear it.
                this.leaf = true;
                this.dejaDeplie = dejaDeplie;
				this.text = text;
				this.focus = false;
                file = f;

				testerLeaf(); //On teste si le noeud est une feuille
        }

//Pour obtenir le fichier d'un noeud donné, pour l'affichage du contenu d'un rep par exemple...
	public File getFile()
	{
		return file;
	}

//Pour savoir si on a déjà déplié cette node
	public boolean aDejaEteDeplie()
	{
		return dejaDeplie;
	}

//Pour changer la valeur du boolean en indiquant que l'on a déplié ce noeud
	public void setDeplie()
	{
		dejaDeplie = true;
	}

//Pour savoir si ce noeud est une feuille ^^
	public boolean isLeaf()
	{
		return leaf;
	}

//Méthode employée par le renderer, pour extraire le nom d'un noeud, il le fait à l'aide du FileSystemView...
	public String getName()
	{

		// The system display name is used first; the text given at construction is the fallback
		// when that name is null or empty.
		String name = FileSystemView.getFileSystemView().getSystemDisplayName(file);	
		if(name == null || name.equals(""))
			name = text;
		
		return name; 
	}

//Méthode employée par le renderer, pour extraire l'icône d'un noeud, il le fait à l'aide du FileSystemView...	
	public Icon getIcon()
	{
		if(file == null || ! file.exists())
			return FileSystemView.getFileSystemView().getSystemIcon(File.listRoots()[0])	;
		else
			return FileSystemView.getFileSystemView().getSystemIcon(file);	
								
		 
	}

	public void setFocus(boolean b)
	{
		focus = b;
	}

	public boolean hasFocus()
	{
		return focus;
	}
	
//Pour tester si deux noeud sont identiques, on teste si leur file correspondent
	public boolean equals(MyMutableTreeNode node)
	{
		// This takes a MyMutableTreeNode, so it is picked only when the argument has that static
		// type; calls made through Object use Object.equals.
		if(node == null)
			return false;
			
		return node.getFile().equals(getFile());	
	}
	

//Un noeud sera une feuille si il ne comporte pas de sous-rep...	
	private void testerLeaf()
	{
		// A node is a leaf only if its file exists and holds no subdirectory; a path that does not
		// exist counts as non-leaf.
		if(file.exists())
		{
		 	File [] list = file.listFiles();

			// An unreadable directory gives null here and leaves the node a leaf.
			if(list != null)
			{
			 for(int i = 0; i<list.length; i++)
			 {
			 	// Stops at the first subdirectory found, so the rest of a large folder is not
			 	// scanned.
			 	if(list[i].isDirectory())
				 {
					leaf = false;
					return;
				 }

			 }
			}

		}
		else
		{
			leaf = false;
		}
	}
	
	


}
