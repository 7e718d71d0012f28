/*
 * Startup screen that draws a background, loads the shared assets once that background has been
 * drawn, and then offers a Play button. present sets rendered on each call; the next update sees
 * it, runs Assets.load and sets loaded, and from then on present adds the button and any touch
 * opens MainMenuScreen. The back key uses the same timed guard as the high-score screen and goes
 * straight to the main menu.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Loading extends Screen {     
	private float pressTime = 0;
    
    int Part;
	int counter=0;
	int curmousex,curmousey;
	
	static final float FRUSTUM_WIDTH = 720; static final float FRUSTUM_HEIGHT = 1280;
	int screenCenterX=0;
	int screenCenterY=0;
	float textWidth,textHeight;
	boolean kleinScherm=false;
	double scaleFactor=1;
	/**
	 * Being public statics, the loading texture and its regions stay reachable through the class
	 * after construction.
	 */
	public static Texture MainTile3;
	public static TextureRegion andereBackGround; 
	public static TextureRegion Button; 
	String Tekst1="", Tekst2="",Tekst3=""; 
	Rectangle highscoresBounds;
	Rectangle helpBounds;
	Rectangle playBounds, soundBounds,exitBounds;   
	boolean Sound, loaded,rendered; 
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Vector3 touchPoint;
	private final BitmapFont font;
	
	public Loading(Game game, int versie, Boolean android) {
		super(game);
		game.ShowAds(false);
		game.android_2 = android;

        guiCam = new OrthographicCamera(FRUSTUM_WIDTH , FRUSTUM_HEIGHT);
        guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);       
        pressTime = 0.1f;
        batcher = new SpriteBatch();                
       
        screenCenterX=Gdx.graphics.getWidth() / 2;
        screenCenterY=Gdx.graphics.getHeight() /2;		        
       
        MainTile3  = Assets.loadTexture("data/Loading.png");
	    MainTile3 .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    // The background region is 480 by 800 and is stretched to the 720 by 1280 view when drawn,
	    // a scale of 1.5 by 1.6.
	    andereBackGround = new TextureRegion(MainTile3, 0, 0, 480, 800);
	    Button = new TextureRegion(MainTile3, 2, 802, 221, 86);
	    
	    FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/COOPBL.TTF"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 48;
        // Only these glyphs are generated; they cover every string this screen draws.
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:()";
       
        font = generator.generateFont(parameter);
        // The generator is needed only to build the font, so it is released at once, while the
        // font lives until dispose.
        generator.dispose();
        font.setColor(Color.BLACK);
        
        touchPoint = new Vector3();       
	}
	@Override
	public void update(float deltaTime) {
    	curmousex = Gdx.input.getX();
    	curmousey = Gdx.input.getY();   
        if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.DEL)){
        	if (pressTime != 0 && pressTime < 1.5f)
        		pressTime += deltaTime;
        	else {
        		game.setScreen(new MainMenuScreen(game));
        		return;
        	}
        }    
        if (pressTime != 0) {
            pressTime += deltaTime;
        	if (pressTime >= 2.5f)
        		pressTime =0;
        }                
       
        // Load assets only after the loading screen has been drawn once
        if (!loaded && rendered) {
         	// Part reaches 1 on the first pass, so Assets.load runs once and loaded keeps the
         	// block from repeating; the return skips touch handling on that frame.
         	Assets.load();        	
         	Part++;
         	if (Part==1) {loaded=true;	return;}           
         }
		
        // Once loaded is set, a touch anywhere counts, because the unprojected point is never
        // tested against a button.
        if (Gdx.input.justTouched()) {
        	guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        	//Check for touch
        	if (loaded) {
        		if (game.Sound) Assets.btnSound.play();
        		game.setScreen(new MainMenuScreen(game));  
        	}
        	
        }
	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(andereBackGround, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        batcher.end();
		// Set only after the background batch ends, so asset loading waits until present has drawn
		// the background once.
		rendered=true;
        batcher.enableBlending();        
        batcher.begin();        
        Tekst1="Loading";		
        textWidth=(int) new GlyphLayout(font, Tekst1).width;		
		textHeight=(int) new GlyphLayout(font, Tekst1).height;
		
		counter++;
		
        textWidth=new GlyphLayout(font, "Menu").width;
		textHeight=new GlyphLayout(font, "Menu").height;		
		if (loaded) {
			int x=250;
			int width = 226;
			int height = 90;
			int y = 465;
	    	// The 221 by 86 region is drawn slightly enlarged, at 226 by 90, and the label sits 60
	    	// right and 62 up from its bottom-left corner.
	    	batcher.draw(Button, x, y, width, height);				
	        font.draw(batcher, "Play",x+60, y+62);
		}
        batcher.end();
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {	
		batcher.dispose();
		font.dispose();
	}

}
