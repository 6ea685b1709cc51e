package outils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class FileFilterReg extends FileFilter { 
	public boolean accept(File f) { 
		// Directories pass so the chooser can still be browsed down to the definitions file.
		if(f.isDirectory()) return true;
		return f.getName().endsWith(".ref");
	} 
	public java.lang.String getDescription() { return "Fichier de définitions (*.ref)"; } 
}
