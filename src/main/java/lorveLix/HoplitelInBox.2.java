package lorveLix;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Panel holding both troops. Every unit array leaves slot 0 null and fills slots 1 to length-1.
 * Each setup loop at the end of the constructor runs from 1 while the index is below the array
 * length and reads every slot, so an unfilled slot in that range throws NullPointerException
 * during construction.
 */
public class HoplitelInBox extends JPanel
{

	Hoplite [] m_hoplite;               //array holds all hoplite objects belonging to m troops
	Hoplite [] b_hoplite;               //array holds all hoplite objects belonging to b troops
	Enomotarch [] m_enomotarch;         //array holds all enomotarch objects belonging to m troops
	Enomotarch [] b_enomotarch;         //array holds all enomotarch objects belonging to b troops
	int [][] m_unit_cohesion_matrix;	//array hold all persons social cohesion value belonging to m troops
	int [][] b_unit_cohesion_matrix;	//array hold all persons social cohesion value belonging to b troops
	int [][] m_cohesion_matrix;			//array hold internal social cohesion value belonging to m troops
	int [][] b_cohesion_matrix;			//array hold internal social cohesion value belonging to b troops
	int [][] m_enonotarch_matrix;		//array hold social cohesion value of enomotarchs of m troops	
	int [][] b_enonotarch_matrix;		//array hold social cohesion value of enomotarchs of b troops	
	public int [] m_column_total; 		//array holds m_cohesion_matrix column total             
	public int [] b_column_total;      	//array holds b_cohesion_matrix column total
	public int [][] m_social_cohesion_matrix;//array records changes of internal cohesion values 
	public int [][] b_social_cohesion_matrix;//array records changes of internal cohesion values 
	public int[] Total_arraym;          //holds all element values in m version   
	
	/**
	 * m units start moving in +x and b units in -x, so the two troops head toward each other along
	 * x. Their x velocities differ by 2.
	 */
	public double m_Velocityx = +1.0;       //initial direction of each unit
	public double b_Velocityx = -1.0;
	public double m_Velocityy = 0.0;
	public double b_Velocityy = 0.0;
	/**
	 * 200 ms gives 5 timer events per second.
	 */
	private int m_interval = 200;			//timer interval in milliseconds
	/**
	 * The constructor creates this timer but never starts it.
	 */
	private Timer m_timer;                  //timer used by timer listener

	 /**
	  * The casualty arrays take this length: 32 entries, indices 0 to 31. The social cohesion
	  * change matrix gets 33 rows.
	  */
	 public int hoplite_number = 32;     //size of the casualty and social cohesion arrays
	 /**
	  * With slot 0 unused, 94 slots hold 93 hoplites at indices 1 to 93.
	  */
	 public int hoplite_number_m = 94;   //size of the m troop hoplite array, first used index is 1
	 public int hoplite_number_b = 94;   //size of the b troop hoplite array, first used index is 1

	 /**
	  * Slot 0 stays null, so m has 4 enomotarchs in slots 1 to 4 and b has 9 in slots 1 to 9.
	  */
	 public int Enomotarch_number_m = 5;   //size of the m troop enomotarch array 0-4
	 public int Enomotarch_number_b = 10;   //size of the b troop enomotarch array 0-9
	 /**
	  * Anchor of the m formation. Hoplite x is this value minus 20 per column (columns 0 to 7),
	  * and y is this value minus 20 per row. Example: m_hoplite[93] starts at (160-140, 230-220) =
	  * (20, 10).
	  */
	 public int initial_m_enotomach_x = 160;    //initial coordinates of enomotarch of m troop
	 public int initial_m_enotomach_y = 230;
	 /**
	  * Anchor of the b formation. x grows by 20 per column up to +140, and y moves 20 per row
	  * above and below the anchor. Example: b_hoplite[93] starts at (300+140, 188-180) = (440, 8).
	  */
	 public int initial_b_enotomach_x = 300;   //initial coordinates of enomotarch of b troop
	 public int initial_b_enotomach_y = 188;

	  public int[] m_deadfirends = null;     //array store number of casualty from the same troop when battle goes on
	  public int[] m_deadfoe = null;          //array store number of casualty from different groups when battle goes on
	  public int[] b_deadfirends = null;
	  public int[] b_deadfoe = null;
	  public int[] em_deadfirends = null;     //array records each enomotarch's loss
	  public int[] em_deadfoe = null;          
	  public int[] eb_deadfirends = null;
	  public int[] eb_deadfoe = null;

	private int [][] m_deadfirends_matrix;	//array record casualties from the same friendly troop
	private int [][] b_deadfirends_matrix;	
	private int [][] m_deadfoe_matrix;	   //array record casualties from different owners on the battlefield
	private int [][] b_deadfoe_matrix;


