/*
 * Plays the game's sound effects from one shared instance: the constructor registers each raw
 * resource with the SoundEffects base, and each public method plays one of them by its resource
 * id. Every play method first checks MainActivity.sound_on, so clearing that flag silences them
 * all.
 */
package com.zalsanix.uckagit;

import android.content.Context;

public class GameSounds extends SoundEffects {
    private static GameSounds INSTANCE;
    public static GameSounds getInstance(Context ctx){
        // A released instance is replaced with a new one rather than returned, so callers never
        // get one whose released flag is set.
        if(INSTANCE == null || INSTANCE.released)
        {
            INSTANCE = new GameSounds(ctx);
        }
        return INSTANCE;
    }
    
    GameSounds(Context context) {
        super(10, context);
        // Sounds are registered under their resource ids, the same ids the play calls below pass.
        addSound(R.raw.card1);
        addSound(R.raw.card2);
        addSound(R.raw.card3);
        addSound(R.raw.dogru);
        addSound(R.raw.switchh);
        addSound(R.raw.yanlis);
        addSound(R.raw.tiktak);
        addSound(R.raw.slide04_1);
        addSound(R.raw.slide04_2);
        addSound(R.raw.slide04_3);
        addSound(R.raw.slide04_4);
    }

    
    public void switchCard(int cardIndex){
    	if(MainActivity.sound_on){
    	// Index 0 to 3 picks one of the four slide sounds in order, and any other index plays
    	// nothing.
    	switch(cardIndex){
    		case 0:play(R.raw.slide04_1);break;
    		case 1:play(R.raw.slide04_2);break;
    		case 2:play(R.raw.slide04_3);break;
    		case 3:play(R.raw.slide04_4);break;
    		
    	}
    	}
    }
    
    public void card1Sound(){
    	if(MainActivity.sound_on)
    		play(R.raw.card1);
    }
    
    public void card2Sound(){
    	if(MainActivity.sound_on)
    		play(R.raw.card2);
    }
    
    public void card3Sound(){
    	if(MainActivity.sound_on)
    		play(R.raw.card3);
    }
    
    public void dogru(){
    	if(MainActivity.sound_on)
    		play(R.raw.dogru);
    }
    
    public void yanlis(){
    	if(MainActivity.sound_on)
    		play(R.raw.yanlis);
    }
    
    public void easy_hard_sound(){
    	if(MainActivity.sound_on)
    		play(R.raw.switchh);
    }
    
    public void tiktak(){
    	if(MainActivity.sound_on)
    		play(R.raw.tiktak);
    }
}
