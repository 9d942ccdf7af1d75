/*
 * Drives ViewPlayground inside the running app: play opens the playground and takes the board's
 * private piece array by reflection, so the tests can set types directly. setBoard lays out a
 * board without moves and then places groups or bombs, tap sends a touch to a cell's centre, and
 * idle advances the 40 ms tick so pieces explode, fall and rest. The tests cover layout, crushing
 * and refilling, the penalty and tip for a miss, group shapes, bombs, the refill of a stuck board,
 * pausing and the end of a round.
 */
package de.ixtavik.android.crushingsmiliesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.Config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import de.ixtavik.android.preferences.statics;

public class PlaygroundTest extends AppTest
{
	/**
	 * The type that ViewPlayground gives its bombs.
	 */
	private static final int constBomb = 7;

	private ViewPlayground myBoard;
	private ObjectDiamond[] myDiamonds;

	private void play() throws Exception
	{
		startAccepted();
		click(R.id.tvMainPlay);
		myBoard = (ViewPlayground) activity.findViewById(R.id.vpPlayground);
		Field curField = ViewPlayground.class.getDeclaredField("myDiamonds");
		curField.setAccessible(true);
		// The live array, so writes to it change the board being played.
		myDiamonds = (ObjectDiamond[]) curField.get(myBoard);
	}

