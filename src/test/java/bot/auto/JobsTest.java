/*
 * Runs spam and ScriptTextLoader against the stub client and compares the lines they print with
 * exact expected text. The record store and both loaders are prepared once per class. Before each
 * test, spam's static state is rebuilt, while the script text loaded at start is shared by every
 * test.
 */
package bot.auto;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Each job as the start joins it; what goes to the game server is read off standard output.
public class JobsTest {
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void startGame() throws Exception {
		new org.microemu.app.Common(null).setRecordStoreManager(new org.microemu.util.MemoryRecordStoreManager());
		Game.load(ScriptTextLoader.getInstance());
		Game.load(AtcTextLoader.at());
		// Redirected only once both loaders have joined, so the buffer holds only what the tests
		// cause.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@Before
	public void newCopy() {
		spam.cinitclone();
		out.reset();
	}

	static String sent() throws Exception {
		String s = out.toString("UTF-8");
		// Draining the buffer means each later sent() sees only newer lines.
		out.reset();
		return s;
	}

	static void me(int hp, int level) {
		PlayerState.me = new PlayerState("Ann");
		PlayerState.me.hp = hp;
		PlayerState.me.level = level;
	}

	static void players(String names) {
		PlayerList.players = new Vector();
		String[] w = ScriptTextLoader.split(names, " ");
		for (int i = 0; i < w.length; i++) {
			PlayerList.players.addElement(new PlayerState(w[i]));
		}
	}

	static String greeting(String name) {
		return "private " + name + ": Hi there!\nprivate " + name + ": Welcome to the map.\n";
	}

	@Test
	public void startAtThenTickWalksThereAndChatsAtMostOnceEach15s() throws Exception {
		me(100, 5);
		GameMath.currentX = 0;
		spam task = new spam();
		task.startAt(2, 48, 72);
		// With the stub, codeOf(48) is 48 / 24 = 2.
		assertEquals(GameMath.codeOf(48), task.targetCode);
		assertEquals("Auto full khu", task.toString());
		// The first tick only walks: the stub moveTo sets the position to 48, 72 and nothing is
		// sent. The two further ticks give one chat line.
		task.tick();
		assertEquals("", sent());
		assertEquals(48, GameMath.currentX);
		assertEquals(72, GameMath.currentY);
		task.tick();
		task.tick();
		assertEquals("chat: ...\n", sent());
	}

	@Test
	public void aDeadPlayerFinishesAtLevel30AndElseAsksToRevive() throws Exception {
		GameMath.currentX = 0;
		spam task = new spam();
		task.startAt(2, 48, 72);
		// Dead at level 30, the task finishes through handleDeath; dead at level 29, it requests a
		// revive. Neither tick moves the player.
		me(0, 30);
		task.tick();
		me(0, 29);
		task.tick();
		assertEquals("task finished\nrevive\n", sent());
		assertEquals(0, GameMath.currentX);
	}

	@Test
	public void refreshPlayersGreetsPlayersNotSeenOnTheLastCall() throws Exception {
		// Bob and Cid are new, and the same list again greets nobody. Dan is new next. In the last
		// list only Bob is greeted, since the call before saw Dan alone.
		players("Bob Cid");
		spam.refreshPlayers();
		spam.refreshPlayers();
		players("Dan");
		spam.refreshPlayers();
		players("Bob Dan");
		spam.refreshPlayers();
		assertEquals(greeting("Bob") + greeting("Cid") + greeting("Dan") + greeting("Bob"), sent());
	}

	@Test
	public void nextDataCyclesThroughTheFirstSection() {
		assertEquals("Selling gear, PM me.", spam.nextData());
		assertEquals("Looking for a party.", spam.nextData());
		assertEquals("Good luck all!", spam.nextData());
		// The fourth call wraps back to the first line.
		assertEquals("Selling gear, PM me.", spam.nextData());
	}

	@Test
	public void theLoaderThreadReadsTheSections() {
		assertEquals("[0, 3]", ScriptTextLoader.getInstance().index.toString());
		assertEquals("[hello, Hi there!, Welcome to the map., end]", ScriptTextLoader.getInstance().data.toString());
		assertEquals("[0, 4]", AtcTextLoader.at().index.toString());
		assertEquals(ScriptTextLoader.getInstance().readText(), ScriptTextLoader.getInstance().readhd());
		// The \r\n pair counts as one separator, so no empty word comes between a and b.
		assertArrayEquals(new String[] { "a", "b" }, ScriptTextLoader.split("a\r\nb", "\r\n"));
	}

	@Test
	public void sendEntriesAnswersTheNickAndIgnoresOtherMessages() throws Exception {
		// Only the message with the phrase is answered, to the name before it; the first reply
		// line keeps an extra space after the colon.
		ScriptTextLoader.getInstance().sendEntries("hello there");
		ScriptTextLoader.getInstance().sendEntries("Eve đang muốn quen bạn.");
		assertEquals("private Eve:  Hi there!\nprivate Eve: Welcome to the map.\n", sent());
	}

	@Test
	public void loadRecordReturnsASavedRecordAndEmptyForNone() throws Exception {
		byte[] b = "xin chào".getBytes("UTF-8");
		int id = RecordStore.openRecordStore("Ninja_DataBase", true).addRecord(b, 0, b.length);
		assertEquals("xin chào", ScriptTextLoader.loadRecord(id));
		// An id that was never written reads back as the empty string.
		assertEquals("", ScriptTextLoader.loadRecord(id + 1));
	}

	@Test
	public void clearsThenCinitcloneStartANewCopy() throws Exception {
		// Ids 47 and 48 must already be in Static.classes when this runs.
		assertTrue(Static.classes.contains(new Integer(47)) && Static.classes.contains(new Integer(48)));
		players("Bob");
		spam.refreshPlayers();
		spam.nextData();
		sent();
		// After both clears, the nick message goes unanswered. After cinitclone and a reload, Bob
		// is greeted again although the old copy had seen him, and nextData starts over.
		spam.clears();
		ScriptTextLoader.clears();
		ScriptTextLoader.getInstance().sendEntries("Eve đang muốn quen bạn.");
		assertEquals("", sent());
		spam.cinitclone();
		ScriptTextLoader.cinitclone();
		Game.load(ScriptTextLoader.getInstance());
		spam.refreshPlayers();
		ScriptTextLoader.getInstance().sendEntries("Eve đang muốn quen bạn.");
		assertEquals(greeting("Bob") + "private Eve:  Hi there!\nprivate Eve: Welcome to the map.\n", sent());
		assertEquals("Selling gear, PM me.", spam.nextData());
	}
}
