package outils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class FileFilterTxt extends FileFilter { 
	public boolean accept(File f) { 
		// Directories pass so the chooser can still be browsed; the ending is matched in any case.
		if(f.isDirectory()) return true;
		return f.getName().toLowerCase().endsWith(".txt");
	} 
	public java.lang.String getDescription() { return "Fichier texte (*.txt)"; } 
}
