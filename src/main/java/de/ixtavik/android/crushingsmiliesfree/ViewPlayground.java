/*
 * Runs an 8 by 8 crush board on a 40 ms handler tick that calls doStep, which first lets crushed
 * pieces show the explosion picture for a few ticks, then has doCollapse drop the remaining pieces
 * and new random ones into the gaps, and lets doMove animate them down until they rest. Taps count
 * only while every piece is in state OK; doTap then either marks a group or a bomb's neighbourhood
 * as Exploding and reports its size, or marks a tip group and reports -1. Slot i of the shared
 * myDiamonds array always holds the piece whose Index is i. A resting board with no bomb and no
 * group is refilled by the tick.
 */
package de.ixtavik.android.crushingsmiliesfree;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import de.ixtavik.android.function.digits;
import de.ixtavik.android.preferences.statics;

/**
 * Game board: 8 x 8 smilies over the grid picture. A tap crushes the tapped group of three or more
 * smilies joined side by side, or a bomb with its neighbours. Crushed pieces vanish after a moment,
 * the pieces above fall into the gaps and new ones fall in from above, all on a handler tick.
 */
public class ViewPlayground extends View
{
	/**
	 * Called once per round, on the first tap that counts.
	 */
	public interface GameStartedListener
	{
		void onGameStarted();
	}

	/**
	 * Receives the number of pieces crushed, or -1 for a tap that crushed nothing.
	 */
	public interface GameJewelsEarnedListener
	{
		void onGameJewelsEarned(int inEarning);
	}

	/**
	 * Side length of the board; a cell's index is row * constSize + column, 0 to 63.
	 */
	private static final int constSize = 8;
	/**
	 * Smiley types run from 0 to 6; bombs carry this value as their type, so they never join a
	 * smiley's group.
	 */
	private static final int constTypeCount = 7;
	/**
	 * newDiamond draws a number from 0 to 19 and makes a bomb on 0, so one piece in 20.
	 */
	private static final int constBombChance = 20;
	/**
	 * Fewest joined smilies that a tap crushes; smaller groups count as a miss.
	 */
	private static final int constGroupMin = 3;
	private static final int constTickTime = 40;
	// ticks that crushed pieces show the explosion before they vanish
	private static final int constExplodeTicks = 5;

	/**
	 * Indexed by type; the constructor reads constTypeCount entries, so both arrays need that
	 * length.
	 */
	private static final int[] constJewels = { R.drawable.jewel_01, R.drawable.jewel_02, R.drawable.jewel_03,
			R.drawable.jewel_04, R.drawable.jewel_05, R.drawable.jewel_06, R.drawable.jewel_07 };
	private static final int[] constJewelTips = { R.drawable.jewel_01tip, R.drawable.jewel_02tip, R.drawable.jewel_03tip,
			R.drawable.jewel_04tip, R.drawable.jewel_05tip, R.drawable.jewel_06tip, R.drawable.jewel_07tip };

	private final ObjectDiamond[] myDiamonds = new ObjectDiamond[constSize * constSize];
	private final Bitmap[] myBitmapJewels = new Bitmap[constTypeCount];
	private final Bitmap[] myBitmapTips = new Bitmap[constTypeCount];
	private Bitmap myBitmapBomb;
	private Bitmap myBitmapExplosion;
	private Bitmap myBitmapGitter;

	private final ViewAspectRatioMeasurer myMeasurer = new ViewAspectRatioMeasurer(1);
	/**
	 * Pixel side of one cell; 0 until onSizeChanged, and touches are ignored while it is 0.
	 */
	private int myCellSize;
	/**
	 * Counts ticks in which any piece explodes; reset by doCollapse and fillBoard.
	 */
	private int myExplodeTicks;

	private boolean myIsGameStarted;
	private boolean myIsGamePaused;
	/**
	 * Only blocks taps; the tick keeps running, so falling pieces still come to rest.
	 */
	private boolean myIsGameEnded;

	private GameStartedListener myGameStartedListener;
	private GameJewelsEarnedListener myGameJewelsEarnedListener;

	private final Handler myHandlerTick = new Handler();

