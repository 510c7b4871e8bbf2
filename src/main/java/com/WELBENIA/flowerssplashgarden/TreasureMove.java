/*
 * Animates one item flying along a cubic Bezier curve from a start point, through two control
 * points, to an end point, and draws it once per frame. Each Draw call first waits out a short
 * delay, counted in a static counter that every instance shares. Once the wait ends, each call
 * advances the curve parameter, shrinks a size offset, and draws the bitmap chosen by index at the
 * current curve point. The instance removes itself from AnimatedView.treasureList once the
 * parameter passes 1.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Rect;

public class TreasureMove {
	int col;
	int row;
	/**
	 * Shared by all instances, so when several items are drawn in the same frame they all bump one
	 * counter; whichever sees it at 5 starts moving and resets it, which staggers their start
	 * times.
	 */
	static int Delay = 0;
	boolean canMove;
	float t =0.0f;
	int flycount;
	Vector2 start,control1,control2,end;
	int index;
	/**
	 * Starts at 0 and only decreases, so it acts as a negative size offset that shrinks the drawn
	 * rectangle.
	 */
	private int scale;
	public TreasureMove(Vector2 SP,Vector2 CP1,Vector2 CP2,Vector2 EP,int index){
		start = SP;
		control1 = CP1;
		control2 = CP2;
		end = EP;	
		this.index = index;
		canMove = false;
	}
	public void Draw(Canvas c){
		if (canMove == false) {
			if(Delay < 5){
				Delay ++;
			}
			else{
				Delay = 0;		
				canMove = true;
			}
		}
		else{
			// Steps of 0.05 move the item from start to end in roughly 20 moving frames.
			if(t < 1.0f )
				t+=0.05f;		
			// Shrinks by width(2) per frame until it is no longer above -width(30); with scale -20
			// and index 7, the rectangle runs from X+10 to X-10+matblockwith, so it is 20 narrower
			// than a block.
			if(scale > -(int)GameScale.width(30))
			scale -= (int)GameScale.width(2);			
					
			Vector2 PlotPoint = GetPoint(t,start,control1,control2,end);
			// Index picks the bitmap; items 7 and 11 use half the offset per side, while 1 and 2
			// use the full offset and so shrink twice as fast; other index values draw nothing but
			// still travel and get removed.
			if (index == 7) {
				c.drawBitmap(Images.fruite1,
						new Rect(0, 0, Images.fruite1.getWidth(),
								Images.fruite1.getHeight()), new Rect(
								(int) (PlotPoint.X - (scale / 2)),
								(int) (PlotPoint.Y - (scale / 2)),
								 (int) (PlotPoint.X + (scale / 2) + Images.matblockwith),
								(int) (PlotPoint.Y + (scale / 2) + Images.matblockheight)),
						MainActivity.clear);
			}

			if (index == 11) {
				c.drawBitmap(Images.fruite2,
						new Rect(0, 0, Images.fruite2.getWidth(),
								Images.fruite2.getHeight()), new Rect(
								(int) (PlotPoint.X - (scale / 2)),
								(int) (PlotPoint.Y - (scale / 2)),
								(int) (PlotPoint.X + (scale / 2) + Images.matblockwith),
								(int) (PlotPoint.Y + (scale / 2) + Images.matblockheight)),MainActivity.clear);
			}

			if (index == 1) {
				c.drawBitmap(Images.jelly1,
						new Rect(0, 0, Images.jelly1.getWidth(),
								Images.jelly1.getHeight()), new Rect(
								(int) (PlotPoint.X - scale),
								(int) (PlotPoint.Y - scale),
								(int) (PlotPoint.X + scale + Images.matblockwith),
								(int) (PlotPoint.Y + scale + Images.matblockheight)),MainActivity.clear);
			}

			if (index == 2) {
				c.drawBitmap(Images.jelly2,
						new Rect(0, 0, Images.jelly2.getWidth(),
								Images.jelly2.getHeight()), new Rect(
								(int) (PlotPoint.X - scale),
								(int) (PlotPoint.Y - scale),
								(int) (PlotPoint.X + scale + Images.matblockwith),
								(int) (PlotPoint.Y + scale + Images.matblockheight)),MainActivity.clear);
			}
			
		}
		// Since t only grows while moving, the item keeps drawing until this first holds.
		if(t > 1.0){		
			AnimatedView.treasureList.remove(this);
		}
	}
	
	// Point on the cubic Bezier curve at parameter t
	private Vector2 GetPoint(float t,Vector2 AnchorPoint1,Vector2 ControlPoint1,Vector2 ControlPoint2,Vector2 AnchorPoint2){
        // Power-form coefficients: A = 3(P1-P0), B = 3(P2-P1)-A, C = P3-P0-A-B; then at t=0 the
        // result is P0 and at t=1 it is P0+A+B+C = P3.
        float AX = 3 * (ControlPoint1.X-AnchorPoint1.X);
        float AY = 3 * (ControlPoint1.Y-AnchorPoint1.Y);
        float BX = 3 * (ControlPoint2.X-ControlPoint1.X) - AX;
        float BY = 3 * (ControlPoint2.Y-ControlPoint1.Y) - AY;
        float CX = AnchorPoint2.X - AnchorPoint1.X - AX - BX;
        float CY = AnchorPoint2.Y - AnchorPoint1.Y - AY - BY;

        float Cube = t * t * t;
        float Square = t * t;

        float resX = (CX*Cube)+(BX*Square)+(AX*t) + AnchorPoint1.X;
        float resY = (CY*Cube)+(BY*Square)+(AY*t) + AnchorPoint1.Y;
        return new Vector2(resX,resY);
	}
}
