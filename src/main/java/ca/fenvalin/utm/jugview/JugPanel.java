package ca.fenvalin.utm.jugview;

import ca.fenvalin.utm.jugpuzzle.Jug;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 *  Main panel for drawing a jug. */

public class JugPanel extends JPanel implements Observer {

    //a jug object stored here to be able to access its amount
    private Jug jugmodel;
    private JugGraph jug;

    @Override
    /**
     * Updates the accurate amount of water in the jug*/
    public void update(Observable o, Object arg) {
        // The jug is read from the notifying Observable, so this panel only works if it is
        // registered on a Jug.
        jugmodel = (Jug)o;
        jug.setCvol(jugmodel.getAmount());
        repaint();
    }
    //setting the volume of the jug which depends on argument
    public JugPanel(int vol) {
	// The position and size set here are replaced on every paint.
	jug = new JugGraph(0,0,vol);
	
    }

    protected void paintComponent( Graphics g ) {

	super.paintComponent(g); // NOTE: must do this or no repaint!
	
	// Resize start point and jug size to accommodate window size.
	int w = getWidth();
	int h = getHeight();
	float[] rgb = Color.RGBtoHSB(225,255,255,null);
	Color c = Color.getHSBColor( rgb[0], rgb[1], rgb[2] );
	// Setting the background inside painting takes effect from the next repaint, after super has
	// already filled this one.
	setBackground( c );
	jug.setWidth(w/3);
	// Each of the vol plus 2 units gets one twelfth of the panel height; e.g. h 600 and vol 8 give
	// 50 times 10, which is 500.
	int entireH = h/12*(jug.getVol()+2);
	jug.setHeight(entireH);
	jug.setX((w-jug.getWidth())/2);
	// 10 pixels are left below the jug's bottom edge.
	jug.setY(h-10);
	
	jug.draw(g);
    }
    
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable(){
            public void run() {
        	JFrame f = new JFrame();
        	f.add(new JugPanel(8));
        	f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        	f.pack();
        	f.setVisible(true);
        	f.setSize(500, 600);
            }
        });
    }
}
