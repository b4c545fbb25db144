/*
 * Sends each menu button click to the controller by its action command. New Game and Quit work at
 * any time, while Solve, Undo and Redo act only while the puzzle is unsolved.
 */
package ca.fenvalin.utm.jugcontroller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class MenuListner implements ActionListener{
	private JugPuzzleGUIController jc;
	
	public MenuListner(JugPuzzleGUIController jc) {
		this.jc = jc;
	}
	
	@Override
	public void actionPerformed(ActionEvent e){
		if (e.getActionCommand().equals("New Game")) {
			// A full reset also clears the timer display, unlike the reset that undo and redo
			// trigger.
			jc.fullReset();
			return;
		}
		else if (e.getActionCommand().equals("Quit")) {
			int n = JOptionPane.showConfirmDialog(
					jc.getJugPuzzleView(), "Are you Sure you want to quit the game?", "New Game",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null);
			if (n == JOptionPane.YES_OPTION)
				System.exit(0);
			return;
		}
		// if puzzle has not been solved process
		if (!jc.isPuzzleSolved()) {
			if (e.getActionCommand().equals("Solve")) {
				jc.Solve();
			} 
			else if (e.getActionCommand().equals("Undo")) {
				// Undo replays every recorded move but the last on a fresh game.
				jc.redoOrUndo(-1);
			} 
			else if (e.getActionCommand().equals("Redo")) {
				jc.redoOrUndo(1);
			} 
		}
	}
}
