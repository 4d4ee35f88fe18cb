/*
 * Runs and draws a timer-driven battle between two sides, m and b, each made of Hoplite and
 * Enomotarch units that the constructor places on a grid and gives stats. setAnimation starts a
 * Swing Timer whose TimerAction performs one step per tick. Each step appends the previous step's
 * figures to text files, then recomputes bonds, cohesion, command, sight, malevolence, threat and
 * reaction time, moves the units, and resolves collisions, fights, casualties, othismos and panic
 * counts. The steps pass results to one another through the panel's fields, matrices and unit
 * objects, so their order matters. paintComponent draws each unit with a label and lines for the
 * recorded cohesion links.
 */
package lorveLix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Panel holding the simulation state for two opposing sides; fields come in pairs with the prefix
 * m_ for one side and b_ for the other.
 *
 * Panel holding both troops. Every unit array leaves slot 0 null and fills slots 1 to length-1.
 * Each setup loop at the end of the constructor runs from 1 while the index is below the array
 * length and reads every slot, so an unfilled slot in that range throws NullPointerException
 * during construction.
 *
 * Panel that draws two opposing sides, m in red and b in blue, each made of Hoplite and Enomotarch
 * units, plus the cohesion links between them. Index 0 of every unit array is never drawn; units
 * run from 1 to count-1.
 *
 * Panel holding two opposing sides, m and b, each with Hoplite and Enomotarch arrays. Every loop
 * below runs from index 1 to count - 1, so each array needs at least count entries, and element 0
 * is never moved, stressed or given a reaction time.
 *
 * Panel holding two opposing sides, m and b, each made of hoplites and enomotarchs with one
 * cohesion matrix per side.
 *
 * Holds two sides, m and b, each with Hoplite and Enomotarch arrays. Every loop runs from index 1
 * to count minus one, so slot 0 is never read and each array must hold at least its count of
 * entries.
 *
 * Swing panel holding both sides' hoplites and enomotarchs, with per-side cohesion, stress and
 * pressure figures.
 */
public class  HoplitelInBox extends JPanel
{
	private static final long serialVersionUID = 1L;
	/**
	 * Only indices 1 to hoplite_number_m - 1 are used here, so the array needs at least
	 * hoplite_number_m elements.
	 *
	 * Loops in this class start at index 1, so slot 0 of each unit array is never read or written
	 * and each array needs length at least its count field.
	 */
	Hoplite [] m_hoplite;               //array holds all hoplite objects belonging to m troops
	/**
	 * b units are placed right of the b reference point, from x 300 to 460, facing the m block at
	 * x 20 to 160 across a gap of at least 140.
	 */
	Hoplite [] b_hoplite;               //array holds all hoplite objects belonging to b troops
	Enomotarch [] m_enomotarch;         //array holds all enomotarch objects belonging to m troops
	Enomotarch [] b_enomotarch;         //array holds all enomotarch objects belonging to b troops
	
	/**
	 * Cohesion matrices use one index space per side: 1..hoplite_number-1 are hoplites, and
	 * hoplite_number+i is enomotarch i. A matrix must therefore be at least
	 * hoplite_number+Enomotarch_number on each side; with the defaults that is 99 for m and 104
	 * for b.
	 *
	 * Hoplites use rows and columns 1 to hoplite_number_m - 1, and enomotarch j uses
	 * hoplite_number_m + j. With 94 and 5 the highest index is 98, so the matrix must be at least
	 * 99 by 99.
	 */
	int [][] m_unit_cohesion_matrix;	//array hold all persons social cohesion value belonging to m troops
	/**
	 * handleBond sets entry [r][c] to 1 when unit r bonded with unit c in its latest pass and to 0
	 * otherwise. Calculate_Cohesion sums the 1s, and paintComponent draws a white line for each.
	 */
	int [][] b_unit_cohesion_matrix;	//array hold all persons social cohesion value belonging to b troops
	int [][] m_cohesion_matrix;			//array hold internal social cohesion value belonging to m troops
	int [][] b_cohesion_matrix;			//array hold internal social cohesion value belonging to b troops
	/**
	 * Each is sized one past its side's enomotarch count, 6 by 6 and 11 by 11, so enomotarch
	 * indices up to count - 1 fit with slot 0 spare.
	 */
	int [][] m_enonotarch_matrix;		//array hold social cohesion value of enomotarchs of m troops	
	int [][] b_enonotarch_matrix;		//array hold social cohesion value of enomotarchs of b troops	
	/**
	 * Calculate_Cohesion stores in entry i the number of 1s in row i of m_unit_cohesion_matrix,
	 * that is, how many bonds unit i made in the last handleBond pass. Slot 0 stays 0.
	 */
	public int [] m_column_total; 		//array holds m_cohesion_matrix column total             
	public int [] b_column_total;      	//array holds b_cohesion_matrix column total
	
	public int [] m_column_enomotarch_total;
	public int [] b_column_enomotarch_total;
	/**
	 * Allocated as hoplite_number + 1 rows of 8, which is 33 by 8 with the default of 32. This is
	 * independent of the per-side hoplite counts.
	 */
	public int [][] m_social_cohesion_matrix;//array records changes of internal cohesion values 
	public int [][] b_social_cohesion_matrix;//array records changes of internal cohesion values 
	public int[] Total_arraym;          //holds all element values in m version   
	 /**
	  * Scratch value. Every collide, fight and sight call stores its pair's centre distance here,
	  * so after a loop it holds only the last pair measured, and any call in between replaces it.
	  */
	 public double distance;
	 public double distance1;
	 /**
	  * calculate_distance_delta and is_distance_greater use deltadistance only to carry
	  * currentdistance over into olddistance, so after either call it equals olddistance.
	  */
	 public double deltadistance;
	 /**
	  * Most recent distance passed to calculate_distance_delta or is_distance_greater. Both
	  * methods share it, so calling one after the other compares against the other's last value.
	  * handleMalevolence declares locals with this name and with olddistance, and leaves these
	  * fields alone.
	  */
	 public double currentdistance;
	 public double olddistance;
	 public boolean bond;
	 public boolean collide;
	 /**
	  * Scratch value written by every bond, commnadbond and foe_death_links call with the centre
	  * distance of the pair tested. Only the last call's value survives.
	  */
	 public double distancex;

	
	/**
	 * Number of 1 entries in the side's unit cohesion matrix after the latest Calculate_Cohesion,
	 * which is the number of ordered bonded pairs. A mutual bond between two units therefore adds
	 * 2.
	 */
	public int m_total_connections;
	public int b_total_connections;
	
	/**
	 * Fewest bonds held by any unit of the side that has at least one, or 0 when the side has no
	 * bonds at all. Set by smallest_valuem and smallest_valueb.
	 */
	public int m_lowest_value;
	public int b_lowest_value;
	
	public int m_interm;
	public int b_interm;
	
	/**
	 * Total link count divided by N(N - 1), where N is the hoplite array size plus the enomotarch
	 * array size: 99 for m and 104 for b. With 300 links, m gets 300 / 9702, about 0.031.
	 */
	public double m_conditional_density;
	public double b_conditional_density;

	
	/**
	 * Sum of the conditional density, the lowest bond count and the average social cohesion value
	 * of unstressed units. The density stays below 1, so the other two terms decide most of the
	 * figure: density 0.03, lowest 2 and average 35 give 37.03.
	 */
	public double m_Cohesion_value;
	public double b_Cohesion_value;

	
	/**
	 * Seeded by Random's default constructor, so runs differ. RandomService and the probability
	 * field draw from it, while Calculate_damage rolls with Math.random instead.
	 */
	Random generator=new Random();

	/**
	 * The two sides start with opposite x velocities. Side m's enomotarch starts left of side b's,
	 * at x=160 versus x=300, so each unit step closes the x gap by 2.
	 *
	 * m units start moving in +x and b units in -x, so the two troops head toward each other along
	 * x. Their x velocities differ by 2.
	 *
	 * Only the magnitude of each velocity enters the reaction time, so the opposite signs on the
	 * two sides give equal times for equal gaps.
	 */
	public double m_Velocityx = +1.0;       //initial direction of each unit
	public double b_Velocityx = -1.0;
	public double m_Velocityy = 0.0;
	public double b_Velocityy = 0.0;
	/**
	 * f1 to f6 keep the value stored for the last in-sight pair of their own HandleThreatlevel
	 * loop. f1 and f2 are for enomotarchs against hoplites, f3 and f4 for enomotarch pairs, and f5
	 * and f6 for hoplite pairs.
	 */
	public double f1;
	public double f2;
	public double f3;
	public double f4;
	public double f5;
	
	/**
	 * Body part named by the latest Calculate_damage call, or "miss" when that call scored no hit.
	 * It is null until the first call.
	 */
	String hit_location=null;
	
	public double distance_is_less;
	public double distance_is_more;
	public double Distance;

	public double f6;
	//Pressure Variables 
	public int vel;

	/**
	 * 200 milliseconds gives five simulation steps per second, and data() appends one record to
	 * each of its three files on every step.
	 */
	private int m_interval = 200;			//timer interval in milliseconds
	/**
	 * Created in the constructor with a TimerAction listener but not started; setAnimation starts
	 * and stops it. A javax.swing.Timer fires on the event dispatch thread, so each step runs
	 * there, between paints.
	 */
	private Timer m_timer;                  //timer used by timer listener

	/**
	 * Drawn once from generator while the panel is being built, in the range 0.0 to 1.0.
	 */
	double probability =generator.nextDouble();
	
	 /**
	  * handleTimetoreact writes this field while it handles m units. For b units it writes
	  * TimerAction's own b_distance_change, which hides the panel field of that name.
	  */
	 private double m_distance_change;
	 private double b_distance_change;
	 /**
	  * TimerAction declares private fields with these same names, and its code writes those, so
	  * handleTimetoreact does not change these panel fields.
	  */
	 public double m_time_to_react;
	 public double b_time_to_react;
	 private double xtime;
	 
	
	public int posm;
	public int posb;
	/**
	 * Last result of threat_level(Hoplite, Hoplite). The hoplite loops of HandleThreatlevel read
	 * it right after each call, so its starting value of 1 is never the one read.
	 */
	int levelHH=1;
	/**
	 * Last level written by threat_level(Hoplite, Enomotarch), or 1 before any call. That overload
	 * compares the hoplite against the enemy, so for the same pair its unhalved level is 28 minus
	 * the unhalved levelEH. For example, 20 there pairs with 8 here. It checks the enemy's
	 * hitpoints and halves on the enemy's stress_level, so the second argument decides death and
	 * halving in both overloads.
	 *
	 * Panel that keeps the two directional threat levels as fields shared by every TimerAction
	 * instance. Calls from any of them overwrite the same two values, so a read sees only the most
	 * recent result.
	 */
	int levelHE=1;
	/**
	 * Last result of threat_level(Enomotarch, Hoplite). The two HandleThreatlevel loops that pit
	 * enomotarchs against enemy hoplites read it right after each call.
	 */
	int levelEH=1;
	/**
	 * Last result of threat_level(Enomotarch, Enomotarch), read by the enomotarch-pair loops of
	 * HandleThreatlevel.
	 */
	int levelEE=1;
	
	public int malev_factor=0;
	
	/**
	 * handleFight maps each unit's offensive value 1, 2, 3 or 4 to 1, 2, 1 or 0 and stores it in
	 * these fields, one field per unit type and side. Every unit of a group writes the same field,
	 * so only the last unit's value remains. The constructor gives every unit offensive 4, which
	 * yields 0.
	 */
	public int multiplyerm=0;
	public int multiplyerm2=0;
	public int multiplyerb=0;
	public int multiplyerb2=0;

	 public int tm_cohesion_matrix;
	 
	 /**
	  * Sizes the casualty arrays (32 entries each) and the rows of the social cohesion matrices
	  * (33). It is separate from hoplite_number_m and hoplite_number_b, so raising those does not
	  * grow these arrays.
	  */
	 public int hoplite_number = 32;     //size of the casualty and social cohesion arrays
	 /**
	  * With slot 0 unused, 94 slots hold 93 hoplites at indices 1 to 93.
	  *
	  * These counts are exclusive upper bounds for the drawing loops, so 94 means hoplites 1..93
	  * are drawn. Each array needs at least this many slots.
	  *
	  * The loops use these counts as exclusive upper bounds starting at 1, so 94 means hoplites 1
	  * to 93 take part.
	  *
	  * With 94, indices 1 to 93 are visited, so 93 hoplites take part on this side.
	  */
	 // this is the total number of hoplites in the
	 // regiment my side.
	 public int hoplite_number_m = 94;   //size of the m troop hoplite array, first used index is 1
	 // this is the total number of hoplites in the
	 // regiment on the other side.
	 public int hoplite_number_b = 94;   //size of the b troop hoplite array, first used index is 1

	 /**
	  * Slot 0 stays null, so m has 4 enomotarchs in slots 1 to 4 and b has 9 in slots 1 to 9.
	  *
	  * Both sides have 94 hoplites, so m has about 18.8 hoplites per enomotarch and b has 9.4.
	  */
	 public int Enomotarch_number_m = 5;   //size of the m troop enomotarch array 0-4
	 /**
	  * Also sizes the b unit cohesion matrix to 94 + 10 = 104 rows and columns and the b column
	  * totals to 105 entries. b_enomotarch slots 1 to 9 must all be filled by the constructor.
	  */
	 public int Enomotarch_number_b = 10;   //size of the b troop enomotarch array 0-9

	public double collsion_variable=25;
	/**
	 * bond() links two units whose centres are closer than this value. Centres 20 apart bond,
	 * while centres about 28.3 apart, the diagonal of a 20 by 20 step, do not. commnadbond uses a
	 * fixed 50 instead.
	 */
	public double bond_variable=25;
	public double fight_variable=25;
	
	/**
	 * Scratch values for HandleThreatlevel. deltalevel and oldlevel take the unit's stored
	 * Threat_level and currentlevel takes the newest level, before Math.max picks the larger.
	 */
	public double currentlevel;
	public double deltalevel;
	public double oldlevel;

	 /**
	  * m units are laid out from this point. Enomotarchs and the first hoplite of most rows stand
	  * at x 160, with further hoplites every 20 toward x 20. Rows run at y 230, 210 and on down to
	  * 10, and enomotarch 1 stands alone at y 250.
	  */
	 public int initial_m_enotomach_x = 160;    //initial coordinates of enomotarch of m troop
	 public int initial_m_enotomach_y = 230;
	 /**
	  * b units are laid out from this point. The enomotarch column is at x 300, with hoplites
	  * every 20 to its right up to x 440. Rows run from y 228 down to y 8, and enomotarch 1 stands
	  * below them at y 248.
	  */
	 public int initial_b_enotomach_x = 300;   //initial coordinates of enomotarch of b troop
	 public int initial_b_enotomach_y = 188;
	
	
	
	/**
	 * RandomService stores its draw in a local of the same name, not in this field.
	 */
	public double gt;
	
	/**
	 * handleBond sets this to 2.4 on every call. Bonded units get their partner's value plus 2.4
	 * times factor (4.8), plus 2.4, or minus 2.4 times factor2 (2.4), depending on status order.
	 */
	public double CEV;

	private List cohesion;

	/**
	 * calculate_distance_delta returns this field without changing it.
	 */
	public double Distance_delta=0;
	
	  /**
	   * These eight arrays have hoplite_number entries, 32 each, which is fewer than the 93
	   * hoplites per side.
	   */
	  public int[] m_deadfirends = null;     //array store number of casualty from the same troop when battle goes on
	  public int[] m_deadfoe = null;          //array store number of casualty from different groups when battle goes on
	  public int[] b_deadfirends = null;
	  public int[] b_deadfoe = null;
	  public int[] em_deadfirends = null;     //array records each enomotarch's loss
	  public int[] em_deadfoe = null;          
	  public int[] eb_deadfirends = null;
	  public int[] eb_deadfoe = null;
	
	int size;
	
	public	int numberofpanicedm;
	public	int numberofpanicedb;
	
	/**
	 * Shared result of Calculate_damage. Each call overwrites it, and handleFight reads it
	 * immediately after the call, so no other Calculate_damage call may come between them.
	 */
	public int damage=0;

	
	/**
	 * Mean heart_rate of all units of the side, dead or routing ones included, set by
	 * m_average_stress and b_average_stress.
	 */
	public double m_average_stress;
	public double b_average_stress;
	
	
	
	/**
	 * Mean social_cohesion_value of the side's units with stress_level below 4, or 0 when none
	 * remain.
	 */
	public double m_Average_SCV=0;
	public double b_Average_SCV=0;
	
	
	/**
	 * Living units of the side, meaning hitpoints above 0, counting enomotarchs as well as
	 * hoplites. Handle_life_and_death recomputes these on each step.
	 */
	int m_hoplite_number;
	int b_hoplite_number;
	
	/**
	 * Units of the side with hitpoints of 0 or less, enomotarchs included.
	 */
	int m_hoplite_dead;
	int b_hoplite_dead;
	
	/**
	 * The m living count over the b living count, and its inverse. 93 against 62 gives 1.5 and
	 * about 0.667.
	 */
	double mtobRatio;
	double btomRatio;
	
	double currentdistancehmb;
	
