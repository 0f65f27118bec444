// Stand-in for the game client's map area: bot.auto only hands it on.
package bot.auto;

public class MapArea {
}
