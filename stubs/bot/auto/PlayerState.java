// Stand-in for the game client's player: only what bot.auto reads of it.
package bot.auto;

public class PlayerState {
	public static boolean busy;
	public static boolean blocked;
	public static PlayerState me;

	public String name;
	public int hp;
	public int level;
	public MapArea[] areas = new MapArea[0];

	public PlayerState(String name) {
		this.name = name;
	}

	public static PlayerState self() {
		return me;
	}
}
