/*
 * Holds the game's shared textures, regions, sounds, fonts and preference stores in static fields
 * so any screen can read them directly. load must run once before anything reads those fields: it
 * opens the two preference stores, loads the full-sheet textures, cuts fixed pixel rectangles out
 * of them as regions, and builds the bitmap and FreeType fonts. Later, RecalcLevelBar replaces two
 * bar regions to show progress. loadWheels swaps in the symbol atlases for one slot theme and may
 * retint the large COOPBL font for it. Fields are reassigned rather than mutated, except COOPBL's
 * colour, so callers see the new object on their next read.
 */
package com.EldeMex.ThemeSlots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import java.util.ArrayList;
import java.util.List;

public class Assets {

    /**
     * Opened by load under the name in MyRef; it stays null until load has run.
     */
    public static Preferences preferences;
    public static int maxy = 25;
    /**
     * Store named by MyRefHS; DownLoadHS writes the leaderboard entries into it, so load must have
     * run before that task starts.
     */
    public static Preferences preferencesHS;
        public static Texture MainMenu;
    public static Texture MainMenu2;
    public static BitmapFont myFont;

    /**
     * Regions are rectangles inside one of the sheet textures below and share that texture rather
     * than holding pixels of their own, so they can be drawn only while their texture is loaded.
     */
    public static TextureRegion btnUP, btnDown,btnOptions,btnOtherGames,btnRateMe,btnGUP, btnGDown, btnGLeft, btnGRight,btnadd40,button,btnExit;
    public static TextureRegion BackGroundRegion,MainMenuRegion,MainMenuRegion2,Loading,FaceBook;
    public static TextureRegion Block,Block2,Lock;
    public static TextureRegion Lock5,Lock10,Lock14,Lock18,Lock22,Lock25,Lock28,Lock31,RedBar,btnHighScore,NewLevel;
    public static BitmapFont CoinFont,myArWhite,TopFont,myFont24,myFontAB16,fntCOOPBL24;
    static BitmapFont Font48,COOPBL;
    public static Sound btnSound,sound,ZakBonus,soundCash;
    public static Texture tiles,tilesWon,tmpTex, Bonus,Winners, MyItems,Instructions,OtherGames,BackGround;
    public static TextureAtlas atlas, atlasTrans;
    /**
     * Each loadWheels call replaces myTiles and myTilesWon with new 32-slot arrays whose slots are
     * all null; nothing in this class fills them.
     */
    public static TextureRegion[] myTiles, tmpreg1,myTilesWon;
    /**
     * Filled by loadWheels with the twelve symbols P1 to P12 in that order, so index 0 is P1 and
     * index 11 is P12; the same index in Kast1 and Kast1Won comes from the same region name in the
     * normal and Won atlases.
     */
    public static java.util.List<TextureRegion> Kast1, Kast1Won;
    public static TextureRegion OptionsBackRegion,HSBackRegion,AutoPlay,AutoPlayCard;
    public static TextureRegion Other1,Other2,Other3,Other4;
    public static TextureRegion RolOverlay,CoinBack,BalloonChange,GoldTexture,Diamont,BlaOverlay,EditBook;
    public static TextureRegion txtCoins,txtWinning,txtStarMeter,txtFreeSpins,txtTotalWinning,txtScatterMode;
    public static TextureRegion BonusBackground,BonusTile,BonusBadTile,BonusTileGold,BonusTileExp,BonusTileTekst,WitAchter;
    public static TextureRegion fiveOfAKind,BigWin,MegaWin,schoolboord;
    public static TextureRegion TXTBovenUitleg,TXTDownUitleg;
    public static TextureRegion Bar1,Bar2,Bar3,ovlLevel,BarLevel,CommingSoon;


