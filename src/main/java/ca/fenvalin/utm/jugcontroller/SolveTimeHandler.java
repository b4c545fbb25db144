package ca.fenvalin.utm.jugcontroller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class SolveTimeHandler implements ActionListener{
	
	private JugPuzzleGUIController jc;
	// a predefined solution is played back move by move
	private int[] from = {1,2,0,2,0,2,1,2,0,2};
	private int[] to = {0,0,2,1,2,1,0,1,2,1};
	private int index;
	private Timer t;
	
	public SolveTimeHandler(JugPuzzleGUIController jc, Timer t) {
		index = 0;
		this.jc = jc;
		this.t = t;
		jc.disableAll();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// skip the first move if jug 1 is empty
		if (jc.getPuzzle().getJugs()[1].getAmount() == 0 && index == 0) {
			index++;
		}
		// skip the second move if jug 2 is empty
		if (jc.getPuzzle().getJugs()[2].getAmount() == 0 && index == 1){
			index++;
		}
		// after each interval make next move
		if (index < from.length) {
			jc.moveMade(from[index], to[index]);
			index++;
		}
		// if puzzle has been solved, or the script has ended in a win answered by a new game, stop timer
		if (jc.isPuzzleSolved() || index == from.length)
			t.stop();
	}
}
