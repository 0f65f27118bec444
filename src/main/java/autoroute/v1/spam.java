package autoroute.v1;

public final class spam extends TaskBase 
{
	
	private long lastNotifyTime;
	
	public int zone;
	
	public int at = 0;
	
	public static int cursor;
	
	public  static NameList loadedNames;

	public static void cinitclone() {
		loadedNames = new NameList();
		cursor = -1;
	}
    
	static {
        Static.regClass(47);
        cinitclone();
    }
    public final void travel(final int zone, final int x, final int y)
    {
        GamePlayer.stopFlag = false; GamePlayer.waitFlag = false;
        super.reset();
        mapX = x;
        mapY = y;
        mapData = MapUtil.getMapData(mapX);
        this.zone = zone;
    }

	public static void Sleep(long time){
		try{ Thread.sleep(time);}catch(Exception e){}
	}
	// Sends the loaded text lines to every player not seen on the previous call.
	public static void refreshNames(){
		int dem, s = 0, e = 0;
		GamePlayer p;
		for (int i = 0; i < PlayerRegistry.players.size(); i++){
			dem = 0;
			p = (GamePlayer) PlayerRegistry.players.elementAt(i);
			for (int a = 0; a < loadedNames.size(); a++){
				if (p.name.equals(loadedNames.elementAt(a))){
					dem++;
				}
			}
			if (dem == 0){
				s = Integer.parseInt((String) vth1.vt().index.elementAt(0));
				e = Integer.parseInt((String) vth1.vt().index.elementAt(1));
				for (int b = s; b < e - 1; b++){
					ChatSender.getInstance().sendPrivate(p.name, (String )vth1.vt().data.elementAt(b + 1));
					Sleep(50);
				}
				Sleep(100);
			}
		}
		loadedNames.removeAllElements();
		for (int ii = 0; ii < PlayerRegistry.players.size(); ii++){
			loadedNames.addElement(((GamePlayer) PlayerRegistry.players.elementAt(ii)).name);
		}
	}
	public static String atc(){
		int start = Integer.parseInt((String) atc1.at().index.elementAt(0));
		int end = Integer.parseInt((String) atc1.at().index.elementAt(1));
		if( end == 0 ){
			return "";
		}
		if ((cursor >= end - 1) || (cursor < 0)){
			cursor = start;
		}
		int i = cursor;
		do {
			if (cursor < end- 1){
				cursor++;	
				return (String) atc1.at().data.elementAt(cursor);
			}
		}while	(i != cursor);
		return "";
	}

	
	public final void tick()
    {
		
		GamePlayer.stopFlag = false; GamePlayer.waitFlag = false;
		if (GamePlayer.current().hp <= 0)
        {
			if (GamePlayer.current().level >= 30)
                finish();
			else
				ChatSender.getInstance().returnHome();
            return;
        }
        // At the target, send a chat at most every 15 seconds
        if(mapX==MapUtil.currentMapX && mapY==MapUtil.currentMapY){
        	if(System.currentTimeMillis() - lastNotifyTime >= 15000){
        		ChatSender.getInstance().sendChat("...");
        		lastNotifyTime = System.currentTimeMillis();
        	}
        }
        moveTo(mapX, mapY, -1, -1);
    }

    public final String toString(){
    	return "Auto full khu";
    }

	public static void clears() {
		loadedNames = null;
		cursor = 0;
	}
}
