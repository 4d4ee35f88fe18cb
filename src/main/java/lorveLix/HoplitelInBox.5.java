package lorveLix;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Panel holding two opposing sides, m and b, each with Hoplite and Enomotarch arrays. Every loop
 * below runs from index 1 to count - 1, so each array needs at least count entries, and element 0
 * is never moved, stressed or given a reaction time.
 */
public class HoplitelInBox extends JPanel {
	Hoplite[] m_hoplite;
	Hoplite[] b_hoplite;
	Enomotarch[] m_enomotarch;
	Enomotarch[] b_enomotarch;
	/**
	 * Only the magnitude of each velocity enters the reaction time, so the opposite signs on the
	 * two sides give equal times for equal gaps.
	 */
	public double m_Velocityx = 1.0;
	public double b_Velocityx = -1.0;
	private double m_distance_change;
	private double b_distance_change;
	public double m_time_to_react;
	public double b_time_to_react;
	public int hoplite_number_m = 94;
	public int hoplite_number_b = 94;
	public int Enomotarch_number_m = 5;
	public int Enomotarch_number_b = 10;

	/**
	 * The inner fields hide the outer ones with the same names. handleTimetoreact therefore writes
	 * b_distance_change and both reaction times here, but m_distance_change on the outer panel.
	 */
	class TimerAction implements ActionListener {
		private double b_distance_change;
		private double m_time_to_react;
		private double b_time_to_react;

		public void handleMove() {
			for (int i = 1; i < Enomotarch_number_b; i++) {

				// Bounds are taken from the current panel size on every pass, before move(), so a
				// resized panel takes effect on the same step.
				b_enomotarch[i].setBounds(getWidth(), getHeight());
				b_enomotarch[i].move();
				b_enomotarch[i].stress();

			}
			for (int i = 1; i < Enomotarch_number_m; i++) {
				m_enomotarch[i].setBounds(getWidth(), getHeight());
				m_enomotarch[i].move();
				m_enomotarch[i].stress();

			}
			for (int i = 1; i < hoplite_number_b; i++) {
				b_hoplite[i].setBounds(getWidth(), getHeight());
				b_hoplite[i].move();
				b_hoplite[i].stress();
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				m_hoplite[i].setBounds(getWidth(), getHeight());
				m_hoplite[i].move();
				m_hoplite[i].stress();
			}
		}

