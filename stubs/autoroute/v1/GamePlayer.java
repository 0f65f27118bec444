// Stand-in for the game client's player: only what autoroute.v1 reads of it.
package autoroute.v1;

public class GamePlayer {
	public static boolean stopFlag;
	public static boolean waitFlag;
	public static GamePlayer me;

	public String name;
	public int hp;
	public int level;
	public Squad[] squads = new Squad[0];

	public GamePlayer(String name) {
		this.name = name;
	}

	public static GamePlayer current() {
		return me;
	}
}
