package ca.fenvalin.utm.jugcontroller;

import ca.fenvalin.utm.jugpuzzle.Jug;
import ca.fenvalin.utm.jugpuzzle.JugPuzzle;
import ca.fenvalin.utm.jugview.JugPanel;
import ca.fenvalin.utm.jugview.JugPuzzleView;
import ca.fenvalin.utm.jugview.VolumeTextFieldObserver;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class JugPuzzleGUIController{
	
	private JugPuzzleView jv;
	private JugPanel[] jugsView;
	private JugPuzzle jugpuzzle;
	private Jug[] jugsModel;
	private JugButtonListner[] jugListeners;
	private MenuListner menuListener;
	private JButton[] menusButton;
	private JTextField[] menusInfo;
	private JButton[] jugsButton;
	private VolumeTextFieldObserver[] volTexts;
	private ArrayList<Integer> moveListFrom;
	private ArrayList<Integer> moveListTo;
	private Timer timer;
	private String time = "Timer: 00m:00s:000ms";
	private boolean resetTimer = true;
	
	/**
	 * The view's jug button array must hold at least six buttons; each jug index 0..2 gets a
	 * listener on button i and button i+3.
	 */
	public JugPuzzleGUIController(final JugPuzzleView jv) {
		
		this.setJugPuzzleView(jv);
		jugsView = jv.getJugs();
		jugsButton = jv.getJugButtons();
		jugpuzzle = new JugPuzzle();
		menusButton = jv.getMenu();
		jugsModel = jugpuzzle.getJugs();
		jugListeners = new JugButtonListner[6];
		menuListener = new MenuListner(this);
		menusInfo = jv.getMenuInfo();	
		volTexts = jv.getVolTexts();
		moveListFrom = new ArrayList<Integer>();
		moveListTo = new ArrayList<Integer>();
		setup();		
	}
	
	/**
	 * allow the timer to be reset
	 * call newGame()
	 */
	public void fullReset() {
		// A menu "New Game" always clears the timer display, unlike the internal newGame calls
		// made by undo and redo.
		resetTimer = true;
		newGame();
	}
	
	/**
	 * delete all the observers
	 * remove all action listeners from Jugs and Menu buttons
	 * create a new game by resetting the model
	 * call setup()
	 */
	public void newGame() {
		// remove all observers
		for(int i=0; i<3; i++) {
			jugsModel[i].deleteObserver(jugsView[i]);
			jugsModel[i].deleteObserver(volTexts[i]);		
		}
		jugpuzzle.deleteObserver(this.getJugPuzzleView());
		// This runs before the listeners are removed, because it relies on the Cancel buttons
		// still being wired to drop any pending pick.
		clearButtons();
		// remove all buttons listeners
		for (int i=0; i<6; i++) {
			 jugsButton[i].removeActionListener(jugListeners[i]);
		}
		for (JButton b :menusButton) {
			b.removeActionListener(menuListener);
		}
		menusInfo[0].setText(" Number of Moves: 0 ");
		moveListTo.clear();
		moveListFrom.clear();
		if (timer != null)
			timer.stop();
		if (resetTimer)
			menusInfo[1].setText("Timer: 00m:00s:000ms");
		// Create a new puzzle model
		jugpuzzle = new JugPuzzle();
		jugsModel = jugpuzzle.getJugs();	
		setup();
	}
	
	/**
	 * called in the constructor and by newGame()
	 * To set up an new instance of the puzzle add observers and listeners
	 */
	public void setup() {
		for (int i=0; i<3; i++) {
			// add observers
			jugsView[i].update(jugsModel[i], "init");
			volTexts[i].update(jugsModel[i], "init");
			jugsModel[i].addObserver(jugsView[i]);
			jugsModel[i].addObserver(volTexts[i]);					
			// add listener to the buttons
			jugListeners[i] = new JugButtonListner(i, this);
			// Both listeners get jug index i; the buttons at 3..5 are clicked by clearButtons to
			// cancel a pending pick.
			jugListeners[i+3] = new JugButtonListner(i, this);
			jugsButton[i].addActionListener(jugListeners[i]);
			jugsButton[3+i].addActionListener(jugListeners[3+i]);
		}	
		for (JButton b :menusButton) {
			b.addActionListener(menuListener);
		}
		jugpuzzle.addObserver(this.getJugPuzzleView());
		this.getJugPuzzleView().update(jugpuzzle, "Please make a move");
	}
	
	/**
	 * After a move has been made the jugpuzzle model is notified and all
	 * observers updated, if the puzzle is solved the user is notified and 
	 * options to continue playing are given
	 * 
	 * @param first Jug index
	 * @param second Jug index
	 */
	public void moveMade(int first, int second) {
		jugpuzzle.move(first, second);
		addToMoveList(first, second);
		// The timer starts on the first move unless a replay has cleared resetTimer; the replay
		// restarts the existing timer itself.
		if (jugpuzzle.getMoves() == 1 && resetTimer) {
			startTimer();
		}
		// resetTimer is true again after every move, so only a replay started by redoOrUndo leaves
		// the timer running across a reset.
		resetTimer = true;
		// A fresh move made after an undo discards the redo history beyond the current move count.
		clearExtraList();
		if (jugpuzzle.getIsPuzzleSolved()) {
			timer.stop();
			enableAll();
			this.getJugPuzzleView().update(jugpuzzle, "The puzzle has been solved in " + jugpuzzle.getMoves() + " moves");
			int n = JOptionPane.showConfirmDialog(this.getJugPuzzleView(),
					"Congrats you solved the puzzle in " + time +" and " + jugpuzzle.getMoves() + " moves !!!\n\n"
					+ "Master do yo wish to start a new Game?\n", "New Game",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null);
			if (n == JOptionPane.YES_OPTION) {
				newGame();
			}
		}
	}
	
	/**
	 * create and start the timer object
	 */
	public void startTimer() {
		timer = new Timer(50, null);
		TimerHandler th = new TimerHandler(this);
		timer.addActionListener(th);
		timer.start();
		
	}
	
	/**
	 * Updates the timer GUI
	 * 
	 * @param time currently elapsed
	 */
	public void updateTimer(String time) {
		this.time = time;
		menusInfo[1].setText("Timer: "+time);
	}
	
	/**
	 * Adds to the move lists
	 * 
	 * @param from index
	 * @param to index
	 */
	public void addToMoveList(int from, int to) {
		// Lists longer than the move count still hold redo entries; the move is inserted at
		// getMoves()-1, and clearExtraList then trims the tail.
		if (jugpuzzle.getMoves() > moveListTo.size()) {
			moveListFrom.add(from);
			moveListTo.add(to);
		} else {
			moveListFrom.add(jugpuzzle.getMoves()-1, from);
			moveListTo.add(jugpuzzle.getMoves()-1, to);
		}
	}
	
	/**
	 * Undo or Redo (depending on value posOrNeg) a move made
	 * using a new game and executing all the moves
	 * 
	 * @param posOrNeg -1 to undo, 1 to redo
	 */
	public void redoOrUndo(int posOrNeg) {
		clearButtons();
		int numMoves = jugpuzzle.getMoves();
		if (numMoves == 0 && posOrNeg == -1)
			return;
		if (posOrNeg == 1 && moveListFrom.size() == numMoves)
			return;
			
		// saves the ArrayList to local variables
		ArrayList<Integer> fromList = (ArrayList<Integer>) moveListFrom.clone();
		ArrayList<Integer> toList = (ArrayList<Integer>) moveListTo.clone();
		// Resets the instances
		newGame();
		// stops the timer from reseting
		resetTimer = false;
		// The replay runs numMoves-1 moves to undo or numMoves+1 to redo; for example, 4 moves
		// with undo replays the first 3.
		for (int i=0; i<numMoves + posOrNeg; i++) {
			this.moveMade(fromList.get(i), toList.get(i));
		}
		// The replay's first move skips startTimer because resetTimer is false, so the earlier
		// timer is restarted here.
		timer.start();
		moveListFrom = fromList;
		moveListTo = toList;
	}
	
	/**
	 * clears the extra elements in the lists
	 * of moves from and moves to
	 */
	public void clearExtraList() {
		if (moveListFrom.size() > jugpuzzle.getMoves()) {
			int dif = moveListFrom.size() - jugpuzzle.getMoves();
			for(int i=0; i<dif; i++){
				moveListFrom.remove(moveListFrom.size()-1);
				moveListTo.remove(moveListTo.size()-1);
			}
			return;
		}
	}
	
	/**
	 * clears entries in all buttons that have been chosen
	 */
	public void clearButtons() {
		// Each click is sent with action command "Cancel", which clears the pending jug pick and
		// re-enables its button.
		jugsButton[3].doClick();
		jugsButton[4].doClick();
		jugsButton[5].doClick();
	}
		
	/**
	 * solves the current puzzle by using
	 * timer with SolveTimeHandler handler
	 */
	public void Solve() {
		if (!jugpuzzle.getIsPuzzleSolved()) {
			clearButtons();
			// Create a new timer with a set time delay of 1500 ms
			Timer t = new Timer(1500, null);
			SolveTimeHandler th = new SolveTimeHandler(this, t);
			t.addActionListener(th);
			// The first scripted move comes after 1000 ms and each later one every 1500 ms.
			t.setInitialDelay(1000);
			t.start();
		}
		
	}
	
	/**
	 * disables all the buttons
	 */
	public void disableAll() {
		for (JButton b :jugsButton) {
				b.setEnabled(false);
		}
		for (JButton b :menusButton) {
				b.setEnabled(false);
		}
	}
	
	/**
	 * enables all the buttons
	 */
	public void enableAll() {
		for (JButton b :jugsButton) {
				b.setEnabled(true);
		}
		for (JButton b :menusButton) {
				b.setEnabled(true);
		}
	}
	
	/**
	 * @return if the puzzle has been solved
	 */
	public boolean isPuzzleSolved() {
		return jugpuzzle.getIsPuzzleSolved();
	}
	
	/**
	 * @return JugPuzzle object
	 */
	public JugPuzzle getPuzzle() {
		return jugpuzzle;
	}
	
	/**
	 * @return JugPuzzleView object
	 */
	public JugPuzzleView getJugPuzzleView() {
		return jv;
	}

	/**
	 * @param jv
	 */
	public void setJugPuzzleView(JugPuzzleView jv) {
		this.jv = jv;
	}
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				JugPuzzleView view = new JugPuzzleView();
				new JugPuzzleGUIController(view);
				
				view.setTitle("Jug Puzzle GUI");
				Dimension minSize = new Dimension(1050, 400);
				view.setMinimumSize(minSize);
				view.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
				view.pack();
				view.setVisible(true);
				view.setSize(1150, 650);
			
				String line1 = "Welcome to the Jug puzzle game.\n\n";
				String line2 = "There are three jugs 3, 5 and 8 liters capacity.\n";
				String line3 = "The 8 liter jug is filled up with water, 3 and 5 liter jugs are empty.\n"
								+ "With minimum moves and as fast as you can, divide water in half (4 and 4 liters).";
				JOptionPane.showMessageDialog(view, line1+line2+line3);	
			}
		});
	}
}
