package ca.fenvalin.utm.jugpuzzle;

import java.util.Observable;

/**
 * A class that implements the three jug puzzle: jugs of 8, 5 and 3 units,
 * the 8 full, solved when the water is split 4 and 4.
 *
 */
public class JugPuzzle extends Observable
{
	// The jugs, in the order of the view's panels: 8, 5 and 3
	private Jug[] jugs = new Jug[3];

	// Number of moves made so far
	private int moves = 0;

	public JugPuzzle()
	{
		jugs[0] = new Jug(8, 8);
		jugs[1] = new Jug(5);
		jugs[2] = new Jug(3);
	}

	/**
	 * pours jug from into jug to, counts the move and notifies the observers
	 */
	public void move(int from, int to)
	{
		// The move is counted whether or not any water moved.
		jugs[from].spillInto(jugs[to]);
		moves++;
		// Observable sends nothing unless setChanged is called before notifyObservers.
		setChanged();
		notifyObservers("Moved jug " + from + " into jug " + to);
	}

	/**returns the jugs of this puzzle*/
	public Jug[] getJugs()
	{
		// Returns the array itself, so callers can change the jugs.
		return this.jugs;
	}

	/**returns the number of moves made so far*/
	public int getMoves()
	{
		return this.moves;
	}

	/**returns true when the first two jugs hold 4 units each*/
	public boolean getIsPuzzleSolved()
	{
		// Only jugs 0 and 1 are checked, never jug 2.
		return jugs[0].getAmount() == 4 && jugs[1].getAmount() == 4;
	}

	/** Return a string representation of the jugs, such as "(8/8) (0/5) (0/3)" */
	public String toString()
	{
		return jugs[0] + " " + jugs[1] + " " + jugs[2];
	}
}
