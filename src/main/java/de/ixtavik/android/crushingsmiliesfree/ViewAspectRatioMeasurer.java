package de.ixtavik.android.crushingsmiliesfree;

import android.view.View.MeasureSpec;

/**
 * Picks a size with width = height * aspectRatio that fits the parent's MeasureSpecs.
 */
public class ViewAspectRatioMeasurer {
	

	    /**
	     * These stay null until measure() runs, and the getters throw until then.
	     */
	    private Integer measuredWidth = null;
	    private Integer measuredHeight = null;
	    private double aspectRatio;
	    

	    public ViewAspectRatioMeasurer(double aspectRatio) {
	        this.aspectRatio = aspectRatio;
	    }

	    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
	        measure(widthMeasureSpec, heightMeasureSpec, aspectRatio);
	    }

	    public void measure(int widthMeasureSpec, int heightMeasureSpec, double aspectRatio) {
	        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
	        int widthSpecSize;

	        // UNSPECIFIED counts as no limit on this side.
	        if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
	            widthSpecSize = Integer.MAX_VALUE; // parent says we can be as big as we want
	        } else {
	            widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
	        }

	        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
	        int heightSpecSize;

	        if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
	            heightSpecSize = Integer.MAX_VALUE; // parent says we can be as big as we want
	        } else {
	            heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
	        }

	        boolean width_match = widthSpecMode == MeasureSpec.EXACTLY;
	        boolean height_match = heightSpecMode == MeasureSpec.EXACTLY;

	        // When both sides are exact, the parent's sizes win even if they break the ratio.
	        if (height_match && width_match) {
	            // Possibly break aspect ratio
	            measuredWidth = widthSpecSize;
	            measuredHeight = heightSpecSize;
	        } else if (height_match) {
	            // we have exact height and some maximum width. adjust width
	            measuredWidth = (int) Math.min(widthSpecSize, heightSpecSize * aspectRatio);
	            // E.g. exact height 300, ratio 1.5, width limit 400: width is min(400, 450) = 400,
	            // and the height becomes 266 because the cast truncates 266.7.
	            measuredHeight = (int) (measuredWidth / aspectRatio);
	        } else if (width_match) {
	            // we have exact width and some maximum height. adjust height
	            measuredHeight = (int) Math.min(heightSpecSize, widthSpecSize / aspectRatio);
	            measuredWidth = (int) (measuredHeight * aspectRatio);
	        } else {
	            // Neither dimension is exact: take the largest size that fits both limits
	            // while keeping the aspect ratio
	            if (widthSpecSize > heightSpecSize * aspectRatio) {
	                // E.g. limits 800 x 600, ratio 16/9: 800 is not above 1066, so the else branch
	                // gives 800 x 450.
	                measuredHeight = heightSpecSize;
	                measuredWidth = (int) (measuredHeight * aspectRatio);
	            } else {
	                measuredWidth = widthSpecSize;
	                measuredHeight = (int) (measuredWidth / aspectRatio);
	            }
	        }
	    }

	    public int getMeasuredWidth() {
	        if (measuredWidth == null) {
	            throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
	        }
	        return measuredWidth;
	    }

	    public int getMeasuredHeight() {
	        if (measuredHeight == null) {
	            throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
	        }
	        return measuredHeight;
	    }
}
