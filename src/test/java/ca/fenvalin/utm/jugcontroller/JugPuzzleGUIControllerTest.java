/*
 * Plays the game by clicking the real view and controller, then checks the model, labels and
 * dialogs. Each test gets a fresh, shown frame from start and disposes of it in close. A pour is
 * two jug clicks, source then target, run as one event-thread task. Clicks that open a dialog are
 * posted with invokeLater instead, and the test thread polls for the dialog and presses its
 * buttons. The timer and solve playback move on their own, so checks on them poll with a deadline.
 */
package ca.fenvalin.utm.jugcontroller;

import static org.junit.jupiter.api.Assertions.*;

import ca.fenvalin.utm.jugpuzzle.Jug;
import ca.fenvalin.utm.jugview.JugPuzzleView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Plays the game through the real frame and controller, as the launcher joins them.
 */
@Timeout(60)
public class JugPuzzleGUIControllerTest {

	private static final String ZERO_TIMER = "Timer: 00m:00s:000ms";
	private JugPuzzleView view;
	private JugPuzzleGUIController jc;
	private JButton[] jugButtons;
	private JButton newGame, quit, undo, redo, solve;

	@BeforeEach
	public void start() throws Exception {
		// The components are built and shown on the event thread; invokeAndWait makes sure the
		// fields are set before the lookups below read them.
		SwingUtilities.invokeAndWait(() -> {
			view = new JugPuzzleView();
			jc = new JugPuzzleGUIController(view);
			view.pack();
			view.setVisible(true);
		});
		// Buttons 0 to 2 act on jugs 0 to 2 of the model; button 4 drops a picked source, as
		// cancelDropsThePick checks.
		jugButtons = view.getJugButtons();
		JButton[] menu = view.getMenu();
		newGame = menu[0];
		quit = menu[1];
		undo = menu[2];
		redo = menu[3];
		solve = menu[4];
	}

