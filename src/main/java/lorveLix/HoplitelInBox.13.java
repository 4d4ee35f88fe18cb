package lorveLix;

import java.io.FileWriter;
import java.io.IOException;
import javax.swing.JPanel;

public class HoplitelInBox extends JPanel {
    public double m_Cohesion_value;
    public double b_Cohesion_value;
    public int numberofpanicedm;
    public int numberofpanicedb;
    public double m_average_stress;
    public double b_average_stress;
    int m_hoplite_number;
    int b_hoplite_number;
    int m_hoplite_dead;
    int b_hoplite_dead;
    public int m_enomotarch_number;
    public int b_enomotarch_number;
    Hoplite[] m_hoplite;
    Hoplite[] b_hoplite;

    // Appends the current battle statistics and the readings of the hoplite at index 8 of each
    // side to text files; each record ends with a marker value and a carriage return.
    @SuppressWarnings("resource")
	public void data() 
    {
        // Each file has its own try block, so an IOException on one file does not stop the other
        // two from being written.
        try {
            // The true flag appends, so each call adds one record and earlier runs stay in the
            // file.
            FileWriter outFile = new FileWriter("battlestats.txt",true);
            outFile.write(Double.toString(m_Cohesion_value) + ',');
            outFile.write(Double.toString(b_Cohesion_value) + ',');
            outFile.write(Integer.toString(m_hoplite_number) + ',');
            outFile.write(Integer.toString(b_hoplite_number) + ',');
            outFile.write(Integer.toString(m_hoplite_dead) + ',');
            outFile.write(Integer.toString(b_hoplite_dead) + ',');
            // These ints go through Double.toString, so a count of 12 is written as "12.0", while
            // the counts above are written as "12".
            outFile.write(Double.toString(Math.abs(m_enomotarch_number)) + ',');
            outFile.write(Double.toString(Math.abs(b_enomotarch_number)) + ',');
            outFile.write(Double.toString(numberofpanicedm) + ',');
            outFile.write(Double.toString(numberofpanicedb) + ',');
            outFile.write(Double.toString(m_average_stress) + ',');
            outFile.write(Double.toString(b_average_stress) + ',');
            
            // The record ends "...,3.0\r"; the 1.0 and 2.0 endings of the two hoplite files follow
            // the same pattern.
            outFile.write(Double.toString(3)+'\r');
            outFile.close();
        } 
        catch (IOException e) {}
        
        // Index 8 requires both arrays to hold at least nine non-null hoplites; otherwise the
        // exception thrown is not an IOException, so it leaves the method and the remaining
        // hoplite file is not written.
        try {
            FileWriter outFile = new FileWriter("hoplitedatam.txt",true);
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
}
