// Stand-in for the game client's map: the player's position and the map code of a column.
package bot.auto;

public class GameMath {
	public static int currentX;
	public static int currentY;

	// The tile column of x.
	public static int codeOf(int x) {
		return x / 24;
	}
}
