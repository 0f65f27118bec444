package bot.auto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public class ScriptTextLoader extends Thread {
	private static ScriptTextLoader instance;
	public int counter = 0;
	public static byte mode = 0;
	public final String charset = new String(new char[] { 'U', 'T', 'F', '-',
			'8' });
	public Vector index;
	public Vector data;
	static boolean enabled;
	static StringList cache;
	static boolean ready;

	// Sets the static state to its initial values.
	public static void cinitclone() {
		enabled = true;
		cache = new StringList();
		ready = false;
		mode = 0;
		str = new String( new char [] {'[','v','t', 'h', ']'});
	}

	public static ScriptTextLoader getInstance() {
		if (instance == null) {
			instance = new ScriptTextLoader();
		}
		return instance;
	}

	public void sendEntries(String name) { 
		String nickEnding = new String(new char[] { 'n', ' ', 'b', 'ạ', 'n',
				'.' });
		if (name.endsWith(nickEnding) && enabled) {
			index = null;
			data = null;
			load();
			String nick = name.substring(0, name.length() - 20);

			int start = Integer.parseInt((String) index.elementAt(0));
			int end = Integer.parseInt((String) index.elementAt(1));
			for (int j = start; j < end - 1; j++) {
				if (j == 0) {
					ChatSender.getInstance().chatTo(nick, " " + data.elementAt(1));
				} else {
					ChatSender.getInstance().chatTo(nick,
							(String) data.elementAt(j + 1));
				}
			}
		}
	}

	public void run() {
		try {
			load();
			Sleep(10);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Lines containing "[...]" start a section: their line number goes to index, the bracketed text to data.
	public void load() {
		index = new Vector();
		data = new Vector();
		lines = split(readText(), "\r\n");
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].indexOf("[") != -1) {
				index.addElement(String.valueOf(i));
				data.addElement(lines[i].substring(
						lines[i].indexOf("[") + 1, lines[i].indexOf("]")));
			} else {
				data.addElement(lines[i]);
			}
		}
	}

	public static String[] split(String str, String pat) {
		Vector v = new Vector();
		if (!str.endsWith(pat)) {
			str += pat;
		}
		int start = 0;
		int index = 0;
		while ((index = str.indexOf(pat, start)) != -1) {
			v.addElement(str.substring(start, index));
			start = index + pat.length();
		}
		String[] result = new String[v.size()];
		v.copyInto(result);
		return result;
	}

	public static void Sleep(long milis) {
		try {
			Thread.sleep(milis);
		} catch (Exception e) {
		}
	}

	public static MapArea[] getAreas() {
		return PlayerState.self().areas;
	}

	// The text that load() reads; AtcTextLoader reads its own.
	public String resourceName() {
		return new String( new char [] { '/', 'x', '1', '/', 'v', 't', 'h', '.', 't', 'x', 't'});
	}

	public String readText() {
		try {
			InputStream is = getClass().getResourceAsStream(resourceName());
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) != -1)
				b.write(buf, 0, n);
			is.close();
			return new String(b.toByteArray(), "UTF-8");
		} catch (IOException e) {

		}
		return null;
	}
	
	public static byte flagByte = 0;

	public String readhd() {
		try {
			InputStream is = getClass().getResourceAsStream( new String( new char [] { '/', 'x', '1', '/', 'v', 't', 'h', '.', 't', 'x', 't'}));
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) != -1)
				b.write(buf, 0, n);
			is.close();
			return new String(b.toByteArray(), "UTF-8");

		} catch (Exception e) {
			return null;
		}

	}
	public static String[] lines;
	public static String str;
	public static  String loadRecord(int idRecord) {
		String str = "";
		try {
			RecordStore r = RecordStore.openRecordStore(new String(new char[]{'N','i','n','j','a','_','D','a','t','a','B','a','s','e'}),true);
			try {
				byte[]  p = r.getRecord(idRecord);
				str = new String(p, "UTF-8");
			} finally {
				r.closeRecordStore();
			}
		} catch (Exception e) {
		}
		return str;
	}
	public static void clears() {
		instance = null;
		enabled = false;
		cache = null ;
		ready = false;
		mode = 0;
		lines = null;
		flagByte = 0;
		str = null;
	}
	static {
		Static.regClass(48);
		cinitclone();
	}
}