	/**
	 * Reposts itself after each step, so the tick runs until its callbacks are removed.
	 */
	private final Runnable RunnableTick = new Runnable()
	{
		@Override
		public void run()
		{
			doStep();
			myHandlerTick.postDelayed(RunnableTick, constTickTime);
		}
	};



	public ViewPlayground(Context inContext, AttributeSet inAttrs)
	{
		super(inContext, inAttrs);

		Resources curResources = getResources();
		for (int i = 0; i < constTypeCount; i++)
		{
			myBitmapJewels[i] = BitmapFactory.decodeResource(curResources, constJewels[i]);
			myBitmapTips[i] = BitmapFactory.decodeResource(curResources, constJewelTips[i]);
		}
		myBitmapBomb = BitmapFactory.decodeResource(curResources, R.drawable.jewel_bomb1);
		myBitmapExplosion = BitmapFactory.decodeResource(curResources, R.drawable.jewel_bomb2);
		myBitmapGitter = BitmapFactory.decodeResource(curResources, R.drawable.gitter);

		// Runs before layout with a cell size of 0; onSizeChanged places the pieces again once the
		// size is known.
		fillBoard();
		myHandlerTick.postDelayed(RunnableTick, constTickTime);
	}


	public void SetGameStartedListener(GameStartedListener inListener)
	{
		myGameStartedListener = inListener;
	}


	public void SetGameJewelsEarnedListener(GameJewelsEarnedListener inListener)
	{
		myGameJewelsEarnedListener = inListener;
	}


	public boolean GetIsGameStarted()
	{
		return myIsGameStarted;
	}


	public boolean GetIsGamePaused()
	{
		return myIsGamePaused;
	}


	public void SetGamePause(boolean inPause)
	{
		myIsGamePaused = inPause;

		// Removing the pending tick first means resuming never leaves two ticks queued, which
		// would double the speed.
		myHandlerTick.removeCallbacks(RunnableTick);
		if (!inPause)
		{
			myHandlerTick.postDelayed(RunnableTick, constTickTime);
		}
	}


	public void DoEndGame()
	{
		myIsGameEnded = true;
	}


	/**
	 * Resuming through SetGamePause restarts the tick in case the game was paused when it ended.
	 */
	public void DoRestartGame()
	{
		myIsGameStarted = false;
		myIsGameEnded = false;
		SetGamePause(false);

		fillBoard();
		invalidate();
	}


	public void Dispose()
	{
		// Stops the tick before the bitmaps are recycled, since each step invalidates and onDraw
		// draws them.
		myHandlerTick.removeCallbacks(RunnableTick);

		for (int i = 0; i < constTypeCount; i++)
		{
			myBitmapJewels[i].recycle();
			myBitmapTips[i].recycle();
		}
		myBitmapBomb.recycle();
		myBitmapExplosion.recycle();
		myBitmapGitter.recycle();
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		myMeasurer.measure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(myMeasurer.getMeasuredWidth(), myMeasurer.getMeasuredHeight());
	}


