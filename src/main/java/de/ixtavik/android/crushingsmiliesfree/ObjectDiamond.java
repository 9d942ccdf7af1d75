/*
 * Holds one game piece's state: index, type, position, state, falling velocity and special kind,
 * plus its bitmap and drawn size. getRectangleSrc covers the whole bitmap and getRectangleDst
 * places the drawn size at X,Y. A caller can pass both rectangles to a draw call so the bitmap is
 * scaled into the destination box. The constructor starts the drawn size at the bitmap's own size,
 * and setSize later changes only the destination box.
 */
package de.ixtavik.android.crushingsmiliesfree;

import android.graphics.Bitmap;
import android.graphics.Rect;

import de.ixtavik.android.preferences.statics;

public class ObjectDiamond
{
  // -------------------------------------------------
  public enum SpecialTyps { Base, Tip, Exploder } 
  // -------------------------------------------------
  
  // =================================================
  //	PUBLIC ATTRIBUTES
  // =================================================  
  public int                Index;
  public int                Type;
  public int                X;
  public int                Y;
  public statics.DiamondState State;
  // falling velocity of the diamond
  public int                MovingVelocity;

  public SpecialTyps        SpecialTyp;
  
  private Bitmap            myBitmap;
  private int               myWidth;
  private int               myHeight;
	

  // =================================================
  //	PUBLIC METHODS
  // =================================================
  public ObjectDiamond(int inIndex, int inType, Bitmap inBitmap)
   {
	 initialize(inIndex, inType, inBitmap);
   }
  // -------------------------------------------------
  private void initialize(int inIndex, int inType, Bitmap inBitmap)
   {
     Index     = inIndex;
     Type      = inType;
     State     = statics.DiamondState.OK;
	 myBitmap  = inBitmap;
	 X         = 0;
	 Y         = 0;
	 // The bitmap must not be null here, because its width and height are read.
	 setSize(myBitmap.getWidth(), myBitmap.getHeight());
	 // start velocity is 0
	 MovingVelocity = 0;
	 
	 SpecialTyp    = SpecialTyps.Base;
   }
  
  // -------------------------------------------------
  public Bitmap getBitmap()
   {
     return myBitmap;
   }
  // -------------------------------------------------
  public Rect getRectangleSrc()
   {
     // A new Rect is built on each call.
     return new Rect(0, 0, myBitmap.getWidth(), myBitmap.getHeight());
   }
  // -------------------------------------------------
  public Rect getRectangleDst()
   {
     // With X=10, Y=20 and a 64x64 size this is Rect(10, 20, 74, 84).
     return new Rect(X, Y, X + myWidth, Y + myHeight);
   }
  // -------------------------------------------------
  public void setLocation(int inX, int inY)
   {
	 // Only the position changes; the drawn size stays as it is.
	 X = inX;
	 Y = inY;
   }
  // -------------------------------------------------
  public void setSize(int inWidth, int inHeight)
   {
	 myWidth  = inWidth;
	 myHeight = inHeight;
   }
} /* end class <ObjectDiamond> */
