/*
 * Shows a promotional image and turns taps on six fixed regions into calls to game.ShowGame1
 * through ShowGame6. update handles the back key with the same delayed timer as the options screen
 * and hit-tests unprojected taps against rectangles built once in the constructor. present draws
 * the image and, when game.Debug is set, covers those regions with a red bar so they can be lined
 * up with the artwork. The screen also carries the options screen's name-editing state and key
 * listener, syncing UserName with the game each frame while changeName is false.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.CharArray;

public class OtherGames extends Screen {
    int curmousex;
    int curmousey;
    /**
     * Virtual screen size in camera units; the tap rectangles and all drawing use this space, with
     * y pointing upward.
     */
    static final float FRUSTUM_WIDTH = 480;
    static final float FRUSTUM_HEIGHT = 800;
    /**
     * Back-key timer in seconds, where 0 means idle; starting it at 0.1 keeps Back ignored until
     * the timer counts up to 1.5.
     */
    private float pressTime = 0;
    int screenCenterX = 0;
    int screenCenterY = 0;
    boolean kleinScherm=false;
    double scaleFactor=1; 
    float textWidth;
    float textHeight; 
    int TopScore=0;
    String Tekst1="";
    String Tekst2="";
    String Tekst3="";
    String Tekst4="";
    int SongID=0;    
    String UserName="Anonymous";
    Boolean changeName=false;
    boolean Sound=true; 
    boolean Music=true; 
    int ReturnScreen=0;
    
    Rectangle playBounds;
    Rectangle highscoresBounds;
    Rectangle soundBounds;
    Rectangle helpBounds;
    Rectangle exitBounds;

	OrthographicCamera guiCam;
    SpriteBatch batcher;
    Vector3 touchPoint;
    Rectangle myRect1;
    Rectangle myRect2;
    Rectangle myRect3;
    Rectangle myRect4;
    
    Rectangle myRect5;
    Rectangle myRect6;
    
    
    public OtherGames(Game game, int returnscreen) {
        super(game); 
        this.ReturnScreen=returnscreen;
        game.ShowAds( false);
        
        this.guiCam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        this.guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        
        this.pressTime=0.1f;
        this.batcher = new SpriteBatch();
        this.screenCenterX = Gdx.graphics.getWidth() / 2;
        this.screenCenterY = Gdx.graphics.getHeight() / 2;
        this.Sound=game.Sound;
        this.Music=game.Music;
        this.UserName=game.UserName;
        this.touchPoint = new Vector3();
        // Tap regions in camera units: two 195x100 cells at the top, a large block and a narrower
        // block in the middle, and two cells at the bottom; none of them overlap.
        this.myRect1 = new Rectangle(39, 628, 195, 100);
        this.myRect2 = new Rectangle(239, 628, 195, 100);
        this.myRect3 = new Rectangle(39, 428, 395, 198);
        this.myRect4 = new Rectangle(79, 241, 310, 158);
        this.myRect5 = new Rectangle(39, 139, 195, 100);
        this.myRect6 = new Rectangle(239, 139, 195, 100);
        
        
        
        
        
        
        // Edits UserName only while changeName is true: 8 deletes the last character, 10 hides the
        // keyboard and ends editing, and any other character is appended while the name is at most
        // 15 long, for up to 16 characters.
        Gdx.input.setInputProcessor(new InputAdapter() {
            public boolean keyTyped (char character) {
                    if (!changeName) return false;
                    if (character==8 && UserName.length()>=1) {
                            UserName=UserName.substring(0, UserName.length()-1);
                    }
                    else if (character==10) {
                    	Gdx.input.setOnscreenKeyboardVisible(false);
                    	changeName=false;
                    }

        			else if (UserName.length()<=15) {
                            UserName+=character;
                    }
                return true;
            }
        });
    }

    @Override
    public void update(float deltaTime) {
        curmousex = Gdx.input.getX();
        curmousey = Gdx.input.getY();
        // Outside name mode, a non-empty UserName that is not the same object as game.UserName is
        // sent with UpdateName; otherwise UserName is reloaded from the game.
        if (!changeName) {
	        if (game.UserName != UserName && UserName != "") {
	        	game.UpdateName(UserName); 
	        }
	        else UserName=game.UserName;
        }

        // Unlike the options screen, Backspace counts as Back here even in name mode.
        if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.BACKSPACE) ) {
        	// Leaves for MainMenuScreen when the timer is idle or at least 1.5; otherwise the
        	// press only advances the timer. Starting from 0.1 at 60 fps, that takes about 84
        	// frames.
        	if (pressTime ==0 || (!(pressTime <1.5f))) {
        		game.setScreen(new MainMenuScreen(game));
        		return;
        	}
        	else pressTime += deltaTime;
        }
        // A running timer resets to idle at 2.5, after which Back works immediately.
        if (pressTime!=0) {
	        pressTime += deltaTime;
	        if (pressTime >= 2.5f) pressTime=0;
        }

        if (Gdx.input.justTouched()) { //XY 0,0 = links boven
            // Maps the touch from screen pixels into the 480x800 camera space.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
 
 
            
            // The first two checks are separate ifs and the rest form an else-if chain; because
            // the regions do not overlap, each tap calls at most one ShowGame method.
            if(OverlapTester.pointInRectangle(myRect1, touchPoint.x, touchPoint.y)) {
	            // The click sound follows the game's sound setting.
	            if (game.Sound) Assets.btnSound.play();
	            game.ShowGame1();
            }
            if(OverlapTester.pointInRectangle(myRect2, touchPoint.x, touchPoint.y)) {
	            if (game.Sound) Assets.btnSound.play();
	            game.ShowGame2();
            }
            if(OverlapTester.pointInRectangle(myRect3, touchPoint.x, touchPoint.y)) {
	            if (game.Sound) Assets.btnSound.play();
	            game.ShowGame3();
            }
            else if(OverlapTester.pointInRectangle(myRect4, touchPoint.x, touchPoint.y)) {
	            if (game.Sound) Assets.btnSound.play();
	            game.ShowGame4();
            }
            else if(OverlapTester.pointInRectangle(myRect5, touchPoint.x, touchPoint.y)) {
	            if (game.Sound) Assets.btnSound.play();
	            game.ShowGame5();
            }
            else if(OverlapTester.pointInRectangle(myRect6, touchPoint.x, touchPoint.y)) {
	            if (game.Sound) Assets.btnSound.play();
	            game.ShowGame6();
            }

        	
        }
    }

	/**
	 * Enters name mode with an empty name and shows the on-screen keyboard.
	 */
	private void ChangeName() {
		changeName=true;
		UserName="";
		Gdx.input.setOnscreenKeyboardVisible(true);
	}

	@Override
    public void present(float deltaTime) {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // The background is drawn with blending off; the game image and debug overlays are then
        // drawn with blending on.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.OptionsBackRegion, 0, 0);
        batcher.end(); 
        batcher.enableBlending();
        batcher.begin();          
        // Drawn at its own size from the bottom-left corner, so the tap rectangles are given in
        // this image's coordinates.
        batcher.draw(Assets.Other1, 0, 0);
        // Debug overlay that paints each tap region using the same rectangle that is used for
        // hit-testing.
        if (game.Debug) {
            batcher.draw(Assets.RedBar, myRect1.x, myRect1.y, myRect1.width, myRect1.height);
            batcher.draw(Assets.RedBar, myRect2.x, myRect2.y, myRect2.width, myRect2.height);
            batcher.draw(Assets.RedBar, myRect3.x, myRect3.y, myRect3.width, myRect3.height);
            batcher.draw(Assets.RedBar, myRect4.x, myRect4.y, myRect4.width, myRect4.height);
            batcher.draw(Assets.RedBar, myRect5.x, myRect5.y, myRect5.width, myRect5.height);
            batcher.draw(Assets.RedBar, myRect6.x, myRect6.y, myRect6.width, myRect6.height);
        }
       
        batcher.end();      
    }   

	@Override
    public void pause() {        
	}
	
	@Override
    public void resume() {
	}

	@Override
    public void dispose() {     
        batcher.dispose();
    }

    /**
     * Same cursor buffer as in the options screen: add advances the cursor and inserts at it,
     * delete removes the character at the cursor and steps back, and delete on an empty buffer
     * does nothing.
     */
    public static class SimpleCharSequence implements CharSequence {
            CharArray chars = new CharArray();
            int cursor = -1;

            public void add (char c) {
                    this.cursor++;
                    if (this.cursor==-1)this.chars.add(c);
                    else this.chars.insert(this.cursor, c);
            }

            public void delete () {
            		if (this.chars.size==0) return;
                    this.chars.removeIndex(this.cursor);
                    this.cursor --;
            }

            public char charAt (int index) {
                    return this.chars.get(index);
            }

            public int length () {
                return this.chars.size;
            }

            public CharSequence subSequence (int start, int end) {
                    return null; // Stub to meet interface contract.
            }

    }
}
