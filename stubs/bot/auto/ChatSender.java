// Stand-in for the game client's messages to the game server: prints one line for each.
package bot.auto;

public class ChatSender {
	private static ChatSender instance;

	public static ChatSender getInstance() {
		if (instance == null) {
			instance = new ChatSender();
		}
		return instance;
	}

	public void chatTo(String name, String text) {
		System.out.println("private " + name + ": " + text);
	}

	public void say(String text) {
		System.out.println("chat: " + text);
	}

	public void requestRevive() {
		System.out.println("revive");
	}
}
