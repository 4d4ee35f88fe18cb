package lorveLix;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

public class HoplitelInBox extends JPanel{
	Hoplite[] m_hoplite;
	Hoplite[] b_hoplite;
	Enomotarch[] m_enomotarch;
	Enomotarch[] b_enomotarch;
	public double distance;
	public double deltadistance;
	public double currentdistance;
	public double olddistance;
	public double distancex;
	String hit_location = null;
	public double Distance;

	
	public int hoplite_number_m=94;
	public int hoplite_number_b=94;
	public int Enomotarch_number_m=5;
	public int Enomotarch_number_b=10;
	public double Distance_delta=0.0;
	public int damage = 0;
       private int distanceEH;
       private int distanceHH;
       private int distanceEE;


	class TimerAction implements ActionListener {
		boolean sight(Enomotarch s1, Enomotarch s2) { //判断可以看见就true
			double dx = s1.getCenterX()-s2.getCenterX();
			double dy = s1.getCenterY()-s2.getCenterY();
			double distancex=(double) Math.sqrt(dx*dx+dy*dy);
			// Each call overwrites the outer field distance, so it holds the last pair checked.
			distance = distancex; 
                     // Non-short-circuit & evaluates all three tests; true only when the centres
                     // are closer than 250 and both units have hitpoints above 0.
                     boolean J117=(distancex < 250) & (s1.hitpoints > 0) & (s2.hitpoints > 0);
			if(J117)
                         return true;
                     else
                         return false;
		}

	/**
	 * Shifts the previous currentdistance into deltadistance and olddistance before storing the
	 * new one; the returned Distance_delta is not changed here.
	 */
	public double calculate_distance_delta(Hoplite s1,Hoplite s2){//calculate the distance deltadistance between hoplite and hoplite
		distancex = distanceHH(s1,s2);
		deltadistance = currentdistance;
		currentdistance = distancex;
		olddistance = deltadistance;
		return Distance_delta;
	}

	public double Line_of_Sight(Hoplite s1,Hoplite s2){//Line of sight calculations
        double dx = s1.getCenterX()-s2.getCenterX(); //for the angle measurement
        double dy = s1.getCenterY()-s2.getCenterY();  //for the angle measurement
		double distancex=(double) Math.sqrt(dx*dx+dy*dy); 
		//inputs for cosine law
		double cosa = (dy*dy+distancex*distancex-dx*dx)/(2*dx*distancex);
		double arcos = Math.acos(cosa);
		// Caps the angle at 2.5 radians; a NaN fails this comparison and is returned unchanged.
		if(arcos >= 2.5){
			arcos = 2.5;
		}
		return arcos;
	}

	public boolean is_distance_greater(double Distance){
		// olddistance is always 0 here, so the result is true exactly when Distance is above 0.
		double currentdistance=0;
		double deltadistance=currentdistance;
		currentdistance=Distance;
		double olddistance=deltadistance;
		boolean J4D = (currentdistance > olddistance);
		if(J4D) 
			return true;
		else 
			return false;
	}

	public boolean is_number_greater(double Number){
		double currentnumber = 0;
		double deltanumber = currentnumber;
		// The result depends on the field Distance, not on Number: true when Distance is above 0.
		currentnumber = Distance;
		double oldnumber = deltanumber;
		boolean J4D = (currentnumber > oldnumber);
		if(J4D)  
			return true;
		else 
			return false;
	}

