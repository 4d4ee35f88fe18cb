package lorveLix;

import java.awt.Color;
import java.awt.Graphics;

/**
 * One unit of a formation: a circle of DIAMETER at (m_x, m_y) that marches with the velocity it
 * was built with, and the readings the panel's step keeps for it. faction 1 is side m (red),
 * faction 2 side b (blue).
 */
public class Hoplite
{
	public static final int DIAMETER = 10;

	public double m_x, m_y, m_velocityX, m_velocityY, m_previousX, m_previousY;
	public int m_faction;

	public int hitpoints, offensive, defensive, social_cohesion_value, experience_level,
		trainning_level, stress_level = 1, size = 2, isalive = 1, malevolence, numberofenemy,
		number, othismos, damage_caused, total_dead_friend, total_dead_foe, foes_routing,
		friends_routing, nofriendpanicked;

	public double Reaction_time, Threat_level, social_cohesion_factor, commnad_effect,
		heart_rate = 70, malevolence_factor, time_reaction_factor, threat_level_factor,
		trainning_experience_factor, physical_factor, cohesion_factor;

	private final double march_velocityX, march_velocityY;
	private final int initial_hitpoints, social, experience, trainning;
	private int width, height;

	public Hoplite(int x, int y, double velocityX, double velocityY, int faction, int hitpoints,
		int social, int experience, int trainning)
	{
		m_x = m_previousX = x;
		m_y = m_previousY = y;
		m_velocityX = march_velocityX = velocityX;
		m_velocityY = march_velocityY = velocityY;
		m_faction = faction;
		this.hitpoints = initial_hitpoints = hitpoints;
		this.social = social;
		this.experience = experience;
		this.trainning = trainning;
	}

	public int getHitpoints() { return hitpoints; }
	public int getSocial() { return social; }
	public int getExperience() { return experience; }
	public int getTrainning() { return trainning; }

	public int getX() { return (int) m_x; }
	public int getY() { return (int) m_y; }
	public double getCenterX() { return m_x + DIAMETER / 2.0; }
	public double getCenterY() { return m_y + DIAMETER / 2.0; }

	public void paint(Graphics g)
	{
		g.setColor(hitpoints <= 0 ? Color.gray : m_faction == 1 ? Color.red : Color.blue);
		g.fillOval(getX(), getY(), DIAMETER, DIAMETER);
	}

	public void setBounds(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	// One step by the velocity inside the bounds; a halt lasts until the next step, then the
	// unit takes up its marching velocity again. m_previousX and m_previousY keep where it stood.
	public void move()
	{
		if (hitpoints <= 0) {
			isalive = 0;
			return;
		}
		m_previousX = m_x;
		m_previousY = m_y;
		m_x = Math.max(0, Math.min(m_x + m_velocityX, width - DIAMETER));
		m_y = Math.max(0, Math.min(m_y + m_velocityY, height - DIAMETER));
		m_velocityX = march_velocityX;
		m_velocityY = march_velocityY;
	}

	public void stop(Hoplite h)
	{
		h.m_velocityX = 0;
		h.m_velocityY = 0;
	}

	// The unit has met the enemy line
	public void hit_foe(Hoplite foe)
	{
		stop(this);
	}

	// The unit keeps pace with a slower friend
	public void hit_friend(Hoplite friend)
	{
		if (Math.hypot(friend.m_velocityX, friend.m_velocityY) < Math.hypot(m_velocityX, m_velocityY)) {
			m_velocityX = friend.m_velocityX;
			m_velocityY = friend.m_velocityY;
		}
	}

	public void connection(Hoplite friend)
	{
		hit_friend(friend);
	}

	public void hit_friend_in_front(Hoplite friend)
	{
		m_velocityX = friend.m_velocityX;
		m_velocityY = friend.m_velocityY;
	}

	public void hit_friend_from_behind(Hoplite friend)
	{
		friend.hit_friend_in_front(this);
	}

	// Heart rate from the six factors, and the stress level band it falls in
	public void stress()
	{
		if (hitpoints <= 0)
			return;
		malevolence_factor = malevolence * 10;
		time_reaction_factor = 20 / (1 + Reaction_time);
		threat_level_factor = Threat_level + Math.min(numberofenemy, 10);
		trainning_experience_factor = 2 * (trainning_level + experience_level) + commnad_effect;
		physical_factor = 2 * (initial_hitpoints - hitpoints) + 10 * othismos;
		cohesion_factor = social_cohesion_factor + 2 * number + 5 * (foes_routing + total_dead_foe)
			- 5 * (friends_routing + total_dead_friend) - nofriendpanicked;
		heart_rate = 70 + malevolence_factor + time_reaction_factor + threat_level_factor
			+ physical_factor - trainning_experience_factor - cohesion_factor;
		if (heart_rate < 115)
			stress_level = 1;
		else if (heart_rate < 145)
			stress_level = 2;
		else if (heart_rate < 175)
			stress_level = 3;
		else if (heart_rate < 200)
			stress_level = 4;
		else
			stress_level = 5;
	}
}
