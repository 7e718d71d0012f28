/*
 * Shows a ten-row high-score table read from Assets.preferencesHS, with an Options button and a
 * back-key path that overlays "Loading...." and then switches to MainMenuScreen after ten drawn
 * frames. update reads input and either sets bLoading or leaves for Options, while present draws
 * the table and overlay and makes the delayed switch, so the two share bLoading, drawLoad and
 * pressTime. A static helper also copies the framebuffer into a Pixmap, and saveScreenshot encodes
 * it as PNG and writes it to a file.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.json.JSONObject;

public class HighScore extends Screen {
	
	/**
	 * guiCam maps every draw and unprojected touch onto this 720 by 1280 space, whatever the
	 * device resolution.
	 */
	static final float FRUSTUM_WIDTH = 720; static final float FRUSTUM_HEIGHT = 1280;
	/**
	 * Back-key guard: it starts at 0.1, counts up to 2.5 and then parks at 0, and a back press
	 * only acts while it is 0 or past 1.5.
	 */
	private float pressTime = 0;
	int curmousex,curmousey;
	JSONObject json;	
	private int imgCounter;

	
	int screenCenterX=0;
	int screenCenterY=0;
	boolean kleinScherm=false;
	double scaleFactor=1;
	int TopScore=0;
	String Tekst1="", Tekst2="",Tekst3="", Tekst4="";	
	int SongID=0;
	/**
	 * drawLoad counts the frames drawn since bLoading was set, so the overlay stays up for ten
	 * frames before the screen changes.
	 */
	boolean bLoading; int drawLoad=0;
	boolean Sound=true;boolean Music=true; 
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle highscoresBounds;
	Rectangle helpBounds;
	Rectangle btnOptions;
	Rectangle btnExit;
	Rectangle playBounds, soundBounds,exitBounds;   
	Vector3 touchPoint;    
	float textWidth,textHeight; 
	
	private String[] names;//names
	private int[] Levels; //lvl's

	public HighScore(Game game) {
        super(game);
        game.ShowAds(false);

        guiCam = new OrthographicCamera(FRUSTUM_WIDTH , FRUSTUM_HEIGHT);
        guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);       
        pressTime = 0.1f;
        batcher = new SpriteBatch();                
       
        screenCenterX=Gdx.graphics.getWidth() / 2;
		screenCenterY=Gdx.graphics.getHeight() /2;
		
        Sound = game.Sound;        
        Music = game.Music;
        // Puts the button's right edge at x 710, 10 units in from the 720-wide view, and uses the
        // region's own size as the hit box.
        btnOptions = new Rectangle(710-Assets.btnOptions.getRegionWidth(), 10, Assets.btnOptions.getRegionWidth(), Assets.btnOptions.getRegionHeight());
        btnExit = new Rectangle(20, 10, 58, 52);
        
        touchPoint = new Vector3();

		names = new String[10];//names
		Levels = new int[10]; //lvl's
		
		// These defaults remain for every slot from the first one with no stored level onward,
		// because Load_HighScore stops there.
		for (int i = 0; i < names.length; i++) {
			names[i]="  Empty  ";
			Levels[i]=10;
		}	
		Load_HighScore();
    }

	public static Pixmap getScreenshot(int x, int y, int w, int h, boolean yDown) {
	    // Alignment 1 keeps rows tightly packed, so each row is exactly w*4 bytes, which the row
	    // copy relies on.
	    Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);
	 
	    final Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
	    ByteBuffer pixels = pixmap.getPixels();
	    Gdx.gl.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);
	 
	    final int numBytes = w * h * 4;
	    byte[] lines = new byte[numBytes];
	    if (yDown) {
	        // Flip the pixmap upside down
	        int numBytesPerLine = w * 4;
	        for (int i = 0; i < h; i++) {
	            // Source row h-i-1 goes to destination row i; with h = 3, rows 2, 1 and 0 land at
	            // 0, 1 and 2.
	            pixels.position((h - i - 1) * numBytesPerLine);
	            pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
	            // Starting at 3 and stepping by 4 reaches the alpha byte of every RGBA pixel in
	            // the row.
	            for (int j = 3; j < w*4  ; j+=4) {
					lines[i * w * 4 + j]=(byte) 0xFF;	//force opaque alpha
				}
	        }
	        pixels.clear();
	        pixels.put(lines);
	       
	    } else {
	        pixels.clear();
	        pixels.get(lines);
	        	        
	    }
	    
	    return pixmap;
	}
	
	public void saveScreenshot(FileHandle myAppPath) {
	    Pixmap pixmap = getScreenshot(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
	    byte[] pngBytes = new byte[0];
		try {
			pngBytes = PNG.toPNG(pixmap);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} finally {
			// The pixmap is disposed on both paths; on IOException nothing is written.
			pixmap.dispose();
		}
	    myAppPath.writeBytes(pngBytes, false);
	}	
	
	private void Loadit(){
		game.setScreen(new MainMenuScreen(game));
	}	
	
	private void Load_HighScore() {		// Load names from the highscore preferences
		for (int i = 0; i < 10; i++) {
			try {
			names[i]=Assets.preferencesHS.getString("HSN" + i, names[i]);
			// A missing level falls back to a non-numeric default, so parseInt throws and the loop
			// stops; that slot keeps its stored name with level 10.
			Levels[i]=Integer.parseInt(Assets.preferencesHS.getString("HSL" + i, "FOUT!!"));			
			} catch (Exception e){
				break;
			}
		}
		
	}	
	
	@Override
	public void update(float deltaTime) {
    	curmousex = Gdx.input.getX();
    	curmousey = Gdx.input.getY();   
        // While the key is held, pressTime advances here and again below, about twice deltaTime
        // per frame, until it passes 1.5.
        if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.DEL)){
        	if (pressTime != 0 && pressTime < 1.5f)
        		pressTime += deltaTime;
        	else {
        		// The !bLoading check plays the click only on the first triggering frame, even if
        		// the key stays down.
        		if (game.Sound && !bLoading) Assets.btnSound.play();
        		bLoading=true;
        		return;
        	}
        }   
        
        if (pressTime != 0) {
            pressTime += deltaTime;
        	if (pressTime >= 2.5f)
        		pressTime =0;
        }        
                
        if (Gdx.input.justTouched() ) {
        	// Converting window pixels to world space makes the hit test match where the button is
        	// drawn.
        	guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        	//Check for touch       	
        	if (OverlapTester.pointInRectangle(btnOptions, touchPoint.x, touchPoint.y)) {
				if (game.Sound) Assets.btnSound.play();
                game.setScreen(new Options(game,1));
                return;          }
        }
	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        
        // The opaque background is drawn with blending off; blending is turned back on for the
        // text drawn over it.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.HSBackRegion, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        batcher.end();       
		       
        batcher.enableBlending();        
        batcher.begin();  
        if (Music ) Tekst1="Music: On"; else Tekst1="Music: Off";
        if (Sound ) Tekst2="Sound: On"; else Tekst2="Sound: Off";
        int X=200;
        int Y=770;
        Assets.myFont24.draw(batcher,"High Score", 330, 870);
        Assets.myFont24.draw(batcher,"Name", 240, 810);
        Assets.myFont24.draw(batcher,"Level", 480, 810);
        // Rows start at y 770 and step down by 35, so row 10 sits at y 455.
        for (int i = 0; i < 10; i++) {
        	Assets.myFont24.draw(batcher,Integer.toString(i+1), X, Y);
        	Assets.myFont24.draw(batcher,names[i], 240, Y);
        	Assets.myFont24.draw(batcher,Integer.toString(Levels[i]), 500, Y);
        	Y-=35;
		}		       
        if (bLoading){        	     	
        	int StartX=130;  int StartY=680;        	
        	batcher.draw(Assets.schoolboord, StartX, StartY, 480, 280);
        	Assets.myArWhite.draw(batcher,"Loading....", 310, 830);
         	drawLoad++; }        
		
        batcher.draw(Assets.btnOptions, btnOptions.x, btnOptions.y);  
        Assets.fntCOOPBL24.draw(batcher,"Options", btnOptions.x+75, btnOptions.y+45);
        batcher.end();
        // Runs after batcher.end, so the batch is already closed when the screen is replaced.
        if (bLoading && drawLoad>=10){Loadit();}
	}

	@Override
	public void pause() {		
	}

	@Override
	public void resume() {}

	@Override
	public void dispose() {		
		batcher.dispose();
	}

}
