/*
 * Tests the battle panel by calling the handlers of its inner TimerAction directly, without the
 * timer, on the starting formations. It covers drawing, damage rolls, threat, sight, malevolence,
 * reaction time, bonds and cohesion, command, fighting, collision, deaths and routs, and a full
 * advance to contact. It also checks the statistics files that each tick appends to.
 */
package lorveLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class HoplitelInBoxTest
{
	/**
	 * JUnit creates a new test instance for each test method by default, so every test starts from
	 * a fresh panel.
	 */
	private final HoplitelInBox box = new HoplitelInBox();
	/**
	 * TimerAction is an inner class, so it is created through box.new and works on this panel's
	 * fields.
	 */
	private final HoplitelInBox.TimerAction step = box.new TimerAction();

	private void tick(int times)
	{
		// The panel gets its preferred size before stepping, as a packed window would give it;
		// each step is then called with null as its event.
		box.setSize(box.getPreferredSize());
		for (int k = 0; k < times; k++)
			step.actionPerformed(null);
	}

	private BufferedImage paint()
	{
		// The image must be large enough for the whole drawing at its scale; getRGB later reads
		// pixels back as packed RGB ints.
		BufferedImage image = new BufferedImage(1400, 750, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		box.paint(g);
		g.dispose();
		return image;
	}

	// a pixel inside the unit's circle, off the links through its centre (the drawing is scaled by 2.8)
	private static int inside(BufferedImage image, Hoplite h)
	{
		// DIAMETER is 10, so +7.5 is 2.5 right of and below the centre: about 3.5 from it, inside
		// the radius of 5 and off the horizontal and vertical lines through it.
		return image.getRGB((int) ((h.m_x + 7.5) * 2.8), (int) ((h.m_y + 7.5) * 2.8));
	}

	@Test
	void panel_draws_units_and_cohesion_links()
	{
		box.setSize(box.getPreferredSize());
		// halfway between m hoplites 1 and 2, which stand 20 apart in one row
		int linkX = (int) (136 * 2.8), linkY = (int) (235 * 2.8);
		// Before any step the point between the two units is not black; the check after one step
		// shows the link is drawn once a step has run.
		assertNotEquals(Color.black.getRGB(), paint().getRGB(linkX, linkY));

		tick(1);
		BufferedImage image = paint();
		assertEquals(Color.red.getRGB(), inside(image, box.m_hoplite[1]));
		assertEquals(Color.red.getRGB(), inside(image, box.m_enomotarch[2]));
		assertEquals(Color.blue.getRGB(), inside(image, box.b_hoplite[1]));
		assertEquals(Color.blue.getRGB(), inside(image, box.b_enomotarch[2]));
		assertEquals(Color.black.getRGB(), image.getRGB(linkX, linkY));
	}

	@Test
	void damage_is_zero_on_a_miss_and_in_the_range_of_the_location_on_a_hit()
	{
		Map<String, int[]> ranges = Map.of("miss", new int[] {0, 0}, "head", new int[] {15, 34},
			"chest", new int[] {10, 24}, "abdomen", new int[] {5, 14}, "left arm", new int[] {1, 5},
			"right arm", new int[] {1, 5}, "left leg", new int[] {1, 5}, "right leg", new int[] {1, 5});
		Set<String> seen = new HashSet<>();
		// Across 2000 rolls at least a miss and one hit location should come up; each roll also
		// leaves its location and damage on the panel's hit_location and damage fields.
		for (int k = 0; k < 2000; k++) {
			int damage = step.Calculate_damage(box.m_hoplite[1]);
			int[] range = ranges.get(box.hit_location);
			assertTrue(damage >= range[0] && damage <= range[1], box.hit_location + " " + damage);
			assertEquals(damage, box.damage);
			seen.add(box.hit_location);
		}
		assertTrue(seen.contains("miss") && seen.size() > 1, seen.toString());

		// training 4 gives 10; stress 2 adds 30 and stress 5 adds 0: about 30 and 15 hits in 100
		Hoplite aroused = box.m_hoplite[1], panicked = box.m_hoplite[2];
		aroused.stress_level = 2;
		panicked.stress_level = 5;
		int arousedHits = 0, panickedHits = 0;
		for (int k = 0; k < 4000; k++) {
			arousedHits += step.Calculate_damage(aroused) > 0 ? 1 : 0;
			panickedHits += step.Calculate_damage(panicked) > 0 ? 1 : 0;
		}
		// About 30 against 15 hits in 100 over 4000 rolls gives an expected gap near 600, so the
		// margin of 320 allows for chance.
		assertTrue(arousedHits - panickedHits > 320, arousedHits + " " + panickedHits);
	}

	@Test
	void threat_level_orders_the_pair_halves_for_a_stressed_target_and_is_zero_for_a_dead_one()
	{
		Hoplite m = box.m_hoplite[1], b = box.b_hoplite[1];
		Enomotarch me = box.m_enomotarch[1], be = box.b_enomotarch[1];
		// At the start every pairing of hoplite and enomotarch gives 14, so the enomotarch type
		// alone does not change the threat.
		assertEquals(14, step.threat_level(m, b));
		assertEquals(14, step.threat_level(me, b));
		assertEquals(14, step.threat_level(m, be));
		assertEquals(14, step.threat_level(me, be));

		// greater size, lower defensive, equal offensive
		m.size = 3;
		m.defensive = 3;
		// Raising m's size to 3 and lowering its defensive to 3 raises the threat from 14 to 20.
		assertEquals(20, step.threat_level(m, b));

		b.stress_level = 4;
		be.stress_level = 4;
		// A target at stress 4 gives 7, half of the starting 14, whether it is a hoplite or an
		// enomotarch.
		assertEquals(7, step.threat_level(me, b));
		assertEquals(7, step.threat_level(me, be));
		b.hitpoints = 0;
		be.hitpoints = 0;
		// A dead target gives 0 even for the m hoplite whose threat was just raised to 20.
		assertEquals(0, step.threat_level(m, b));
		assertEquals(0, step.threat_level(m, be));
	}

	@Test
	void each_unit_keeps_the_highest_threat_level_of_the_enemies_in_sight_this_step()
	{
		// a smaller foe is a threat of 23, every other one of 14
		box.b_enomotarch[1].size = 1;
		// HandleThreatlevel stores in Threat_level the highest threat among the enemies the unit
		// sees, here the 23 of the smaller foe.
		step.HandleThreatlevel();
		assertEquals(23, box.m_enomotarch[1].Threat_level);

		box.b_enomotarch[1].size = 2;
		box.b_hoplite[1].size = 1;
		step.HandleThreatlevel();
		assertEquals(23, box.m_hoplite[1].Threat_level);

		box.b_hoplite[1].size = 2;
		// With every foe back at size 2 the value falls to 14, so an earlier maximum is not
		// carried over from a past step.
		step.HandleThreatlevel();
		assertEquals(14, box.m_hoplite[1].Threat_level);
	}

	@Test
	void units_count_the_enemies_they_see_along_distinct_lines_of_sight()
	{
		step.handleSight();
		assertTrue(box.m_hoplite[1].numberofenemy > 0);
		assertTrue(box.b_hoplite[1].numberofenemy > 0);

		// 30 right of and 40 below the other unit: the line of sight makes acos(0.8) with the vertical
		Hoplite a = box.m_hoplite[1], b = box.b_hoplite[1];
		a.m_x = b.m_x + 30;
		a.m_y = b.m_y + 40;
		// dx 30 and dy 40 make a distance of 50, and 40 / 50 = 0.8 is the cosine of the angle to
		// the vertical, about 0.64 radians.
		assertEquals(Math.acos(0.8), step.Line_of_Sight(a, b), 1e-9);
	}

	@Test
	void malevolence_marks_the_units_that_an_enemy_in_sight_came_closer_to_over_the_last_step()
	{
		// no unit has moved yet
		step.handleMalevolence();
		for (int i = 1; i < 94; i++)
			assertEquals(0, box.m_hoplite[i].malevolence + box.b_hoplite[i].malevolence);

		// After one tick every unit has a previous position to compare with, and the facing
		// hoplites 1 of each side have come closer to each other.
		tick(1);
		step.handleMalevolence();
		assertEquals(1, box.m_hoplite[1].malevolence);
		assertEquals(1, box.b_hoplite[1].malevolence);
	}

	@Test
	void reaction_time_is_the_time_to_the_nearest_enemy_not_yet_panicked()
	{
		// m hoplite 1 stands at x 140, the nearest b hoplites at x 300 and the next ones at 320:
		// the gap / 30 / (velocity 1 * 10)
		step.handleTimetoreact();
		assertEquals(160 / 300.0, box.m_hoplite[1].Reaction_time, 1e-9);
		// Stress level 4 counts as panicked here, so the nearest foe becomes one at x 320: the gap
		// is 180, giving 180 / 300 = 0.6.
		for (int j = 1; j < 94; j++)
			if (box.b_hoplite[j].m_x == 300)
				box.b_hoplite[j].stress_level = 4;
		step.handleTimetoreact();
		assertEquals(180 / 300.0, box.m_hoplite[1].Reaction_time, 1e-9);
	}

	@Test
	void neighbours_bond_and_count_in_the_cohesion_unless_dead_or_stressed()
	{
		step.handleBond();
		step.Calculate_Cohesion();
		// m hoplite 1 stands 20 from hoplites 2 and 9 and from enomotarch 2
		assertEquals(1, box.m_unit_cohesion_matrix[1][2]);
		assertEquals(1, box.m_unit_cohesion_matrix[1][9]);
		assertEquals(1, box.m_unit_cohesion_matrix[1][box.hoplite_number_m + 2]);
		assertEquals(0, box.m_unit_cohesion_matrix[1][3]);
		// The column total counts hoplite 1's three neighbours at 20.
		assertEquals(3, box.m_column_total[1]);
		// enomotarch 1 has only enomotarch 2 beside it
		assertEquals(1, box.m_lowest_value);
		int connections = box.m_total_connections;
		double averageSCV = box.m_Average_SCV;
		// The m cohesion value adds the conditional density, the lowest link count of 1 and the
		// average social cohesion value.
		assertEquals(box.m_conditional_density + 1 + averageSCV, box.m_Cohesion_value, 1e-9);
		// Both averages equal the starting heart_rate of 70, since no stress has been computed
		// yet.
		assertEquals(70, box.m_average_stress, 1e-9);
		assertEquals(70, box.b_average_stress, 1e-9);

		box.m_hoplite[2].hitpoints = 0;
		box.m_hoplite[9].stress_level = 4;
		step.handleBond();
		step.Calculate_Cohesion();
		// A dead neighbour and one at stress 4 both drop their links, which leaves hoplite 1 with
		// only enomotarch 2.
		assertEquals(0, box.m_unit_cohesion_matrix[1][2]);
		assertEquals(0, box.m_unit_cohesion_matrix[1][9]);
		assertEquals(1, box.m_column_total[1]);
		// hoplite 2 loses 3 links and hoplite 9 loses 4, each counted from both ends
		assertEquals(connections - 14, box.m_total_connections);
		// hoplite 9 (social 5) no longer counts in the average of the 97 m units
		assertEquals(averageSCV * 97 - 5, box.m_Average_SCV * 96, 1e-9);
		assertEquals(box.m_conditional_density + 1 + box.m_Average_SCV, box.m_Cohesion_value, 1e-9);

		// with hoplite 1 and enomotarch 1 dead and hoplite 8 too, every unit left has 2 links or more
		box.m_hoplite[1].hitpoints = 0;
		box.m_hoplite[8].hitpoints = 0;
		box.m_enomotarch[1].hitpoints = 0;
		step.handleBond();
		step.Calculate_Cohesion();
		// A dead unit's column is empty, and the lowest count of 2 shows that dead units are left
		// out of m_lowest_value.
		assertEquals(0, box.m_column_total[1]);
		assertEquals(2, box.m_lowest_value);
	}

	@Test
	void enomotarchs_bond_with_any_hoplite_in_reach_keep_pace_with_each_other_and_weigh_the_higher_partner()
	{
		Hoplite third = box.m_hoplite[3];
		// Hoplite 3 is placed 20 right of enomotarch 3 so that a bond between the two unit types
		// can be checked in both directions of the matrix.
		third.m_x = box.m_enomotarch[3].m_x + 20;
		third.m_y = box.m_enomotarch[3].m_y;
		// Halting enomotarch 2 should bring enomotarch 1 beside it to 0, since a bonded unit slows
		// to its slower partner.
		box.m_enomotarch[2].m_velocityX = 0;
		box.b_enomotarch[1].m_x = box.b_enomotarch[2].m_x - 20;
		box.b_enomotarch[1].m_y = box.b_enomotarch[2].m_y;
		box.b_enomotarch[2].m_velocityX = 0;
		// b hoplite 1 (social 2) stands 20 from b enomotarch 2
		box.b_enomotarch[2].social_cohesion_value = 3;
		// With the partner's value 3, the lower partner gets 3 - 2.4 = 0.6.
		step.handleBond();
		assertEquals(1, box.m_unit_cohesion_matrix[3][box.hoplite_number_m + 3]);
		assertEquals(1, box.m_unit_cohesion_matrix[box.hoplite_number_m + 3][3]);
		assertEquals(0, box.m_enomotarch[1].m_velocityX);
		assertEquals(0, box.b_enomotarch[1].m_velocityX);
		// the lower partner gets the higher value less 2.4
		assertEquals(3 - 2.4, box.b_hoplite[1].social_cohesion_factor, 1e-6);
	}

	@Test
	void hoplites_within_50_of_an_enomotarch_take_its_command_level()
	{
		// The preset 9 is replaced by 0, so a hoplite with no enomotarch within 50 does not keep
		// an old command effect.
		box.b_hoplite[4].commnad_effect = 9;
		step.handleCommnad();
		// m hoplite 63 and b hoplite 87 take the command levels 6 and 2 from the enomotarch in
		// reach.
		assertEquals(6, box.m_hoplite[63].commnad_effect);
		assertEquals(2, box.b_hoplite[87].commnad_effect);
		assertEquals(0, box.b_hoplite[4].commnad_effect);
	}

	@Test
	void units_in_reach_of_a_foe_lose_hitpoints_and_others_keep_them()
	{
		Hoplite m = box.m_hoplite[8], b = box.b_hoplite[8];
		// Centres 12 apart puts the two units in reach of each other, while the ninth units stay
		// in their ranks.
		b.m_x = m.m_x + 12;
		b.m_y = m.m_y;
		// b hits about one time in thirteen; enough hitpoints that it does not fall before it hits
		b.hitpoints = 500;
		// Many rolls miss, so 200 fight steps make sure each side has landed a hit.
		int mHitpoints = m.hitpoints, bHitpoints = b.hitpoints;
		for (int k = 0; k < 200; k++)
			step.handleFight();
		assertTrue(m.hitpoints < mHitpoints);
		assertTrue(b.hitpoints < bHitpoints);
		// The ninth units, out of reach, keep their hitpoints of 55 and 23.
		assertEquals(55, box.m_hoplite[9].hitpoints);
		assertEquals(23, box.b_hoplite[9].hitpoints);
	}

	@Test
	void foes_of_the_same_index_halt_each_other_on_contact()
	{
		Hoplite m = box.m_hoplite[8], b = box.b_hoplite[8];
		b.m_x = m.m_x + 12;
		b.m_y = m.m_y;
		// The two units standing 12 apart are both halted by one handleCollision call.
		step.handleCollision();
		assertEquals(0, m.m_velocityX);
		assertEquals(0, b.m_velocityX);
	}

	@Test
	void life_and_death_counts_the_living_the_dead_and_the_dead_nearby_and_rout_the_panicked()
	{
		box.m_hoplite[2].hitpoints = 0;
		box.m_hoplite[2].isalive = 0;
		Hoplite foe = box.b_hoplite[9];
		foe.m_x = box.m_hoplite[8].m_x + 12;
		foe.m_y = box.m_hoplite[8].m_y;
		foe.hitpoints = 0;
		foe.isalive = 0;
		step.Handle_life_and_death();
		// The m side counts 93 hoplites and 4 enomotarchs, the b side 93 and 9; each count drops
		// by its one dead unit.
		assertEquals(93 + 4 - 1, box.m_hoplite_number);
		assertEquals(1, box.m_hoplite_dead);
		assertEquals(93 + 9 - 1, box.b_hoplite_number);
		assertEquals(1, box.b_hoplite_dead);
		assertEquals(4, box.m_enomotarch_number);
		// m hoplite 1 stands next to the dead hoplite 2 and counts it; the far hoplite 93 does
		// not.
		assertEquals(1, box.m_hoplite[1].total_dead_friend);
		assertEquals(0, box.m_hoplite[93].total_dead_friend);
		assertEquals(1, box.m_hoplite[8].total_dead_foe);
		assertEquals(0, box.m_hoplite[1].total_dead_foe);

		box.m_hoplite[5].stress_level = 4;
		box.m_hoplite[6].stress_level = 5;
		box.m_enomotarch[1].stress_level = 4;
		// Of three m units set to stress 4 or 5, the count gives 2; b has none, and enomotarch 1
		// records 2 panicked friends.
		box.count_rout();
		assertEquals(2, box.numberofpanicedm);
		assertEquals(0, box.numberofpanicedb);
		assertEquals(2, box.m_enomotarch[1].nofriendpanicked);

		Hoplite viewer = box.m_hoplite[55], fallen = box.b_hoplite[55];
		fallen.m_x = viewer.m_x + 12;
		fallen.m_y = viewer.m_y;
		fallen.hitpoints = 0;
		fallen.isalive = 0;
		// The same count of a dead foe in reach holds for another pair, at index 55.
		step.Handle_life_and_death();
		assertEquals(1, viewer.total_dead_foe);
	}

	@Test
	void formations_meet_halt_and_fight_and_a_rank_moves_on_when_its_foe_falls()
	{
		Hoplite m = box.m_hoplite[8], b = box.b_hoplite[8];
		double mStart = m.m_x, bStart = b.m_x;
		List<Hoplite> front = new ArrayList<>();
		for (int i = 1; i < 94; i++) {
			if (box.m_hoplite[i].m_x == mStart)
				front.add(box.m_hoplite[i]);
			if (box.b_hoplite[i].m_x == bStart)
				front.add(box.b_hoplite[i]);
		}
		int hitpoints = front.stream().mapToInt(h -> h.hitpoints).sum();
		// The first 60 ticks take a heart-rate reading on the march; 20 more bring the front ranks
		// into contact.
		tick(60);
		double heartRate = m.heart_rate;
		tick(20);
		double mHalt = m.m_x, bHalt = b.m_x;
		assertTrue(mHalt > mStart && bHalt < bStart);
		// Centres less than 15 apart mean the two units stand in contact.
		assertTrue(b.getCenterX() - m.getCenterX() < Hoplite.DIAMETER + 5);
		tick(10);
		// Ten further ticks leave both front units where they halted, while the fighting lowers
		// hitpoints and raises stress.
		assertEquals(mHalt, m.m_x);
		assertEquals(bHalt, b.m_x);
		assertTrue(front.stream().mapToInt(h -> h.hitpoints).sum() < hitpoints);
		assertTrue(front.stream().anyMatch(h -> h.stress_level > 1));
		assertTrue(m.heart_rate > heartRate);

		// Every b unit at or behind the b front rank's x is killed, so no living foe stays in
		// front of m.
		for (int i = 1; i < 94; i++)
			if (box.b_hoplite[i].m_x <= bHalt)
				box.b_hoplite[i].hitpoints = 0;
		for (int i = 1; i < 10; i++)
			if (box.b_enomotarch[i].m_x <= bHalt)
				box.b_enomotarch[i].hitpoints = 0;
		tick(3);
		// Three ticks later m hoplite 8 has moved on past its halt point.
		assertTrue(m.m_x > mHalt);
	}

	@Test
	void each_tick_appends_one_statistics_record_per_file() throws IOException
	{
		Path stats = Path.of("battlestats.txt"), m = Path.of("hoplitedatam.txt"), b = Path.of("hoplitedatab.txt");
		// The files are written to the working directory and appended to, so they are deleted
		// first for the record count to start from zero.
		for (Path file : new Path[] {stats, m, b})
			Files.deleteIfExists(file);
		tick(1);
		// Records are separated by "\r", so one tick gives one record per file.
		assertEquals(1, Files.readString(m).split("\r").length);
		assertEquals(1, Files.readString(b).split("\r").length);
		assertEquals(1, Files.readString(stats).split("\r").length);

		// a tick writes the figures that the step before it computed
		String expected = box.m_Cohesion_value + "," + box.b_Cohesion_value + "," + box.m_hoplite_number + ","
			+ box.b_hoplite_number + "," + box.m_hoplite_dead + "," + box.b_hoplite_dead + ","
			+ (double) box.m_enomotarch_number + "," + (double) box.b_enomotarch_number + ","
			+ (double) box.numberofpanicedm + "," + (double) box.numberofpanicedb + ","
			+ box.m_average_stress + "," + box.b_average_stress + ",3.0";
		Hoplite h = box.m_hoplite[8];
		// m hoplite 8's record ends in 1.0, just as each b record checked below ends in 2.0.
		String hoplite = h.heart_rate + "," + (double) h.stress_level + "," + (double) h.damage_caused + ","
			+ h.malevolence_factor + "," + h.time_reaction_factor + "," + h.threat_level_factor + ","
			+ h.trainning_experience_factor + "," + h.physical_factor + "," + h.cohesion_factor + ","
			+ (double) h.hitpoints + "," + h.getCenterX() + ",1.0";
		// The second tick appends what the first one computed, which the strings built above
		// captured.
		tick(1);
		String[] records = Files.readString(stats).split("\r");
		assertEquals(2, records.length);
		assertEquals(expected, records[1]);
		assertEquals(hoplite, Files.readString(m).split("\r")[1]);
		String[] bRecord = Files.readString(b).split("\r");
		assertEquals(2, bRecord.length);
		assertTrue(bRecord[1].endsWith(",2.0"));
	}
}
