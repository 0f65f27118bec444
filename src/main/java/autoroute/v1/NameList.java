/*
 * A Vector subclass that adds no members of its own.
 */
package autoroute.v1;

import java.util.Vector;

public class NameList extends Vector {
}
