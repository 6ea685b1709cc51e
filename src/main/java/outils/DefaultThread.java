/*
 * Runs travailler over and over on its own thread until kill is called or the thread is
 * interrupted, and adds one to cpt after each call. suspendre and dormir only raise flags that the
 * loop checks between calls, so a pause or a sleep begins after the current travailler returns.
 */
package outils;

public abstract class DefaultThread extends Thread
{
	private volatile boolean fini;
	private volatile boolean suspended;
	private volatile boolean sleeping;
	private boolean start;
	private int delay;
	public int cpt = 0;
	public DefaultThread() { 
		super();
		suspended = false;
		sleeping = false;
		fini = false;
	}
	
	public abstract void travailler();
	
	public synchronized void kill() {
		fini = true;
		notifyAll();
	}
	
	public void suspendre() {
		suspended = true;
	}
	
	/**
	 * Makes the loop sleep once for delay milliseconds and then resume work.
	 */
	public void dormir(int delay) {
		this.delay = delay;
		sleeping = true;
	}
	
	public int getCpt() { return this.cpt; }
	
	public void run() {
		start = true;
		while(fini == false && this.isInterrupted() == false) {
			if(suspended == true) {
				try {
					// Resuming needs a notify on this thread object; kill sends one. An interrupt
					// here is set again, so the loop ends.
					synchronized(this) { 
						if(fini == false) wait(); 
						suspended = false;
					}
				}
				catch(InterruptedException e) { interrupt(); }
			}
			else if(sleeping == true) {
				try {
					sleep(delay);
					sleeping = false;
				} catch (InterruptedException e) { interrupt(); }
			}
			else {
				travailler();
				cpt++;
			}
		}
	}
	
	public boolean isStarted() { return start; }
}
