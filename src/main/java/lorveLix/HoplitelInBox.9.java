package lorveLix;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

public class HoplitelInBox extends JPanel{ 
	
	Hoplite[] m_hoplite;
	Hoplite[] b_hoplite;
	Enomotarch[] m_enomotarch;
	Enomotarch[] b_enomotarch;

	public int[] m_column_total;
	public int[] b_column_total;
	
	public int m_total_connections;
	public int b_total_connections;
	
	public int m_lowest_value;
	public int b_lowest_value;
	
	public double f1, f2, f3, f4, f5, f6;
	int levelHH = 1;
	int levelEH = 1;
	
	public int hoplite_number_m = 94;
	public int hoplite_number_b = 94;
	public int Enomotarch_number_m = 5;
	public int Enomotarch_number_b = 10;
	
	public double currentlevel;
	public double deltalevel;
	public double oldlevel;
	
	int size;
	
	class TimerAction implements ActionListener	    
	{
		
		// for every pair in sight, keeps the higher of the previous and the latest threat level
		public void HandleThreatlevel() {
		
		// Index 0 is never visited. With hoplite_number_b at 94, indices run up to 93, so
		// b_hoplite needs at least 94 entries.
		for(int i=1; i < Enomotarch_number_m; i++){
			for(int j=1; j < hoplite_number_b; j++){
		       if (sight(m_enomotarch[i], b_hoplite[j])) {		
		        		       	        
		    	threat_level(m_enomotarch[i], b_hoplite[j]);
		    	
		        // The previous level is whatever currentlevel held from the pair handled just
		        // before, in any of the six loops, not this unit's own stored level. For example,
		        // a previous 14 and a latest 9 store 14.
		        deltalevel=currentlevel;
	
		        currentlevel=levelEH;
		        oldlevel = deltalevel;
		        
		        f1 = Math.max(currentlevel, oldlevel);
		
		        m_enomotarch[i].Threat_level = f1;
		    } 
				}
			}
		
		
		for(int i=1; i < Enomotarch_number_b; i++){
			for(int j=1; j < hoplite_number_m; j++){
		       if (sight(b_enomotarch[i], m_hoplite[j])) {		
		        		       	        
		       	threat_level(b_enomotarch[i], m_hoplite[j]);
		    	
		        deltalevel=currentlevel;
	
		        currentlevel=levelEH;
		        oldlevel = deltalevel;
		        
		        f2 = Math.max(currentlevel, oldlevel);
		
		        b_enomotarch[i].Threat_level = f2;
		    } 
				}
			}
		
		
       for(int i=1; i < Enomotarch_number_m; i++){
			for(int j=1; j < Enomotarch_number_b; j++){
		       if (sight(m_enomotarch[i], b_enomotarch[j])) {		
		    	   
		    	   threat_level(m_enomotarch[i], b_enomotarch[j]);
		        		       	        

		        deltalevel=currentlevel;
	
		        currentlevel=levelEH;
		        oldlevel = deltalevel;
		        
		        f3 = Math.max(currentlevel, oldlevel);
		
		        
		        m_enomotarch[i].Threat_level = f3;
		    } 
				}
			}
			
      
       for(int i=1; i < Enomotarch_number_b; i++){
   			for(int j=1; j < Enomotarch_number_m; j++){
   		       if (sight(b_enomotarch[i], m_enomotarch[j])) {		
   		    	
   		        	threat_level(b_enomotarch[i], m_enomotarch[j]);
   		        		       	        

   		        deltalevel=currentlevel;
   	
   		        currentlevel=levelEH;
   		        oldlevel = deltalevel;
   		        
   		        f4 = Math.max(currentlevel, oldlevel);
   		
   		    b_enomotarch[i].Threat_level = f4;
   		    } 
   				}
   			}
	
       
       
       // Hoplite pairs read levelHH, which threat_level(Hoplite, Hoplite) sets; the four
       // Enomotarch loops above read levelEH instead.
       for(int i=1; i < hoplite_number_m; i++){
 			for(int j=1; j < hoplite_number_b; j++){
 		       if (sight(m_hoplite[i], b_hoplite[j])) {		
 		    		     	        
 		        threat_level(m_hoplite[i], b_hoplite[j]);
 		        
 		        deltalevel=currentlevel;
 	
 		        currentlevel=levelHH;
 		        oldlevel = deltalevel;
 		        
 		        f5 = Math.max(currentlevel, oldlevel);
 		
 		        m_hoplite[i].Threat_level = f5;
 		    } 
 				}
 			}
       
      
       for(int i=1; i < hoplite_number_b; i++){
  			for(int j=1; j < hoplite_number_m; j++){
  		       if (sight(b_hoplite[i], m_hoplite[j])) {		
  		        		       	        
  		        	threat_level(b_hoplite[i], m_hoplite[j]);
  		        
  		        deltalevel=currentlevel;
  	
  		        currentlevel=levelHH;
  		        oldlevel = deltalevel;
  		        
  		        f6 = Math.max(currentlevel, oldlevel);
  		
  		        b_hoplite[i].Threat_level = f6;
  		   }
  				}
  			}  
		
	} // end HandleThreatlevel
	
	

