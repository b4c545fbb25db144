package ca.fenvalin.utm.jugview;

import ca.fenvalin.utm.jugpuzzle.JugPuzzle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** A basic GUI frame for solving the 3 jug puzzle.
 */

//formats the layout of the view and how people will play the game
public class JugPuzzleView extends JFrame implements Observer {
	/**
	 * Panels to visualize the jugs
	 */
	JugPanel[] JugPanels = new JugPanel[3];
	
	
	//select and cancel buttons
	JButton[] JugButtons = new JButton[6];
	/**
	 * Menu order matters: New Game, Quit, Undo, Redo, Solve, fixed by the indexes in makeMenu.
	 */
	JButton[] Menu = new JButton[5];
	/**
	 * Index 0 is the move count and index 1 is the timer, as set in makeMenu.
	 */
	JTextField[] puzzleInfo = new JTextField[2];
	JTextField[] jugInfo = new JTextField[3];
	JTextField movementInfo = new JTextField();
	VolumeTextFieldObserver[] volTexts = new VolumeTextFieldObserver[3];


	/**
	 * Construct a JugPuzzleView Panel
	 */
	public JugPuzzleView()
	{
		//constructing the 3 jugpanels
		JugPanels[0] = new JugPanel(8);
		// The panel capacities 8, 5 and 3 are set here independently of any Jug model.
		JugPanels[1] = new JugPanel(5);
		JugPanels[2] = new JugPanel(3);
		
		//creating the buttons and volume texts for each jug
		for(int i = 0; i < 3; i++) {
			 
			// Select buttons take indexes 0 to 2 and Cancel buttons 3 to 5, so Cancel for jug i
			// sits at 3+i.
			JugButtons[i] = new JButton("Select");

			JugButtons[3+i] = new JButton("Cancel");
			volTexts[i] = new VolumeTextFieldObserver();
		}
		//to make a border for each jug
		JPanel[] divisor = new JPanel[6];
		// Six gray strips give each jug panel one strip on the east side and one on the west.
		for(int i=0;i<6;i++) {
		    divisor[i]=new JPanel();
		    divisor[i].setBackground(Color.gray); 
		}
		JPanel menu = makeMenu();
		Container c = this.getContentPane();
		c.add(menu,BorderLayout.NORTH);
		// makeMenu has to run before this line, because it styles movementInfo.
		c.add(movementInfo,BorderLayout.SOUTH);
		
		JPanel[] jp = new JPanel[3];
		JPanel[] b = new JPanel[3];
		JPanel alljp = new JPanel();
		alljp.setLayout(new GridLayout(1,3));
		for(int i = 0; i< 3; i++) {
		    jp[i] = new JPanel();
		    // Zero rows with 2 columns puts Select and Cancel side by side.
		    b[i] = new JPanel(new GridLayout(0,2));
		    b[i].add(JugButtons[i]);
		    b[i].add(JugButtons[3+i]);
		    jp[i].setLayout(new BorderLayout());
		    jp[i].add(volTexts[i],BorderLayout.NORTH);
		    jp[i].add(b[i],BorderLayout.SOUTH);
		    jp[i].add(divisor[i],BorderLayout.EAST);
		    jp[i].add(divisor[3+i],BorderLayout.WEST);
		    jp[i].add(JugPanels[i],BorderLayout.CENTER);
		    alljp.add(jp[i]);
		}
		c.add(alljp,BorderLayout.CENTER);
		
	}
	
	//builds the menu buttons and the moves/timer info fields
	public JPanel makeMenu() {
		JPanel menuPanel = new JPanel();
		menuPanel.setLayout(new GridLayout(0,2));
		GridLayout gl = new GridLayout(0, 5);
		gl.setHgap(3);
		JPanel menu = new JPanel(gl);
		JPanel menuInfo = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		float[] rgb = Color.RGBtoHSB(225,255,255,null);
	   	Color cc = Color.getHSBColor( rgb[0], rgb[1], rgb[2] );
	   	menu.setBackground(cc);
	   	menuInfo.setBackground(cc);
	   	Menu[0] = new JButton("New Game");
	   	Menu[1] = new JButton("Quit");
	   	Menu[2] = new JButton("Undo");
	   	Menu[3] = new JButton("Redo");
	   	Menu[4] = new JButton("Solve");
	   	
	   	Font font = new Font("Times NewRoman", Font.BOLD, 18);
	   	movementInfo.setFont(font);
	   	movementInfo.setEditable(false);
	   	movementInfo.setBackground(Color.cyan);
	   	movementInfo.setHorizontalAlignment(JTextField.CENTER);
	   	for(int i=0;i<2;i++) {
	   	    puzzleInfo[i] = new JTextField();
	   	    puzzleInfo[i].setFont(font);
	   	    puzzleInfo[i].setBackground(Color.cyan);
	   	    puzzleInfo[i].setEditable(false);
	   	}
	   	// puzzleInfo must be filled by the loop above before these texts are set.
	   	puzzleInfo[1].setText("Timer: 00m:00s:000ms");
	   	puzzleInfo[0].setText(" Number of Moves: 0 ");
	   	
	   	//adding our elements to our panel
		for(JButton m : Menu)
			menu.add(m);
		for(JTextField t : puzzleInfo)
		    menuInfo.add(t);
		menuPanel.add(menu);
		menuPanel.add(menuInfo);
		return menuPanel;
		
	}
	/**
	 * Return the jug panels
	 * @return
	 */
	public JugPanel[] getJugs()
	{
		// The internal arrays are returned directly, so callers can change these components.
		return this.JugPanels;
	}


	/**
	 * Return the jug buttons
	 * @return
	 */
	public JButton[] getJugButtons()
	{
		return this.JugButtons;
	}
	/**
	 * Return the menu buttons
	 * @return
	 */
	public JButton[] getMenu()
	{
		return this.Menu;
	}
	
	/**
	 * The array returned here holds the moves field at index 0 and the timer field at index 1.
	 */
	public JTextField[] getMenuInfo() {
	    return this.puzzleInfo;
	}
	public VolumeTextFieldObserver[] getVolTexts() {
	    return this.volTexts;
	}

	@Override
	public void update(Observable o, Object arg) {
	    // The cast assumes this view observes only a JugPuzzle; anything else throws
	    // ClassCastException.
	    JugPuzzle jugpuzzle = (JugPuzzle)o;
	    puzzleInfo[0].setText(" Number of Moves: "+jugpuzzle.getMoves());
	    String banner = "   |*** Made By CSC207 Student ***|   ";
	    // arg is appended as given, so a null argument shows up as the word null.
	    movementInfo.setText(jugpuzzle.toString()+banner+arg);
	    repaint();
	}
	
	//method that tests our view
	public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	JugPuzzleView jv = new JugPuzzleView();     	
            	jv.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            	jv.pack();
            	jv.setVisible(true);
            	// The minimum size is set after setSize, and 1000 is wider than 900, so the window
            	// can still be widened.
            	jv.setSize(900, 400);
            	Dimension minSize = new Dimension(1000, 400);
            	jv.setMinimumSize(minSize);
            }
        });
	}

}
