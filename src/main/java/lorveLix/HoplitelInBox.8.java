package lorveLix;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Swing panel holding both sides' hoplites and enomotarchs, with per-side cohesion, stress and
 * pressure figures.
 */
public class HoplitelInBox extends JPanel  {
	Hoplite[] m_hoplite;
	Hoplite[] b_hoplite;
	Enomotarch[] m_enomotarch;
	Enomotarch[] b_enomotarch;
	
    int[][] m_unit_cohesion_matrix;
    int[][] b_unit_cohesion_matrix;
    public int m_column_total[];  
    public int b_column_total[];  
    public boolean collide;
    public int m_total_connections;
    public int b_total_connections;
    public int m_lowest_value;
    public int b_lowest_value;
	public double m_conditional_density;
	public double b_conditional_density;
	public double m_Cohesion_value;
	public double b_Cohesion_value;
	
	//Pressure Variables 
    public int vel; 
    public int hoplite_number_m = 94; 
	public int hoplite_number_b = 94; 
	public int Enomotarch_number_m = 5;
	public int Enomotarch_number_b = 10;
	

	int size;
	
	public double m_average_stress;
	public double b_average_stress;
	public double m_Average_SCV = 0.0;
	public double b_Average_SCV = 0.0;
	public double p; 
	
	
	/**
	 * Both methods here read and write the arrays and counters of the enclosing panel.
	 */
	class TimerAction implements ActionListener {
		
