package lorveLix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Panel that draws two opposing sides, m in red and b in blue, each made of Hoplite and Enomotarch
 * units, plus the cohesion links between them. Index 0 of every unit array is never drawn; units
 * run from 1 to count-1.
 */
public class HoplitelInBox extends JPanel {
	Hoplite			m_hoplite[];
	Hoplite			b_hoplite[];
	Enomotarch		m_enomotarch[];
	Enomotarch		b_enomotarch[];
	/**
	 * Cohesion matrices use one index space per side: 1..hoplite_number-1 are hoplites, and
	 * hoplite_number+i is enomotarch i. A matrix must therefore be at least
	 * hoplite_number+Enomotarch_number on each side; with the defaults that is 99 for m and 104
	 * for b.
	 */
	int				m_unit_cohesion_matrix[][];
	int				b_unit_cohesion_matrix[][];
	/**
	 * distance and distancex are overwritten by every distance-based check in TimerAction, so they
	 * only hold the result of the most recent call.
	 */
	public double	distance;
	public boolean	bond;
	public boolean	collide;
	public double	distancex;
	private Timer	m_timer;

	
	/**
	 * These counts are exclusive upper bounds for the drawing loops, so 94 means hoplites 1..93
	 * are drawn. Each array needs at least this many slots.
	 */
	public int hoplite_number_m 	= 94;
	public int hoplite_number_b 	= 94;
	public int Enomotarch_number_m 	= 5;
	public int Enomotarch_number_b 	= 10;
	
	private int distanceEH;
	private int	distanceHH;
	private int	distanceHE;
	private int	distanceEE;
	public int timeclick;
	

	

	// This should make the animation flow
	public void setAnimation(boolean turnOnOff) {
		if (turnOnOff) {
			m_timer.start();
		}
		else {
			m_timer.stop();
		}
	}

	// Here randering is done
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;

		super.paintComponent(g); 

		// The scale applies to g as well, because g2 is the same object. All later coordinates,
		// offsets and the font size are in unscaled units.
		g2.scale(2.8, 2.8);// scaling up to getting more space on screen
		
		// A size of 3 is scaled by 2.8, so labels come out at about 8.4 pixels.
		Font font = new Font("Arial", Font.PLAIN, 3);    
		g.setFont(font);
		
		// Draw all Hoplites
		for (int i = 1; i < hoplite_number_m; i++) {			
			// The label reads index-hitpoints-offensive-defensive-cohesion and is placed 5 units
			// left of and 2 units above the unit's x and y.
			m_hoplite[i].paint(g);

			// Draw hoplite numbering, hitpoints, offensive/defensive and cohesion
			g.setColor(Color.red);
			g.drawString(
			Integer.toString(i)+"-"+
			m_hoplite[i].getHitpoints()+"-"+
			m_hoplite[i].offensive+"-"+
			m_hoplite[i].defensive+"-"+
			m_hoplite[i].social_cohesion_value,
			m_hoplite[i].getX()-5, m_hoplite[i].getY()-2);			
		}
		
		// Draw all b_Hoplites
		for (int i = 1; i < hoplite_number_b; i++) {	
			b_hoplite[i].paint(g);
			// Draw hoplite numbering, hitpoints, offensive/defensive and cohesion
			g.setColor(Color.blue);
			g.drawString(
			Integer.toString(i)+"-"+
			b_hoplite[i].getHitpoints()+"-"+
			b_hoplite[i].offensive+"-"+
			b_hoplite[i].defensive+"-"+
			b_hoplite[i].social_cohesion_value,
			b_hoplite[i].getX()-5, b_hoplite[i].getY()-2);			
		}
		
