package lorveLix;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Holds two sides, m and b, each with Hoplite and Enomotarch arrays. Every loop runs from index 1
 * to count minus one, so slot 0 is never read and each array must hold at least its count of
 * entries.
 */
public class HoplitelInBox extends JPanel {

    
    Hoplite m_hoplite[];
    Hoplite b_hoplite[];
    Enomotarch m_enomotarch[];
    Enomotarch b_enomotarch[];
    /**
     * The multipliers are instance fields. They keep their previous value when no unit has an
     * offensive of 1 to 4.
     */
    public int multiplyerm=0;
    public int multiplyerm2=0;
    public int multiplyerb=0;
    public int multiplyerb2=0;
    public int hoplite_number_m = 94;
    public int hoplite_number_b = 94;
    public int Enomotarch_number_m = 5;
    public int Enomotarch_number_b = 10;
    public int damage = 0;

    class TimerAction implements ActionListener{
       public void handleCommnad(){
           double m_cm=0;
           double b_cm=0;
            ///减去一些不在作用范围内的命令效果            
            for (int i=1;i<Enomotarch_number_m;i++){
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
                    
                    // When several enomotarchs bond with one hoplite, the highest index wins,
                    // since later assignments overwrite. Hitpoints of exactly 0 still allow
                    // commanding.
                    if (commnadbond(m_enomotarch[i], m_hoplite[j])&&m_enomotarch[i].hitpoints>=0){
                        m_cm=m_enomotarch[i].getCommand_level();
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
            for(int i=1;i<Enomotarch_number_m;i++){
                for (int j=1;j<Enomotarch_number_m;j++){
                    
                    // The i!=j check keeps an enomotarch from commanding itself.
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

       public void handleFight(){
        // Offensive 1 and 3 give 1, 2 gives 2, and 4 gives 0. The last unit in the array with one
        // of these values sets the multiplier.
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
           // Hitpoints drop pair by pair in this order, so one unit can be hit by several
           // attackers in a tick. These loops do not check hitpoints themselves.
           for (int i=1;i<Enomotarch_number_m;i++){
            for (int j=1;j<Enomotarch_number_b;j++){
            // The side arrays do not decide enmity on their own. The faction check also blocks
            // damage between units of the same faction.
            if (fight(m_enomotarch[i], b_enomotarch[j])&&m_enomotarch[i].m_faction!=b_enomotarch[j].m_faction){
            Calculate_damage();
            // This is integer division: damage 10 removes 2 hitpoints, and any damage below 4
            // removes none.
            b_enomotarch[j].hitpoints=b_enomotarch[j].hitpoints-damage/4;
                
            }
        }        
        }
        for (int i=1;i<Enomotarch_number_b;i++){
            for (int j=1;j<Enomotarch_number_m;j++){
            if (fight(b_enomotarch[i], m_enomotarch[j])&&b_enomotarch[i].m_faction!=m_enomotarch[j].m_faction){
            Calculate_damage();
            m_enomotarch[j].hitpoints=m_enomotarch[j].hitpoints-damage/4; 
                 
                      
                 
                    }
                 }        
           }
           for (int i=1;i<Enomotarch_number_m;i++){
            for (int j=1;j<hoplite_number_b;j++){
            if (fight(m_enomotarch[i], b_hoplite[j])&&m_enomotarch[i].m_faction!=b_hoplite[j].m_faction){
            Calculate_damage();
            b_hoplite[j].hitpoints=b_hoplite[j].hitpoints-damage/4;

        }
              }         
        }
           for (int i=1;i<Enomotarch_number_b;i++){
            for (int j=1;j<hoplite_number_m;j++){
            if (fight(b_enomotarch[i], m_hoplite[j])&&b_enomotarch[i].m_faction!=m_hoplite[j].m_faction){
            Calculate_damage();
            m_hoplite[j].hitpoints=m_hoplite[j].hitpoints-damage/4;  

        }
              }         
        }
        for (int i=1;i<hoplite_number_b;i++){
            for (int j=1;j<Enomotarch_number_m;j++){
            if (fight(b_hoplite[i], m_enomotarch[j])&&b_hoplite[i].m_faction!=m_enomotarch[j].m_faction){
            Calculate_damage();
            m_enomotarch[j].hitpoints=m_enomotarch[j].hitpoints-damage/4; 

        }
              }         
        }
        
        for (int i=1;i<hoplite_number_m;i++){
            for (int j=1;j<Enomotarch_number_b;j++){
            if (fight(m_hoplite[i], b_enomotarch[j])&&b_enomotarch[j].m_faction!=m_hoplite[i].m_faction){
            Calculate_damage();
            b_enomotarch[j].hitpoints=b_enomotarch[j].hitpoints-damage/4; 

        }
              }         
        }
        for (int i=1;i<hoplite_number_b;i++){
            for (int j=1;j<hoplite_number_m;j++){
            if (fight(b_hoplite[i], m_hoplite[j])&&b_hoplite[i].m_faction!=m_hoplite[j].m_faction){
            Calculate_damage();
            // Only this pairing records damage_caused. Each hit overwrites it, so it holds the
            // damage of the last hit.
            m_hoplite[j].damage_caused=damage;
            m_hoplite[j].hitpoints=m_hoplite[j].hitpoints-damage/4;              
   
        }
              }         
        }
        
        for (int i=1;i<hoplite_number_m;i++){
            for (int j=1;j<hoplite_number_b;j++){
             if (fight(m_hoplite[i], b_hoplite[j])&&m_hoplite[i].m_faction!=b_hoplite[j].m_faction){
            Calculate_damage();
            b_hoplite[j].hitpoints=b_hoplite[j].hitpoints-damage/4;  

           }
           
              }         
        }
    
    }
    }
    
}
