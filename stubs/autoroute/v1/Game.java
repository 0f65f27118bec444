// The start: does the game client's part for autoroute.v1 and no more. Reads one command a line from standard input.
package autoroute.v1;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public class Game {
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		new org.microemu.app.Common(null).setRecordStoreManager(new org.microemu.util.MemoryRecordStoreManager());
		load(vth1.vt());
		load(atc1.at());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		spam task = null;
		String line;
		while ((line = in.readLine()) != null) {
			int sp = line.indexOf(' ');
			String cmd = sp < 0 ? line : line.substring(0, sp);
			String arg = sp < 0 ? "" : line.substring(sp + 1);
			String[] w = vth1.split(arg, " ");
			if (cmd.equals("me")) {
				GamePlayer.me = new GamePlayer(w[0]);
				GamePlayer.me.hp = Integer.parseInt(w[1]);
				GamePlayer.me.level = Integer.parseInt(w[2]);
			} else if (cmd.equals("players")) {
				PlayerRegistry.players = new Vector();
				for (int i = 0; i < w.length; i++)
					PlayerRegistry.players.addElement(new GamePlayer(w[i]));
			} else if (cmd.equals("go")) {
				task = new spam();
				task.travel(Integer.parseInt(w[0]), Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			} else if (cmd.equals("tick")) {
				task.tick();
				System.out.println("at " + MapUtil.currentMapX + " " + MapUtil.currentMapY);
			} else if (cmd.equals("greet")) {
				spam.refreshNames();
			} else if (cmd.equals("next")) {
				System.out.println(spam.atc());
			} else if (cmd.equals("msg")) {
				vth1.vt().deliverResult(arg);
			} else if (cmd.equals("save")) {
				byte[] b = arg.getBytes("UTF-8");
				RecordStore r = RecordStore.openRecordStore("Ninja_DataBase", true);
				System.out.println("record " + r.addRecord(b, 0, b.length));
				r.closeRecordStore();
			} else if (cmd.equals("record")) {
				System.out.println(vth1.readRecord(Integer.parseInt(arg)));
			} else if (cmd.equals("restart")) {
				spam.clears();
				vth1.clears();
				spam.cinitclone();
				vth1.cinitclone();
				load(vth1.vt());
			} else {
				System.out.println("unknown command: " + line);
			}
		}
	}

	// One loader at a time: they share vth1.lines while they load.
	static void load(Thread loader) throws InterruptedException {
		loader.start();
		loader.join();
	}
}
