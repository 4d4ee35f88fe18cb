package lorveLix;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Panel that keeps the two directional threat levels as fields shared by every TimerAction
 * instance. Calls from any of them overwrite the same two values, so a read sees only the most
 * recent result.
 */
public class HoplitelInBox extends JPanel{
	/**
	 * Last level written by threat_level(Hoplite, Enomotarch), or 1 before any call. That overload
	 * compares the hoplite against the enemy, so for the same pair its unhalved level is 28 minus
	 * the unhalved levelEH. For example, 20 there pairs with 8 here. It checks the enemy's
	 * hitpoints and halves on the enemy's stress_level, so the second argument decides death and
	 * halving in both overloads.
	 */
	int levelHE = 1;
	/**
	 * Last level written by threat_level(Enomotarch, Hoplite), or 1 before any call. 0 means the
	 * hoplite has no hitpoints left, or a level of 1 was halved to 0.
	 */
	int levelEH = 1;
	int size;
	
	// Get the threat between an enemy an hoplite
		class TimerAction implements ActionListener{
		    
			/**
			 * Scores the pair by comparing the enemy's defensive, offensive and size stats against
			 * the hoplite's. Each stat gives a step: 0 for less, 1 for equal, 2 for greater. The
			 * level is 9*size + 3*defensive + offensive + 1, which spans 1 to 27. For example,
			 * enemy defense lower, offense equal and size greater gives 9*2 + 3*0 + 1 + 1 = 20.
			 * Order matters only for the dead check, which must come first so a hoplite with
			 * hitpoints at or below 0 scores 0 whatever its stats. The branch conditions use the
			 * non-short-circuit '&', so every comparison is evaluated even when an earlier one is
			 * false. The final else catches every triple not listed, which for ordered values is
			 * greater on all three stats. If hoplite.stress_level is above 3, the level is halved
			 * by integer division, so 27 becomes 13 and 1 becomes 0. A stressed but living hoplite
			 * at level 1 therefore reads 0, the same as a dead one.
			 */
			public int threat_level(Enomotarch enomotarch, Hoplite hoplite){
				
				// ENEMY HOPLITE
				if(hoplite.hitpoints <= 0){ levelEH = 0; /*DEAD*/}
				//1
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size < hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 1;}
				//2
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size < hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 2;}
				
				//3
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive > hoplite.offensive &
						 enomotarch.size < hoplite.size &
						hoplite.hitpoints > 0 ) {levelEH = 3;}
				
				//4
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size < hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 4;}
				
				//5
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size < hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 5;}
				
				//6
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive > hoplite.offensive &
						 enomotarch.size < hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 6;}
				
				//7
				else if (enomotarch.defensive > hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size < hoplite.size &
						hoplite.hitpoints > 0 ) {levelEH = 7;}
				

				//8
				else if (enomotarch.defensive > hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size < hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 8;}
				
				//9
				else if (enomotarch.defensive > hoplite.defensive &
						 enomotarch.offensive > hoplite.offensive &
						 enomotarch.size < hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 9;}
				
				//10
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 10;}
				
				//11
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 11;}
				
				//12
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive > hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 12;}
				
				//13
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 13;}
				
				//14
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 14;}
				
				//15
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive > hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 15;}
				
				//16
				else if (enomotarch.defensive > hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 16;}
				
				//17
				else if (enomotarch.defensive > hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 17;}
				
				//18
				else if (enomotarch.defensive > hoplite.defensive &
						 enomotarch.offensive > hoplite.offensive &
						 enomotarch.size == hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 18;}
				
				//19
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size > hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 19;}
				
				//20
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size > hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 20;}
				
				//21
				else if (enomotarch.defensive  < hoplite.defensive &
						 enomotarch.offensive > hoplite.offensive &
						 enomotarch.size > hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 21;}
				
				//22
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size > hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 22;}
				
				//23
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size > hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 23;}
				
				//24
				else if (enomotarch.defensive  == hoplite.defensive &
						 enomotarch.offensive > hoplite.offensive &
						 enomotarch.size > hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 24;}
				
				//25
				else if (enomotarch.defensive > hoplite.defensive &
						 enomotarch.offensive < hoplite.offensive &
						 enomotarch.size > hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 25;}
				
				//26
				else if (enomotarch.defensive > hoplite.defensive &
						 enomotarch.offensive == hoplite.offensive &
						 enomotarch.size > hoplite.size &
						 hoplite.hitpoints > 0 ) {levelEH = 26;}
				
				//27
				else {levelEH = 27;}
				// Lower threat if hoplite  stress level is high
				if(hoplite.stress_level > 3){levelEH = levelEH/2;}
				

				// The result is both stored in the outer field and returned, so each call
				// overwrites the value any earlier call left in levelEH.
				return levelEH ;
			}
			
			// Get the threat between your hoplite and an enemy
			public int threat_level(Hoplite hoplite, Enomotarch enomotarch){
				
				//27 cases are possible depending on defense/offense/size
				// stats of both warriors
				
				// YOUR HOPLITE
				if(enomotarch.hitpoints <= 0){levelHE = 0; /*DEAD*/}
				// Defense, offense and size are: LESS THAN -> LESS THAN -> LESS THAN
				//1
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 1;}
				//2
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 2;}
				
				//3
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive > enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 3;}
				
				//4
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 4;}
				
				//5
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 5;}
				
				//6
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive > enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 6;}
				
				//7
				else if (hoplite.defensive > enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 7;}
				

				//8
				else if (hoplite.defensive > enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 8;}
				
				//9
				else if (hoplite.defensive > enomotarch.defensive &
						 hoplite.offensive > enomotarch.offensive &
						 hoplite.size < enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 9;}
				
				//10
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 10;}
				
				//11
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 11;}
				
				//12
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive > enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 12;}
				
				//13
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 13;}
				
				//14
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 14;}
				
				//15
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive > enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 15;}
				
				//16
				else if (hoplite.defensive > enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 16;}
				
				//17
				else if (hoplite.defensive > enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 17;}
				
				//18
				else if (hoplite.defensive > enomotarch.defensive &
						 hoplite.offensive > enomotarch.offensive &
						 hoplite.size == enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 18;}
				
				//19
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size > enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 19;}
				
				//20
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size > enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 20;}
				
				//21
				else if (hoplite.defensive  < enomotarch.defensive &
						 hoplite.offensive > enomotarch.offensive &
						 hoplite.size > enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 21;}
				
				//22
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size > enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 22;}
				
				//23
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size > enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 23;}
				
				//24
				else if (hoplite.defensive  == enomotarch.defensive &
						 hoplite.offensive > enomotarch.offensive &
						 hoplite.size > enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 24;}
				
				//25
				else if (hoplite.defensive > enomotarch.defensive &
						 hoplite.offensive < enomotarch.offensive &
						 hoplite.size > enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 25;}
				
				//26
				else if (hoplite.defensive > enomotarch.defensive &
						 hoplite.offensive == enomotarch.offensive &
						 hoplite.size > enomotarch.size &
						 enomotarch.hitpoints > 0 ) {levelHE = 26;}
				
				//27
				else {levelHE = 27;}
				// Lower threat if enemy stress level is high
				if(enomotarch.stress_level > 3){levelHE = levelHE/2;}
				
				// Return threat level to whoever called this function
				return levelHE ;
			}
		}
}
