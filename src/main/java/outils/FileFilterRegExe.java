/*
 * Swing file-chooser filter that keeps every directory visible for browsing and accepts only files
 * with one exact, case-sensitive name.
 */
package outils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class FileFilterRegExe extends FileFilter { 
	public boolean accept(File f) { 
		if(f.isDirectory()) return true;
		return f.getName().equals("reghance.exe");
	} 
	public java.lang.String getDescription() { return "Reghance Executable (reghance.exe)"; } 
}
