/*
 * Shows a read-only label of a jug's current amount, rewriting its text each time an observed Jug
 * notifies it.
 */
package ca.fenvalin.utm.jugview;

import ca.fenvalin.utm.jugpuzzle.Jug;

import java.awt.Color;
import java.awt.Font;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JTextField;

public class VolumeTextFieldObserver extends JTextField implements Observer {

    	
	/**simple constructor*/
	public VolumeTextFieldObserver()
	{
		//set font
		Font font = new Font("Times NewRoman", Font.BOLD, 17);
		//set preferences/properties
		setFont(font);
		setEditable(false);
		setText("Volume of the Jug is 0 units");
		setHorizontalAlignment(JTextField.CENTER);
		setBackground(Color.CYAN);

	}


	/** update the text we use for each jug */
	@Override
	public void update(Observable o, Object arg) {
		// The cast throws ClassCastException unless this is registered only on Jug instances.
		Jug jug = (Jug)o;
		setText("Volume of the Jug is "+jug.getAmount()+" units");
	}

}
