// Stand-in for the game client's squad: autoroute.v1 only hands it on.
package autoroute.v1;

public class Squad {
}
