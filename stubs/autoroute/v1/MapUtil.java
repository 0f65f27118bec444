// Stand-in for the game client's map: the player's position and the map data of a column.
package autoroute.v1;

public class MapUtil {
	public static int currentMapX;
	public static int currentMapY;

	// The tile column of x.
	public static int getMapData(int x) {
		return x / 24;
	}
}