	public int smallest_valuem () {
		
		// A zero in column 1 seeds the minimum with 1, and only totals below the seed replace it.
		// For example, totals 0, 3, 2 from index 1 return 1.
		if (m_column_total[1] != 0)
			m_lowest_value = m_column_total[1];
		else
			m_lowest_value=1;
		
	/*计算每列hoplite has 连线的个数，并且找最小的*/		
if (m_total_connections==0)
	m_lowest_value=0;

			// With no connections the seed is 0, so non-negative totals leave the result at 0. The
			// scan covers indices 1 to hoplite_number_m + Enomotarch_number_m - 1, which is 98 by
			// default, so m_column_total needs at least 99 entries.
			for(int i = 1; i< hoplite_number_m + Enomotarch_number_m; i++){
				if (m_column_total[i] !=0 && m_column_total[i] < m_lowest_value){
					m_lowest_value = m_column_total[i];
				}
				
			}
		return m_lowest_value;		
	}
	
	/**
	 * Same rules as smallest_valuem for the b side; the defaults scan indices 1 to 103, so
	 * b_column_total needs at least 104 entries.
	 */
	public int smallest_valueb () {
		
		
		if (b_column_total[1] != 0)
			b_lowest_value = b_column_total[1];
		else
			b_lowest_value=1;
		
	/*计算每列hoplite has 连线的个数，并且找最小的*/		
if (b_total_connections==0)
	b_lowest_value=0;

			for(int i = 1; i< hoplite_number_b + Enomotarch_number_b; i++){
				if (b_column_total[i] !=0 && b_column_total[i] < b_lowest_value){
					b_lowest_value = b_column_total[i];
				}
				
			}
		return b_lowest_value;		
	}
	
	
	/**
	 * Each comparison of g1 with g2 counts as 0 for less, 1 for equal and 2 for greater. The level
	 * is 9*size + 3*defensive + offensive + 1, so a smaller size, equal defensive and higher
	 * offensive give 0+3+2+1 = 6, and all three greater falls through to 27.
	 */
	public int threat_level(Hoplite g1, Hoplite g2){
		/** level 1-27 according to levels rules */

		if (g2.hitpoints <=0){
			// A target with no hitpoints scores 0 whatever the other stats are, and the halving
			// below leaves it at 0.
			levelHH =0;
		}
		
		else if (g1.defensive < g2.defensive & g1.offensive < g2.offensive
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 1;
		else if (g1.defensive < g2.defensive & g1.offensive == g2.offensive 
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 2;
		else if (g1.defensive < g2.defensive & g1.offensive > g2.offensive 
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 3;
		else if (g1.defensive == g2.defensive & g1.offensive < g2.offensive 
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 4;
		else if (g1.defensive == g2.defensive & g1.offensive == g2.offensive 
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 5;
		else if (g1.defensive == g2.defensive & g1.offensive > g2.offensive 
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 6;
		else if (g1.defensive > g2.defensive & g1.offensive < g2.offensive 
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 7;
		else if (g1.defensive > g2.defensive & g1.offensive == g2.offensive 
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 8;
		else if (g1.defensive > g2.defensive & g1.offensive > g2.offensive 
				& g1.size < g2.size & g2.hitpoints>0)
			levelHH = 9;
		else if (g1.defensive < g2.defensive  & g1.offensive < g2.offensive 
				& g1.size == g2.size & g2.hitpoints>0)
			levelHH = 10;		
		else if (g1.defensive < g2.defensive & g1.offensive == g2.offensive
				& g1.size == g2.size & g2.hitpoints>0) 
			levelHH = 11;
		else if (g1.defensive < g2.defensive & g1.offensive > g2.offensive
				& g1.size == g2.size & g2.hitpoints>0) 
			levelHH = 12;
		else if (g1.defensive == g2.defensive & g1.offensive < g2.offensive 
				& g1.size == g2.size & g2.hitpoints>0)
			levelHH = 13;		
		else if (g1.defensive == g2.defensive & g1.offensive == g2.offensive 
				& g1.size == g2.size & g2.hitpoints>0)
			levelHH = 14;	
		else if (g1.defensive == g2.defensive & g1.offensive > g2.offensive
				& g1.size == g2.size & g2.hitpoints>0) 
			levelHH = 15;
		else if (g1.defensive > g2.defensive & g1.offensive < g2.offensive
				& g1.size == g2.size & g2.hitpoints>0) 
			levelHH = 16;
		else if (g1.defensive > g2.defensive & g1.offensive == g2.offensive
				& g1.size == g2.size & g2.hitpoints>0) 
			levelHH = 17;
		else if (g1.defensive > g2.defensive & g1.offensive > g2.offensive
				& g1.size == g2.size & g2.hitpoints>0) 
			levelHH = 18;
		else if (g1.defensive < g2.defensive & g1.offensive < g2.offensive
				& g1.size > g2.size & g2.hitpoints>0) 
			levelHH = 19;
		else if (g1.defensive < g2.defensive & g1.offensive == g2.offensive
				& g1.size > g2.size & g2.hitpoints>0) 
			levelHH = 20;
		else if (g1.defensive < g2.defensive & g1.offensive > g2.offensive
				& g1.size > g2.size & g2.hitpoints>0) 
			levelHH = 21;
		else if (g1.defensive == g2.defensive & g1.offensive < g2.offensive
				& g1.size > g2.size & g2.hitpoints>0)
			levelHH = 22;
		else if (g1.defensive == g2.defensive & g1.offensive == g2.offensive
				& g1.size > g2.size & g2.hitpoints>0)
			levelHH = 23;
		else if (g1.defensive == g2.defensive & g1.offensive > g2.offensive
				& g1.size > g2.size & g2.hitpoints>0)
			levelHH = 24;
		else if (g1.defensive > g2.defensive & g1.offensive < g2.offensive
				& g1.size > g2.size & g2.hitpoints>0)
			levelHH = 25;
		else if (g1.defensive > g2.defensive & g1.offensive == g2.offensive
				& g1.size > g2.size & g2.hitpoints>0)
			levelHH = 26;
		else levelHH = 27;
				
		/* Stress level above 3: halve the level */		
		   
    if (g2.stress_level > 3) {
    	// Integer division rounds down, so 27 becomes 13 and 1 becomes 0.
    	levelHH = levelHH/2;
    		} 
	
		// The result is also left in levelHH, which HandleThreatlevel reads after the call instead
		// of this return value.
		return levelHH;
	} // end threat_level function	

} // end class TimerAction
	
	
	}
