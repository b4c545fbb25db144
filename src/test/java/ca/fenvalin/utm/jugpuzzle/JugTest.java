/*
 * Checks that a Jug clamps pours at its bounds and refuses bad amounts.
 */
package ca.fenvalin.utm.jugpuzzle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class JugTest {

	@Test
	public void addAndRemoveClampAndRefuseNegativeAmounts() {
		Jug jug = new Jug(5, 3);
		// Only 2 of the 4 units fit in a 5-jug that holds 3; the return value is the amount moved.
		assertEquals(2, jug.add(4));
		assertEquals(5, jug.getAmount());
		assertEquals(0, jug.add(-1));
		assertEquals(5, jug.remove(7));
		assertEquals(0, jug.getAmount());
		assertEquals(0, jug.remove(-2));
		assertEquals(0, jug.getAmount());
	}

	@Test
	public void constructorAmountOutOfRangeLeavesAnEmptyJug() {
		assertEquals("(0/0)", new Jug(3, 4).toString());
		assertEquals("(0/0)", new Jug(3, -1).toString());
	}
}
