package lorveLix;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

public class HoplitelInBox extends JPanel {
	/**
	 * Loops in this class start at index 1, so slot 0 of each unit array is never read or written
	 * and each array needs length at least its count field.
	 */
	Hoplite[] m_hoplite;
	Hoplite[] b_hoplite;
	Enomotarch[] m_enomotarch;
	Enomotarch[] b_enomotarch;
	/**
	 * With 94, indices 1 to 93 are visited, so 93 hoplites take part on this side.
	 */
	public int hoplite_number_m = 94; // this is the total number of hoplites in the
											// regiment my side.
	public int hoplite_number_b = 94; // this is the total number of hoplites in the
											// regiment on the other side.
	public int Enomotarch_number_m = 5;
	public int Enomotarch_number_b = 10;
	public int numberofpanicedm,numberofpanicedb;
	int m_hoplite_number;
	int b_hoplite_number;
	int m_hoplite_dead;
	int b_hoplite_dead;
	double mtobRatio, btomRatio;
	/**
	 * Each cell is 1 when unit j is linked to unit i and dead, else 0, and is rewritten on every
	 * pass.
	 */
	private int[][] m_deadfirends_matrix;

	private int[][] b_deadfirends_matrix;
	private int[][] m_deadfoe_matrix;
	private int[][] b_deadfoe_matrix;

	public int m_enomotarch_number;
	public int b_enomotarch_number;


	// Recounts casualties and dead friend/foe links for each side and works out
	// how many routing foes and friends each unit can see.
	class TimerAction implements ActionListener {
		public void Handle_life_and_death() {
			// Counters start at zero on each call, so every call is a full recount rather than a
			// running total.
			m_enomotarch_number = 0;
			b_enomotarch_number = 0;
			m_hoplite_number = 0;
			m_hoplite_dead = 0;
			b_hoplite_number = 0;
			b_hoplite_dead = 0;

			// The dead totals are cleared first because the link passes below only ever add to
			// them.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				m_enomotarch[i].total_dead_friend = 0;
				m_enomotarch[i].total_dead_foe = 0;
			}

			for (int i = 1; i < Enomotarch_number_b; i++) {
				b_enomotarch[i].total_dead_friend = 0;
				b_enomotarch[i].total_dead_foe = 0;
			}

			for (int i = 1; i < hoplite_number_b; i++) {
				b_hoplite[i].total_dead_friend = 0;
				b_hoplite[i].total_dead_foe = 0;
			}

