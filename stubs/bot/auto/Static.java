// Stand-in for the game client's registry of the classes whose static state is reset for each copy of the game.
package bot.auto;

import java.util.Vector;

public class Static {
	public static Vector classes = new Vector();

	public static void regClass(int id) {
		classes.addElement(new Integer(id));
	}
}
