// Stand-in for the game client's list of the other players on the map.
package autoroute.v1;

import java.util.Vector;

public class PlayerRegistry {
	public static Vector players = new Vector();
}
