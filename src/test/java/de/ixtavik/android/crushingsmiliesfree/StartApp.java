package de.ixtavik.android.crushingsmiliesfree;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The app's start under Robolectric, its host here: builds and sets up MainActivity and writes the
 * first screen to target/start.png. Run it with mvn -B test -Dtest=StartApp; it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		MainActivity curActivity = Robolectric.setupActivity(MainActivity.class);
		View curView = curActivity.getWindow().getDecorView();
		Bitmap curBitmap = Bitmap.createBitmap(curView.getWidth(), curView.getHeight(), Bitmap.Config.ARGB_8888);
		curView.draw(new Canvas(curBitmap));
		try (FileOutputStream curStream = new FileOutputStream("target/start.png"))
		{
			curBitmap.compress(Bitmap.CompressFormat.PNG, 100, curStream);
		}
	}
}
