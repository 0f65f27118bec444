package autoroute.v1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public class vth1 extends Thread {
    private static vth1 instance ;
    static boolean enabled;
    static NameList cache;
    static boolean busy;

    public static void cinitclone() {
        enabled = true;
        cache = new NameList();
        busy = false;
        state = 0;
        str = new String(new char[] {0x5B,0x76,0x74,0x68,0x5D});
    }
    
    public int retries = 0;
    public static byte state;
    public final String CHARSET = new String(new char[] {
    	 		   0x55, 0x54, 0x46, 0x2D, 0x38 });
    public Vector data;
    public Vector index;
    public static String[] lines;
    public static byte mode;
    public static String str;

    static {
        Static.regClass(48);
        cinitclone();
    }

	public static vth1 vt(){
		if(instance == null)
			instance = new vth1();
		return instance;
	}
	
	
	public void deliverResult(String msg){
		String nickEnding = new String(new char[] { 
			0x6E, 0x20, 0x62, 0x1EA1, 0x6E, 0x2E});
		if (!msg.endsWith(nickEnding) || !enabled){
			return;
		}
		index = null;
		data = null;
		load();
		String nick = msg.substring(0, msg.length()-20);
		int start, end;
		start = Integer.parseInt((String )index.elementAt(0));
		end = Integer.parseInt((String )index.elementAt(1));
		for (int a = start; a < end - 1; a++){
			if (a == 0){
				ChatSender.getInstance().sendPrivate(nick,  " "+data.elementAt(1));
			}else{
				ChatSender.getInstance().sendPrivate(nick,  (String )data.elementAt(a + 1));	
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
	// Lines containing "[...]" start a section: their line number goes to index, the bracket text to data.
	public void load() {
		index = new Vector();
		data = new Vector();
		lines = split(readResource(), "\r\n");
		for (int a = 0; a < lines.length; a++) {
			if (lines[a].indexOf("[") != -1) {
				index.addElement(a + "");
				data.addElement(lines[a].substring(
						lines[a].indexOf("[") + 1, lines[a].indexOf("]")));
			} else {
				data.addElement(lines[a]);
			}
		}
	}
		
	public static String[] split(String original, String separator) {
		    Vector nodes = new Vector();
		    // Parse nodes into vector
		    if (!original.endsWith(separator)) {
		      original += separator;
		    }
		    int index = original.indexOf(separator);
		    while (index >= 0) {
		      nodes.addElement( original.substring(0, index) );
		      original = original.substring(index + separator.length());
		      index = original.indexOf(separator);
		    }
		    // Create split string array
		    String[] result = new String[ nodes.size() ];
		    if( nodes.size() > 0 ) {
		      nodes.copyInto(result);
		    }
		    return result;
	}
	public static void Sleep(long time){
		try{ Thread.sleep(time);}catch(Exception e){}
	}
	
	public static void clears() {
		instance = null;
		enabled = false;
		cache = null;
		busy = false;
		state = 0;
		lines = null;
		mode = 0;
		str = null;
	}

	public static Squad[] akkk() {
		return GamePlayer.current().squads;
	}
	
	// The text that load() reads; atc1 reads its own.
	public String resourceName(){
		return new String(new char[] {
			0x2F, 0x78, 0x31, 0x2F, 0x76, 0x74, 0x68, 
	   		0x2E, 0x74, 0x78, 0x74});
	}

	public String readResource(){
		String key = "";
		try {
			InputStream inputStream = getClass().getResourceAsStream(resourceName());
	   	ByteArrayOutputStream b = new ByteArrayOutputStream();
	   	byte[] buf = new byte[1024];
	   	int n;
	   	while ((n = inputStream.read(buf)) != -1)
	   		b.write(buf, 0, n);
	   	inputStream.close();
	   	key = new String(b.toByteArray(), "UTF-8");
		} catch (IOException ex) {
			return null;
		}
		return key;
	}
	
	public String readhd(){
		String key = "";
		try {
			InputStream inputStream = getClass().getResourceAsStream(new String(new char[] {
					0x2F, 0x78, 0x31, 0x2F, 0x76, 0x74, 0x68, 
			   		0x2E, 0x74, 0x78, 0x74}));
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = inputStream.read(buf)) != -1)
				b.write(buf, 0, n);
			inputStream.close();
			key = new String(b.toByteArray(), "UTF-8" );
		} catch (Exception ex) {
			return null;
		}
		return key;
	}
	
	public static String readRecord(int index){
		String s = "";
		try{
			RecordStore recordStore = RecordStore.openRecordStore("Ninja_DataBase", true);
			try {
				byte[] output = recordStore.getRecord(index);
				s = new String(output,"UTF-8");
			} finally {
				recordStore.closeRecordStore();
			}
		}
		catch (Exception ex) {}
		return s;
	}

}
