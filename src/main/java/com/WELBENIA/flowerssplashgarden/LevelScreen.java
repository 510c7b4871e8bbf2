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

	public static ArrayList<Vector2> position;
	private Paint paint;
	private int cur_x, cur_y;
	private int noOfimage = 4;
	private int k = 0;
	private boolean iseditor = false;
	public static float y;
	public float SCREEN_WIDTH, SCREEN_HEIGHT;
	private float acc, vel;
	public static boolean start_up, start_down, d_vel, i_vel;
	private boolean set;
	private long time_down, time_up;
	private float lx, ly;
	private Date date;
	private boolean move;
	private int count, bombcounter;
	private boolean charframeincrease;
	private int bossframecount;

	public LevelScreen() {
		position = new ArrayList<Vector2>();
		addPosition();
		this.SCREEN_WIDTH = AnimatedView.screenW;
		this.SCREEN_HEIGHT = AnimatedView.screenH;
		y = -getlimit();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		this.paint.setTextSize(this.SCREEN_HEIGHT / 25);
		this.paint.setColor(Color.BLACK);
		this.paint.setTypeface(MainActivity.levelCompletetext);
	}

	private void addPosition() {
		position.add(new Vector2(F.w_f(442.079f),
				F.h_f(3138.0774f)));
		position.add(new Vector2(F.w_f(385.1975f),
				F.h_f(3081.1484f)));
		position.add(new Vector2(F.w_f(285.4054f),
				F.h_f(3055.1812f)));
		position.add(new Vector2(F.w_f(184.61539f),
				F.h_f(3045.1936f)));
		position.add(new Vector2(F.w_f(87.81705f),
				F.h_f(3013.2334f)));
		position.add(new Vector2(F.w_f(36.923077f),
				F.h_f(2941.3232f)));
		position.add(new Vector2(F.w_f(87.81705f),
				F.h_f(2863.4207f)));
		position.add(new Vector2(F.w_f(189.60498f),
				F.h_f(2832.4595f)));
		position.add(new Vector2(F.w_f(303.36798f),
				F.h_f(2812.4844f)));
		position.add(new Vector2(F.w_f(347.2765f),
				F.h_f(2725.593f)));
		position.add(new Vector2(F.w_f(297.38046f),
				F.h_f(2637.703f)));
		position.add(new Vector2(F.w_f(182.61954f),
				F.h_f(2612.7341f)));
		position.add(new Vector2(F.w_f(70.85239f),
				F.h_f(2570.7866f)));
		position.add(new Vector2(F.w_f(55.883575f), F.h_f(2478.5269f)));
		position.add(new Vector2(F.w_f(159.66736f), F.h_f(2419.6006f)));
		position.add(new Vector2(F.w_f(424.11642f), F.h_f(2359.6753f)));
		position.add(new Vector2(F.w_f(425.11435f), F.h_f(2260.799f)));
		position.add(new Vector2(F.w_f(327.31808f), F.h_f(2200.874f)));
		position.add(new Vector2(F.w_f(196.59044f), F.h_f(2187.3472f)));
		position.add(new Vector2(F.w_f(67.85863f), F.h_f(2141.4045f)));
		position.add(new Vector2(F.w_f(41.91268f), F.h_f(2024.5507f)));
		position.add(new Vector2(F.w_f(144.69855f), F.h_f(1953.6392f)));
		position.add(new Vector2(F.w_f(273.43036f), F.h_f(1955.6368f)));
		position.add(new Vector2(F.w_f(379.20996f), F.h_f(1910.6927f)));
		position.add(new Vector2(F.w_f(409.1476f), F.h_f(1806.8228f)));
		position.add(new Vector2(F.w_f(325.32224f), F.h_f(1740.9052f)));
		position.add(new Vector2(F.w_f(194.59459f), F.h_f(1732.9745f)));
		position.add(new Vector2(F.w_f(59.87526f), F.h_f(1706.0082f)));
		position.add(new Vector2(F.w_f(39.91684f), F.h_f(1623.1117f)));
		position.add(new Vector2(F.w_f(159.66736f), F.h_f(1576.1704f)));
		position.add(new Vector2(F.w_f(275.4262f), F.h_f(1579.1667f)));
		position.add(new Vector2(F.w_f(377.21414f), F.h_f(1550.4681f)));
		position.add(new Vector2(F.w_f(430.10394f), F.h_f(1474.563f)));
		position.add(new Vector2(F.w_f(395.1767f), F.h_f(1399.6567f)));
		position.add(new Vector2(F.w_f(284.40747f), F.h_f(1377.6841f)));
		position.add(new Vector2(F.w_f(179.62578f), F.h_f(1357.7091f)));
		position.add(new Vector2(F.w_f(62.86902f), F.h_f(1322.5281f)));
		position.add(new Vector2(F.w_f(18.960499f), F.h_f(1240.6305f)));
		position.add(new Vector2(F.w_f(104.78171f), F.h_f(1167.3208f)));
		position.add(new Vector2(F.w_f(229.52182f), F.h_f(1147.3458f)));
		position.add(new Vector2(F.w_f(366.237f), F.h_f(1121.1062f)));
		position.add(new Vector2(F.w_f(421.12265f), F.h_f(1021.23096f)));
		position.add(new Vector2(F.w_f(309.3555f), F.h_f(950.3197f)));
		position.add(new Vector2(F.w_f(190.6029f), F.h_f(933.73596f)));
		position.add(new Vector2(F.w_f(78.835754f), F.h_f(905.771f)));
		position.add(new Vector2(F.w_f(25.945946f), F.h_f(824.4769f)));
		position.add(new Vector2(F.w_f(73.84615f), F.h_f(735.588f)));
		position.add(new Vector2(F.w_f(164.65697f), F.h_f(704.6267f)));
		position.add(new Vector2(F.w_f(265.447f), F.h_f(703.02435f)));
		position.add(new Vector2(F.w_f(371.22662f), F.h_f(701.02686f)));
		position.add(new Vector2(F.w_f(420.12473f), F.h_f(620.1279f)));
		position.add(new Vector2(F.w_f(387.19336f), F.h_f(540.22784f)));
		position.add(new Vector2(F.w_f(285.4054f), F.h_f(507.26904f)));
		position.add(new Vector2(F.w_f(160.66528f), F.h_f(498.85645f)));
		position.add(new Vector2(F.w_f(55.883575f), F.h_f(461.6292f)));
		position.add(new Vector2(F.w_f(29.93763f), F.h_f(383.2478f)));
		position.add(new Vector2(F.w_f(88.81497f), F.h_f(305.82397f)));
		position.add(new Vector2(F.w_f(212.55717f), F.h_f(278.8577f)));
		position.add(new Vector2(F.w_f(333.3056f), F.h_f(276.86017f)));
		position.add(new Vector2(F.w_f(434.09564f), F.h_f(243.35641f)));
	}

	public void getLevelNo() {
		if (AnimatedView.levelno >= MainActivity.gameLevel) {
			MainActivity.gameLevel = AnimatedView.levelno;
		}
	}

	public void render(Canvas canvas) {
		getLevelNo();
		for (int i = 0; i < noOfimage; i++) {
			canvas.drawBitmap(Images.Map[i], 0, y + (noOfimage - i - 1)
					* SCREEN_HEIGHT, MainActivity.clear);
		}
		for (int i = 0; i < position.size(); i++) {
			if (i < MainActivity.gameLevel) {
				if (i == MainActivity.gameLevel - 1) {
					bombcounter+=5;
					canvas.save();
					canvas.rotate(bombcounter, position.get(i).X, y
							+ position.get(i).Y);
					canvas.drawBitmap(Images.colorbomb, position.get(i).X
							- Images.colorbomb.getWidth() / 2, y
							+ position.get(i).Y - Images.colorbomb.getHeight()
							/ 2, null);
					canvas.restore();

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

					int srcLeft = bossframecount * (Images.bossprite.getWidth() / 6);
					int srcRight = bossframecount * (Images.bossprite.getWidth() / 6) + Images.bossprite.getWidth() / 6;
					int srcBottom = Images.bossprite.getHeight();
					Rect srcRect = new Rect(srcLeft, 0, srcRight, srcBottom);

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
				drawStarRating(canvas, (int) position.get(i).X,
						(int) (position.get(i).Y + y + Images.levellock.getHeight()/3)  , MainActivity.starArray[i]);
			} else {
				canvas.drawBitmap(Images.levellock, position.get(i).X
						- Images.levellock.getWidth() / 2, y
						+ position.get(i).Y - Images.levellock.getHeight() / 2,
						MainActivity.clear);

			}
		}

		if (iseditor == true) {
			canvas.drawText(
					String.valueOf(k),
					F.w_f(240),
					F.h_f(65), paint);
		}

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

			if (iseditor) {
				Rect rect_back = new Rect((int) F.w_f(0),
						(int) F.h_f(SCREEN_HEIGHT - 100),
						(int) F.w_f(50), (int) F.h_f(SCREEN_HEIGHT));

				Rect rect_forw = new Rect((int) F.w_f(430),
						(int) F.h_f(SCREEN_HEIGHT - 100),
						(int) F.w_f(SCREEN_WIDTH),
						(int) F.h_f(SCREEN_HEIGHT));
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
			acc = 0;
			time_down = date.getTime();
			move = false;
			break;

		case MotionEvent.ACTION_UP:
			lx = event.getX();
			ly = event.getY();
			if (iseditor) {
				if (set && !move) {
					set = false;
					position.get(k).X = F.w_f(lx);
					position.get(k).Y = -y + F.h_f(ly);

				}

				for (int i = 0; i < position.size(); i++) {
				}
			}

			date = new Date();
			time_up = date.getTime();
			vel = 10 * Math.abs((ly - cur_y) / (time_up - time_down));
			if ((ly - cur_y) <= (0.00625 * SCREEN_HEIGHT)
					&& (ly - cur_y) >= -(0.00625 * SCREEN_HEIGHT)) {
				move = false;
			}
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
					Rect rect = new Rect((int) ((position.get(i).X - F.w_f(25))),
							(int) (position.get(i).Y - (int) F.w_f(25)),
							(int) (position.get(i).X + F.w_f(25)),
							(int) (position.get(i).Y + (int) F.w_f(25)));

					if (rect.contains((int) lx, (int) (ly - y)) && !iseditor) {
						if (i < MainActivity.gameLevel) {
							if (!AnimatedView.soundoff) {
								Sound.stopSound(12);
								Sound.playSound(12);
							}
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

	public float getlimit() {
		return ((noOfimage - 1) * SCREEN_HEIGHT);
	}

	private void drawStarRating(Canvas canvas, int centerX, int coordY,
			int countStar) {
		int SPACE = (int) F.w_f(1);
		Bitmap star = Images.star;
		star = Bitmap.createScaledBitmap(star, (int) (AnimatedView.screenW / 30),
				(int) (AnimatedView.screenW / 30), true);
		int coordX = centerX - (star.getWidth() + SPACE) * countStar / 2;

		for (int i = 1; i <= countStar; i++) {
			canvas.drawBitmap(star, coordX, coordY, MainActivity.clear);
			coordX = (int) F.w_f(1) + coordX + star.getWidth() + SPACE;
		}
	}

}
