/*
 * Plays level 2 on a board laid by hand with no chain and checks what each move does. Chains burst
 * and score, bursts break stones and jellies, power-ups on the bomb layer clear rows and columns,
 * and a board without a chain refills. Moves left at a win turn into bombs, and back pauses the
 * game. Each test writes the static boards of AnimatedView directly to set up its case, then
 * drives the view only through touches and drawn frames.
 */
package com.WELBENIA.flowerssplashgarden;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;

/** Play on the board: chains, stones and jellies, power-ups, the shuffle, the bonus bombs and the pause menu. */
public class PlayTest extends GameTestBase {

	/**
	 * The level is unlocked up to itself so the map opens it, and the NO_CHAIN board replaces the
	 * random one so only painted cells can chain.
	 */
	private void playLevel(int level) throws Exception {
		launch();
		frames(1);
		MainActivity.gameLevel = level;
		openLevel(level);
		lay(NO_CHAIN);
	}

	@Test
	public void chainOfThreeBurstsForTenPointsABallAndTheBoardRefills() throws Exception {
		playLevel(2);
		paint(0, 3, 1, 3, 2, 3, 3);
		int moves = AnimatedView.leftmoves;
		// Two balls are too few: nothing scores, no move is spent and the balls stay on the board.
		chain(3, 1, 3, 2);
		frames(1);
		assertEquals(0, AnimatedView.score);
		assertEquals(moves, AnimatedView.leftmoves);
		assertEquals(0, AnimatedView.tempGameMatrix[3][1]);

		chain(3, 1, 3, 2, 3, 3);
		// Three balls score ten points each and spend one move; the burst cells read 99 until the
		// refill fills them within 30 frames.
		assertEquals(30, AnimatedView.score);
		assertEquals(moves - 1, AnimatedView.leftmoves);
		assertArrayEquals(new int[] { 3, 0 }, AnimatedView.points.index);
		assertEquals(99, AnimatedView.tempGameMatrix[3][2]);
		assertFalse(AnimatedView.starburstlist.isEmpty());
		frames(30);
		assertFalse(hasEmptyCell());
	}

	@Test
	public void burstsBreakStonesAndADoubleJellyTakesTwo() throws Exception {
		playLevel(2);
		// A stone value 8 sits beside the chain and a double jelly value 7 lies under it. One
		// burst lowers each by one, the stone to 7 and the jelly to 6.
		AnimatedView.virtualmatrix[2][2] = 8;
		AnimatedView.virtualmatrix[3][1] = 7;
		paint(0, 3, 1, 3, 2, 3, 3);
		chain(3, 1, 3, 2, 3, 3);
		assertEquals(7, AnimatedView.virtualmatrix[2][2]);
		assertFalse(AnimatedView.stonelist.isEmpty());
		assertEquals(6, AnimatedView.virtualmatrix[3][1]);
		frames(30);
		// The half-broken jelly is not counted yet; the second burst clears it and basecount
		// becomes 1.
		assertEquals(0, AnimatedView.basecount);

		paint(0, 3, 1, 3, 2, 3, 3);
		chain(3, 1, 3, 2, 3, 3);
		assertEquals(0, AnimatedView.virtualmatrix[3][1]);
		assertEquals(1, AnimatedView.basecount);
	}

	@Test
	public void chainOfSevenLeavesARowBlastThatClearsItsRow() throws Exception {
		playLevel(2);
		// A chain of seven leaves a bomb cell of value 18 somewhere, which the scan finds after
		// the refill.
		paint(0, 3, 0, 3, 1, 3, 2, 3, 3, 3, 4, 3, 5, 3, 6);
		chain(3, 0, 3, 1, 3, 2, 3, 3, 3, 4, 3, 5, 3, 6);
		frames(30);
		int row = -1, col = -1;
		for (int i = 0; i < AnimatedView.row_count; i++) {
			for (int j = 0; j < AnimatedView.col_count; j++) {
				if (AnimatedView.bomb[i][j] == 18) {
					row = i;
					col = j;
				}
			}
		}
		assertTrue("a row blast is on the board", row >= 0);

		// The three-ball chain runs right from the blast when the column leaves room, and left
		// when the blast is at column 5 or 6.
		int step = col < 5 ? 1 : -1;
		paint(0, row, col, row, col + step, row, col + 2 * step);
		chain(row, col, row, col + step, row, col + 2 * step);
		for (int j = 0; j < AnimatedView.col_count; j++) {
			assertEquals(99, AnimatedView.tempGameMatrix[row][j]);
		}
		assertEquals(1, AnimatedView.horizontalblastlist.size());
	}

