/*
 * Game entry point that hands a version and a platform flag to the Loading start screen. On create
 * it routes input, catches the Back key and runs the base setup; on Android it then opens the
 * high-score preferences and starts a DownLoadHS task.
 */
package com.EldeMex.ThemeSlots;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

public class Slots extends Game {
    InputProcessor input;
    boolean Android=false;
    boolean firstTimeCreate = true;
    int Version;
  
    public Slots(IActivityRequestHandler requestHandler, int version, boolean android) 
    {
        super(requestHandler);
        this.Version=version;
        this.Android=android;
        }

    @Override
    public Screen getStartScreen() 
    {
    	return new Loading(this, Version, this.Android);
    } 
    
    @Override
    public void create() {
    	Gdx.input.setInputProcessor(input);//here! set the InputProcessor class as the InputProcessor
        // Keeps the Back key from closing the app, so screens can read Keys.BACK themselves.
        Gdx.input.setCatchBackKey(true);
    	super.create();  
    	if (this.Android) {
        	Looper.prepare();
        	// DownLoadHS writes here, and Assets.load opens it only after the splash.
        	Assets.preferencesHS = Gdx.app.getPreferences(Assets.MyRefHS);
        	new DownLoadHS().execute(0);
        }

    }

}