		// Reaction time from the horizontal distance to an enemy that is not yet too stressed.
		public void handleTimetoreact() {
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					// With velocity 1.0 and a 600-pixel gap: 600 / 30 = 20, then 20 / (1.0 * 10) =
					// 2.0. A velocity of zero gives Infinity, or NaN when the gap is also zero.
					m_distance_change = m_enomotarch[i].getCenterX() - b_hoplite[j].getCenterX();
					// Enemies with stress_level 4 or more are skipped in the recalculation, but
					// the assignment still runs. The unit then gets the time left by the previous
					// pair or an earlier call. Each unit ends up with the value from the last
					// enemy index.
					if (b_hoplite[j].stress_level < 4) {
						m_time_to_react = Math.abs((m_distance_change / 30.0) / (Math.abs(m_Velocityx) * 10));
					}
					m_enomotarch[i].Reaction_time = m_time_to_react;
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					b_distance_change = b_enomotarch[i].getCenterX() - m_hoplite[j].getCenterX();
					if (m_hoplite[j].stress_level < 4) {
						b_time_to_react = Math.abs((b_distance_change / 30.0) / (Math.abs(b_Velocityx) * 10));
						}
					b_enomotarch[i].Reaction_time = b_time_to_react;

				}
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					m_distance_change = m_hoplite[i].getCenterX() - b_hoplite[j].getCenterX();
					if (b_hoplite[j].stress_level < 4) {
						m_time_to_react = Math.abs((m_distance_change / 30.0) / (Math.abs(m_Velocityx) * 10));
					}
					m_hoplite[i].Reaction_time = m_time_to_react;

				}
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					b_distance_change = b_hoplite[i].getCenterX() - m_hoplite[j].getCenterX();
					if (m_hoplite[j].stress_level < 4) {
						b_time_to_react = Math.abs((b_distance_change / 30.0) / (Math.abs(b_Velocityx) * 10));
					}
					b_hoplite[i].Reaction_time = b_time_to_react;

				}
			}
		}

		public void handleSight() {
			// currentDistance1 is never reset. Each comparison uses the distance from the previous
			// visible pair, even when that pair belongs to an earlier loop.
			double currentDistance1 = 0;
			double deltaDistance1;
			double currentnumberm = 0;
			double two_percent;
			int numbericanseem = 0;
			double currentnumberb = 0;
			int numbericanseeb = 0;
			double currentnumbereb = 0;
			int numbericanseeeb = 0;
			double currentnumberem = 0;
			int numbericanseeem = 0;
			
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					if (sight(m_enomotarch[i], b_hoplite[j])&&m_enomotarch[i].hitpoints>0) {
						Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
						// The band is 2% of the new distance: 500 gives a band of ±10.
						two_percent = Line_of_Sight(m_enomotarch[i], b_hoplite[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent ||
								currentDistance1 >=deltaDistance1 - two_percent) {
						}
						else {
						numbericanseem++;
						m_enomotarch[i].numberofenemy = numbericanseem;
						}
						if(m_enomotarch[i].hitpoints<=0) {
							m_enomotarch[i].numberofenemy = 0;
						}
					}

				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {

					if (sight(b_enomotarch[i], m_hoplite[j])&&b_enomotarch[i].hitpoints>0) {
						Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
						two_percent = Line_of_Sight(b_enomotarch[i], m_hoplite[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent ||
								currentDistance1 >=deltaDistance1 - two_percent) {
						}
						else {
						numbericanseeb++;
						b_enomotarch[i].numberofenemy = numbericanseeb;
						}
						if(b_enomotarch[i].hitpoints<=0) {
							b_enomotarch[i].numberofenemy = 0;
						}
					}

				}
			}
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (sight(m_hoplite[i], b_enomotarch[j])) {
				
						Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
						two_percent = Line_of_Sight(m_hoplite[i], b_enomotarch[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent ||
								currentDistance1 >=deltaDistance1 - two_percent) {
						}
						else {
						numbericanseem++;
						m_hoplite[i].numberofenemy = numbericanseem;
						}
						if(m_hoplite[i].hitpoints<=0) {
							m_hoplite[i].numberofenemy = 0;
						}
					}

				}
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (sight(b_hoplite[i], m_enomotarch[j])) {
						Line_of_Sight(b_hoplite[i], m_enomotarch[j]);
						two_percent = Line_of_Sight(b_hoplite[i], m_enomotarch[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(b_hoplite[i], m_enomotarch[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent ||
								currentDistance1 >=deltaDistance1 - two_percent) {
						}
						else {
						numbericanseem++;
						b_hoplite[i].numberofenemy = numbericanseem;
						}
						if(b_hoplite[i].hitpoints<=0) {
							b_hoplite[i].numberofenemy = 0;
						}
					}

				}
			}

			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (sight(m_hoplite[i], b_hoplite[j])) {
						Line_of_Sight(m_hoplite[i], b_hoplite[j]);
						two_percent = Line_of_Sight(m_hoplite[i], b_hoplite[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(m_hoplite[i], b_hoplite[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent ||
								currentDistance1 >=deltaDistance1 - two_percent) {
						}
						else {
						numbericanseem++;
						m_hoplite[i].numberofenemy = numbericanseem;
						}
						if(m_hoplite[i].hitpoints<=0) {
							m_hoplite[i].numberofenemy = 0;
						}
					}

				}
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					if (sight(b_hoplite[i], m_hoplite[j])) {
						Line_of_Sight(b_hoplite[i], m_hoplite[j]);
						two_percent = Line_of_Sight(b_hoplite[i], m_hoplite[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(b_hoplite[i], m_hoplite[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent ||
								currentDistance1 >=deltaDistance1 - two_percent) {
						}
						else {
						numbericanseem++;
						b_hoplite[i].numberofenemy = numbericanseem;
						}
						if(b_hoplite[i].hitpoints<=0) {
							b_hoplite[i].numberofenemy = 0;
						}
					}

				}
			}			
			
		}
	}
}