	/**
	 * Builds both troops at fixed positions, allocates the cohesion and casualty arrays, then sets
	 * per-unit values. Every unit slot must be assigned before the loops at the end, because those
	 * loops read every slot.
	 */
	public HoplitelInBox() 
	{
		m_timer = new Timer( m_interval, new TimerAction() ); //initialize timer
		// 1400x750 holds both starting formations. m spans x 20 to 160 and y 10 to 250. b spans x
		// 300 to 460 and y 8 to 248.
		setPreferredSize( new Dimension(1400,750) );       //hoplite box
		setBorder( BorderFactory.createLineBorder( Color.black ) );

		//initialization	
		m_hoplite = new Hoplite[hoplite_number_m];    //reserve space in m_hoplite array for hoplite objects
		// Length 94 makes indices up to 93 valid. The setup loops below use these lengths as their
		// bounds, so changing a length changes how many slots must be filled.
		b_hoplite = new Hoplite[hoplite_number_b];    //reserve space in b_hoplite array for hoplite objects
		m_enomotarch = new Enomotarch[Enomotarch_number_m];    //reserve space in m_enomotarch array for enomotarch objects
		b_enomotarch = new Enomotarch[Enomotarch_number_b];    //reserve space in b_enomotarch array for enomotarch objects	

		//m troop: rows of hoplites placed in 20 pixel steps left of and above the enomotarch position
		m_enomotarch [1] = new Enomotarch(initial_m_enotomach_x-0,initial_m_enotomach_y+20, m_Velocityx, m_Velocityy,1,40,5,5,4,10);
		// m_enomotarch[1] sits one row below the front row, at (160, 250). m_enomotarch[2] takes
		// column 0 of the front row, and hoplites 1 to 7 fill columns 1 to 7. The fifth
		// constructor argument is 1 for every m unit and 2 for every b unit. Enomotarch takes one
		// argument more than Hoplite.
		m_enomotarch [2] = new Enomotarch (initial_m_enotomach_x,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,26,5,5,4,6);

		// Each row has 8 columns, and each later row sits 20 pixels higher (smaller y).
		m_hoplite [1]  = new Hoplite   (initial_m_enotomach_x-20,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,26,5,5,4);
		m_hoplite [2]  = new Hoplite   (initial_m_enotomach_x-40,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,26,5,5,4);
		m_hoplite [3]  = new Hoplite   (initial_m_enotomach_x-60,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,26,5,5,4);
		m_hoplite [4]  = new Hoplite   (initial_m_enotomach_x-80,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,36,5,5,4);
		m_hoplite [5]  = new Hoplite   (initial_m_enotomach_x-100,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,36,5,5,4);
		m_hoplite [6]  = new Hoplite   (initial_m_enotomach_x-120,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,36,5,5,4);
		m_hoplite [7]  = new Hoplite   (initial_m_enotomach_x-140,initial_m_enotomach_y,m_Velocityx,m_Velocityy,1,36,5,5,4);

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

		// m_enomotarch[3] takes column 0 of the row at y 150, so that row holds only 7 hoplites,
		// 32 to 38.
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

		// m_enomotarch[4] likewise takes column 0 of the row at y 70, leaving hoplites 63 to 69 in
		// columns 1 to 7.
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
		// b_enomotarch[1] sits at (300, 248), three rows below b_enomotarch[2] at the anchor.
		// Hoplites 1 to 7 fill columns 1 to 7 of the anchor row.
		b_enomotarch [2] = new Enomotarch (initial_b_enotomach_x,initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,22,2,2,2,4);

		b_hoplite [1] = new Hoplite  ((initial_b_enotomach_x+20),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,23,2,2,2);
		b_hoplite [2] = new Hoplite  ((initial_b_enotomach_x+40),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,26,2,2,2);
		b_hoplite [3] = new Hoplite  ((initial_b_enotomach_x+60),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,32,3,3,3);
		b_hoplite [4] = new Hoplite  ((initial_b_enotomach_x+80),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,36,3,3,3);
		b_hoplite [5] = new Hoplite  ((initial_b_enotomach_x+100),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,43,3,3,3);
		b_hoplite [6] = new Hoplite  ((initial_b_enotomach_x+120),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,48,3,3,3);
		b_hoplite [7] = new Hoplite  ((initial_b_enotomach_x+140),initial_b_enotomach_y,b_Velocityx,b_Velocityy,2,50,3,3,3);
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
		// at +140.
		b_enomotarch [3] = new Enomotarch(initial_b_enotomach_x+160,initial_b_enotomach_y+20,b_Velocityx,b_Velocityy,2,30,3,3,3,4);

		// b_enomotarch[4] takes column 0 of the row at y 128. In that row the hoplites (40 to 46)
		// start at column 1.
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

		// b_enomotarch[6] takes column 0 of the row at y 68, where the hoplites begin at column 1
		// with hoplite 63.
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
		b_hoplite [69] = new Hoplite((initial_b_enotomach_x+120),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,46,3,3,3);
		b_hoplite [70] = new Hoplite((initial_b_enotomach_x+140),(initial_b_enotomach_y-120),b_Velocityx,b_Velocityy,2,55,3,3,3);
		b_enomotarch [7] = new Enomotarch(initial_b_enotomach_x+160,initial_b_enotomach_y-100,b_Velocityx,b_Velocityy,2,30,3,3,3,4);

		// b_enomotarch[8] takes column 0 of the row at y 8, and hoplites 87 to 93 fill columns 1
		// to 7.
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
        // The +1 makes index 94 valid, giving 95 x 95 for each troop.
        b_cohesion_matrix = new int [hoplite_number_b+1][hoplite_number_b+1]; 
		// Sized 94+5 = 99 square for m and 94+10 = 104 square for b. Every entry stays 0 in this
		// constructor.
		m_unit_cohesion_matrix = new int [hoplite_number_m+Enomotarch_number_m][hoplite_number_m+Enomotarch_number_m];
		b_unit_cohesion_matrix = new int [hoplite_number_b+Enomotarch_number_b][hoplite_number_b+Enomotarch_number_b];
		//dimension for dead array
		m_deadfirends_matrix = new int [hoplite_number_m+Enomotarch_number_m+1][hoplite_number_m+Enomotarch_number_m+1];
		// Each side is hoplite count + enomotarch count + 1: 94+5+1 = 100 for m and 94+10+1 = 105
		// for b. The deadfoe matrices below use the same sizes.
		b_deadfirends_matrix = new int [hoplite_number_m+Enomotarch_number_b+1][hoplite_number_m+Enomotarch_number_b+1];
		m_deadfoe_matrix = new int [hoplite_number_m+Enomotarch_number_m+1][hoplite_number_m+Enomotarch_number_m+1];
		b_deadfoe_matrix = new int [hoplite_number_m+Enomotarch_number_b+1][hoplite_number_m+Enomotarch_number_b+1];
		
		// Sized 6 x 6 for m and 11 x 11 for b, so every enomotarch index (1 to 4 and 1 to 9) is in
		// range.
		m_enonotarch_matrix = new int [Enomotarch_number_m+1][Enomotarch_number_m+1];
		b_enonotarch_matrix = new int [Enomotarch_number_b+1][Enomotarch_number_b+1];
	
		// Lengths 94+5+1 = 100 for m and 94+10+1 = 105 for b.
		m_column_total = new int [hoplite_number_m+Enomotarch_number_m+1];
		b_column_total = new int [hoplite_number_b+Enomotarch_number_b+1];
		//array records changes in social cohesion value
		m_social_cohesion_matrix = new int [hoplite_number+1][8];
		// 33 rows (hoplite_number 32 plus 1) with 8 entries each.
		b_social_cohesion_matrix= new int [hoplite_number+1][8];
		// Fixed at 20 entries, independent of troop size.
		Total_arraym = new int [20];
		//allocate memory for arrays
		m_deadfirends = new int [hoplite_number];
		// Every casualty array, for hoplites and enomotarchs alike, has 32 entries, indices 0 to
		// 31. All entries start at 0.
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
			// Runs for slots 1 to 4, so it must follow the assignment of every m enomotarch.
			// Whatever the constructor set, offensive and defensive end as 4 here. The other four
			// fields are filled from the object's own getters.
			m_enomotarch[j].offensive = 4;
			m_enomotarch[j].defensive = 4;
			m_enomotarch[j].command_level = m_enomotarch[j].getcommand_skill();
			m_enomotarch[j].social_cohesion_value = m_enomotarch[j].getSocial();
			m_enomotarch[j].experience_level = m_enomotarch[j].getExperience();
			m_enomotarch[j].trainning_level = m_enomotarch[j].getTrainning();
		}
		//offensive & defensive for m troop hoplite object 4 for test purpose
        for (int j = 1; j<hoplite_number_m;j++) 
		{
			// Runs for slots 1 to 93, and a null slot in that range throws NullPointerException
			// here. Unlike the enomotarch loops, this loop sets no command_level.
			m_hoplite[j].offensive = 4;
			m_hoplite[j].defensive = 4;
			m_hoplite[j].social_cohesion_value = m_hoplite[j].getSocial();
			m_hoplite[j].experience_level = m_hoplite[j].getExperience();
			m_hoplite[j].trainning_level = m_hoplite[j].getTrainning();
		}
        //enomotarch fill in Offensive & Defensive value
        for (int j = 1; j<Enomotarch_number_b;j++)
		{
			// Runs for slots 1 to 9 and sets the same six fields as the m enomotarch loop, with
			// offensive and defensive fixed at 4.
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
			// Bounds 1 to 93, the same as the m hoplite loop. Offensive and defensive end as 4 for
			// every b hoplite.
			b_hoplite[k].offensive = 4;
			b_hoplite[k].defensive = 4;
			b_hoplite[k].social_cohesion_value = b_hoplite[k].getSocial();
			b_hoplite[k].experience_level = b_hoplite[k].getExperience();
			b_hoplite[k].trainning_level = b_hoplite[k].getTrainning();
		}

	}//end of HoplitelInBox()

}//end of class HoplitelInBox
