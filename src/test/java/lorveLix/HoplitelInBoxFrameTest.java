/*
 * Runs the real program: main builds the window, the test searches the visible frames for the
 * battle panel and the Start and Stop buttons, then clicks Start, waits, and clicks Stop. It
 * checks that time advanced and the two sides closed in, then that time stood still after Stop.
 */
package lorveLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

// opens a window: runs under Xvfb where there is no display
class HoplitelInBoxFrameTest
{
	/**
	 * Depth-first walk that also descends into nested containers, because the buttons sit in a
	 * panel inside the content pane.
	 */
	private static void collect(Container container, List<Component> found)
	{
		for (Component c : container.getComponents()) {
			found.add(c);
			if (c instanceof Container)
				collect((Container) c, found);
		}
	}

	/**
	 * Reads the step counter and the x of m hoplite 1 and b hoplite 1 on the event thread, where
	 * the button clicks are also run.
	 */
	private static double[] read(HoplitelInBox box) throws Exception
	{
		double[] values = new double[3];
		SwingUtilities.invokeAndWait(() -> {
			values[0] = box.timeclick;
			values[1] = box.m_hoplite[1].m_x;
			values[2] = box.b_hoplite[1].m_x;
		});
		return values;
	}

	@Test
	void start_and_stop_run_and_halt_the_battle() throws Exception
	{
		HoplitelInBoxFrame.main(new String[0]);
		List<Component> found = new ArrayList<>();
		// main only queues the build with invokeLater; tasks on the event thread run in order, so
		// this later invokeAndWait finds the frame already built.
		SwingUtilities.invokeAndWait(() -> {
			for (Frame frame : Frame.getFrames())
				if (frame.isVisible())
					collect(((JFrame) frame).getContentPane(), found);
		});
		HoplitelInBox box = null;
		AbstractButton start = null, stop = null;
		for (Component c : found) {
			if (c instanceof HoplitelInBox)
				box = (HoplitelInBox) c;
			if (c instanceof AbstractButton && ((AbstractButton) c).getText().equals("Start"))
				start = (AbstractButton) c;
			if (c instanceof AbstractButton && ((AbstractButton) c).getText().equals("Stop"))
				stop = (AbstractButton) c;
		}
		assertNotNull(box);
		assertNotNull(start);
		assertNotNull(stop);
		try {
			double[] before = read(box);
			SwingUtilities.invokeAndWait(start::doClick);
			Thread.sleep(1500);
			SwingUtilities.invokeAndWait(stop::doClick);
			double[] stopped = read(box);
			assertTrue(stopped[0] > before[0]);
			// Side m advances towards larger x and side b towards smaller x, so both marched while
			// the timer ran.
			assertTrue(stopped[1] > before[1]);
			assertTrue(stopped[2] < before[2]);
			// After a further pause the counter has not moved, which shows Stop halted the steps.
			Thread.sleep(600);
			assertEquals(stopped[0], read(box)[0]);
		} finally {
			// Done in finally so the window is closed even when an assertion fails.
			SwingUtilities.invokeAndWait(() -> {
				for (Frame frame : Frame.getFrames())
					frame.dispose();
			});
		}
	}
}
