package lorveLix;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Panel holding two opposing sides, m and b, each made of hoplites and enomotarchs with one
 * cohesion matrix per side.
 */
public class HoplitelInBox extends JPanel {

	/**
	 * Only indices 1 to hoplite_number_m - 1 are used here, so the array needs at least
	 * hoplite_number_m elements.
	 */
	Hoplite [] m_hoplite;
	Hoplite [] b_hoplite;

	Enomotarch [] m_enomotarch;
	Enomotarch [] b_enomotarch;

	/**
	 * Hoplites use rows and columns 1 to hoplite_number_m - 1, and enomotarch j uses
	 * hoplite_number_m + j. With 94 and 5 the highest index is 98, so the matrix must be at least
	 * 99 by 99.
	 */
	int [][] m_unit_cohesion_matrix;
	/**
	 * Same layout with the b counts: 94 + 9 = 103 is the highest index, so at least 104 by 104.
	 */
	int [][] b_unit_cohesion_matrix;

	public boolean bond;
	
	/**
	 * The loops use these counts as exclusive upper bounds starting at 1, so 94 means hoplites 1
	 * to 93 take part.
	 */
	public int hoplite_number_m = 94;
	public int hoplite_number_b = 94;
	
	public int Enomotarch_number_m =5;
	public int Enomotarch_number_b =10;

	public double CEV;
	private double factor;
	private double factor3;		
	

	/**
	 * handleBond reads and writes the enclosing panel's arrays and fields.
	 */
	class TimerAction implements ActionListener
	{
		private double factor2;

