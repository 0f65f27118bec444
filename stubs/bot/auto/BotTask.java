// Stand-in for the game client's auto-task base: the client calls tick() each frame.
package bot.auto;

public abstract class BotTask {
	public int targetX;
	public int targetY;
	public int targetCode;

	public abstract void tick();

	public void reset() {
		targetX = 0;
		targetY = 0;
		targetCode = 0;
	}

	public void handleDeath() {
		System.out.println("task finished");
	}

	public void moveTo(int x, int y, int a, int b) {
		GameMath.currentX = x;
		GameMath.currentY = y;
	}
}
