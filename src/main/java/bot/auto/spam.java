package bot.auto;

public final class spam extends BotTask {
    private long lastWarnTime;
    public int stage;
    
    public static StringList loadedNames;
    public static int cursor;

    // Sets the static state to its initial values.
    public static void cinitclone() {
        loadedNames = new StringList();
        cursor = -1;
    }

    static {
        Static.regClass(47);
        cinitclone();
    }
    
    public final void startAt(int stage, int x, int y) {
    	PlayerState.busy = false;
    	PlayerState.blocked = false;
        super.reset();
        targetX = x;
        targetY = y;
        targetCode = GameMath.codeOf(x);
        this.stage = stage;
    }

    public static void Sleep(long milis) {
		try {
			Thread.sleep(milis);
		} catch (Exception e) {
		}
	}
    
    // Sends the script lines to every player who was not in the list on the previous call.
    public static void refreshPlayers() {
		for (int i = 0; i < PlayerList.players.size(); i++) {
			int occurences = 0;
			PlayerState p = (PlayerState) PlayerList.players.elementAt(i);
			for (int z = 0; z < loadedNames.size(); z++) {
				if (p.name.equals(loadedNames.elementAt(z))) {
					occurences++;
				}
			}
			if (occurences == 0) { 
				int start = Integer.parseInt((String) ScriptTextLoader.getInstance().index.elementAt(0));
				int end = Integer.parseInt((String) ScriptTextLoader.getInstance().index.elementAt(1));
				for (int j = start; j < end - 1; j++) {
					ChatSender.getInstance().chatTo(p.name, (String) ScriptTextLoader.getInstance().data.elementAt(j + 1));
					Sleep(50);
				}
				Sleep(100);
			}
		}
		loadedNames.removeAllElements();
		for (int i = 0; i < PlayerList.players.size(); i++) {
			PlayerState p = (PlayerState) PlayerList.players.elementAt(i);
			loadedNames.addElement(p.name);
		}
	}
    public static String nextData() {
    	int start = Integer.parseInt((String) AtcTextLoader.at().index.elementAt(0));
        int end = Integer.parseInt((String) AtcTextLoader.at().index.elementAt(1));
        if (end == 0) {
            return "";
        }
        if ((cursor >= end - 1) || (cursor < 0)) {
            cursor = start;
        }
        int id = cursor;
        do {
	        if (cursor < end - 1) {
	            cursor++;
	            return (String) AtcTextLoader.at().data.elementAt(cursor);
	        }
        } while (id != cursor);
        return "";
    }
    public int at = 0;
    public final void tick() {
    	PlayerState.busy = false;
    	PlayerState.blocked = false;
    	if(PlayerState.self().hp <= 0){
    		if (PlayerState.self().level >= 30) {
                 handleDeath();
             } else {
                 ChatSender.getInstance().requestRevive();
             }
    	}else {
	    	if(targetX == GameMath.currentX && targetY == GameMath.currentY){
	    		if(System.currentTimeMillis() -  lastWarnTime >= 15000){
	    			ChatSender.getInstance().say("...");
	    			lastWarnTime = System.currentTimeMillis();
	    		}
	    	}
	    	moveTo(targetX, targetY, -1, -1);
    	}
    }

    public final String toString() {
        return "Auto full khu";
    }
    
    public static void clears() {
    	loadedNames = null;
    	cursor = 0;
    }

}