	double m_enomotarchtoHopliteratio;
	double b_enomotarchtoHopliteratio;
	
	
	int currentdistanceemb;
	int currentdistanceebm;
	int currentdistanceebe;
	int currentdistanceeme;
	
	public double Malevolence_modifiera;
	/**
	 * Pair momentum from othismos: one hoplite's size times its x velocity, plus the same for the
	 * other. Only the last pair's value survives the loops.
	 */
	public double p;
	public double Malevolence_modifierb;
	
	DecimalFormat twoDigits =new DecimalFormat( "#0.00");
	DecimalFormat threeigits =new DecimalFormat( "00" );
	/**
	 * Entry [i][j] is 1 when unit j lies within unit i's DIAMETER + 20 and its isalive is 0.
	 * Handle_life_and_death rewrites the entries on each step.
	 */
	private int [][] m_deadfirends_matrix;	//array record casualties from the same friendly troop
	private int [][] b_deadfirends_matrix;	
	private int [][] m_deadfoe_matrix;	   //array record casualties from different owners on the battlefield
	private int [][] b_deadfoe_matrix;
	private int m_deadfoe_enotomach;
	private int b_deadfoe_enotomach;
	private int m_deadfriend_enotomach;
	private int b_deadfriend_enotomach;
	private double factor;
	private double factor3;
	private int distanceEH;
	private int distanceHH;
	private int distanceHE;
	private int distanceEE;
	/**
	 * Living enomotarchs per side, counted by Handle_life_and_death and logged by data().
	 */
	public  int m_enomotarch_number;
	public  int b_enomotarch_number;
	
	/**
	 * Incremented once at the start of every timer step, so it counts the steps run since the
	 * panel was built.
	 */
	public int timeclick;