	/**
	 * A board of types 1 to 6 without any group or bomb: side by side the types differ by 2, above
	 * and below by 1. Each given cell gets the type that follows it.
	 */
	private void setBoard(int... inCellTypes)
	{
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			// Type (row + 2 * column) % 6 + 1: index 0 gets 1, index 1 gets 3, index 8 gets 2, so
			// no two neighbours match, and since no cell gets 0 or 7, pieces given type 0 form
			// groups only with each other.
			setType(curDiamond, (curDiamond.Index / 8 + 2 * (curDiamond.Index % 8)) % 6 + 1);
		}
		for (int i = 0; i < inCellTypes.length; i += 2)
		{
			setType(myDiamonds[inCellTypes[i]], inCellTypes[i + 1]);
		}
	}

	private void setType(ObjectDiamond inDiamond, int inType)
	{
		inDiamond.Type = inType;
		// Sets the bomb flag from the type, which also clears any tip.
		inDiamond.SpecialTyp = (inType == constBomb) ? ObjectDiamond.SpecialTyps.Exploder : ObjectDiamond.SpecialTyps.Base;
	}

	private void tap(View inView, float inX, float inY)
	{
		long curTime = SystemClock.uptimeMillis();
		inView.dispatchTouchEvent(MotionEvent.obtain(curTime, curTime, MotionEvent.ACTION_DOWN, inX, inY, 0));
		// The board acts on the down event only; the up event closes the gesture.
		inView.dispatchTouchEvent(MotionEvent.obtain(curTime, curTime, MotionEvent.ACTION_UP, inX, inY, 0));
	}

	private void tap(int inIndex)
	{
		float curCell = myBoard.getWidth() / 8f;
		// With a 480 px board, index 33 lands at (90, 270), the middle of row 4, column 1.
		tap(myBoard, (inIndex % 8 + 0.5f) * curCell, (inIndex / 8 + 0.5f) * curCell);
	}

	private int count(statics.DiamondState inState)
	{
		int curCount = 0;
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			curCount += (curDiamond.State == inState) ? 1 : 0;
		}
		return curCount;
	}

	@Test
	public void playShowsABoardOf64SmiliesAndHidesTheTimerUntilTheFirstTap() throws Exception
	{
		play();
		assertEquals(myBoard.getWidth(), myBoard.getHeight());
		int curCell = myBoard.getWidth() / 8;
		Set<Rect> curCells = new HashSet<Rect>();
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			assertTrue(curDiamond.Type >= 0 && curDiamond.Type <= 6 || curDiamond.SpecialTyp == ObjectDiamond.SpecialTyps.Exploder);
			curCells.add(curDiamond.getRectangleDst());
			assertEquals(curCell, curDiamond.getRectangleDst().width());
		}
		// 64 distinct rectangles mean each cell is covered once.
		assertEquals(64, curCells.size());

		assertEquals(View.GONE, visibility(R.id.vgtGameTimer));
		setBoard(0, 0, 1, 0, 2, 0);
		// Index 40 is a lone smiley, yet the first tap that counts starts the round even when it
		// crushes nothing.
		tap(40);
		assertTrue(myBoard.GetIsGameStarted());
		assertEquals(View.VISIBLE, visibility(R.id.vgtGameTimer));
	}

	@Test
	public void crushingAGroupRaisesTheScoreByItsSizeAndRefillsFromAbove() throws Exception
	{
		play();
		// a group of 4 in row 4
		setBoard(32, 0, 33, 0, 34, 0, 42, 0);
		// The piece right above 33 should fall one row into its place.
		ObjectDiamond curAbove = myDiamonds[25];
		tap(33);
		assertEquals("4", text(R.id.tvPlaygroundScore));
		assertEquals(4, count(statics.DiamondState.Exploding));
		// A group of four plays the second explosion sound.
		assertEquals(1, plays(R.raw.explosion02));

		// 300 ms is past the five explosion ticks but too short for the fall to end.
		idle(300);
		// the diamonds above fall into the gaps, new ones come from above the board
		assertSame(curAbove, myDiamonds[33]);
		assertEquals(33, curAbove.Index);
		assertEquals(statics.DiamondState.Moving, curAbove.State);
		// Column 1 lost one piece, so its new top piece starts one cell above the board.
		assertTrue(myDiamonds[1].Y < 0);

		idle(2000);
		assertEquals(64, count(statics.DiamondState.OK));
		// Resting in row 4, at 4 cells down.
		assertEquals(4 * myBoard.getWidth() / 8, curAbove.Y);
		assertEquals(0, myDiamonds[1].Y);
	}

	@Test
	public void aLoneSmileyCostsAPointButNeverBelowZeroAndShowsATip() throws Exception
	{
		play();
		setBoard(0, 0, 1, 0, 2, 0);
		// A miss with score 0 leaves it at 0 and marks the group at 0 to 2 as a tip.
		tap(50);
		assertEquals("0", text(R.id.tvPlaygroundScore));
		assertEquals(0, count(statics.DiamondState.Exploding));
		for (int i = 0; i < 3; i++)
		{
			assertEquals(ObjectDiamond.SpecialTyps.Tip, myDiamonds[i].SpecialTyp);
		}

		tap(1);
		assertEquals(ObjectDiamond.SpecialTyps.Base, myDiamonds[3].SpecialTyp);
		// Crushing the tipped group of three gives 3 with the first explosion sound.
		assertEquals("3", text(R.id.tvPlaygroundScore));
		assertEquals(1, plays(R.raw.explosion01));
		idle(2000);
		setBoard(0, 0, 1, 0, 2, 0);
		tap(50);
		// After the board has settled, a miss takes one point: 3 becomes 2.
		assertEquals("2", text(R.id.tvPlaygroundScore));
	}

	@Test
	public void groupsNeedThreeSideBySide() throws Exception
	{
		play();
		// two side by side, and three on a diagonal, do not crush
		setBoard(0, 0, 1, 0, 18, 0, 27, 0, 36, 0);
		tap(1);
		tap(27);
		// Both misses leave the score at 0, so the five below give exactly 5.
		assertEquals(0, count(statics.DiamondState.Exploding));

		// five in an L crush together
		setBoard(8, 0, 16, 0, 24, 0, 25, 0, 26, 0);
		tap(8);
		assertEquals(5, count(statics.DiamondState.Exploding));
		assertEquals(1, plays(R.raw.explosion03));
		assertEquals("5", text(R.id.tvPlaygroundScore));
	}

	@Test
	public void aBombCrushesItsNeighbourhoodAlsoAtTheEdge() throws Exception
	{
		play();
		setBoard(27, constBomb);
		tap(27);
		// Index 27 is row 3, column 3, so the bomb and all eight around it go.
		assertEquals(9, count(statics.DiamondState.Exploding));
		assertEquals("9", text(R.id.tvPlaygroundScore));
		assertEquals(1, plays(R.raw.explosion03));
		for (int curIndex : new int[] { 18, 19, 20, 26, 28, 34, 35, 36 })
		{
			assertEquals(statics.DiamondState.Exploding, myDiamonds[curIndex].State);
		}

		idle(2000);
		setBoard(63, constBomb);
		tap(63);
		assertEquals(4, count(statics.DiamondState.Exploding));
		// A corner bomb crushes 4, adding up to 13.
		assertEquals("13", text(R.id.tvPlaygroundScore));
	}

	@Test
	public void aBoardWithoutMovesIsFilledAnew() throws Exception
	{
		play();
		// No arguments leave a board without groups or bombs, which the next tick replaces.
		setBoard();
		ObjectDiamond curFirst = myDiamonds[0];
		idle(100);
		assertNotSame(curFirst, myDiamonds[0]);
		assertTrue(plays(R.raw.rescue01) >= 1);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void theTimerPausesAndResumesTheRound() throws Exception
	{
		play();
		setBoard(0, 0, 1, 0, 2, 0, 61, 0, 62, 0, 63, 0);
		tap(1);
		idle(2000);
		View curTimer = activity.findViewById(R.id.vgtGameTimer);
		// 64 dp at density 2, drawn under the canvas rules of the app's target SDK
		assertEquals(128, curTimer.getWidth());
		Method curMethod = Canvas.class.getDeclaredMethod("setCompatibilityVersion", int.class);
		curMethod.setAccessible(true);
		curMethod.invoke(null, activity.getApplicationInfo().targetSdkVersion);
		curTimer.draw(new Canvas(Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)));

		curTimer.performClick();
		// Pausing shows the play picture, and taps do nothing until resumed.
		assertTrue(myBoard.GetIsGamePaused());
		assertEquals(R.drawable.button_play, shadowOf(curTimer.getBackground()).getCreatedFromResId());
		tap(62);
		assertEquals(0, count(statics.DiamondState.Exploding));
		// paused time does not count
		idle(60000);
		// A minute paused leaves the round running, so paused time does not count.
		assertEquals(View.VISIBLE, visibility(R.id.llPlaygroundGame));

		curTimer.performClick();
		assertFalse(myBoard.GetIsGamePaused());
		assertEquals(R.drawable.button_pause, shadowOf(curTimer.getBackground()).getCreatedFromResId());
		tap(62);
		// After resuming, the group at 61 to 63 crushes.
		assertEquals(3, count(statics.DiamondState.Exploding));
	}

	@Test
	public void timeUpShowsTheScorePanelAndPlayAgainStartsAFreshRound() throws Exception
	{
		play();
		// Below the coming score of 3, so the round's end raises the highscore to 3.
		statics.GameHighscore = 2;
		setBoard(0, 0, 1, 0, 2, 0);
		tap(1);
		// 62 s is enough for the round to end and show the score panel.
		idle(62000);
		assertEquals(View.GONE, visibility(R.id.llPlaygroundGame));
		assertEquals(View.VISIBLE, visibility(R.id.rlPlaygroundScore));
		assertEquals(View.VISIBLE, visibility(R.id.stdMainHeader));
		// taps after the end do nothing
		setBoard(0, 0, 1, 0, 2, 0);
		tap(1);
		assertEquals(0, count(statics.DiamondState.Exploding));
		assertEquals("3", text(R.id.tvPlaygroundScoreScore));
		assertEquals("3", text(R.id.tvPlaygroundScoreHighscore));

		click(R.id.tvPlaygroundLabelPlayAgain);
		assertEquals(View.VISIBLE, visibility(R.id.llPlaygroundGame));
		assertEquals("0", text(R.id.tvPlaygroundScore));
		// Play again opens a new round that waits for its first tap.
		assertFalse(myBoard.GetIsGameStarted());
		setBoard(0, 0, 1, 0, 2, 0);
		tap(1);
		assertEquals("3", text(R.id.tvPlaygroundScore));

		restart();
		// The raised highscore shows on main after a restart.
		assertEquals("3", text(R.id.tvMainTitleScore));
	}
}