    /**
     * Keys for values kept in the preferences; MyRef and MyRefHS instead name the two preference
     * stores that load opens.
     */
    public static String FirstTime = "FirstTime";
    public static String MyRef = "ThemeSlots";
    public static String MyRefHS = "ThemeSlotsHS";
    public static String CurrentLevel = "CurrentLevel";
    public static String CurrentExp="CurrentExp";
    public static String CurrentPer="CurrentPer";
    public static String CurrentCoins="CurrentCoins";
    public static String UUID = "UUID";
    public static String USERNAME = "UserName";
    public static String AndroidID = "androidid";
    public static String MusicPref="Music";
    public static String SoundPref="Sound";
    public static String LockKast1 ="LockSlot1";
    public static String LockKast2 ="LockSlot2";
    public static String LockKast3 ="LockSlot3";
    public static String LockKast4 ="LockSlot4";
    public static String LockKast5 ="LockSlot5";
    public static String LockKast6 ="LockSlot6";

    /**
     * Reads from the application's internal assets, so file is a path relative to the assets
     * folder; creating a texture needs the graphics context, so call it on the render thread.
     */
    public static Texture loadTexture(String file) {
        return new Texture(Gdx.files.internal(file));
    }

    /**
     * Each TextureRegion below takes x, y, width and height in pixels from the top-left of its
     * texture, so that texture must already be loaded, and the numbers must match the sheet
     * layout; moving art on a sheet means editing these rectangles.
     */
    public static void load() {
        preferences = Gdx.app.getPreferences(MyRef);
        preferencesHS = Gdx.app.getPreferences(MyRefHS);

        MainMenu = loadTexture("data/MainMenu.png");
        // Linear filtering smooths the sheet when it is drawn scaled to the screen's size instead
        // of at its pixel size.
        MainMenu.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        MainMenu2 = loadTexture("data/MainMenu2.png");
        MainMenu2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Each Sound is decoded once here and can then be played any number of times without
        // reloading.
        btnSound = Gdx.audio.newSound(Gdx.files.internal("data/" + "button-46.mp3"));
        sound = Gdx.audio.newSound(Gdx.files.internal("data/" + "Stop.mp3"));
        ZakBonus = Gdx.audio.newSound(Gdx.files.internal("data/" + "Rise04.mp3"));
        soundCash = Gdx.audio.newSound(Gdx.files.internal("data/" + "Cashout.mp3"));

        // MainMenu2 holds two 480x800 screen backgrounds side by side, at x 0 and x 480.
        OptionsBackRegion = new TextureRegion(MainMenu2, 0, 0, 480, 800);
        HSBackRegion = new TextureRegion(MainMenu2, 480, 0, 480, 800);

        AutoPlay= new TextureRegion(MainMenu2, 250, 820, 195, 100);
        AutoPlayCard= new TextureRegion(MainMenu2, 570, 820, 195, 100);

        MyItems=loadTexture("data/MyItems.png");
        MyItems.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        OtherGames=loadTexture("data/OtherGames.png");
        OtherGames.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        Other1= new TextureRegion(OtherGames,0,0,480,800);

        RolOverlay = new TextureRegion(MyItems, 0, 0, 82, 320);
        CoinBack = new TextureRegion(MyItems, 115, 0, 118, 49);
        BalloonChange = new TextureRegion(MyItems, 276, 138,221,64);
        GoldTexture = new TextureRegion(MyItems,0,350,128,128);
        Diamont= new TextureRegion(MyItems,0,200,128,128);
        txtCoins=new TextureRegion(MyItems,259,5,91,30);
        txtWinning=new TextureRegion(MyItems,355,9,110,35);
        txtStarMeter=new TextureRegion(MyItems,348,52,151,39);
        txtFreeSpins=new TextureRegion(MyItems,214,86,117,26);
        txtTotalWinning=new TextureRegion(MyItems,214,112,135,25);
        txtScatterMode=new TextureRegion(MyItems,215,47,201,47);

       Winners = loadTexture("data/Winners.png");
       Winners.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
       Bonus = loadTexture("data/Bonus.png");
       Bonus.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The 480x800 background sits on the left of the sheet, and the four 155-pixel tiles are
        // stacked in a column starting at x 512.
        BonusBackground= new TextureRegion(Bonus,0,0,480,800);
        BonusTile= new TextureRegion(Bonus,512,0,155,155);
        BonusBadTile = new TextureRegion(Bonus, 512, 155,155,155);
        BonusTileGold = new TextureRegion(Bonus, 512, 310,155,155);
        BonusTileExp = new TextureRegion(Bonus, 512, 465,155,155);
        BonusTileTekst= new TextureRegion(Bonus,0,800,480,170);
        WitAchter = new TextureRegion(Bonus,768,0,256,256);

        // Three 720x340 banners stacked vertically at y 0, 340 and 680 of the Winners sheet.
        fiveOfAKind = new TextureRegion(Winners, 0,0,720, 340);
        BigWin = new TextureRegion(Winners, 0, 340, 720, 340);
        MegaWin = new TextureRegion(Winners, 0, 680, 720, 340);

       Instructions = loadTexture("data/instructions.png");
        Instructions.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        TXTBovenUitleg    = new TextureRegion(MyItems, 16,330,146,170);
        TXTDownUitleg    = new TextureRegion(MyItems, 301,173,146,220);

        MainMenuRegion = new TextureRegion(MainMenu, 0, 0, 480, 800);
        MainMenuRegion2 = new TextureRegion(MainMenu, 480, 0, 480, 800);
        btnadd40 = new TextureRegion(MainMenu, 540, 907,  240, 116);
        button = new TextureRegion(MainMenu, 13, 846,  234, 86);
        btnExit = new TextureRegion(MyItems, 117, 55,  58,52);
        btnOptions = new TextureRegion(MainMenu, 5,934,  234, 86);
        btnOtherGames = new TextureRegion(MainMenu, 13,846,  234, 86);
        btnRateMe=new TextureRegion(MainMenu,7,948,123,52);
        // Uses the same rectangle as MainMenuRegion2, so both fields show the right half of
        // MainMenu.
        BackGroundRegion = new TextureRegion(MainMenu, 480, 0, 480, 800);
        Bar1=new TextureRegion(MyItems,220,326,232,35);
        Bar2=new TextureRegion(MyItems,220,376,232,35);
        Bar3=new TextureRegion(MyItems,220,426,232,35);
        ovlLevel=new TextureRegion(MyItems,217,394,128,21);
        // BarLevel and Bar2 here are only the starting shapes; RecalcLevelBar replaces both with
        // the same x, y and height but a width taken from the progress value.
        BarLevel=new TextureRegion(MyItems,244,417,100,21);
        CommingSoon= new TextureRegion(MyItems ,115,146,84,126);

        // Lock is the large padlock; Lock5 to Lock31 are small separate pieces packed in the
        // 611-791 by 824-894 area of MainMenu.
        Lock= new TextureRegion(MainMenu ,792,855,121,165);
        Lock5= new TextureRegion(MainMenu ,617,829,26,31);
        Lock10= new TextureRegion(MainMenu ,649,829,32,30);
        Lock14= new TextureRegion(MainMenu ,687,829,29,29);
        Lock18= new TextureRegion(MainMenu ,719,825,34,32);
        Lock22= new TextureRegion(MainMenu,756,824,35,31);
        Lock25= new TextureRegion(MainMenu,611,858,35,36);
        Lock28= new TextureRegion(MainMenu,658,858,35,36);
        Lock31= new TextureRegion(MainMenu,693,858,35,36);

        RedBar= new TextureRegion(MainMenu2 ,0,900,64,64);
        btnHighScore= new TextureRegion(MainMenu,244,935,220,85);
        NewLevel= new TextureRegion(MainMenu,344,886,62,57);
        Loading= new TextureRegion(MainMenu,183,825,114,44);
        FaceBook= new TextureRegion(MainMenu,914,911,112,112);
        //************************************FONT LOADING********************************
        myFont = new BitmapFont(Gdx.files.internal("data/Arial16.fnt"), Gdx.files.internal("data/Arial16.png"),false);
        // This bitmap font is disposed a few lines below and replaced by a generated 48-pixel
        // font, so callers only ever see the generated one.
        CoinFont = new BitmapFont(Gdx.files.internal("data/fnt32.fnt"), Gdx.files.internal("data/fnt32.png"), false);
        Block2 = new TextureRegion(Instructions,-5,500,256,256);
        Block  = new TextureRegion(Instructions,295,500,256,256);
        schoolboord = new TextureRegion(Instructions,25,10,753,464);


        // A generated font holds glyphs only for the characters in parameter.characters, so text
        // containing anything else, such as a comma or a minus sign, cannot be drawn correctly
        // with it.
        FreeTypeFontGenerator  generator = new FreeTypeFontGenerator(Gdx.files.internal("data/Crysta.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 48;
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:()=+";
        // The bitmap font is disposed before the field is reassigned so that its texture is
        // released.
        CoinFont.dispose();
        CoinFont = generator.generateFont(parameter);
        // Fonts already generated keep their own textures, so each generator can be disposed once
        // the last font made from it exists.
        generator.dispose();

        // One generator serves several sizes. parameter is changed between calls and read by
        // generateFont as it stands at each call.
        generator = new FreeTypeFontGenerator(Gdx.files.internal("data/arial.ttf"));
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 32;
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:()+";
        myArWhite= generator.generateFont(parameter);
        parameter.size = 32;
        // The only difference from myArWhite's character set is the added '='.
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:()=+";
        TopFont= generator.generateFont(parameter);
        TopFont.setColor(Color.BLACK);
        parameter.size = 24;
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:()+";
        myFont24= generator.generateFont(parameter);
        myFont24.setColor(Color.BLACK);
        generator.dispose();

        generator = new FreeTypeFontGenerator(Gdx.files.internal("data/ARLRDBD.TTF"));
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 18;
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:()+";
        myFontAB16= generator.generateFont(parameter);
        myFontAB16.setColor(Color.BLACK);
        generator.dispose();

        generator = new FreeTypeFontGenerator(Gdx.files.internal("data/COOPBL.TTF"));
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 26;
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:()+";
        fntCOOPBL24= generator.generateFont(parameter);
        fntCOOPBL24.setColor(Color.BLACK);

        // The same COOPBL.TTF generator now builds an 80-pixel teal font; loadWheels resets it to
        // teal and retints it for some scenes.
        parameter.size = 80;
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.!:()+";
        COOPBL= generator.generateFont(parameter);
        COOPBL.setColor(Color.TEAL);
        generator.dispose();


    }

 /**
  * Resizes the two level-bar regions from a progress value perc, intended to run from 0 to 100.
  * Callers must draw the fields after this call, because new regions replace the old ones.
  */
 public static void RecalcLevelBar(int perc){
  // 1.8f widened to double is slightly below 1.8, so the cast rounds down one step on exact
  // products: perc 50 gives 89.99999... and barGrowth 89, and perc 100 gives barGrowth 179.
  double barScale = 1.8f;
     int barGrowth = (int) (perc*barScale);
     // perc is used directly as the pixel width: 40 gives a 40-pixel BarLevel and 100 the full 100
     // pixels; values above 100 reach into the neighbouring art on MyItems.
     BarLevel = new TextureRegion(MyItems, 244,417, perc, 21);
     // Bar2 keeps a 44-pixel base and grows by barGrowth. For example, perc 50 gives 44 + 89 = 133
     // pixels, and perc 100 gives 223 of the 232-pixel art.
     Bar2 = new TextureRegion(MyItems, 220, 376, 44+barGrowth, 35);
 }

    /**
     * Loads the reel symbols for slot theme scene (1 to 9) into Kast1 and Kast1Won from that
     * theme's normal and Won atlases, and sets COOPBL's colour for the theme.
     */
    public static void loadWheels(int scene) {
        myTiles = new TextureRegion[32];
        myTilesWon = new TextureRegion[32];
        // Resets the colour first, so scenes without a colour of their own (3 to 6, 8 and 9) draw
        // COOPBL in teal rather than a previous theme's colour.
        COOPBL.setColor(Color.TEAL);
        switch(scene)
        {
            case 1:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast1/Kast1.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast1/Kast1Won.atlas"));
                // toFloatBits packs RGBA 74,162,246,255 into a float, and abgr8888ToColor unpacks
                // it into the Color object that COOPBL.getColor returns. That changes the font's
                // colour in place, not a copy.
                Color.abgr8888ToColor(COOPBL.getColor(), Color.toFloatBits(74, 162, 246, 255));
                break;
            case 2:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast2/Kast2.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast2/Kast2Won.atlas"));
                Color.abgr8888ToColor(COOPBL.getColor(), Color.toFloatBits(250, 185, 86, 255));
                break;
            case 3:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast3/Kast3.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast3/Kast3Won.atlas"));
                break;
            case 4:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast4/Kast4.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast4/Kast4Won.atlas"));
                break;
            case 5:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast5/Kast5.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast5/Kast5Won.atlas"));
                break;
            case 6:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast6/Kast6.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast6/Kast6Won.atlas"));
                break;
            case 7:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast7/Kast7.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast7/Kast7Won.atlas"));
                Color.abgr8888ToColor(COOPBL.getColor(), Color.toFloatBits(245, 213, 36, 255));
                break;
            case 8:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast8/Kast8.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast8/Kast8Won.atlas"));
                break;
            case 9:
                Kast1 = new ArrayList<TextureRegion>();
                atlas = new TextureAtlas(Gdx.files.internal("data/Kast9/Kast9.atlas"));
                Kast1Won = new ArrayList<TextureRegion>();
                atlasTrans = new TextureAtlas(Gdx.files.internal("data/Kast9/Kast9Won.atlas"));
                break;
            // No atlas or list is created here, so for any other scene the loads below work on
            // whatever atlas and lists an earlier call left behind.
            default:

                break;
        }


        // Regions are looked up by name. findRegion returns null for a name the atlas lacks, and
        // that null goes into the list as it is, except for P1, whose texture is used on the next
        // line.
        TextureAtlas.AtlasRegion region = atlas.findRegion("P1");
        // Only the texture page holding P1 gets linear filtering; symbols packed on another page
        // of the same atlas keep that page's own filter.
        region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Kast1.add(region);
        region = atlas.findRegion("P2");
        Kast1.add(region);
        region = atlas.findRegion("P3");
        Kast1.add(region);
        region = atlas.findRegion("P4");
        Kast1.add(region);
        region = atlas.findRegion("P5");
        Kast1.add(region);
        region = atlas.findRegion("P6");
        Kast1.add(region);
        region = atlas.findRegion("P7");
        Kast1.add(region);
        region = atlas.findRegion("P8");
        Kast1.add(region);
        region = atlas.findRegion("P9");
        Kast1.add(region);
        region = atlas.findRegion("P10");
        Kast1.add(region);
        region = atlas.findRegion("P11");
        Kast1.add(region);
        region = atlas.findRegion("P12");
        Kast1.add(region);

        // Same twelve names in the same order, so Kast1Won.get(i) is the Won version of
        // Kast1.get(i); no filter is set on this atlas's texture here.
        region = atlasTrans.findRegion("P1");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P2");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P3");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P4");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P5");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P6");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P7");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P8");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P9");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P10");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P11");
        Kast1Won.add(region);
        region = atlasTrans.findRegion("P12");
        Kast1Won.add(region);
    }


}
