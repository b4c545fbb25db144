package ca.fenvalin.utm.jugcontroller;

import ca.fenvalin.utm.jugpuzzle.JugPuzzle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class JugButtonListner implements ActionListener{
	private int index;
	private JugPuzzle jugpuzzle;
	private JugPuzzleGUIController jc;
	/**
	 * These fields are static, so the pending first pick is shared by every listener; a pick made
	 * through one button is completed by a click on any other button.
	 */
	private static JButton firstButton;
	private static int first = 0;
	private static boolean setFirst = false;
	
	
	public JugButtonListner(int i, JugPuzzleGUIController jc) {
		index = i;
		this.jc = jc;
		this.jugpuzzle = jc.getPuzzle();
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Clicks are ignored once the puzzle is solved, so a pending selection stays as it is.
		if (!jugpuzzle.getIsPuzzleSolved()) {	
			// Cancel jug move set up
			if (e.getActionCommand().equals("Cancel")) {
				setFirst = false;
				if (firstButton != null) {
					firstButton.setBackground(null);
					firstButton.setEnabled(true);
				}
			}
			
			else {
				// setFirst is false when first Jug button has not been chosen
				if (!setFirst) {
					// save the first chosen Jug
					firstButton = (JButton) e.getSource();
					firstButton.setBackground(Color.DARK_GRAY);
					firstButton.setEnabled(false);
					first = index;
					setFirst = true;
				}
				// if first Jug has been chosen then this is the second Jug
				else {
					// The first button is re-enabled before the move so that the move, and any new
					// game it starts, begins with no pending pick.
					setFirst = false;
					firstButton.setBackground(null);
					firstButton.setEnabled(true);
					// Tell controller a move has been made
					jc.moveMade(first, index);
				}
			}
		}
	}
}
