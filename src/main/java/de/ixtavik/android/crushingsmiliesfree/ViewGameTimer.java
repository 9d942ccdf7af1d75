/*
 * Draws a circular game timer: a base-colored ring, a sector that grows clockwise from the top as
 * elapsed time rises, and a white dot riding the ring at the sector's leading edge. Callers pass
 * elapsed milliseconds to setTime, which clamps them and requests a redraw. onMeasure makes the
 * view square, onSizeChanged derives center, radii and clip paths from that size, and onDraw reads
 * them. All of these fields are static, so every instance shares them.
 */
package de.ixtavik.android.crushingsmiliesfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import de.ixtavik.android.preferences.constante;

public class ViewGameTimer extends View {
	   private static int myTimeCurrent;
		private static int myCenterX;
		private static int myCenterY;
		private static int myDotRadius;
		private static float myRadiusCircle;

		private static Path myPathLarge;
		private static Path myPathSmall;
		private static RectF myRectF;

		private static Paint myPaintCircleBase;
		private static Paint myPaintCircleTime1; 
		private static Paint myPaintCircleTime2;
		private static Paint myPaintCircle;

		public ViewGameTimer(Context context, AttributeSet attrs) {
			super(context, attrs);
			
		    // disable hardware acceleration
		    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			
	        // Runs on each construction, resetting the shared time to zero and replacing the
	        // shared paints.
	        initialize();

		}

		private void initialize() {

		     myTimeCurrent = 0;

			// Circle Base
			myPaintCircleBase = new Paint();
			myPaintCircleBase.setAntiAlias(true);
			myPaintCircleBase.setStrokeWidth(0f);
			myPaintCircleBase.setStyle(Paint.Style.FILL);
			myPaintCircleBase.setColor(Color.rgb(239, 154, 72));
			
			// Circle Time Background 1
			myPaintCircleTime1 = new Paint();
			myPaintCircleTime1.setAntiAlias(true);
			myPaintCircleTime1.setStrokeWidth(0f);
			myPaintCircleTime1.setStyle(Paint.Style.FILL);
			myPaintCircleTime1.setColor(Color.rgb(245, 196, 145));
			
			// Circle Time Background 2
			myPaintCircleTime2 = new Paint();
			myPaintCircleTime2.setAntiAlias(true);
			myPaintCircleTime2.setStrokeWidth(0f);
			myPaintCircleTime2.setStyle(Paint.Style.FILL);
			myPaintCircleTime2.setColor(Color.rgb(255, 245, 0));
			
			// Circle Time Dot
			myPaintCircle = new Paint();
			myPaintCircle.setAntiAlias(true);
			myPaintCircle.setStrokeWidth(0f);
			myPaintCircle.setStyle(Paint.Style.FILL);
			myPaintCircle.setColor(Color.WHITE);

		 }

		 @Override
		 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		      int curWidth = getMeasuredWidth();
		      int curHeight = getMeasuredHeight();
		      
		      // Takes the smaller side so the view is square, then caps it at 150 dp; with density
		      // 2, a 400x500 offer becomes 400, then is capped to 300 pixels.
		      int curSize = Math.min(curWidth, curHeight);
		      
		      float curDensity = getResources().getDisplayMetrics().density;
		      
		      if (curSize > Math.round(150f * curDensity)) {
			  	 curSize = Math.round(150f * curDensity);	      
		      }
		    
		      setMeasuredDimension(curSize, curSize);
		  }		
		
		protected void onSizeChanged(int inWidth, int inHeight, int oldw, int oldh) {
	       super.onSizeChanged(inWidth, inHeight, oldw, oldh);
	       
	       // Sizes scale from a 150-unit design: the ring is 12/150 of the height and the dot
	       // diameter 15/150. At 300 px that gives a ring width of 24 and a dot radius of 15.
	       int curRingWidth = Math.round(inHeight / 150f * 12f);
	       
	       myDotRadius = Math.round(inHeight / 150f * 15f / 2f);
	      
	       myRectF = new RectF(0, 0, inWidth, inHeight);
	       myCenterX = Math.round(inWidth / 2f);
	       myCenterY = Math.round(inHeight / 2f);
	       
	   	   // The outer radius is three quarters of half the width; at 300 px it is round(112.5) =
	   	   // 113, so the inner radius is 113 - 24 = 89.
	   	   int curRadiusMax = Math.round(3 * (inWidth  / 4f) / 2f);
	       int curRadiusMin = curRadiusMax - curRingWidth;

	       // create clip path for clock rim
	       
		   myPathLarge = new Path();
		   myPathLarge.addCircle(myCenterX, myCenterY, curRadiusMax, Path.Direction.CW);

		   myPathSmall = new Path();
		   myPathSmall.addCircle(myCenterX, myCenterY, curRadiusMin, Path.Direction.CW);
	       
		   // The dot travels along the middle of the ring: 89 + 24/2 = 101 at 300 px.
		   myRadiusCircle = curRadiusMin + (curRadiusMax - curRadiusMin) / 2f; 
		   
		}

		protected void onDraw(Canvas inCanvas) {

	        inCanvas.save();
	        // Clipping to the large circle minus the small one leaves only the ring, so the
	        // full-circle fills below paint just the rim.
	        inCanvas.clipPath(myPathLarge);
	        inCanvas.clipPath(myPathSmall, Region.Op.DIFFERENCE);
	        
	        inCanvas.drawArc(myRectF, 0f, 360f, true, myPaintCircleBase);
	        
	        // 60 sec -> 360 degree
	        // 1 sec -> 6 degree
	        // 0,001 sec -> 0,006 degree
	        
	        int curSweptAngle = Math.round(0.006f * myTimeCurrent);

	        Paint curCircleTime = myPaintCircleTime1;
	        // Inside the warning window, the highlight paint is used only when the time is an
	        // exact multiple of 2000 ms; any other value keeps the normal paint.
	        if (constante.GameTime - myTimeCurrent <= constante.GameTimeWarning) {
	           if (myTimeCurrent % 2000 == 0) {
	              curCircleTime = myPaintCircleTime2;
	           }
	        }
	        
	        // Starting at -90 degrees puts the sector's origin at the top, and a positive sweep
	        // grows clockwise.
	        inCanvas.drawArc(myRectF, -90f, curSweptAngle, true, curCircleTime);

	        // Restores the clip saved above so the dot can extend past the ring edges.
	        inCanvas.restore();

	        // Teta are in Radians
	        // First convert all degrees to Radians
	        
	        double curAngle = (curSweptAngle - 90f) / 180f * Math.PI;
	        
	        int curX = (int)Math.round((Math.cos(curAngle) * myRadiusCircle));
	        int curY = (int)Math.round((Math.sin(curAngle) * myRadiusCircle));
	        
	        inCanvas.drawCircle(myCenterX + curX, myCenterY + curY, myDotRadius, myPaintCircle); 

		}	
		
		public void setTime(int inTime) {
		   // Only the upper bound is enforced: values above GameTime are clamped, and smaller ones
		   // are stored unchanged.
		   if (inTime <= constante.GameTime) {
		      myTimeCurrent = inTime;
		   } else {
		      myTimeCurrent = constante.GameTime;
		   }
	       invalidate();
		}
		
	}
