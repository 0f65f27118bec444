// The start: does the game client's part for bot.auto and no more. Reads one command a line from standard input.
package bot.auto;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public class Game {
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		new org.microemu.app.Common(null).setRecordStoreManager(new org.microemu.util.MemoryRecordStoreManager());
		load(ScriptTextLoader.getInstance());
		load(AtcTextLoader.at());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		spam task = null;
		String line;
		while ((line = in.readLine()) != null) {
			int sp = line.indexOf(' ');
			String cmd = sp < 0 ? line : line.substring(0, sp);
			String arg = sp < 0 ? "" : line.substring(sp + 1);
			String[] w = ScriptTextLoader.split(arg, " ");
			if (cmd.equals("me")) {
				PlayerState.me = new PlayerState(w[0]);
				PlayerState.me.hp = Integer.parseInt(w[1]);
				PlayerState.me.level = Integer.parseInt(w[2]);
			} else if (cmd.equals("players")) {
				PlayerList.players = new Vector();
				for (int i = 0; i < w.length; i++) {
					PlayerList.players.addElement(new PlayerState(w[i]));
				}
			} else if (cmd.equals("go")) {
				task = new spam();
				task.startAt(Integer.parseInt(w[0]), Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			} else if (cmd.equals("tick")) {
				task.tick();
				System.out.println("at " + GameMath.currentX + " " + GameMath.currentY);
			} else if (cmd.equals("greet")) {
				spam.refreshPlayers();
			} else if (cmd.equals("next")) {
				System.out.println(spam.nextData());
			} else if (cmd.equals("msg")) {
				ScriptTextLoader.getInstance().sendEntries(arg);
			} else if (cmd.equals("save")) {
				byte[] b = arg.getBytes("UTF-8");
				RecordStore r = RecordStore.openRecordStore("Ninja_DataBase", true);
				System.out.println("record " + r.addRecord(b, 0, b.length));
				r.closeRecordStore();
			} else if (cmd.equals("record")) {
				System.out.println(ScriptTextLoader.loadRecord(Integer.parseInt(arg)));
			} else if (cmd.equals("restart")) {
				spam.clears();
				ScriptTextLoader.clears();
				spam.cinitclone();
				ScriptTextLoader.cinitclone();
				load(ScriptTextLoader.getInstance());
			} else {
				System.out.println("unknown command: " + line);
			}
		}
	}

	// One loader at a time: they share ScriptTextLoader.lines while they load.
	static void load(Thread loader) throws InterruptedException {
		loader.start();
		loader.join();
	}
}
