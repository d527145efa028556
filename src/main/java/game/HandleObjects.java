/*
 * Builds one instance of each of six object kinds in a fixed Vector order. On each getEObject call
 * it picks a slot and returns a new, positioned object of that slot's kind. A slot is taken first
 * if its last recorded use is older than reuseDelay; otherwise a random slot is drawn that differs
 * from the previous random pick. The stored instances serve only to select the kind through
 * instanceof, and the left or right spawn boundary is decided by the parity of a random number.
 */
package game;

import MelnoVio.CommanFunctions;

import java.util.Vector;

public class HandleObjects {
	
	private BlueBirdEnemy blueBird;
	private HorizontalLine  horizontalLine;
	private ObjectThrowSPR throwSpr;
	private PlayerFx playerFx;
	private Vjumb vjumb;
	private BoxOnTheRoad boxOnTheRoad;
	
	private Vector objects = new Vector();
	private int count = 0;
	
	private int lastIndex = -1;
	/**
	 * Last-use time for each slot, indexed like objects; the length 6 matches the six entries
	 * added in the constructor.
	 */
	private long[] lastUsed = new long[6];
	
    private long lastPlayerFxTime = 0;

    // cooldowns in milliseconds
    private long playerFxCooldown = 50000;
    /**
     * A slot not recorded within this many milliseconds is preferred over a random pick; slots
     * never recorded start at zero and count as due.
     */
    private long reuseDelay = 30000;

	
	public HandleObjects(){
		objects = new Vector();
		blueBird = new BlueBirdEnemy();	
		objects.addElement(blueBird);
		
		horizontalLine = new HorizontalLine();
		objects.addElement(horizontalLine);
		
		throwSpr= new ObjectThrowSPR();
		objects.addElement(throwSpr);
		
		playerFx = new PlayerFx();
		objects.addElement(playerFx);
		
		vjumb = new Vjumb();
		objects.addElement(vjumb);
		
		boxOnTheRoad = new BoxOnTheRoad(1);
		objects.addElement(boxOnTheRoad);
		
		
	}

	/**
	 * count limits the slots considered to objects 0..count-1 and must stay between 1 and 6.
	 */
	public Object getEObject(int count){
        this.count = count;
        
        int index = -1;
        
        for (int i = 0; i < this.count; i++) {
            long timePassed = System.currentTimeMillis() - lastUsed[i];
            if (timePassed > reuseDelay) {
                index = i;
                break;
            }
        }
        
        if(index == -1){
        	
        int randomIndex = CommanFunctions.randam(0, this.count - 1);
        // Avoids repeating the last random slot: with lastIndex 2, a draw of 2 becomes 1, and a
        // draw of 0 that matches lastIndex 0 becomes 1.
        if(lastIndex == randomIndex){
        	if(randomIndex > 0) {
        randomIndex--;	
        }		
        	else {
        randomIndex=randomIndex+1;
        }	
        }
        lastIndex = randomIndex;
        index = randomIndex;
    }
        else {
        // Only slots chosen by the due scan get a time stamp; random picks leave lastUsed
        // unchanged.
        lastUsed[index] = System.currentTimeMillis();		
        }
        if(index == 3){
        	 long timePassed = System.currentTimeMillis() - lastPlayerFxTime;
             if (timePassed < playerFxCooldown) {
            getEObject(count);
            }		
        }
		
		Object object = objects.elementAt(index);
		
		if(object instanceof BlueBirdEnemy){
			blueBird = new BlueBirdEnemy();
			int w = NinjaGameCanvas.screenWidth - 60;
			// Integer division rounds w down to a multiple of 10. For example, screenWidth 245
			// gives w 185 and diaBlue 180, so the top of y's range is screenHeight - 280.
			int wInTimes = w/10; // deviding the width by 10
			int diaBlue = wInTimes * 10; // multiplying by 10
			int randomYcord = CommanFunctions.randam(1, NinjaGameCanvas.screenHeight - (diaBlue + 100));
			
			// Only the parity of this value is used, to choose the spawn side.
			int randomXcord = CommanFunctions.randam(1, (NinjaGameCanvas.screenHeight/2));
			if(randomYcord < NinjaGameCanvas.ninjaGameCanvas.topAddHeight){
				randomYcord = NinjaGameCanvas.ninjaGameCanvas.topAddHeight;
			}
			if(randomXcord % 2 == 0){
				blueBird.setXYcord(NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord, randomYcord);
			}
			else{
				blueBird.setXYcord(NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord + 20, randomYcord);
			}		
			return blueBird;
		}
		else if(object instanceof HorizontalLine){
			horizontalLine = new HorizontalLine();
			horizontalLine.setXYcord(NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord, 0);
			return horizontalLine;
		}
		else if(object instanceof ObjectThrowSPR){
			throwSpr = new ObjectThrowSPR();
			int randomYcord = CommanFunctions.randam(20, NinjaGameCanvas.screenHeight/4);
			
			if(randomYcord % 2 == 0){
				throwSpr.setXYcord(NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord, randomYcord);
			}else {
				throwSpr.setXYcord(NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord + 5, randomYcord);
			}
			
			return throwSpr;
		}
		else if(object instanceof PlayerFx){
			playerFx = new PlayerFx();
			int randomYcord = CommanFunctions.randam(20, NinjaGameCanvas.screenHeight/2);
			if(randomYcord % 2 == 0){
				playerFx.setXYcord(NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord - 5, randomYcord);
			}else {
				playerFx.setXYcord(NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord - 40, randomYcord);
			}
			 lastPlayerFxTime = System.currentTimeMillis();
			return playerFx;
		
		}
		else if(object instanceof Vjumb){
			vjumb = new Vjumb();
			int randomYcord = CommanFunctions.randam(20, NinjaGameCanvas.screenHeight/2);
			if(randomYcord % 2 == 0){
				vjumb.setXYcord(NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord, randomYcord);
			}else {
				vjumb.setXYcord(NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord, randomYcord);
			}
			return vjumb;
			
		}
		else if(object instanceof BoxOnTheRoad){
			int randomYcord = CommanFunctions.randam(20, NinjaGameCanvas.screenHeight / 4);
			if(randomYcord % 2 == 0){
				boxOnTheRoad = new BoxOnTheRoad(0);
				boxOnTheRoad.setXYcord(NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord, randomYcord);
			}else {
				boxOnTheRoad = new BoxOnTheRoad(1);
				boxOnTheRoad.setXYcord(NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord + 20, randomYcord);
			}
			return boxOnTheRoad;
		}
		else
			return null;
	}

}
