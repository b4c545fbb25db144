package ca.fenvalin.utm.jugcontroller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TimerHandler implements ActionListener{
	private JugPuzzleGUIController jc;
	/**
	 * A zero start time marks the first tick, which only records the start; the first display
	 * update comes about 50 ms later.
	 */
	private long startTime = 0L;
	
	public TimerHandler(JugPuzzleGUIController jugController) {
		jc = jugController;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		//first call set startTime
		if(startTime == 0L){
			startTime = System.currentTimeMillis();
		}
		// all other calls are as follows
		else{
			//get current time
			long currentTime = System.currentTimeMillis();
			//subtract startTime from currentTime to get elapsed millis
			long time = currentTime - startTime;
			//divide by 1000 to get seconds, modulo by 1000 to get milliseconds
			int miltosec = (int) (time/1000);
			int mil = (int) (time % 1000);
			int min = miltosec / 60;
			int sec = miltosec % 60;
			
			String m = String.format("%02d", min);
			String s = String.format("%02d", sec);
			String ms = String.format("%03d", mil);
			jc.updateTimer(m + "m:" +s+ "s:" + ms + "ms");			        
		}
	}
}
