/*
 * Runs spam and vth1 against the stub client and compares the lines they print with exact expected
 * text. The record store and both loaders are set up once for the class. Before each test, spam's
 * static state is rebuilt, while the vth1 text loaded at start is shared by every test.
 */
package autoroute.v1;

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
		Game.load(vth1.vt());
		Game.load(atc1.at());
		// Redirected only after both loaders have joined, so the buffer holds only what the tests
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
		GamePlayer.me = new GamePlayer("Ann");
		GamePlayer.me.hp = hp;
		GamePlayer.me.level = level;
	}

	static void players(String names) {
		PlayerRegistry.players = new Vector();
		String[] w = vth1.split(names, " ");
		for (int i = 0; i < w.length; i++)
			PlayerRegistry.players.addElement(new GamePlayer(w[i]));
	}

	static String greeting(String name) {
		return "private " + name + ": Hi there!\nprivate " + name + ": Welcome to the map.\n";
	}

	@Test
	public void travelThenTickWalksThereAndChatsAtMostOnceEach15s() throws Exception {
		me(100, 5);
		MapUtil.currentMapX = 0;
		spam task = new spam();
		task.travel(2, 48, 72);
		// With the stub, getMapData(48) is 48 / 24 = 2.
		assertEquals(MapUtil.getMapData(48), task.mapData);
		assertEquals("Auto full khu", task.toString());
		// The first tick only walks: the stub moveTo sets the position to 48, 72 and nothing is
		// sent. The two ticks after it give a single chat line.
		task.tick();
		assertEquals("", sent());
		assertEquals(48, MapUtil.currentMapX);
		assertEquals(72, MapUtil.currentMapY);
		task.tick();
		task.tick();
		assertEquals("chat: ...\n", sent());
	}

	@Test
	public void aDeadPlayerFinishesAtLevel30AndElseGoesHome() throws Exception {
		MapUtil.currentMapX = 0;
		spam task = new spam();
		task.travel(2, 48, 72);
		// Dead at level 30, the task finishes; dead at level 29, it asks to return home. Neither
		// tick moves the player.
		me(0, 30);
		task.tick();
		me(0, 29);
		task.tick();
		assertEquals("task finished\nreturn home\n", sent());
		assertEquals(0, MapUtil.currentMapX);
	}

	@Test
	public void refreshNamesGreetsPlayersNotSeenOnTheLastCall() throws Exception {
		// Bob and Cid are new, and the same list again greets nobody. Dan is new next. In the last
		// list only Bob is greeted, since the call before saw Dan alone.
		players("Bob Cid");
		spam.refreshNames();
		spam.refreshNames();
		players("Dan");
		spam.refreshNames();
		players("Bob Dan");
		spam.refreshNames();
		assertEquals(greeting("Bob") + greeting("Cid") + greeting("Dan") + greeting("Bob"), sent());
	}

	@Test
	public void atcCyclesThroughTheFirstSection() {
		assertEquals("Selling gear, PM me.", spam.atc());
		assertEquals("Looking for a party.", spam.atc());
		assertEquals("Good luck all!", spam.atc());
		// The fourth call wraps back to the first line.
		assertEquals("Selling gear, PM me.", spam.atc());
	}

	@Test
	public void theLoaderThreadReadsTheSections() {
		assertEquals("[0, 3]", vth1.vt().index.toString());
		assertEquals("[hello, Hi there!, Welcome to the map., end]", vth1.vt().data.toString());
		assertEquals("[0, 4]", atc1.at().index.toString());
		assertEquals(vth1.vt().readResource(), vth1.vt().readhd());
		// The \r\n pair counts as one separator, so no empty word comes between a and b.
		assertArrayEquals(new String[] { "a", "b" }, vth1.split("a\r\nb", "\r\n"));
	}

	@Test
	public void deliverResultAnswersTheNickAndIgnoresOtherMessages() throws Exception {
		// Only the message with the phrase is answered, to the name before it; the first reply
		// line keeps an extra space after the colon.
		vth1.vt().deliverResult("hello there");
		vth1.vt().deliverResult("Eve đang muốn quen bạn.");
		assertEquals("private Eve:  Hi there!\nprivate Eve: Welcome to the map.\n", sent());
	}

	@Test
	public void readRecordReturnsASavedRecordAndEmptyForNone() throws Exception {
		byte[] b = "xin chào".getBytes("UTF-8");
		int id = RecordStore.openRecordStore("Ninja_DataBase", true).addRecord(b, 0, b.length);
		assertEquals("xin chào", vth1.readRecord(id));
		// An id that was never written reads back as the empty string.
		assertEquals("", vth1.readRecord(id + 1));
	}

	@Test
	public void clearsThenCinitcloneStartANewCopy() throws Exception {
		// Ids 47 and 48 must already be in Static.classes when this runs.
		assertTrue(Static.classes.contains(new Integer(47)) && Static.classes.contains(new Integer(48)));
		players("Bob");
		spam.refreshNames();
		spam.atc();
		sent();
		// After both clears, the nick message goes unanswered. After cinitclone and a reload, Bob
		// is greeted again although the old copy had seen him, and atc starts over.
		spam.clears();
		vth1.clears();
		vth1.vt().deliverResult("Eve đang muốn quen bạn.");
		assertEquals("", sent());
		spam.cinitclone();
		vth1.cinitclone();
		Game.load(vth1.vt());
		spam.refreshNames();
		vth1.vt().deliverResult("Eve đang muốn quen bạn.");
		assertEquals(greeting("Bob") + "private Eve:  Hi there!\nprivate Eve: Welcome to the map.\n", sent());
		assertEquals("Selling gear, PM me.", spam.atc());
	}
}
