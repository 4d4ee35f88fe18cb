package lorveLix;

/**
 * The file leader: a Hoplite with a command skill, whose command level the hoplites in reach
 * take as their commnad_effect.
 */
public class Enomotarch extends Hoplite
{
	public int command_level;

	private final int command_skill;

	public Enomotarch(int x, int y, double velocityX, double velocityY, int faction, int hitpoints,
		int social, int experience, int trainning, int command_skill)
	{
		super(x, y, velocityX, velocityY, faction, hitpoints, social, experience, trainning);
		this.command_skill = command_skill;
	}

	public int getcommand_skill() { return command_skill; }
	public int getCommand_level() { return command_level; }
}
