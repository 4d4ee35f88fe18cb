package lorveLix;
import java.awt.event.ActionListener;
import java.util.Random;
import javax.swing.JPanel;

public class HoplitelInBox extends JPanel
{
  Hoplite[] m_hoplite, b_hoplite;
  Enomotarch[] m_enomotarch, b_enomotarch;

  Random generator = new Random();

  int levelEE = 1;

  public int hoplite_number_m = 94;
  public int hoplite_number_b = 94;
  public int Enomotarch_number_m = 5;
  public int Enomotarch_number_b = 10;


  int size;

  public double m_average_stress;
  public double b_average_stress;
  public double m_Average_SCV = 0;
  public double b_Average_SCV = 0;

  class TimerAction implements ActionListener
  {
    /**
     * Codes the comparison of g1 against g2 as a level 1 to 27: size picks a block of nine,
     * defensive a group of three, offensive the step (less, equal, greater). Example: equal
     * defensive, greater offensive, smaller size gives 1 + 0*9 + 1*3 + 2 = 6.
     */
    public int threat_level(Enomotarch g1, Enomotarch g2)
    {
      // A g2 with no hitpoints left returns 0 before any comparison, so the later hitpoint terms
      // never change the result.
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

      // Integer halving when g2's stress level is above 3: 27 becomes 13 and 1 becomes 0. The
      // result is also left in the outer field levelEE.
      if (g2.stress_level > 3)
        levelEE /= 2;

      return levelEE;
    } // END threat_level

    public double RandomService()
    {
      // Uniform in [1, 7): nextDouble is in [0, 1), so 7 itself is never returned.
      double gt = 1 + generator.nextDouble() * 6;
      return gt;
    }

    public double m_average_scv()
    {
      int m_number_of_hoplites_left = 0, m_number_of_m_enomotarch_left = 0;
      double m_total_remaining = 0;
      double sum1 = 0 , sum2 = 0;

      // Only members with stress level below 4 count toward the cohesion average. Indexing starts
      // at 1, so element 0 is never read.
      for(int i = 1; i < hoplite_number_m; i++)
	    {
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
      // With no member below stress level 4, the sums are 0 and the divisor becomes 1, so the
      // average is 0.
      if (m_total_remaining <= 0)
          m_total_remaining = 1;
      // Stored in the outer field as well as returned.
      m_Average_SCV = (sum1 + sum2)  / m_total_remaining;
      return m_Average_SCV;
    }

    public double b_average_scv()
    {
      int b_number_of_hoplites_left = 0, b_number_of_b_enomotarch_left = 0;
      double b_total_remaining = 0;
      double sum1 = 0 , sum2 = 0;

      // Same rule as the m side: stress level below 4 counts, starting from index 1.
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

    public double b_average_stress()
    {
      int  b_number_of_hoplites_left = 0, b_number_of_b_enomotarch_left = 0;
      int  b_total_remaining = 0;
      double stresssum1 = 0 , stresssum2 = 0;

      for(int i = 1; i < hoplite_number_b; i++)
	        stresssum1 += b_hoplite[i].heart_rate;
      for(int i = 1; i < Enomotarch_number_b; i++)
	        stresssum2 += b_enomotarch[i].heart_rate;
      // The divisor is the configured counts, not the number of elements summed; 94 + 10 = 104
      // here.
      b_average_stress = (stresssum1 + stresssum2) / (hoplite_number_b  + Enomotarch_number_b);

      return b_average_stress;
    }

    public double m_average_stress()
    {
      int  b_number_of_hoplites_left = 0, b_number_of_b_enomotarch_left = 0;
      int  b_total_remaining = 0;
      double stresssum1 = 0 , stresssum2 = 0;

      for(int i = 1; i < hoplite_number_m; i++)
	        stresssum1 += m_hoplite[i].heart_rate;
      for(int i = 1; i < Enomotarch_number_m; i++)
	        stresssum2 += m_enomotarch[i].heart_rate;
      // The divisor here is 94 + 5 = 99.
      m_average_stress = (stresssum1 + stresssum2) / (hoplite_number_m +  Enomotarch_number_m);

      return m_average_stress;
    }

    /**
     * True only for hitpoints above 0.
     */
    public boolean Life_check(Hoplite h1)
    {
         if (h1.hitpoints > 0)
	       return true;
             return false;
    }

    public boolean Death_check(Hoplite h1)
    {
     	// Strictly below 0, so hitpoints of exactly 0 make both this check and Life_check return
     	// false.
     	if (h1.hitpoints < 0)
	        return true;
            return false;
    }
  } // end TimerAction

} // end HoplitelInBox
