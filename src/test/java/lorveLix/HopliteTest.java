/*
 * Tests Hoplite on its own: movement clamped to the bounds with a return to marching velocity, the
 * velocity rules between units, and the heart-rate bands of stress.
 */
package lorveLix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HopliteTest
{
	private static Hoplite unit(double velocityX)
	{
		// Every test unit starts at (100, 50), moves along x only, and has faction 1 and 30
		// hitpoints; trainning_level, experience_level and commnad_effect stay 0 unless a test
		// sets them.
		return new Hoplite(100, 50, velocityX, 0, 1, 30, 5, 5, 4);
	}

	@Test
	void move_steps_by_velocity_inside_bounds_and_dead_stay()
	{
		Hoplite h = unit(1);
		h.setBounds(200, 100);
		h.move();
		assertEquals(101, h.m_x);
		h.m_velocityX = 500;
		h.m_velocityY = -500;
		// From x 101 a step of 500 clamps to 200 - 10 = 190, and y 50 - 500 clamps to 0;
		// afterwards the velocity is back to the marching 1.
		h.move();
		assertEquals(200 - Hoplite.DIAMETER, h.m_x);
		assertEquals(0, h.m_y);
		assertEquals(1, h.m_velocityX);

		h.hitpoints = 0;
		// With no hitpoints, move returns before changing the position, so x stays 190 and only
		// isalive becomes 0.
		h.move();
		assertEquals(200 - Hoplite.DIAMETER, h.m_x);
		assertEquals(0, h.isalive);
	}

	@Test
	void velocity_rules()
	{
		Hoplite h = unit(1);
		h.hit_foe(unit(-1));
		assertEquals(0, h.m_velocityX);

		Hoplite other = unit(1);
		h.stop(other);
		assertEquals(0, other.m_velocityX);

		Hoplite fast = unit(3);
		fast.hit_friend(unit(-1));
		assertEquals(-1, fast.m_velocityX);
		// The first friend's speed 1 is below 3, so the unit takes -1; the second friend's speed 2
		// is not below 1, so the velocity stays -1.
		fast.hit_friend(unit(2));
		assertEquals(-1, fast.m_velocityX);
		Hoplite bonded = unit(3);
		bonded.connection(unit(0.5));
		assertEquals(0.5, bonded.m_velocityX);

		Hoplite behind = unit(1);
		behind.hit_friend_in_front(unit(3));
		assertEquals(3, behind.m_velocityX);
		Hoplite rear = unit(1);
		// hit_friend_from_behind makes the passed friend call hit_friend_in_front on the caller,
		// so rear copies unit(0)'s velocity of 0.
		unit(0).hit_friend_from_behind(rear);
		assertEquals(0, rear.m_velocityX);
	}

	@Test
	void stress_bands_and_panic()
	{
		Hoplite h = unit(1);
		// With every factor at its default, time_reaction_factor is 20 / (1 + 0) = 20 and
		// heart_rate is 90, below 115.
		h.stress();
		assertEquals(1, h.stress_level);

		// no training, and a reaction time of 19 adds 1: heart_rate is 71 + Threat_level
		int[] edges = {115, 145, 175, 200};
		for (int band = 0; band < edges.length; band++) {
			h.Threat_level = edges[band] - 71 - 0.1;
			h.Reaction_time = 19;
			h.stress();
			assertEquals(band + 1, h.stress_level);
			h.Threat_level = edges[band] - 71;
			h.stress();
			assertEquals(band + 2, h.stress_level);
		}

		Hoplite front = unit(1);
		front.trainning_level = 4;
		front.experience_level = 5;
		front.malevolence = 1;
		front.Threat_level = 14;
		front.numberofenemy = 300;
		front.hitpoints = 10;
		front.othismos = 1;
		front.total_dead_friend = 4;
		// Traced: 70 + 10 malevolence + 20 reaction + (14 + 10) threat + (2 * 20 + 10) physical -
		// 2 * (4 + 5) training - (-5 * 4) cohesion gives 176, which falls in band 4 (175 up to
		// 200).
		front.stress();
		assertEquals(4, front.stress_level);

		front.hitpoints = 0;
		front.total_dead_friend = 9;
		// stress returns at once for a unit with no hitpoints, so the extra dead friends leave the
		// level at 4.
		front.stress();
		assertEquals(4, front.stress_level);
	}
}