		// Draw all Enomotarchs
		for (int i = 1; i < Enomotarch_number_m; i++) {			
			m_enomotarch[i].paint(g);
			// Draw enomotarch numbering, hitpoints, offensive/defensive and cohesion
			g.setColor(Color.red);
			// Enomotarch labels carry an "m" or "b" prefix so they can be told apart from hoplite
			// numbers.
			g.drawString(
			"m"+i+"-"+
			m_enomotarch[i].getHitpoints()+"-"+
			m_enomotarch[i].offensive+"-"+
			m_enomotarch[i].defensive+"-"+
			m_enomotarch[i].social_cohesion_value,
			m_enomotarch[i].getX()-5, m_enomotarch[i].getY()-2);						
		}		
		for (int i = 1; i < Enomotarch_number_b; i++) {			
			b_enomotarch[i].paint(g);
			// Draw enomotarch numbering, hitpoints, offensive/defensive and cohesion
			g.setColor(Color.blue);
			g.drawString(
			"b"+i+"-"+
			b_enomotarch[i].getHitpoints()+"-"+
			b_enomotarch[i].offensive+"-"+
			b_enomotarch[i].defensive+"-"+
			b_enomotarch[i].social_cohesion_value,
			b_enomotarch[i].getX()-5, b_enomotarch[i].getY()-2);						
		}		
		
		
	  //Drawing lines according the cohesion links
	  //*************************************************
	  g.setColor(Color.black);
	  for (int i=1; i < Enomotarch_number_m; i++)
		for (int j=1; j < hoplite_number_m; j++){
			// Test for all units
			g.setColor(Color.black);
			if (m_unit_cohesion_matrix[hoplite_number_m+i][hoplite_number_m] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)m_enomotarch[i].getCenterX(), (int) m_enomotarch[i].getCenterY(),
			            (int)m_hoplite[j].getCenterX(), (int) m_hoplite[j].getCenterY());
		 }
	  for (int i=1; i < Enomotarch_number_b; i++)
		for (int j=1; j < hoplite_number_b; j++){
			// Test for all units
			g.setColor(Color.white);
			if (b_unit_cohesion_matrix[hoplite_number_b+i][hoplite_number_b] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)b_enomotarch[i].getCenterX(), (int) b_enomotarch[i].getCenterY(),
			            (int)b_hoplite[j].getCenterX(), (int) b_hoplite[j].getCenterY());
		 }
	  for (int i=1; i < Enomotarch_number_m; i++)
		for (int j=1; j < Enomotarch_number_m; j++){
			// Test for all units
			g.setColor(Color.black);
			if (m_unit_cohesion_matrix[hoplite_number_m+i][hoplite_number_m+j] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)m_enomotarch[i].getCenterX(), (int) m_enomotarch[i].getCenterY(),
			            (int)m_enomotarch[j].getCenterX(), (int) m_enomotarch[j].getCenterY());
		 }
	  for (int i=1; i < Enomotarch_number_b; i++)
		for (int j=1; j < Enomotarch_number_b; j++){
			// Test for all units
			g.setColor(Color.white);
			if (b_unit_cohesion_matrix[hoplite_number_b+i][hoplite_number_b+j] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)b_enomotarch[i].getCenterX(), (int) b_enomotarch[i].getCenterY(),
			            (int)b_enomotarch[j].getCenterX(), (int) b_enomotarch[j].getCenterY());
		 }
	  for (int i=1; i < Enomotarch_number_m; i++)
		for (int j=1; j < hoplite_number_m; j++){
			// Test for all units
			g.setColor(Color.black);
			// Row hoplite_number+i is enomotarch i, and column j is hoplite j, so this draws the
			// leader-to-hoplite links.
			if (m_unit_cohesion_matrix[hoplite_number_m+i][j] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)m_enomotarch[i].getCenterX(), (int) m_enomotarch[i].getCenterY(),
			            (int)m_hoplite[j].getCenterX(), (int) m_hoplite[j].getCenterY());
		 }
	  for (int i=1; i < Enomotarch_number_b; i++)
		for (int j=1; j < hoplite_number_b; j++){
			// Test for all units
			g.setColor(Color.white);
			if (b_unit_cohesion_matrix[hoplite_number_b+i][j] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)b_enomotarch[i].getCenterX(), (int) b_enomotarch[i].getCenterY(),
			            (int)b_hoplite[j].getCenterX(), (int) b_hoplite[j].getCenterY());
		 }	  
	  // Hoplite-to-hoplite links. A pair marked 1 in both directions is drawn twice over the same
	  // line.
	  for (int i=1; i < hoplite_number_m; i++)
		for (int j=1; j < hoplite_number_m; j++){
			// Test for all units
			g.setColor(Color.black);
			if (m_unit_cohesion_matrix[i][j] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)m_hoplite[i].getCenterX(), (int) m_hoplite[i].getCenterY(),
			            (int)m_hoplite[j].getCenterX(), (int) m_hoplite[j].getCenterY());
		 }
	  for (int i=1; i < hoplite_number_b; i++)
		for (int j=1; j < hoplite_number_b; j++){
			// Test for all units
			g.setColor(Color.white);
			if (b_unit_cohesion_matrix[i][j] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)b_hoplite[i].getCenterX(), (int) b_hoplite[i].getCenterY(),
			            (int)b_hoplite[j].getCenterX(), (int) b_hoplite[j].getCenterY());
		 }
	  
	}// END OF paint components ***********************************************

	/**
	 * Runs one simulation step per timer event and holds the pairwise distance and range tests
	 * used by those steps.
	 */
	class TimerAction implements ActionListener {
		private double	distance_change;
		private double	b_distance_change;
		private double	m_time_to_react;
		private double	b_time_to_react;
		private double test23;
		private int r;
		private int g;
		private double factor2;
		
		
		
		// One simulation step per timer tick
		public void actionPerformed(ActionEvent e) {
    		// Counts elapsed ticks.
    		timeclick++;
			// repaint only queues a paint request. Because Swing timer events run on the event
			// dispatch thread, the paint happens after this handler returns and shows the state
			// after all the steps below.
			repaint();
			print_stuff();
			RandomService();
			// -the logic of the applicaion comes from here ->
			handleBond();
			Calculate_Cohesion();
			handleCommnad();
			handleSight();
			handleMalevolence();
			HandleThreatlevel();
			handleTimetoreact();
			handleMove();									
			handleCollision();
		    handleFight();
			Handle_life_and_death();
		  	othismos();  
			count_rout();
			//*************************
			// Here the logic of the applicaton ends
		}// END OF actionPerformed				
        
		
		 
		/**
		 * Euclidean distance between centres; for example, dx 3 and dy 4 give 5.
		 */
		public double distanceHH(Hoplite h1, Hoplite h2) {
		    double dxHH = ((h1.getCenterX() - h2.getCenterX()));
		    double dyHH = ((h1.getCenterY() - h2.getCenterY()));
		    double distancexHH = (double) Math.sqrt(dxHH * dxHH	+ dyHH * dyHH);// ->Pitagoras
		    double distanceHH = distancexHH;
		    return distanceHH;
		   }
		
		
		public double distanceEH(Enomotarch h1, Hoplite h2) {
		    double dxEH = ((h1.getCenterX() - h2.getCenterX()));
		    double dyEH = ((h1.getCenterY() - h2.getCenterY()));
		    double distancexEH = (double) Math.sqrt(dxEH * dxEH	+ dyEH * dyEH);// ->Pitagoras
		    double distanceEH = distancexEH;
		    return distanceEH;
		   }
		
	public double distanceHE(Hoplite h1, Enomotarch h2) {
			    double dxHE = ((h1.getCenterX() - h2.getCenterX()));
			    double dyHE = ((h1.getCenterY() - h2.getCenterY()));
			    double distancexHE = (double) Math.sqrt(dxHE * dxHE	+ dyHE * dyHE);// ->Pitagoras
			    double distanceHE = distancexHE;
			    return distanceHE;
			   }	
		

 public double distanceEE(Enomotarch h1, Enomotarch h2) {
			    double dxEE = ((h1.getCenterX() - h2.getCenterX()));
			    double dyEE = ((h1.getCenterY() - h2.getCenterY()));
			    double distancexEE = (double) Math.sqrt(dxEE * dxEE	+ dyEE * dyEE);// ->Pitagoras
			    double distanceEE = distancexEE;
			    return distanceEE;
			   }	

		/**
		 * The bitwise & and | operators evaluate every operand. Checking the distance against
		 * either diameter means the larger diameter + 5 decides. Both units must be alive and have
		 * a stress_level below 4.
		 */
		public boolean collide(Hoplite c1, Hoplite c2) {
				distance = distanceHH(c1,c2);
				int closeness = 5;
				
				if ((       (distance  < c1.DIAMETER+closeness)
						  | (distance < c2.DIAMETER+closeness))
						& (c1.hitpoints > 0) & (c2.hitpoints > 0)
						& (c1.stress_level < 4) & (c2.stress_level < 4)){// to makesure dead don't attack
					return true;
				}
			
			return false;
		}
		
		
		public boolean collide(Enomotarch c1, Hoplite c2) { //-> Overloading, method with the same name but with different types of arguments
			distance = distanceEH(c1,c2);
			int tightness = 5;
			
				if (((distance < c1.DIAMETER+tightness)
				  | (distance < c2.DIAMETER+tightness))
				 			& (c1.hitpoints > 0) & (c2.hitpoints > 0)
				 			& (c1.stress_level < 4) & (c2.stress_level < 4)){// to makesure dead don't attack
					return true;
				}

			
			return false;
		}
		
		
		public boolean collide(Hoplite c1, Enomotarch c2) { //-> Overloading, method with the same name but with different types of arguments
			distance = distanceHE(c1,c2);
			int tightness = 5;
			
				if (((distance < c1.DIAMETER+tightness)
				  | (distance < c2.DIAMETER+tightness))
				 			& (c1.hitpoints > 0) & (c2.hitpoints > 0)
				 			& (c1.stress_level < 4) & (c2.stress_level < 4)){// to makesure dead don't attack
					return true;
				}

			
			return false;
		}
		
		public boolean collide(Enomotarch c1, Enomotarch c2) { //->Overloading, method with the same name but with different types of arguments
			distance = distanceEE(c1,c2);
			int tightness = 5;
			if (((distance < c1.DIAMETER+tightness)
				| (distance < c2.DIAMETER+tightness))
				& (c1.hitpoints > 0) & (c2.hitpoints > 0)
				& (c1.stress_level < 4) & (c2.stress_level < 4)){// to makesure dead don't attack
					return true;
				}

			
			return false;
		}		
		
		/**
		 * Bond range is a fixed 25 units, independent of diameter. Both units must be alive and
		 * have a stress_level below 4.
		 */
		public boolean bond(Hoplite b1, Hoplite b2) {
			distancex = distanceHH(b1,b2);
			if (   (distancex < 25)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}
		
		public boolean bond(Enomotarch b1, Hoplite b2) {
			distancex = distanceEH(b1,b2);
			if (   (distancex < 25)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}		
		
		public boolean bond(Hoplite b1, Enomotarch b2) {
			distancex = distanceHE(b1,b2);
			if (   (distancex < 25)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}		

		public boolean bond(Enomotarch b1, Enomotarch b2) {
			distancex = distanceEE(b1,b2);
			if (   (distancex < 25)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}		
		
		
		/**
		 * Command range is 50, twice the bond range. It uses the same life and stress conditions.
		 */
		public boolean commnadbond(Enomotarch b1, Hoplite b2) {
			distancex = distanceEH(b1,b2);
			if (   (distancex < 50)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}		
		
		
		
		/**
		 * Uses only distance: within b1's DIAMETER + 20. Neither life nor stress is checked, and
		 * only the first argument's diameter counts.
		 */
		public boolean foe_death_links(Hoplite b1, Hoplite b2) {
			distancex = distanceHH(b1,b2);
			if (   (distancex < b1.DIAMETER+20)) {
					return true;
				}
			return false;
		}		
		
		public boolean foe_death_links(Enomotarch b1, Hoplite b2) {
			distancex = distanceEH(b1,b2);
			if (   (distancex <b1. DIAMETER+20)) {
					return true;
				}
			return false;
		}		

		
		public boolean foe_death_links(Enomotarch b1, Enomotarch b2) {
			distancex = distanceEE(b1,b2);
			if (   (distancex <b1. DIAMETER+20)) {
					return true;
				}
			return false;
		}		
		
		public boolean foe_death_links(Hoplite b1, Enomotarch b2) {
			distancex = distanceHE(b1,b2);
			if (   (distancex < b1.DIAMETER+20)) {
					return true;
				}
			return false;
		}		
		

		

		
		/**
		 * Units with an identical m_x never fight; this also excludes a unit paired with itself.
		 * Reach is the larger diameter + 10, and both must have hitpoints above 0. Stress is not
		 * checked, unlike collide.
		 */
		boolean fight(Hoplite f1, Hoplite f2){
			distance = distanceHH(f1,f2);
			int hand_reach = 10;
			
			if (	( f1.m_x != f2.m_x)
					& ((distance  < f1.DIAMETER+hand_reach)
					  |(distance  < f2.DIAMETER+hand_reach))
					  & f1.hitpoints > 0 & f2.hitpoints > 0){// to makesure dead don't attack
              return true;
			}
			else {
				return false;
			}
		}
		
		
        boolean fight(Enomotarch f1, Hoplite f2){
        	distance = distanceEH(f1,f2);
        	int hand_reach = 10;
			if (	( f1.m_x != f2.m_x)
					& ((distance  < f1.DIAMETER+hand_reach)
					  |(distance  < f2.DIAMETER+hand_reach))
					  & f1.hitpoints > 0 & f2.hitpoints > 0){// to makesure dead don't attack
            	return true;
			}
			else {
				return false;
			}        	
        }
        
        boolean fight(Hoplite f1, Enomotarch f2){
        	distance = distanceHE(f1,f2);
        	int hand_reach = 10;
			if (	( f1.m_x != f2.m_x)
					& ((distance  < f1.DIAMETER+hand_reach)
					  |(distance  < f2.DIAMETER+hand_reach))
					  & f1.hitpoints > 0 & f2.hitpoints > 0){// to makesure dead don't attack
              return true;
			}
			else {
				return false;
			}        	
        }
        
        
        boolean fight(Enomotarch f1, Enomotarch f2){
        	distance = distanceEE(f1,f2);
        	int hand_reach = 10;
			if (	( f1.m_x != f2.m_x)
					& ((distance  < f1.DIAMETER+hand_reach)
					  |(distance  < f2.DIAMETER+hand_reach))
					  & f1.hitpoints > 0 & f2.hitpoints > 0){// to makesure dead don't attack
              return true;
			}
			else {
				return false;
			}        	
        }        

		
		// True if both are alive and within sight range of each other
		boolean sight(Hoplite s1, Hoplite s2){
			double dx = ((s1.getCenterX() - s2.getCenterX()));
		    double dy = ((s1.getCenterY() - s2.getCenterY()));
		    double distancex = (double) Math.sqrt(dx * dx	+ dy * dy);
		    distance = distancex;
			
			// Sight range is 250, ten times the bond range. Only life is checked, not stress.
			if ((distance < 250)
			    &(s1.hitpoints > 0) & (s2.hitpoints > 0)){
              return true;
			}
			else {
				return false;
			}        	
        }
		
		boolean sight(Enomotarch s1, Hoplite s2){
			double dx = ((s1.getCenterX() - s2.getCenterX()));
		    double dy = ((s1.getCenterY() - s2.getCenterY()));
		    double distancex = (double) Math.sqrt(dx * dx	+ dy * dy);
		    distance = distancex;
					
			if ((distance < 250)
			    &(s1.hitpoints > 0) & (s2.hitpoints > 0)){
              return true;
			}
			else {
				return false;
			}        	
        }
		
		boolean sight(Hoplite s1, Enomotarch s2){
			double dx = ((s1.getCenterX() - s2.getCenterX()));
		    double dy = ((s1.getCenterY() - s2.getCenterY()));
		    double distancex = (double) Math.sqrt(dx * dx	+ dy * dy);
		    distance = distancex;
			
			if ((distance < 250)
			    &(s1.hitpoints > 0) & (s2.hitpoints > 0)){
              return true;
			}
			else {
				return false;
			}        	
        }
		
	}// END OF class TimerAction implements ActionListener *************************

}// END OF class HoplitelInBox *******************************************
