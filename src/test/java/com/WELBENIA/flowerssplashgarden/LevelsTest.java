/*
 * Opens every level of the map in turn from the home page, as a player does, and checks how each
 * one starts: the tutorial's shown chain, the balls and gaps of its board, and the jelly and fruit
 * counts its goal needs. Then it sets five levels, one for each kind of goal, one move away from
 * their goal, and plays each one to a win and then to a loss.
 */
package com.WELBENIA.flowerssplashgarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The 60 levels of GameMatrix: the tutorial, their boards and goals, each opened from the map. */
public class LevelsTest extends GameTestBase {

	/**
	 * These are the levels whose goal counts jellies: 6 to 20, 31 to 40 and 46 to 50, so level 7
	 * is one of them and level 21 is not.
	 */
	private static boolean jellyGoal(int level) {
		return (level >= 6 && level <= 20) || (level >= 31 && level <= 40) || (level >= 46 && level <= 50);
	}

	@Test
	public void levelOneIsTheTutorialWhoseHandShowsTheChain() throws Exception {
		launch();
		frames(1);
		openLevel(1);
		for (int i = 0; i < AnimatedView.row_count; i++) {
			for (int j = 0; j < AnimatedView.col_count; j++) {
				// Colour 2 sits only where the tutorial's hand leads: row 4 at columns 1, 2, 3 and
				// 5, and row 5 at column 4.
				boolean shown = (i == 4 && (j == 1 || j == 2 || j == 3 || j == 5)) || (i == 5 && j == 4);
				assertEquals(shown, AnimatedView.tempGameMatrix[i][j] == 2);
			}
		}
		assertTrue(drawn().contains("drawable/hand scaled"));
		// Following the hand over three balls scores 3 × 10 = 30, and after that the hand is no
		// longer drawn.
		chain(4, 1, 4, 2, 4, 3);
		assertEquals(30, AnimatedView.score);
		assertFalse(drawn().contains("drawable/hand scaled"));
	}

	@Test
	public void eachLevelStartsFromTheMapWithItsBoardAndGoal() throws Exception {
		launch();
		frames(1);
		// Unlocking up to level 60 lets the map open any level.
		MainActivity.gameLevel = 60;
		for (int level = 1; level <= 60; level++) {
			openLevel(level);
			assertEquals(level, AnimatedView.levelno);
			assertTrue(AnimatedView.isPlayingMode && AnimatedView.target > 0 && AnimatedView.leftmoves > 0);
			int bases = 0, gaps = 0;
			for (int i = 0; i < AnimatedView.row_count; i++) {
				for (int j = 0; j < AnimatedView.col_count; j++) {
					int ball = AnimatedView.tempGameMatrix[i][j];
					if (AnimatedView.mainGameMatrix[i][j] == 98) {
						gaps++;
						assertEquals(99, ball);
					} else {
						// Off the gaps, a cell holds a colour from 0 to 4, or, on the top row
						// only, the fruit value 7 or 11.
						assertTrue(ball <= 4 || (i == 0 && (ball == 7 || ball == 11)));
					}
					int base = AnimatedView.virtualmatrix[i][j];
					// Values 6 to 8 of virtualmatrix are counted as jelly bases, and on a jelly
					// level that count must equal noofbase.
					bases += base >= 6 && base <= 8 ? 1 : 0;
				}
			}
			if (jellyGoal(level)) {
				assertTrue(bases > 0);
				assertEquals("level " + level, bases, AnimatedView.noofbase);
			}
			if ((level >= 21 && level <= 26) || (level >= 41 && level <= 45)) {
				assertTrue(AnimatedView.nofruite1 > 0 && AnimatedView.nofruite2 > 0);
				assertEquals("no fruit is caught above a gap on level " + level, 0, gaps);
			}
			// Back opens the pause menu, and its left button at 0.25 of the width returns home
			// before the next level is opened.
			back();
			tap(0.25, 0.52);
			assertTrue(AnimatedView.ishomepage);
		}
	}

	@Test
	public void eachGoalWinsWhenMetAndFailsWhenTheMovesRunOutFirst() throws Exception {
		launch();
		frames(1);
		MainActivity.gameLevel = 60;
		// score, jellies, fruits, score and jellies, fruits and score
		for (int level : new int[] { 2, 6, 21, 31, 41 }) {
			for (boolean meet : new boolean[] { true, false }) {
				openLevel(level);
				lay(NO_CHAIN);
				for (int[] row : AnimatedView.virtualmatrix) {
					java.util.Arrays.fill(row, 0);
				}
				AnimatedView.virtualmatrix[7][1] = 6;
				// One jelly at row 7, column 1 and each fruit are left one short of their goal, so
				// the bottom chain finishes them all. The score is set 30 below the target when
				// the goal is met and 40 below when it is not, so the chain's 30 points reach the
				// target exactly or fall ten short.
				AnimatedView.basecount = AnimatedView.noofbase - 1;
				if (AnimatedView.nofruite1 > 0) {
					AnimatedView.tempGameMatrix[6][0] = 7;
					AnimatedView.tempGameMatrix[6][1] = 11;
					AnimatedView.nofruite11 = AnimatedView.nofruite1 - 1;
					AnimatedView.nofruite22 = AnimatedView.nofruite2 - 1;
				}
				AnimatedView.score = AnimatedView.target - (meet ? 30 : 40);
				AnimatedView.leftmoves = 1;
				paint(0, 7, 0, 7, 1, 7, 2, 3, 0, 3, 1, 3, 2);
				// the bottom chain clears the last jelly and drops the fruits to the bottom row
				int row = meet ? 7 : 3;
				// Row 3 is painted too, so the losing run spends its one move on a chain that
				// misses the jelly and the fruits.
				chain(row, 0, row, 1, row, 2);
				frames(40);
				assertEquals("level " + level, meet, AnimatedView.islevelCompleted);
				// When the goal is missed, the level must end failed and not completed.
				assertNotEquals("level " + level, meet, AnimatedView.isLevelFailed && !AnimatedView.islevelCompleted);
				tap(0.25, 0.52);
				assertTrue(AnimatedView.ishomepage);
			}
		}
	}
}
