/*
 * Builds the window on the Swing event thread. The battle panel fills the centre, and a row below
 * holds Start and Stop buttons, which pass true and false to the panel's setAnimation.
 */
package lorveLix;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Starts the program: a window holding the battle panel, with Start and Stop buttons for its
 * timer.
 */
public class HoplitelInBoxFrame
{
	public static void main(String[] args)
	{
		// The whole build is queued with invokeLater because Swing components are meant to be
		// created and changed on the event dispatch thread.
		SwingUtilities.invokeLater(() -> {
			HoplitelInBox box = new HoplitelInBox();
			JButton start = new JButton("Start");
			JButton stop = new JButton("Stop");
			start.addActionListener(e -> box.setAnimation(true));
			stop.addActionListener(e -> box.setAnimation(false));
			JPanel buttons = new JPanel();
			buttons.add(start);
			buttons.add(stop);

			JFrame frame = new JFrame("HoplitelInBox");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(box, BorderLayout.CENTER);
			frame.add(buttons, BorderLayout.SOUTH);
			frame.pack();
			frame.setVisible(true);
		});
	}
}
