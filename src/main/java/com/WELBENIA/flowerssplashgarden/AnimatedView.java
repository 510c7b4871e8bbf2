package com.WELBENIA.flowerssplashgarden;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class AnimatedView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Play-area bounds, rebuilt by pawerrect at the start of every touch event; touches outside it
	 * never start or extend a chain.
	 */
	Rect board_rect;

	/**
	 * The current chain as two parallel lists: entry k of rowlist and entry k of collist together
	 * name one cell, in the order the finger reached them.
	 */
	public static  ArrayList<Integer> rowlist = new ArrayList<Integer>();
	public static ArrayList<Integer> collist = new ArrayList<Integer>();

	/**
	 * Star particles spawned for each emptied cell on release; gamePlay draws them and drops dead
	 * ones while ballburst is set.
	 */
	public static  ArrayList<Particle> starburstlist=new ArrayList<Particle>();

	/**
	 * Ice particles for stones cracked this move; cleared when the last one dies or when
	 * jellyburstsprite ends the burst.
	 */
	public static  ArrayList<Particlestone> stonelist=new ArrayList<Particlestone>();

	/**
	 * Cells whose stone overlay (8) was cracked to 7 this move; each one spawns 20 ice particles
	 * on release.
	 */
	public static  ArrayList<Integer> stonerowlist=new ArrayList<Integer>();
	public static ArrayList<Integer> stonecollist = new ArrayList<Integer>();

	/**
	 * Cells whose overlay 6 was removed this move; gamePlay turns each into a TreasureMove flight
	 * to the header and then empties both lists.
	 */
	public static  ArrayList<Integer> base1rowlist=new ArrayList<Integer>();
	public static ArrayList<Integer> base1collist = new ArrayList<Integer>();

	/**
	 * Cells whose overlay went from 7 to 6 this move; gamePlay turns each into a
	 * LockCrackAnimation and then empties both lists.
	 */
	public static  ArrayList<Integer> base2rowlist=new ArrayList<Integer>();
	public static ArrayList<Integer> base2collist = new ArrayList<Integer>();

	/**
	 * Flights to the header; while any remain in the list, the level-failed screen is held back.
	 */
	public static ArrayList<TreasureMove> treasureList = new  ArrayList<TreasureMove>();

	public static ArrayList<Bomb3x3blast> bomblastlist = new  ArrayList<Bomb3x3blast>();

	public static ArrayList<LockCrackAnimation> locklist = new  ArrayList<LockCrackAnimation>();

	/**
	 * Bonus-bomb targets (vecterlist) and current positions (vecterlist1), matched by index;
	 * movesbonus moves each current position toward its target and removes both entries together
	 * on arrival.
	 */
	public static ArrayList<Vector2> vecterlist = new  ArrayList<Vector2>();
	public static ArrayList<Vector2> vecterlist1 = new  ArrayList<Vector2>();

	public static ArrayList<Verticalblast> verticalblastlist = new  ArrayList<Verticalblast>();
	public static  ArrayList<Horizontalblast> horizontalblastlist = new  ArrayList<Horizontalblast>();

	public static  Points points=new Points();

	/**
	 * Source of level layouts; gameLevel calls levelMatrix on it, which fills the shared matrices
	 * for the level number.
	 */
	static GameMatrix gm = new GameMatrix();
	static Random random = new Random();

	/**
	 * Grid cell under the touch-down point.
	 */
	static int downcurrent_row, downcurrent_col;
	/**
	 * Grid cell under the latest move event; current_row and current_col are written on every move
	 * that lands inside the board.
	 */
	public static int initx, inity, current_row, current_col;

	/**
	 * Scratch screen coordinates of the cell being drawn, recomputed inside each drawing loop.
	 */
	private float top;
	private float left;
	private int scale;
	/**
	 * Row (w) and column (x) of the last cell refilled in gamePlay; stonechecking reads them.
	 */
	private int w;

	/**
	 * Set once movesbonus has chosen a target for every remaining move, so the targets are picked
	 * a single time per bonus phase.
	 */
	private boolean whileloop;
	private int bosscount;

	static int movey;

	/**
	 * Vertical offset of the board, set in the constructor from the screen height; every cell
	 * position adds it plus 1.621% of the screen height.
	 */
	public static float topgap;
	public static int leftgap;

	public static float advHeight;

	public static float advtop;
	public static float screenW;
	public static float screenH;
	/**
	 * Level score, raised by 10 for each emptied playable cell.
	 */
	public  static int score=0;
	public  static int countStar=0;

	public static int target=0;
	public static int tempscore=50;
	/**
	 * Board size. The random cell picks elsewhere use the literals 8 and 7, which match these
	 * counts, and the static arrays below are sized from them when the class loads.
	 */
	static int row_count = 8;
	/**
	 * Row limit used by the sift scan and the neighbour stone checks.
	 */
	static int show_rowc = 8;
	static int icetext = 15;
	static int col_count = 7;
	static int downX = 0, downY = 0, upX = 0, upY = 0, movex = 0;

	public static boolean fruite;
	private boolean verticalpawer;
	private boolean horizontalpawer;
	public static boolean horizontaline;
	public static boolean down;
	public static boolean isjellysprite;
	public static SurfaceHolder mSurfaceHolder;
	Paint paint = new Paint();
	Paint pa = new Paint();
	Paint paint2 = new Paint();

	/**
	 * Pulse size for fruit and special icons, swung up and down between a third and two thirds of
	 * the pawer bitmap height.
	 */
	private int counterplay;
	public static boolean istouchdown = true;
	static boolean isResetButton = false;
	static boolean goToNextLevel = false;
	static boolean isexitpage = false;
	static boolean backbuttonpress = false;
	static boolean isReset = false;
	static boolean ishomepage = false;
	static boolean resetGameLevel = false;
	static boolean isPlayingMode = false;
	static boolean isPageLevel = false;
	static boolean islevelCompleted = false;
	static boolean isLevelFailed = false;
	static boolean isNextBtnPressed = false;
	static boolean isMenuBtnPressed = false;
	static boolean isRetryBtnPressed = false;
	static boolean soundoff=false;
	static boolean musicoff;
	static boolean settingpage=false;
	/**
	 * Moves left in the level; input on the board is accepted only while it is above zero, and
	 * each accepted chain takes one.
	 */
	public static int leftmoves = 0;
	/**
	 * True while the dragged chain has 7 or more cells, which makes gamePlay draw the spinning
	 * markers.
	 */
	private boolean pawerotation;

	/**
	 * Frame progress of the bonus text; once it reaches GameScale.height(30), movesbonus takes
	 * over.
	 */
	private int bonusmoves;

	private int pagelevelcount;

	/**
	 * One slot per row; gamePlay stores a row index in its own slot and uses the largest stored
	 * value to time the falling replacements.
	 */
	public static int[] addvalue = new int[row_count];
	static int levelno = 1;
	private int bossframecount;

	/**
	 * True while cells are falling or being refilled; set after a burst ends or after a reshuffle,
	 * and cleared once check99 finds no empty playable cell.
	 */
	private boolean siftingjelly;

	private int framecount1;
	private int counter;
	private boolean charframeincrease;
	GameThread thread;
	private float scaling;
	private boolean canGrow;

	private int mscounter;

	private int xx;
	private int yy;
	private boolean up4=true;
	private boolean base1stonesprite;

	private boolean base2stonesprite;

	private boolean up;

	private int bombcounter1;
	private int movesframecount;
	private int movescnt;

	private int counter8;

	private int counterplus;

	/**
	 * Width in pixels of the visible part of the progress bitmap, capped at the bitmap width.
	 */
	private int progressbar;

	/**
	 * Piece value of the touch-down cell; CheckMatch adds only cells with this value.
	 */
	private int selectedvalue;

	/**
	 * Last cell added to the chain; CheckMatch accepts only cells next to it.
	 */
	private int temp_r = 0, temp_c = 0;

	/**
	 * Set by playHintAnimation when no chain was found; the next frame reshuffles the board.
	 */
	private boolean matchnotfound;

	private boolean matchnotfoundtext;

	/**
	 * True while the player is touching or the board is refilling; it keeps hint cells drawn
	 * normally and stops the hint wobble.
	 */
	private boolean hintbool;

	private boolean verticalpawer13;

	/**
	 * Shows the level 1 tutorial hand and dims every cell whose value is not 2.
	 */
	private boolean hand = true;

	/**
	 * True from a committed release until jellyburstsprite ends the burst seven frames later;
	 * refill and the win checks for some levels wait on it.
	 */
	public  static boolean ballburst;

	private int ballcount2;

	/**
	 * Number given to the most recent chain cell in countselectedarray; starts at 1 for the
	 * touch-down cell.
	 */
	private int ball_count = 0;

	private boolean hintboolup = true;

	/**
	 * Idle frame count; playHintAnimation runs once it reaches a width-based threshold.
	 */
	private int hintcounter;

	/**
	 * Cells where the chain reached 7, 9 and 11 cells, used as pivots for the spinning markers.
	 */
	private int rotationrow, rotationcol;
	private int rotationrow10, rotationcol10;
	private int rotationrow13, rotationcol13;

	private int current_row4, current_col4;

	/**
	 * Drop offset of the falling replacement pieces; reset to topgap after a release and to 0 for
	 * a reshuffle, then increased each frame during refill.
	 */
	private int y;

	/**
	 * Value each emptied cell will get, rerolled in 0-4 for every cell after each release and at
	 * each reshuffle.
	 */
	public static int[][] addrandomvalue = new int[row_count][col_count];

	/**
	 * Copy of tempGameMatrix taken at touch-down and when a bonus bomb lands; set to 99 everywhere
	 * when a burst ends.
	 */
	public static int[][] spritevalue = new int[row_count][col_count];
	public static int[][] bomb = new int[row_count][col_count];

	public static int[][] tempGameMatrix = new int[row_count][col_count];

	public static int[][] virtualmatrix = new int[row_count][col_count];

	/**
	 * Order number of each cell in the current chain, 0 when the cell is not in it; cleared on
	 * every release.
	 */
	public static int[][] countselectedarray = new int[row_count][col_count];

	/**
	 * Marks with 1 the cells hit by a special marker in the current move; reset to 99 on every
	 * release.
	 */
	public static int[][] countselect = new int[row_count][col_count];

	public static int[][] mainGameMatrix = new int[row_count][col_count];

	public static boolean balldown;

	Bitmap localAd;

	private int x=0;

	/**
	 * Rotation angle of the chain markers, increased by 5 degrees per marker per frame.
	 */
	private int bombcounter=0;

	private int  movescount;

	private int downvalue;

	private int largest;

	static Vector2 startpos, startpos1, middle1, middle2, finalpos, finalpos1;
	Vector2 finalposition=new Vector2(0,0);
	private int indexvalue;

	Vector2 currentpos=new Vector2(0,0);
	Vector2 v1=new Vector2(0,0);
	Vector2 v2=new Vector2(0,0);

	static int movecurrent_row,movecurrent_col;

	public static int nofruite1,nofruite2,nofruite11,nofruite22;
	Bitmap ad;
	private int randomrow;
	private int randomcol;

	/**
	 * Number of overlay-6 cells the level needs cleared (noofbase) against the count cleared so
	 * far (basecount).
	 */
	public static int noofbase;
	public static int basecount;
	/**
	 * Set when every bonus bomb has landed; each frame it holds, gamePlay turns the 30 markers
	 * into 3x3 blasts and sets every bomb cell to 99.
	 */
	static boolean bombblast;
	private float speedbomb;
	RotateBug rotator = new RotateBug();
	LevelComplete lc = new LevelComplete();
	Canvas can = new Canvas();
	HomePage hp = new HomePage();
	LevelScreen lp = new LevelScreen();
	dialogexit deo = new dialogexit();
	BackPress bp = new BackPress();

	private LevelFailed lf = new LevelFailed();
	BackPress bpo = new BackPress();
	SettingPage sp = new SettingPage();
	private LevelFailed lfo=new LevelFailed();
	static int nofice;
	public static int nofice1;
	Drawtext dt = new Drawtext();
	public static boolean islinemove;

	static int newx = 0, newy;
	Rect rect;
	/**
	 * Records the screen size, starts on the home page and computes the board offsets. topgap is
	 * 10.5% of the height on screens 1824 pixels tall or more and 11.2% below that, so a 1080x1920
	 * screen gets topgap 201.6 and leftgap 27.
	 */
	public AnimatedView(Context context, AttributeSet attr) {
		super(context, attr);
        ctx = context;
		// Registers this view for surface callbacks, so surfaceCreated and surfaceDestroyed start
		// and stop the game thread.
		getHolder().addCallback(this);
		setFocusable(true);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenW=metrics.widthPixels;
		screenH=metrics.heightPixels;

		ishomepage = true;

		advHeight = GameScale.height(60.0F);

		if(screenH>=1824) {
			topgap = (float) (screenH * 0.105);
		} else{
			topgap = (float)(screenH* 0.112);
		}

		leftgap=(int)(screenW * 0.025);


	}

	/**
	 * Static context used by gamePlay to read string resources such as the no-match and bonus
	 * texts.
	 */
	static Context ctx;

	CheakSame cs = new CheakSame();

	static boolean isstonesprite;

	/**
	 * Sends each event to one screen, chosen by flag in this fixed order: exit dialog, settings,
	 * home, level select, pause, then play. It returns true in every case so the view keeps
	 * getting the rest of the gesture.
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {

		// Rebuilt before dispatch because its size comes from the cell bitmap, which must be
		// loaded before the first touch.
		pawerrect();

		if(isexitpage){
			deo.onTouchEvent(event);
		}else if (settingpage){
			sp.settingtouch(event);
		}else if (ishomepage) {
			hp.hometouch(event);
		} else if (isPageLevel) {
			lp.Touch(event);
		}else if (backbuttonpress) {
			bp.backtouch(event);
		}else if (isPlayingMode) {


			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					downX = (int) event.getX();
					downY = (int) event.getY();

					if (islevelCompleted == false && isLevelFailed == false && leftmoves > 0) {
						locklist.clear();

						// Back-button region in the top right: 88-99% of the width and 1-10% of
						// the height, for example x 950-1069 and y 19-192 on 1080x1920.
						if (downX >= screenW * 0.88 && downX <= screenW * 0.99 && downY >= screenH * 0.01
								&& downY <= screenH * 0.10) {
							backbuttonpress = true;
							if (!soundoff) {
								Sound.stopSound(12);
								Sound.playSound(12);
							}
						}
					}

					// Checked again after the back-button test, so a press that just opened the
					// pause screen does not also start a chain.
					if (islevelCompleted == false && isLevelFailed == false && leftmoves > 0 && backbuttonpress == false) {
						if (istouchdown && board_rect.contains(downX, downY)) {
							if(!matchnotfound){
								hintcounter=0;
							}
							hintbool=true;
							hintboolup=false;
							// Snapshot of the board taken before the drag changes anything.
							for (int i = 0; i < row_count; i++) {
								for (int j = 0; j < col_count; j++) {
									spritevalue[i][j]=tempGameMatrix[i][j];

								}
							}
							framecount1=0;
							counter=0;
							horizontalpawer  = false;
							verticalpawer = false;
							// Row from y: subtract topgap plus 1.621% of the height, then divide
							// by the cell height. With topgap 201.6, screenH 1920 (offset 31),
							// cell height 130 and downY 500: (500 - 232.6) / 130 = 2.05, giving
							// row 2.
							downcurrent_row = (int) ((downY - (topgap + (int) (screenH * 0.01621))) / Images.jelly1.getHeight());
							downcurrent_col = (downX - leftgap) / Images.jelly1.getWidth();

							// A stone cell (overlay 8) cannot start a chain, nor can an empty cell
							// or any value of 6 or above.
							if (virtualmatrix[downcurrent_row][downcurrent_col] != 8) {
								if (tempGameMatrix[downcurrent_row][downcurrent_col] < 6 && tempGameMatrix[downcurrent_row][downcurrent_col] != 99) {

									rowlist.add(downcurrent_row);
									collist.add(downcurrent_col);
									ball_count++;
									islinemove=true;
									// The first chain cell gets order number 1; CheckMatch numbers
									// the cells it adds from there.
									countselectedarray[downcurrent_row][downcurrent_col] = ball_count;
									selectedvalue = tempGameMatrix[downcurrent_row][downcurrent_col];
									temp_r = downcurrent_row;
									temp_c = downcurrent_col;

								}
							}

						}
					}

					if (islevelCompleted) {
						lc.onTouchDown(downX, downY);
					} else if (isLevelFailed) {
						lf.onTouchDown(downX, downY);
					}
					break;

				// Commits or discards the chain, then always clears the per-gesture arrays and
				// counters.
				case MotionEvent.ACTION_UP:

					upX = (int) event.getX();
					upY = (int) event.getY();
					pawerotation=false;
					islinemove=false;

					if (islevelCompleted == false && isLevelFailed == false && leftmoves > 0 && backbuttonpress == false) {
						// On level 1 the tutorial hand stays up until a chain of at least three
						// cells is released; on every other level any release hides it.
						if(levelno==1 && rowlist.size()>=3){
							hand=false;

						}
						if((levelno!=1)){
							hand=false;

						}

						// A chain needs three or more cells; shorter chains cost no move and are
						// only cleared below.
						if (rowlist.size() > 2 && collist.size() > 2) {

							ballburst = true;

							// For each chain cell, in drag order: fire its special marker, peel
							// its overlay, crack stones in the four side neighbours, then mark the
							// cell empty.
							for (int m = 0; m < collist.size(); m++) {

								// A row special fills countselect for the whole row and may chain
								// into column and colour specials on that row.
								if (bomb[rowlist.get(m)][collist.get(m)] == 18) {

									int row = rowlist.get(m);
									int col = collist.get(m);
									Horizontalblast h = new Horizontalblast(row, col);
									horizontalblastlist.add(h);
									horizontalpawer18(rowlist.get(m), collist.get(m));
									if(!soundoff) {
										Sound.stopSound(17);
										Sound.playSound(17);
									}

								}

								if (bomb[rowlist.get(m)][collist.get(m)] == 19) {

									verticalpawer19(rowlist.get(m), collist.get(m));
									int row = rowlist.get(m);
									int col = collist.get(m);
									Verticalblast h = new Verticalblast(row, col);
									verticalblastlist.add(h);
									if(!soundoff) {
										Sound.stopSound(17);
										Sound.playSound(17);
									}

								}

								if (bomb[rowlist.get(m)][collist.get(m)] == 20) {

									colorbombpawer20(rowlist.get(m), collist.get(m));

									if(!soundoff) {
										Sound.stopSound(16);
										Sound.playSound(16);
									}

								}
								// Removing overlay 6 counts toward basecount, which the
								// clear-the-board levels compare with noofbase.
								if (virtualmatrix[rowlist.get(m)][collist.get(m)] == 6) {
									virtualmatrix[rowlist.get(m)][collist.get(m)] = 0;
									base1stonesprite = true;
									base1rowlist.add(rowlist.get(m));
									base1collist.add(collist.get(m));
									basecount++;

									if(!soundoff) {
										Sound.stopSound(14);
										Sound.playSound(14);
									}
								}

								// Tested after the overlay-6 case, so a cell at 7 drops only to 6
								// in one move and a cell at 6 is not reduced twice.
								if (virtualmatrix[rowlist.get(m)][collist.get(m)] == 7) {
									virtualmatrix[rowlist.get(m)][collist.get(m)] = 6;

									base2stonesprite = true;
									base2rowlist.add(rowlist.get(m));
									base2collist.add(collist.get(m));

									if(!soundoff) {
										Sound.stopSound(14);
										Sound.playSound(14);
									}


								}
								// Stones directly above and below the cell crack from 8 to 7; rows
								// outside 0..show_rowc-1 are skipped.
								for (int i = rowlist.get(m) - 1; i <= rowlist.get(m) + 1; i++) {
									for (int j = collist.get(m); j <= collist.get(m); j++) {
										if (i >= 0 && i < show_rowc && j >= 0 && j < col_count) {

											if (virtualmatrix[i][j] == 8) {
												virtualmatrix[i][j] = 7;

												isstonesprite=true;
												stonerowlist.add(i);
												stonecollist.add(j);

												if(!soundoff) {
													Sound.stopSound(15);
													Sound.playSound(15);
												}

											}



										}

									}
								}
								// Stones to the left and right crack the same way; diagonal
								// neighbours are not checked.
								for (int i = rowlist.get(m); i <= rowlist.get(m); i++) {
									for (int j = collist.get(m) - 1; j <= collist.get(m) + 1; j++) {
										if (i >= 0 && i < show_rowc && j >= 0 && j < col_count) {
											if (virtualmatrix[i][j] == 8) {
												virtualmatrix[i][j] = 7;
												isstonesprite=true;
												stonerowlist.add(i);
												stonecollist.add(j);

												if(!soundoff) {
													Sound.stopSound(15);
													Sound.playSound(15);
												}
											}


										}
									}

								}
								tempGameMatrix[rowlist.get(m)][collist.get(m)] = 99;
							}
							// Applies the cells marked by specials. Overlays peel as for chain
							// cells, except that a stone on the marked cell itself cracks, and the
							// special markers there are used up by setting them to 99.
							for (int i = 0; i < row_count; i++) {
								for (int j = 0; j < col_count; j++) {
									if (countselect[i][j] == 1) {
										tempGameMatrix[i][j] = 99;
										if (virtualmatrix[i][j] == 6) {
											base1stonesprite=true;
											base1rowlist.add(i);
											base1collist.add(j);

											virtualmatrix[i][j] = 0;
											basecount++;

											if(!soundoff) {
												Sound.stopSound(14);
												Sound.playSound(14);
											}
										}

										if (virtualmatrix[i][j] == 7) {
											virtualmatrix[i][j] = 6;

											base2stonesprite=true;
											base2rowlist.add(i);
											base2collist.add(j);

											if(!soundoff) {
												Sound.stopSound(14);
												Sound.playSound(14);
											}


										}
										if (virtualmatrix[i][j] == 8) {
											isstonesprite=true;
											stonerowlist.add(i);
											stonecollist.add(j);

											virtualmatrix[i][j] = 7;

											if(!soundoff) {
												Sound.stopSound(15);
												Sound.playSound(15);
											}
										}

										if (bomb[i][j] == 18) {
											bomb[i][j] = 99;
										}
										if (bomb[i][j] == 19) {
											bomb[i][j] = 99;
										}
										if (bomb[i][j] == 20) {
											bomb[i][j] = 99;
										}

									}
								}
							}
							// Every empty playable cell, including ones marked by specials, gets a
							// score pop-up showing the running count times ten. For the third cell
							// that is 30: the loop collects the digits 0 then 3, and the reversed
							// copy gives [3, 0].
							for (int i = 0; i < row_count; i++) {
								for (int j = 0; j < col_count; j++) {
									if (tempGameMatrix[i][j] == 99) {
										if (mainGameMatrix[i][j] != 98) {
											ballcount2++;
											Vector<String> v = new Vector<String>();
											int score1 = ballcount2 * 10;
											while (score1 > 0) {
												int temp = score1 % 10;

												v.addElement(String.valueOf(temp));
												score1 = score1 / 10;
											}
											int cm = 0;
											final int[] arr = new int[v.size()];
											for (int x = v.size() - 1; x >= 0; x--) {
												int j1 = Integer.parseInt(v.elementAt(x));

												arr[cm] = j1;
												cm++;
											}
											points.setPoints( Images.jelly1.getWidth() * j,
													(int) (topgap + (int) (screenH * 0.01621)) + Images.jelly1.getHeight() * i,
													arr, true);

										}

									}
								}
							}

							// Adds 10 per emptied cell, so a 5-cell chain with no specials adds
							// 50.
							score = score + (ballcount2 * 10);

							// Progress width has three bands. Below 105% of target it grows with
							// score by GameScale.width(110)/target per point; from 105% to just
							// under 110% and from 110% up it takes two fixed widths. With target
							// 1000, a score of 1060 falls in the middle band (1050 to 1099). The
							// result is capped at the bitmap width.
							if (progressbar <= Images.progressbar.getWidth()) {

								if (score >= (int) (target + target * 0.05)
										&& score < target+ (int) (target * 0.1)) {
									progressbar = (int) GameScale.width(430) - (int) (screenW * 0.605);
								} else if (score >= target+ (int) (target * 0.1)) {
									progressbar = (int) GameScale.width(470) - (int) (screenW * 0.605);
								} else {
									progressbar = (int) ((score) * (GameScale.width(110) / target));
								}
								if (progressbar >= Images.progressbar.getWidth()) {
									progressbar = Images.progressbar.getWidth();
								}

							}
							// Twenty star particles per emptied cell, placed at the cell centre
							// plus 2.5% of the screen height.
							for (int i = 0; i < row_count; i++) {
								for (int j = 0; j < col_count; j++) {
									if (tempGameMatrix[i][j] == 99) {
										if (mainGameMatrix[i][j] != 98) {
											for (int k = 0; k <20; k++) {

												int lifetime = Particle.DEFAULT_LIFETIME;
												int x = (int) (leftgap + (j * Images.matblockwith)
														+ (Images.matblockwith / 2.0f));
												int y = (int) (topgap+ (i * Images.matblockheight)
														+  (Images.matblockheight / 2.0f) + (int) (screenH*0.025));

												Bitmap bitmap = Images.ballstarsprite[random.nextInt(5)];
												Particle ice = new Particle(x,y,bitmap);
												starburstlist.add(ice);
											}
										}

									}
								}
							}

							// Twenty ice particles for each stone cracked in this move.
							if(isstonesprite){
								for(int k=0;k<stonerowlist.size();k++){
									for (int t = 0; t <20; t++) {

										int lifetime = Particlestone.DEFAULT_LIFETIME;
										int x = (int) (leftgap + (stonecollist.get(k) * Images.matblockwith)
												+ (Images.matblockwith / 2.0f));
										int y = (int) (topgap + (stonerowlist.get(k ) * Images.matblockheight)
												+ (Images.matblockheight / 2.5) + (int) (screenH*0.025));

										Bitmap bitmap = Images.icesprite[random.nextInt(4)];
										Particlestone ice = new Particlestone(x,y,bitmap);
										stonelist.add(ice);
									}


								}}

							if (leftmoves > 0) {
								leftmoves--;
							}

							// Starts the drop offset at the board top and rerolls every
							// replacement value before the refill in gamePlay.
							y = (int) topgap;
							for (int i = 0; i < row_count; i++) {
								for (int j = 0; j < col_count; j++) {
									addrandomvalue[i][j] = random.nextInt(5);
								}
							}

						}

						// Queues specials for the refill by chain length: 7 or more cells queue a
						// row special (18), 9 or more a colour special (20), 11 or more a column
						// special (19). An 11-cell chain queues all three.
						if (rowlist.size() >= 7 ) {

							horizontalpawer = true;
						}
						if (rowlist.size() >= 9) {

							verticalpawer13 = true;
						}

						if (rowlist.size() >= 11 ) {

							verticalpawer = true;
						}
					}
					// Runs on every release, including short or ignored chains, so the next
					// gesture starts with clean hint, order and special marks.
					for (int i = 0; i < row_count; i++) {
						for (int j = 0; j < col_count; j++) {
							CheakSame.chain[i][j] = 999;
							countselectedarray[i][j] = 0;
							countselect[i][j] = 99;
						}
					}
					hintcounter = 0;
					hintboolup=true;
					ball_count = 0;
					ballcount2 = 0;
					// The level-end screens read the release point; a Next press advances levelno
					// here.
					if (islevelCompleted) {
						lc.onTouchUp(upX, upY);
						if (goToNextLevel) {
							goToNextLevel = false;
							nextLevel();
						}
					} else if (isLevelFailed) {

						lf.onTouchUp(upX, upY);
					}
					reset();
					break;

				// Extends the chain while the finger stays inside the board and play is active.
				case MotionEvent.ACTION_MOVE:
					movex = (int) event.getX();
					movey = (int) event.getY();

					if (islevelCompleted == false && isLevelFailed == false && leftmoves > 0) {
						if (backbuttonpress == false) {
							if (istouchdown && board_rect.contains(movex, movey)) {
								// Same row and column formula as touch-down.
								final int initialrow = (int) ((movey - (topgap + (int) (screenH * 0.01621)))
										/ Images.jelly1.getHeight());
								final int rightcol = (movex - leftgap)/ Images.jelly1.getWidth();
								current_row = initialrow;
								current_col = rightcol;

								// on the same row, skip the start cell and cells that cannot be chained
								if (current_row == temp_r && (current_col == temp_c
										|| virtualmatrix[current_row][current_col] == 8
										|| tempGameMatrix[current_row][current_col] >= 5
										|| tempGameMatrix[current_row][current_col] == 99)) {
									break;
								}

								// Cells on other rows are filtered inside CheckMatch.
								CheckMatch(current_row, current_col);
								islinemove=true;

							}
						}
					}

					break;

			}
		}
		return true;
	}

	/**
	 * Adds a cell to the chain or steps back along it. The cell must not be stone or empty, must
	 * touch the last chain cell in any of the eight directions, and must hold selectedvalue. Going
	 * back onto the previous cell undoes a step: with A(1), B(2), C(3), moving onto B drops C from
	 * both lists, clears C's number and sets ball_count to 2.
	 */
	protected void CheckMatch(int curnentrow, int curnentcol) {
		if(virtualmatrix[curnentrow][curnentcol] != 8){
			if(tempGameMatrix[curnentrow][curnentcol] != 99 ){

				// Adjacent means the same row one column away, or one row up or down and within
				// one column.
				if ((curnentrow==temp_r)&&(curnentcol==temp_c-1||curnentcol==temp_c+1)|| (curnentrow==temp_r-1||curnentrow==temp_r+1)&&(curnentcol==temp_c||curnentcol==temp_c-1||curnentcol==temp_c+1) ){

					if (tempGameMatrix[curnentrow][curnentcol] == selectedvalue) {


						// A number of 0 means the cell is new to the chain, so it is appended and
						// given the next number.
						if ( countselectedarray[curnentrow][curnentcol]== 0 ) {

							rowlist.add(curnentrow);
							collist.add(curnentcol);
							ball_count++;
							countselectedarray[curnentrow][curnentcol] = ball_count;

							if (!soundoff) {
								Sound.stopSound(7);
								Sound.playSound(7);
							}


						} else if ( countselectedarray[curnentrow][curnentcol]!= 0 ) {
							// Only the cell numbered ball_count - 1 counts as a step back; the
							// list entry removed is always the last one.
							if (rowlist.size() > 0  && countselectedarray[curnentrow][curnentcol] == ball_count - 1) {

								rowlist.remove(rowlist.size() - 1);
								collist.remove(collist.size() - 1);
								countselectedarray[temp_r][temp_c] = 0;
							}
							// For any cell already in the chain, the count is set back to that
							// cell's number.
							ball_count =countselectedarray[curnentrow][curnentcol];
						}



						// The accepted cell becomes the one the next move must touch.
						temp_r=curnentrow;
						temp_c=curnentcol;


						// Records the cell where the chain first reached 7, 9 or 11 cells, the
						// pivots of the spinning markers.
						if(rowlist.size()==7){
							rotationrow =temp_r;
							rotationcol =temp_c;
						}

						if(rowlist.size()==9){
							rotationrow10 =temp_r;
							rotationcol10 =temp_c;
						}

						if(rowlist.size()==11){
							rotationrow13 =temp_r;
							rotationcol13 =temp_c;
						}

						if (rowlist.size() >= 7 ) {
							pawerotation = true;
						}else pawerotation=false;
					}
				}
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
							   int height) {

	}

	/**
	 * Starts a new game thread each time the surface is created, so drawing runs only while a
	 * surface exists.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	/**
	 * Stops the thread and waits for it to end; an interrupted join is retried, so this returns
	 * only after the thread has finished.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean flag = true;
		thread.setRunning(false);
		while (flag == true) {
			try {
				thread.join();
				flag = false;
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Draws the screen chosen by the mode flags, with settings taking precedence and the exit
	 * dialog drawn over whichever page is under it. Any exception thrown while drawing is caught,
	 * and the rest of that frame is skipped.
	 */
	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas c) {
		super.onDraw(c);

		try {
			if (settingpage){
				sp.settingpageDraw(c);
			}else{
				if (ishomepage) {


					hp.homepagedraw(c);
				} else if (isPageLevel) {
					// A fresh LevelScreen is built on the first frame after pagelevelcount returns
					// to 0, which resetGameLevel does.
					pagelevelcount++;
					if (pagelevelcount == 1) {
						lp = new LevelScreen();
					}
					lp.render(c);
				} else if (isPlayingMode) {
					// A requested reset is done here, once, before the frame is drawn, so touch
					// handling never sees a half-reset board.
					if (resetGameLevel) {
						resetGameLevel = false;
						resetGameLevel();
					}
					gamePlay(c);

				}
				if(isexitpage){
					deo.dialog_Canvas(c);
				}

			}
		} catch (Exception e) {

		}

	}


	/**
	 * Draws one play frame and advances the game: backdrop, board, refill, piece sprites, hint,
	 * effects, win or loss check, then the end screens. Much of the state it changes decides what
	 * the next touch or frame may do, so the order of these steps matters.
	 */
	public void gamePlay(Canvas c){

		HomePage.iamge_drw(0, 0,screenW , screenH+advHeight, c, Images.gamebg);
		HomePage.iamge_drw(0, 0,screenW , (float) (screenH*0.116), c, Images.header);
		HomePage.iamge_drw(0, screenH-advHeight-GameScale.height(105),screenW ,screenH-advHeight-GameScale.height(7), c, Images.footer);



		c.drawBitmap(Images.top1, (float) (screenW*0.13), (float) (screenH*0.005),MainActivity.clear);



		Rect krop7 = null, ham7 = null;

		// Crops the progress bitmap to its first progressbar pixels and draws it at 60.5% of the
		// width and 84.5% of the height.
		krop7 = new Rect(0, 0, progressbar, Images.progressbar.getHeight());
		ham7 = new Rect((int) (screenW * 0.605), (int) (screenH*0.845), (int) (screenW * 0.605) + progressbar,
				(int) (screenH*0.845+Images.progressbar.getHeight()));
		c.drawBitmap(Images.progressbar, krop7, ham7,MainActivity.clear);

		// Cell backdrops for every playable cell, then the layered overlay (6 or 7) on top.
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

                left = (float) (Images.jelly1.getWidth() * j+(screenW*0.025));
                top = topgap + Images.jelly1.getHeight() * i + (int) (screenH * 0.01621);

                if (mainGameMatrix[i][j] != 98) {
                    c.drawBitmap(Images.b1, left, top,MainActivity.clear);
                }

                if( virtualmatrix[i][j] == 6)  {

                    c.drawBitmap(Images.jelly1,left , top,MainActivity.clear);
                }
                else if( virtualmatrix[i][j] == 7){
                    c.drawBitmap(Images.jelly2, left, top, MainActivity.clear);
                }
            }

		}

		// The refill waits until both the chain burst and the bonus bomb blast are over.
		if (!ballburst && !bombblast) {


			if (siftingjelly) {

				// Moves falling pieces down one row per frame until hasMoreSift finds nothing more
				// to move.
				siftDownward(c);


				// Once pieces have settled, replacements fall in from above: the drop offset y
				// grows by GameScale.height(5) each frame.
				if (hasMoreSift() == false ) {

					y = y + (int) GameScale.height(5);
					for (int i = 0; i < row_count; i++) {
						for (int j = 0; j < col_count; j++) {

							left = Images.jelly1.getWidth() * j + leftgap;

							if ( tempGameMatrix[i][j] == 99) {
								if(mainGameMatrix[i][j] != 98) {
									x = j;
									w = i;

									// The threshold depends on the largest row index stored in
									// addvalue. For the row equal to it, a replacement is drawn
									// falling until y passes topgap plus the board offset; rows
									// above it get lower thresholds and are written sooner.
									addvalue[i] = i;
									largest = addvalue[0];

									for (int m = 1; m < addvalue.length; m++) {
										if (addvalue[m] > largest) {
											largest = addvalue[m];
										}
									}

									downvalue = (int) (topgap + (i - largest) * Images.jelly1.getHeight() + (int) (screenH*0.01621));

									if (y <= downvalue) {

										if (addrandomvalue[i][j] == 0) {

											Bitmap ballsprite00 = Images.ballsprite0;
											int xx = (Images.ballsprite0.getWidth()/2)*0;
											Rect krop0 = new Rect(xx, 0, xx+Images.ballsprite0.getWidth() / 2,Images.ballsprite0.getHeight());
											Rect ham0 = new Rect((int) left, Images.jelly1.getHeight() * i + y,
													(int) left + Images.jelly1.getWidth(),
													Images.jelly1.getHeight() * i + Images.jelly1.getHeight() + y);
											c.drawBitmap(ballsprite00, krop0, ham0,MainActivity.clear);
										}else if (addrandomvalue[i][j] == 1) {

											Bitmap ballsprite01 = Images.ballsprite1;
											int xx = (Images.ballsprite0.getWidth() / 2) * 0;
											Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());
											Rect ham1 = new Rect((int) left, Images.jelly1.getHeight() * i + y,
													(int) left + Images.jelly1.getWidth(),
													Images.jelly1.getHeight() * i + Images.jelly1.getHeight() + y);
											c.drawBitmap(ballsprite01, krop0, ham1,MainActivity.clear);

										}else if (addrandomvalue[i][j]  == 2) {

											Bitmap ballsprite02 = Images.ballsprite2;
											int xx = (Images.ballsprite0.getWidth() / 2) * 0;
											Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());
											Rect ham2 = new Rect((int) left, Images.jelly1.getHeight() * i + y,
													(int) left + Images.jelly1.getWidth(),
													Images.jelly1.getHeight() * i + Images.jelly1.getHeight() + y);
											c.drawBitmap(ballsprite02, krop0, ham2,MainActivity.clear);

										}else if (addrandomvalue[i][j] == 3) {

											Bitmap ballsprite03 = Images.ballsprite3;
											int xx = (Images.ballsprite0.getWidth() / 2) * 0;
											Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());
											Rect ham3 = new Rect((int) left, Images.jelly1.getHeight() * i + y,
													(int) left + Images.jelly1.getWidth(),
													Images.jelly1.getHeight() * i + Images.jelly1.getHeight() + y);
											c.drawBitmap(ballsprite03, krop0, ham3,MainActivity.clear);

										}else if (addrandomvalue[i][j] == 4) {
											Bitmap ballsprite04 = Images.ballsprite4;
											int xx = (Images.ballsprite0.getWidth() / 2) * 0;
											Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());
											Rect ham4 = new Rect((int) left, Images.jelly1.getHeight() * i + y,
													(int) left + Images.jelly1.getWidth(),
													Images.jelly1.getHeight() * i + Images.jelly1.getHeight() + y);
											c.drawBitmap(ballsprite04, krop0, ham4,MainActivity.clear);
										}

									}

									else {

										// When the drop ends, the cell takes its new value, and
										// any queued special is placed on a random non-fruit,
										// non-empty, non-stone cell. If the chosen cell fails the
										// test, the flag stays set and another cell is tried at
										// the next write.
										tempGameMatrix[i][j]=addrandomvalue[i][j];

										if(horizontalpawer){
											randomrow = random.nextInt(8);
											randomcol = random.nextInt(7);

											if(tempGameMatrix[randomrow][randomcol]!=7
													&& tempGameMatrix[randomrow][randomcol]!=11
													&& tempGameMatrix[randomrow][randomcol]!=98
													&& tempGameMatrix[randomrow][randomcol]!=99
													&&mainGameMatrix[randomrow][randomcol] != 5
													&&virtualmatrix[randomrow][randomcol] != 8
													&&virtualmatrix[randomrow][randomcol]!=5
													&&bomb[randomrow][randomcol]!=18
													&&bomb[randomrow][randomcol]!=19){

												bomb[randomrow][randomcol] = 18;

												horizontalpawer=false;


											}
										}
										if(verticalpawer){
											randomrow = random.nextInt(8);
											randomcol = random.nextInt(7);

											if(tempGameMatrix[randomrow][randomcol]!=7
													&& tempGameMatrix[randomrow][randomcol]!=11
													&& tempGameMatrix[randomrow][randomcol]!=98
													&& tempGameMatrix[randomrow][randomcol]!=99
													&&mainGameMatrix[randomrow][randomcol] != 5
													&&virtualmatrix[randomrow][randomcol] != 8
													&&virtualmatrix[randomrow][randomcol]!=5
													&&bomb[randomrow][randomcol]!=18
													&&bomb[randomrow][randomcol]!=19){

												bomb[randomrow][randomcol] = 19;

												verticalpawer=false;


											}
										}
										if(verticalpawer13){
											randomrow = random.nextInt(8);
											randomcol = random.nextInt(7);

											if(tempGameMatrix[randomrow][randomcol]!=7
													&& tempGameMatrix[randomrow][randomcol]!=11
													&& tempGameMatrix[randomrow][randomcol]!=98
													&& tempGameMatrix[randomrow][randomcol]!=99
													&&mainGameMatrix[randomrow][randomcol] != 5
													&&virtualmatrix[randomrow][randomcol] != 8
													&&virtualmatrix[randomrow][randomcol]!=5
													&&bomb[randomrow][randomcol]!=18
													&&bomb[randomrow][randomcol]!=19){

												bomb[randomrow][randomcol] = 20;

												verticalpawer13=false;


											}
										}


									}
								}

							}

						}

					}

				}


			}
		}

		// No empty playable cell remains, so refill is over and touches are accepted again.
		if(check99()==false){
			siftingjelly=false;
			istouchdown =true;
		}

		if (islinemove==true && rowlist.size()>1) {

			drawline(c);
		}

		// Each threshold the chain has passed adds its own marker and turns bombcounter by 5 more
		// degrees, so three markers spin three times faster.
		if(pawerotation){
			if (rowlist.size() >= 7) {
				bombcounter += 5;
				c.save();

				c.rotate(bombcounter, rotationcol *Images.jelly1.getWidth()+leftgap+(Images.jelly1.getWidth()/2), topgap + rotationrow * Images.jelly1.getHeight()+ (int) (screenH*0.01621)+(Images.jelly1.getHeight()/2));

				c.drawBitmap(Images.pawerotation, rotationcol * Images.jelly1.getWidth()+leftgap+(Images.jelly1.getWidth()/2)-(Images.pawerotation.getWidth()/2), topgap + rotationrow * Images.jelly1.getHeight()+(int) (screenH*0.01621)+(Images.jelly1.getHeight()/2)-(Images.pawerotation.getHeight()/2), MainActivity.clear);
				c.restore();


			}
			if (rowlist.size() >= 9) {
				bombcounter += 5;
				c.save();

				c.rotate(bombcounter, rotationcol10 *Images.jelly1.getWidth()+leftgap+(Images.jelly1.getWidth()/2), topgap + rotationrow10 * Images.jelly1.getHeight()+ (int) (screenH*0.01621)+(Images.jelly1.getHeight()/2));
				c.drawBitmap(Images.pawerotation, rotationcol10 * Images.jelly1.getWidth()+leftgap+(Images.jelly1.getWidth()/2)-(Images.pawerotation.getWidth()/2), topgap + rotationrow10 * Images.jelly1.getHeight()+(int) (screenH*0.01621)+(Images.jelly1.getHeight()/2)-(Images.pawerotation.getHeight()/2), MainActivity.clear);
				c.restore();
			}
			if (rowlist.size() >= 11 ) {
				bombcounter += 5;
				c.save();

				c.rotate(bombcounter, rotationcol13 *Images.jelly1.getWidth()+leftgap+(Images.jelly1.getWidth()/2), topgap + rotationrow13 * Images.jelly1.getHeight()+ (int) (screenH*0.01621)+(Images.jelly1.getHeight()/2));

				c.drawBitmap(Images.pawerotation, rotationcol13 * Images.jelly1.getWidth()+leftgap+(Images.jelly1.getWidth()/2)-(Images.pawerotation.getWidth()/2), topgap + rotationrow13 * Images.jelly1.getHeight()+(int) (screenH*0.01621)+(Images.jelly1.getHeight()/2)-(Images.pawerotation.getHeight()/2), MainActivity.clear);
				c.restore();
			}
		}
		// The colour-bomb spin and the pulse below pause while the pause or end screens are up.
		if(!backbuttonpress &&!islevelCompleted && !isLevelFailed) {
			bombcounter1 += GameScale.height(15);
		}

		// counterplay moves up and down by GameScale.height(3) per frame between a third and two
		// thirds of the pawer height; with a 90-pixel bitmap it swings between 30 and 60.
		if(up){

			if(counterplay <= (int) (Images.pawer.getHeight()/1.5)){
				if(!backbuttonpress &&!islevelCompleted && !isLevelFailed) {
					counterplay += (int)GameScale.height(3);
				}
			} else{
				up=false;
			}
		}

		if(! up){

			if(counterplay >= Images.pawer.getHeight()/3){
				if(!backbuttonpress &&!islevelCompleted && !isLevelFailed){
					counterplay -= (int)GameScale.height(3) ;}
			} else{
				up=true;
			}

		}

		// Piece pass: colour bombs, fruit, plain pieces, stones, specials, tutorial dimming, then
		// hint wobble.
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

                left = (float) (Images.jelly1.getWidth() * j+(screenW*0.025));
                top = topgap + Images.jelly1.getHeight() * i + (int) (screenH * 0.01621);


					if(bomb[i][j] == 20){

						c.save();
						c.rotate(bombcounter1, left+(Images.jelly1.getWidth()/2), top+ (Images.jelly1.getHeight()/2));
						c.drawBitmap(Images.colorbomb,left+ (float)((Images.jelly1.getWidth()/2))-(Images.colorbomb.getWidth()/2),top+(float)((Images.jelly1.getHeight()/2))-(Images.colorbomb.getHeight()/2), MainActivity.clear);
						c.restore();
					}


					if(tempGameMatrix[i][j] == 7){


						Bitmap ballsprite00 = Images.fruite1;
						Rect krop0 = new Rect(0, 0, Images.fruite1.getWidth() , Images.fruite1.getHeight() );

						// Pulse box: the cell is inset by a quarter on each side, then widened by
						// counterplay/2 each way. With a 120-pixel cell and counterplay 40, it
						// spans left+10 to left+110.
						Rect ham0 = new Rect((int) (left+(Images.jelly1.getWidth()/4)-(counterplay/2)), (int) (top+(Images.jelly1.getHeight()/4)-(counterplay/2)),
								(int) left + Images.jelly1.getWidth()-(Images.jelly1.getWidth()/4)+(counterplay/2),
								(int) top + Images.jelly1.getHeight()-(Images.jelly1.getHeight()/4)+(counterplay/2));
						c.drawBitmap(ballsprite00, krop0, ham0,MainActivity.clear);
					}
					else if(tempGameMatrix[i][j] == 11){


						Bitmap ballsprite00 = Images.fruite2;
						Rect krop0 = new Rect(0, 0, Images.fruite2.getWidth() , Images.fruite2.getHeight() );

						Rect ham0 = new Rect((int) (left+(Images.jelly1.getWidth()/4)-(counterplay/2)), (int) (top+(Images.jelly1.getHeight()/4)-(counterplay/2)),
								(int) left + Images.jelly1.getWidth()-(Images.jelly1.getWidth()/4)+(counterplay/2),
								(int) top + Images.jelly1.getHeight()-(Images.jelly1.getHeight()/4)+(counterplay/2));
						c.drawBitmap(ballsprite00, krop0, ham0,MainActivity.clear);
					} else {
						if (tempGameMatrix[i][j] >= 0 && tempGameMatrix[i][j] <= 4) {
							// Hint-chain cells are drawn here only while hints are suppressed, and
							// chain cells being dragged never are, because other passes draw both.
							if (CheakSame.chain[i][j] != 1 || hintbool == true) {
								if (!jellyhide(i, j)) {
									if (tempGameMatrix[i][j] == 0) {

										Bitmap ballsprite00 = Images.ballsprite0;
										// Frame 0 of each two-frame sheet: the source is the left
										// half of the bitmap.
										int xx = (Images.ballsprite0.getWidth() / 2) * 0;
										Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());

										Rect ham0 = new Rect((int) left, (int) top, (int) (left + Images.jelly1.getWidth()), (int) top + Images.jelly1.getHeight());
										c.drawBitmap(ballsprite00, krop0, ham0, MainActivity.clear);
									} else if (tempGameMatrix[i][j] == 1) {
										Bitmap ballsprite01 = Images.ballsprite1;
										int xx = (Images.ballsprite0.getWidth() / 2) * 0;
										Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());
										Rect ham1 = new Rect((int) left, (int) top, (int) (left + Images.jelly1.getWidth()), (int) top + Images.jelly1.getHeight());
										c.drawBitmap(ballsprite01, krop0, ham1, MainActivity.clear);
									} else if (tempGameMatrix[i][j] == 2) {
										Bitmap ballsprite02 = Images.ballsprite2;
										int xx = (Images.ballsprite0.getWidth() / 2) * 0;
										Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());
										Rect ham2 = new Rect((int) left, (int) top, (int) (left + Images.jelly1.getWidth()), (int) top + Images.jelly1.getHeight());
										c.drawBitmap(ballsprite02, krop0, ham2, MainActivity.clear);
									} else if (tempGameMatrix[i][j] == 3) {
										Bitmap ballsprite03 = Images.ballsprite3;
										int xx = (Images.ballsprite0.getWidth() / 2) * 0;
										Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());
										Rect ham3 = new Rect((int) left, (int) top, (int) (left + Images.jelly1.getWidth()), (int) top + Images.jelly1.getHeight());
										c.drawBitmap(ballsprite03, krop0, ham3, MainActivity.clear);
									} else if (tempGameMatrix[i][j] == 4) {
										Bitmap ballsprite04 = Images.ballsprite4;
										int xx = (Images.ballsprite0.getWidth() / 2) * 0;
										Rect krop0 = new Rect(xx, 0, xx + Images.ballsprite0.getWidth() / 2, Images.ballsprite0.getHeight());
										Rect ham4 = new Rect((int) left, (int) top, (int) (left + Images.jelly1.getWidth()), (int) top + Images.jelly1.getHeight());
										c.drawBitmap(ballsprite04, krop0, ham4, MainActivity.clear);
									}
								}
							}
						}
					}
					if (virtualmatrix[i][j] == 8 ) {
						c.drawBitmap(Images.stone, left, top, MainActivity.clear);

					}

					if (bomb[i][j] == 18) {

						Bitmap ballsprite00 = Images.pawer;
						Rect krop0 = new Rect(0, 0, Images.pawer.getWidth(),Images.pawer.getHeight() );

						Rect ham0 = new Rect((int) (left+(Images.jelly1.getWidth()/4)-(counterplay/2)), (int) (top+(Images.jelly1.getHeight()/4)-(counterplay/2)),
								(int) left + Images.jelly1.getWidth()-(Images.jelly1.getWidth()/4)+(counterplay/2),
								(int) top + Images.jelly1.getHeight()-(Images.jelly1.getHeight()/4)+(counterplay/2));
						c.drawBitmap(ballsprite00, krop0, ham0,MainActivity.clear);

					}
					if (bomb[i][j] == 19) {

						Bitmap ballsprite01 = Images.pawerverti;
						Rect krop0 = new Rect(0, 0, Images.pawerverti.getWidth(),Images.pawerverti.getHeight() );

						Rect ham01 = new Rect((int) (left+(Images.jelly1.getWidth()/4)-(counterplay/2)), (int) (top+(Images.jelly1.getHeight()/4)-(counterplay/2)),
								(int) left + Images.jelly1.getWidth()-(Images.jelly1.getWidth()/4)+(counterplay/2),
								(int) top + Images.jelly1.getHeight()-(Images.jelly1.getHeight()/4)+(counterplay/2));
						c.drawBitmap(ballsprite01,krop0,ham01, MainActivity.clear);

					}

					if (bomb[i][j] == 30) {

						Bitmap mimg = Images.movesbomb;
						final Rect rect6 = new Rect(0, Images.movesbomb.getHeight()/4*0, Images.movesbomb.getWidth(), Images.movesbomb.getHeight()/4*0+Images.movesbomb.getHeight()/4);

						Rect ham6 = new Rect((int) left,
								(int) top,
								(int) (left + Images.matblockwith),
								(int) (top + Images.matblockheight));
						c.drawBitmap(mimg, rect6, ham6, MainActivity.clear);

					}

					// Tutorial: on level 1 every playable cell whose value is not 2 is dimmed with
					// a 150-alpha black box.
					if(levelno == 1 && tempGameMatrix[i][j] != 2 && hand==true && mainGameMatrix[i][j] != 98) {
						pa.setColor(Color.BLACK);
						pa.setAlpha(150);
						c.drawRect((int) left, (int) top,
								(int) (left + Images.jelly1.getWidth()),
								(int) top + Images.jelly1.getHeight(), pa);
					}
                left = (float) (Images.jelly1.getWidth() * j+(screenW*0.025));
                top = topgap + Images.jelly1.getHeight() * i + (int) (screenH * 0.01621);

					// Hint cells are turned by scaling*30 degrees; scaling swings between about
					// -0.2 and 0.2, so the wobble spans about ±6 degrees.
					if(CheakSame.chain[i][j] == 1 ) {
						if (tempGameMatrix[i][j] % 5 == 0) {

							c.save();
							c.rotate(scaling * 30, left+ leftgap+(Images.jelly1.getWidth()/2), top+(Images.jelly1.getHeight()/2));

							Bitmap ballsprite00 = Images.ballsprite0;
							int xx = (Images.ballsprite0.getWidth()/2)*0;
							Rect krop0 = new Rect(xx, 0, xx+Images.ballsprite0.getWidth() / 2,Images.ballsprite0.getHeight());
							Rect ham0 = new Rect((int) left, (int) top,
									(int) (left + Images.jelly1.getWidth()),
									(int) top + Images.jelly1.getHeight());
							c.drawBitmap(ballsprite00, krop0, ham0, MainActivity.clear);
							c.restore();
						} else if (tempGameMatrix[i][j] % 5 == 1) {
							c.save();
							c.rotate(scaling * 30, left+ leftgap+(Images.jelly1.getWidth()/2), top+(Images.jelly1.getHeight()/2));
							Bitmap ballsprite01 = Images.ballsprite1;
							int xx = (Images.ballsprite0.getWidth()/2)*0;
							Rect krop0 = new Rect(xx, 0, xx+Images.ballsprite0.getWidth() / 2,Images.ballsprite0.getHeight());
							Rect ham1 = new Rect((int) left, (int) top,
									(int) (left + Images.jelly1.getWidth()),
									(int) top + Images.jelly1.getHeight());
							c.drawBitmap(ballsprite01, krop0, ham1, MainActivity.clear);
							c.restore();
						}else if (tempGameMatrix[i][j] % 5 == 2) {
							c.save();
							c.rotate(scaling * 30, left+ leftgap+(Images.jelly1.getWidth()/2), top+(Images.jelly1.getHeight()/2));
							Bitmap ballsprite02 = Images.ballsprite2;
							int xx = (Images.ballsprite0.getWidth()/2)*0;
							Rect krop0 = new Rect(xx, 0, xx+Images.ballsprite0.getWidth() / 2,Images.ballsprite0.getHeight());
							Rect ham2 = new Rect((int) left, (int) top,
									(int) (left + Images.jelly1.getWidth()),
									(int) top + Images.jelly1.getHeight());
							c.drawBitmap(ballsprite02, krop0, ham2, MainActivity.clear);
							c.restore();
						}else if (tempGameMatrix[i][j] % 5 == 3) {
							c.save();
							c.rotate(scaling * 30, left+ leftgap+(Images.jelly1.getWidth()/2), top+(Images.jelly1.getHeight()/2));
							Bitmap ballsprite03 = Images.ballsprite3;
							int xx = (Images.ballsprite0.getWidth()/2)*0;
							Rect krop0 = new Rect(xx, 0, xx+Images.ballsprite0.getWidth() / 2,Images.ballsprite0.getHeight());
							Rect ham3 = new Rect((int) left, (int) top,
									(int) (left + Images.jelly1.getWidth()),
									(int) top + Images.jelly1.getHeight());
							c.drawBitmap(ballsprite03, krop0, ham3, MainActivity.clear);
							c.restore();
						}else if (tempGameMatrix[i][j] % 5 == 4) {
							c.save();
							c.rotate(scaling * 30, left+ leftgap+(Images.jelly1.getWidth()/2), top+(Images.jelly1.getHeight()/2));
							Bitmap ballsprite04 = Images.ballsprite4;
							int xx = (Images.ballsprite0.getWidth()/2)*0;
							Rect krop0 = new Rect(xx, 0, xx+Images.ballsprite0.getWidth() / 2,Images.ballsprite0.getHeight());

							Rect ham4 = new Rect((int) left, (int) top,
									(int) (left + Images.jelly1.getWidth()),
									(int) top + Images.jelly1.getHeight());
							c.drawBitmap(ballsprite04, krop0, ham4, MainActivity.clear);
							c.restore();
						}
					}
			}
		}

		// Counts idle frames while nothing is falling, bursting or being placed; the threshold is
		// 7.5% of the width in frames, 81 on a 1080-wide screen.
		if(hand==false  && ballburst==false && whileloop==false && siftingjelly==false){
			hintcounter++;


			if (hintcounter >= (int) (3.0f * screenW * 0.025)) {
				playHintAnimation();
			}

		}

		if(CheakSame.isCrased && hand==false&&hintbool==false && matchnotfound==false) {
					if (canGrow) {
						if (scaling < 0.20) {
							scaling = scaling + 0.05f;
						} else {
							canGrow = false;
						}
					} else {
						if (scaling > -0.20) {
							scaling = scaling - 0.05f;
						} else {
							canGrow = true;
						}
					}
		}

		// Reshuffle when no chain exists: every playable cell is emptied and given a new random
		// value, with the drop offset at 0, and the no-match text stays up until refill ends.
		if(matchnotfound){

			y=0;
			for (int i = 0; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					if(mainGameMatrix[i][j] != 98) {
						tempGameMatrix[i][j] = 99;
						addrandomvalue[i][j] = random.nextInt(5);
					}
				}
			}

			matchnotfound=false;
			hintbool=true;
			matchnotfoundtext=true;
			siftingjelly=true;
		}
		if(matchnotfoundtext){

			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(2);
			paint.setTypeface(MainActivity.levelCompletetext);
			paint.setColor(Color.BLACK);
			paint.setTextSize(screenW/12);

			paint2.setTextSize(screenW/12);
			paint2.setAntiAlias(true);
			paint2.setSubpixelText(true);
			paint2.setTypeface(MainActivity.levelCompletetext);
			paint2.setColor(Color.WHITE);


			pa.setAlpha(150);
			c.drawRect(0, 0, screenW, screenH, pa);


			c.drawText(ctx.getString(R.string.matchnotfound),
					(int) (screenW * 0.5 - paint.measureText(ctx.getString(R.string.matchnotfound)) * 0.5),
					(float) (screenH * 0.5), paint);

			c.drawText(ctx.getString(R.string.matchnotfound),
					(int) (screenW * 0.5 - paint2.measureText(ctx.getString(R.string.matchnotfound)) * 0.5),
					(float) (screenH * 0.5), paint2);


		}
		// hintboolup is false only while a finger is down, so hints come back once the board has
		// settled and the finger is lifted.
		if(siftingjelly==false && hintboolup){
			hintbool=false;
			matchnotfoundtext=false;

		}

		if(points.isVisible() == true) {
			points.paint(c);
		}
		// Each cleared overlay-6 cell becomes a flight from the cell to a fixed point near the
		// header.
		if(base1stonesprite){
			for(int b=0; b<base1rowlist.size();b++) {

				final  float start_x = (float)((int)base1collist.get(b) *Images.jelly1.getWidth()+leftgap);
				final float start_y = (int) ((int)base1rowlist.get(b)*Images.jelly1.getHeight()+topgap+ (int) (screenH * 0.01621));

				startpos=new Vector2(start_x,start_y);

				final float mid1_x = (float)(screenW*0.14);
				final float mid1_y = (float) (screenH*0.005);

				middle1=new Vector2(mid1_x,mid1_y);

				final float mid2_x = (float)(screenW*0.12);
				final float mid2_y = (float) (screenH*0.005);

				middle2=new Vector2(mid2_x,mid2_y);

				final float final_x = (float)(screenW*0.12);
				final float final_y = (float) (screenH*0.005);

				finalpos=new Vector2(final_x,final_y);


				TreasureMove tMove=new TreasureMove(startpos,middle1,middle2,finalpos,1);
				treasureList.add(tMove);

			}
			base1stonesprite=false;
			base1rowlist.clear();
			base1collist.clear();

		}
		if(base2stonesprite){
			for(int a=0; a<base2rowlist.size();a++) {

				final int start_x = ((base2collist.get(a) * Images.jelly1.getWidth())+leftgap);
				final int start_y = (int) ((base2rowlist.get(a) * Images.jelly1.getHeight())+topgap+ (int) (screenH*0.01621));
				LockCrackAnimation lC = new LockCrackAnimation(start_x, start_y);
				locklist.add(lC);
			}
			base2stonesprite=false;
			base2rowlist.clear();
			base2collist.clear();

		}
		for(int o=0;o<locklist.size();o++) {
			if(locklist.get(o)!=null){
				locklist.get(o).paintBox1(c);
			}
		}

		// While the chain is long enough to commit, previews the blast area of every special
		// marker it contains.
		if(rowlist.size() > 2){
			for(int l=0;l<collist.size();l++){
				if(collist.get(l)!=null){
					if (bomb[rowlist.get(l)][collist.get(l)] == 20) {

						selectforpawer20(rowlist.get(l),collist.get(l),c);
					}
					if (bomb[rowlist.get(l)][collist.get(l)] == 18) {

						selectforpawer18(rowlist.get(l),collist.get(l),c);
					}
					if (bomb[rowlist.get(l)][collist.get(l)] == 19) {
						selectforpawer19(rowlist.get(l),collist.get(l),c);
					}
				}
			}
		}

		if(islinemove==true && rowlist.size()>1 && collist.size()>1){
			jellysprite(c);
		}
		// After release, particles are drawn and advanced during the burst; a dead particle is
		// removed and the index stepped back so the next one is not skipped.
		if(islinemove==false){
			if (ballburst ) {
				for(int h=0;h<starburstlist.size();h++){
					if(starburstlist.get(h).isAlive()){
						starburstlist.get(h).draw(c);
						starburstlist.get(h).update();

					}
					else{
						starburstlist.remove(h);
						h--;

						if(starburstlist.size()==0) {
							Particle.animation = false;
							starburstlist.clear();

						}
					}}




				// Blocks new chains until check99 finds the refill finished.
				istouchdown = false;
				jellyburstsprite(c);

			} else {
						if(ballburst ==false) {
							rowlist.clear();
							collist.clear();
						}
						CheakSame.isCrased=false;

			}
		}

	// Six-frame character sheet that advances one frame every 4 frames and wraps from frame 5 to
	// 0.
	final Rect rect6 = new Rect(bosscount * (Images.bossprite.getWidth() / 6), 0,
			bosscount * (Images.bossprite.getWidth() / 6)
					+ (Images.bossprite.getWidth() / 6),
			Images.bossprite.getHeight());

		Rect ham6 = new Rect((int) (screenW *0.5- GameScale.width(45)),
				(int) (screenH*0.805),
				(int) (screenW*0.5 + GameScale.width(45)),
				(int) ((int) (screenH*0.805) + GameScale.height(90)));

		c.drawBitmap(Images.bossprite, rect6, ham6, MainActivity.clear);
		counter8++;
		if (bosscount < 5) {
			if (counter8 % 4 == 0) {
				bosscount++;
			}
		}
		else {
			bosscount = 0;
		}
		
		for(int v=0;v<verticalblastlist.size();v++){
			if(verticalblastlist.get(v)!=null){
				verticalblastlist.get(v).paint(c);
				
			}
		}
		for(int v=0;v<horizontalblastlist.size();v++){
			if(horizontalblastlist.get(v)!=null){
				horizontalblastlist.get(v).paint(c);
				
			}
			
		}

		if(isstonesprite){
			for(int t=0;t<stonelist.size();t++){
				if(stonelist.get(t).isAlive()){
					
					
					stonelist.get(t).draw(c);
					stonelist.get(t).update();
				}
				else{
					stonelist.remove(t);
					t--;
					
					if(stonelist.size()==0) {
						
						Particlestone.animation = false;
						stonelist.clear();
						isstonesprite=false;
						stonerowlist.clear();
						stonecollist.clear();
					}}
				
			}
		}
		dt.drawlevelandmovetext(c);

		// Goals by level number: 1-5, 27-30 and 51-60 need score ≥ target; 6-20 need every
		// overlay-6 cell cleared after the burst; 31-40 and 46-50 need both. When the goal is not
		// met, zero moves left means failure.
		if(  (levelno>=1&&levelno<=5) ||(levelno>=27&&levelno<=30)	||(levelno>=51&&levelno<=60)){	
	        if(score >= target)
	        {
	        	
	        	 islevelCompleted=true;
	        }
	         else if(score < target && leftmoves == 0){
	        	
	        	isLevelFailed=true;
	       }
		} 	else
			if((levelno>=6&&levelno<=20)){
		
				 if(basecount==noofbase && ballburst==false){

					  islevelCompleted=true;

				   }else if(leftmoves==0 && islevelCompleted == false){
					   isLevelFailed=true;
				   }
			}
			
			else if((levelno>=31&&levelno<=40)||(levelno>=46&&levelno<=50)){

				if(score >= target && basecount==noofbase && ballburst==false){

					islevelCompleted=true;
				}else if(leftmoves==0 && islevelCompleted == false){
					isLevelFailed=true;
				}

			}
		

		// Fruit levels: a fruit on the bottom row is collected. It flies to the header, the cell
		// is emptied, its counter goes up, and if more of that fruit remain, a new one is put at a
		// random top-row column, or at a random column of row 2 when that column already holds the
		// other fruit.
		if((levelno>=21&&levelno<=26)|| (levelno>=41&&levelno<=45)){
			int k = random.nextInt(7);
			
			for (int i = 0; i < col_count; i++) {
		
				if (tempGameMatrix[7][i] == 7 ) {

					indexvalue=7;

					final float start_x = ((i * Images.matblockwith)+leftgap);
					final float start_y = (7 * Images.matblockheight)+topgap+ (int) (screenH*0.01621);
						
					    startpos=new Vector2(start_x,start_y);
						
						final float mid1_x = (float)(screenW*0.14);
						final float mid1_y = (float) (screenH*0.001);
						
						middle1=new Vector2(mid1_x,mid1_y);
						
						final float mid2_x = (float)(screenW*0.14);
						final float mid2_y = (float) (screenH*0.001);
						
						middle2=new Vector2(mid2_x,mid2_y);
						
						final float final_x = (float)(screenW*0.14);
						final float final_y = (float) (screenH*0.001);
						
						finalpos=new Vector2(final_x,final_y);
						
					TreasureMove tMove=new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue);
					treasureList.add(tMove);

					tempGameMatrix[7][i] = 99;

					nofruite11++;


					if(nofruite11<nofruite1){

						if(tempGameMatrix[0][k] != 11){

							tempGameMatrix[0][k] = 7;}

						else if(tempGameMatrix[0][k] == 11){
							int k1 = random.nextInt(7);
							tempGameMatrix[2][k1] = 7;
						}

					}
				}

				if (tempGameMatrix[7][i] == 11) {
					indexvalue=11;

					final float start_x = ((i * Images.matblockwith)+leftgap);
					final float start_y = (7 * Images.fruite1.getHeight())+topgap+ (int) (screenH*0.01621);
						
					startpos=new Vector2(start_x,start_y);
						
						final float mid1_x = (float)(screenW*0.24);
						final float mid1_y = (float) (screenH*0.001);
						
						middle1=new Vector2(mid1_x,mid1_y);
						
						final float mid2_x = (float)(screenW*0.24);
						final float mid2_y = (float) (screenH*0.001);
						
						middle2=new Vector2(mid2_x,mid2_y);
						
						final float final_x = (float)(screenW*0.24);
						final float final_y = (float) (screenH*0.001);
						
						finalpos=new Vector2(final_x,final_y);
						
					TreasureMove tMove=new TreasureMove(startpos,middle1,middle2,finalpos,indexvalue);
					treasureList.add(tMove);
					
					tempGameMatrix[7][i] = 99;

					nofruite22++;


					if(nofruite22<nofruite2){

						if(tempGameMatrix[0][k] != 7){

							tempGameMatrix[0][k] = 11;}

						else if(tempGameMatrix[0][k] == 7){
							int k1 = random.nextInt(7);
							tempGameMatrix[2][k1] = 11;
						}

					}
					
				}

			}

			
			if(levelno>=21&&levelno<=26){
				// Fruit levels 21-26 end when both fruit counters reach their level totals; 41-45
				// also need the score target.
				if ((nofruite1  == nofruite11 && nofruite2  == nofruite22 )) {

					islevelCompleted=true;
					

				} else if (leftmoves == 0 && islevelCompleted == false) {
					isLevelFailed = true;
				}
			}

			if(levelno>=41&&levelno<=45){
				if ((nofruite1  == nofruite11 && nofruite2  == nofruite22 ) &&score >= target) {

					islevelCompleted=true;

				} else if (leftmoves == 0 && islevelCompleted == false) {
					isLevelFailed = true;
				}
			}

		}
		for(int i=0;i<treasureList.size();i++) {
			if(treasureList.get(i) != null) {
				treasureList.get(i).Draw(c);
			}
		}
		// Tutorial hand: it slides right by 2% of the width per frame for two cells, then its
		// vertical offset rises to one cell width and falls back to 0 while it keeps moving right,
		// then it starts over.
		if(levelno==1 && hand == true){
			if (xx < Images.jelly1.getWidth()*2 ) {

				xx = (int) (xx + (float) (screenW*0.02));

			} else {
				// Image moving Up
				if (up4) {
					if (yy < Images.jelly1.getWidth()) {
						yy += (int) (screenW*0.02);
						xx += (int) (screenW*0.02);
					} else {
						// Image moving Down
						up4 = false;
					}
				}
				if (!up4) {
					if (yy > 0) {
						yy -= (int) (screenW*0.02);
						xx += (int) (screenW*0.02);
					} else {
						xx = 0;
						yy=0;
						up4 = true;
					}
				}
			}

			c.drawBitmap(Images.hand, Images.jelly1.getWidth()+leftgap+xx, topgap+ Images.jelly1.getHeight()*4+(Images.jelly1.getHeight()/4)+(int) (2.0f * screenH * 0.01621)+yy, MainActivity.clear);


		}
		// A level won with moves left first runs the bonus phase, which turns each remaining move
		// into a bomb.
		if(islevelCompleted && ballburst==false &&leftmoves>0){
			bonusmovetolevelcomplete(c);
		}

		if(bombblast){
			for (int i = 0; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					if(bomb[i][j] == 30){
						Bomb3x3blast bb=new Bomb3x3blast(i,j);
						bomblastlist.add(bb);
					}
					bomb[i][j]=99;

				}
			}}
		for(int m=0;m<bomblastlist.size();m++){
			if(bomblastlist.get(m)!= null){
				bomblastlist.get(m).paint(c);
			}
		}

		// Once no moves, bursts or blasts remain, the completion banner slides in from the left by
		// 7.5% of the width per frame, and the LevelComplete screen takes over once the slide
		// passes twice the screen width; mscounter makes the sound play only on the first frame.
		if( islevelCompleted && bombblast == false && ballburst == false  && leftmoves == 0){

			if(ballburst == false){

				counterplus=counterplus+(int) (3.0f * screenW * 0.025);

				c.drawBitmap(Images.levelcomplete, (float) (-1.1*Images.levelcomplete.getWidth() + counterplus), screenH / 2 - (Images.levelcomplete.getHeight() / 2), null);
			}



			if(counterplus > (int) screenW*2){

				if(score < target){
					countStar = 1;
					progressbar=(int) GameScale.width(470) - (int) (screenW*0.605);

				}
				lc.onlevelcompleted(c);

			}

			mscounter++;
			if(mscounter==1 && soundoff == false) {
				Sound.stopSound(1);
				Sound.playSound(1);
			}

		}
		else if(isLevelFailed && ballburst == false  && siftingjelly==false && treasureList.size()==0) {
			lfo.onlevelFailed(c);
			mscounter++;
			if(mscounter==1 && soundoff== false) {
				Sound.stopSound(0);
				Sound.playSound(0);
			}

		}

		else if(backbuttonpress){

			paint.setColor(Color.BLACK);
			paint.setAlpha(150);
			c.drawRect(0, 0, screenW, screenH, paint);
			bpo.drawbutton(c);

		}
	}

	/**
	 * Shows the bonus text, split into lines, for a run of frames (bonusmoves advancing by
	 * GameScale.height(4) on screens 1200 wide or more, otherwise by 2) until it reaches
	 * GameScale.height(30), then hands each later frame to movesbonus.
	 */
	void bonusmovetolevelcomplete(Canvas c){

		if(bonusmoves < (int) GameScale.height(30)){

			paint.setTextSize(screenH / 18);
			paint.setAntiAlias(true);
			paint.setSubpixelText(true);
			paint.setTypeface(MainActivity.levelCompletetext);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(3);
			paint.setColor(Color.BLACK);

			paint2.setTextSize(screenH / 18);
			paint2.setTypeface(MainActivity.levelCompletetext);
			paint2.setAntiAlias(true);
			paint2.setSubpixelText(true);
			paint2.setColor(Color.WHITE);

			String initialText6 = ctx.getString(R.string.movesbonus);

			// the text is split into lines at each '9'
			String[]Separate=initialText6.split("9");
			pa.setAlpha(150);
			c.drawRect(0, 0, screenW, screenH, pa);

			for(int i=0; i<Separate.length; i++){

				c.drawText(Separate[i],(float) (screenW * 0.5) - (paint.measureText(Separate[i]) * 0.5f),
						(float) (screenH*0.45) +(i*screenH*0.07f), paint);

				c.drawText(Separate[i],(float) (screenW * 0.5) - (paint2.measureText(Separate[i]) * 0.5f),
						(float) (screenH*0.45) +(i*screenH*0.07f), paint2);
			}


			if(screenW >= 1200){
				bonusmoves = bonusmoves + (int) (GameScale.height(4));
			} else {
				bonusmoves = bonusmoves + (int) (GameScale.height(2));
			}

			movescount++;


		} else {
			movesbonus(c);
		}
	}

	/**
	 * Bonus phase: picks one random playable target cell per remaining move (the same cell may be
	 * picked twice) and flies a bomb sprite from top centre to each. Each landing marks the cell
	 * with 30, and the last landing starts the blast and zeroes leftmoves.
	 */
	public void movesbonus(final Canvas canvas) {



		if(whileloop==false){
			int whilecount=0;
			// This loop ends only when leftmoves cells meeting the test have been found; it is
			// entered only from the bonus path, where leftmoves is above zero.
			while(whilecount!=leftmoves){
				randomrow=random.nextInt(8);
				randomcol=random.nextInt(7);
				if( bomb[randomrow][randomcol] != 18 &&  bomb[randomrow][randomcol] != 19
						&&  bomb[randomrow][randomcol] != 20 && bomb[randomrow][randomcol]!= 21
						&&  virtualmatrix[randomrow][randomcol] != 8
						&& 	mainGameMatrix[randomrow][randomcol] != 98
						&&  tempGameMatrix[randomrow][randomcol] != 99
				){
					currentpos= new Vector2((int)(screenW*0.5),(int) (GameScale.height(60)));
					vecterlist1.add(currentpos);
					finalposition= new Vector2(leftgap + randomcol * Images.matblockwith + Images.matblockwith / 2.0f, (float) (topgap + (screenH*0.01621) + randomrow * Images.matblockheight + Images.matblockheight / 2.0f));
					vecterlist.add(finalposition);
					whilecount++;
					if(whilecount==leftmoves){
						whileloop=true;
					}
				}
			}}
		if(whileloop){
			movescnt++;

			// The sprite has four frames stacked vertically; the frame advances every second frame
			// and wraps after frame 3.
			if(movesframecount < 3){
				if(movescnt % 2 == 0) {
					movesframecount++;
				}
			} else {
				movesframecount = 0;
			}
			if(scale> -(int) GameScale.width(30)){
				scale =scale- (int) GameScale.width(2);
			}

			// Flight speed is GameScale.height(30) on screens 1824 pixels tall or more and
			// GameScale.height(20) below that.
			if(screenH>=1824){

				speedbomb = GameScale.height(30);
			} else {
				speedbomb =GameScale.height(20);
			}


			for(int i=0;i<vecterlist1.size();i++){

				v1.Normalize(vecterlist1.get(i),vecterlist.get(i),(int)speedbomb);
				canvas.drawBitmap(Images.movesbomb,new Rect(0,(Images.movesbomb.getHeight()/4 * movesframecount), Images.movesbomb.getWidth(), (Images.movesbomb.getHeight()/4 * movesframecount)+(Images.movesbomb.getHeight() / 4)),
						new Rect((int)(vecterlist1.get(i).X - GameScale.width(46) - (scale / 2)),
								(int)(vecterlist1.get(i).Y - GameScale.height(65) - scale),
								(int)(vecterlist1.get(i).X + GameScale.width(46) + (scale / 2)),
								(int)(vecterlist1.get(i).Y + GameScale.height(65) + scale)),MainActivity.clear);



				if(Vector2.isTargetReached(vecterlist1.get(i),vecterlist.get(i))){
					// Converts the landing point back to a cell with the same formula as touch
					// input.
					current_row4 = (int) ((vecterlist1.get(i).Y - (topgap + (int) (screenH * 0.01621))) / Images.jelly1.getHeight());
					current_col4 = (int) ((vecterlist1.get(i).X - leftgap) / Images.jelly1.getWidth());

					for (int s = 0; s < row_count; s++) {
						for (int t = 0; t < col_count; t++) {
							if(mainGameMatrix[s][t] != 98){
								spritevalue[s][t]= tempGameMatrix[s][t];
							}

						}
					}
					bomb[current_row4][current_col4] = 30;
					vecterlist1.remove(i);
					vecterlist.remove(i);
					// Steps the index back because both lists just lost the entry at i.
					i--;

					if(vecterlist1.size() == 0){
						bombblast=true;
						leftmoves = 0;
						movescnt=0;
						scale=0;

					}
				}else{
					// Each axis moves by the step from Normalize, or snaps to the target when it
					// is closer than one step.
					if (Math.abs(vecterlist.get(i).X - vecterlist1.get(i).X) > v1.X) {
						vecterlist1.get(i).X += v1.X;
					} else if (!(Math.abs(vecterlist.get(i).X - vecterlist1.get(i).X) > v1.X)) {
						vecterlist1.get(i).X = vecterlist.get(i).X;
					}

					if (Math.abs(vecterlist.get(i).Y - vecterlist1.get(i).Y) > v1.Y) {
						vecterlist1.get(i).Y += v1.Y;
					} else if (!(Math.abs(vecterlist.get(i).Y - vecterlist1.get(i).Y) > v1.Y)) {
						vecterlist1.get(i).Y = vecterlist.get(i).Y;
					}

				}

			}
		}
	}

	/**
	 * Draws a connector for each pair of consecutive chain cells, rotated by direction: 45° for
	 * down-right or up-left, 135° for down-left or up-right, 0° for horizontal and 90° for
	 * vertical. next grows with i, so both index the same pair.
	 */
	public void drawline(final Canvas canvas) {
		int slect=0;
		int next=0;
		for (int i = 0; i < rowlist.size(); i++) {
			slect=rowlist.get(i);
			if (i >=0 && i < rowlist.size()-1){
				if (next >=0 && next < rowlist.size()-1){
					if ((slect < rowlist.get(i + 1) && (collist.get(next) < collist.get(next + 1))) ) {
						canvas.drawBitmap(rotator.getOrientedPhoto(Images.balline0, 45 ),collist.get(next) * Images.jelly1.getWidth() + (int) (screenW*0.01875)+leftgap+ (Images.jelly1.getWidth()/6), rowlist.get(i) * Images.jelly1.getHeight() + topgap+ (int) (screenH*0.01621)+(Images.jelly1.getHeight()/3), MainActivity.clear);


					}else if ((slect > rowlist.get(i+1)) && (collist.get(next)>collist.get(next +1))){
						canvas.drawBitmap(rotator.getOrientedPhoto(Images.balline0, 45 ), collist.get(next) * Images.jelly1.getWidth() + (int) ((screenW * 0.025)-(Images.jelly1.getWidth()/1.5)), (rowlist.get(i) * Images.jelly1.getHeight()+topgap+ (int) ((screenH*0.01621)-(Images.jelly1.getWidth()/1.5))), MainActivity.clear);

					}



					else if((slect<rowlist.get(i+1))&&(collist.get(next)>collist.get(next+1))){
						canvas.drawBitmap(rotator.getOrientedPhoto(Images.balline0, 135),(collist.get(next) * Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2)+(int) (screenW*0.0125))+leftgap, (rowlist.get(i) * Images.jelly1.getHeight() +topgap+ (int) (screenH*0.01621*2)+(Images.jelly1.getWidth()/6)),MainActivity.clear);

					}else if((slect>rowlist.get(i+1))&&(collist.get(next)<collist.get(next+1))){
						canvas.drawBitmap(rotator.getOrientedPhoto(Images.balline0, 135),(collist.get(next) * Images.jelly1.getWidth()+(int) (screenW * 0.025*3)+(Images.jelly1.getHeight()/4)), (rowlist.get(i) * Images.jelly1.getHeight() +topgap+ (int) ((screenH*0.01621)-(Images.jelly1.getHeight()/1.5))),MainActivity.clear);

					}


					else if((slect==rowlist.get(i+1))&&(collist.get(next)<collist.get(next+1))){
						canvas.drawBitmap(rotator.getOrientedPhoto(Images.balline0, 0),(collist.get(next) * Images.jelly1.getWidth())+(Images.jelly1.getWidth()/2), (rowlist.get(i) * Images.jelly1.getHeight()-4)+(Images.jelly1.getHeight()/2)+topgap+ (int) (screenH*0.01621),MainActivity.clear);

					}else if((slect==rowlist.get(i+1))&&(collist.get(next)>collist.get(next+1))){
						canvas.drawBitmap(rotator.getOrientedPhoto(Images.balline0, 0),(collist.get(next) * Images.jelly1.getWidth()-(Images.jelly1.getWidth()/2)), (rowlist.get(i) * Images.jelly1.getHeight()-4)+(Images.jelly1.getHeight()/2)+topgap+ (int) (screenH*0.01621),MainActivity.clear);

					}
					else if((slect<rowlist.get(i+1))&&(collist.get(next)==collist.get(next+1))){
						canvas.drawBitmap(rotator.getOrientedPhoto(Images.balline0  , 90 ),(collist.get(next) * Images.jelly1.getWidth()+(Images.jelly1.getWidth()/2)+4), (rowlist.get(i) * Images.jelly1.getHeight()+topgap+(Images.jelly1.getHeight()/2)), MainActivity.clear);



					}else if((slect>rowlist.get(i+1))&&(collist.get(next)==collist.get(next+1))){
						canvas.drawBitmap(rotator.getOrientedPhoto(Images.balline0,  90 ),(collist.get(next) * Images.jelly1.getWidth()+(Images.jelly1.getWidth()/2)+4),(rowlist.get(i) * Images.jelly1.getHeight()+topgap-(Images.jelly1.getHeight()/2)), MainActivity.clear);
					}
				}
			}
			next++;
		}
	}

	/**
	 * Loads the layout for levelno, wrapping 61 back to 1. Level 1 takes its piece values straight
	 * from the layout and leaves virtualmatrix as resetGameLevel zeroed it; every other level
	 * copies the layout into virtualmatrix and rolls random values 0-4. Cells marked 98 start
	 * empty in both cases.
	 */
	public static void gameLevel() {
		// The break ends the loop after one pass, so the wrap is done once before loading.
		do {
			if(levelno == 61){
				levelno =1;
			}

			gm.levelMatrix((short) levelno);

			for (int l = 0; l < row_count; l++) {
				for (int p = 0; p < col_count; p++) {
					if (levelno == 1) {
						if (mainGameMatrix[l][p] != 98) {
							tempGameMatrix[l][p] = mainGameMatrix[l][p];

						}
						if (mainGameMatrix[l][p] == 98) {
							tempGameMatrix[l][p] = 99;

						}
					}
					if (levelno != 1) {
						virtualmatrix[l][p] = mainGameMatrix[l][p];

						if (mainGameMatrix[l][p] != 98) {
							tempGameMatrix[l][p] = random.nextInt(5);

						} else{
							if (mainGameMatrix[l][p] == 98) {
								tempGameMatrix[l][p] = 99;

							}}
					}
				}
			}
			break;
		} while (levelno == 61);


		// Fruit levels start with one fruit 7 and one fruit 11 on the top row, in random playable
		// columns, with the 11 never placed on the 7.
		if((levelno>=21&&levelno<=26)||(levelno>=41&&levelno<=45)) {

			int i = 0;

			do{
				int k = random.nextInt(7);

				if(i == 1 ){
					if(tempGameMatrix[0][k] != 7 ){
						if(mainGameMatrix[0][k] != 98){
							tempGameMatrix[0][k] = 11;
							i++;
						}

					}
				}

				if(i == 0) {
					if(mainGameMatrix[0][k] != 98){
						tempGameMatrix[0][k] = 7;
						i++;
					}

				}
			}while(i != 2);
		}
	}

	/**
	 * Reports whether any piece can still fall: either a piece sits above an empty playable cell,
	 * or a gap cell (98) has a piece above it and an empty playable cell below it.
	 */
	private boolean hasMoreSift() {
		boolean hasMoreSift = true;
		for (int i = show_rowc - 2; i > -1; i--) {
			for (int j = 0; j < col_count; j++) {
				if (tempGameMatrix[i][j] != 99 && tempGameMatrix[i + 1][j] == 99 && mainGameMatrix[i+1][j] != 98
						|| i > 0 && mainGameMatrix[i][j] == 98 && tempGameMatrix[i - 1][j] != 99
						&& tempGameMatrix[i + 1][j] == 99 && mainGameMatrix[i + 1][j] != 98) {

					return hasMoreSift;
				}
			}
		}
		return false;
	}

	/**
	 * Moves pieces down one row per call, scanning from the second-to-last row upward. Because a
	 * moved piece leaves 99 behind, the pieces above it move on the same pass, so a whole column
	 * drops one step per frame. Special markers move with their pieces, and a piece steps over a
	 * 98 gap cell in one move.
	 */
	private void siftDownward(Canvas c) {

		if (this.hasMoreSift()) {
			for (int i = show_rowc - 2; i > -1; i--) {
				for (int j = 0; j < col_count; j++) {


                    left = Images.jelly1.getWidth() * j+leftgap;
                    top = topgap + Images.jelly1.getHeight() * i+ (int) (screenH * 0.01621);

                    if (tempGameMatrix[i][j] != 99 && tempGameMatrix[i + 1][j] == 99 && mainGameMatrix[i+1][j] != 98) {
                        tempGameMatrix[i + 1][j] = tempGameMatrix[i][j];
                        tempGameMatrix[i][j] = 99;
						bomb[i + 1][j] =bomb[i][j];
						bomb[i][j] = 99;
                    } else if (i > 0) {
                        // a ball above a gap cell falls past it
                        if ( mainGameMatrix[i][j] == 98) {
                            if ( tempGameMatrix[i - 1][j] != 99) {
                                if ( tempGameMatrix[i + 1][j] == 99) {
                                    if (mainGameMatrix[i + 1][j] != 98) {

                                        tempGameMatrix[i + 1][j] = tempGameMatrix[i - 1][j];
                                        tempGameMatrix[i - 1][j] = 99;
										bomb[i + 1][j] =bomb[i - 1][j];
										bomb[i - 1][j] = 99;
                                    }
                                }
                            }
                        }
                    }
                }
			}

		}

	}

	/**
	 * Advances the level and raises the highest unlocked level when the player passes it.
	 */
	public static void nextLevel() {
		levelno++;
		if(levelno > MainActivity.gameLevel){
			MainActivity.gameLevel++;
		}

	}

	/**
	 * Clears overlays, markers and hint marks before gameLevel runs, because gameLevel writes
	 * virtualmatrix for every level but level 1 and expects the other matrices already reset. It
	 * then zeroes score, counters, animations and end-screen state.
	 */
	private void resetGameLevel() {

		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				virtualmatrix[i][j] = 0;
				bomb[i][j] = 0;
				CheakSame.chain[i][j] = 0;

			}
		}
		Points.visible = false;
		treasureList.clear();
		bomblastlist.clear();
		verticalblastlist.clear();
		horizontalblastlist.clear();
		vecterlist.clear();
		vecterlist1.clear();
		locklist.clear();
		stonelist.clear();
		whileloop = false;
		pagelevelcount = 0;
		bonusmoves = 0;
		y = (int) topgap;
		matchnotfound = false;
		gameLevel();

		counterplus = 0;
		
		starburstlist.clear();
		movescount = 0;
		bombblast = false;
		progressbar = 0;
		tempscore = 0;

		basecount = 0;
		hintboolup = true;

		nofice1 = 0;

		Drawtext.count = 0;

		nofruite11 = 0;
		nofruite22 = 0;
