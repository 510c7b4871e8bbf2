/*
 * Decodes the game's bitmaps from the app's drawable resources, scales most of them against the
 * screen size in Splash.screenW and Splash.screenH, and stores them in public static fields that
 * drawing code reads directly, as Jellystaranim does with ballstarsprite. Constructing an Images
 * runs Load, which first derives the grid cell size matblockwith by matblockheight and then sizes
 * several tiles from it. Along the way Load reports progress on the splash progress bar in steps
 * of ten from 0 to 100. Because the fields are static, a second construction reloads the bitmaps
 * and replaces the shared context.
 */
package com.WELBENIA.flowerssplashgarden;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Images {

	/**
	 * Static, so each new Images replaces the context that Load reads resources through; it must
	 * be set before Load runs, which the constructor does.
	 */
	static Context	ctx;
	/**
	 * Held so that Load can push its progress to splash.progressBar.
	 */
	Splash splash;

	public Images(Context cts,  Splash splash1) {
		ctx = cts;
		splash = splash1;
		// Runs last so that both ctx and splash are already set, since Load reads both on its
		// first lines.
		Load();
	}

	public static Bitmap	pawer, next, home, retry, resume, musicon ,musicof, soundon, soundoff;
	public static Bitmap	colorbomb, stone,progressbar,balline0,ballsprite0,ballsprite1, ballsprite4, ballsprite3, ballsprite2, bossprite, header, footer, top1, pawerotation, pawerverti, levelcomplete, jelly1, jelly2, movesbomb, blast,select,gamepage,glow,glow1,ballsprite5;
	public static Bitmap	gamebg , fruite1, fruite2,horizontalblast,hand,hanny,b1,homebg,exitdialog,homedialog,unllock,levellock,star1,star;
	public static Bitmap	base1sprite, base2sprite, petlock;
	/**
	 * Sized six so the loader can fill slots 0 to 5; Jellystaranim picks a slot by its index
	 * field.
	 */
	public static Bitmap[] ballstarsprite = new Bitmap[6];
	/**
	 * Index 0 holds the blast built with angle 0 and index 1 the one built with angle 90; both are
	 * filled by the first loop in Load.
	 */
	public static Bitmap[] horizontalvertical = new Bitmap[2];
	/**
	 * Size of one grid cell in pixels, zero until Load runs; select, movesbomb, jelly1, jelly2 and
	 * b1 are scaled to it.
	 */
	public static float matblockwith, matblockheight;
    /**
     * Shared working value: the first loop in Load passes it to getOrientedPhoto, and the second
     * loop only assigns it.
     */
    public static int angle;
	static RotateBug rotator = new RotateBug();
	public static Bitmap[] Map = new Bitmap[4];
	public static Bitmap[] icesprite = new Bitmap[4];

	/**
	 * Steps run in order: progress reset, then cell size, then decoding, so every scaling that
	 * uses matblockwith or matblockheight sees the computed value rather than zero.
	 */
	public void Load() {

		Splash.progressStatus = 0;
		splash.progressBar.setProgress(Splash.progressStatus);

		// For a screenW of 1080 this gives 146.25, which becomes 146 where the tiles cast it to
		// int.
		matblockwith = (float) (Splash.screenW * .1354167);
		// Taller screens use a slightly larger fraction: a screenH of 1920 gives 160.8, while 1280
		// takes the else branch and gives 104.0.
		if (Splash.screenH >= 1824) {
			matblockheight = (float) (Splash.screenH * .08375);
		} else {
			matblockheight = (float) (Splash.screenH * .08125);
		}

		blast =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.blast);


		// Each ice frame is decoded and then replaced by a scaled copy; on a 1080 by 1920 screen
		// that is 45 by 51 pixels after the int casts.
		icesprite[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icespr1);
		icesprite[0] = Bitmap.createScaledBitmap(icesprite[0], (int) (Splash.screenW*.041667), (int) (Splash.screenH*.027), true);
		icesprite[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icespr2);
		icesprite[1] = Bitmap.createScaledBitmap(icesprite[1], (int) (Splash.screenW*.041667), (int) (Splash.screenH*.027), true);
		icesprite[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icespr3);
		icesprite[2] = Bitmap.createScaledBitmap(icesprite[2], (int) (Splash.screenW*.041667), (int) (Splash.screenH*.027), true);
		icesprite[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icespr4);
		icesprite[3] = Bitmap.createScaledBitmap(icesprite[3], (int) (Splash.screenW*.041667), (int) (Splash.screenH*.027), true);

		Splash.progressStatus = 10;
		splash.progressBar.setProgress(Splash.progressStatus);


		horizontalblast =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.harizontalblast);

		// Slots 0 and 1 share starpar0, so five drawables fill the six slots.
		ballstarsprite[0] =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.starpar0);
		ballstarsprite[1] =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.starpar0);
		ballstarsprite[2] =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.starpar1);
		ballstarsprite[3] =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.starpar2);
		ballstarsprite[4] =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.starpar3);
		ballstarsprite[5] =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.starpar4);

		Splash.progressStatus = 20;
		splash.progressBar.setProgress(Splash.progressStatus);

		hanny = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.handy);
		// The size comes from SplashScale rather than from screen fractions, as it does for
		// colorbomb, pawerotation, the locks and the buttons below.
		hanny = Bitmap.createScaledBitmap(hanny, (int) SplashScale.width(400.0F), (int) SplashScale.height(481.0F), true);
                      
		star1 =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.star);
		// star1 is decoded from the star drawable and star from star1; both become squares of
		// screenW/8 with integer division, which is 135 for a width of 1080.
		star1 = Bitmap.createScaledBitmap(star1, Splash.screenW/8, Splash.screenW/8, true);

		star =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.star1);
		star = Bitmap.createScaledBitmap(star, Splash.screenW/8, Splash.screenW/8, true);

		// glow, glow1, blast, horizontalblast, the ball sprites, bossprite, header, footer,
		// exitdialog, gamebg and homebg stay at their decoded size, so drawing code must scale
		// them itself, as Jellystaranim does with a destination Rect.
		glow =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.glow);
		glow1 =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.glow1);

		Map[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.map_1);
		Map[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.map_2);
		Map[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.map_3);
		Map[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.map_4);

		// Each map is stretched to the full screen, so its aspect ratio follows the screen's.
		Map[0] = Bitmap.createScaledBitmap(Map[0], Splash.screenW, Splash.screenH, true);
		Map[1] = Bitmap.createScaledBitmap(Map[1], Splash.screenW, Splash.screenH, true);
		Map[2] = Bitmap.createScaledBitmap(Map[2], Splash.screenW, Splash.screenH, true);
		Map[3] = Bitmap.createScaledBitmap(Map[3], Splash.screenW, Splash.screenH, true);


		Splash.progressStatus = 30;
		splash.progressBar.setProgress(Splash.progressStatus);
		levelcomplete = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelcomplete);
		levelcomplete = Bitmap.createScaledBitmap(levelcomplete, (int)(Splash.screenW*.9375), (int)(Splash.screenH*.21081), true);

		select = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.select);
		select = Bitmap.createScaledBitmap(select, (int)matblockwith, (int)matblockheight, true);
		colorbomb = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.colorbomb);
		colorbomb = Bitmap.createScaledBitmap(colorbomb, (int)SplashScale.width(116.0F), (int)SplashScale.height(116.0F), true);

		hand =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.hand);
		hand = Bitmap.createScaledBitmap(hand, (int) (Splash.screenW*.208), (int) (Splash.screenH*.135), true);

		Splash.progressStatus = 40;
		splash.progressBar.setProgress(Splash.progressStatus);

		progressbar =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.progressbar);
		progressbar = Bitmap.createScaledBitmap(progressbar,(int) (Splash.screenW * .38000000), (int)(Splash.screenH * .047297), true);

		top1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.box);
		top1 = Bitmap.createScaledBitmap(top1,(int) ((Splash.screenW * .25)), (int) ((Splash.screenH * .09324)), true);
		
		
		movesbomb =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.movesbomb);
		movesbomb = Bitmap.createScaledBitmap(movesbomb, (int)matblockwith, (int)matblockheight, true);

		balline0 =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ballline0);
		balline0 = Bitmap.createScaledBitmap(balline0, (int)(Splash.screenW*.17700000), (int)(Splash.screenH*.0216), true);


		Splash.progressStatus = 50;
		splash.progressBar.setProgress(Splash.progressStatus);
		ballsprite0 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball0sprite);
		ballsprite1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball1sprite);
		ballsprite2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball2sprite);
		ballsprite3 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball3sprite);
		ballsprite4 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ball4sprite);

		bossprite = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bossprite);
		header = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.header);
		footer = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.futter);
		Splash.progressStatus = 60;
		splash.progressBar.setProgress(Splash.progressStatus);
		stone = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.stone);
		// Stone and both fruits use matblockheight for both sides, so they stay square even though
		// the cell is matblockwith wide.
		stone = Bitmap.createScaledBitmap(stone, (int) matblockheight, (int) matblockheight, true);
		
		
		
		fruite1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.fruit1);
		fruite1 = Bitmap.createScaledBitmap(fruite1, (int) matblockheight, (int) matblockheight, true);

		fruite2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.fruit2);
		fruite2 = Bitmap.createScaledBitmap(fruite2, (int) matblockheight, (int) matblockheight, true);
		
		Splash.progressStatus = 70;
		splash.progressBar.setProgress(Splash.progressStatus);
		pawer = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pawer);
		pawer = Bitmap.createScaledBitmap(pawer, (int) (Splash.screenW * .1), (int) (Splash.screenH * .0675), true);

		// Built from the already scaled pawer; whatever size getOrientedPhoto returns is then
		// forced back into pawer's own box of .1 of the screen width by .0675 of the screen
		// height.
		pawerverti = rotator.getOrientedPhoto(pawer, 90);
		pawerverti = Bitmap.createScaledBitmap(pawerverti, (int) (Splash.screenW * .1), (int) (Splash.screenH * .0675), true);

		pawerotation = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pawerotation);
		pawerotation = Bitmap.createScaledBitmap(pawerotation, (int) SplashScale.width(150.0F), (int) SplashScale.height(150.0F), true);

		jelly1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.jelly1);
		jelly1 = Bitmap.createScaledBitmap(jelly1, (int) matblockwith, (int) matblockheight, true);
		jelly2 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.jelly2);
		jelly2 = Bitmap.createScaledBitmap(jelly2, (int) matblockwith, (int) matblockheight, true);

        exitdialog = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.exitdialogbox);

		Splash.progressStatus = 80;
		splash.progressBar.setProgress(Splash.progressStatus);
		b1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.b1);
		b1 = Bitmap.createScaledBitmap(b1, (int) matblockwith, (int) matblockheight, true);
		
	// The switch runs each case once: case 0 uses angle 0 with SplashScale values of 406 across
	// and 60, and case 1 uses angle 90 with the 406 along the height. The loop leaves angle at 90
	// until the next loop overwrites it.
	for(int i=0;i<=1;i++){
		 switch (i) {
         case 0:
         	angle =0;
         	horizontalvertical[i] = rotator.getOrientedPhoto(horizontalblast, angle);
         	horizontalvertical[i] = Bitmap.createScaledBitmap(horizontalvertical[i], (int) SplashScale.width(406.0F), (int) SplashScale.width(60.0F), true);
             break;
         case 1:
         	angle =90;
         	horizontalvertical[i] = rotator.getOrientedPhoto(horizontalblast, angle);
         	horizontalvertical[i] = Bitmap.createScaledBitmap(horizontalvertical[i], (int) SplashScale.width(60.0F), (int) SplashScale.height(406.0F), true);
             break;  
		 }
	}
		
	// Only steps angle through the four angles, leaving it at 270
	for(int i=0;i<=3;i++){
		 switch (i) {
         case 0:
         	angle =0;
             break;
         case 1:
         	angle =90;
             break;
         case 2:
         	angle =180;
             break;
         case 3:
         	angle =270;
             break;   
		 }
	}
	gamebg =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg);
	homebg =BitmapFactory.decodeResource(ctx.getResources(), R.drawable.homepage);

	unllock =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.unlock);
	// The lock and unlock icons share one SplashScale size of 54 by 45.
	unllock = Bitmap.createScaledBitmap(unllock, (int) SplashScale.width(54.0F), (int) SplashScale.height(45.0F), true);

	levellock =  BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levellock);
	levellock = Bitmap.createScaledBitmap(levellock, (int) SplashScale.width(54.0F), (int) SplashScale.height(45.0F), true);
	Splash.progressStatus = 90;
	splash.progressBar.setProgress(Splash.progressStatus);
	home = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home);
	// home, next, retry and resume use 110 by 110 through SplashScale, while the four sound and
	// music toggles below use 90.
	home = Bitmap.createScaledBitmap(home, (int) SplashScale.width(110.0F), (int) SplashScale.height(110.0F), true);

	next = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next);
	next = Bitmap.createScaledBitmap(next, (int) SplashScale.width(110.0F), (int) SplashScale.height(110.0F), true);

	retry = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry);
	retry = Bitmap.createScaledBitmap(retry, (int) SplashScale.width(110.0F), (int) SplashScale.height(110.0F), true);

	resume = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.resume);
	resume = Bitmap.createScaledBitmap(resume, (int) SplashScale.width(110.0F), (int) SplashScale.height(110.0F), true);

	soundon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundon);
	soundon = Bitmap.createScaledBitmap(soundon, (int) SplashScale.width(90.0F), (int) SplashScale.height(90.0F), true);

	soundoff = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundof);
	soundoff = Bitmap.createScaledBitmap(soundoff, (int) SplashScale.width(90.0F), (int) SplashScale.height(90.0F), true);

	musicon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.musicon);
	musicon = Bitmap.createScaledBitmap(musicon, (int) SplashScale.width(90.0F), (int) SplashScale.height(90.0F), true);

	musicof = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.musicof);
	musicof = Bitmap.createScaledBitmap(musicof, (int) SplashScale.width(90.0F), (int) SplashScale.height(90.0F), true);


		// The bar reaches 100 only after the last decode, so a full bar means that all assignments
		// in Load have run.
		Splash.progressStatus = 100;
		splash.progressBar.setProgress(Splash.progressStatus);
	}







}