		// Resets the cohesion factors of all units and recomputes the bonds and
		// social_cohesion_factor values within each side
		public void handleBond() {
			// These weights are reset on every call, so values set elsewhere last only until the
			// next call. With them the higher-valued partner gets +4.8, the lower one -2.4, and
			// equal partners +2.4.
			CEV = 2.4;			
			factor =2;
			factor2 =1;
			factor3 =2;
			// reset social_cohesion_factor and number of all hoplites
			for(int i = 1; i < hoplite_number_m; i++) {	
				// Index 0 is never reset or paired. number counts only the bonds found in this
				// pass.
				m_hoplite[i].social_cohesion_factor = 0;
			    m_hoplite[i].number = 0;
			 }
			for(int i = 1; i < hoplite_number_b; i++) {	
				b_hoplite[i].social_cohesion_factor = 0;
				b_hoplite[i].number = 0;
			 }			
			// reset social_cohesion_factor and number of all enomotarchs
			for(int i = 1; i < Enomotarch_number_m; i++) {	
				m_enomotarch[i].social_cohesion_factor = 0;
				m_enomotarch[i].number = 0;
			 }
			for(int i = 1; i < Enomotarch_number_b; i++) {	
				b_enomotarch[i].social_cohesion_factor = 0;
				b_enomotarch[i].number = 0;
			 }						
/////////// hoplite in hoplite//////////////////////////////////////////////////////////////////	
			// each big_m hoplite to each other all big_m hoplite
				for(int i = 1; i < hoplite_number_m; i++) {
					// Every ordered pair is visited, so (i, j) and later (j, i) both write. A
					// unit's social_cohesion_factor ends as the value from its last bonded pair,
					// not as a sum.
					for(int j = 1; j < hoplite_number_m; j++) {		
			   			// test for a social bond between two agents	
						if	 (i != j & bond (m_hoplite[i], m_hoplite[j])==true){
							// Every cell is rewritten, 1 or 0, so bonds from an earlier pass do
							// not carry over.
							m_unit_cohesion_matrix [i][j] = 1;
							m_hoplite [i].connection(m_hoplite[j]);							
							m_hoplite [i].number++;
							
						}	else {
							m_unit_cohesion_matrix [i][j] = 0; 
						}		
							// if social bond exists
						// comparison of social_values of connected hoplitae	
			
							boolean bond = m_unit_cohesion_matrix [i][j] == 1;
							// apply factor1 wenn i höheren status besitzt				
						// is there a difference + this difference is amplified with a factor					
						if (bond & (m_hoplite[i].social_cohesion_value > m_hoplite[j].social_cohesion_value)){	
								// Each factor is built from the partner's value. For i = 5 and j =
								// 3, i gets 3 + 4.8 = 7.8 and j gets 5 - 2.4 = 2.6.
								m_hoplite[i].social_cohesion_factor = 
								(float) m_hoplite[j].social_cohesion_value + (float)(CEV*factor);	
								m_hoplite[j].social_cohesion_factor = 
								(float) m_hoplite[i].social_cohesion_value + (float)(-CEV*factor2);						
						}
						// no difference in social_cohesion_value
						if (bond &(m_hoplite[i].social_cohesion_value == m_hoplite[j].social_cohesion_value)){
							// For equal values of 4, both get 4 + 2.4 = 6.4. Only one of the three
							// comparisons can hold, so joining this test with else-if gives the
							// same result as separate ifs.
							m_hoplite[i].social_cohesion_factor = 
							m_hoplite[j].social_cohesion_value + CEV;	
							m_hoplite[j].social_cohesion_factor = 
							m_hoplite[i].social_cohesion_value + CEV;					
						}	
						// i has the lower social_cohesion_value							
						else if (bond & (m_hoplite[i].social_cohesion_value < m_hoplite[j].social_cohesion_value)){								
							m_hoplite[i].social_cohesion_factor = 
							(float) m_hoplite[j].social_cohesion_value + (float)(-CEV*factor2);	
							m_hoplite[j].social_cohesion_factor = 
							(float) m_hoplite[i].social_cohesion_value + (float)(CEV*factor);	
						}						
					}
				}
					
////////////// hoplite in Enomotarch //////////////////////////////////
			
			
			for(int i = 1; i < hoplite_number_m; i++) {					
				// Enomotarch columns are offset by hoplite_number_m, so with 94 and 5 they are 95
				// to 98.
				for(int j = 1; j < Enomotarch_number_m; j++) {		
				// test for a social bond between two agents	
				if(i != j & bond(m_hoplite[i], m_enomotarch[j])==true) {						
						// connection function
						m_unit_cohesion_matrix [i][hoplite_number_m+j] = 1;
						m_hoplite[i].connection(m_enomotarch[j]);
						m_hoplite[i].number++;
					}
					else {
						m_unit_cohesion_matrix [i][hoplite_number_m+j] = 0; 
					}	

					// The & operator evaluates bond() even when i == j, and each branch calls it
					// again. bond() must therefore give the same answer for a pair within one
					// pass. i != j compares positions in two different arrays, so hoplite k is
					// never paired with enomotarch k.
					if (i != j & bond (m_hoplite[i], m_enomotarch[j])& m_hoplite[i].social_cohesion_value 
					> m_enomotarch[j].social_cohesion_value){							
							m_hoplite[i].social_cohesion_factor = 
						(float) m_enomotarch[j].social_cohesion_value + (float)(CEV*factor);	
						m_enomotarch[j].social_cohesion_factor = 
						(float) m_hoplite[i].social_cohesion_value + (float)(-CEV*factor2);										
					}
						// no difference in social_cohesion_value
					if (i != j & bond(m_hoplite[i], m_enomotarch[j])& m_hoplite[i].social_cohesion_value 
						== m_enomotarch[j].social_cohesion_value){							
						m_hoplite[i].social_cohesion_factor = 
						m_enomotarch[j].social_cohesion_value + CEV;	
						m_enomotarch[j].social_cohesion_factor = 
						m_hoplite[i].social_cohesion_value + CEV;										
					}	
					// i has the lower social_cohesion_value							
					if (i != j & bond(m_hoplite[i], m_enomotarch[j])& m_hoplite[i].social_cohesion_value 
						< m_enomotarch[j].social_cohesion_value){								
						// Here the lower-valued hoplite gets -CEV*factor (-4.8) and the enomotarch
						// gets +CEV*factor2 (+2.4), the reverse weights of the higher-value case.
						m_hoplite[i].social_cohesion_factor = 
						(float) m_enomotarch[j].social_cohesion_value 
						+ (float)(-CEV*factor);	
						m_enomotarch[j].social_cohesion_factor = 
						(float) m_hoplite[i].social_cohesion_value + (float)(CEV*factor2);										
					}									
				}				
			}
		
//////////////Enomotarch in hoplite///////////////////////////////////////////////////////////////////////
			
			
			for(int i = 1; i < Enomotarch_number_m; i++) {					
				// Enomotarch rows are offset by hoplite_number_m, so this fills the lower-left
				// block of the matrix.
				for(int j = 1; j < hoplite_number_m; j++) {		
				// test for a social bond between two agents	
				if(i != j & bond(m_enomotarch[i], m_hoplite[j])==true) {						
						// connection function
						m_unit_cohesion_matrix [hoplite_number_m+i][j] = 1;
						m_enomotarch[i].connection(m_hoplite[j]);
						m_enomotarch[i].number++;
					}
					else {
						m_unit_cohesion_matrix [hoplite_number_m+i][j] = 0; 
					}					
				
				
					if (i != j & bond (m_enomotarch[i], m_hoplite[j])& 
					m_enomotarch[i].social_cohesion_value 
					> m_hoplite[j].social_cohesion_value){							
						m_enomotarch[i].social_cohesion_factor = 
						(float) m_hoplite[j].social_cohesion_value + (float)(CEV*factor);	
						// This section runs after the hoplite sections, so a hoplite bonded to an
						// enomotarch here keeps this value over the ones set earlier.
						m_hoplite[j].social_cohesion_factor = 
						(float) m_enomotarch[i].social_cohesion_value + (float)(-CEV*factor2);										
					}
						// no difference in social_cohesion_value
					if (i != j & bond(m_enomotarch[i], m_hoplite[j])& 
					m_enomotarch[i].social_cohesion_value == m_hoplite[j].social_cohesion_value){						
						m_enomotarch[i].social_cohesion_factor = 					
						m_hoplite[j].social_cohesion_value + CEV;	
						m_hoplite[j].social_cohesion_factor = 
						m_enomotarch[i].social_cohesion_value + CEV;										
					}	
					// i has the lower social_cohesion_value							
					if (i != j & bond(m_enomotarch[i], m_hoplite[j])& 
					m_enomotarch[i].social_cohesion_value < m_hoplite[j].social_cohesion_value){								
						m_enomotarch[i].social_cohesion_factor = 
						(float) m_hoplite[j].social_cohesion_value + (float)(-CEV*factor2);	
						m_hoplite[j].social_cohesion_factor = 
						(float) m_enomotarch[i].social_cohesion_value + (float)(CEV*factor);										
					}							
				}
			}			
			


////////////////Enomotarch in Enomotarch////////////////////////////////////////////////////////
			
				for(int i = 1; i < Enomotarch_number_m; i++) {					
				// Both indices are offset, so this fills the enomotarch-by-enomotarch block.
				for(int j = 1; j < Enomotarch_number_m; j++) {						
				// test for a social bond between two agents	
				if(i != j & bond(m_enomotarch[i], m_enomotarch[j])==true) {						
						// connection function
						m_unit_cohesion_matrix [hoplite_number_m+i][hoplite_number_m+j]= 1;
						m_enomotarch[i].connection(m_hoplite[j]);
						m_enomotarch[i].number++;
				}	
				else 	{
						m_unit_cohesion_matrix [hoplite_number_m+i][hoplite_number_m+j]= 0; 
				}	
						
						
						if (i != j & bond (m_enomotarch[i], m_enomotarch[j])& 
								m_enomotarch[i].social_cohesion_value > m_enomotarch[j].social_cohesion_value){	
								// apply factor1 wenn i höheren status besitzt				
						// is there a difference + this difference is amplified with a factor	
							m_enomotarch[i].social_cohesion_factor = 
						(float) m_enomotarch[j].social_cohesion_value + (float)(CEV*factor);	
						m_enomotarch[j].social_cohesion_factor = 					
						(float) m_enomotarch[i].social_cohesion_value + (float)(-CEV*factor2);							
					}
						// no difference in social_cohesion_value
						if (i != j & bond(m_enomotarch[i], m_enomotarch[j])& 
								m_enomotarch[i].social_cohesion_value == m_enomotarch[j].social_cohesion_value){							
							m_enomotarch[i].social_cohesion_factor = 
						 	m_enomotarch[j].social_cohesion_value + CEV;	
							m_enomotarch[j].social_cohesion_factor = 
						 	m_enomotarch[i].social_cohesion_value + CEV;										
						}	
						// i has the lower social_cohesion_value							
						if (i != j & bond(m_enomotarch[i], m_enomotarch[j])& 
								m_enomotarch[i].social_cohesion_value < m_enomotarch[j].social_cohesion_value){								
							m_enomotarch[i].social_cohesion_factor = 
						(float) m_enomotarch[j].social_cohesion_value + (float)(-CEV*factor2);	
							m_enomotarch[j].social_cohesion_factor = 
						(float) m_enomotarch[i].social_cohesion_value + (float)(CEV*factor);										
						}						
				}
			}			
			
			
			
			

/////////////////   b_hoplit - b_hoplit //////////////////////////////////////////////////
			
			
			for(int i = 1; i < hoplite_number_b; i++) {
					// Same rules as the m hoplite section, applied to the b arrays and the b
					// matrix.
					for(int j = 1; j < hoplite_number_b; j++) {
					// test for a social bond between two agents										
					if(i != j & bond(b_hoplite[i], b_hoplite[j])==true) {	
							// connection function							
						b_unit_cohesion_matrix [i][j] = 1;
						b_hoplite [i].connection(b_hoplite[j]);
						b_hoplite [i].number++;					
						}	else {
							b_unit_cohesion_matrix [i][j] = 0; 
						}							
							
													
						
					// is there a difference + this difference is amplified with a factor					
					if (i != j & bond(b_hoplite[i], b_hoplite[j])& b_hoplite[i].social_cohesion_value 
							> b_hoplite[j].social_cohesion_value){							
							b_hoplite[i].social_cohesion_factor = 
						(float) b_hoplite[j].social_cohesion_value+ (float)(CEV*factor);	
							b_hoplite[j].social_cohesion_factor = 
						(float) b_hoplite[i].social_cohesion_value + (float)(-CEV*factor2);										
					}
						// no difference in social_cohesion_value
						if (i != j & bond(b_hoplite[i], b_hoplite[j])& 
								b_hoplite[i].social_cohesion_value == b_hoplite[j].social_cohesion_value){							
							b_hoplite[i].social_cohesion_factor = 
						 	b_hoplite[j].social_cohesion_value + CEV;	
							b_hoplite[j].social_cohesion_factor = 
						 	b_hoplite[i].social_cohesion_value + CEV;										
						}	
						// i has the lower social_cohesion_value							
						if (i != j & bond(b_hoplite[i], b_hoplite[j])& 
								b_hoplite[i].social_cohesion_value < b_hoplite[j].social_cohesion_value){								
							b_hoplite[i].social_cohesion_factor = 
						(float) b_hoplite[j].social_cohesion_value + (float)(-CEV*factor2);	
							b_hoplite[j].social_cohesion_factor = 
						(float) b_hoplite[i].social_cohesion_value + (float)(CEV*factor);										
						}						
					}	
									
				}
			
			
			

			
//////////////b_Enomotarch in b_hoplite//////////////////////////////////
			
			
			for(int i = 1; i < Enomotarch_number_b; i++) {					
				// b enomotarch rows start at hoplite_number_b + 1. With 10 enomotarchs they reach
				// 103.
				for(int j = 1; j < hoplite_number_b; j++) {		
				// test for a social bond between two agents	
				if(i != j & bond(b_enomotarch[i], b_hoplite[j])==true) {						
						// connection function
						b_unit_cohesion_matrix [hoplite_number_b+i][j] = 1;
						b_enomotarch[i].connection(b_hoplite[j]);
						b_enomotarch[i].number++;
					}
					else{
						b_unit_cohesion_matrix [hoplite_number_b+i][j] = 0; 
					}	
						
				
					if (i != j & bond (b_enomotarch[i], b_hoplite[j])& 
					b_enomotarch[i].social_cohesion_value > b_hoplite[j].social_cohesion_value){							
						b_enomotarch[i].social_cohesion_factor = 
						(float) b_hoplite[j].social_cohesion_value + (float)(CEV*factor);	
						b_hoplite[j].social_cohesion_factor = 
						(float) b_enomotarch[i].social_cohesion_value + (float)(-CEV*factor2);										
					}
						// no difference in social_cohesion_value
						if (i != j & bond(b_enomotarch[i], b_hoplite[j])& 
						b_enomotarch[i].social_cohesion_value == b_hoplite[j].social_cohesion_value){							
							b_enomotarch[i].social_cohesion_factor = 
						b_hoplite[j].social_cohesion_value + CEV;	
							b_hoplite[j].social_cohesion_factor = 
						b_enomotarch[i].social_cohesion_value + CEV;										
						}	
						// i has the lower social_cohesion_value							
						if (i != j & bond(b_enomotarch[i], b_hoplite[j])& 
						b_enomotarch[i].social_cohesion_value < b_hoplite[j].social_cohesion_value){								
							b_enomotarch[i].social_cohesion_factor = 
						(float) b_hoplite[j].social_cohesion_value 
						+ (float)(-CEV*factor2);	
							b_hoplite[j].social_cohesion_factor = 
						(float) b_enomotarch[i].social_cohesion_value + (float)(CEV*factor);										
						}									
					}				
				}
		

////////////////b_Enomotarch in b_Enomotarch////////////////////////////////////////////////////////
			
				for(int i = 1; i < Enomotarch_number_b; i++) {					
				// With Enomotarch_number_b at 10, this loop does 81 ordered pairs, against 16 on
				// the m side.
				for(int j = 1; j < Enomotarch_number_b; j++) {		
				// test for a social bond between two agents	
				if(i != j & bond(b_enomotarch[i], b_enomotarch[j])==true) {						
						// connection function
						b_unit_cohesion_matrix [hoplite_number_b+i][hoplite_number_b+j] = 1;
						b_enomotarch[i].connection(b_hoplite[j]);
						b_enomotarch[i].number++;
				}	
				else {
						b_unit_cohesion_matrix [hoplite_number_b+i][hoplite_number_b+j] = 0; 
				}	
						
						
						if (i != j & bond (b_enomotarch[i], b_enomotarch[j])& 
						b_enomotarch[i].social_cohesion_value > b_enomotarch[j].social_cohesion_value){							
							b_enomotarch[i].social_cohesion_factor = 
						(float) b_enomotarch[j].social_cohesion_value + (float)(CEV*factor);	
							// Here both sides use factor. For i = 5 and j = 3, i gets 7.8 and j
							// gets 5 - 4.8 = 0.2.
							b_enomotarch[j].social_cohesion_factor = 					
						(float) b_enomotarch[i].social_cohesion_value + (float)(-CEV*factor);										
					}
						// no difference in social_cohesion_value
						if (i != j & bond(b_enomotarch[i], b_enomotarch[j])& 
						b_enomotarch[i].social_cohesion_value == b_enomotarch[j].social_cohesion_value){							
							b_enomotarch[i].social_cohesion_factor = 
						 	b_enomotarch[j].social_cohesion_value + CEV;	
							b_enomotarch[j].social_cohesion_factor = 
						 	b_enomotarch[i].social_cohesion_value + CEV;										
						}	
						// i has the lower social_cohesion_value							
						if (i != j & bond(b_enomotarch[i], b_enomotarch[j])& 
						b_enomotarch[i].social_cohesion_value < b_enomotarch[j].social_cohesion_value){								
							b_enomotarch[i].social_cohesion_factor = 
						(float) b_enomotarch[j].social_cohesion_value + (float)(-CEV*factor);	
							b_enomotarch[j].social_cohesion_factor = 
						(float) b_enomotarch[i].social_cohesion_value + (float)(CEV*factor);										
						}						
					}
			}			
			

//////////////b_hoplite in b_Enomotarch//////////////////////////////////
			
			
			for(int i = 1; i < hoplite_number_b; i++) {					
				// This is the last section, so for b units bonded here these values are final for
				// the pass.
				for(int j = 1; j < Enomotarch_number_b; j++) {		
				// test for a social bond between two agents	
				if(i != j & bond(b_hoplite[i], b_enomotarch[j])==true) {						
						// connection function
						b_unit_cohesion_matrix [i][hoplite_number_b+j] = 1;
						b_hoplite[i].connection(b_enomotarch[j]);
						b_hoplite[i].number++;
					}
					else {
						b_unit_cohesion_matrix [i][hoplite_number_b+j] = 0; 
					}	

					if (i != j & bond (b_hoplite[i], b_enomotarch[j])& b_hoplite[i].social_cohesion_value 
					> b_enomotarch[j].social_cohesion_value){							
						b_hoplite[i].social_cohesion_factor = 
						(float) b_enomotarch[j].social_cohesion_value + (float)(CEV*factor);	
						// The lower-valued enomotarch gets -CEV*factor (-4.8), not -2.4 as in the
						// m section.
						b_enomotarch[j].social_cohesion_factor = 
						(float) b_hoplite[i].social_cohesion_value + (float)(-CEV*factor);										
					}
						// no difference in social_cohesion_value
					if (i != j & bond(b_hoplite[i], b_enomotarch[j])& b_hoplite[i].social_cohesion_value 
						== b_enomotarch[j].social_cohesion_value){							
						b_hoplite[i].social_cohesion_factor = 
						b_enomotarch[j].social_cohesion_value + CEV;	
						b_enomotarch[j].social_cohesion_factor = 
						b_hoplite[i].social_cohesion_value + CEV;										
					}	
					// i has the lower social_cohesion_value							
					if (i != j & bond(b_hoplite[i], b_enomotarch[j])& b_hoplite[i].social_cohesion_value 
						< b_enomotarch[j].social_cohesion_value){								
						b_hoplite[i].social_cohesion_factor = 
						(float) b_enomotarch[j].social_cohesion_value 
						+ (float)(-CEV*factor);	
						b_enomotarch[j].social_cohesion_factor = 
						(float) b_hoplite[i].social_cohesion_value + (float)(CEV*factor);										
					}									
				}				
			}

		}
		
	
	}	
	}