if(levelno==1){
	hand=true;
}else{
	hand=false;
}

		xx=0;
		yy=0;

		LevelComplete.counterplay = 0;
		LevelComplete.counterplat2 = 0;
		LevelComplete.counter1 = 0;
		LevelComplete.up = false;
		LevelComplete.j = 0;
		up4=true;
		mscounter = 0;
		istouchdown = true;
		islevelCompleted = false;
		isLevelFailed = false;
		score = 0;

		rowlist.clear();
		collist.clear();

	}
	public void cleanUp() {


		// Switches back to the home page while holding the holder lock, so the draw thread does
		// not see a half-changed mode.
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			ishomepage = true;
		}
	}
	public void shutdown() {

		thread.setRunning(false);
	}
	public void startup() {
		thread = new GameThread(getHolder(), this);
	}
	/**
	 * Called each frame of a burst. On the seventh frame it ends the burst, clears the particles
	 * and the snapshot, scores any empty cells when in the bonus phase (as a release does), and
	 * starts the refill.
	 */
	public void jellyburstsprite(Canvas canvas){



			framecount1++;
			if (framecount1 >= 7) {

				stonelist.clear();
				isstonesprite = false;
				stonerowlist.clear();
				stonecollist.clear();

				hintcounter = 0;

				starburstlist.clear();

				for(int i=0;i<row_count;i++){
					for(int p=0;p<col_count;p++){
						spritevalue[i][p]=99;
					}
				}
				ballburst = false;
				framecount1 = 0;
				if (whileloop ) {
					for (int i = 0; i < row_count; i++) {
						for (int j = 0; j < col_count; j++) {
							if (tempGameMatrix[i][j] == 99) {
								if (mainGameMatrix[i][j] != 98) {
									ballcount2++;
									Vector<String> v = new Vector<String>();
									int score1 = ballcount2 * 10;
									while (score1 > 0) {
										int temp = score1 % 10;

										v.addElement(String.valueOf(temp));
										score1 = score1 / 10;
									}
									int cm = 0;
									final int[] arr = new int[v.size()];
									for (int x = v.size() - 1; x >= 0; x--) {
										int j1 = Integer.parseInt(v.elementAt(x));

										arr[cm] = j1;
										cm++;
									}
									points.setPoints( Images.jelly1.getWidth() * j,
											(int) (topgap + (int) (screenH * 0.01621)) + Images.jelly1.getHeight() * i,
											arr, true);

								}

							}
						}
					}
					score = score + (ballcount2 * 10);

					if (progressbar <= Images.progressbar.getWidth()) {

						if (score >= (int) (target + target * 0.05)
								&& score < target +(int) (target * 0.1)) {
							progressbar = (int) GameScale.width(430) - (int) (screenW * 0.605);
						} else if (score >= target +(int) (target * 0.1)) {
							progressbar = (int) GameScale.width(470) - (int) (screenW * 0.605);
						} else {
							progressbar = (int) ((score) * (GameScale.width(110) / target));
						}
						if (progressbar >= Images.progressbar.getWidth()) {
							progressbar = Images.progressbar.getWidth();
						}

					}
				}
				siftingjelly=true;

			}


	}

	/**
	 * Draws each chain cell with the two-frame sheet for the chained value; bossframecount goes
	 * back and forth between 0 and 1 every third frame, choosing the left or right half of the
	 * sheet.
	 */
	public void jellysprite(Canvas canvas){
		

			int i=0;
			int j=0;
			while( i<rowlist.size())
			{
				if(selectedvalue==0) {
					Bitmap jelly8=Images.ballsprite0;

					int high = bossframecount * (Images.ballsprite0.getWidth()/2);
					int low = bossframecount * (Images.ballsprite0.getWidth()/2) + (Images.ballsprite0.getWidth()/2);
					final Rect rect = new Rect(high, 0,low ,Images.ballsprite0.getHeight());
					canvas.drawBitmap(jelly8,rect,new Rect((collist.get(j) * Images.jelly1.getWidth())+leftgap, (int) (rowlist.get(i) * Images.jelly1.getHeight() +topgap+ (int) (screenH*0.01621)), (collist.get(j)  * Images.jelly1.getWidth()+Images.jelly1.getWidth())+leftgap,(int) (rowlist.get(i)* Images.jelly1.getHeight()+topgap+Images.jelly1.getHeight()+ (int) (screenH*0.01621))),MainActivity.clear);

				}else
					if(selectedvalue==1){
						Bitmap jelly8=Images.ballsprite1;

						int high = bossframecount * (Images.ballsprite0.getWidth()/2);
						int low = bossframecount * (Images.ballsprite0.getWidth()/2) + (Images.ballsprite0.getWidth()/2);

						final Rect rect = new Rect(high, 0,low ,Images.ballsprite0.getHeight());
						canvas.drawBitmap(jelly8,rect,new Rect((collist.get(j) * Images.jelly1.getWidth())+leftgap, (int) (rowlist.get(i) * Images.jelly1.getHeight() +topgap+ (int) (screenH*0.01621)), (collist.get(j)  * Images.jelly1.getWidth()+Images.jelly1.getWidth())+leftgap,(int) (rowlist.get(i)* Images.jelly1.getHeight()+topgap+Images.jelly1.getHeight()+ (int) (screenH*0.01621))),MainActivity.clear);
					}


				else  if(selectedvalue==2	){
					Bitmap jelly8=Images.ballsprite2;

					int high = bossframecount * (Images.ballsprite0.getWidth()/2);
					int low = bossframecount * (Images.ballsprite0.getWidth()/2) + (Images.ballsprite0.getWidth()/2);

					final Rect rect = new Rect(high, 0,low ,Images.ballsprite0.getHeight());
					canvas.drawBitmap(jelly8,rect,new Rect((collist.get(j) * Images.jelly1.getWidth())+leftgap, (int) (rowlist.get(i) * Images.jelly1.getHeight() +topgap+ (int) (screenH*0.01621)), (collist.get(j)  * Images.jelly1.getWidth()+Images.jelly1.getWidth())+leftgap,(int) (rowlist.get(i)* Images.jelly1.getHeight()+topgap+Images.jelly1.getHeight()+ (int) (screenH*0.01621))),MainActivity.clear);
				}

				else if(selectedvalue==3){
					Bitmap jelly8=Images.ballsprite3;

					int high = bossframecount * (Images.ballsprite0.getWidth()/2);
					int low = bossframecount * (Images.ballsprite0.getWidth()/2) + (Images.ballsprite0.getWidth()/2);

					final Rect rect = new Rect(high, 0,low ,Images.ballsprite0.getHeight());
					canvas.drawBitmap(jelly8,rect,new Rect((collist.get(j) * Images.jelly1.getWidth())+leftgap, (int) (rowlist.get(i) * Images.jelly1.getHeight() +topgap+ (int) (screenH*0.01621)), (collist.get(j)  * Images.jelly1.getWidth()+Images.jelly1.getWidth())+leftgap,(int) (rowlist.get(i)* Images.jelly1.getHeight()+topgap+Images.jelly1.getHeight()+ (int) (screenH*0.01621))),MainActivity.clear);
				}

				else if(selectedvalue==4){
					Bitmap jelly8=Images.ballsprite4;

					int high = bossframecount * (Images.ballsprite0.getWidth()/2);
					int low = bossframecount * (Images.ballsprite0.getWidth()/2) + (Images.ballsprite0.getWidth()/2);

					final Rect rect = new Rect(high, 0,low ,Images.ballsprite0.getHeight());
					canvas.drawBitmap(jelly8,rect,new Rect((collist.get(j) * Images.jelly1.getWidth())+leftgap, (int) (rowlist.get(i) * Images.jelly1.getHeight() +topgap+ (int) (screenH*0.01621)), (collist.get(j)  * Images.jelly1.getWidth()+Images.jelly1.getWidth())+leftgap,(int) (rowlist.get(i)* Images.jelly1.getHeight()+topgap+Images.jelly1.getHeight()+ (int) (screenH*0.01621))),MainActivity.clear);
				}
				i++;
				j++;

			}
		counter++;
		if (charframeincrease) {
			if (counter % 3 == 0) {

				if (bossframecount < 1) {
					bossframecount++;
				} else {
					charframeincrease = false;
				}

			}
		}
		if (!charframeincrease) {
			if (counter % 3 == 0) {
				if (bossframecount > 0) {
					bossframecount--;
				} else {
					charframeincrease = true;
				}
			}
		}



	}
	/**
	 * Board bounds: from leftgap and the board top, seven cells wide and eight cells tall.
	 */
	public void pawerrect(){
		board_rect = new Rect(leftgap, (int) topgap + (int) (screenH*0.01621), (int) (screenW * 0.025 + Images.jelly1.getWidth() * col_count),
				(int) (topgap + (int) (screenH*0.01621)) + Images.jelly1.getHeight() * row_count);
	}


	/**
	 * True when the cell is in a chain of two or more cells and its overlay is not 5, in which
	 * case the plain piece pass leaves it for jellysprite to draw.
	 */
	public boolean jellyhide(int rowindex,int colindex) {

		if (rowlist.size() > 1) {
			for (int i = 0; i <rowlist.size(); i++) {


						if ((rowlist.get(i) == rowindex && collist.get(i) == colindex )) {
							if(virtualmatrix[rowlist.get(i)][collist.get(i)] != 5){
								return true;
							}
						}
				

			}
		}
		return false;
	}
	/**
	 * True when column x holds an overlay of 5 or 8 in a row above w; x and w come from the last
	 * cell filled in gamePlay.
	 */
	public boolean stonechecking(){
		boolean findstone=false;
		for(int l=0;l<row_count;l++){
			if(virtualmatrix[l][x] == 5 && w>l || virtualmatrix[l][x] == 8&&w>l ){

				findstone=true;
				break;
			}
			else{
				findstone=false;

			}}

		return  findstone;

	}
	
	
	
	
	/**
	 * Asks CheakSame about each cell with its value modulo 5, and stops asking once
	 * CheakSame.isCrased becomes true. If no call sets it, the board is flagged for a reshuffle on
	 * the next frame.
	 */
	private void playHintAnimation() {
		if(CheakSame.isCrased ==false)
		{
			for(int i=0;i< row_count;i++)
			{

				for(int j=0;j< col_count;j++)
				{
					if(CheakSame.isCrased ==false)
					{

						cs.cheakChain(i,j, tempGameMatrix[i][j] % 5);

					}
				}
			}
			
		}
		if(CheakSame.isCrased == false)
		{
			matchnotfound=true;
		}
	}

	/**
	 * Preview for a column special reached through a colour special: marks the whole column and,
	 * for each row special in it, that whole row. Fruit and 98 cells are skipped.
	 */
	public void selectforcolorbombpawer19(int rowindex,int colindex,Canvas canvas) {

		for(int i=0; i<row_count;i++)
		{
			if(mainGameMatrix[i][colindex]!=98){
				if(tempGameMatrix[i][colindex] !=7 && tempGameMatrix[i][colindex] !=11){
					canvas.drawBitmap(Images.select, new Rect(0, 0,
									Images.select.getWidth(),
									Images.select.getHeight()),
							new Rect(Images.jelly1.getWidth() * colindex+leftgap,
									(int) (Images.jelly1.getHeight() * i + topgap + (int) (screenH*0.01621)),
									Images.jelly1.getWidth() * colindex + Images.jelly1.getWidth()
											+leftgap,
									(int) (Images.jelly1.getHeight() * i + topgap+ Images.jelly1.getHeight()
											+ (int) (screenH*0.01621))),MainActivity.clear);
				}
			}
			if(bomb[i][colindex]==18)
			{
				for(int l=0; l<col_count;l++)
				{
					if(mainGameMatrix[i][l]!=98){
						if(tempGameMatrix[i][l] !=7 && tempGameMatrix[i][l] !=11){
							canvas.drawBitmap(Images.select, new Rect(0, 0,
											Images.select.getWidth(),
											Images.select.getHeight()),
									new Rect(Images.jelly1.getWidth() * l+leftgap,
											(int) (Images.jelly1.getHeight() * i + topgap + (int) (screenH*0.01621)),
											Images.jelly1.getWidth() * l + Images.jelly1.getWidth()
													+leftgap,
											(int) (Images.jelly1.getHeight() * i + topgap+ Images.jelly1.getHeight()
													+ (int) (screenH*0.01621))),MainActivity.clear);
						}
					}
				}
			}
		}
	}

	/**
	 * Marks every cell whose value equals the colour-special cell's value, including that cell
	 * itself, and fires the row and column specials found among them.
	 */
	public static void colorbombpawer20(int rowindex,int colindex ) {

		for(int i=0;i<row_count	;i++)
		{
			for(int j=0; j<col_count;j++)
			{
				if(	tempGameMatrix[i][j] == tempGameMatrix[rowindex][colindex] )
			{
					if(bomb[i][j]==18)
					{
						horizontalpawer18bycolorbomb(i, j);
						Horizontalblast h = new Horizontalblast(i, j);
						horizontalblastlist.add(h);
					}
					if(bomb[i][j]==19)
					{
						verticalpawer19bycolorbomb(i, j);
						Verticalblast h = new Verticalblast(i, j);
						verticalblastlist.add(h);
					}
					countselect[i][j]=1;
			}

			}
		}

	}

	/**
	 * Draws the same area colorbombpawer20 would mark, expanding the row and column specials found
	 * among the matching cells.
	 */
	private void selectforpawer20(int rowindex,int colindex,Canvas canvas) {

		for(int i=0;i<row_count	;i++)
		{
			for(int j=0; j<col_count;j++)
			{
				if(	tempGameMatrix[i][j] == tempGameMatrix[rowindex][colindex] )
			{
					if(bomb[i][j]==18)
					{
						selectforcolorbombpawer18(i, j,canvas);
					}
					if(bomb[i][j]==19)
					{
						selectforcolorbombpawer19(i, j,canvas);	
					}
					canvas.drawBitmap(Images.select, new Rect(0, 0,
									Images.select.getWidth(),
									Images.select.getHeight()),
							new Rect(Images.jelly1.getWidth() * j+leftgap,
									(int) (Images.jelly1.getHeight() * i + topgap + (int) (screenH*0.01621)),
									Images.jelly1.getWidth() * j + Images.jelly1.getWidth()
											+leftgap,
									(int) (Images.jelly1.getHeight() * i + topgap+ Images.jelly1.getHeight()
											+ (int) (screenH*0.01621))),MainActivity.clear);

			}

			}
		}

	}
	/**
	 * Row preview; the column and colour specials found on the row add their own previews.
	 */
	private void selectforpawer18(int rowindex,int colindex,Canvas canvas) {
		
		for(int j=0; j<col_count;j++)
	{
			
			if(bomb[rowindex][j]==19)
			{
				selectforpawer19(rowindex,j,canvas);
			}
			if(bomb[rowindex][j]==20)
	{
				selectforpawer20(rowindex,j,canvas);
	}

		if( mainGameMatrix[rowindex][j]!=98 ){
				if(tempGameMatrix[rowindex][j] !=7 && tempGameMatrix[rowindex][j] !=11){
					canvas.drawBitmap(Images.select, new Rect(0, 0,
									Images.select.getWidth(),
									Images.select.getHeight()),
							new Rect(Images.jelly1.getWidth() * j+leftgap,
									(int) (Images.jelly1.getHeight() * rowindex + topgap + (int) (screenH*0.01621)),
									Images.jelly1.getWidth() * j + Images.jelly1.getWidth()
											+leftgap,
									(int) (Images.jelly1.getHeight() * rowindex + topgap+ Images.jelly1.getHeight()
											+ (int) (screenH*0.01621))),MainActivity.clear);

		}}}

	}

	/**
	 * Marks the whole row, skipping fruit and 98 cells, and sets off column specials (adding their
	 * blast animation) and colour specials found on it.
	 */
	public static void horizontalpawer18(int rowindex,int colindex) {
		
		for(int j=0; j<col_count;j++)
	{
			
			
			
			if(bomb[rowindex][j]==19)
			{
				verticalpawer19(rowindex,j);
				Verticalblast h = new Verticalblast(rowindex, j);
				verticalblastlist.add(h);
		}
			if(bomb[rowindex][j]==20)
			{
				colorbombpawer20(rowindex,j);
		}

		if(mainGameMatrix[rowindex][j]!=98){
				if(tempGameMatrix[rowindex][j] !=7 && tempGameMatrix[rowindex][j] !=11){
					countselect[rowindex][j] =1;
		}
		
	}
		}
		}
	/**
	 * Marks the row and the full column of each column special on it, without setting off anything
	 * further.
	 */
	public static void horizontalpawer18bycolorbomb(int rowindex,int colindex) {
		
		for(int j=0; j<col_count;j++)
	{
	

		if(mainGameMatrix[rowindex][j]!=98){
				if(tempGameMatrix[rowindex][j] !=7 && tempGameMatrix[rowindex][j] !=11){
					countselect[rowindex][j] =1;
					
		}
		
	}
			if(bomb[rowindex][j]==19)
			{
				for(int k=0; k<row_count;k++)
				{
				if(mainGameMatrix[k][j]!=98){
						if(tempGameMatrix[k][j] !=7 && tempGameMatrix[k][j] !=11){	
									countselect[k][j] =1;
					}
					
				}
					
		}
		}
	
	
			}
		}
	/**
	 * Empties the 3x3 block around the cell, clipped to the board, then adds 3 star particles for
	 * every empty playable cell on the whole board.
	 */
	public static void bomb3x3pawer21(int rowindex,int colindex) {
		for(int r=rowindex-1;r<=rowindex+1;r++){
			for(int c= colindex-1; c<=colindex+1;c++){
				if(r>=0 && r<row_count && c>=0 && c<col_count){
					if(mainGameMatrix[r][c]!=98){

						tempGameMatrix[r][c]=99;
						
					}}}}
		for (int i = 0; i < row_count ; i++) {
			for (int j = 0; j < col_count; j++) {
				if ( tempGameMatrix[i][j] == 99) {
					if (mainGameMatrix[i][j] != 98) {
						for (int k = 0; k <3; k++) {

							Particle ice = new Particle( (int) (leftgap + (j * Images.matblockwith)
									+ (Images.matblockwith / 2.0f)),
									(int) (topgap + (i * Images.matblockheight)
											+  (Images.matblockheight / 2.0f) + (int) (screenH*0.025)),

									Images.ballstarsprite[random.nextInt(5)]);
							starburstlist.add(ice);
						}
					}}}}

	}

	/**
	 * Preview matching horizontalpawer18bycolorbomb: the row plus the columns of its column
	 * specials.
	 */
	public void selectforcolorbombpawer18(int rowindex,int colindex,Canvas canvas) {
		
		for(int j=0; j<col_count;j++)
	{
			
			if(mainGameMatrix[rowindex][j]!=98){
				if(tempGameMatrix[rowindex][j] !=7 && tempGameMatrix[rowindex][j] !=11){
					canvas.drawBitmap(Images.select, new Rect(0, 0,
									Images.select.getWidth(),
									Images.select.getHeight()),
							new Rect(Images.jelly1.getWidth() * j+leftgap,
									(int) (Images.jelly1.getHeight() * rowindex + topgap + (int) (screenH*0.01621)),
									Images.jelly1.getWidth() * j + Images.jelly1.getWidth()
											+leftgap,
									(int) (Images.jelly1.getHeight() * rowindex + topgap+ Images.jelly1.getHeight()
											+ (int) (screenH*0.01621))),MainActivity.clear);

					}}
			if(bomb[rowindex][j]==19)
			{
				for(int k=0; k<row_count;k++)
				{
					if(mainGameMatrix[k][j]!=98){
						if(tempGameMatrix[k][j] !=7 && tempGameMatrix[k][j] !=11){
							canvas.drawBitmap(Images.select, new Rect(0, 0,
											Images.select.getWidth(),
											Images.select.getHeight()),
									new Rect(Images.jelly1.getWidth() * j+leftgap,
											(int) (Images.jelly1.getHeight() * k + topgap + (int) (screenH*0.01621)),
											Images.jelly1.getWidth() * j + Images.jelly1.getWidth()
													+leftgap,
											(int) (Images.jelly1.getHeight() * k + topgap+ Images.jelly1.getHeight()
													+ (int) (screenH*0.01621))),MainActivity.clear);
						}
					}
				}

		}
			
			
		}
		}

	/**
	 * Marks the column plus the full row of each row special in it; in those rows, only stone
	 * cells (8) are excluded, not 98 cells.
	 */
	public static void verticalpawer19bycolorbomb(int rowindex,int colindex) {
		
		for(int k=0; k<row_count;k++)
	{

			if(mainGameMatrix[k][colindex]!=98){
			if(tempGameMatrix[k][colindex] !=7 && tempGameMatrix[k][colindex] !=11){
					countselect[k][colindex] =1;
		}
	
		
	}
			if(bomb[k][colindex]==18)
			{
				for(int l=0;l<col_count;l++)
				{

					if(virtualmatrix[k][l]!=8){
						if(tempGameMatrix[k][l] !=7 && tempGameMatrix[k][l] !=11){
									countselect[k][l] =1;
					}
					
				}}
			
			}}
		
		}

	/**
	 * Marks the whole column. A row special in it gets a blast, is set to 99 before its row is
	 * expanded so the recursion does not expand it again, and a colour special in it fires its
	 * colour.
	 */
	public static void verticalpawer19(int rowindex,int colindex) {
		for(int k=0; k<row_count;k++)
	{
	
		
			

			if(bomb[k][colindex]==18)
			{
				Horizontalblast h = new Horizontalblast(k, colindex);
				horizontalblastlist.add(h);
				bomb[k][colindex]=99;
			    horizontalpawer18(k,colindex);
			    
			    
			
				}
			if(bomb[k][colindex]==20)
			{
				colorbombpawer20(k,colindex);
		}
			if(mainGameMatrix[k][colindex]!=98){
			if(tempGameMatrix[k][colindex] !=7 && tempGameMatrix[k][colindex] !=11){
					countselect[k][colindex] =1;
		}
		}
	
		
	}
		
		}

	/**
	 * Column preview. A row special in the column is set to 99 during its row preview and then put
	 * back to 18, so drawing leaves the board as it was.
	 */
	private void selectforpawer19(int rowindex,int colindex,Canvas canvas) {
		for(int a=0; a<row_count;a++)
			{
			
				if(bomb[a][colindex]==18)
				{
					bomb[a][colindex]=99;
					selectforpawer18(a,colindex,canvas);
					bomb[a][colindex]=18;

				}
				if(bomb[a][colindex]==20)
				{
					selectforpawer20(a,colindex,canvas);

				}
				if( mainGameMatrix[a][colindex]!=98){
					if( tempGameMatrix[a][colindex] !=7 && tempGameMatrix[a][colindex] !=11){

						canvas.drawBitmap(Images.select, new Rect(0, 0,
										Images.select.getWidth(),
										Images.select.getHeight()),
								new Rect(Images.jelly1.getWidth() * colindex+leftgap,
										(int) (Images.jelly1.getHeight() *  a+ topgap + (int) (screenH*0.01621)),
										Images.jelly1.getWidth() *  colindex + Images.jelly1.getWidth()
												+leftgap,
										(int) (Images.jelly1.getHeight() *  a+ topgap+ Images.jelly1.getHeight()
												+ (int) (screenH*0.01621))),MainActivity.clear);

					}
				}

			}
	}

	/**
	 * Clears the stored touch coordinates after each release.
	 */
	private void reset() {

		downX = 0;
		downY = 0;
		upX = 0;
		upY = 0;
		movex = 0;
		movey = 0;
	}
	/**
	 * True while any playable cell is still empty, meaning the refill is not finished.
	 */
	private boolean check99(){

		for(int k=0;k<row_count;k++){
			for(int l=0;l<col_count;l++){
				if(tempGameMatrix[k][l]==99){
					if(mainGameMatrix[k][l]!=98){
						return true;

					}}

			}
		}
		return  false;


	}

}
