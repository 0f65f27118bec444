// Stand-in for the game client's messages to the game server: prints one line for each.
package autoroute.v1;

public class ChatSender {
	private static ChatSender instance;

	public static ChatSender getInstance() {
		if (instance == null)
			instance = new ChatSender();
		return instance;
	}

	public void sendPrivate(String name, String text) {
		System.out.println("private " + name + ": " + text);
	}

	public void sendChat(String text) {
		System.out.println("chat: " + text);
	}

	public void returnHome() {
		System.out.println("return home");
	}
}
