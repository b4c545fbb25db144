/*
 * Checks the win test against the model alone, on two move sequences.
 */
package ca.fenvalin.utm.jugpuzzle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class JugPuzzleTest {

	@Test
	public void solvedOnlyWhenJugsZeroAndOneHoldFourEach() {
		JugPuzzle puzzle = new JugPuzzle();
		int[][] moves = {{0, 1}, {1, 2}, {2, 0}, {1, 2}, {0, 1}, {1, 2}};
		for (int[] m : moves)
			puzzle.move(m[0], m[1]);
		// Jug 1 holds 4 but jug 0 holds 1, so this is not a win.
		assertEquals("(1/8) (4/5) (3/3)", puzzle.toString());
		assertFalse(puzzle.getIsPuzzleSolved());
		puzzle = new JugPuzzle();
		int[][] other = {{0, 2}, {2, 1}, {0, 2}, {2, 1}, {1, 0}, {2, 1}, {0, 2}};
		for (int[] m : other)
			puzzle.move(m[0], m[1]);
		assertEquals("(4/8) (1/5) (3/3)", puzzle.toString());
		assertFalse(puzzle.getIsPuzzleSolved());
		// Jug 2's 3 units onto jug 1's 1 give 4, 4, 0.
		puzzle.move(2, 1);
		assertTrue(puzzle.getIsPuzzleSolved());
	}
}