	@AfterEach
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(view::dispose);
	}

	@Test
	public void pourMovesWaterAndShowsTheMove() throws Exception {
		// Pouring 8 into the 3-jug fills it and leaves 8 - 3 = 5 behind.
		pour(0, 2);
		assertAmounts(5, 0, 3);
		assertEquals("Volume of the Jug is 5 units", view.getVolTexts()[0].getText());
		assertEquals("Volume of the Jug is 3 units", view.getVolTexts()[2].getText());
		assertEquals(" Number of Moves: 1", view.getMenuInfo()[0].getText());
		// The status line is the field in the content pane's SOUTH slot; it shows the jugs, then
		// the last move message.
		JTextField status = (JTextField) ((BorderLayout) view.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
		assertTrue(status.getText().startsWith("(5/8) (0/5) (3/3)"));
		assertTrue(status.getText().endsWith("Moved jug 0 into jug 2"));
	}

	@Test
	public void cancelDropsThePick() throws Exception {
		click(jugButtons[0]);
		assertFalse(jugButtons[0].isEnabled());
		click(jugButtons[4]);
		assertTrue(jugButtons[0].isEnabled());
		// Had the pick of jug 0 stayed, this click on jug 1 would pour 0 into 1 and leave 3, 5, 0;
		// an empty source changes nothing, so 8, 0, 0 proves the pick was dropped.
		pour(1, 0);
		assertAmounts(8, 0, 0);
		pour(0, 1);
		assertAmounts(3, 5, 0);
	}

	@Test
	public void timerStartsWithTheFirstMove() throws Exception {
		Thread.sleep(200);
		assertEquals(ZERO_TIMER, view.getMenuInfo()[1].getText());
		pour(0, 1);
		waitFor(() -> !view.getMenuInfo()[1].getText().equals(ZERO_TIMER));
	}

	@Test
	public void newGameRestoresTheStart() throws Exception {
		pour(0, 1);
		pour(1, 2);
		waitFor(() -> !view.getMenuInfo()[1].getText().equals(ZERO_TIMER));
		click(newGame);
		assertAmounts(8, 0, 0);
		assertEquals(" Number of Moves: 0", view.getMenuInfo()[0].getText());
		assertEquals(ZERO_TIMER, view.getMenuInfo()[1].getText());
	}

	@Test
	public void undoAndRedoStepThroughTheMoves() throws Exception {
		click(undo);
		assertAmounts(8, 0, 0);
		assertEquals(0, jc.getPuzzle().getMoves());
		pour(0, 2);
		pour(2, 1);
		click(undo);
		assertAmounts(5, 0, 3);
		assertEquals(" Number of Moves: 1", view.getMenuInfo()[0].getText());
		click(redo);
		assertAmounts(5, 3, 0);
		assertEquals(2, jc.getPuzzle().getMoves());
		click(redo);
		assertAmounts(5, 3, 0);
		assertEquals(2, jc.getPuzzle().getMoves());
		// a fresh move after an undo drops what could be redone
		click(undo);
		// From 5, 0, 3, jug 0 pours all 5 into the empty 5-jug, giving 0, 5, 3 as move 2.
		pour(0, 1);
		click(redo);
		assertAmounts(0, 5, 3);
		assertEquals(2, jc.getPuzzle().getMoves());
	}

	@Test
	public void winShowsTheDialogAndYesStartsANewGame() throws Exception {
		JOptionPane pane = playToWin();
		assertTrue(pane.getMessage().toString().startsWith("Congrats you solved the puzzle in "));
		press(pane, "Yes");
		waitFor(() -> jc.getPuzzle().getMoves() == 0);
		assertAmounts(8, 0, 0);
	}

	@Test
	public void afterAWinAnsweredNoOnlyNewGameActs() throws Exception {
		press(playToWin(), "No");
		waitFor(() -> findDialog() == null);
		click(undo);
		click(redo);
		click(solve);
		// This gives a solve playback time to move jugs if it had started; 4, 4, 0 and 7 moves
		// show that it did not.
		Thread.sleep(1500);
		assertAmounts(4, 4, 0);
		assertEquals(7, jc.getPuzzle().getMoves());
		click(newGame);
		assertAmounts(8, 0, 0);
	}

	@Test
	public void solvePlaysTheScriptedMovesToAWin() throws Exception {
		pour(0, 1);
		click(solve);
		// Solve and jug button 0 are still off right after the click, so playback goes on after
		// the click returns.
		assertFalse(solve.isEnabled());
		assertFalse(jugButtons[0].isEnabled());
		JOptionPane pane = waitForPane(30000);
		assertAmounts(4, 4, 0);
		assertTrue(solve.isEnabled());
		press(pane, "No");
	}

	@Test
	public void quitAnsweredNoKeepsTheGame() throws Exception {
		pour(0, 1);
		// Posted with invokeLater so the test thread stays free to answer the confirm dialog.
		SwingUtilities.invokeLater(quit::doClick);
		JOptionPane pane = waitForPane(5000);
		assertEquals("Are you Sure you want to quit the game?", pane.getMessage());
		press(pane, "No");
		waitFor(() -> findDialog() == null);
		assertTrue(view.isShowing());
		pour(1, 2);
		assertAmounts(3, 2, 3);
	}

	/** pours 7 moves to 4, 4, 0; the last one is left running under the win dialog */
	private JOptionPane playToWin() throws Exception {
		// From 8, 0, 0 these six pours reach 1, 4, 3; the seventh, 3 units from jug 2 into jug 0,
		// makes 4, 4, 0.
		int[][] moves = {{0, 1}, {1, 2}, {2, 0}, {1, 2}, {0, 1}, {1, 2}};
		for (int[] m : moves)
			pour(m[0], m[1]);
		// The winning pour is posted and not waited on, so the test thread can find the win dialog
		// while that click is still running.
		SwingUtilities.invokeLater(() -> {
			jugButtons[2].doClick();
			jugButtons[0].doClick();
		});
		JOptionPane pane = waitForPane(5000);
		assertAmounts(4, 4, 0);
		return pane;
	}

	private void pour(int from, int to) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			jugButtons[from].doClick();
			jugButtons[to].doClick();
		});
	}

	private void click(JButton b) throws Exception {
		SwingUtilities.invokeAndWait(b::doClick);
	}

	private void assertAmounts(int... expected) {
		Jug[] jugs = jc.getPuzzle().getJugs();
		assertArrayEquals(expected, new int[] {jugs[0].getAmount(), jugs[1].getAmount(), jugs[2].getAmount()});
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		waitFor(condition, 5000);
	}

	private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
		// Polls every 100 ms until the condition holds or the deadline passes; the final assert
		// fails the test on a timeout.
		for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean() && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		assertTrue(condition.getAsBoolean());
	}

	private static JOptionPane waitForPane(long millis) throws InterruptedException {
		waitFor(() -> findDialog() != null, millis);
		return (JOptionPane) find(findDialog(), JOptionPane.class, null);
	}

	private static JDialog findDialog() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				return (JDialog) w;
		return null;
	}

	private static void press(JOptionPane pane, String text) throws Exception {
		JButton b = (JButton) find(pane, JButton.class, text);
		SwingUtilities.invokeAndWait(b::doClick);
	}

	private static Component find(Container c, Class<?> type, String text) {
		for (Component child : c.getComponents()) {
			// Depth-first search. A non-null text is compared as a JButton label, so callers pass
			// it only with JButton.class.
			if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText())))
				return child;
			if (child instanceof Container) {
				Component found = find((Container) child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
