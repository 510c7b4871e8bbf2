/*
 * Draws a vertically scrolling level-select map and turns touches into scrolling or level
 * launches. The constructor fills the static position list with one marker point per level in map
 * coordinates and starts the scroll offset y at its lowest value. render runs each frame: it draws
 * four stacked map bitmaps and every marker shifted by y, then advances any fling that Touch
 * started. Touch drags y directly, starts a fling on a fast swipe, and on a tap over an unlocked
 * marker writes the chosen level into AnimatedView's static flags. MainActivity.gameLevel decides
 * which markers count as unlocked.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Date;

public class LevelScreen {

	/**
	 * Marker points in map coordinates, before the scroll offset y is added. The list is static,
	 * so each new instance replaces it for all readers.
	 */
	public static ArrayList<Vector2> position;
	private Paint paint;
	/**
	 * Touch-down point; the up and move cases measure vertical travel from it.
	 */
	private int cur_x, cur_y;
	/**
	 * Number of screen-high map bitmaps stacked vertically; getlimit derives the scroll range from
	 * it.
	 */
	private int noOfimage = 4;
	/**
	 * Index of the marker that editor mode moves; used only while iseditor is true.
	 */
	private int k = 0;
	private boolean iseditor = false;
	/**
	 * Vertical scroll offset added to every map and marker y coordinate; scrolling keeps it
	 * between -getlimit() and 0.
	 */
	public static float y;
	public float SCREEN_WIDTH, SCREEN_HEIGHT;
	/**
	 * acc is the per-frame fling speed factor, and vel is the peak it ramps up to before slowing.
	 */
	private float acc, vel;
	/**
	 * start_up and start_down mark an active fling in each direction; i_vel means the fling is
	 * speeding up, d_vel that it is slowing down.
	 */
	public static boolean start_up, start_down, d_vel, i_vel;
	private boolean set;
	private long time_down, time_up;
	private float lx, ly;
	private Date date;
	/**
	 * Set when the gesture counts as a drag or fling, which stops ACTION_UP from treating it as a
	 * tap.
	 */
	private boolean move;
	private int count, bombcounter;
	private boolean charframeincrease;
	private int bossframecount;

	public LevelScreen() {
		position = new ArrayList<Vector2>();
		addPosition();
		this.SCREEN_WIDTH = AnimatedView.screenW;
		this.SCREEN_HEIGHT = AnimatedView.screenH;
		// Starting at -getlimit() puts Map[0] at the top of the screen, because render draws map i
		// at y + (3 - i) * SCREEN_HEIGHT.
		y = -getlimit();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		this.paint.setTextSize(this.SCREEN_HEIGHT / 25);
		this.paint.setColor(Color.BLACK);
		this.paint.setTypeface(MainActivity.levelCompletetext);
	}

	/**
	 * Appends one point per level, in level order, so index i belongs to level i + 1; render
	 * matches that index against gameLevel and starArray.
	 */
	private void addPosition() {
		position.add(new Vector2(GameScale.width(442.079f),
				GameScale.height(3138.0774f)));
		position.add(new Vector2(GameScale.width(385.1975f),
				GameScale.height(3081.1484f)));
		position.add(new Vector2(GameScale.width(285.4054f),
				GameScale.height(3055.1812f)));
		position.add(new Vector2(GameScale.width(184.61539f),
				GameScale.height(3045.1936f)));
		position.add(new Vector2(GameScale.width(87.81705f),
				GameScale.height(3013.2334f)));
		position.add(new Vector2(GameScale.width(36.923077f),
				GameScale.height(2941.3232f)));
		position.add(new Vector2(GameScale.width(87.81705f),
				GameScale.height(2863.4207f)));
		position.add(new Vector2(GameScale.width(189.60498f),
				GameScale.height(2832.4595f)));
		position.add(new Vector2(GameScale.width(303.36798f),
				GameScale.height(2812.4844f)));
		position.add(new Vector2(GameScale.width(347.2765f),
				GameScale.height(2725.593f)));
		position.add(new Vector2(GameScale.width(297.38046f),
				GameScale.height(2637.703f)));
		position.add(new Vector2(GameScale.width(182.61954f),
				GameScale.height(2612.7341f)));
		position.add(new Vector2(GameScale.width(70.85239f),
				GameScale.height(2570.7866f)));
		position.add(new Vector2(GameScale.width(55.883575f), GameScale.height(2478.5269f)));
		position.add(new Vector2(GameScale.width(159.66736f), GameScale.height(2419.6006f)));
		position.add(new Vector2(GameScale.width(424.11642f), GameScale.height(2359.6753f)));
		position.add(new Vector2(GameScale.width(425.11435f), GameScale.height(2260.799f)));
		position.add(new Vector2(GameScale.width(327.31808f), GameScale.height(2200.874f)));
		position.add(new Vector2(GameScale.width(196.59044f), GameScale.height(2187.3472f)));
		position.add(new Vector2(GameScale.width(67.85863f), GameScale.height(2141.4045f)));
		position.add(new Vector2(GameScale.width(41.91268f), GameScale.height(2024.5507f)));
		position.add(new Vector2(GameScale.width(144.69855f), GameScale.height(1953.6392f)));
		position.add(new Vector2(GameScale.width(273.43036f), GameScale.height(1955.6368f)));
		position.add(new Vector2(GameScale.width(379.20996f), GameScale.height(1910.6927f)));
		position.add(new Vector2(GameScale.width(409.1476f), GameScale.height(1806.8228f)));
		position.add(new Vector2(GameScale.width(325.32224f), GameScale.height(1740.9052f)));
		position.add(new Vector2(GameScale.width(194.59459f), GameScale.height(1732.9745f)));
		position.add(new Vector2(GameScale.width(59.87526f), GameScale.height(1706.0082f)));
		position.add(new Vector2(GameScale.width(39.91684f), GameScale.height(1623.1117f)));
		position.add(new Vector2(GameScale.width(159.66736f), GameScale.height(1576.1704f)));
		position.add(new Vector2(GameScale.width(275.4262f), GameScale.height(1579.1667f)));
		position.add(new Vector2(GameScale.width(377.21414f), GameScale.height(1550.4681f)));
		position.add(new Vector2(GameScale.width(430.10394f), GameScale.height(1474.563f)));
		position.add(new Vector2(GameScale.width(395.1767f), GameScale.height(1399.6567f)));
		position.add(new Vector2(GameScale.width(284.40747f), GameScale.height(1377.6841f)));
		position.add(new Vector2(GameScale.width(179.62578f), GameScale.height(1357.7091f)));
		position.add(new Vector2(GameScale.width(62.86902f), GameScale.height(1322.5281f)));
		position.add(new Vector2(GameScale.width(18.960499f), GameScale.height(1240.6305f)));
		position.add(new Vector2(GameScale.width(104.78171f), GameScale.height(1167.3208f)));
		position.add(new Vector2(GameScale.width(229.52182f), GameScale.height(1147.3458f)));
		position.add(new Vector2(GameScale.width(366.237f), GameScale.height(1121.1062f)));
		position.add(new Vector2(GameScale.width(421.12265f), GameScale.height(1021.23096f)));
		position.add(new Vector2(GameScale.width(309.3555f), GameScale.height(950.3197f)));
		position.add(new Vector2(GameScale.width(190.6029f), GameScale.height(933.73596f)));
		position.add(new Vector2(GameScale.width(78.835754f), GameScale.height(905.771f)));
		position.add(new Vector2(GameScale.width(25.945946f), GameScale.height(824.4769f)));
		position.add(new Vector2(GameScale.width(73.84615f), GameScale.height(735.588f)));
		position.add(new Vector2(GameScale.width(164.65697f), GameScale.height(704.6267f)));
		position.add(new Vector2(GameScale.width(265.447f), GameScale.height(703.02435f)));
		position.add(new Vector2(GameScale.width(371.22662f), GameScale.height(701.02686f)));
		position.add(new Vector2(GameScale.width(420.12473f), GameScale.height(620.1279f)));
		position.add(new Vector2(GameScale.width(387.19336f), GameScale.height(540.22784f)));
		position.add(new Vector2(GameScale.width(285.4054f), GameScale.height(507.26904f)));
		position.add(new Vector2(GameScale.width(160.66528f), GameScale.height(498.85645f)));
		position.add(new Vector2(GameScale.width(55.883575f), GameScale.height(461.6292f)));
		position.add(new Vector2(GameScale.width(29.93763f), GameScale.height(383.2478f)));
		position.add(new Vector2(GameScale.width(88.81497f), GameScale.height(305.82397f)));
		position.add(new Vector2(GameScale.width(212.55717f), GameScale.height(278.8577f)));
		position.add(new Vector2(GameScale.width(333.3056f), GameScale.height(276.86017f)));
		position.add(new Vector2(GameScale.width(434.09564f), GameScale.height(243.35641f)));
	}

	public void getLevelNo() {
		// Raises the unlocked-level count to the current level number but never lowers it.
		if (AnimatedView.levelno >= MainActivity.gameLevel) {
			MainActivity.gameLevel = AnimatedView.levelno;
		}
	}

	public void render(Canvas canvas) {
		getLevelNo();
		// With y = -3 * SCREEN_HEIGHT, Map[0] lands at 0 on screen and Map[3] three screens above
		// it.
		for (int i = 0; i < noOfimage; i++) {
			canvas.drawBitmap(Images.Map[i], 0, y + (noOfimage - i - 1)
					* SCREEN_HEIGHT, MainActivity.clear);
		}
		for (int i = 0; i < position.size(); i++) {
			if (i < MainActivity.gameLevel) {
				// Only the last unlocked level, i == gameLevel - 1, gets the spinning bomb and the
				// boss sprite.
				if (i == MainActivity.gameLevel - 1) {
					// Five degrees per frame gives a full turn every 72 frames; the rotation
					// pivots on the marker's screen point, and save/restore keeps it off later
					// drawing.
					bombcounter+=5;
					canvas.save();
					canvas.rotate(bombcounter, position.get(i).X, y
							+ position.get(i).Y);
					canvas.drawBitmap(Images.colorbomb, position.get(i).X
							- Images.colorbomb.getWidth() / 2, y
							+ position.get(i).Y - Images.colorbomb.getHeight()
							/ 2, null);
					canvas.restore();

					// Ping-pong over frames 0 to 5, stepping when count is a multiple of 7.
					// Because both blocks run in the same call, frame 5 flips and steps to 4 on
					// one tick and is held 7 ticks. Frame 0 only flips on its tick and rises on
					// the next multiple, so it is held 14 ticks.
					count++;
					if (charframeincrease) {
						if (count % 7 == 0) {
							if (bossframecount < 5) {
								bossframecount++;
							} else
								charframeincrease = false;
						}
					}
					if (!charframeincrease) {
						if (count % 7 == 0) {
							if (bossframecount > 0) {
								bossframecount--;
							} else
								charframeincrease = true;
						}
					}

					// The sprite sheet holds six equal frames side by side; frame 2 of a
					// 600-pixel-wide sheet spans columns 200 to 300.
					int srcLeft = bossframecount * (Images.bossprite.getWidth() / 6);
					int srcRight = bossframecount * (Images.bossprite.getWidth() / 6) + Images.bossprite.getWidth() / 6;
					int srcBottom = Images.bossprite.getHeight();
					Rect srcRect = new Rect(srcLeft, 0, srcRight, srcBottom);

					// The frame is sized by the lock icon's width. It sits above the marker, from
					// 1.5 lock heights above its center down to a third of a lock height above it.
					int destLeft = (int) (position.get(i).X - Images.levellock.getWidth() / 2);
					int destTop = (int) (position.get(i).Y + y - 1.5 * Images.levellock.getHeight());
					int destRight = (int) (position.get(i).X + Images.levellock.getWidth() / 2);
					int destBottom = (int) (position.get(i).Y + y - Images.levellock.getHeight() / 3);
					Rect destRect = new Rect(destLeft, destTop, destRight, destBottom);

					canvas.drawBitmap(Images.bossprite, srcRect, destRect, MainActivity.clear);

				}
				canvas.drawBitmap(Images.unllock, position.get(i).X
						- Images.unllock.getWidth() / 2, y + position.get(i).Y
						- Images.unllock.getHeight() / 2, MainActivity.clear);
				// Text shifts further left as the number gets wider: a fifth of the icon width for
				// levels 1 to 9, a quarter for 10 to 19, and a third for 20 to 60.
				if (i < 9) {
					canvas.drawText(String.valueOf(i + 1), position.get(i).X
							- Images.unllock.getWidth() / 5, (float) (y
							+ position.get(i).Y + Images.unllock.getHeight()
							/ 3.5), paint);
				} else if (i >= 9 && i < 19) {
					canvas.drawText(String.valueOf(i + 1), position.get(i).X
							- Images.unllock.getWidth() / 4, (float) (y
							+ position.get(i).Y + Images.unllock.getHeight()
							/ 3.5), paint);
				} else if (i >= 19 && i < 60) {
					canvas.drawText(String.valueOf(i + 1), position.get(i).X
							- Images.unllock.getWidth() / 3, (float) (y
							+ position.get(i).Y + Images.unllock.getHeight()
							/ 3.5), paint);
				}
				// Stars sit a third of a lock height below the marker center; starArray[i] gives
				// their count.
				drawStarRating(canvas, (int) position.get(i).X,
						(int) (position.get(i).Y + y + Images.levellock.getHeight()/3)  , MainActivity.starArray[i]);
			} else {
				canvas.drawBitmap(Images.levellock, position.get(i).X
						- Images.levellock.getWidth() / 2, y
						+ position.get(i).Y - Images.levellock.getHeight() / 2,
						MainActivity.clear);

			}
		}

		// Editor mode shows which marker index k a tap will relocate.
		if (iseditor == true) {
			canvas.drawText(
					String.valueOf(k),
					GameScale.width(240),
					GameScale.height(65), paint);
		}

		// Fling: acc grows by SCREEN_HEIGHT * 0.00125 per frame until it passes vel, then shrinks
		// until it goes negative, which ends the fling. With SCREEN_HEIGHT 800 and vel 20, acc
		// runs 1 to 21 and then 20 to 0. Each frame moves y by 2 * acc pixels, for 882 pixels in
		// total.
		if (start_up) {
			if (i_vel) {
				acc = (float) (acc + (SCREEN_HEIGHT * 0.00125));
			}
			if (d_vel) {
				acc = (float) (acc - (SCREEN_HEIGHT * 0.00125));
			}
			if (acc > vel) {
				i_vel = false;
				d_vel = true;
			}
			if (acc < 0) {
				d_vel = false;
				start_up = false;
				acc = 0;
			}
			// The fling stops moving y once it reaches -getlimit().
			if (y > -getlimit()) {
				y -= (SCREEN_HEIGHT * Math.abs((acc * 2) / 800));
			} else {
				y = -getlimit();
			}
		}
		if (start_down) {
			if (i_vel) {
				acc = (float) (acc + (SCREEN_HEIGHT * 0.00125));
			}
			if (d_vel) {
				acc = (float) (acc - (SCREEN_HEIGHT * 0.00125));
			}
			if (acc > vel) {
				i_vel = false;
				d_vel = true;
			}
			if (acc < 0) {
				d_vel = false;
				start_down = false;
				acc = 0;
			}
			// y + getlimit() < getlimit() reduces to y < 0, so downward flings stop at y = 0.
			if (y + getlimit() < getlimit()) {
				y += (SCREEN_HEIGHT * Math.abs((acc * 2) / 800));
			} else {
				y = 0;
			}
		}

	}

	public void Touch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			cur_x = (int) event.getX();
			cur_y = (int) event.getY();

			// In editor mode, a touch near the bottom-left corner steps k up to the last index, a
			// touch near the bottom-right steps it down to 0, and any other touch arms a
			// relocation.
			if (iseditor) {
				Rect rect_back = new Rect((int) GameScale.width(0),
						(int) GameScale.height(SCREEN_HEIGHT - 100),
						(int) GameScale.width(50), (int) GameScale.height(SCREEN_HEIGHT));

				Rect rect_forw = new Rect((int) GameScale.width(430),
						(int) GameScale.height(SCREEN_HEIGHT - 100),
						(int) GameScale.width(SCREEN_WIDTH),
						(int) GameScale.height(SCREEN_HEIGHT));
				if (rect_back.contains(cur_x, cur_y)) {
					k++;
					if (k >= position.size()) {
						k = position.size() - 1;
					}
				} else if (rect_forw.contains(cur_x, cur_y)) {
					k--;
					if (k <= 0) {
						k = 0;
					}
				} else {
					set = true;
				}
			}

			date = new Date();
			// Zeroing acc means a fling in its slowing phase goes negative and ends on the next
			// frame.
			acc = 0;
			time_down = date.getTime();
			move = false;
			break;

		case MotionEvent.ACTION_UP:
			lx = event.getX();
			ly = event.getY();
			if (iseditor) {
				// Moves marker k to the touched point, converted to map coordinates by subtracting
				// y; a drag does not move it.
				if (set && !move) {
					set = false;
					position.get(k).X = GameScale.width(lx);
					position.get(k).Y = -y + GameScale.height(ly);

				}

				for (int i = 0; i < position.size(); i++) {
				}
			}

			date = new Date();
			time_up = date.getTime();
			// Speed is pixels per millisecond times ten, from the total vertical travel over the
			// whole press.
			vel = 10 * Math.abs((ly - cur_y) / (time_up - time_down));
			// Travel within 0.625% of the screen height counts as a tap even if move events
			// arrived.
			if ((ly - cur_y) <= (0.00625 * SCREEN_HEIGHT)
					&& (ly - cur_y) >= -(0.00625 * SCREEN_HEIGHT)) {
				move = false;
			}
			// A fast release suppresses the tap. It starts a fling only when travel also exceeds
			// 3% of the screen height: an upward swipe lowers y, a downward one raises it.
			if (vel >= (0.015625 * SCREEN_HEIGHT)) {
				move = true;
				if ((ly - cur_y) < -(SCREEN_HEIGHT * 0.03)) {
					start_up = true;
					i_vel = true;
					start_down = false;
				}
				if ((ly - cur_y) > (SCREEN_HEIGHT * 0.03)) {
					start_down = true;
					start_up = false;
					i_vel = true;
				}
			}
			if (!move) {
				for (int i = 0; i < position.size(); i++) {
					// Hit box is a square with half-side GameScale.width(25) around the marker, in
					// map coordinates.
					Rect rect = new Rect((int) ((position.get(i).X - GameScale.width(25))),
							(int) (position.get(i).Y - (int) GameScale.width(25)),
							(int) (position.get(i).X + GameScale.width(25)),
							(int) (position.get(i).Y + (int) GameScale.width(25)));

					// Subtracting y from the touch y converts screen space into the map space of
					// position.
					if (rect.contains((int) lx, (int) (ly - y)) && !iseditor) {
						if (i < MainActivity.gameLevel) {
							if (!AnimatedView.soundoff) {
								Sound.stopSound(12);
								Sound.playSound(12);
							}
							// Launches the level: sound 12 is restarted unless muted, levelno
							// becomes i + 1, and the flags switch AnimatedView from the level page
							// to play mode.
							AnimatedView.levelno = i + 1;
							AnimatedView.resetGameLevel = true;
							AnimatedView.isPageLevel = false;
							AnimatedView.isPlayingMode = true;
						}
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			lx = event.getX();
			ly = event.getY();
			move = true;
			// Dragging past 3% of the screen height shifts y by a fixed 0.9375% of the screen
			// height per move event, not by the finger's travel.
			if ((ly - cur_y) < -(SCREEN_HEIGHT * 0.03)) {
				if (y > -getlimit()) {
					y = (float) (y - (SCREEN_HEIGHT * 0.009375));
				}
			}
			if ((ly - cur_y) > (SCREEN_HEIGHT * 0.03)) {
				if (y + getlimit() < getlimit()) {
					y = (float) (y + (SCREEN_HEIGHT * 0.009375));
				}
			}

			break;
		}
	}

	/**
	 * The scroll range spans all map bitmaps but the one on screen: three screen heights for four
	 * maps.
	 */
	public float getlimit() {
		return ((noOfimage - 1) * SCREEN_HEIGHT);
	}

	private void drawStarRating(Canvas canvas, int centerX, int coordY,
			int countStar) {
		int SPACE = (int) GameScale.width(1);
		Bitmap star = Images.star;
		// The star is scaled to a square one thirtieth of the screen width on each call.
		star = Bitmap.createScaledBitmap(star, (int) (AnimatedView.screenW / 30),
				(int) (AnimatedView.screenW / 30), true);
		// Centers the row: with 3 stars 20 wide and SPACE 1, drawing starts 31 pixels left of
		// centerX.
		int coordX = centerX - (star.getWidth() + SPACE) * countStar / 2;

		for (int i = 1; i <= countStar; i++) {
			canvas.drawBitmap(star, coordX, coordY, MainActivity.clear);
			// Each star advances by its width, SPACE and one more width unit.
			coordX = (int) GameScale.width(1) + coordX + star.getWidth() + SPACE;
		}
	}

}