	public int Calculate_damage(){

		int value = 20;
		int value1 = 0;
		int value2 = 0;
 		// Roll in 1..100, since Math.random() is in [0,1).
 		int probablity_to_hit = 1 + (int)(Math.random()*100);
 		int hit_location_number;
 		int hit_location_number1 = 0;
		//Enomotarch experience level plus training level count.........modifiable here.....
		for (int i = 1; i < Enomotarch_number_m; i++ ){
			if(m_enomotarch[i].experience_level == 6 )
				value1 = 20;
			if(m_enomotarch[i].experience_level == 5 )
				value1 = 15;
			if(m_enomotarch[i].experience_level == 4  )
				value1 = 10;
			if(m_enomotarch[i].experience_level == 3  )
				value1 = 5;
			if(m_enomotarch[i].experience_level == 2  )
				value1 = 2;
			if(m_enomotarch[i].experience_level == 1  )
				value1 = 0;
			
			// Training checks come after experience, so a matching training level replaces the
			// experience value in value1.
			if(m_enomotarch[i].trainning_level == 5 )
				value1 = 15;
			if(m_enomotarch[i].trainning_level == 4  )
				value1 = 10;
			if(m_enomotarch[i].trainning_level == 3  )
			   value1 = 5;
			if(m_enomotarch[i].trainning_level == 2  )
				value1 = 2;
			if(m_enomotarch[i].trainning_level == 1  )
				value1 = 0;
			//stress level sets value2
			if(m_enomotarch[i].stress_level == 5)
				value2 = 0;
			if(m_enomotarch[i].stress_level == 4)
				value2 = -10;
			if(m_enomotarch[i].stress_level == 3)
				value2 = 5;
			if(m_enomotarch[i].stress_level == 2)
				value2 = 30;
			if(m_enomotarch[i].stress_level == 1)
				value2 = 2;
		}
		for (int i = 1; i < hoplite_number_b; i++ ){
			if(b_hoplite[i].experience_level == 6 )
				value1 = 20;
			if(b_hoplite[i].experience_level == 5 )
				value1 = 15;
			if(b_hoplite[i].experience_level == 4  )
				value1 = 10;
			if(b_hoplite[i].experience_level == 3  )
				value1 = 5;
			if(b_hoplite[i].experience_level == 2  )
				value1 = 2;
			if(b_hoplite[i].experience_level == 1  )
				value1 = 0;
			
			if(b_hoplite[i].trainning_level == 5 )
				value1 = 15;
			if(b_hoplite[i].trainning_level == 4  )
				value1 = 10;
			if(b_hoplite[i].trainning_level == 3  )
			   value1 = 5;
			if(b_hoplite[i].trainning_level == 2  )
				value1 = 2;
			if(b_hoplite[i].trainning_level == 1  )
				value1 = 0;
			//stress level sets value2
			if(b_hoplite[i].stress_level == 5)
				value2 = 0;
			if(b_hoplite[i].stress_level == 4)
				value2 = 0;
			if(b_hoplite[i].stress_level == 3)
				value2 = 5;
			if(b_hoplite[i].stress_level == 2)
				value2 = 30;
			if(b_hoplite[i].stress_level == 1)
				value2 = 2;
		}
		for (int i = 1; i < Enomotarch_number_b; i++ ){
			if(b_enomotarch[i].experience_level == 6 )
				value1 = 20;
			if(b_enomotarch[i].experience_level == 5 )
				value1 = 15;
			if(b_enomotarch[i].experience_level == 4  )
				value1 = 10;
			if(b_enomotarch[i].experience_level == 3  )
				value1 = 5;
			if(b_enomotarch[i].experience_level == 2  )
				value1 = 5;
			if(b_enomotarch[i].experience_level == 1  )
				value1 = 0;
			
			if(b_enomotarch[i].trainning_level == 5 )
				value1 = 15;
			if(b_enomotarch[i].trainning_level == 4  )
				value1 = 10;
			if(b_enomotarch[i].trainning_level == 3  )
			   value1 = 5;
			if(b_enomotarch[i].trainning_level == 2  )
				value1 = 2;
			if(b_enomotarch[i].trainning_level == 1  )
				value1 = 0;
			//stress level sets value2
			if(b_enomotarch[i].stress_level == 5)
				value2 = 0;
			if(b_enomotarch[i].stress_level == 4)
				value2 = -10;
			if(b_enomotarch[i].stress_level == 3)
				value2 = 5;
			if(b_enomotarch[i].stress_level == 2)
				value2 = 30;
			if(b_enomotarch[i].stress_level == 1)
				value2 = 2;
		}
		//soldier experience count
		//trainning count
		//stress level count
		for (int i = 1; i < hoplite_number_m; i++ ){
			if(m_hoplite[i].experience_level == 6 )
				value1 = 20;
			if(m_hoplite[i].experience_level == 5 )
				value1 = 15;
			if(m_hoplite[i].experience_level == 4  )
				value1 = 10;
			if(m_hoplite[i].experience_level == 3  )
				value1 = 5;
			if(m_hoplite[i].experience_level == 2  )
				value1 = 2;
			if(m_hoplite[i].experience_level == 1  )
				value1 = 0;
			
			if(m_hoplite[i].trainning_level == 5 )
				value1 = 15;
			if(m_hoplite[i].trainning_level == 4  )
				value1 = 10;
			if(m_hoplite[i].trainning_level == 3  )
			   value1 = 5;
			if(m_hoplite[i].trainning_level == 2  )
				value1 = 2;
			if(m_hoplite[i].trainning_level == 1  )
				value1 = 0;
			//stress level sets value2
			if(m_hoplite[i].stress_level == 5)
				value2 = 0;
			if(m_hoplite[i].stress_level == 4)
				value2 = 0;
			if(m_hoplite[i].stress_level == 3)
				value2 = 5;
			if(m_hoplite[i].stress_level == 2)
				value2 = 30;
			if(m_hoplite[i].stress_level == 1)
				value2 = 2;
		}

		// value1 and value2 hold only what the last matching unit scanned set, because each loop
		// overwrites them. Example: 20 + 20 + 30 = 70.
		value = value + value1 + value2;

		// A hit needs a roll below value; with value 70, rolls 1..69 hit, 69 in 100.
		boolean J1 = (probablity_to_hit < value);
		int is_hit ;
		if(J1)
			is_hit = 1;
		else
			is_hit = 0;

		//用java随机函数拿到hit location code
		hit_location_number = 0;
		if(is_hit == 1){
			// Second roll in 1..100; without a hit it stays 0, so J2 below is false.
			hit_location_number1 = 1+(int)(Math.random()*100);
		}

		// Rolls of 50..100 pass, 51 in 100.
		boolean J2 = (hit_location_number1 >= 50);

		int is_hit2 ;
		if(J2)
			is_hit2 = 1;
		else 
			is_hit2 = 0;
		//if hit, pick one of ten locations; each location has its own random damage range
		if(is_hit2 == 1)
			hit_location_number = 1+(int)(Math.random()*10);
		else
			damage = 0;

		// Location stays 0 when either roll failed, giving "miss" and no damage.
		if(hit_location_number <= 0)
		{	damage = 0;
		hit_location = "miss";
		}
		if(hit_location_number == 1)
		{	damage = 15+(int)(Math.random()*20);
		hit_location = "head";
		}
		if(hit_location_number == 2)
		{	damage = 10+(int)(Math.random()*15);
		hit_location = "chest";
		}
		if(hit_location_number == 3)
		{	damage = 10+(int)(Math.random()*15);
		hit_location = "chest";
		}
		if(hit_location_number == 4)
		{	damage = 5+(int)(Math.random()*10);
		hit_location = "abdomen";
		}
		if(hit_location_number == 5)
		{	damage = 1+(int)(Math.random()*5);
		hit_location = "left arm";
		}
		if(hit_location_number == 6)
		{	damage = 1+(int)(Math.random()*5);
		hit_location = "right arm";
		}
		if(hit_location_number == 7)
		{	damage = 1+(int)(Math.random()*5);
		hit_location = "left leg";
		}
		if(hit_location_number == 8)
		{	damage = 1+(int)(Math.random()*5);
		hit_location = "left leg";
		}
		if(hit_location_number == 9)
		{	damage = 1+(int)(Math.random()*5);
		hit_location = "right leg";
		}
		if(hit_location_number == 10)
		{	damage = 1+(int)(Math.random()*5);
		hit_location = "right leg";
		}//end of a series of if(random level)
		// The field damage and hit_location also keep this result after return.
		return damage;
	}//end if damage method

