// Stand-in for the game client's auto-task base: the client calls tick() each frame.
package autoroute.v1;

public abstract class TaskBase {
	public int mapX;
	public int mapY;
	public int mapData;

	public abstract void tick();

	public void reset() {
		mapX = 0;
		mapY = 0;
		mapData = 0;
	}

	public void finish() {
		System.out.println("task finished");
	}

	public void moveTo(int x, int y, int a, int b) {
		MapUtil.currentMapX = x;
		MapUtil.currentMapY = y;
	}
}
