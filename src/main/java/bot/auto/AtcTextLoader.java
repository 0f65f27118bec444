/*
 * Keeps one shared instance, built on the first at() call; only the resource path sets it apart
 * from ScriptTextLoader.
 */
package bot.auto;

// Loads the auto-chat lines of /x1/atc.txt, as ScriptTextLoader loads its text.
public class AtcTextLoader extends ScriptTextLoader {
	private static AtcTextLoader instance;

	public static AtcTextLoader at() {
		if (instance == null) {
			instance = new AtcTextLoader();
		}
		return instance;
	}

	public String resourceName() {
		return "/x1/atc.txt";
	}
}