	@Override
	protected void onSizeChanged(int inWidth, int inHeight, int oldw, int oldh)
	{
		super.onSizeChanged(inWidth, inHeight, oldw, oldh);

		// Cell size from the shorter side: a 720 by 800 view gives 90 px cells, and integer
		// division can leave up to 7 px unused.
		myCellSize = Math.min(inWidth, inHeight) / constSize;
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			// Snaps every piece, falling ones too, to the cell of its Index at the new size.
			placeDiamond(curDiamond);
		}
	}


	@Override
	protected void onDraw(Canvas inCanvas)
	{
		inCanvas.drawBitmap(myBitmapGitter, null, new Rect(0, 0, myCellSize * constSize, myCellSize * constSize), null);

		for (ObjectDiamond curDiamond : myDiamonds)
		{
			Bitmap curBitmap = curDiamond.getBitmap();
			// The explosion picture wins over a tip picture.
			if (curDiamond.State == statics.DiamondState.Exploding)
			{
				curBitmap = myBitmapExplosion;
			} else if (curDiamond.SpecialTyp == ObjectDiamond.SpecialTyps.Tip)
			{
				curBitmap = myBitmapTips[curDiamond.Type];
			}
			inCanvas.drawBitmap(curBitmap, curDiamond.getRectangleSrc(), curDiamond.getRectangleDst(), null);
		}
	}


	/**
	 * A tap counts only while the round is open and the board rests. The first one starts the
	 * round.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent inEvent)
	{
		// getIsBusy blocks taps while anything explodes or falls, and the cell size check avoids
		// dividing by zero before layout.
		if ((inEvent.getAction() == MotionEvent.ACTION_DOWN) && !myIsGamePaused && !myIsGameEnded && !getIsBusy() && (myCellSize > 0))
		{
			// With 90 px cells a touch at x = 200 gives column 2.
			int curColumn = (int) (inEvent.getX() / myCellSize);
			int curRow = (int) (inEvent.getY() / myCellSize);

			// Touches in the strip that integer division left past the eighth cell give column or
			// row 8 and are dropped.
			if ((curColumn < constSize) && (curRow < constSize))
			{
				if (!myIsGameStarted)
				{
					myIsGameStarted = true;
					if (myGameStartedListener != null)
					{
						myGameStartedListener.onGameStarted();
					}
				}
				doTap(curRow * constSize + curColumn);
			}
		}
		return true;
	}


	private void doTap(int inIndex)
	{
		// Tips from an earlier miss vanish on any tap that counts.
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			if (curDiamond.SpecialTyp == ObjectDiamond.SpecialTyps.Tip)
			{
				curDiamond.SpecialTyp = ObjectDiamond.SpecialTyps.Base;
			}
		}

		List<ObjectDiamond> curCrushed;
		// Bombs and groups of five or more keep this sound; groups of three and four get their own
		// below.
		int curSound = R.raw.explosion03;

		if (myDiamonds[inIndex].SpecialTyp == ObjectDiamond.SpecialTyps.Exploder)
		{
			curCrushed = getNeighbourhood(inIndex);
		} else
		{
			curCrushed = getGroup(inIndex);

			if (curCrushed.size() < constGroupMin)
			{
				// no crush: show a group that could be crushed, and take one point
				List<ObjectDiamond> curTip = findGroup();
				// Without any group on the board there is no tip, but the point is still taken.
				if (curTip != null)
				{
					for (ObjectDiamond curDiamond : curTip)
					{
						curDiamond.SpecialTyp = ObjectDiamond.SpecialTyps.Tip;
					}
				}
				invalidate();
				raiseJewelsEarned(-1);
				return;
			}

			if (curCrushed.size() == 3)
			{
				curSound = R.raw.explosion01;
			} else if (curCrushed.size() == 4)
			{
				curSound = R.raw.explosion02;
			}
		}

		for (ObjectDiamond curDiamond : curCrushed)
		{
			// Exploding pieces make getIsBusy true and start the explosion count in doStep.
			curDiamond.State = statics.DiamondState.Exploding;
		}
		invalidate();

		statics.SoundPlayer.playShortResource(curSound);
		// Reports the pieces crushed: 9 for a bomb in the middle, 4 for one in a corner.
		raiseJewelsEarned(curCrushed.size());
	}


	private void raiseJewelsEarned(int inEarning)
	{
		if (myGameJewelsEarnedListener != null)
		{
			myGameJewelsEarnedListener.onGameJewelsEarned(inEarning);
		}
	}


	/**
	 * One tick: crushed pieces vanish after their moment, falling pieces move on, and a resting
	 * board without any move is filled anew.
	 */
	private void doStep()
	{
		boolean curIsExploding = false;
		boolean curIsMoving = false;

		for (ObjectDiamond curDiamond : myDiamonds)
		{
			curIsExploding |= curDiamond.State == statics.DiamondState.Exploding;
			curIsMoving |= curDiamond.State == statics.DiamondState.Moving;
		}

		// Exploding wins over moving, and both over the refill check, so pieces never fall while
		// others still explode.
		if (curIsExploding)
		{
			myExplodeTicks++;
			// Collapses on the fifth tick that sees exploding pieces, about 200 ms at 40 ms a
			// tick.
			if (myExplodeTicks >= constExplodeTicks)
			{
				doCollapse();
			}
		} else if (curIsMoving)
		{
			doMove();
		} else if (!getHasMove())
		{
			fillBoard();
			statics.SoundPlayer.playShortResource(R.raw.rescue01);
		} else
		{
			// resting board: nothing to draw anew
			return;
		}
		invalidate();
	}


	/**
	 * Removes the crushed pieces: in each column the rest move down into the gaps, and new pieces
	 * are set above the board, in order, to fall into the free cells at the top.
	 */
	private void doCollapse()
	{
		myExplodeTicks = 0;

		for (int curColumn = 0; curColumn < constSize; curColumn++)
		{
			// Next row, from the bottom, that a surviving piece moves into.
			int curFreeRow = constSize - 1;

			for (int curRow = constSize - 1; curRow >= 0; curRow--)
			{
				ObjectDiamond curDiamond = myDiamonds[curRow * constSize + curColumn];
				if (curDiamond.State != statics.DiamondState.Exploding)
				{
					if (curFreeRow != curRow)
					{
						// Only the Index changes; the pixel position stays, so doMove animates the
						// fall from the old row to the new one.
						curDiamond.Index = curFreeRow * constSize + curColumn;
						curDiamond.State = statics.DiamondState.Moving;
						// curFreeRow is never above curRow, so this writes only slots the
						// bottom-up loop has already read.
						myDiamonds[curDiamond.Index] = curDiamond;
					}
					curFreeRow--;
				}
			}

			// Fills rows 0 to curFreeRow; with nothing crushed in the column curFreeRow is -1 and
			// nothing is added.
			for (int curRow = curFreeRow; curRow >= 0; curRow--)
			{
				ObjectDiamond curDiamond = newDiamond(curRow * constSize + curColumn);
				curDiamond.setSize(myCellSize, myCellSize);
				// If rows 6 and 7 of a column were crushed, curFreeRow ends at 1, so the new
				// pieces for rows 1 and 0 start at y = -cell and y = -2 cell, stacked in order
				// above the board.
				curDiamond.setLocation(curColumn * myCellSize, (curRow - curFreeRow - 1) * myCellSize);
				curDiamond.State = statics.DiamondState.Moving;
				myDiamonds[curDiamond.Index] = curDiamond;
			}
		}
	}


	private void doMove()
	{
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			if (curDiamond.State == statics.DiamondState.Moving)
			{
				// falling speeds up each tick
				curDiamond.MovingVelocity += Math.max(1, myCellSize / 16);

				int curTargetY = (curDiamond.Index / constSize) * myCellSize;
				// An overshoot is clamped to the target row, and the piece rests with its speed
				// reset.
				if (curDiamond.Y + curDiamond.MovingVelocity >= curTargetY)
				{
					curDiamond.setLocation(curDiamond.X, curTargetY);
					curDiamond.MovingVelocity = 0;
					curDiamond.State = statics.DiamondState.OK;
				} else
				{
					curDiamond.setLocation(curDiamond.X, curDiamond.Y + curDiamond.MovingVelocity);
				}
			}
		}
	}


	private void fillBoard()
	{
		myExplodeTicks = 0;

		for (int i = 0; i < myDiamonds.length; i++)
		{
			// Replaces all 64 pieces with new ones at their grid positions.
			myDiamonds[i] = newDiamond(i);
			placeDiamond(myDiamonds[i]);
		}
	}


	/**
	 * One new smiley in constBombChance is a bomb, whose type matches no smiley.
	 */
	private ObjectDiamond newDiamond(int inIndex)
	{
		if (digits.getRandomNumber(0, constBombChance) == 0)
		{
			// Bombs take constTypeCount as their type.
			ObjectDiamond curBomb = new ObjectDiamond(inIndex, constTypeCount, myBitmapBomb);
			curBomb.SpecialTyp = ObjectDiamond.SpecialTyps.Exploder;
			return curBomb;
		}

		// A type from 0 to 6, with the matching picture.
		int curType = digits.getRandomNumber(0, constTypeCount);
		return new ObjectDiamond(inIndex, curType, myBitmapJewels[curType]);
	}


	private void placeDiamond(ObjectDiamond inDiamond)
	{
		inDiamond.setSize(myCellSize, myCellSize);
		// Index 10 with 90 px cells is column 2, row 1, so the piece goes to (180, 90).
		inDiamond.setLocation((inDiamond.Index % constSize) * myCellSize, (inDiamond.Index / constSize) * myCellSize);
	}


	private boolean getIsBusy()
	{
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			// Any piece exploding or falling makes the board busy.
			if (curDiamond.State != statics.DiamondState.OK)
			{
				return true;
			}
		}
		return false;
	}


	private boolean getHasMove()
	{
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			if (curDiamond.SpecialTyp == ObjectDiamond.SpecialTyps.Exploder)
			{
				return true;
			}
		}
		return findGroup() != null;
	}


	/**
	 * Returns the first group of at least constGroupMin smilies, or null when there is none.
	 */
	private List<ObjectDiamond> findGroup()
	{
		// Scans in index order, so the returned group is the one holding the lowest-index member
		// of any group.
		for (ObjectDiamond curDiamond : myDiamonds)
		{
			if (curDiamond.SpecialTyp != ObjectDiamond.SpecialTyps.Exploder)
			{
				List<ObjectDiamond> curGroup = getGroup(curDiamond.Index);
				if (curGroup.size() >= constGroupMin)
				{
					return curGroup;
				}
			}
		}
		return null;
	}


	/**
	 * The smilies of the tapped one's type that are joined to it side by side, not diagonally.
	 */
	private List<ObjectDiamond> getGroup(int inIndex)
	{
		// Breadth-first flood fill: the list grows while the loop below walks it, and the loop
		// ends when no new neighbour is added. A lone smiley gives a list of one.
		List<ObjectDiamond> curGroup = new ArrayList<ObjectDiamond>();
		curGroup.add(myDiamonds[inIndex]);

		for (int i = 0; i < curGroup.size(); i++)
		{
			int curRow = curGroup.get(i).Index / constSize;
			int curColumn = curGroup.get(i).Index % constSize;

			// Only the four side neighbours are tried, so diagonals never join.
			addToGroup(curGroup, curRow - 1, curColumn);
			addToGroup(curGroup, curRow + 1, curColumn);
			addToGroup(curGroup, curRow, curColumn - 1);
			addToGroup(curGroup, curRow, curColumn + 1);
		}
		return curGroup;
	}


	private void addToGroup(List<ObjectDiamond> inGroup, int inRow, int inColumn)
	{
		// Neighbours of edge cells can lie outside the board and are skipped.
		if ((inRow >= 0) && (inRow < constSize) && (inColumn >= 0) && (inColumn < constSize))
		{
			ObjectDiamond curDiamond = myDiamonds[inRow * constSize + inColumn];
			// Matches the first element's type, the tapped piece's; the contains check keeps each
			// piece in once, which also ends the fill.
			if ((curDiamond.Type == inGroup.get(0).Type) && !inGroup.contains(curDiamond))
			{
				inGroup.add(curDiamond);
			}
		}
	}


	/**
	 * The bomb and every piece around it, up to 8.
	 */
	private List<ObjectDiamond> getNeighbourhood(int inIndex)
	{
		List<ObjectDiamond> curPieces = new ArrayList<ObjectDiamond>();
		int curRow = inIndex / constSize;
		int curColumn = inIndex % constSize;

		// Clamped to the board, so the list holds 9 pieces in the middle, 6 on an edge and 4 in a
		// corner; other bombs in range are crushed too, without their own neighbourhoods.
		for (int r = Math.max(0, curRow - 1); r <= Math.min(constSize - 1, curRow + 1); r++)
		{
			for (int c = Math.max(0, curColumn - 1); c <= Math.min(constSize - 1, curColumn + 1); c++)
			{
				curPieces.add(myDiamonds[r * constSize + c]);
			}
		}
		return curPieces;
	}
}