	@Test
	public void powerUpsThatFireEachOtherInARingFireOnceEach() throws Exception {
		playLevel(2);
		// Values 18 and 19 sit at the corners of a rectangle, so the chain fires the blast in row
		// 1, which reaches the next corner, and so on around. In the end rows 1 and 5 and columns
		// 1 and 4 must all read 99.
		AnimatedView.bomb[1][1] = 18;
		AnimatedView.bomb[1][4] = 19;
		AnimatedView.bomb[5][4] = 18;
		AnimatedView.bomb[5][1] = 19;
		paint(0, 1, 0, 1, 1, 1, 2);
		chain(1, 0, 1, 1, 1, 2);
		for (int k = 0; k < AnimatedView.col_count; k++) {
			assertEquals(99, AnimatedView.tempGameMatrix[1][k]);
			assertEquals(99, AnimatedView.tempGameMatrix[5][k]);
		}
		for (int k = 0; k < AnimatedView.row_count; k++) {
			assertEquals(99, AnimatedView.tempGameMatrix[k][1]);
			assertEquals(99, AnimatedView.tempGameMatrix[k][4]);
		}
	}

	@Test
	public void boardWithoutAChainShowsMatchNotFoundAndRefills() throws Exception {
		playLevel(2);
		String seen = "";
		// With no chain on the board the message appears within at most 60 frames, and the loop
		// stops at the first frame that draws it.
		for (int i = 0; i < 60 && !seen.contains("Match not found"); i++) {
			seen = drawn();
		}
		assertTrue(seen.contains("Match not found"));
		frames(30);
		assertFalse(hasEmptyCell());
		assertFalse(drawn().contains("Match not found"));
	}

	@Test
	public void movesLeftAtAWinTurnIntoBombsThenNextStartsTheNextLevel() throws Exception {
		playLevel(2);
		// Starting 30 below the target, this three-ball chain wins at once.
		AnimatedView.score = AnimatedView.target - 30;
		paint(0, 3, 1, 3, 2, 3, 3);
		chain(3, 1, 3, 2, 3, 3);
		int won = AnimatedView.score;
		boolean bombs = false, blasts = false;
		// Frames run until blasts have been seen and no move, blast or burst is left, up to 1000
		// frames. A bomb value of 30 marks a move turned into a bomb.
		for (int i = 0; i < 1000 && !(blasts && AnimatedView.leftmoves == 0 && !AnimatedView.bombblast && !AnimatedView.ballburst); i++) {
			frames(1);
			for (int[] row : AnimatedView.bomb) {
				for (int cell : row) {
					bombs |= cell == 30;
				}
			}
			blasts |= !AnimatedView.bomblastlist.isEmpty();
		}
		assertTrue(bombs && blasts);
		assertTrue("the blasts are scored", AnimatedView.score > won);

		frames(60);
		assertTrue(drawn().contains("Level Completed"));
		// Next, at 0.6 of the width, stores level 2's stars at index 1 and saves level 3 as the
		// current level in the activity's preferences.
		tap(0.6, 0.52);
		assertTrue(MainActivity.starArray[1] >= 1);
		assertEquals(3, AnimatedView.levelno);
		SharedPreferences saved = main.getPreferences(Context.MODE_PRIVATE);
		assertEquals("3", saved.getString("currentLevel", null));
		assertEquals(String.valueOf(MainActivity.starArray[1]), saved.getString("1", null));
		frames(1);
		assertTrue(AnimatedView.isPlayingMode && !AnimatedView.islevelCompleted);
		assertEquals(16, AnimatedView.leftmoves);
	}

	@Test
	public void backDuringPlayPausesAndTheMenuResumesOrGoesHome() throws Exception {
		playLevel(2);
		// Both back and the pause button at the top right open the menu; its right button resumes
		// play and its left button goes home.
		back();
		assertTrue(AnimatedView.backbuttonpress);
		assertTrue(drawn().contains("drawable/resume"));
		tap(0.6, 0.52);
		assertFalse(AnimatedView.backbuttonpress);
		assertTrue(AnimatedView.isPlayingMode);

		tap(0.93, 0.05);
		assertTrue(AnimatedView.backbuttonpress);
		tap(0.25, 0.52);
		assertTrue(AnimatedView.ishomepage);
		assertFalse(AnimatedView.isPlayingMode || AnimatedView.backbuttonpress);
	}
}
