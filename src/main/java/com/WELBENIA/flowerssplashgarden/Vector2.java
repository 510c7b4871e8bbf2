/*
 * A mutable 2D float point or vector with helpers for direction, distance and an exact-position
 * check; the second constructor also stores a row and column.
 */
package com.WELBENIA.flowerssplashgarden;

public class Vector2{
	public float X;
	public float Y;
	int speed;
	int row ,col;
	
	public Vector2(float x,float y){
		this.X = x;
		this.Y = y;
	}
	
	public Vector2(float x, float y,int randomrow,int randomcol) {
       X = x;
        Y = y;
        row = randomrow;
        col=randomcol;
    }
	
	/**
	 * Overwrites this vector with the direction from curr to fin scaled to length speed; curr
	 * (0,0), fin (3,4), speed 10 gives (6,8); if curr equals fin the division is 0/0 and both
	 * components become NaN.
	 */
	public void Normalize(Vector2 curr,Vector2 fin,int speed){
		X = (float) (((fin.X - curr.X) / Math.sqrt((fin.X - curr.X) * (fin.X - curr.X) + (fin.Y - curr.Y) * (fin.Y - curr.Y))) * speed);
		Y = (float) (((fin.Y - curr.Y) / Math.sqrt((fin.X - curr.X) * (fin.X - curr.X) + (fin.Y - curr.Y) * (fin.Y - curr.Y))) * speed);
	}
	
	public void Normalize(){
		double length = Math.sqrt(X * X + Y * Y);
		X = (float) (X / length);
		Y = (float) (Y / length);
	}
	
	public void ReturnDiff(Vector2 curr,Vector2 fin){
		X = fin.X - curr.X;
		Y = fin.Y - curr.Y;
	}
	
	public static float getDistance(Vector2 curr,Vector2 fin){
		return  (float) Math.sqrt((fin.X - curr.X) * (fin.X - curr.X) + (fin.Y - curr.Y) * (fin.Y - curr.Y));
	}
	
	/**
	 * Exact float comparison, so it is true only when both coordinates match exactly.
	 */
	public static boolean isTargetReached(Vector2 current,Vector2 fin){
		if(current.X == fin.X && current.Y ==fin.Y) {
			return true;
		}else{ 
		  return false;
		}
	}
}
