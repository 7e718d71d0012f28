/*
 * Options screen that lets the player toggle music and sound, step the song number and type a new
 * user name, writing each change back into the shared Game object. update reads the back key and
 * taps, unprojects taps into a fixed 480x800 camera space and hit-tests them against rectangles
 * that line up with the buttons present draws. Name entry is a mode: ChangeName sets changeName,
 * the keyTyped listener edits UserName while it is set, and Enter clears it. Only after that does
 * update push the new name to the game, and present draws one of two layouts depending on the same
 * flag.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.CharArray;

public class Options extends Screen {
    int curmousex;
    int curmousey;
    /**
     * Size of the virtual screen in camera units; every rectangle and draw position below is in
     * this space, with y growing upward from the bottom.
     */
    static final float FRUSTUM_WIDTH = 480;
    static final float FRUSTUM_HEIGHT = 800;
    /**
     * Back-key timer in seconds, where 0 means idle; starting it at 0.1 in the constructor makes
     * update ignore Back until the timer climbs to 1.5.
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
    /**
     * True while the user is typing a new name; it gates the key listener, Backspace-as-back,
     * touch handling and which layout present draws.
     */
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

    
    public Options(Game game, int returnscreen) {
        super(game); 
        this.ReturnScreen=returnscreen;
        game.ShowAds( false);
        
        guiCam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        
        pressTime=0.1f;
        batcher = new SpriteBatch();
        screenCenterX = Gdx.graphics.getWidth() / 2;
        screenCenterY = Gdx.graphics.getHeight() / 2;
        // Local copies of the game's settings; the screen toggles these and pushes them back
        // through SetMusic, SetSound and UpdateName.
        Sound=game.Sound;
        Music=game.Music;
        UserName=game.UserName;
        touchPoint = new Vector3();
        // Key listener that edits UserName only in name mode, returning false otherwise so the key
        // is reported as not handled.
        Gdx.input.setInputProcessor(new InputAdapter() {
            public boolean keyTyped (char character) {
                    if (!changeName) return false;
                    // Character 8 deletes the last character if there is one; character 10 (Enter)
                    // hides the keyboard and leaves name mode.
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
        // sent with game.UpdateName; otherwise UserName is reset from game.UserName, so ending an
        // edit with nothing typed restores the stored name.
        if (!changeName) {
	        if (game.UserName != UserName && !UserName.isEmpty()) {
	        	game.UpdateName(UserName); 
	        }
	        else UserName=game.UserName;
        }

        // Backspace counts as Back only outside name mode, because in name mode it deletes
        // characters.
        if (Gdx.input.isKeyPressed(Keys.BACK) || (!changeName && Gdx.input.isKeyPressed(Keys.BACKSPACE)) ) {
        	// Leaves for MainMenuScreen when the timer is idle or at least 1.5. Example at 60 fps:
        	// starting from 0.1 and adding about 0.0167 per frame, the timer reaches 1.5 after
        	// roughly 84 frames; holding Back speeds this up, since both branches add deltaTime.
        	if (pressTime ==0 || (!(pressTime <1.5f))) {
        		game.setScreen(new MainMenuScreen(game));
        		return;
        	}
        	else pressTime += deltaTime;
        }
        // Once running, the timer keeps counting and resets to idle at 2.5, after which Back acts
        // at once.
        if (pressTime!=0) {
	        pressTime += deltaTime;
	        if (pressTime >= 2.5f) pressTime=0;
        }

        // Taps are ignored while a name is being typed.
        if (Gdx.input.justTouched() && !changeName) { //XY 0,0 = links boven
            // Converts the screen pixel position into camera coordinates, so the fixed rectangles
            // work at any resolution.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // These match the 300x68 buttons that present draws at x 100 in the normal layout.
            Rectangle MusicBounds = new Rectangle(100, 500, 300, 68);
            Rectangle SongBounds = new Rectangle(100, 410, 300, 68);
            Rectangle SoundBounds = new Rectangle(100, 320, 300, 68);
            Rectangle NameBounds = new Rectangle(100, 190, 300, 68);
            Rectangle backBounds = new Rectangle((int) (10 * scaleFactor), (int) (8 * scaleFactor), (int) (78 * scaleFactor), (int) (40 * scaleFactor));
          
            if(OverlapTester.pointInRectangle(MusicBounds, touchPoint.x, touchPoint.y)) {
				Music=!Music;
	            if (game.Sound) Assets.btnSound.play();
				game.SetMusic(Music);
            }

            if(OverlapTester.pointInRectangle(SongBounds, touchPoint.x, touchPoint.y)) {
	            if (game.Sound) Assets.btnSound.play();
            	// Asks the game for the next song number; the label in present reads game.SongID
            	// back.
            	game.SetSongID(game.SongID + 1);
            }

            // The click is gated on game.Sound, which is read before SetSound runs below, so
            // switching sound off still clicks and switching it on does not.
            if(OverlapTester.pointInRectangle(SoundBounds, touchPoint.x, touchPoint.y)) {
				Sound=!Sound;
	            if (game.Sound) Assets.btnSound.play();
				game.SetSound(Sound);
            }
            else if(OverlapTester.pointInRectangle(NameBounds, touchPoint.x, touchPoint.y)) {
	            if (game.Sound) Assets.btnSound.play();
				ChangeName();
            }

        	
        }
    }

	/**
	 * Enters name mode with an empty UserName so typing starts fresh, and shows the on-screen
	 * keyboard.
	 */
	private void ChangeName() {
		changeName=true;
		UserName="";
		Gdx.input.setOnscreenKeyboardVisible(true);
	}

	@Override
    public void present(float deltaTime) {
        GL20 gl = Gdx.gl;
        // Clears to opaque red, draws the background with blending off, then re-enables blending
        // for the buttons and text drawn over it.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.OptionsBackRegion, 0, 0);
        batcher.end(); 
        batcher.enableBlending();
        batcher.begin();          
        // The labels come from the local Music and Sound flags, so they change on the frame after
        // a tap.
        if (Music) Tekst1="Music: On";
        else Tekst1="Music: Off";
        if (Sound) Tekst2="Sound: On";
        else Tekst2="Sound: Off";

        Tekst3="Options";
        Tekst4="Song:  "+game.SongID;
        // Name mode shows only a caption and a single name field at y 450, while the normal layout
        // shows four controls.
        if (changeName) { //naam wijzigen       
            textWidth = (int) new GlyphLayout(Assets.myFont, Tekst3).width;
            textHeight = (int) new GlyphLayout(Assets.myFont, Tekst3).height;       
            Assets.myFont.draw(batcher, "Username", 200, 600);
			batcher.draw(Assets.button, 100, 450, 300, 68);
            textWidth = (int) new GlyphLayout(Assets.myFont, UserName).width;
            // Centres the name horizontally: for text 100 units wide, x = 240 - 50 = 190.
            Assets.myFont.draw(batcher, UserName, FRUSTUM_WIDTH/2-textWidth/2, 490);            
        }
        else {
            textWidth = (int) new GlyphLayout(Assets.myFont, Tekst3).width;
            textHeight = (int) new GlyphLayout(Assets.myFont, Tekst3).height;       
            Assets.myFont.draw(batcher, Tekst3, 200, 625);
			batcher.draw(Assets.button, 100, 500, 300, 68);
			Assets.myFont.draw(batcher, Tekst1, 200, 540);
			batcher.draw(Assets.button, 100, 410, 300, 68);
			Assets.myFont.draw(batcher, Tekst4, 200, 450);

			batcher.draw(Assets.button, 100, 320, 300, 68);
			Assets.myFont.draw(batcher, Tekst2, 200, 360);

            Assets.myFont.draw(batcher, "Username", 200, 290);
			batcher.draw(Assets.button, 100, 190, 300, 68);
            textWidth = (int) new GlyphLayout(Assets.myFont, UserName).width;
            Assets.myFont.draw(batcher, UserName, FRUSTUM_WIDTH/2-textWidth/2, 230);            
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
     * Growable character buffer with a cursor that points at the last inserted character, starting
     * at -1 when empty.
     */
    public static class SimpleCharSequence implements CharSequence {
            CharArray chars = new CharArray();
            int cursor = -1;

            /**
             * Advances the cursor, then inserts at it. Example: adding 'a' then 'b' to an empty
             * buffer moves the cursor to 0 and then 1, giving "ab".
             */
            public void add (char c) {
                    cursor++;
                    if (cursor==-1)chars.add(c);
                    else chars.insert(cursor, c);
            }

            /**
             * Removes the character under the cursor and steps back, and does nothing on an empty
             * buffer; from "ab" with cursor 1 this leaves "a" with cursor 0.
             */
            public void delete () {
            		if (chars.size==0) return;
                    chars.removeIndex(cursor);
                    cursor --;
            }

            public char charAt (int index) {
                    return chars.get(index);
            }

            public int length () {
                return chars.size;
            }

            public CharSequence subSequence (int start, int end) {
                    return null; // Stub to meet interface contract.
            }

    }
}
