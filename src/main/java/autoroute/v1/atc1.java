/*
 * Keeps one shared instance, built on the first at() call; only the resource name sets it apart
 * from vth1.
 */
package autoroute.v1;

// Loads the auto-chat lines of /x1/atc.txt, as vth1 loads its text.
public class atc1 extends vth1 {
	private static atc1 instance;

	public static atc1 at(){
		if(instance == null)
			instance = new atc1();
		return instance;
	}

	public String resourceName(){
		return "/x1/atc.txt";
	}
}