				public void handleCollision() {
					
					// Every loop in this class starts at index 1, so element 0 of each array is
					// never tested or changed. Contact is checked in both directions so each side
					// reacts from its own point of view.
					for (int i = 1; i < Enomotarch_number_m; i++) {			
						for (int j = 1; j < Enomotarch_number_b; j++) {
						if (collide(m_enomotarch[i], b_enomotarch[j]))
								m_enomotarch[i].hit_foe(b_enomotarch[j]);    
						if (collide(b_enomotarch[j], m_enomotarch[i]))
								b_enomotarch[j].hit_foe(m_enomotarch[i]);
							}
					}
					
					for (int i = 1; i < Enomotarch_number_m; i++) {			
						for (int j = 1; j < hoplite_number_b; j++) {
						if (collide(m_enomotarch[i], b_hoplite[j]))
							m_enomotarch[i].hit_foe(b_hoplite[j]);    
						if (collide(b_hoplite[j], m_enomotarch[i]))
							b_hoplite[j].hit_foe(m_enomotarch[i]);
							}
					}
					
					for (int i = 1; i < Enomotarch_number_b; i++) {			
						for (int j = 1; j < hoplite_number_m; j++) {
						if (collide(b_enomotarch[i], m_hoplite[j]))
							b_enomotarch[i].hit_foe(m_hoplite[j]);    
						if (collide(m_hoplite[j], b_enomotarch[i]) )
							m_hoplite[j].hit_foe(b_enomotarch[i]);		
							}  		
					}
						
					for (int i = 1; i < Enomotarch_number_m; i++) {			
						for (int j = 1; j < hoplite_number_m; j++) {
						if (collide(m_enomotarch[i], m_hoplite[j]))
							m_enomotarch[i].hit_friend(m_hoplite[j]);
						if (collide(m_enomotarch[i], m_hoplite[j]) && m_enomotarch[i].getCenterX() > m_hoplite[j].getCenterX() & m_enomotarch[i].getCenterY() == m_hoplite[j].getCenterY() )
								m_enomotarch[i].hit_friend_from_behind(m_hoplite[j]);
						if (collide(m_hoplite[j], m_enomotarch[i]))
							m_hoplite[j].hit_friend(m_enomotarch[i]);
						if (collide(m_hoplite[j], m_enomotarch[i]) && m_hoplite[j].getCenterX() < m_enomotarch[i].getCenterX() & m_hoplite[j].getCenterY() == m_enomotarch[i].getCenterY() )
							m_hoplite[j].hit_friend_in_front(m_enomotarch[i]);
							}
					}
					
					for (int i = 1; i < Enomotarch_number_b; i++) {			
						for (int j = 1; j < hoplite_number_b; j++) {
						if (collide(b_enomotarch[i], b_hoplite[j]))
							b_enomotarch[i].hit_friend(b_hoplite[j]);
						if (collide(b_enomotarch[i], b_hoplite[j]) && b_enomotarch[i].getCenterX() < b_hoplite[j].getCenterX()& b_enomotarch[i].getCenterY() ==b_hoplite[j].getCenterY())
								b_enomotarch[i].hit_friend_from_behind(b_hoplite[j]);
						if (collide(b_hoplite[j], b_enomotarch[i]))
							b_hoplite[j].hit_friend(b_enomotarch[i]);
						if (collide(b_hoplite[j], b_enomotarch[i]) && b_hoplite[j].getCenterX() > b_enomotarch[i].getCenterX()& b_hoplite[j].getCenterY() == b_enomotarch[i].getCenterY())
							b_hoplite[j].hit_friend_in_front(b_enomotarch[i]);
							}  		
					}
					
					// Pairs with the same index on both sides are skipped here.
					for (int i = 1; i < hoplite_number_m; i++) {			
						for (int j = 1; j < hoplite_number_b; j++) {
						if ((j != i) && (collide(m_hoplite[i], b_hoplite[j])))
							m_hoplite[i].hit_foe(b_hoplite[j]);    
						if ((i != j) && (collide(b_hoplite[j], m_hoplite[i])) )
							b_hoplite[j].hit_foe(m_hoplite[i]);
							}			
					}
					// Side m advances toward larger X: the unit with the smaller X has a friend in
					// front. Both must share the exact same Y and have positive hitpoints.
					for (int i = 1; i < hoplite_number_m; i++) {			
						for (int j = 1; j < hoplite_number_m; j++) {
						if ((i != j) && (collide(m_hoplite[i], m_hoplite[j])))
							m_hoplite[i].hit_friend(m_hoplite[j]);
						if ((i != j)&& (collide(m_hoplite[i], m_hoplite[j])) && m_hoplite[i].getCenterX()< m_hoplite[j].getCenterX() && m_hoplite[i].getCenterY() == m_hoplite[j].getCenterY() && (m_hoplite[i].hitpoints>0 & m_hoplite[j].hitpoints > 0))
								m_hoplite[i].hit_friend_in_front(m_hoplite[j]);
				  		if ((i != j) && (collide(m_hoplite[j], m_hoplite[i])) && m_hoplite[j].getCenterX() > m_hoplite[i].getCenterX() && m_hoplite[j].getCenterY() == m_hoplite[i].getCenterY() && (m_hoplite[j].hitpoints>0 & m_hoplite[i].hitpoints > 0))
				  			m_hoplite[j].hit_friend_from_behind(m_hoplite[i]);
						}  		
					}
					
					
			  		// Side b faces the other way from side m: the unit with the larger X has a
			  		// friend in front.
			  		for (int i = 1; i < hoplite_number_b; i++) {			
			  			for (int j = 1; j < hoplite_number_b; j++) {
			  			if ((i != j) && (collide(b_hoplite[i], b_hoplite[j])))
			  				b_hoplite[i].hit_friend(b_hoplite[j]);
			  			if ((i != j)&& (collide(b_hoplite[i], b_hoplite[j])) && b_hoplite[i].getCenterX()> b_hoplite[j].getCenterX() && b_hoplite[i].getCenterY() == b_hoplite[j].getCenterY() && (b_hoplite[i].hitpoints>0 & b_hoplite[j].hitpoints > 0))
			  					b_hoplite[i].hit_friend_in_front(b_hoplite[j]);
			  			if ((i != j) && (collide(b_hoplite[j], b_hoplite[i])) && b_hoplite[j].getCenterX() < b_hoplite[i].getCenterX() && b_hoplite[j].getCenterY() == b_hoplite[i].getCenterY() && (b_hoplite[j].hitpoints>0 & b_hoplite[i].hitpoints > 0))
			  				b_hoplite[j].hit_friend_from_behind(b_hoplite[i]);
			  						}  		
			  					}
					
					// A unit of side m stops once its X reaches or passes that of any b hoplite
					// that still has hitpoints.
					for (int i = 1; i < hoplite_number_m; i++) {			
				  		for (int j = 1; j < hoplite_number_b; j++) {
				  			if (m_hoplite[i].getCenterX() >= b_hoplite[j].getCenterX())
				  				if (b_hoplite[j].hitpoints>0)
				  					m_hoplite[i].stop(m_hoplite[i]);
				  				
				  					}
				  			
				  	}
					
								
					for (int i = 1; i < Enomotarch_number_m; i++) {			
				  		for (int j = 1; j < hoplite_number_b; j++) {
				  			if (m_enomotarch[i].getCenterX() >= b_hoplite[j].getCenterX())
				  				if (b_hoplite[j].hitpoints>0)
				  					m_enomotarch[i].stop(m_enomotarch[i]);
				  				
				  					}
				  			
				  		}
							
					
					}
					
