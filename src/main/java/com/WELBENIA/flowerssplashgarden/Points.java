/*
 * Draws a row of numbers that floats upward from (xCord, yCord) during play. Each number is drawn
 * twice, first as a black outline and then as a gradient fill, in the same typeface. Each paint
 * call lifts the row by 1% of screen height, and once the lift passes 10% it resets and clears
 * visible. Because visible is static, all Points instances share one flag.
 */
package com.WELBENIA.flowerssplashgarden;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class Points 

 {
	
	protected int xCord;
	protected int yCord;
	protected int []index;
	public static boolean visible;
	protected int y;
	Paint pp=new Paint();
	Paint wspp=new Paint();
	
	
	public Points()
	{
		
	}
	
	
	


	public void setPoints(int x, int y, int[] index, boolean visible)
	{
		xCord=x;
		yCord=y;
		this.index=index;
		Points.visible=visible;
		// Text size scales with the screen: 1/18 of its height.
		pp.setTextSize(AnimatedView.screenH/18.0f);
	     pp.setAntiAlias(true);	
	
		pp.setSubpixelText(true);
		pp.setTypeface(MainActivity.levelCompletetext);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(3.0f);
		pp.setColor(Color.BLACK);
		
		wspp.setTextSize(AnimatedView.screenH/18.0f);
				
		wspp.setTypeface(MainActivity.levelCompletetext);
	
	     wspp.setAntiAlias(true);
	
	     wspp.setSubpixelText(true);
    final int[] grad=new int[]{AnimatedView.ctx.getResources().getColor(R.color.paincolor),AnimatedView.ctx.getResources().getColor(R.color.yellow)};
 		
		final float[] pos=new float[]{0f,1.0f};
		// The gradient runs over the first 50 pixels vertically and mirrors beyond them.
		final LinearGradient lg=new LinearGradient(0,0,0,50,grad,pos,Shader.TileMode.MIRROR);
	    wspp.setShader(lg);	
		
		
	}



	public boolean isVisible() {
		

		return visible;
	}
	
	
	public void paint(Canvas c)
	{
			try{
				if(AnimatedView.isPlayingMode)
				{
				for(int i=0;i<index.length;i++)
				{
					              
				    // Numbers are spaced 6% of the screen width apart, and y is the upward lift so
				    // far.
				    c.drawText(String.valueOf(index[i]),xCord+(i*AnimatedView.screenW*0.06f),yCord-y,pp);
				    c.drawText(String.valueOf(index[i]),xCord+(i*AnimatedView.screenW*0.06f),yCord-y,wspp);
						
				}
				// Example: with screenH 800 the row rises 8 px per frame and hides once y passes
				// 80, after 11 frames.
				y+=(int)(AnimatedView.screenH*0.01f);
				}
				if(y>(int)(AnimatedView.screenH*0.1f))
				  {
					y=0;
					visible=false;
				  }
			}
			
			catch(Exception e)
			{}
	}

}