	/**
	 * Nothing is started here. The timer stays idle until setAnimation(true), so a freshly built
	 * panel paints the starting layout with no links drawn.
	 */
	public HoplitelInBox() 
	{
		// The listener is a new TimerAction, so the per-step scratch fields of TimerAction live in
		// this one instance.
		m_timer = new Timer( m_interval, new TimerAction() ); //initialize timer
		// The panel is 1400 by 750 pixels. With the 2.8 scale in paintComponent, this shows world
		// coordinates up to 500 by about 268.
		setPreferredSize( new Dimension(1400,750) );       //hoplite box
		setBorder( BorderFactory.createLineBorder( Color.black ) );

		//initialization	
		m_hoplite = new Hoplite[hoplite_number_m];    //reserve space in m_hoplite array for hoplite objects
		b_hoplite = new Hoplite[hoplite_number_b];    //reserve space in b_hoplite array for hoplite objects
		m_enomotarch = new Enomotarch[Enomotarch_number_m];    //reserve space in m_enomotarch array for enomotarch objects
		b_enomotarch = new Enomotarch[Enomotarch_number_b];    //reserve space in b_enomotarch array for enomotarch objects	

		//m troop: rows of hoplites placed in 20 pixel steps left of and above the enomotarch position
		m_enomotarch [1] = new Enomotarch(initial_m_enotomach_x-0,initial_m_enotomach_y+20, m_Velocityx, m_Velocityy,1,40,5,5,4,10);
		// Enomotarch 2 holds the reference point (160, 230) and heads the first block, rows y 230
		// to 170 with hoplites 1 to 31.
		m_enomotarch [2] = new Enomotarch (initial_m_enotomach_x,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,26,5,5,4,6);

		// First row at y 230: hoplites 1 to 7 stand 20 apart from x 140 down to x 20. Enomotarch 2
		// at x 160 leads them, since m moves toward larger x.
		m_hoplite [1]  = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,26,5,5,4);
		m_hoplite [2]  = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,26,5,5,4);
		m_hoplite [3]  = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,26,5,5,4);
		m_hoplite [4]  = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,36,5,5,4);
		m_hoplite [5]  = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,36,5,5,4);
		m_hoplite [6]  = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,36,5,5,4);
		m_hoplite [7]  = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,36,5,5,4);

		// Rows from y 210 onward have eight hoplites each, from x 160 to x 20. Hoplite 8 here, at
		// (160, 210), is the m unit whose readings data() writes on each step.
		m_hoplite [8]  = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-20,m_Velocityx,m_Velocityy,1,55,5,5,4);
		m_hoplite [9]  = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-20,m_Velocityx,m_Velocityy,1,55,5,5,4);
		m_hoplite [10] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-20,m_Velocityx,m_Velocityy,1,52,5,5,4);
		m_hoplite [11] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-20,m_Velocityx,m_Velocityy,1,52,5,5,4);
		m_hoplite [12] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-20,m_Velocityx,m_Velocityy,1,21,3,3,4);
		m_hoplite [13] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-20,m_Velocityx,m_Velocityy,1,21,3,3,4);
		m_hoplite [14] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-20,m_Velocityx,m_Velocityy,1,21,3,3,4);
		m_hoplite [15] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-20,m_Velocityx,m_Velocityy,1,21,3,3,4);

		m_hoplite [16] = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-40,m_Velocityx,m_Velocityy,1,32,3,3,4);
		m_hoplite [17] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-40,m_Velocityx,m_Velocityy,1,32,3,3,4);
		m_hoplite [18] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-40,m_Velocityx,m_Velocityy,1,27,3,3,4);
		m_hoplite [19] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-40,m_Velocityx,m_Velocityy,1,27,3,3,4);
		m_hoplite [20] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-40,m_Velocityx,m_Velocityy,1,38,3,3,4);
		m_hoplite [21] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-40,m_Velocityx,m_Velocityy,1,38,3,3,4);
		m_hoplite [22] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-40,m_Velocityx,m_Velocityy,1,38,3,3,4);
		m_hoplite [23] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-40,m_Velocityx,m_Velocityy,1,38,3,3,4);

		m_hoplite [24] = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-60,m_Velocityx,m_Velocityy,1,46,3,3,4);
		m_hoplite [25] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-60,m_Velocityx,m_Velocityy,1,46,3,3,4);
		m_hoplite [26] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-60,m_Velocityx,m_Velocityy,1,46,3,3,4);
		m_hoplite [27] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-60,m_Velocityx,m_Velocityy,1,46,3,3,4);
		m_hoplite [28] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-60,m_Velocityx,m_Velocityy,1,55,3,3,4);
		m_hoplite [29] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-60,m_Velocityx,m_Velocityy,1,55,3,3,4);
		m_hoplite [30] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-60,m_Velocityx,m_Velocityy,1,55,3,3,4);
		m_hoplite [31] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-60,m_Velocityx,m_Velocityy,1,55,3,3,4);

		// Enomotarch 3 at (160, 150) heads the second block, rows y 150 to 90 with hoplites 32 to
		// 62.
		m_enomotarch [3] = new Enomotarch (initial_m_enotomach_x,initial_m_enotomach_y-80,m_Velocityx,m_Velocityy,1,26,5,5,4,6);

		m_hoplite [32] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-80,m_Velocityx,m_Velocityy,1,23,5,5,4);
		m_hoplite [33] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-80,m_Velocityx,m_Velocityy,1,23,5,5,4);
		m_hoplite [34] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-80,m_Velocityx,m_Velocityy,1,23,5,5,4);
		m_hoplite [35] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-80,m_Velocityx,m_Velocityy,1,36,5,5,4);
		m_hoplite [36] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-80,m_Velocityx,m_Velocityy,1,32,5,5,4);
		m_hoplite [37] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-80,m_Velocityx,m_Velocityy,1,32,5,5,4);
		m_hoplite [38] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-80,m_Velocityx,m_Velocityy,1,32,5,45,4);

		m_hoplite [39] = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-100,m_Velocityx,m_Velocityy,1,48,5,5,4);
		m_hoplite [40] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-100,m_Velocityx,m_Velocityy,1,48,5,5,4);
		m_hoplite [41] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-100,m_Velocityx,m_Velocityy,1,48,5,5,4);
		m_hoplite [42] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-100,m_Velocityx,m_Velocityy,1,48,5,5,4);
		m_hoplite [43] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-100,m_Velocityx,m_Velocityy,1,21,3,3,4);
		m_hoplite [44] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-100,m_Velocityx,m_Velocityy,1,21,3,3,4);
		m_hoplite [45] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-100,m_Velocityx,m_Velocityy,1,21,3,3,4);
		m_hoplite [46] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-100,m_Velocityx,m_Velocityy,1,21,3,3,4);

		m_hoplite [47] = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-120,m_Velocityx,m_Velocityy,1,27,3,3,4);
		m_hoplite [48] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-120,m_Velocityx,m_Velocityy,1,27,3,3,4);
		m_hoplite [49] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-120,m_Velocityx,m_Velocityy,1,27,3,3,4);
		m_hoplite [50] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-120,m_Velocityx,m_Velocityy,1,27,3,3,4);
		m_hoplite [51] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-120,m_Velocityx,m_Velocityy,1,38,3,3,4);
		m_hoplite [52] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-120,m_Velocityx,m_Velocityy,1,32,3,3,4);
		m_hoplite [53] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-120,m_Velocityx,m_Velocityy,1,32,3,3,4);
		m_hoplite [54] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-120,m_Velocityx,m_Velocityy,1,32,3,3,4);

		m_hoplite [55] = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-140,m_Velocityx,m_Velocityy,1,46,3,3,4);
		m_hoplite [56] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-140,m_Velocityx,m_Velocityy,1,42,3,3,4);
		m_hoplite [57] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-140,m_Velocityx,m_Velocityy,1,42,3,3,4);
		m_hoplite [58] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-140,m_Velocityx,m_Velocityy,1,42,3,3,4);
		m_hoplite [59] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-140,m_Velocityx,m_Velocityy,1,55,3,3,4);
		m_hoplite [60] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-140,m_Velocityx,m_Velocityy,1,55,3,3,4);
		m_hoplite [61] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-140,m_Velocityx,m_Velocityy,1,55,3,3,4);
		m_hoplite [62] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-140,m_Velocityx,m_Velocityy,1,50,3,3,4);

		// Enomotarch 4 at (160, 70) heads the last block, rows y 70 to 10 with hoplites 63 to 93.
		m_enomotarch [4] = new Enomotarch (initial_m_enotomach_x,initial_m_enotomach_y-160,m_Velocityx,m_Velocityy,1,23,5,5,4,6);
 
		m_hoplite [63] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-160,m_Velocityx,m_Velocityy,1,23,5,5,4);
		m_hoplite [64] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-160,m_Velocityx,m_Velocityy,1,23,5,5,4);
		m_hoplite [65] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-160,m_Velocityx,m_Velocityy,1,23,5,5,4);
		m_hoplite [66] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-160,m_Velocityx,m_Velocityy,1,32,5,5,4);
		m_hoplite [67] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-160,m_Velocityx,m_Velocityy,1,32,5,5,4);
		m_hoplite [68] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-160,m_Velocityx,m_Velocityy,1,26,5,5,4);
		m_hoplite [69] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-160,m_Velocityx,m_Velocityy,1,26,5,5,4);

		m_hoplite [70] = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-180,m_Velocityx,m_Velocityy,1,41,5,5,4);
        m_hoplite [71] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-180,m_Velocityx,m_Velocityy,1,41,5,5,4);
        m_hoplite [72] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-180,m_Velocityx,m_Velocityy,1,41,5,5,4);
        m_hoplite [73] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-180,m_Velocityx,m_Velocityy,1,41,5,5,4);

        m_hoplite [74] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-180,m_Velocityx,m_Velocityy,1,21,3,3,4);
        m_hoplite [75] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-180,m_Velocityx,m_Velocityy,1,21,3,3,4);
        m_hoplite [76] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-180,m_Velocityx,m_Velocityy,1,21,3,3,4);
        m_hoplite [77] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-180,m_Velocityx,m_Velocityy,1,21,3,3,4);

        m_hoplite [78] = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-200,m_Velocityx,m_Velocityy,1,27,3,3,4);
        m_hoplite [79] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-200,m_Velocityx,m_Velocityy,1,27,3,3,4);
        m_hoplite [80] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-200,m_Velocityx,m_Velocityy,1,27,3,3,4);
        m_hoplite [81] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-200,m_Velocityx,m_Velocityy,1,27,3,3,4);
		m_hoplite [82] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-200,m_Velocityx,m_Velocityy,1,32,3,3,4);
        m_hoplite [83] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-200,m_Velocityx,m_Velocityy,1,32,3,3,4);
        m_hoplite [84] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-200,m_Velocityx,m_Velocityy,1,32,3,3,4);
        m_hoplite [85] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-200,m_Velocityx,m_Velocityy,1,32,3,3,4);

        m_hoplite [86] = new Hoplite   (initial_m_enotomach_x,initial_m_enotomach_y-220,m_Velocityx,m_Velocityy,1,38,3,3,4);
        m_hoplite [87] = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y-220,m_Velocityx,m_Velocityy,1,38,3,3,4);
        m_hoplite [88] = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y-220,m_Velocityx,m_Velocityy,1,38,3,3,4);
        m_hoplite [89] = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y-220,m_Velocityx,m_Velocityy,1,38,3,3,4);

        m_hoplite [90] = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y-220,m_Velocityx,m_Velocityy,1,50,3,3,4);
        m_hoplite [91] = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y-220,m_Velocityx,m_Velocityy,1,50,3,3,4);
        m_hoplite [92] = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y-220,m_Velocityx,m_Velocityy,1,50,3,3,4);
        m_hoplite [93] = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y-220,m_Velocityx,m_Velocityy,1,50,3,3,4);

		//b troop: rows of hoplites placed in 20 pixel steps right of the enomotarch position
		b_enomotarch [1] = new Enomotarch(initial_b_enotomach_x ,(initial_b_enotomach_y+60),b_Velocityx,b_Velocityy,2,22,2,2,2,4);
		// b enomotarch 2 holds the b reference point (300, 188) and heads rows y 188 to 228 with
		// hoplites 1 to 23.
		b_enomotarch [2] = new Enomotarch (initial_b_enotomach_x,initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,22,2,2,2,4);

		// The first b row at y 188 runs from x 320 to x 440, right of enomotarch 2, because b
		// moves toward smaller x.
		b_hoplite [1] = new Hoplite  ((initial_b_enotomach_x+20),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,23,2,2,2);
		b_hoplite [2] = new Hoplite  ((initial_b_enotomach_x+40),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,26,2,2,2);
		b_hoplite [3] = new Hoplite  ((initial_b_enotomach_x+60),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,32,3,3,3);
		b_hoplite [4] = new Hoplite  ((initial_b_enotomach_x+80),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,36,3,3,3);
		b_hoplite [5] = new Hoplite  ((initial_b_enotomach_x+100),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,43,3,3,3);
		b_hoplite [6] = new Hoplite  ((initial_b_enotomach_x+120),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,48,3,3,3);
		b_hoplite [7] = new Hoplite  ((initial_b_enotomach_x+140),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,50,3,3,3);
		// b hoplite 8, at (300, 208), is the b unit logged on each step by data().
		b_hoplite [8] = new Hoplite  ((initial_b_enotomach_x),(initial_b_enotomach_y+20),b_Velocityx,b_Velocityy,2,23,2,2,2);
		b_hoplite [9] = new Hoplite  ((initial_b_enotomach_x+20),(initial_b_enotomach_y+20),b_Velocityx,b_Velocityy,2,23,2,2,2);
		b_hoplite [10] = new Hoplite  ((initial_b_enotomach_x+40),(initial_b_enotomach_y+20),b_Velocityx,b_Velocityy,2,27,2,2,2);
		b_hoplite [11] = new Hoplite  ((initial_b_enotomach_x+60),(initial_b_enotomach_y+20),b_Velocityx,b_Velocityy,2,32,3,3,3);
		b_hoplite [12] = new Hoplite  ((initial_b_enotomach_x+80),(initial_b_enotomach_y+20),b_Velocityx,b_Velocityy,2,36,3,3,3);
		b_hoplite [13] = new Hoplite  ((initial_b_enotomach_x+100),(initial_b_enotomach_y+20),b_Velocityx,b_Velocityy,2,43,3,3,3);
		b_hoplite [14] = new Hoplite  ((initial_b_enotomach_x+120),(initial_b_enotomach_y+20),b_Velocityx,b_Velocityy,2,48,3,3,3);
		b_hoplite [15] = new Hoplite  ((initial_b_enotomach_x+140),(initial_b_enotomach_y+20),b_Velocityx,b_Velocityy,2,52,3,3,3);
		b_hoplite [16] = new Hoplite  ((initial_b_enotomach_x),(initial_b_enotomach_y+40),b_Velocityx,b_Velocityy,2,22,2,2,2);
		b_hoplite [17] = new Hoplite  ((initial_b_enotomach_x+20),(initial_b_enotomach_y+40),b_Velocityx,b_Velocityy,2,21,2,2,2);
		b_hoplite [18] = new Hoplite  ((initial_b_enotomach_x+40),(initial_b_enotomach_y+40),b_Velocityx,b_Velocityy,2,25,2,2,2);
		b_hoplite [19] = new Hoplite  ((initial_b_enotomach_x+60),(initial_b_enotomach_y+40),b_Velocityx,b_Velocityy,2,32,3,3,3);
		b_hoplite [20] = new Hoplite  ((initial_b_enotomach_x+80),(initial_b_enotomach_y+40),b_Velocityx,b_Velocityy,2,38,3,3,3);
		b_hoplite [21] = new Hoplite  ((initial_b_enotomach_x+100),(initial_b_enotomach_y+40),b_Velocityx,b_Velocityy,2,41,3,3,3);
		b_hoplite [22] = new Hoplite  ((initial_b_enotomach_x+120),(initial_b_enotomach_y+40),b_Velocityx,b_Velocityy,2,49,3,3,3);
		b_hoplite [23] = new Hoplite  ((initial_b_enotomach_x+140),(initial_b_enotomach_y+40),b_Velocityx,b_Velocityy,2,50,3,3,3);
		// Enomotarchs 3, 5, 7 and 9 all stand at x 460, one column beyond the last hoplite column
		// at +140; only hoplite 70, in the row at y 68, stands in that column too.
		b_enomotarch [3] = new Enomotarch(initial_b_enotomach_x+160,initial_b_enotomach_y+20,b_Velocityx,b_Velocityy,2,30,3,3,3,4);

		// Enomotarch 4 at (300, 128) heads rows y 168, 148 and 128 with hoplites 24 to 46.
		b_enomotarch [4] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y-60,b_Velocityx,b_Velocityy,2,20,2,2,2,2);
		b_hoplite [24] = new Hoplite((initial_b_enotomach_x),(initial_b_enotomach_y-20),b_Velocityx,b_Velocityy,2,20,2,2,2);
		b_hoplite [25] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-20),b_Velocityx,b_Velocityy,2,28,2,2,2);
		b_hoplite [26] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-20),b_Velocityx,b_Velocityy,2,28,2,2,2);
		b_hoplite [27] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-20),b_Velocityx,b_Velocityy,2,30,3,3,3);
		b_hoplite [28] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-20),b_Velocityx,b_Velocityy,2,36,3,3,3);
		b_hoplite [29] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-20),b_Velocityx,b_Velocityy,2,41,3,3,3);
		b_hoplite [30] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-20),b_Velocityx,b_Velocityy,2,47,3,3,3);
		b_hoplite [31] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-20),b_Velocityx,b_Velocityy,2,52,3,3,3);
		b_hoplite [32] = new Hoplite((initial_b_enotomach_x),(initial_b_enotomach_y-40),b_Velocityx,b_Velocityy,2,24,2,2,2);
		b_hoplite [33] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-40),b_Velocityx,b_Velocityy,2,21,2,2,2);
		b_hoplite [34] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-40),b_Velocityx,b_Velocityy,2,27,2,2,2);
		b_hoplite [35] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-40),b_Velocityx,b_Velocityy,2,33,3,3,3);
		b_hoplite [36] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-40),b_Velocityx,b_Velocityy,2,36,3,3,3);
		b_hoplite [37] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-40),b_Velocityx,b_Velocityy,2,41,3,3,3);
		b_hoplite [38] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-40),b_Velocityx,b_Velocityy,2,48,3,3,3);
		b_hoplite [39] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-40),b_Velocityx,b_Velocityy,2,51,3,3,3);
		b_hoplite [40] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-60),b_Velocityx,b_Velocityy,2,20,2,2,2);
		b_hoplite [41] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-60),b_Velocityx,b_Velocityy,2,23,2,2,2);
		b_hoplite [42] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-60),b_Velocityx,b_Velocityy,2,27,2,2,2);
		b_hoplite [43] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-60),b_Velocityx,b_Velocityy,2,32,3,3,3);
		b_hoplite [44] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-60),b_Velocityx,b_Velocityy,2,37,3,3,3);
		b_hoplite [45] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-60),b_Velocityx,b_Velocityy,2,42,3,3,3);
		b_hoplite [46] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-60),b_Velocityx,b_Velocityy,2,51,3,3,3);
		b_enomotarch [5] = new Enomotarch(initial_b_enotomach_x+160,initial_b_enotomach_y-40,b_Velocityx,b_Velocityy,2,30,3,3,3,4);

		// Enomotarch 6 at (300, 68) heads rows y 108, 88 and 68 with hoplites 47 to 70.
		b_enomotarch [6] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y-120,b_Velocityx,b_Velocityy,2,21,2,2,2,4);
		b_hoplite [47] = new Hoplite((initial_b_enotomach_x),(initial_b_enotomach_y-80),b_Velocityx,b_Velocityy,2,22,2,2,2);
		b_hoplite [48] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-80),b_Velocityx,b_Velocityy,2,28,2,2,2);
		b_hoplite [49] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-80),b_Velocityx,b_Velocityy,2,27,2,2,2);
		b_hoplite [50] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-80),b_Velocityx,b_Velocityy,2,33,3,3,3);
		b_hoplite [51] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-80),b_Velocityx,b_Velocityy,2,38,3,3,3);
		b_hoplite [52] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-80),b_Velocityx,b_Velocityy,2,42,3,3,3);
		b_hoplite [53] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-80),b_Velocityx,b_Velocityy,2,46,3,3,3);
		b_hoplite [54] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-80),b_Velocityx,b_Velocityy,2,51,3,3,3);
		b_hoplite [55] = new Hoplite((initial_b_enotomach_x),(initial_b_enotomach_y-100),b_Velocityx,b_Velocityy,2,22,2,2,2);
		b_hoplite [56] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-100),b_Velocityx,b_Velocityy,2,25,2,2,2);
		b_hoplite [57] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-100),b_Velocityx,b_Velocityy,2,28,2,2,2);
		b_hoplite [58] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-100),b_Velocityx,b_Velocityy,2,31,3,3,3);
		b_hoplite [59] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-100),b_Velocityx,b_Velocityy,2,39,3,3,3);
		b_hoplite [60] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-100),b_Velocityx,b_Velocityy,2,42,3,3,3);
		b_hoplite [61] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-100),b_Velocityx,b_Velocityy,2,46,3,3,3);

		b_hoplite [62] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-100),b_Velocityx,b_Velocityy,2,54,3,43,3);

		b_hoplite [63] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,28,2,2,2);
		b_hoplite [64] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,25,2,2,2);
		b_hoplite [65] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,28,2,2,2);
		b_hoplite [66] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,33,3,3,3);
		b_hoplite [67] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,36,3,3,3);
		b_hoplite [68] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,42,3,3,3);
		b_hoplite [69] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,46,3,3,3);
		b_hoplite [70] = new Hoplite((initial_b_enotomach_x+160),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,55,3,3,3);
		b_enomotarch [7] = new Enomotarch(initial_b_enotomach_x+160,initial_b_enotomach_y-100,b_Velocityx,b_Velocityy,2,30,3,3,3,4);

		// Enomotarch 8 at (300, 8) heads rows y 48, 28 and 8 with hoplites 71 to 93.
		b_enomotarch [8] = new Enomotarch(initial_b_enotomach_x,initial_b_enotomach_y-180,b_Velocityx,b_Velocityy,2,20,2,2,2,2);
		b_hoplite [71] = new Hoplite((initial_b_enotomach_x),(initial_b_enotomach_y-140),b_Velocityx,b_Velocityy,2,22,2,2,2);
		b_hoplite [72] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-140),b_Velocityx,b_Velocityy,2,28,2,2,2);
		b_hoplite [73] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-140),b_Velocityx,b_Velocityy,2,32,3,3,3);
		b_hoplite [74] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-140),b_Velocityx,b_Velocityy,2,30,3,3,3);
		b_hoplite [75] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-140),b_Velocityx,b_Velocityy,2,39,3,3,3);
		b_hoplite [76] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-140),b_Velocityx,b_Velocityy,2,44,3,3,3);
		b_hoplite [77] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-140),b_Velocityx,b_Velocityy,2,47,3,3,3);
		b_hoplite [78] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-140),b_Velocityx,b_Velocityy,2,55,3,3,3);
		b_hoplite [79] = new Hoplite((initial_b_enotomach_x),(initial_b_enotomach_y-160),b_Velocityx,b_Velocityy,2,21,2,2,2);
		b_hoplite [80] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-160),b_Velocityx,b_Velocityy,2,26,2,2,2);
		b_hoplite [81] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-160),b_Velocityx,b_Velocityy,2,32,3,3,3);
		b_hoplite [82] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-160),b_Velocityx,b_Velocityy,2,30,3,3,3);
		b_hoplite [83] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-160),b_Velocityx,b_Velocityy,2,38,3,3,3);
		b_hoplite [84] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-160),b_Velocityx,b_Velocityy,2,44,3,3,3);
		b_hoplite [85] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-160),b_Velocityx,b_Velocityy,2,47,3,3,3);
		b_hoplite [86] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-160),b_Velocityx,b_Velocityy,2,55,3,3,3);
		b_hoplite [87] = new Hoplite((initial_b_enotomach_x+20),(initial_b_enotomach_y-180),b_Velocityx,b_Velocityy,2,29,2,2,2);
		b_hoplite [88] = new Hoplite((initial_b_enotomach_x+40),(initial_b_enotomach_y-180),b_Velocityx,b_Velocityy,2,34,3,3,3);
		b_hoplite [89] = new Hoplite((initial_b_enotomach_x+60),(initial_b_enotomach_y-180),b_Velocityx,b_Velocityy,2,37,3,3,3);
		b_hoplite [90] = new Hoplite((initial_b_enotomach_x+80),(initial_b_enotomach_y-180),b_Velocityx,b_Velocityy,2,36,3,3,3);
		b_hoplite [91] = new Hoplite((initial_b_enotomach_x+100),(initial_b_enotomach_y-180),b_Velocityx,b_Velocityy,2,43,3,3,3);
		b_hoplite [92] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-180),b_Velocityx,b_Velocityy,2,50,3,3,3);
		b_hoplite [93] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-180),b_Velocityx,b_Velocityy,2,55,3,3,3);
		b_enomotarch [9] = new Enomotarch(initial_b_enotomach_x+160,initial_b_enotomach_y-160,b_Velocityx,b_Velocityy,2,30,3,3,3,4);

        //initialize m and b cohesion matrixes
        m_cohesion_matrix = new int [hoplite_number_m+1][hoplite_number_m+1];
        b_cohesion_matrix = new int [hoplite_number_b+1][hoplite_number_b+1]; 
		// Java fills new int arrays with 0, so until the first handleBond pass no links exist and
		// paintComponent draws none.
		m_unit_cohesion_matrix = new int [hoplite_number_m+Enomotarch_number_m][hoplite_number_m+Enomotarch_number_m];
		b_unit_cohesion_matrix = new int [hoplite_number_b+Enomotarch_number_b][hoplite_number_b+Enomotarch_number_b];
		//dimension for dead array
		m_deadfirends_matrix = new int [hoplite_number_m+Enomotarch_number_m+1][hoplite_number_m+Enomotarch_number_m+1];
		// The b matrices take their size from hoplite_number_m: 94 + 10 + 1 = 105.
		// Handle_life_and_death indexes them by b hoplite numbers, so hoplite_number_m must stay
		// at least hoplite_number_b.
		b_deadfirends_matrix = new int [hoplite_number_m+Enomotarch_number_b+1][hoplite_number_m+Enomotarch_number_b+1];
		m_deadfoe_matrix = new int [hoplite_number_m+Enomotarch_number_m+1][hoplite_number_m+Enomotarch_number_m+1];
		b_deadfoe_matrix = new int [hoplite_number_m+Enomotarch_number_b+1][hoplite_number_m+Enomotarch_number_b+1];
		
		// 6 by 6 for m and 11 by 11 for b.
		m_enonotarch_matrix = new int [Enomotarch_number_m+1][Enomotarch_number_m+1];
		b_enonotarch_matrix = new int [Enomotarch_number_b+1][Enomotarch_number_b+1];
	
		// 100 and 105 entries. Calculate_Cohesion writes indices 1 up to the hoplite count plus
		// enomotarch count minus 1, which is 98 for m and 103 for b.
		m_column_total = new int [hoplite_number_m+Enomotarch_number_m+1];
		b_column_total = new int [hoplite_number_b+Enomotarch_number_b+1];
		//array records changes in social cohesion value
		m_social_cohesion_matrix = new int [hoplite_number+1][8];
		b_social_cohesion_matrix= new int [hoplite_number+1][8];
		Total_arraym = new int [20];
		//allocate memory for arrays
		m_deadfirends = new int [hoplite_number];
		b_deadfirends = new int [hoplite_number];
		m_deadfoe = new int [hoplite_number];
        b_deadfoe = new int [hoplite_number];   
		em_deadfirends = new int[hoplite_number];
		eb_deadfirends = new int[hoplite_number];
		em_deadfoe = new int[hoplite_number];
		eb_deadfoe = new int[hoplite_number];

      //enomotarch fill in Offensive Defensive value
      //offensive and defensive values of enomotarchs all 4 for test purpose
		for (int j = 1; j<Enomotarch_number_m;j++)
		{
			m_enomotarch[j].offensive = 4;
			m_enomotarch[j].defensive = 4;
			// command_level is copied only for enomotarchs; handleCommnad hands it on to nearby
			// units through getCommand_level(). The other three copies fill the fields that
			// paintComponent, Calculate_damage and the SCV averages read.
			m_enomotarch[j].command_level = m_enomotarch[j].getcommand_skill();
			m_enomotarch[j].social_cohesion_value = m_enomotarch[j].getSocial();
			m_enomotarch[j].experience_level = m_enomotarch[j].getExperience();
			m_enomotarch[j].trainning_level = m_enomotarch[j].getTrainning();
		}
		//offensive & defensive for m troop hoplite object 4 for test purpose
        for (int j = 1; j<hoplite_number_m;j++) 
		{
			m_hoplite[j].offensive = 4;
			m_hoplite[j].defensive = 4;
			m_hoplite[j].social_cohesion_value = m_hoplite[j].getSocial();
			m_hoplite[j].experience_level = m_hoplite[j].getExperience();
			m_hoplite[j].trainning_level = m_hoplite[j].getTrainning();
		}
        //enomotarch fill in Offensive & Defensive value
        for (int j = 1; j<Enomotarch_number_b;j++)
		{
			b_enomotarch[j].offensive = 4;
			b_enomotarch[j].defensive = 4;
			b_enomotarch[j].command_level = b_enomotarch[j].getcommand_skill();
			b_enomotarch[j].social_cohesion_value = b_enomotarch[j].getSocial();
			b_enomotarch[j].experience_level = b_enomotarch[j].getExperience();
			b_enomotarch[j].trainning_level = b_enomotarch[j].getTrainning();
		}
        //offensive & defensive for b troop hoplite, 4 for test purpose
        for (int k = 1; k<hoplite_number_b;k++)
		{
			b_hoplite[k].offensive = 4;
			b_hoplite[k].defensive = 4;
			b_hoplite[k].social_cohesion_value = b_hoplite[k].getSocial();
			b_hoplite[k].experience_level = b_hoplite[k].getExperience();
			b_hoplite[k].trainning_level = b_hoplite[k].getTrainning();
		}

	}//end of HoplitelInBox()

	// This should make the animation flow
	public void setAnimation(boolean turnOnOff) {
		// true starts the timer and false stops it. Stopping leaves all units and matrices as they
		// are, so a later start resumes the same battle.
		if (turnOnOff) {
			m_timer.start();
		}
		else {
			m_timer.stop();
		}
	}

	// Here randering is done
	public void paintComponent(Graphics g) {
		// Swing passes a Graphics2D when painting components, and this cast relies on that.
		Graphics2D g2 = (Graphics2D) g;

		// Clears the panel with its background before anything is drawn. It must come first, or
		// the previous frame would remain under the new one.
		super.paintComponent(g); 

		// g and g2 are the same object, so this scale also applies to every g call below: world x
		// 500 lands on pixel 1400.
		g2.scale(2.8, 2.8);// scaling up to getting more space on screen
		
		// Size 3 in world units, which is about 8.4 pixels after the 2.8 scale.
		Font font = new Font("Arial", Font.PLAIN, 3);    
		g.setFont(font);
		
		// Draw all Hoplites
		for (int i = 1; i < hoplite_number_m; i++) {			
			// Each unit paints itself first. Its label is then drawn in the side's colour, 5 units
			// left of and 2 above its getX/getY position.
			m_hoplite[i].paint(g);

			// Draw hoplite numbering, hitpoints, offensive/defensive and cohesion
			g.setColor(Color.red);
			// Label fields are joined with dashes in the order index, hitpoints, offensive,
			// defensive, social_cohesion_value. Hoplite 12 with 20 hitpoints and cohesion 3 reads
			// 12-20-4-4-3.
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
			// Enomotarch labels start with the side letter and index, such as m2, so they read
			// differently from hoplite numbers.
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
	  // Enomotarch pairs bonded both ways have 1 at both [i][j] and [j][i], so the same segment is
	  // drawn twice. The diagonal is always 0 because handleBond writes 0 for i == j.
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
	  // Black lines for m, drawn from enomotarch rows hoplite_number_m + i to hoplite columns j,
	  // between the two units' centres.
	  for (int i=1; i < Enomotarch_number_m; i++)
		for (int j=1; j < hoplite_number_m; j++){
			// Test for all units
			g.setColor(Color.black);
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
	  // Hoplite pairs take 93 by 93 checks per side on every paint, drawing one line per ordered
	  // bonded pair.
	  for (int i=1; i < hoplite_number_m; i++)
		for (int j=1; j < hoplite_number_m; j++){
			// Test for all units
			g.setColor(Color.black);
			if (m_unit_cohesion_matrix[i][j] == 1)
			 // Drawing a line according to it's center coordinates
			 g.drawLine((int)m_hoplite[i].getCenterX(), (int) m_hoplite[i].getCenterY(),
			            (int)m_hoplite[j].getCenterX(), (int) m_hoplite[j].getCenterY());
		 }
	  // b lines use white and m lines black, so the two sides' links can be told apart.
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
	 * Inner class, so its methods read and write the panel's fields and units directly. It holds
	 * every per-step method from here down to routing_friends.
	 */
	class TimerAction implements ActionListener {
		private double	distance_change;
		/**
		 * b_distance_change, m_time_to_react and b_time_to_react hide the panel fields of the same
		 * names. handleTimetoreact therefore writes these and leaves the panel's copies unchanged.
		 */
		private double	b_distance_change;
		private double	m_time_to_react;
		private double	b_time_to_react;
		private double test23;
		private int r;
		private int g;
		/**
		 * Set to 1 by handleBond. It scales the CEV subtracted when a lower-status unit takes its
		 * higher partner's value.
		 */
		private double factor2;
		
		
		
		// One simulation step per timer tick
		public void actionPerformed(ActionEvent e) {
    		// Counts steps over the whole run.
    		timeclick++;
			// Only schedules a paint. This method runs on the event dispatch thread, so the paint
			// happens after it returns and shows the state left by all the steps below.
			repaint();
			// Writes the figures before the steps run, so each record holds the values from the
			// previous step. The first record holds field defaults such as a cohesion of 0.0.
			print_stuff();
			// The value drawn is not kept; the call only advances generator.
			RandomService();
			// -the logic of the applicaion comes from here ->
			handleBond();
			// Recomputes the averages, routing counts and cohesion figures from the links just
			// written.
			Calculate_Cohesion();
			// Hands each enomotarch's command level to nearby units of its side.
			handleCommnad();
			// Counts enemies in view by their line-of-sight angle.
			handleSight();
			// Runs before handleMove, so the current positions it compares are the ones left by
			// the previous step.
			handleMalevolence();
			// Stores each unit's highest threat level among the enemies in sight.
			HandleThreatlevel();
			// Reaction time to enemy hoplites along x.
			handleTimetoreact();
			// Moves every unit and updates its stress. Collision and fight below test the new
			// positions.
			handleMove();									
			// Applies the collision effects and stops m units that have reached an enemy.
			handleCollision();
		    // Damage lowers hitpoints immediately, so a unit killed here does not strike in later
		    // loops of the same step.
		    handleFight();
			// Recounts the living and the dead after this step's fighting.
			Handle_life_and_death();
		  	// Sets hoplite size to 2 and the othismos flag for colliding hoplites. The size is
		  	// what threat_level compares on the next step.
		  	othismos();  
			// Counts panicked units last, after stress was updated during handleMove.
			count_rout();
			//*************************
			// Here the logic of the applicaton ends
		}// END OF actionPerformed				
        
		
		 
		/**
		 * Centre-to-centre Euclidean distance. handleMalevolence also passes enomotarchs here,
		 * which compiles only because Enomotarch is a subtype of Hoplite. Centres offset by 20 and
		 * 20 are about 28.28 apart.
		 */
		public double distanceHH(Hoplite h1, Hoplite h2) {
		    double dxHH = ((h1.getCenterX() - h2.getCenterX()));
		    double dyHH = ((h1.getCenterY() - h2.getCenterY()));
		    return Math.sqrt(dxHH * dxHH	+ dyHH * dyHH);// ->Pitagoras
		   }
		
		
		// Distance between the places the two units stood before their last move.
		public double previous_distance(Hoplite h1, Hoplite h2) {
		    return Math.hypot(h1.m_previousX - h2.m_previousX, h1.m_previousY - h2.m_previousY);
		   }

		/**
		 * Same formula as distanceHH. The four distance methods differ only in parameter types,
		 * and overload resolution picks among them.
		 */
		public double distanceEH(Enomotarch h1, Hoplite h2) {
		    double dxEH = ((h1.getCenterX() - h2.getCenterX()));
		    double dyEH = ((h1.getCenterY() - h2.getCenterY()));
		    return Math.sqrt(dxEH * dxEH	+ dyEH * dyEH);// ->Pitagoras
		   }
		
	public double distanceHE(Hoplite h1, Enomotarch h2) {
			    double dxHE = ((h1.getCenterX() - h2.getCenterX()));
			    double dyHE = ((h1.getCenterY() - h2.getCenterY()));
			    return Math.sqrt(dxHE * dxHE	+ dyHE * dyHE);// ->Pitagoras
			   }	
		

 public double distanceEE(Enomotarch h1, Enomotarch h2) {
			    double dxEE = ((h1.getCenterX() - h2.getCenterX()));
			    double dyEE = ((h1.getCenterY() - h2.getCenterY()));
			    return Math.sqrt(dxEE * dxEE	+ dyEE * dyEE);// ->Pitagoras
			   }	

		/**
		 * Returns true when the pair are within a margin of each other and both can still act.
		 * Because c1 and c2 enter symmetrically, collide(a, b) and collide(b, a) give the same
		 * result.
		 */
		public boolean collide(Hoplite c1, Hoplite c2) {
				distance = distanceHH(c1,c2);
				int closeness = 5;
				
				// Non-short-circuit | and & evaluate every operand. Either diameter plus 5 counts,
				// so the larger unit sets the reach: with diameters 10 and 14, centres 17 apart
				// collide because 17 < 19.
				if ((       (distance  < c1.DIAMETER+closeness)
						  | (distance < c2.DIAMETER+closeness))
						& (c1.hitpoints > 0) & (c2.hitpoints > 0)
						& (c1.stress_level < 4) & (c2.stress_level < 4)){// to makesure dead don't attack
					return true;
				}
			
			return false;
		}
		
		
		/**
		 * Same test as the hoplite pair, with an enomotarch first; the margin is also 5.
		 */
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
		
		
		/**
		 * Same test with the hoplite first, so collide(h, e) and collide(e, h) agree.
		 */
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
		
		/**
		 * Enomotarch pair, using the same test as the other collide overloads.
		 */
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
		 * Bond range is bond_variable, 25 units, independent of diameter. Both units must be alive and
		 * have a stress_level below 4.
		 */
		public boolean bond(Hoplite b1, Hoplite b2) {
			// The result depends only on distance, hitpoints and stress, so it is symmetric, and
			// calling it twice for a pair within one step gives the same answer, as handleBond
			// needs.
			distancex = distanceHH(b1,b2);
			if (   (distancex < bond_variable)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}
		
		/**
		 * Same rule as bond(Hoplite, Hoplite), with the enomotarch first.
		 */
		public boolean bond(Enomotarch b1, Hoplite b2) {
			distancex = distanceEH(b1,b2);
			if (   (distancex < bond_variable)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}		
		
		public boolean bond(Hoplite b1, Enomotarch b2) {
			distancex = distanceHE(b1,b2);
			if (   (distancex < bond_variable)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}		

		public boolean bond(Enomotarch b1, Enomotarch b2) {
			distancex = distanceEE(b1,b2);
			if (   (distancex < bond_variable)
					 & (b1.hitpoints > 0) & (b2.hitpoints > 0)
					 & (b1.stress_level < 4) & (b2.stress_level < 4)) {
					return true;
				}
			return false;
		}		
		
		
		/**
		 * Command reach is a fixed 50, twice bond_variable, so centres up to two and a half
		 * 20-unit grid steps apart qualify.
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
		 * Tests only distance, within the first unit's DIAMETER + 20. No life or stress test is
		 * made here, so callers add isalive or stress_level conditions; it is used for friends as
		 * well as foes.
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
		 * Returns true when both units are alive, within reach and at different m_x values.
		 */
		boolean fight(Hoplite f1, Hoplite f2){
			distance = distanceHH(f1,f2);
			int hand_reach = 10;
			
			// Units with exactly equal m_x values never fight. The reach is DIAMETER + 10, wider
			// than collide's + 5, and stress_level is not tested, so stressed units keep fighting.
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
			// True when both units are alive and their centres are closer than 250. The blocks
			// start 140 to 440 apart in x, so at the start only the nearer columns are in each
			// other's sight.
			double dx = ((s1.getCenterX() - s2.getCenterX()));
		    double dy = ((s1.getCenterY() - s2.getCenterY()));
		    distance = Math.sqrt(dx * dx	+ dy * dy);
			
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
		    distance = Math.sqrt(dx * dx	+ dy * dy);
					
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
		    distance = Math.sqrt(dx * dx	+ dy * dy);
			
			if ((distance < 250)
			    &(s1.hitpoints > 0) & (s2.hitpoints > 0)){
              return true;
			}
			else {
				return false;
			}        	
        }
		
		/**
		 * Same rule as the other sight overloads; it also stores the distance in the shared field.
		 */
		boolean sight(Enomotarch s1, Enomotarch s2) { //判断可以看见就true
			double dx = s1.getCenterX()-s2.getCenterX();
			double dy = s1.getCenterY()-s2.getCenterY();
			double distancex=Math.sqrt(dx*dx+dy*dy);
			distance = distancex; 
                     return (distancex < 250) & (s1.hitpoints > 0) & (s2.hitpoints > 0);
		}

	/**
	 * Shifts the previous currentdistance into olddistance and stores this pair's distance as
	 * currentdistance. Calls with distances 30 and then 25 leave olddistance at 30 and
	 * currentdistance at 25.
	 */
	public double calculate_distance_delta(Hoplite s1,Hoplite s2){//calculate the distance deltadistance between hoplite and hoplite
		distancex = distanceHH(s1,s2);
		deltadistance = currentdistance;
		currentdistance = distancex;
		olddistance = deltadistance;
		// Returns Distance_delta as it stands; the computed distances stay in the fields.
		return Distance_delta;
	}

	/**
	 * Angle in radians between the y axis and the line joining the two centres. Since dx² + dy²
	 * equals the squared distance, the cosine-law fraction reduces to dy / distance: dx 30 and dy
	 * 40 give 0.8 and an angle of about 0.6435.
	 */
	public double Line_of_Sight(Hoplite s1,Hoplite s2){//Line of sight calculations
        double dx = s1.getCenterX()-s2.getCenterX(); //for the angle measurement
        double dy = s1.getCenterY()-s2.getCenterY();  //for the angle measurement
		// When dy is 0 the fraction below divides by 0 and acos returns NaN; identical centres do
		// the same.
		double distancex=Math.sqrt(dx*dx+dy*dy); 
		//inputs for cosine law
		double cosa = (dy*dy+distancex*distancex-dx*dx)/(2*dy*distancex);
		// acos gives 0 to about 3.14. The cap maps every angle above 2.5, about 143 degrees, to
		// 2.5, and a NaN passes through unchanged.
		double arcos = Math.acos(cosa);
		if(arcos >= 2.5){
			arcos = 2.5;
		}
		return arcos;
	}

	/**
	 * Remembers the previous call's argument: 30 then 25 returns false, and 25 then 28 returns
	 * true. It shares currentdistance and olddistance with calculate_distance_delta, so calls to
	 * the two methods interleave one history.
	 */
	public boolean is_distance_greater(double Distance){
		// olddistance is the distance of the previous call, kept in the fields.
		deltadistance=currentdistance;
		currentdistance=Distance;
		olddistance=deltadistance;
		// An equal distance returns false.
		return currentdistance > olddistance;
	}

	public boolean is_number_greater(double Number){
		// True when Number is above 0.
		return Number > 0;
	}

	/**
	 * Works out one blow. The attacker's experience or training and its stress set a hit chance,
	 * two rolls decide whether it hits, and a third picks a body part and its damage. The result
	 * goes to the shared damage field and to hit_location as well as to the return value.
	 */
	public int Calculate_damage(Hoplite attacker){

		// Base hit chance; value1 and value2 are added once the attacker is found in one of the
		// four unit arrays.
		int value = 20;
		int value1 = 0;
		int value2 = 0;
 		// Ranges from 1 to 100. A hit needs it below value, so a value of 55 passes 54 of the 100
 		// rolls.
 		int probablity_to_hit = 1 + (int)(Math.random()*100);
 		int hit_location_number;
 		int hit_location_number1 = 0;
		//Enomotarch experience level plus training level count.........modifiable here.....
		for (int i = 1; i < Enomotarch_number_m; i++ ){
			if(m_enomotarch[i] != attacker)
				continue;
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
			
			// The training checks assign value1 after the experience checks, so any training level
			// from 1 to 5 replaces the experience bonus: experience 6 with training 2 ends as 2.
			// Experience counts only when training is outside 1 to 5.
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
			// Stress maps to value2 as 1 → 2, 2 → 30, 3 → 5, 4 → -10 and 5 → 0 for enomotarchs.
			// Hoplites get 0 instead of -10 at stress 4.
			if(m_enomotarch[i].stress_level == 4)
				value2 = -10;
			if(m_enomotarch[i].stress_level == 3)
				value2 = 5;
			if(m_enomotarch[i].stress_level == 2)
				value2 = 30;
			if(m_enomotarch[i].stress_level == 1)
				value2 = 2;
		}
		// b hoplites use the same table as m hoplites.
		for (int i = 1; i < hoplite_number_b; i++ ){
			if(b_hoplite[i] != attacker)
				continue;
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
			if(b_enomotarch[i] != attacker)
				continue;
			if(b_enomotarch[i].experience_level == 6 )
				value1 = 20;
			if(b_enomotarch[i].experience_level == 5 )
				value1 = 15;
			if(b_enomotarch[i].experience_level == 4  )
				value1 = 10;
			if(b_enomotarch[i].experience_level == 3  )
				value1 = 5;
			// For b enomotarchs, experience 2 adds 5, where the other tables add 2.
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
			if(m_hoplite[i] != attacker)
				continue;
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

		// value1 and value2 hold what the attacker's own levels set. Example: 20 + 20 + 30 = 70.
		value = value + value1 + value2;

		//用java随机函数拿到hit location code
		hit_location_number = 0;
		// The test is strictly below value. Worked case: experience 4 and training 3 give value1
		// 5, and stress 2 gives value2 30, so value is 55. 54% of rolls pass here and 51% of those
		// pass the next roll, about 27.5% overall.
		if(probablity_to_hit < value){
			// Second roll in 1..100; without a hit it stays 0, so the test below fails.
			hit_location_number1 = 1+(int)(Math.random()*100);
		}

		// Rolls of 50..100 pass, 51 in 100.
		//if hit, pick one of ten locations; each location has its own random damage range
		if(hit_location_number1 >= 50)
			hit_location_number = 1+(int)(Math.random()*10);
		else
			damage = 0;

		// No location means no hit, so damage is 0 and hit_location is "miss".
		if(hit_location_number <= 0)
		{	damage = 0;
		hit_location = "miss";
		}
		// A head hit does 15 to 34 damage, because (int)(Math.random()*20) gives 0 to 19.
		if(hit_location_number == 1)
		{	damage = 15+(int)(Math.random()*20);
		hit_location = "head";
		}
		// Locations 2 and 3 are both chest, at 10 to 24 damage, so a hit lands on the chest 2
		// times in 10.
		if(hit_location_number == 2)
		{	damage = 10+(int)(Math.random()*15);
		hit_location = "chest";
		}
		if(hit_location_number == 3)
		{	damage = 10+(int)(Math.random()*15);
		hit_location = "chest";
		}
		// An abdomen hit does 5 to 14 damage.
		if(hit_location_number == 4)
		{	damage = 5+(int)(Math.random()*10);
		hit_location = "abdomen";
		}
		// Locations 5 to 10 are limbs, at 1 to 5 damage. After handleFight divides by 4, damage of
		// 1 to 3 removes no hitpoints.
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
		// Returns the shared field, which handleFight reads directly after the call.
		return damage;
	}//end if damage method

		/**
		 * Sets malevolence to 1 on a unit that sees an enemy now closer than at their previous
		 * positions. No branch here sets it back to 0, so the flag stays once raised. Each
		 * combination of unit types is checked in its own pair of loops.
		 */
		public void handleMalevolence() {
			// olddistance is the pair's distance before the last move, so a pair that has not
			// moved yet, or keeps its distance, sets nothing.
			double currentdistance = 0;
			// loop through each pair of opposing units; a unit in sight that got closer sets malevolence
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {//EE

					// The results of this sight call and of the distanceHH call below are not
					// kept; they only overwrite the shared distance field.
					sight(b_enomotarch[i], m_enomotarch[j]);
					distanceHH(b_enomotarch[i], m_enomotarch[j]);
					// previous_distance measures between the stored previous coordinates. A pair
					// 60 apart before and 58 apart now, within sight, sets the flag.
					double olddistance = previous_distance(b_enomotarch[i], m_enomotarch[j]);
					currentdistance = distanceEE(b_enomotarch[i], m_enomotarch[j]);
					// & evaluates both sides, so sight runs for every pair even when the distance
					// test fails.
					if (sight(b_enomotarch[i], m_enomotarch[j]) & (currentdistance < olddistance)) {
						b_enomotarch[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop m_enomotarch[j]
			}// endOf for loop b_enomotarch[i]

			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {//EE

					sight(m_enomotarch[i], b_enomotarch[j]);
					distanceHH(m_enomotarch[i], b_enomotarch[j]);
					double olddistance = previous_distance(m_enomotarch[i], b_enomotarch[j]);
					currentdistance = distanceEE(m_enomotarch[i], b_enomotarch[j]);
					if (sight(m_enomotarch[i], b_enomotarch[j]) & (currentdistance < olddistance)) {
						m_enomotarch[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop b_enomotarch[j]
			}// endOf for loop m_enomotarch[i]


			// Enomotarchs against enemy hoplites set only the enomotarch's flag.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {//EH

					sight(m_enomotarch[i], b_hoplite[j]);
					distanceHH(m_enomotarch[i], b_hoplite[j]);
					double olddistance = previous_distance(m_enomotarch[i], b_hoplite[j]);
					currentdistance = distanceEH(m_enomotarch[i], b_hoplite[j]);
					if (sight(m_enomotarch[i], b_hoplite[j]) & (currentdistance < olddistance)) {
						m_enomotarch[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop b_hoplite[j]
			}// endOf for loop m_enomotarch[i]

			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {//EH

					sight(b_enomotarch[i], m_hoplite[j]);
					distanceHH(b_enomotarch[i], m_hoplite[j]);
					double olddistance = previous_distance(b_enomotarch[i], m_hoplite[j]);
					currentdistance = distanceEH(b_enomotarch[i], m_hoplite[j]);
					if (sight(b_enomotarch[i], m_hoplite[j]) & (currentdistance < olddistance)) {
						b_enomotarch[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop m_hoplite[j]
			}// endOf for loop b_enomotarch[i]

			// Hoplite pairs take 93 × 93 = 8649 checks in each direction.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {//HH

					sight(m_hoplite[i], b_hoplite[j]);
					distanceHH(m_hoplite[i], b_hoplite[j]);
					double olddistance = previous_distance(m_hoplite[i], b_hoplite[j]);
					currentdistance = distanceHH(m_hoplite[i], b_hoplite[j]);
					if (sight(m_hoplite[i], b_hoplite[j]) & (currentdistance < olddistance)) {
						m_hoplite[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop b_hoplite[j]
			}// endOf for loop m_hoplite[i]

			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {//HH

					sight(b_hoplite[i], m_hoplite[j]);
					distanceHH(b_hoplite[i], m_hoplite[j]);
					double olddistance = previous_distance(b_hoplite[i], m_hoplite[j]);
					currentdistance = distanceHH(b_hoplite[i], m_hoplite[j]);
					if (sight(b_hoplite[i], m_hoplite[j]) & (currentdistance < olddistance)) {
						b_hoplite[i].malevolence = 1;
					}// endOf if loop
				} // endOf for loop m_hoplite[j]
			}// endOf for loop b_hoplite[i]

		}// end of void handleMalevolence method

		/**
		 * Moves b enomotarchs, m enomotarchs, b hoplites and m hoplites, in that order. stress()
		 * is called for each unit right after its own move.
		 */
		public void handleMove() {
			for (int i = 1; i < Enomotarch_number_b; i++) {

				// Each unit is given the panel's current pixel width and height before it moves,
				// so a resized window changes the bounds on the next step.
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
			// Each unit's Reaction_time becomes the smallest |dx| / 300 over enemy hoplites with
			// stress below 4, where dx is the centre x difference and 300 comes from 30 × 10 ×
			// |velocity| with a velocity of 1. An enemy 140 away in x gives about 0.467. Enemy
			// enomotarchs are not included.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				// m_time_to_react and b_time_to_react here are TimerAction's private fields. They
				// restart at Infinity for each unit, so the minimum starts fresh.
				m_time_to_react = Double.POSITIVE_INFINITY;
				for (int j = 1; j < hoplite_number_b; j++) {
					m_distance_change = m_enomotarch[i].getCenterX() - b_hoplite[j].getCenterX();
					// Enemies with stress_level 4 or more are skipped. Each unit ends up with the
					// time to the nearest enemy left, or Infinity when none is left.
					if (b_hoplite[j].stress_level < 4) {
						// Only the side's starting x velocity field enters the divisor, not the
						// unit's own current velocity. Math.abs keeps the time positive for b's
						// -1.
						m_time_to_react = Math.min(m_time_to_react, Math.abs((m_distance_change / 30.0) / (Math.abs(m_Velocityx) * 10)));
					}
					// Assigned on every pass of the inner loop, so the final value is the minimum
					// over all enemies checked.
					m_enomotarch[i].Reaction_time = m_time_to_react;
				}
			}
			for (int i = 1; i < Enomotarch_number_b; i++) {
				b_time_to_react = Double.POSITIVE_INFINITY;
				for (int j = 1; j < hoplite_number_m; j++) {
					b_distance_change = b_enomotarch[i].getCenterX() - m_hoplite[j].getCenterX();
					if (m_hoplite[j].stress_level < 4) {
						b_time_to_react = Math.min(b_time_to_react, Math.abs((b_distance_change / 30.0) / (Math.abs(b_Velocityx) * 10)));
						}
					b_enomotarch[i].Reaction_time = b_time_to_react;

				}
			}
			// The same rule for hoplites: m hoplites against b hoplites, then b hoplites against m
			// hoplites.
			for (int i = 1; i < hoplite_number_m; i++) {
				m_time_to_react = Double.POSITIVE_INFINITY;
				for (int j = 1; j < hoplite_number_b; j++) {
					m_distance_change = m_hoplite[i].getCenterX() - b_hoplite[j].getCenterX();
					if (b_hoplite[j].stress_level < 4) {
						m_time_to_react = Math.min(m_time_to_react, Math.abs((m_distance_change / 30.0) / (Math.abs(m_Velocityx) * 10)));
					}
					m_hoplite[i].Reaction_time = m_time_to_react;

				}
			}
			for (int i = 1; i < hoplite_number_b; i++) {
				b_time_to_react = Double.POSITIVE_INFINITY;
				for (int j = 1; j < hoplite_number_m; j++) {
					b_distance_change = b_hoplite[i].getCenterX() - m_hoplite[j].getCenterX();
					if (m_hoplite[j].stress_level < 4) {
						b_time_to_react = Math.min(b_time_to_react, Math.abs((b_distance_change / 30.0) / (Math.abs(b_Velocityx) * 10)));
					}
					b_hoplite[i].Reaction_time = b_time_to_react;

				}
			}
		}

		/**
		 * For each unit, counts enemies in sight whose line-of-sight angle differs by more than 2%
		 * from the angle of the pair checked just before. A count is stored in numberofenemy.
		 */
		public void handleSight() {
			double currentDistance1 = 0;
			double deltaDistance1;
			double currentnumberm = 0;
			double two_percent;
			// The counters are declared once for the whole method and never reset. numberofenemy
			// therefore gets the running total reached at that unit, not a count of its own.
			// numbericanseem is shared by every loop except the b enomotarch one.
			int numbericanseem = 0;
			double currentnumberb = 0;
			int numbericanseeb = 0;
			double currentnumbereb = 0;
			int numbericanseeeb = 0;
			double currentnumberem = 0;
			int numbericanseeem = 0;
			
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					// currentDistance1 also carries over between units and loops, so a unit's
					// first pair is compared with the last angle of the previous unit.
					if (sight(m_enomotarch[i], b_hoplite[j])&&m_enomotarch[i].hitpoints>0) {
						Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
						// The window is 2% of the new angle. Old 1.00 and new 1.01 give a window
						// of ±0.0202, which holds 1.01, so it is not counted; a new 1.05 falls
						// outside and is counted. The very first pair is compared with 0, and a
						// NaN angle fails both tests, so both are counted unless the angle is
						// exactly 0.
						two_percent = Line_of_Sight(m_enomotarch[i], b_hoplite[j]) * 0.02;
						// deltaDistance1 keeps the previous pair's angle before currentDistance1
						// takes the new one.
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(m_enomotarch[i], b_hoplite[j]);
						// Inside the window nothing happens; the count only rises in the else
						// branch.
						if(currentDistance1 <=deltaDistance1 + two_percent &&
								currentDistance1 >=deltaDistance1 - two_percent) {
						}
						else {
						// numberofenemy is written only when the count rises, so a unit with
						// nothing counted keeps its value from the previous step.
						numbericanseem++;
						m_enomotarch[i].numberofenemy = numbericanseem;
						}
						if(m_enomotarch[i].hitpoints<=0) {
							m_enomotarch[i].numberofenemy = 0;
						}
					}

				}
			}
			// b enomotarchs use their own counter, numbericanseeb.
			for (int i = 1; i < Enomotarch_number_b; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {

					if (sight(b_enomotarch[i], m_hoplite[j])&&b_enomotarch[i].hitpoints>0) {
						Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
						two_percent = Line_of_Sight(b_enomotarch[i], m_hoplite[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(b_enomotarch[i], m_hoplite[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent &&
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
			// The hoplite loops have no separate hitpoints test, but sight already requires both
			// units to be alive.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (sight(m_hoplite[i], b_enomotarch[j])) {
				
						Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
						two_percent = Line_of_Sight(m_hoplite[i], b_enomotarch[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(m_hoplite[i], b_enomotarch[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent &&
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
			// b hoplites against m enomotarchs also add to numbericanseem.
			for (int i = 1; i < hoplite_number_b; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (sight(b_hoplite[i], m_enomotarch[j])) {
						Line_of_Sight(b_hoplite[i], m_enomotarch[j]);
						two_percent = Line_of_Sight(b_hoplite[i], m_enomotarch[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(b_hoplite[i], m_enomotarch[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent &&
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

			// Hoplite pairs continue the same counter and the same previous angle.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {
					if (sight(m_hoplite[i], b_hoplite[j])) {
						Line_of_Sight(m_hoplite[i], b_hoplite[j]);
						two_percent = Line_of_Sight(m_hoplite[i], b_hoplite[j]) * 0.02;
						deltaDistance1 = currentDistance1;
						currentDistance1 = Line_of_Sight(m_hoplite[i], b_hoplite[j]);
						if(currentDistance1 <=deltaDistance1 + two_percent &&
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
						if(currentDistance1 <=deltaDistance1 + two_percent &&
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

		/**
		 * handleBond reads and writes the enclosing panel's arrays and fields.
		 */
		// Resets the cohesion factors of all units and recomputes the bonds and
		// social_cohesion_factor values within each side
		public void handleBond() {
			// With CEV 2.4, factor 2 and factor2 1, a higher-status unit gets its partner's value
			// plus 4.8 and a lower-status one its partner's value minus 2.4. Equal units each get
			// the partner's value plus 2.4.
			CEV = 2.4;			
			factor =2;
			factor2 =1;
			factor3 =2;
			// reset social_cohesion_factor and number of all hoplites
			for(int i = 1; i < hoplite_number_m; i++) {	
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
					// Every ordered pair is visited, so a mutual bond writes both [i][j] and
					// [j][i] and raises number on both units. For i == j the i != j test fails and
					// the entry is set to 0.
					for(int j = 1; j < hoplite_number_m; j++) {		
			   			// test for a social bond between two agents	
						if	 (i != j & bond (m_hoplite[i], m_hoplite[j])==true){
							// 1 marks a bond in the m link matrix, which Calculate_Cohesion and
							// paintComponent read.
							m_unit_cohesion_matrix [i][j] = 1;
							// connection() is called once per bonded ordered pair on each step.
							m_hoplite [i].connection(m_hoplite[j]);							
							// number ends as the count of bonds unit i made in this step.
							m_hoplite [i].number++;
							
						}	else {
							// Unbonded pairs are written as 0, so links from the previous step
							// disappear.
							m_unit_cohesion_matrix [i][j] = 0; 
						}		
							// if social bond exists
						// comparison of social_values of connected hoplitae	
			
							boolean bond = m_unit_cohesion_matrix [i][j] == 1;
							// apply factor1 wenn i höheren status besitzt				
						// is there a difference + this difference is amplified with a factor					
						if (bond & (m_hoplite[i].social_cohesion_value > m_hoplite[j].social_cohesion_value)){	
								// The factor is assigned, not added, so each unit ends with the
								// value from the last bonded pair that touched it. Example: values
								// 26 and 21 give the higher unit 21 + 4.8 = 25.8 and the lower one
								// 26 - 2.4 = 23.6, as floats.
								m_hoplite[i].social_cohesion_factor = 
								(float) m_hoplite[j].social_cohesion_value + (float)(CEV*factor);	
								m_hoplite[j].social_cohesion_factor = 
								(float) m_hoplite[i].social_cohesion_value + (float)(-CEV*factor2);						
						}
						// no difference in social_cohesion_value
						if (bond &(m_hoplite[i].social_cohesion_value == m_hoplite[j].social_cohesion_value)){
							// When the values are equal, each unit gets the other's value plus
							// 2.4.
							m_hoplite[i].social_cohesion_factor = 
							m_hoplite[j].social_cohesion_value + CEV;	
							m_hoplite[j].social_cohesion_factor = 
							m_hoplite[i].social_cohesion_value + CEV;					
						}	
						// i has the lower social_cohesion_value							
						else if (bond & (m_hoplite[i].social_cohesion_value < m_hoplite[j].social_cohesion_value)){								
							// Mirror of the first branch, with i as the lower-status unit.
							m_hoplite[i].social_cohesion_factor = 
							(float) m_hoplite[j].social_cohesion_value + (float)(-CEV*factor2);	
							m_hoplite[j].social_cohesion_factor = 
							(float) m_hoplite[i].social_cohesion_value + (float)(CEV*factor);	
						}						
					}
				}
					
////////////// hoplite in Enomotarch //////////////////////////////////
			
			
			for(int i = 1; i < hoplite_number_m; i++) {					
				// Hoplite-to-enomotarch bonds go in column hoplite_number_m + j, which is 95 to 98
				// for m.
				for(int j = 1; j < Enomotarch_number_m; j++) {		
				// test for a social bond between two agents	
				if(bond(m_hoplite[i], m_enomotarch[j])==true) {						
						// connection function
						m_unit_cohesion_matrix [i][hoplite_number_m+j] = 1;
						m_hoplite[i].connection(m_enomotarch[j]);
						m_hoplite[i].number++;
					}
					else {
						m_unit_cohesion_matrix [i][hoplite_number_m+j] = 0; 
					}	

					// Each branch calls bond() again, so bond() must give the same answer for a
					// pair within one pass.
					if (bond (m_hoplite[i], m_enomotarch[j])& m_hoplite[i].social_cohesion_value 
					> m_enomotarch[j].social_cohesion_value){							
							// The same rule as for hoplite pairs: a higher-status hoplite gets the
							// enomotarch's value plus 4.8, and the enomotarch gets the hoplite's
							// value minus 2.4.
							m_hoplite[i].social_cohesion_factor = 
						(float) m_enomotarch[j].social_cohesion_value + (float)(CEV*factor);	
						m_enomotarch[j].social_cohesion_factor = 
						(float) m_hoplite[i].social_cohesion_value + (float)(-CEV*factor2);										
					}
						// no difference in social_cohesion_value
					if (bond(m_hoplite[i], m_enomotarch[j])& m_hoplite[i].social_cohesion_value 
						== m_enomotarch[j].social_cohesion_value){							
						m_hoplite[i].social_cohesion_factor = 
						m_enomotarch[j].social_cohesion_value + CEV;	
						m_enomotarch[j].social_cohesion_factor = 
						m_hoplite[i].social_cohesion_value + CEV;										
					}	
					// i has the lower social_cohesion_value							
					if (bond(m_hoplite[i], m_enomotarch[j])& m_hoplite[i].social_cohesion_value 
						< m_enomotarch[j].social_cohesion_value){								
						m_hoplite[i].social_cohesion_factor = 
						(float) m_enomotarch[j].social_cohesion_value 
						+ (float)(-CEV*factor2);	
						m_enomotarch[j].social_cohesion_factor = 
						(float) m_hoplite[i].social_cohesion_value + (float)(CEV*factor);										
					}									
				}				
			}
		
//////////////Enomotarch in hoplite///////////////////////////////////////////////////////////////////////
			
			
			for(int i = 1; i < Enomotarch_number_m; i++) {					
				// Enomotarch rows hoplite_number_m + i hold the enomotarch-to-hoplite bonds that
				// paintComponent draws.
				for(int j = 1; j < hoplite_number_m; j++) {		
				// test for a social bond between two agents	
				if(bond(m_enomotarch[i], m_hoplite[j])==true) {						
						// connection function
						m_unit_cohesion_matrix [hoplite_number_m+i][j] = 1;
						m_enomotarch[i].connection(m_hoplite[j]);
						m_enomotarch[i].number++;
					}
					else {
						m_unit_cohesion_matrix [hoplite_number_m+i][j] = 0; 
					}					
				
				
					if (bond (m_enomotarch[i], m_hoplite[j])& 
					m_enomotarch[i].social_cohesion_value 
					> m_hoplite[j].social_cohesion_value){							
						m_enomotarch[i].social_cohesion_factor = 
						(float) m_hoplite[j].social_cohesion_value + (float)(CEV*factor);	
						m_hoplite[j].social_cohesion_factor = 
						(float) m_enomotarch[i].social_cohesion_value + (float)(-CEV*factor2);										
					}
						// no difference in social_cohesion_value
					if (bond(m_enomotarch[i], m_hoplite[j])& 
					m_enomotarch[i].social_cohesion_value == m_hoplite[j].social_cohesion_value){						
						m_enomotarch[i].social_cohesion_factor = 					
						m_hoplite[j].social_cohesion_value + CEV;	
						m_hoplite[j].social_cohesion_factor = 
						m_enomotarch[i].social_cohesion_value + CEV;										
					}	
					// i has the lower social_cohesion_value							
					if (bond(m_enomotarch[i], m_hoplite[j])& 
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
				// Enomotarch pairs use the offset on both indices, so the block [95..98][95..98]
				// holds them.
				for(int j = 1; j < Enomotarch_number_m; j++) {						
				// test for a social bond between two agents	
				if(i != j & bond(m_enomotarch[i], m_enomotarch[j])==true) {						
						// connection function
						m_unit_cohesion_matrix [hoplite_number_m+i][hoplite_number_m+j]= 1;
						m_enomotarch[i].connection(m_enomotarch[j]);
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
					// The b side repeats the four sections with hoplite_number_b offsets. Its
					// hoplite pairs call bond() in each branch instead of reading the matrix back.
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
				// b enomotarch rows run from hoplite_number_b + 1, which is 95, up to 103.
				for(int j = 1; j < hoplite_number_b; j++) {		
				// test for a social bond between two agents	
				if(bond(b_enomotarch[i], b_hoplite[j])==true) {						
						// connection function
						b_unit_cohesion_matrix [hoplite_number_b+i][j] = 1;
						b_enomotarch[i].connection(b_hoplite[j]);
						b_enomotarch[i].number++;
					}
					else{
						b_unit_cohesion_matrix [hoplite_number_b+i][j] = 0; 
					}	
						
				
					if (bond (b_enomotarch[i], b_hoplite[j])& 
					b_enomotarch[i].social_cohesion_value > b_hoplite[j].social_cohesion_value){							
						b_enomotarch[i].social_cohesion_factor = 
						(float) b_hoplite[j].social_cohesion_value + (float)(CEV*factor);	
						b_hoplite[j].social_cohesion_factor = 
						(float) b_enomotarch[i].social_cohesion_value + (float)(-CEV*factor2);										
					}
						// no difference in social_cohesion_value
						if (bond(b_enomotarch[i], b_hoplite[j])& 
						b_enomotarch[i].social_cohesion_value == b_hoplite[j].social_cohesion_value){							
							b_enomotarch[i].social_cohesion_factor = 
						b_hoplite[j].social_cohesion_value + CEV;	
							b_hoplite[j].social_cohesion_factor = 
						b_enomotarch[i].social_cohesion_value + CEV;										
						}	
						// i has the lower social_cohesion_value							
						if (bond(b_enomotarch[i], b_hoplite[j])& 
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
				for(int j = 1; j < Enomotarch_number_b; j++) {		
				// test for a social bond between two agents	
				if(i != j & bond(b_enomotarch[i], b_enomotarch[j])==true) {						
						// connection function
						b_unit_cohesion_matrix [hoplite_number_b+i][hoplite_number_b+j] = 1;
						b_enomotarch[i].connection(b_enomotarch[j]);
						b_enomotarch[i].number++;
				}	
				else {
						b_unit_cohesion_matrix [hoplite_number_b+i][hoplite_number_b+j] = 0; 
				}	
						
						
						if (i != j & bond (b_enomotarch[i], b_enomotarch[j])& 
						b_enomotarch[i].social_cohesion_value > b_enomotarch[j].social_cohesion_value){							
							b_enomotarch[i].social_cohesion_factor = 
						(float) b_enomotarch[j].social_cohesion_value + (float)(CEV*factor);	
							b_enomotarch[j].social_cohesion_factor = 					
						(float) b_enomotarch[i].social_cohesion_value + (float)(-CEV*factor2);										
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
						(float) b_enomotarch[j].social_cohesion_value + (float)(-CEV*factor2);	
							b_enomotarch[j].social_cohesion_factor = 
						(float) b_enomotarch[i].social_cohesion_value + (float)(CEV*factor);										
						}						
					}
			}			
			

//////////////b_hoplite in b_Enomotarch//////////////////////////////////
			
			
			for(int i = 1; i < hoplite_number_b; i++) {					
				// b hoplite-to-enomotarch bonds, in columns 95 to 103. This section runs last on
				// the b side, so its factor assignments are final for the units it touches.
				for(int j = 1; j < Enomotarch_number_b; j++) {		
				// test for a social bond between two agents	
				if(bond(b_hoplite[i], b_enomotarch[j])==true) {						
						// connection function
						b_unit_cohesion_matrix [i][hoplite_number_b+j] = 1;
						b_hoplite[i].connection(b_enomotarch[j]);
						b_hoplite[i].number++;
					}
					else {
						b_unit_cohesion_matrix [i][hoplite_number_b+j] = 0; 
					}	

					if (bond (b_hoplite[i], b_enomotarch[j])& b_hoplite[i].social_cohesion_value 
					> b_enomotarch[j].social_cohesion_value){							
						b_hoplite[i].social_cohesion_factor = 
						(float) b_enomotarch[j].social_cohesion_value + (float)(CEV*factor);	
						b_enomotarch[j].social_cohesion_factor = 
						(float) b_hoplite[i].social_cohesion_value + (float)(-CEV*factor2);										
					}
						// no difference in social_cohesion_value
					if (bond(b_hoplite[i], b_enomotarch[j])& b_hoplite[i].social_cohesion_value 
						== b_enomotarch[j].social_cohesion_value){							
						b_hoplite[i].social_cohesion_factor = 
						b_enomotarch[j].social_cohesion_value + CEV;	
						b_enomotarch[j].social_cohesion_factor = 
						b_hoplite[i].social_cohesion_value + CEV;										
					}	
					// i has the lower social_cohesion_value							
					if (bond(b_hoplite[i], b_enomotarch[j])& b_hoplite[i].social_cohesion_value 
						< b_enomotarch[j].social_cohesion_value){								
						b_hoplite[i].social_cohesion_factor = 
						(float) b_enomotarch[j].social_cohesion_value 
						+ (float)(-CEV*factor2);	
						b_enomotarch[j].social_cohesion_factor = 
						(float) b_hoplite[i].social_cohesion_value + (float)(CEV*factor);										
					}									
				}				
			}

		}

       /**
        * Gives each unit the command level of a same-side enomotarch within 50. Later enomotarchs
        * overwrite earlier ones, so a hoplite in reach of enomotarchs 2 and 3 ends with enomotarch
        * 3's level, and one in reach of none keeps 0.
        */
       public void handleCommnad(){
           double m_cm=0;
           double b_cm=0;
            ///减去一些不在作用范围内的命令效果            
            for (int i=1;i<Enomotarch_number_m;i++){
            // Resets first, so units that have left every enomotarch's reach lose the effect.
            m_enomotarch[i].commnad_effect=0;        
            }
            for (int i=1;i<Enomotarch_number_b;i++){
            b_enomotarch[i].commnad_effect=0;         
            }
            for (int j=1;j<hoplite_number_m;j++){
             m_hoplite[j].commnad_effect=0;        
             }
            for (int j=1;j<hoplite_number_b;j++){
           b_hoplite[j].commnad_effect=0;          
           }
            for(int i=1;i<Enomotarch_number_m;i++){
                for (int j=1;j<hoplite_number_m;j++){
                    
                    if (commnadbond(m_enomotarch[i], m_hoplite[j])&&m_enomotarch[i].hitpoints>=0){
                        m_cm=m_enomotarch[i].getCommand_level();
                        // Assigned, not added, so only one enomotarch's level applies to each
                        // unit.
                        m_hoplite[j].commnad_effect=m_cm;
                    }
                }
            }
            for(int i=1;i<Enomotarch_number_b;i++){
                for (int j=1;j<hoplite_number_b;j++){
                    
                    if (commnadbond(b_enomotarch[i], b_hoplite[j])&&b_enomotarch[i].hitpoints>=0){
                        b_cm=b_enomotarch[i].getCommand_level();
                        b_hoplite[j].commnad_effect=b_cm;
                    }   
                }
            }
            // Enomotarchs pass command to each other the same way, skipping themselves.
            // commnadbond accepts an Enomotarch as its second argument because Enomotarch is a
            // Hoplite subtype.
            for(int i=1;i<Enomotarch_number_m;i++){
                for (int j=1;j<Enomotarch_number_m;j++){
                    
                    if (i!=j&&commnadbond(m_enomotarch[i], m_enomotarch[j])&&m_enomotarch[i].hitpoints>=0){
                        b_cm=m_enomotarch[i].getCommand_level();
                        m_enomotarch[j].commnad_effect=b_cm;
                    }
                }
            }
            for(int i=1;i<Enomotarch_number_b;i++){
                for (int j=1;j<Enomotarch_number_b;j++){
                    
                    if (i!=j&&commnadbond(b_enomotarch[i], b_enomotarch[j])&&b_enomotarch[i].hitpoints>=0){
                        b_cm=b_enomotarch[i].getCommand_level();
                        b_enomotarch[j].commnad_effect=b_cm;
                    }
                }
            }
          
          
       }

       /**
        * First maps offensive values into the multiplier fields, then runs every cross-side
        * pairing in both directions. When fight() holds and the factions differ, Calculate_damage
        * rolls for the attacker, and the defender loses damage / 4 in integer division; for
        * example, 27 removes 6.
        */
       public void handleFight(){
        // Each loop overwrites one multiplier field per unit, leaving the last unit's mapping.
        // These fields are not used in the damage below.
        for (int i=1;i<Enomotarch_number_m;i++){
            if (m_enomotarch[i].offensive==1){multiplyerm2=1;};
            if (m_enomotarch[i].offensive==2){multiplyerm2=2;};
            if (m_enomotarch[i].offensive==3){multiplyerm2=1;};
            if (m_enomotarch[i].offensive==4){multiplyerm2=0;};
        }
        for (int i=1;i<Enomotarch_number_b;i++){
            if (b_enomotarch[i].offensive==1){multiplyerb2=1;};
            if (b_enomotarch[i].offensive==2){multiplyerb2=2;};
            if (b_enomotarch[i].offensive==3){multiplyerb2=1;};
            if (b_enomotarch[i].offensive==4){multiplyerb2=0;};
        }
        for (int i=1;i<hoplite_number_m;i++){
            if (m_hoplite[i].offensive==1){multiplyerm=1;};
            if (m_hoplite[i].offensive==2){multiplyerm=2;};
            if (m_hoplite[i].offensive==3){multiplyerm=1;};
            if (m_hoplite[i].offensive==4){multiplyerm=0;};
        }
        for (int i=1;i<hoplite_number_b;i++){
            if (b_hoplite[i].offensive==1){multiplyerb=1;};
            if (b_hoplite[i].offensive==2){multiplyerb=2;};
            if (b_hoplite[i].offensive==3){multiplyerb=1;};
            if (b_hoplite[i].offensive==4){multiplyerb=0;};
        }
           // The loops run in a fixed order: enomotarch pairings first and hoplite against hoplite
           // last, with b striking m before m strikes b. fight() requires hitpoints above 0, so a
           // unit killed in an earlier loop does not strike in a later one.
           for (int i=1;i<Enomotarch_number_m;i++){
            for (int j=1;j<Enomotarch_number_b;j++){
            if (fight(m_enomotarch[i], b_enomotarch[j])&&m_enomotarch[i].m_faction!=b_enomotarch[j].m_faction){
            // The return value is ignored; the next line reads the shared damage field set by this
            // call.
            Calculate_damage(m_enomotarch[i]);
            // Integer division: damage of 1 to 3 removes nothing, and a 34-point head hit removes
            // 8.
            b_enomotarch[j].hitpoints=b_enomotarch[j].hitpoints-damage/4;
                
            }
        }        
        }
        for (int i=1;i<Enomotarch_number_b;i++){
            for (int j=1;j<Enomotarch_number_m;j++){
            if (fight(b_enomotarch[i], m_enomotarch[j])&&b_enomotarch[i].m_faction!=m_enomotarch[j].m_faction){
            Calculate_damage(b_enomotarch[i]);
            m_enomotarch[j].hitpoints=m_enomotarch[j].hitpoints-damage/4; 
                 
                      
                 
                    }
                 }        
           }
           for (int i=1;i<Enomotarch_number_m;i++){
            for (int j=1;j<hoplite_number_b;j++){
            if (fight(m_enomotarch[i], b_hoplite[j])&&m_enomotarch[i].m_faction!=b_hoplite[j].m_faction){
            Calculate_damage(m_enomotarch[i]);
            b_hoplite[j].hitpoints=b_hoplite[j].hitpoints-damage/4;

        }
              }         
        }
           for (int i=1;i<Enomotarch_number_b;i++){
            for (int j=1;j<hoplite_number_m;j++){
            if (fight(b_enomotarch[i], m_hoplite[j])&&b_enomotarch[i].m_faction!=m_hoplite[j].m_faction){
            Calculate_damage(b_enomotarch[i]);
            m_hoplite[j].hitpoints=m_hoplite[j].hitpoints-damage/4;  

        }
              }         
        }
        for (int i=1;i<hoplite_number_b;i++){
            for (int j=1;j<Enomotarch_number_m;j++){
            if (fight(b_hoplite[i], m_enomotarch[j])&&b_hoplite[i].m_faction!=m_enomotarch[j].m_faction){
            Calculate_damage(b_hoplite[i]);
            m_enomotarch[j].hitpoints=m_enomotarch[j].hitpoints-damage/4; 

        }
              }         
        }
        
        for (int i=1;i<hoplite_number_m;i++){
            for (int j=1;j<Enomotarch_number_b;j++){
            if (fight(m_hoplite[i], b_enomotarch[j])&&b_enomotarch[j].m_faction!=m_hoplite[i].m_faction){
            Calculate_damage(m_hoplite[i]);
            b_enomotarch[j].hitpoints=b_enomotarch[j].hitpoints-damage/4; 

        }
              }         
        }
        for (int i=1;i<hoplite_number_b;i++){
            for (int j=1;j<hoplite_number_m;j++){
            if (fight(b_hoplite[i], m_hoplite[j])&&b_hoplite[i].m_faction!=m_hoplite[j].m_faction){
            Calculate_damage(b_hoplite[i]);
            // Only this pairing records the blow on the victim, as the full damage before the
            // division by 4.
            m_hoplite[j].damage_caused=damage;
            m_hoplite[j].hitpoints=m_hoplite[j].hitpoints-damage/4;              
   
        }
              }         
        }
        
        // m hoplites strike last, so a b hoplite that dies here has already had its turn to strike
        // in the loop above.
        for (int i=1;i<hoplite_number_m;i++){
            for (int j=1;j<hoplite_number_b;j++){
             if (fight(m_hoplite[i], b_hoplite[j])&&m_hoplite[i].m_faction!=b_hoplite[j].m_faction){
            Calculate_damage(m_hoplite[i]);
            b_hoplite[j].hitpoints=b_hoplite[j].hitpoints-damage/4;  

           }
           
              }         
        }
    
    }

				/**
				 * Applies collision effects through hit_foe, hit_friend, hit_friend_in_front and
				 * hit_friend_from_behind, then stops m units that have reached a living enemy
				 * hoplite. collide is symmetric, so each touching foe pair calls hit_foe once in
				 * each direction.
				 */
				public void handleCollision() {
					
					for (int i = 1; i < Enomotarch_number_m; i++) {			
						for (int j = 1; j < Enomotarch_number_b; j++) {
						// Both directions are tested, so each unit of the pair gets its own
						// hit_foe call.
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
						// m faces larger x, so a friend with smaller x on exactly the same centre
						// y is behind, and the enomotarch gets hit_friend_from_behind. Units that
						// are only near the same row do not count.
						if (collide(m_enomotarch[i], m_hoplite[j]) && m_enomotarch[i].getCenterX() > m_hoplite[j].getCenterX() & m_enomotarch[i].getCenterY() == m_hoplite[j].getCenterY() )
								m_enomotarch[i].hit_friend_from_behind(m_hoplite[j]);
						if (collide(m_hoplite[j], m_enomotarch[i]))
							m_hoplite[j].hit_friend(m_enomotarch[i]);
						// The hoplite with the smaller x has the enomotarch in front of it.
						if (collide(m_hoplite[j], m_enomotarch[i]) && m_hoplite[j].getCenterX() < m_enomotarch[i].getCenterX() & m_hoplite[j].getCenterY() == m_enomotarch[i].getCenterY() )
							m_hoplite[j].hit_friend_in_front(m_enomotarch[i]);
							}
					}
					
					for (int i = 1; i < Enomotarch_number_b; i++) {			
						for (int j = 1; j < hoplite_number_b; j++) {
						if (collide(b_enomotarch[i], b_hoplite[j]))
							b_enomotarch[i].hit_friend(b_hoplite[j]);
						// b faces smaller x, so the tests are mirrored: a b friend with larger x
						// is behind.
						if (collide(b_enomotarch[i], b_hoplite[j]) && b_enomotarch[i].getCenterX() < b_hoplite[j].getCenterX()& b_enomotarch[i].getCenterY() ==b_hoplite[j].getCenterY())
								b_enomotarch[i].hit_friend_from_behind(b_hoplite[j]);
						if (collide(b_hoplite[j], b_enomotarch[i]))
							b_hoplite[j].hit_friend(b_enomotarch[i]);
						if (collide(b_hoplite[j], b_enomotarch[i]) && b_hoplite[j].getCenterX() > b_enomotarch[i].getCenterX()& b_hoplite[j].getCenterY() == b_enomotarch[i].getCenterY())
							b_hoplite[j].hit_friend_in_front(b_enomotarch[i]);
							}  		
					}
					
					// Hoplite foes: 93 × 93 pairs, with hit_foe called in each direction.
					for (int i = 1; i < hoplite_number_m; i++) {			
						for (int j = 1; j < hoplite_number_b; j++) {
						if ((collide(m_hoplite[i], b_hoplite[j])))
							m_hoplite[i].hit_foe(b_hoplite[j]);    
						if ((collide(b_hoplite[j], m_hoplite[i])) )
							b_hoplite[j].hit_foe(m_hoplite[i]);
							}			
					}
					for (int i = 1; i < hoplite_number_m; i++) {			
						for (int j = 1; j < hoplite_number_m; j++) {
						if ((i != j) && (collide(m_hoplite[i], m_hoplite[j])))
							m_hoplite[i].hit_friend(m_hoplite[j]);
						// hit_friend runs for both ordered pairs, once for each unit. The front
						// and behind calls fire only while i is the rear unit: i gets
						// hit_friend_in_front(j), and j gets hit_friend_from_behind(i) just below,
						// so each contact is reported once.
						if ((i != j)&& (collide(m_hoplite[i], m_hoplite[j])) && m_hoplite[i].getCenterX()< m_hoplite[j].getCenterX() && m_hoplite[i].getCenterY() == m_hoplite[j].getCenterY() && (m_hoplite[i].hitpoints>0 & m_hoplite[j].hitpoints > 0))
								m_hoplite[i].hit_friend_in_front(m_hoplite[j]);
				  		if ((i != j) && (collide(m_hoplite[j], m_hoplite[i])) && m_hoplite[j].getCenterX() > m_hoplite[i].getCenterX() && m_hoplite[j].getCenterY() == m_hoplite[i].getCenterY() && (m_hoplite[j].hitpoints>0 & m_hoplite[i].hitpoints > 0))
				  			m_hoplite[j].hit_friend_from_behind(m_hoplite[i]);
						}  		
					}
					
					
			  		for (int i = 1; i < hoplite_number_b; i++) {			
			  			for (int j = 1; j < hoplite_number_b; j++) {
			  			if ((i != j) && (collide(b_hoplite[i], b_hoplite[j])))
			  				b_hoplite[i].hit_friend(b_hoplite[j]);
			  			// b mirror: i with the larger x is behind, so j is in front of it.
			  			if ((i != j)&& (collide(b_hoplite[i], b_hoplite[j])) && b_hoplite[i].getCenterX()> b_hoplite[j].getCenterX() && b_hoplite[i].getCenterY() == b_hoplite[j].getCenterY() && (b_hoplite[i].hitpoints>0 & b_hoplite[j].hitpoints > 0))
			  					b_hoplite[i].hit_friend_in_front(b_hoplite[j]);
			  			if ((i != j) && (collide(b_hoplite[j], b_hoplite[i])) && b_hoplite[j].getCenterX() < b_hoplite[i].getCenterX() && b_hoplite[j].getCenterY() == b_hoplite[i].getCenterY() && (b_hoplite[j].hitpoints>0 & b_hoplite[i].hitpoints > 0))
			  				b_hoplite[j].hit_friend_from_behind(b_hoplite[i]);
			  						}  		
			  					}
					
					// Any m hoplite whose centre x is at or past a living b hoplite's centre x
					// calls stop on itself, once for each such b hoplite. b units are not stopped
					// here.
					for (int i = 1; i < hoplite_number_m; i++) {			
				  		for (int j = 1; j < hoplite_number_b; j++) {
				  			if (m_hoplite[i].getCenterX() >= b_hoplite[j].getCenterX())
				  				if (b_hoplite[j].hitpoints>0)
				  					m_hoplite[i].stop(m_hoplite[i]);
				  				
				  					}
				  			
				  	}
					
								
					// The same rule for m enomotarchs.
					for (int i = 1; i < Enomotarch_number_m; i++) {			
				  		for (int j = 1; j < hoplite_number_b; j++) {
				  			if (m_enomotarch[i].getCenterX() >= b_hoplite[j].getCenterX())
				  				if (b_hoplite[j].hitpoints>0)
				  					m_enomotarch[i].stop(m_enomotarch[i]);
				  				
				  					}
				  			
				  		}
							
					
					}
					
		/**
		 * Marks hoplites in contact with an enemy and computes pair momenta. othismos is set to 1
		 * on contact and not cleared here, so it stays set after the units separate.
		 */
		public void othismos() {
					for (int i = 1; i < hoplite_number_m; i++) {			
				  		for (int j = 1; j < hoplite_number_b; j++) {
				  			
				  		}
					}	
					
					// size is written as 2 for every hoplite on each pass, so when
					// HandleThreatlevel runs on the next step every hoplite pair compares as equal
					// in size.
					for (int i = 1; i < hoplite_number_m; i++) {			
				  			for (int j = 1; j < hoplite_number_b; j++) {
				  				m_hoplite[i].size = 2 ;
				  				b_hoplite[j].size = 2 ; 
				  				// collide requires both units to be alive and unstressed, so only
				  				// active contacts set the flag.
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
					
							
					// With sizes of 2, p = 2·vm + 2·vb and vel = (int)(p / 4). Opposite velocities
					// 1 and -1 give 0, and 1 and 0 give 0.5, truncated to 0. Only the last pair's
					// p and vel remain.
					for (int i = 1; i < hoplite_number_m; i++) {			
				  			for (int j = 1; j < hoplite_number_b; j++){
						
				  			p = (m_hoplite[i].size * m_hoplite[i].m_velocityX) + 
				  					(b_hoplite[j].size * b_hoplite[j].m_velocityX);
				  			vel = (int)(p/((m_hoplite[i].size * (b_hoplite[j].size))));	  
				  			}
						}
							
			
				
					// The same computation from b's side; its last pair overwrites p and vel
					// again.
					for (int i = 1; i < hoplite_number_b; i++) {			
				  			for (int j = 1; j < hoplite_number_m; j++){
								p = (b_hoplite[i].size * b_hoplite[i].m_velocityX) + 
				  					(m_hoplite[j].size * m_hoplite[j].m_velocityX);
								
				  			vel = (int)(p/((b_hoplite[i].size * (m_hoplite[j].size))));	  
								
				  			
				  			}
						}
								
								
				}
		
		
		/**
		 * Recomputes side averages, routing counts and the link-based cohesion figures. The
		 * helpers run first because m_Cohesion_value adds m_Average_SCV, which m_average_scv sets.
		 */
		public void Calculate_Cohesion() {
			
			// Call the methods to perform the calculations and then add them together to make
			// a cohesion figure. 
			
			// numerating the Cohesion matrix
			
			m_average_scv();
			b_average_scv();
			// routing_foes and routing_friends count routing neighbours for each hoplite.
			routing_foes();
			routing_friends();
			// Average heart rates for the stats file.
			b_average_stress();
			m_average_stress();
		
			
			
			// Totals restart at 0 on each step. Entry i counts the 1s in row i, which are the
			// bonds unit i made.
			m_total_connections = 0; 
			for(int i=1;i<hoplite_number_m+Enomotarch_number_m;i++) {

				m_column_total[i] = 0; 
				for(int j=1;j<hoplite_number_m+Enomotarch_number_m;j++) {
					// Only entries equal to 1 are added, so any other value left in the matrix is
					// ignored.
					if (m_unit_cohesion_matrix[i][j] == 1){
						m_column_total[i] = m_column_total[i] + m_unit_cohesion_matrix[i][j];    
					}
					}
					
				// The side total counts ordered bonds, so two units bonded both ways add 2.
				m_total_connections = m_total_connections + m_column_total[i];  
				}
				
			b_total_connections = 0; 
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
			// smallest_valuem reads the totals just computed, so it must follow the loops above.
			smallest_valuem();
			m_Cohesion_value = m_conditional_density + m_lowest_value + m_Average_SCV; 
			
			// b uses N = 104, so its density divides by 103 × 104 = 10712.
			b_conditional_density = ((2.0*b_total_connections)/2.0)/((hoplite_number_b + Enomotarch_number_b - 1)*(hoplite_number_b + Enomotarch_number_b));  
			smallest_valueb();
			b_Cohesion_value = b_conditional_density + b_lowest_value + b_Average_SCV; 
			
			
		}
		
						

		// for every pair in sight, keeps the higher of the previous and the latest threat level
		public void HandleThreatlevel() {
		
		// Each unit's Threat_level is reset to 0 once and then raised to the maximum. The
		// enomotarch-pair loops further down do not reset it, so an enomotarch's final level is
		// the highest over enemy hoplites and enemy enomotarchs in sight.
		for(int i=1; i < Enomotarch_number_m; i++){
			m_enomotarch[i].Threat_level = 0;
			for(int j=1; j < hoplite_number_b; j++){
		       if (sight(m_enomotarch[i], b_hoplite[j])) {		
		        		       	        
		    	// The call must come before levelEH is read, since it overwrites that field; its
		    	// return value is not used.
		    	threat_level(m_enomotarch[i], b_hoplite[j]);
		    	
		        // The previous level is this unit's own, reset to 0 before its first loop, so it
		        // ends with the highest level among the enemies in sight. For example, a previous
		        // 14 and a latest 9 store 14.
		        deltalevel=m_enomotarch[i].Threat_level;
	
		        currentlevel=levelEH;
		        oldlevel = deltalevel;
		        
		        f1 = Math.max(currentlevel, oldlevel);
		
		        m_enomotarch[i].Threat_level = f1;
		    } 
				}
			}
		
		
		// Mirror for b enomotarchs against m hoplites.
		for(int i=1; i < Enomotarch_number_b; i++){
			b_enomotarch[i].Threat_level = 0;
			for(int j=1; j < hoplite_number_m; j++){
		       if (sight(b_enomotarch[i], m_hoplite[j])) {		
		        		       	        
		       	threat_level(b_enomotarch[i], m_hoplite[j]);
		    	
		        deltalevel=b_enomotarch[i].Threat_level;
	
		        currentlevel=levelEH;
		        oldlevel = deltalevel;
		        
		        f2 = Math.max(currentlevel, oldlevel);
		
		        b_enomotarch[i].Threat_level = f2;
		    } 
				}
			}
		
		
       // Enomotarch pairs read levelEE and build on the maximum already taken over enemy hoplites.
       for(int i=1; i < Enomotarch_number_m; i++){
			for(int j=1; j < Enomotarch_number_b; j++){
		       if (sight(m_enomotarch[i], b_enomotarch[j])) {		
		    	   
		    	   threat_level(m_enomotarch[i], b_enomotarch[j]);
		        		       	        

		        deltalevel=m_enomotarch[i].Threat_level;
	
		        currentlevel=levelEE;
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
   		        		       	        

   		        deltalevel=b_enomotarch[i].Threat_level;
   	
   		        currentlevel=levelEE;
   		        oldlevel = deltalevel;
   		        
   		        f4 = Math.max(currentlevel, oldlevel);
   		
   		    b_enomotarch[i].Threat_level = f4;
   		    } 
   				}
   			}
	
       
       
       // Hoplite pairs read levelHH, which threat_level(Hoplite, Hoplite) sets; the Enomotarch
       // loops above read levelEH and levelEE.
       for(int i=1; i < hoplite_number_m; i++){
 			// Hoplites consider only enemy hoplites. A hoplite with hitpoints of 0 or less sees
 			// nobody and keeps 0.
 			m_hoplite[i].Threat_level = 0;
 			for(int j=1; j < hoplite_number_b; j++){
 		       if (sight(m_hoplite[i], b_hoplite[j])) {		
 		    		     	        
 		        threat_level(m_hoplite[i], b_hoplite[j]);
 		        
 		        deltalevel=m_hoplite[i].Threat_level;
 	
 		        currentlevel=levelHH;
 		        oldlevel = deltalevel;
 		        
 		        f5 = Math.max(currentlevel, oldlevel);
 		
 		        m_hoplite[i].Threat_level = f5;
 		    } 
 				}
 			}
       
      
       for(int i=1; i < hoplite_number_b; i++){
  			b_hoplite[i].Threat_level = 0;
  			for(int j=1; j < hoplite_number_m; j++){
  		       if (sight(b_hoplite[i], m_hoplite[j])) {		
  		        		       	        
  		        	threat_level(b_hoplite[i], m_hoplite[j]);
  		        
  		        deltalevel=b_hoplite[i].Threat_level;
  	
  		        currentlevel=levelHH;
  		        oldlevel = deltalevel;
  		        
  		        f6 = Math.max(currentlevel, oldlevel);
  		
  		        b_hoplite[i].Threat_level = f6;
  		   }
  				}
  			}  
		
	} // end HandleThreatlevel
	
	

	public int smallest_valuem () {
		
		// A zero in column 1 seeds the minimum with Integer.MAX_VALUE, so the scan finds the
		// smallest non-zero total. For example, totals 0, 3, 2 from index 1 return 2.
		if (m_column_total[1] != 0)
			m_lowest_value = m_column_total[1];
		else
			m_lowest_value=Integer.MAX_VALUE;
		
	/*计算每列hoplite has 连线的个数，并且找最小的*/		
if (m_total_connections==0)
	m_lowest_value=0;

			for(int i = 1; i< hoplite_number_m + Enomotarch_number_m; i++){
				// Units with no bonds are skipped, so the result is the fewest bonds among bonded
				// units.
				if (m_column_total[i] !=0 && m_column_total[i] < m_lowest_value){
					m_lowest_value = m_column_total[i];
				}
				
			}
		// With no bonds at all, the seed is replaced by 0, so Integer.MAX_VALUE never survives the
		// scan.
		return m_lowest_value;		
	}
	
	/**
	 * The same method for the b totals.
	 */
	public int smallest_valueb () {
		
		
		if (b_column_total[1] != 0)
			b_lowest_value = b_column_total[1];
		else
			b_lowest_value=Integer.MAX_VALUE;
		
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
	 * Rates enemy g2 against g1 in 27 steps from three comparisons, defensive, offensive and size,
	 * checked in order. Writing s, d and o as 0, 1 and 2 for less, equal and greater (g1 against
	 * g2), the level is 9s + 3d + o + 1: all equal gives 14, and all greater gives 27.
	 */
	public int threat_level(Hoplite g1, Hoplite g2){
		/** level 1-27 according to levels rules */

		if (g2.hitpoints <=0){
			// A dead g2 gives 0, and halving keeps it at 0.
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
    	// Integer halving when g2's stress_level is above 3: 27 becomes 13, 14 becomes 7 and 1
    	// becomes 0.
    	levelHH = levelHH/2;
    		} 
	
		// The result is also left in levelHH, which HandleThreatlevel reads.
		return levelHH;
	} // end threat_level function	

			// Get the threat between an enemy an hoplite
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
				

				// Uses the same 9s + 3d + o + 1 order with the enomotarch as the first unit. The
				// hoplite's death gives 0, its stress above 3 halves the level, and the result is
				// also kept in levelEH.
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

    /**
     * Enomotarch-pair version, kept in levelEE. With offensive and defensive both 4, as the
     * constructor sets them, only size separates 5, 14 and 23.
     */
    public int threat_level(Enomotarch g1, Enomotarch g2)
    {
      if (g2.hitpoints <=0)
        levelEE = 0;
      else if ((g1.defensive < g2.defensive)&(g1.offensive < g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 1;
      else if ((g1.defensive < g2.defensive)&(g1.offensive == g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 2;
      else if ((g1.defensive < g2.defensive)&(g1.offensive > g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 3;

      else if ((g1.defensive == g2.defensive)&(g1.offensive < g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 4;
      else if ((g1.defensive == g2.defensive)&(g1.offensive == g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 5;
      else if ((g1.defensive == g2.defensive)&(g1.offensive > g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 6;

      else if ((g1.defensive > g2.defensive)&(g1.offensive < g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 7;
      else if ((g1.defensive > g2.defensive)&(g1.offensive == g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 8;
      else if ((g1.defensive > g2.defensive)&(g1.offensive > g2.offensive)&(g1.size < g2.size)&(g2.hitpoints > 0))
        levelEE = 9;

      else if ((g1.defensive < g2.defensive)&(g1.offensive < g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 10;
      else if ((g1.defensive < g2.defensive)&(g1.offensive == g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 11;
      else if ((g1.defensive < g2.defensive)&(g1.offensive > g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 12;

      else if ((g1.defensive == g2.defensive)&(g1.offensive < g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 13;
      else if ((g1.defensive == g2.defensive)&(g1.offensive == g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 14;
      else if ((g1.defensive == g2.defensive)&(g1.offensive > g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 15;

      else if ((g1.defensive > g2.defensive)&(g1.offensive < g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 16;
      else if ((g1.defensive > g2.defensive)&(g1.offensive == g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 17;
      else if ((g1.defensive > g2.defensive)&(g1.offensive > g2.offensive)&(g1.size == g2.size)&(g2.hitpoints > 0))
        levelEE = 18;
      else if ((g1.defensive < g2.defensive)&(g1.offensive < g2.offensive)&(g1.size > g2.size)&(g2.hitpoints > 0))
        levelEE = 19;
      else if ((g1.defensive < g2.defensive)&(g1.offensive == g2.offensive)&(g1.size  > g2.size)&(g2.hitpoints > 0))
        levelEE = 20;
      else if ((g1.defensive < g2.defensive)&(g1.offensive > g2.offensive)&(g1.size > g2.size)&(g2.hitpoints > 0))
        levelEE = 21;

      else if ((g1.defensive == g2.defensive)&(g1.offensive < g2.offensive)&(g1.size > g2.size)&(g2.hitpoints > 0))
        levelEE = 22;
      else if ((g1.defensive == g2.defensive)&(g1.offensive == g2.offensive)&(g1.size > g2.size)&(g2.hitpoints > 0))
        levelEE = 23;
      else if ((g1.defensive == g2.defensive)&(g1.offensive > g2.offensive)&(g1.size > g2.size)&(g2.hitpoints > 0))
        levelEE = 24;

      else if ((g1.defensive > g2.defensive)&(g1.offensive < g2.offensive)&(g1.size > g2.size)&(g2.hitpoints > 0))
        levelEE = 25;
      else if ((g1.defensive > g2.defensive)&(g1.offensive == g2.offensive)&(g1.size > g2.size)&(g2.hitpoints > 0))
        levelEE = 26;
      else
        levelEE = 27;

      // Integer halving, as in the other overloads.
      if (g2.stress_level > 3)
        levelEE /= 2;

      return levelEE;
    } // END threat_level

    /**
     * Draws a double in [1, 7) from generator; a raw draw of 0.5 gives 4.0.
     */
    public double RandomService()
    {
      double gt = 1 + generator.nextDouble() * 6;
      return gt;
    }

    /**
     * Mean social_cohesion_value over m units with stress_level below 4. Values 26 and 40, with a
     * third unit at stress 4, give (26 + 40) / 2 = 33.
     */
    public double m_average_scv()
    {
      int m_number_of_hoplites_left = 0, m_number_of_m_enomotarch_left = 0;
      double m_total_remaining = 0;
      double sum1 = 0 , sum2 = 0;

      for(int i = 1; i < hoplite_number_m; i++)
	    {
	      // Only stress_level below 4 counts, so panicked units drop out of the average.
	      if (m_hoplite[i].stress_level < 4)
  	      {
            sum1 += m_hoplite[i].social_cohesion_value;
            m_number_of_hoplites_left++;
	       }
	    }
      for(int i = 1; i < Enomotarch_number_m; i++)
	    {
	      if (m_enomotarch[i].stress_level < 4)
	      {
	       sum2 += m_enomotarch[i].social_cohesion_value;
	       m_number_of_m_enomotarch_left++;
	      }
	    }
      // avoid division by 0
      m_total_remaining = m_number_of_m_enomotarch_left + m_number_of_hoplites_left;
      // With no unstressed unit left, the divisor becomes 1 and the sums are 0, so the average is
      // 0 instead of NaN.
      if (m_total_remaining <= 0)
          m_total_remaining = 1;
      m_Average_SCV = (sum1 + sum2)  / m_total_remaining;
      return m_Average_SCV;
    }

    /**
     * b version of m_average_scv.
     */
    public double b_average_scv()
    {
      int b_number_of_hoplites_left = 0, b_number_of_b_enomotarch_left = 0;
      double b_total_remaining = 0;
      double sum1 = 0 , sum2 = 0;

      for(int i = 1; i < hoplite_number_b; i++)
	    {
	      if (b_hoplite[i].stress_level < 4)
  	      {
            sum1 += b_hoplite[i].social_cohesion_value;
            b_number_of_hoplites_left++;
	       }
	    }
      for(int i = 1; i < Enomotarch_number_b; i++)
	    {
	      if (b_enomotarch[i].stress_level < 4)
	      {
	       sum2 += b_enomotarch[i].social_cohesion_value;
	       b_number_of_b_enomotarch_left++;
	      }
	    }
      // avoid division by 0
      b_total_remaining = b_number_of_b_enomotarch_left + b_number_of_hoplites_left;
      if (b_total_remaining <= 0)
          b_total_remaining = 1;
      b_Average_SCV = (sum1 + sum2)  / b_total_remaining;
      return b_Average_SCV;
    }

    /**
     * Every b unit's heart_rate counts, whether it is alive, dead or routing, over a fixed
     * divisor.
     */
    public double b_average_stress()
    {
      int  b_number_of_hoplites_left = 0, b_number_of_b_enomotarch_left = 0;
      int  b_total_remaining = 0;
      double stresssum1 = 0 , stresssum2 = 0;

      // Dead and stressed units are summed too, unlike in the SCV average, which skips stress 4
      // and above.
      for(int i = 1; i < hoplite_number_b; i++)
	        stresssum1 += b_hoplite[i].heart_rate;
      for(int i = 1; i < Enomotarch_number_b; i++)
	        stresssum2 += b_enomotarch[i].heart_rate;
      // The divisor is the number of units summed, slot 0 left out; 93 + 9 = 102 here.
      b_average_stress = (stresssum1 + stresssum2) / (hoplite_number_b - 1 + Enomotarch_number_b - 1);

      return b_average_stress;
    }

    /**
     * m version of b_average_stress, adding every m unit's heart_rate.
     */
    public double m_average_stress()
    {
      int  b_number_of_hoplites_left = 0, b_number_of_b_enomotarch_left = 0;
      int  b_total_remaining = 0;
      double stresssum1 = 0 , stresssum2 = 0;

      for(int i = 1; i < hoplite_number_m; i++)
	        stresssum1 += m_hoplite[i].heart_rate;
      for(int i = 1; i < Enomotarch_number_m; i++)
	        stresssum2 += m_enomotarch[i].heart_rate;
      // The divisor here is 93 + 4 = 97.
      m_average_stress = (stresssum1 + stresssum2) / (hoplite_number_m - 1 + Enomotarch_number_m - 1);

      return m_average_stress;
    }

    public boolean Life_check(Hoplite h1)
    {
         if (h1.hitpoints > 0)
	       return true;
             return false;
    }

    public boolean Death_check(Hoplite h1)
    {
     	// Hitpoints of 0 or below, the opposite of Life_check.
     	if (h1.hitpoints <= 0)
	        return true;
            return false;
    }

	// Recounts casualties and dead friend/foe links for each side and works out
	// how many routing foes and friends each unit can see.
		public void Handle_life_and_death() {
			// All counters restart at 0 because every figure below is recounted from the units on
			// each call.
			m_enomotarch_number = 0;
			b_enomotarch_number = 0;
			m_hoplite_number = 0;
			m_hoplite_dead = 0;
			b_hoplite_number = 0;
			b_hoplite_dead = 0;

			// Dead-neighbour totals are reset for every unit before the loops add to them.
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

			// A dead friend is a same-side hoplite within DIAMETER + 20 whose isalive is 0. This
			// count uses isalive, while the living totals further down use hitpoints.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_m; j++) {
					// & evaluates foe_death_links for i == j too, but the i != j test rejects that
					// pair.
					if (i != j & foe_death_links(m_hoplite[i], m_hoplite[j])
							& m_hoplite[j].isalive == 0) {
						// Each match adds the matrix entry, 1, so total_dead_friend counts the
						// dead friends in reach; three nearby give 3.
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

			// Dead foes: enemy hoplites in reach with isalive 0 raise total_dead_foe.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					if (foe_death_links(m_hoplite[i], b_hoplite[j]) & b_hoplite[j].isalive == 0) {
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

					if (foe_death_links(b_hoplite[i], m_hoplite[j]) & m_hoplite[j].isalive == 0) {
						b_deadfoe_matrix[i][j] = 1;
						b_hoplite[i].total_dead_foe = b_hoplite[i].total_dead_foe
								+ b_deadfoe_matrix[i][j];
					} else {
						
						b_deadfoe_matrix[i][j] = 0;
					}

				}
			}

			// Dead enomotarchs of the same side also count as dead friends of a hoplite.
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_m; j++) {
					if (foe_death_links(m_hoplite[i], m_enomotarch[j])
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
					if (foe_death_links(b_hoplite[i], b_enomotarch[j])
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
					if (foe_death_links(m_hoplite[i], b_enomotarch[j])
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
					if (foe_death_links(b_hoplite[i], m_enomotarch[j])
							& m_enomotarch[j].isalive == 0) {
						b_deadfoe_matrix[i][j] = 1;
						b_hoplite[i].total_dead_foe = b_hoplite[i].total_dead_foe
								+ b_deadfoe_matrix[i][j];
					} else {

						b_deadfoe_matrix[i][j] = 0;

					}

				}
			}

			// Enomotarchs count dead enemy enomotarchs only; their dead-friend totals stay at the
			// 0 set above.
			for (int i = 1; i < Enomotarch_number_m; i++) {
				for (int j = 1; j < Enomotarch_number_b; j++) {
					if (foe_death_links(m_enomotarch[i], b_enomotarch[j])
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
					if (foe_death_links(b_enomotarch[i], m_enomotarch[j])
							& m_enomotarch[j].isalive == 0) {
						b_deadfoe_matrix[i][j] = 1;
						b_enomotarch[i].total_dead_foe = b_enomotarch[i].total_dead_foe
								+ b_deadfoe_matrix[i][j];
					} else {
						
						b_deadfoe_matrix[i][j] = 0;
					}

				}
			}

			// Living means hitpoints above 0 here.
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

			for (int i = 1; i < Enomotarch_number_m; i++) {
				if (m_enomotarch[i].hitpoints > 0) {
					// A living enomotarch raises both the side's living total and its enomotarch
					// count. 90 living hoplites and 3 living enomotarchs give m_hoplite_number 93
					// and m_enomotarch_number 3.
					m_hoplite_number = m_hoplite_number + 1;
					m_enomotarch_number = m_enomotarch_number + 1;
				} else {
					m_hoplite_dead = m_hoplite_dead + 1;
				}

			}

			// After this loop, the two ratios below divide the living totals: 93 against 62 gives
			// 1.5 and about 0.667. A side with no one living makes the other side's ratio
			// Infinity, and two empty sides give NaN.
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
		 * For each hoplite, counts enemy hoplites within its DIAMETER + 20 whose stress_level is
		 * above 3. No counts are computed for enomotarchs.
		 */
		public void routing_foes() {

			int foerouta = 0;
			int foeroutb = 0;

			// reset the routing foe counts of all hoplites
			for (int i = 1; i < hoplite_number_m; i++) {
				// Reset first, because the loops below only add.
				m_hoplite[i].foes_routing = 0;
			}

			for (int i = 1; i < hoplite_number_b; i++) {
				b_hoplite[i].foes_routing = 0;
			}

			// routed foes hoplite against hoplite
			for (int i = 1; i < hoplite_number_m; i++) {
				for (int j = 1; j < hoplite_number_b; j++) {

					// A routing enemy next to a hoplite adds 1, so two of them give 2.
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
					// sight is called for these pairs but its result is not kept; it only
					// overwrites the shared distance field.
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

		/**
		 * For each hoplite, counts same-side hoplites within its DIAMETER + 20 whose stress_level
		 * is above 3.
		 */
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
				for (int j = 1; j < hoplite_number_m; j++) {

					// j == i is not skipped, and a unit is at distance 0 from itself, so a hoplite
					// with stress above 3 counts itself.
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
					// Results are not kept, as in routing_foes.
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

	}// END OF class TimerAction implements ActionListener *************************

	/**
	 * Counts units at stress_level exactly 4 on each side; values above 4 are not counted. Each
	 * counted unit's nofriendpanicked gets the running count at its turn, hoplites first and then
	 * enomotarchs.
	 */
	public void count_rout(){
		// Reset on each step. Units not at 4 keep their previous nofriendpanicked.
		numberofpanicedm=0;
		numberofpanicedb=0;
		for (int i = 1; i < hoplite_number_m; i++) {
			if (m_hoplite[i].stress_level == 4){
				numberofpanicedm = numberofpanicedm +1;
				// With three panicked m hoplites and one panicked m enomotarch, the hoplites get
				// 1, 2 and 3, the enomotarch gets 4, and numberofpanicedm ends at 4.
				m_hoplite[i].nofriendpanicked = numberofpanicedm;
			}
		}
		for (int i = 1; i < hoplite_number_b; i++) {
			if (b_hoplite[i].stress_level == 4){
				numberofpanicedb = numberofpanicedb +1;
				b_hoplite[i].nofriendpanicked = numberofpanicedb;
			}
		}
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

/**
 * Called at the start of each step, before any recomputation.
 */
public void print_stuff() {
	data();
}

    // Appends the current battle statistics and the readings of the hoplite at index 8 of each
    // side to text files; each record ends with a marker value and a carriage return.
    @SuppressWarnings("resource")
	public void data() 
    {
        // Each block opens its file in append mode, writes one record and closes the file. An
        // IOException drops that file's record, and the step carries on.
        try {
            // Relative names resolve against the process's working directory. The files grow by
            // one record per step and are never truncated here.
            FileWriter outFile = new FileWriter("battlestats.txt",true);
            outFile.write(Double.toString(m_Cohesion_value) + ',');
            outFile.write(Double.toString(b_Cohesion_value) + ',');
            outFile.write(Integer.toString(m_hoplite_number) + ',');
            outFile.write(Integer.toString(b_hoplite_number) + ',');
            outFile.write(Integer.toString(m_hoplite_dead) + ',');
            outFile.write(Integer.toString(b_hoplite_dead) + ',');
            // Math.abs leaves these counts as they are, since they cannot be negative.
            // Double.toString writes them with a decimal point, such as 4.0.
            outFile.write(Double.toString(Math.abs(m_enomotarch_number)) + ',');
            outFile.write(Double.toString(Math.abs(b_enomotarch_number)) + ',');
            outFile.write(Double.toString(numberofpanicedm) + ',');
            outFile.write(Double.toString(numberofpanicedb) + ',');
            outFile.write(Double.toString(m_average_stress) + ',');
            outFile.write(Double.toString(b_average_stress) + ',');
            
            // The closing field is 3.0 here, 1.0 in the m hoplite file and 2.0 in the b file, so
            // the files' records differ in their last field.
            outFile.write(Double.toString(3)+'\r');
            outFile.close();
        } 
        catch (IOException e) {}
        
        try {
            FileWriter outFile = new FileWriter("hoplitedatam.txt",true);
            // Hoplite 8 of each side starts at the front of the second row, in the enomotarch
            // column.
            outFile.write(Double.toString(m_hoplite[8].heart_rate) + ',');
            outFile.write(Double.toString(m_hoplite[8].stress_level) + ',');
            outFile.write(Double.toString(m_hoplite[8].damage_caused) + ',');
            outFile.write(Double.toString(m_hoplite[8].malevolence_factor) + ',');
            outFile.write(Double.toString(m_hoplite[8].time_reaction_factor) + ',');
            outFile.write(Double.toString(m_hoplite[8].threat_level_factor) + ',');
            outFile.write(Double.toString(m_hoplite[8].trainning_experience_factor) + ',');
            outFile.write(Double.toString(m_hoplite[8].physical_factor) + ',');
            outFile.write(Double.toString(m_hoplite[8].cohesion_factor) + ',');
            outFile.write(Double.toString(m_hoplite[8].hitpoints) + ',');
            outFile.write(Double.toString(m_hoplite[8].getCenterX()) + ',');
            
            outFile.write(Double.toString(1) +'\r');
            outFile.close();
        } catch (IOException e) {}
        
        // Same layout as the m file, for b hoplite 8.
        try {
            FileWriter outFile = new FileWriter("hoplitedatab.txt",true);
            outFile.write(Double.toString(b_hoplite[8].heart_rate) + ',');
            outFile.write(Double.toString(b_hoplite[8].stress_level) + ',');
            outFile.write(Double.toString(b_hoplite[8].damage_caused) + ',');
            outFile.write(Double.toString(b_hoplite[8].malevolence_factor) + ',');
            outFile.write(Double.toString(b_hoplite[8].time_reaction_factor) + ',');
            outFile.write(Double.toString(b_hoplite[8].threat_level_factor) + ',');
            outFile.write(Double.toString(b_hoplite[8].trainning_experience_factor) + ',');
            outFile.write(Double.toString(b_hoplite[8].physical_factor) + ',');
            outFile.write(Double.toString(b_hoplite[8].cohesion_factor) + ',');
            outFile.write(Double.toString(b_hoplite[8].hitpoints) + ',');
            outFile.write(Double.toString(b_hoplite[8].getCenterX()) + ',');
            
            outFile.write(Double.toString(2)+'\r');
            outFile.close();
        } catch (IOException e) {}
    }

}// END OF class HoplitelInBox *******************************************
