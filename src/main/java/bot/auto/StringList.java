/*
 * A Vector subclass that adds no members of its own.
 */
package bot.auto;

import java.util.Vector;

public class StringList extends Vector {
}