		public void othismos() {
					for (int i = 1; i < hoplite_number_m; i++) {			
				  		for (int j = 1; j < hoplite_number_b; j++) {
				  			
				  		}
					}	
					
					// Every hoplite's size is reset to 2 on each call. The othismos flag is only
					// ever set to 1 here, never cleared.
					for (int i = 1; i < hoplite_number_m; i++) {			
				  			for (int j = 1; j < hoplite_number_b; j++) {
				  				m_hoplite[i].size = 2 ;
				  				b_hoplite[j].size = 2 ; 
				  				if ((collide(m_hoplite[i], b_hoplite[j])))
				  				m_hoplite[i].othismos = 1;
			  					}  			
						}
					
					for (int i = 1; i < hoplite_number_b; i++) {			
				  			for (int j = 1; j < hoplite_number_m; j++) {
			  				if ((collide(b_hoplite[i], m_hoplite[j])))
			  					b_hoplite[i].othismos = 1;
			  					}
						}
					
							
					for (int i = 1; i < hoplite_number_m; i++) {			
				  			for (int j = 1; j < hoplite_number_b; j++){
						
				  			// Momentum-style sum. With sizes 2 and velocities 3 and -1: p = 6 - 2
				  			// = 4, vel = 4 / (2*2) = 1. The int cast truncates, and only the last
				  			// pair's result is kept.
				  			p = (m_hoplite[i].size * m_hoplite[i].m_velocityX) + 
				  					(b_hoplite[j].size * b_hoplite[j].m_velocityX);
				  			vel = (int)(p/((m_hoplite[i].size * (b_hoplite[j].size))));	  
				  			}
						}
							
			
				
					for (int i = 1; i < hoplite_number_b; i++) {			
				  			for (int j = 1; j < hoplite_number_m; j++){
								p = (b_hoplite[i].size * b_hoplite[i].m_velocityX) + 
				  					(m_hoplite[j].size * m_hoplite[j].m_velocityX);
								
				  			vel = (int)(p/((m_hoplite[i].size * (m_hoplite[j].size))));	  
								
				  			
				  			}
						}
								
								
				}
		
		
		public void Calculate_Cohesion() {
			
			// Call the methods to perform the calculations and then add them together to make
			// a cohesion figure. 
			
			// numerating the Cohesion matrix
			
			m_average_scv();
			// The SCV, routing and stress calls run first, so the averages read below reflect this
			// tick.
			b_average_scv();
			routing_foes();
			routing_friends();
			b_average_stress();
			m_average_stress();
		
			
			
			m_total_connections = 0; 
			// The matrix and m_column_total need at least hoplite_number_m + Enomotarch_number_m
			// (99) entries. Only cells equal to exactly 1 are counted.
			for(int i=1;i<hoplite_number_m+Enomotarch_number_m;i++) {

				m_column_total[i] = 0; 
				for(int j=1;j<hoplite_number_m+Enomotarch_number_m;j++) {
					if (m_unit_cohesion_matrix[i][j] == 1){
						m_column_total[i] = m_column_total[i] + m_unit_cohesion_matrix[i][j];    
					}
					}
					
				m_total_connections = m_total_connections + m_column_total[i];  
				}
				
			b_total_connections = 0; 
				// Same count for side b, sized hoplite_number_b + Enomotarch_number_b (104).
				for(int i=1;i<hoplite_number_b+Enomotarch_number_b;i++) {

					b_column_total[i] = 0; 
					for(int j=1;j<hoplite_number_b+Enomotarch_number_b;j++) {
						if (b_unit_cohesion_matrix[i][j] == 1){
							b_column_total[i] = b_column_total[i] + b_unit_cohesion_matrix[i][j];    
						}
					}
					
					b_total_connections = b_total_connections + b_column_total[i];  
			     }
			
			// Cohesion = conditional density + lowest SCV + average SCV. 
			  
			m_conditional_density = ((2.0*m_total_connections)/2.0)/((hoplite_number_m + Enomotarch_number_m - 1)*(hoplite_number_m + Enomotarch_number_m));  
			// m_lowest_value is read straight after this call, so the sum uses whatever value it
			// leaves there.
			smallest_valuem();
			m_Cohesion_value = m_conditional_density + m_lowest_value + m_Average_SCV; 
			
			// For b, n = 104, giving a divisor of 104*103 = 10712.
			b_conditional_density = ((2.0*b_total_connections)/2.0)/((hoplite_number_b + Enomotarch_number_b - 1)*(hoplite_number_b + Enomotarch_number_b));  
			smallest_valueb();
			b_Cohesion_value = b_conditional_density + b_lowest_value + b_Average_SCV; 
			
			
		}
		
						
	}


}
