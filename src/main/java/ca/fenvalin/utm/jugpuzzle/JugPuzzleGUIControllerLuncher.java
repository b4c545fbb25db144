package ca.fenvalin.utm.jugpuzzle;

import ca.fenvalin.utm.jugcontroller.JugPuzzleGUIController;
import ca.fenvalin.utm.jugview.JugPuzzleView;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * A class to test the JugPuzzleGUIController class.
 * 
 *
 */
public class JugPuzzleGUIControllerLuncher {


	    public static void main(String[] args) {
	    	
	        // Swing components are built on the event dispatch thread.
	        SwingUtilities.invokeLater(new Runnable() { 
	            public void run() {
	                JugPuzzleView view = new JugPuzzleView();
	            	// The controller is created here and is not stored; the view is what this
	            	// block keeps hold of.
	            	new JugPuzzleGUIController(view);

	            	// Set the title of our view
	            	view.setTitle("Jug Puzzle GUI");
	            	//setting the min size
	            	Dimension minSize = new Dimension(1050, 400);
	            	view.setMinimumSize(minSize);
	            	view.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	            	// pack runs before setSize, so the final size of 1150 by 650 overrides the
	            	// packed size.
	            	view.pack();
	               	//setting the visible to true
	            	view.setVisible(true);
	            	view.setSize(1150, 650);

	            	//welcome message
	                String line = "Welcome to my jug puzzle GUI, Please make a move to start the timer";
	                // This is a modal dialog, so it blocks until the user dismisses it, with the
	                // frame already visible behind it.
	                JOptionPane.showMessageDialog(view, line);

	            }       
	            });
	    }
	



}