			for (int i = 1; i < hoplite_number_m; i++) {
				m_hoplite[i].total_dead_friend = 0;
				m_hoplite[i].total_dead_foe = 0;
			}

			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					// The single & evaluates every operand, so foe_death_links still runs when i
					// equals j.
					if (i != j & foe_death_links(m_hoplite[i], m_hoplite[j])
							& m_hoplite[j].isalive == 0) {
						m_deadfirends_matrix[i][j] = 1;
						m_hoplite[i].total_dead_friend = m_hoplite[i].total_dead_friend
								+ m_deadfirends_matrix[i][j];
					} else {
						
						m_deadfirends_matrix[i][j] = 0;
					}

				}
			}

			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					if (i != j & foe_death_links(b_hoplite[i], b_hoplite[j]) & b_hoplite[j].isalive == 0) {
						b_deadfirends_matrix[i][j] = 1;
						b_hoplite[i].total_dead_friend = b_hoplite[i].total_dead_friend
								+ b_deadfirends_matrix[i][j];
					} else {
						
						b_deadfirends_matrix[i][j] = 0;
					}

				}
			}

			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					if (i != j & foe_death_links(m_hoplite[i], b_hoplite[j]) & b_hoplite[j].isalive == 0) {
						m_deadfoe_matrix[i][j] = 1;
						m_hoplite[i].total_dead_foe = m_hoplite[i].total_dead_foe
								+ m_deadfoe_matrix[i][j];
					} else {
						
						m_deadfoe_matrix[i][j] = 0;
					}

				}
			}

			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {

					if (i != j & foe_death_links(b_hoplite[i], m_hoplite[j]) & m_hoplite[j].isalive == 0) {
						b_deadfoe_matrix[i][j] = 1;
						b_hoplite[i].total_dead_foe = b_hoplite[i].total_dead_foe
								+ b_deadfoe_matrix[i][j];
					} else {
						
						b_deadfoe_matrix[i][j] = 0;
					}

				}
			}

			// This pass adds to the same total_dead_friend as the hoplite pass, so the total
			// counts dead hoplites and dead enomotarchs together.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (i != j
							& foe_death_links(m_hoplite[i], m_enomotarch[j])
							& m_enomotarch[j].isalive == 0) {
						m_deadfirends_matrix[i][j] = 1;
						m_hoplite[i].total_dead_friend = m_hoplite[i].total_dead_friend
								+ m_deadfirends_matrix[i][j];
					} else {
						
						m_deadfirends_matrix[i][j] = 0;
					}

				}
			}

			// now we want enomotarch
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (i != j
							& foe_death_links(b_hoplite[i], b_enomotarch[j])
							& b_enomotarch[j].isalive == 0) {
						b_deadfirends_matrix[i][j] = 1;
						b_hoplite[i].total_dead_friend = b_hoplite[i].total_dead_friend
								+ b_deadfirends_matrix[i][j];
					} else {
						
						b_deadfirends_matrix[i][j] = 0;
					}

				}
			}

			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (i != j
							& foe_death_links(m_hoplite[i], b_enomotarch[j])
							& b_enomotarch[j].isalive == 0) {
						m_deadfoe_matrix[i][j] = 1;
						m_hoplite[i].total_dead_foe = m_hoplite[i].total_dead_foe
								+ m_deadfoe_matrix[i][j];
					} else {
						
						m_deadfoe_matrix[i][j] = 0;
					}

				}
			}

			// now we want enomotarch
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (i != j
							& foe_death_links(b_hoplite[i], m_enomotarch[j])
							& m_enomotarch[j].isalive == 0) {
						b_deadfoe_matrix[i][j] = 1;
						b_hoplite[i].total_dead_foe = b_hoplite[i].total_dead_foe
								+ b_deadfoe_matrix[i][j];
					} else {

						b_deadfoe_matrix[i][j] = 0;

					}

				}
			}

			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (i != j
							& foe_death_links(m_enomotarch[i], b_enomotarch[j])
							& b_enomotarch[j].isalive == 0) {
						m_deadfoe_matrix[i][j] = 1;
						m_enomotarch[i].total_dead_foe = m_enomotarch[i].total_dead_foe
								+ m_deadfoe_matrix[i][j];
					} else {
						
						m_deadfoe_matrix[i][j] = 0;
					}

				}
			}

			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (i != j
							& foe_death_links(b_enomotarch[i], m_enomotarch[j])
							& m_enomotarch[j].isalive == 0) {
						b_deadfoe_matrix[i][j] = 1;
						b_enomotarch[i].total_dead_foe = b_enomotarch[i].total_dead_foe
								+ b_deadfoe_matrix[i][j];
					} else {
						
						b_deadfoe_matrix[i][j] = 0;
					}

				}
			}

			// The headcount goes by hitpoints, while the link passes above go by isalive.
			for (int i = 1; i < hoplite_number_m; i++) {
				if (m_hoplite[i].hitpoints > 0) {
					m_hoplite_number = m_hoplite_number + 1;
				} else {
					m_hoplite_dead = m_hoplite_dead + 1;
				}

			}

			for (int i = 1; i < hoplite_number_b; i++) {
				if (b_hoplite[i].hitpoints > 0) {
					b_hoplite_number = b_hoplite_number + 1;
				} else {
					b_hoplite_dead = b_hoplite_dead + 1;
				}

			}

			// Enomotarchs also count toward the side's hoplite totals, so m_hoplite_number is the
			// whole side and m_enomotarch_number is the leaders only.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				if (m_enomotarch[i].hitpoints > 0) {
					m_hoplite_number = m_hoplite_number + 1;
					m_enomotarch_number = m_enomotarch_number + 1;
				} else {
					m_hoplite_dead = m_hoplite_dead + 1;
				}

			}

			for (int i = 1; i < Enomotarch_number_b; i++) {
				if (b_enomotarch[i].hitpoints > 0) {
					b_hoplite_number = b_hoplite_number + 1;
					b_enomotarch_number = b_enomotarch_number + 1;
				} else {
					b_hoplite_dead = b_hoplite_dead + 1;
				}

			}

			// Ratio of my army size to the enemy's army size.
			mtobRatio = ((double) m_hoplite_number / (double) b_hoplite_number);
			
			// Ratio of the enemy's army size to my army size.
			btomRatio = ((double) b_hoplite_number / (double) m_hoplite_number);
			
			
		}// handle life and death done

		/**
		 * A unit counts as routing here when its stress_level is above 3.
		 */
		public void routing_foes() {

			// These two locals are never read.
			int foerouta = 0;
			int foeroutb = 0;

			// reset the routing foe counts of all hoplites
			for (int i = 1; i < hoplite_number_m; i++) {
				m_hoplite[i].foes_routing = 0;
			}

			for (int i = 1; i < hoplite_number_b; i++) {
				b_hoplite[i].foes_routing = 0;
			}

			// routed foes hoplite against hoplite
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					// The && skips the stress test when foe_death_links is false.
					if (foe_death_links(m_hoplite[i], b_hoplite[j])
							&& b_hoplite[j].stress_level > 3) {
						m_hoplite[i].foes_routing = m_hoplite[i].foes_routing + 1;
					}
				}

			}

			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {

					if (foe_death_links(b_hoplite[i], m_hoplite[j])
							&& m_hoplite[j].stress_level > 3) {
						b_hoplite[i].foes_routing = b_hoplite[i].foes_routing + 1;
					}
				}

			}// this is for the hoplite

			// routed foes hoplite against enomotarch

			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					// Any routing count for enomotarch pairs comes from sight, not from
					// foes_routing.
					sight(m_hoplite[i], b_enomotarch[j]);

				}

			}

			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					sight(b_hoplite[i], m_enomotarch[j]);

				}

			}

			// routed foes enomotarch against enomotarch

			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					sight(m_enomotarch[i], b_enomotarch[j]);

				}

			}

			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					sight(b_enomotarch[i], m_enomotarch[j]);
				}

			}

		}// end of routing foes

		public void routing_friends() {

			// all hoplites will need friends routing set to 0
			for (int i = 1; i < hoplite_number_m; i++) {
				m_hoplite[i].friends_routing = 0;
			}

			for (int i = 1; i < hoplite_number_b; i++) {
				b_hoplite[i].friends_routing = 0;
			}

			// m_hoplite against m_hoplite
			for (int i = 1; i < hoplite_number_m; i++) {
				// Without an i != j check, each hoplite is tested against itself as well.
				for (int j = 1; j < hoplite_number_m; j++) {

					if (foe_death_links(m_hoplite[i], m_hoplite[j])
							&& m_hoplite[j].stress_level > 3) {
						m_hoplite[i].friends_routing = m_hoplite[i].friends_routing + 1;
					}
				}

			}

			// b_hoplite against b_hoplite

			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					if (foe_death_links(b_hoplite[i], b_hoplite[j])
							&& b_hoplite[j].stress_level > 3) {
						b_hoplite[i].friends_routing = b_hoplite[i].friends_routing + 1;
					}
				}

			}

			// b_enomotarch against b_enomotarch
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					sight(b_enomotarch[i], b_enomotarch[j]);
				}

			}

			// m_enomotarch against m_enomotarch

			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					sight(m_enomotarch[i], m_enomotarch[j]);
				}

			}

		}// ENd OF FUNC

	}// end of TimerAction

	/**
	 * A unit is counted as panicked only when its stress_level equals exactly 4, while the routing
	 * passes count anything above 3.
	 */
	public void count_rout(){
		numberofpanicedm=0;
		numberofpanicedb=0;
		for (int i = 1; i < hoplite_number_m; i++) {
			if (m_hoplite[i].stress_level == 4){
				numberofpanicedm = numberofpanicedm +1;
				// Each panicked unit stores the running count at the time it was reached, not the
				// side total. With three panicked hoplites, they get 1, 2 and 3.
				m_hoplite[i].nofriendpanicked = numberofpanicedm;
			}
		}
		for (int i = 1; i < hoplite_number_b; i++) {
			if (b_hoplite[i].stress_level == 4){
				numberofpanicedb = numberofpanicedb +1;
				b_hoplite[i].nofriendpanicked = numberofpanicedb;
			}
		}
		// Enomotarchs carry on the numbering after the hoplites, so with three panicked hoplites
		// the first panicked enomotarch gets 4.
		for (int i = 1; i < Enomotarch_number_m; i++) {
			if (m_enomotarch[i].stress_level == 4){
				numberofpanicedm = numberofpanicedm +1;
				m_enomotarch[i].nofriendpanicked = numberofpanicedm;
			}
		}
		for (int i = 1; i < Enomotarch_number_b; i++) {
			if (b_enomotarch[i].stress_level == 4){
				numberofpanicedb = numberofpanicedb +1;
				b_enomotarch[i].nofriendpanicked = numberofpanicedb;
			}
		}
	}// end of function

public void print_stuff() {

}

}
