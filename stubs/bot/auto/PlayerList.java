// Stand-in for the game client's list of the other players on the map.
package bot.auto;

import java.util.Vector;

public class PlayerList {
	public static Vector players = new Vector();
}
