/*
 * Finds the group of matching tiles that touch a chosen cell, using the static game grids held in
 * AnimatedView. The constructor sizes the shared chain grid; cheakChain then calls initarr to
 * reset it and marks the start cell with 1. It keeps scanning, marking any of the eight neighbours
 * of a marked cell whose tempGameMatrix value mod 5 equals value, until a pass counts as many
 * matches as the one before. Three or more marked cells set isCrased.
 */
package com.WELBENIA.flowerssplashgarden;

public class CheakSame
{ 
	/**
	 * Keeps the scan loop in cheakChain going while the last pass found more matches than the one
	 * before.
	 */
	private boolean hasMore;
	/**
	 * Shared by all instances: 1 marks a cell in the current chain and 999 marks an unreached
	 * cell; each constructor call replaces it.
	 */
	public static int chain[][];
	/**
	 * Static, so the result of the last check is visible through every instance; initarr clears
	 * it.
	 */
	protected static boolean isCrased=false;
	protected int sum=0;
	protected int tempTotal=0;
	protected int count=0;
	
	public  int no_of_stoneCrashed=0;
	public boolean isReadyToCrash=false;
	protected Points points;
	/**
	 * Read when the object is built, so AnimatedView's row and column counts must be set first.
	 */
	private int row=AnimatedView.row_count;
	private int col=AnimatedView.col_count;
	AnimatedView gameCanvas;
	
	public CheakSame()
	{
		chain=new int [row][col];
		
	}
	
	protected void initarr()
	{	
		for(int i=0;i<row;i++)
			for(int j=0;j<col;j++)
				chain[i][j]=999;
		
		count=0;
		isReadyToCrash=false;
		isCrased=false;
		
	}

	// Marks every cell connected (including diagonally) to the start cell whose value % 5 equals the given value,
	// skipping cells of type 7, 11, virtual 8 and main 98; a chain of more than two cells sets isCrased.
	protected void cheakChain(int row1,int col1,int value)
	{
		try{
			initarr();
			// The start cell is marked without checking its own value.
			chain[row1][col1]=1;
			int m=0;
			for(hasMore=true;hasMore;)
			{  int count=0;
				// Rows run bottom to top; a cell marked earlier in the same pass is also expanded
				// when the scan reaches it later.
				for(int i=row-1;i>=0;i--)
				{
					for(int j=0;j<col;j++)
					{
						// A blocked cell does not spread the chain, even if it is marked.
						if(AnimatedView.tempGameMatrix[i][j]!=7 && AnimatedView.tempGameMatrix[i][j]!=11 &&AnimatedView.virtualmatrix[i][j]!=8 && AnimatedView.mainGameMatrix[i][j]!=98)
						if(chain[i][j]==1)
						{
						
							try{

								// Each neighbour check tests the bounds first, then the blocking
								// values, then the mod 5 match; for value 2, both 2 and 12 match.
								if(i>0 && AnimatedView.tempGameMatrix[i-1][j]!=7 && AnimatedView.tempGameMatrix[i-1][j]!=11 && AnimatedView.virtualmatrix[i-1][j]!=8 && AnimatedView.mainGameMatrix[i-1][j]!=98){ if( AnimatedView.tempGameMatrix[i-1][j]%5==value){ chain[i-1][j]=1;count++;}}
								if((i+1)<row && AnimatedView.tempGameMatrix[i+1][j]!=7 && AnimatedView.tempGameMatrix[i+1][j]!=11 && AnimatedView.virtualmatrix[i+1][j]!=8 && AnimatedView.mainGameMatrix[i+1][j]!=98){ if( AnimatedView.tempGameMatrix[i+1][j]%5==value){chain[i+1][j]=1;count++;}}
								if((j+1<col) &&AnimatedView.tempGameMatrix[i][j+1]!=7 && AnimatedView.tempGameMatrix[i][j+1]!=11 && AnimatedView.virtualmatrix[i][j+1]!=8 && AnimatedView.mainGameMatrix[i][j+1]!=98){ if( AnimatedView.tempGameMatrix[i][j+1]%5==value){chain[i][j+1]=1;count++;} }
								if(j>0 && AnimatedView.tempGameMatrix[i][j-1]!=7 && AnimatedView.tempGameMatrix[i][j-1]!=11 && AnimatedView.virtualmatrix[i][j-1]!=8 && AnimatedView.mainGameMatrix[i][j-1]!=98){ if( AnimatedView.tempGameMatrix[i][j-1]%5==value){chain[i][j-1]=1;count++;} }
                                if(j-1>=0 &&i-1>=0 && AnimatedView.tempGameMatrix[i-1][j-1]!=7 && AnimatedView.tempGameMatrix[i-1][j-1]!=11 && AnimatedView.virtualmatrix[i-1][j-1]!=8 && AnimatedView.mainGameMatrix[i-1][j-1]!=98){ if( AnimatedView.tempGameMatrix[i-1][j-1]%5==value){chain[i-1][j-1]=1;count++;}}
								
								
								if((j+1<col) && i+1<row &&AnimatedView.tempGameMatrix[i+1][j+1]!=7 && AnimatedView.tempGameMatrix[i+1][j+1] !=11 && AnimatedView.virtualmatrix[i+1][j+1]!=8 && AnimatedView.mainGameMatrix[i+1][j+1]!=98){ if( AnimatedView.tempGameMatrix[i+1][j+1]%5==value){chain[i+1][j+1]=1;count++;} }
								if((j+1<col) && i-1>=0 && AnimatedView.tempGameMatrix[i-1][j+1]!=7 && AnimatedView.tempGameMatrix[i-1][j+1]!=11 && AnimatedView.virtualmatrix[i-1][j+1]!=8 && AnimatedView.mainGameMatrix[i-1][j+1]!=98){ if( AnimatedView.tempGameMatrix[i-1][j+1]%5==value){chain[i-1][j+1]=1;count++;} }
								if(j-1>=0 &&(i+1)<row && AnimatedView.tempGameMatrix[i+1][j-1]!=7 && AnimatedView.tempGameMatrix[i+1][j-1]!=11 && AnimatedView.virtualmatrix[i+1][j-1]!=8 && AnimatedView.mainGameMatrix[i+1][j-1]!=98){ if( AnimatedView.tempGameMatrix[i+1][j-1]%5==value){chain[i+1][j-1]=1;count++;} }
							}catch (Exception e) {

								e.printStackTrace();
							}

						}

					}
				}
				// stop once a pass finds no more cells than the previous one
				if(count>0 && count> m){ hasMore=true; }else if(m==count){hasMore=false;}
				
				// For example, pass counts of 2, 4 and 4 stop the loop after the third pass.
				m=count;
				// If nothing matched at all, m stays 0 and the chain is not reported as ready.
				if(hasMore==false && m>0)
				{
					isReadyToCrash=true;
					
					
					
				}
				
			}
		
			
			// Counts the marked cells, including the start cell.
			int temp=0;
			if(isReadyToCrash)
			{
				for(int i=row-1;i>=0;i--)
				{
					
					for(int j=0;j<col;j++)
					{
						if(chain[i][j]==1 && m >0 )
						{
							
							
							
							temp++;
							
							
							
						}
						
					}
				}
				
			}
			
			
			
			// For example, the start cell plus two matching neighbours gives temp 3, so isCrased
			// is set.
			if(temp>2  )
			{
				isCrased=true;
				
					
					
			}
			
		} catch (Exception e) 
		{

			e.printStackTrace();
		}
	
	}
	
}