		public void handleMalevolence() {
			// One currentdistance is shared across all six loop pairs, so olddistance is the
			// distance of the pair checked just before, and the first comparison is against 0,
			// which no distance is below.
			double currentdistance = 0;
			// loop through each pair of opposing units; a unit in sight that got closer sets malevolence
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {//EE

					sight(b_enomotarch[i], m_enomotarch[j]);
					distanceHH(b_enomotarch[i], m_enomotarch[j]);
					double olddistance = currentdistance;
					currentdistance = distanceEE(b_enomotarch[i], m_enomotarch[j]);
					boolean J1 = sight(b_enomotarch[i], m_enomotarch[j]) & (currentdistance < olddistance);
					if (J1) {
						// malevolence is only ever set to 1 here, never reset.
						b_enomotarch[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop m_enomotarch[j]
			}// endOf for loop b_enomotarch[i]

			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {//EE

					sight(m_enomotarch[i], b_enomotarch[j]);
					distanceHH(m_enomotarch[i], b_enomotarch[j]);
					double olddistance = currentdistance;
					currentdistance = distanceEE(m_enomotarch[i], b_enomotarch[j]);
					boolean J1 = sight(m_enomotarch[i], b_enomotarch[j]) & (currentdistance < olddistance);
					if (J1) {
						m_enomotarch[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop b_enomotarch[j]
			}// endOf for loop m_enomotarch[i]


			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {//EH

					sight(m_enomotarch[i], b_hoplite[j]);
					distanceHH(m_enomotarch[i], b_hoplite[j]);
					double olddistance = currentdistance;
					currentdistance = distanceEH(m_enomotarch[i], b_hoplite[j]);
					boolean J1 = sight(m_enomotarch[i], b_hoplite[j]) & (currentdistance < olddistance);
					if (J1) {
						m_enomotarch[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop b_hoplite[j]
			}// endOf for loop m_enomotarch[i]

			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {//EH

					sight(b_enomotarch[i], m_hoplite[j]);
					distanceHH(b_enomotarch[i], m_hoplite[j]);
					double olddistance = currentdistance;
					currentdistance = distanceEH(b_enomotarch[i], m_hoplite[j]);
					boolean J1 = sight(b_enomotarch[i], m_hoplite[j]) & (currentdistance < olddistance);
					if (J1) {
						b_enomotarch[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop m_hoplite[j]
			}// endOf for loop b_enomotarch[i]

			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {//HH

					sight(m_hoplite[i], b_hoplite[j]);
					distanceHH(m_hoplite[i], b_hoplite[j]);
					double olddistance = currentdistance;
					currentdistance = distanceHH(m_hoplite[i], b_hoplite[j]);
					boolean J1 = sight(m_hoplite[i], b_hoplite[j]) & (currentdistance < olddistance);
					if (J1) {
						m_hoplite[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop b_hoplite[j]
			}// endOf for loop m_hoplite[i]

			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {//HH

					sight(b_hoplite[i], m_hoplite[j]);
					distanceHH(b_hoplite[i], m_hoplite[j]);
					double olddistance = currentdistance;
					currentdistance = distanceHH(b_hoplite[i], m_hoplite[j]);
					boolean J1 = sight(b_hoplite[i], m_hoplite[j]) & (currentdistance < olddistance);
					if (J1) {
						b_hoplite[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop m_hoplite[j]
			}// endOf for loop b_hoplite[i]

		}// end of void handleMalevolence method
	}// end of inner class TimerAction
}
